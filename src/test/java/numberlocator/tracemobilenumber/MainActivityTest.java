/*
 * Drives MainActivity's eight-item menu grid by clicking each item's image and checking the intent
 * it starts. Internal screens are matched by class name, while store and share items are checked
 * by action and data. ShadowApplication.checkActivities decides whether an intent with no handler
 * throws, which exercises the fallback from market: to the web store. The test ends by reading the
 * column order of the two block tables.
 */
package numberlocator.tracemobilenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Arrays;

import numberlocator.tracemobilenumber.BlockContact.CallBlock;
import numberlocator.tracemobilenumber.CallLog.CallLogs;
import numberlocator.tracemobilenumber.Contact.Contacts;
import numberlocator.tracemobilenumber.SearchContact.Search_Tab;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuGridOpensEachJobAndBlockTablesExist() {
        // Clearing the static database makes activity setup open it again instead of reusing one
        // from an earlier test.
        MainActivity.db = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        String pkg = app.getPackageName();
        // a browser for the web store address; no app handles market:
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);

        RecyclerView grid = activity.findViewById(R.id.menu_grid);
        // A height four screens tall lays out all eight items at once, so each position has a view
        // holder to click; a shorter grid could leave later holders null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920 * 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(8, grid.getChildCount());

        // Positions 4, 6 and 7 are handled by their own branches, so the null entry and the
        // missing entries beyond index 5 are never read.
        Class<?>[] screens = {Search_Tab.class, Contacts.class, CallLogs.class, CallBlock.class,
                null, Setting.class};
        for (int position = 0; position < 8; position++) {
            shadowApp.clearNextStartedActivities();
            // Unresolvable starts throw only at position 6, so the app falls back to the http
            // store page; elsewhere market: intents are recorded as they are.
            shadowApp.checkActivities(position == 6);
            grid.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.img_android).performClick();
            Intent next = shadowApp.getNextStartedActivity();
            if (position == 4) {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertTrue(next.getDataString().startsWith("market://search?q=pub:"));
            } else if (position == 6) {
                assertEquals("http://play.google.com/store/apps/details?id=" + pkg, next.getDataString());
            } else if (position == 7) {
                assertEquals(Intent.ACTION_CHOOSER, next.getAction());
                Intent send = next.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(pkg));
            } else {
                assertEquals(screens[position].getName(), next.getComponent().getClassName());
            }
        }
        // position 4 with no store app: the web store's search instead
        shadowApp.checkActivities(true);
        shadowApp.clearNextStartedActivities();
        grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.img_android).performClick();
        assertEquals("http://play.google.com/store/search?q=pub:Example+Developer",
                shadowApp.getNextStartedActivity().getDataString());
        shadowApp.checkActivities(false);

        // position 6 with a store app: the market: address itself is started
        shadowApp.clearNextStartedActivities();
        grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.img_android).performClick();
        assertEquals("market://details?id=" + pkg, shadowApp.getNextStartedActivity().getDataString());

        // Columns are compared in order, so the table layouts must match exactly.
        assertEquals(Arrays.asList("id", "name", "number", "date"), columns("BlockList"));
        assertEquals(Arrays.asList("id", "name", "number", "time"), columns("BlockLogList"));
    }

    /**
     * SELECT * reports column names even for an empty table; try-with-resources closes the cursor.
     */
    private static java.util.List<String> columns(String table) {
        try (Cursor c = MainActivity.db.rawQuery("SELECT * FROM " + table, null)) {
            return Arrays.asList(c.getColumnNames());
        }
    }
}
