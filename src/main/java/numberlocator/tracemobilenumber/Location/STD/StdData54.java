/*
 * Returns a constant table of key, place name and group rows through STDInterface, with every
 * group set to "1".
 */
package numberlocator.tracemobilenumber.Location.STD;

/**
 * Carries no fields, so GetData depends on nothing but its literal.
 */
public class StdData54 implements STDInterface {

    /**
     * Each call builds a new array of three-string rows keyed in string order.
     */
    @Override
    public String[][] GetData() {
        // "2", "7" and "8" are one-digit keys, and no two-digit key starts with those digits, so a
        // string can match at most one row; for example "96" gives BALLIA-II(RANIGANJ) and "98"
        // gives BALLIA-I(BALLIA).
        return new String[][]{

                {"12","CHANDAULI (MUGALSARAI)","1"},
                {"13","CHAKIA","1"},
                {"14","BHADOHI","1"},
                {"2","VARANASI","1"},
                {"40","MIRZAPUR-II (HALLIA)","1"},
                {"42","MIRZAPUR-I (MIRZAPUR)","1"},
                {"43","CHUNUR","1"},
                {"44","ROBERTSGANJ-I","1"},

                {"45","ROBERTSGANJ-II (OBRA)","1"},
                {"46","DUDHI-II (PIPRI)","1"},
                {"47","DUDHI-I (DUDHI)","1"},
                {"50","KERAKAT","1"},
                {"51","MARIYAHU","1"},
                {"52","JAUNPUR","1"},
                {"53","SHAHGANJ","1"},
                {"54","MACHLISHAHAR","1"},

                {"60","PHULPUR-I(PHULPUR)","1"},
                {"61","GHOSI","1"},
                {"62","AZAMGARH","1"},
                {"63","LALGANJ","1"},
                {"65","PHULPUR-II(ATRAWLIA)","1"},
                {"66","SAGRI","1"},
                {"7","MAUNATHBHANJAN","1"},
                {"8","GHAZIPUR","1"},

                {"91","RASARA","1"},

                {"93","MOHAMDABAD","1"},
                {"94","BANSDEEH","1"},
                {"95","SAIDPUR","1"},
                {"96","BALLIA-II(RANIGANJ)","1"},
                {"97","ZAMANIA","1"},
                {"98","BALLIA-I(BALLIA)","1"}
        };


    }

}
