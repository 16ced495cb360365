/*
 * Drives the Search_Tab screen under Robolectric with FakePhone installed. Each number typed into
 * the et1 field must update the name, operator and state labels and the operator logo straight
 * away. Pressing submit must clear the field. Tapping the region row must start MapsActivity with
 * the shown state.
 */
package numberlocator.tracemobilenumber.SearchContact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import numberlocator.tracemobilenumber.FakePhone;
import numberlocator.tracemobilenumber.Location.MiscFunctions;
import numberlocator.tracemobilenumber.R;

@RunWith(RobolectricTestRunner.class)
public class SearchTabTest {

    /**
     * Built with setup(), so the activity has already been created, started and resumed before any
     * test touches its views.
     */
    private Search_Tab screen;
    private EditText input;

    @Before
    public void start() {
        FakePhone.install();
        screen = Robolectric.buildActivity(Search_Tab.class).setup().get();
        input = screen.findViewById(R.id.et1);
    }

    private String text(int id) {
        // The id must name a TextView or a subclass of it, otherwise the cast throws
        // ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void typingLooksTheNumberUp() {
        // No button is pressed before the checks, so the screen is expected to react to the text
        // change itself.
        input.setText("7012345678");
        assertEquals("UnKnown Number", text(R.id.name));
        assertEquals("RELIANCE JIO", text(R.id.operator));
        assertEquals("KERALA", text(R.id.state));
        ImageView logo = screen.findViewById(R.id.operatorImage);
        assertEquals(View.VISIBLE, logo.getVisibility());
        // Comparing the drawable's source resource id makes sure the Jio logo is shown and not
        // just any image.
        assertEquals(R.drawable.reliance_jio, shadowOf(logo.getDrawable()).getCreatedFromResId());

        FakePhone.contact("1", "Asha", "7012345678");
        // Setting the same text again still notifies text watchers, so the lookup runs again and
        // now finds the contact added just before.
        input.setText("7012345678");
        assertEquals("Asha", text(R.id.name));

        input.setText("04423456789"); // STD 44 (Chennai), landline digit 2
        assertEquals("STD Number", text(R.id.name));
        // A leading plus is expected to be treated as ISD even with only three characters.
        input.setText("+44");
        assertEquals("ISD Number", text(R.id.name));
        input.setText("7");
        assertEquals("Enter more digits", text(R.id.name));
        // This input has 13 digits and is expected to give the length message.
        input.setText("1234567890123");
        assertEquals("Number size must be less than 12", text(R.id.name));

        // Submit is expected to empty the field and put the operator label back to its prompt.
        screen.findViewById(R.id.submit).performClick();
        assertEquals("", input.getText().toString());
        assertEquals("Enter Number to Search", text(R.id.operator));
    }

    @Test
    public void tappingTheRegionOpensItOnTheMap() {
        input.setText("7012345678");
        screen.findViewById(R.id.relative_layout1).performClick();
        // Robolectric records the started intent instead of opening MapsActivity, so its target
        // and extras can be read here.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("KERALA", next.getStringExtra("Location"));
    }
}
