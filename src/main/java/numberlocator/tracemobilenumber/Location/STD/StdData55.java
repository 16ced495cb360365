/*
 * Provides a fixed table of key, place name and group rows, all in group "1", through GetData.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData55 implements STDInterface {

    /**
     * A new array is created on each call, so the result can be edited without affecting other
     * callers.
     */
    @Override
    public String[][] GetData() {
        // "1" is the only one-digit key, and the rest run from "21" to "68" with no key starting
        // "1"; for example "42" gives BASTI and "68" gives DEORIA.
        return new String[][]{

                {"1","GORAKHPUR","1"},
                {"21","BANSGAON-II (BARHAL GANJ)","1"},
                {"22","PHARENDA-I (COMPIERGANJ)","1"},
                {"23","MAHARAJGANJ","1"},
                {"24","PHARENDA-II  (ANAND NAGAR)","1"},
                {"25","BANSGAON -I(BANSGAON)","1"},
                {"41","DOMARIYAGANJ","1"},
                {"42","BASTI","1"},

                {"43","NAUGARH-II (BARHANI)","1"},
                {"44","NAUGARH-I (TETRIBAZAR)","1"},
                {"45","BANSI","1"},
                {"46","HARRAIYA","1"},
                {"47","KHALILABAD -I","1"},
                {"48","KHALILABAD-II (MEHDAWAL)","1"},
                {"61","SALEMPUR-II (BARHAJ)","1"},
                {"63","CAPTANGANJ-II (KHADDA)","1"},

                {"64","PADRAUNA","1"},
                {"66","SALEMPUR-I (SALEMPUR)","1"},
                {"67","CAPTANGANJ-I (CAPTANGANJ)","1"},
                {"68","DEORIA","1"}
        };


    }

}
