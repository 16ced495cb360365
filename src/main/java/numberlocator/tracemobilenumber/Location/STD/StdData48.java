/*
 * Builds a constant table pairing digit keys with place names, each row carrying the same group
 * value "23".
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData48 implements STDInterface {

    /**
     * A new outer array and new row arrays are created on each call, and since keys are strings,
     * "0" and "00" would be different keys.
     */
    @Override
    public String[][] GetData() {
        // Example: digits starting "62" can only match THODUPUZHA, because there is no "6" row;
        // the "9" block holds every two-digit key from "90" to "99".
        return new String[][]{

                {"0","IRINJALAKUDA","23"},
                {"1","KOTTAYAM","23"},
                {"22","PALAI","23"},
                {"28","KANJIRAPALLY","23"},
                {"29","VAIKOM","23"},
                {"3","MANJERI","23"},
                {"4","ERNAKULAM","23"},
                {"5","MUVATTUPUZHA","23"},
                {"62","THODUPUZHA","23"},
                {"64","ADIMALY","23"},

                {"65","MUNNAR","23"},
                {"68","NEDUMGANDAM","23"},
                {"69","PEERMEDU","23"},
                {"7","TRICHUR","23"},
                {"84","VADAKKANCHERY","23"},
                {"85","KUNNAMKULAM","23"},
                {"90","BITRA","23"},
                {"91","AMINI","23"},
                {"92","MINICOY","23"},
                {"93","ANDROTH","23"},
                {"94","AGATHY","23"},
                {"95","KALPENI","23"},
                {"96","KAVARATHY","23"},
                {"97","KADAMATH","23"},
                {"98","KILTAN","23"},
                {"99","CHETLAT","23"},

        };


    }

}
