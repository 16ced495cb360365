/*
 * Fills the shared AppInfo list with two apps, wraps it in a GridAdapter and checks the item
 * count. For each row it checks the title text and the placeholder poster. The image URLs point at
 * port 1 on loopback, and the poster is still expected to be R.mipmap.ic_launcher after the main
 * looper runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import numberlocator.tracemobilenumber.R;

@RunWith(RobolectricTestRunner.class)
public class GridAdapterTest {

    /**
     * The list from AppInfo.getApps() persists beyond one test, so clearing it afterwards keeps
     * these entries out of other tests.
     */
    @After
    public void clearApps() {
        AppInfo.getApps().clear();
    }

    @Test
    public void showsEachAppsNameAndThePlaceholderIcon() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared first as well, so the count of 2 holds even if an earlier test left entries
        // behind.
        AppInfo.getApps().clear();
        AppInfo.getApps().add(new AppInfo("Caller ID", "http://127.0.0.1:1/a.png"));
        AppInfo.getApps().add(new AppInfo("Torch", "http://127.0.0.1:1/b.png"));

        GridAdapter adapter = new GridAdapter(app);
        GridView grid = new GridView(app);
        assertEquals(2, adapter.getCount());
        String[] names = {"Caller ID", "Torch"};
        for (int i = 0; i < 2; i++) {
            // Passing null as convertView forces a fresh row to be inflated.
            View row = adapter.getView(i, null, grid);
            // Runs the tasks posted to the main looper, such as image callbacks, before the row is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(names[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            ImageView poster = row.findViewById(R.id.poster);
            assertEquals(R.mipmap.ic_launcher, shadowOf(poster.getDrawable()).getCreatedFromResId());
        }
    }
}
