/*
 * Unit tests for MiscFunctions helpers: number formatting and its IsPakistan side effect, the
 * three call-text formatters, contact lookup through FakePhone, the share chooser, and the
 * donate-version check. A reflective reset after each test clears the static donate flag.
 */
package numberlocator.tracemobilenumber.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import numberlocator.tracemobilenumber.FakePhone;
import numberlocator.tracemobilenumber.Location.MiscFunctions.CallType;

@RunWith(RobolectricTestRunner.class)
public class MiscFunctionsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The flag is a private static that stays set within the JVM, so it is reset to false after
     * each test through reflection.
     */
    @After
    public void forgetDonateVersion() throws Exception {
        Field cached = MiscFunctions.class.getDeclaredField("blnIsDonateVersionInstalled");
        cached.setAccessible(true);
        cached.setBoolean(null, false);
    }

    /**
     * IsPakistan is set to the opposite of the expected value first, so the last assertion proves
     * FormatPhoneNumber wrote the flag rather than left it unchanged.
     */
    private static void assertFormats(String expected, boolean pakistan, String input) {
        MiscFunctions.IsPakistan = !pakistan;
        assertEquals(input, expected, MiscFunctions.FormatPhoneNumber(input));
        assertEquals(input, pakistan, MiscFunctions.IsPakistan);
    }

    @Test
    public void formatPhoneNumberStripsOneKnownPrefix() {
        // A "+91", "91" or trunk "0" prefix is removed after spaces are stripped, leaving ten
        // digits; a "92" prefix also sets IsPakistan.
        assertFormats("9876543210", false, "+91 98765 43210");
        assertFormats("9876543210", false, "919876543210");
        assertFormats("9876543210", false, "09876543210");
        assertFormats("3001234567", true, "+92 300 1234567");
        assertFormats("3001234567", true, "923001234567");
        // A ten-digit number that begins with 92 or 91 is kept whole and is not flagged as
        // Pakistan.
        assertFormats("9212345678", false, "9212345678");
        assertFormats("9123456789", false, "9123456789");
        MiscFunctions.IsPakistan = true;
        // Short inputs only lose their spaces, and IsPakistan is cleared even though it was true
        // beforehand.
        assertEquals("+91", MiscFunctions.FormatPhoneNumber("+9 1"));
        assertEquals("0123", MiscFunctions.FormatPhoneNumber("01 23"));
        assertFalse(MiscFunctions.IsPakistan);
    }

    @Test
    public void formatOutputsShowTheOperatorOnlyForDonors() {
        // The operator line appears only when the last argument is true; landline output always
        // adds City, and ISD output shows only Country and ignores the second argument.
        assertEquals("MOBILE call from\nState:Kerala\n",
                MiscFunctions.FormatOutputIncoming("Kerala", "Idea", CallType.MobileCall, false));
        assertEquals("MOBILE call from\nState:Kerala\nOperator:Idea\n",
                MiscFunctions.FormatOutputIncoming("Kerala", "Idea", CallType.MobileCall, true));
        assertEquals("LANDLINE call from\nState:Kerala\nCity:Kochi\n",
                MiscFunctions.FormatOutputIncoming("Kerala", "Kochi", CallType.LandlineCall, false));
        assertEquals("ISD call from\nCountry:Nepal\n",
                MiscFunctions.FormatOutputIncoming("Nepal", "x", CallType.ISDCall, true));

        assertEquals("Calling to MOBILE\nState:Kerala\n",
                MiscFunctions.FormatOutputOutgoing("Kerala", "Idea", CallType.MobileCall, false));
        assertEquals("Calling to MOBILE\nState:Kerala\nOperator:Idea\n",
                MiscFunctions.FormatOutputOutgoing("Kerala", "Idea", CallType.MobileCall, true));
        assertEquals("Calling to LANDLINE\nState:Kerala\nCity:Kochi\n",
                MiscFunctions.FormatOutputOutgoing("Kerala", "Kochi", CallType.LandlineCall, false));
        assertEquals("Calling ISD\nCountry:Nepal\n",
                MiscFunctions.FormatOutputOutgoing("Nepal", "x", CallType.ISDCall, true));

        assertEquals("Mobile number\nState:Kerala\n",
                MiscFunctions.FormatOutputMainScreen("Kerala", "Idea", CallType.MobileCall, false));
        // On the main screen the donor variant also adds a note about ported numbers.
        assertEquals("Mobile number\nState:Kerala\nOperator:Idea\n\nOperator valid for non ported numbers only\n",
                MiscFunctions.FormatOutputMainScreen("Kerala", "Idea", CallType.MobileCall, true));
        assertEquals("STD code \nState:Kerala\nCity:Kochi\n",
                MiscFunctions.FormatOutputMainScreen("Kerala", "Kochi", CallType.LandlineCall, false));
        assertEquals("ISD Code \nCountry:Nepal\n",
                MiscFunctions.FormatOutputMainScreen("Nepal", "x", CallType.ISDCall, true));
    }

    @Test
    public void looksUpContactNameAndIdByNumber() {
        // Lookup matches on the last ten digits, so "+91 70123 45678" finds the stored
        // "7012345678"; the id string "7" comes back as the int 7, and a miss gives "Unknown" and
        // -1.
        FakePhone.install();
        FakePhone.contact("7", "Asha", "7012345678");
        assertEquals("Asha", MiscFunctions.getContactDisplayNameByNumber("+91 70123 45678", app));
        assertEquals(7, MiscFunctions.getContactIDFromNumber("+91 70123 45678", app));
        assertEquals("Unknown", MiscFunctions.getContactDisplayNameByNumber("9999999999", app));
        assertEquals(-1, MiscFunctions.getContactIDFromNumber("9999999999", app));
    }

    @Test
    public void recomendOffersAShareChooser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MiscFunctions.Recomend(activity);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Know caller location on phone ringing."));
    }

    @Test
    public void donateVersionCountsOnlyWhenInstalledFromTheStore() {
        // The calls run in order against one package manager: not installed, installed with no
        // installer, then a sideload installer all give false, and only com.android.vending gives
        // true, which also shows a false result is not cached.
        assertFalse(MiscFunctions.DonateVersionInstalled(app));

        String donate = app.getPackageName() + ".donate";
        PackageInfo info = new PackageInfo();
        info.packageName = donate;
        PackageManager pm = app.getPackageManager();
        shadowOf(pm).installPackage(info);
        assertFalse(MiscFunctions.DonateVersionInstalled(app));
        pm.setInstallerPackageName(donate, "com.example.sideload");
        assertFalse(MiscFunctions.DonateVersionInstalled(app));
        pm.setInstallerPackageName(donate, "com.android.vending");
        assertTrue(MiscFunctions.DonateVersionInstalled(app));
    }
}
