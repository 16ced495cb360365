/*
 * Returns a fixed table of key, place name and group rows, with every group set to "23".
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData49 implements STDInterface {

    /**
     * Single-digit keys ("0", "1", "4" to "7") sit beside two-digit ones, yet no digit begins both
     * a one-digit and a two-digit key.
     */
    @Override
    public String[][] GetData() {
        // Example: digits starting "82" match only TALIPARAMBA, and digits starting "8" with any
        // other second digit match nothing.
        return new String[][]{

                {"0","THALASSERY","23"},
                {"1","PALGHAT","23"},
                {"22","ALATHUR","23"},
                {"23","KODUVAYUR","23"},
                {"24","MANNARGHAT","23"},
                {"31","NILAMBUR","23"},
                {"33","PERINTHALMANNA","23"},
                {"35","MANANTHODY","23"},
                {"36","KALPETTA","23"},
                {"4","TIRUR","23"},
                {"5","CALICUT","23"},
                {"6","BADAGARA","23"},
                {"7","KANNUR","23"},
                {"82","TALIPARAMBA","23"},
                {"85","PAYYANUR","23"},
                {"94","KASARGODE","23"},
                {"98","UPPALA","23"}
        };


    }

}
