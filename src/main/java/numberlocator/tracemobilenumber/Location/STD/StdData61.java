/*
 * Provides a constant table of key, place name and group rows, all in group "24", through GetData.
 */
package numberlocator.tracemobilenumber.Location.STD;

/**
 * Holds no state, so the table contents depend only on the literal below.
 */
public class StdData61 implements STDInterface{


    /**
     * Each call builds new arrays whose rows are ordered by key as strings.
     */
    @Override
    public String[][] GetData() {
        // "2" is the only one-digit key, and no two-digit key here starts with "2", so any digit
        // string matches at most one row; for example "82" gives ARRAH and "84" gives SASARAM.
        return new String[][]{

                {"11","HILSA","24"},
                {"12","BIHARSHARIF","24"},
                {"14","JAHANABAD","24"},
                {"15","DANAPUR","24"},
                {"2","PATNA","24"},
                {"32","BARH","24"},
                {"35","BIKRAM","24"},
                {"50","HATHUA","24"},

                {"51","SIDHAWALIA","24"},
                {"52","CHAPRA","24"},
                {"53","MAHARAJGANJ","24"},
                {"54","SIWAN","24"},
                {"55","EKMA","24"},
                {"56","GOPALGANJ","24"},
                {"57","MAIRWA","24"},
                {"58","SONEPUR","24"},

                {"59","MARHAURAH (MASRAKH)","24"},
                {"80","ADHAURA","24"},
                {"81","PIRO","24"},
                {"82","ARRAH","24"},
                {"83","BUXAR","24"},
                {"84","SASARAM","24"},

                {"85","BIKRAMGANJ","24"},
                {"86","AURANGABAD","24"},
                {"87","MOHANIA","24"},
                {"88","ROHTAS","24"},
                {"89","BHABHUA","24"}
        };




    }

}
