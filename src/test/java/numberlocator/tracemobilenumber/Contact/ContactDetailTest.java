/*
 * Opens the contact detail screen from intent extras and checks the shown fields, the operator
 * logo, the call, message and back actions, and the name lookup for an unnamed number.
 */
package numberlocator.tracemobilenumber.Contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import numberlocator.tracemobilenumber.FakePhone;
import numberlocator.tracemobilenumber.R;

@RunWith(RobolectricTestRunner.class)
public class ContactDetailTest {

    @Before
    public void setUp() {
        FakePhone.install();
        // Stored with a country prefix and spaces while the screen gets the plain ten digits, so
        // the lookup test shows a match in spite of the different formatting.
        FakePhone.contact("1", "Asha", "+91 70123 45678");
    }

    private static ContactDetail start(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactDetail.class)
                .putExtra("Name", name).putExtra("Number", "7012345678")
                .putExtra("Company", "RELIANCE JIO").putExtra("Country", "KERALA");
        return Robolectric.buildActivity(ContactDetail.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsContactAndCallsOrMessagesIt() {
        // A non-empty Name extra is shown as given, not replaced by the stored contact name.
        ContactDetail detail = start("Asha K");
        assertEquals("Asha K", text(detail, R.id.txtname));
        assertEquals("7012345678", text(detail, R.id.txtnum));
        assertEquals("RELIANCE JIO", text(detail, R.id.txtcomp));
        assertEquals("KERALA", text(detail, R.id.txtcountry));
        assertEquals(R.drawable.reliance_jio, shadowOf(
                ((ImageView) detail.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

        detail.findViewById(R.id.call).performClick();
        Intent call = next();
        // ACTION_CALL places the call at once rather than opening the dialer with the number.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:7012345678", call.getDataString());

        detail.findViewById(R.id.msg).performClick();
        Intent sms = next();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // The message button opens a messaging view by MIME type, with the number in the "address"
        // extra.
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("7012345678", sms.getStringExtra("address"));

        detail.findViewById(R.id.back).performClick();
        assertEquals(Contacts.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void looksUpNameOfUnnamedNumber() {
        // An empty Name extra makes the screen fill in the name from the matching stored contact.
        assertEquals("Asha", text(start(""), R.id.txtname));
    }
}
