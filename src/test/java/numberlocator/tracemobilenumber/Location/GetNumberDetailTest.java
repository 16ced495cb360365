/*
 * Checks MiscFunctions.GetNumberDetail, which returns three strings: two detail fields and a type
 * letter. The cases cover mobile, Pakistan, ISD and STD numbers, inputs too short to decide, and
 * the second argument set to true.
 */
package numberlocator.tracemobilenumber.Location;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetNumberDetailTest {

    /**
     * Nulls the three static tables before each test so nothing from an earlier test carries over.
     */
    @Before
    public void resetStatics() {
        MiscFunctions.clsMobileInfo = null;
        MiscFunctions.clsSTDInfo = null;
        MiscFunctions.clsISDInfo = null;
    }

    @Test
    public void findsMobileStdIsdAndPakistanNumbers() {
        // 70 + series "12" -> operator A (RELIANCE JIO), state M (KERALA)
        assertArrayEquals(new String[]{"KERALA", "RELIANCE JIO", "m"},
                MiscFunctions.GetNumberDetail("7012345678", false));
        assertArrayEquals(new String[]{"KERALA", "RELIANCE JIO", "m"},
                MiscFunctions.GetNumberDetail("+91 70123 45678", false));
        // For a Pakistan number the operator comes first and the country second, the reverse of
        // the Indian mobile order.
        assertArrayEquals(new String[]{"Mobilink", "Pakistan", "m"},
                MiscFunctions.GetNumberDetail("+923001234567", false));
        // A bare ISD code fills only the country field, with type "i".
        assertArrayEquals(new String[]{"United Kingdom", "", "i"},
                MiscFunctions.GetNumberDetail("+44", false));
        // trunk 0 dropped, STD 44 = CHENNAI, state 22; next digit 2 starts a landline
        assertArrayEquals(new String[]{"Tamil Nadu", "CHENNAI (44)", "s"},
                MiscFunctions.GetNumberDetail("04423456789", false));
    }

    @Test
    public void partialNumbersAskForMoreDigits() {
        // Too few digits give empty fields and type "n".
        assertArrayEquals(new String[]{"", "", "n"}, MiscFunctions.GetNumberDetail("7", false));
        assertArrayEquals(new String[]{"", "", "n"}, MiscFunctions.GetNumberDetail("70", false));
        assertArrayEquals(new String[]{"KERALA", "RELIANCE JIO", "m"},
                MiscFunctions.GetNumberDetail("7012345678", true));
        // a full search skips a short number; the previous number's result must not stand in
        assertArrayEquals(new String[]{"", "", ""}, MiscFunctions.GetNumberDetail("70123", true));
    }
}
