/*
 * Opens the call detail screen with the extras a call list row sends. It checks both the contact
 * part from the parent screen and the call part this screen adds, then checks that back leads to
 * the call list.
 */
package numberlocator.tracemobilenumber.CallLog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import numberlocator.tracemobilenumber.FakePhone;
import numberlocator.tracemobilenumber.R;

@RunWith(RobolectricTestRunner.class)
public class CallDetailTest {

    /**
     * Fails the test if the view is not visible, since the call fields start hidden.
     */
    private static TextView shown(Activity a, int id) {
        TextView view = a.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        return view;
    }

    private static int icon(Activity a, int id) {
        // Robolectric records which drawable resource an image was made from, so icons are
        // compared by resource id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsCallWithContactNameAndGoesBackToLogs() {
        FakePhone.install();
        FakePhone.contact("1", "Asha", "7012345678");
        // The Name extra is empty while a stored contact has the same number, so the expected name
        // shows that the screen looks the number up in contacts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallDetail.class)
                .putExtra("Name", "").putExtra("Number", "7012345678").putExtra("CallType", "Missed")
                .putExtra("Company", "RELIANCE JIO").putExtra("Country", "KERALA")
                .putExtra("Date", "03/15/2024 02:30 PM").putExtra("Duration", "01:05");
        CallDetail detail = Robolectric.buildActivity(CallDetail.class, intent).setup().get();

        assertEquals("Asha", shown(detail, R.id.txtname).getText().toString());
        assertEquals("7012345678", shown(detail, R.id.txtnum).getText().toString());
        assertEquals("KERALA", shown(detail, R.id.txtcountry).getText().toString());
        assertEquals("03/15/2024 02:30 PM", shown(detail, R.id.txtdate).getText().toString());
        assertEquals("01:05", shown(detail, R.id.txtduration).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.calltype).getVisibility());
        // The "Missed" CallType extra must map to the missed-call icon.
        assertEquals(R.drawable.missedcall, icon(detail, R.id.calltype));
        assertEquals(R.drawable.reliance_jio, icon(detail, R.id.icon));

        detail.findViewById(R.id.back).performClick();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallLogs.class.getName(), back.getComponent().getClassName());
    }
}
