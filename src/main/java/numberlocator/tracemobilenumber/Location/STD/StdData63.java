/*
 * Supplies a constant table of key, place name and group rows through GetData, with every row in
 * group "24".
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData63 implements STDInterface{


    /**
     * Each call returns newly allocated rows.
     */
    @Override
    public String[][] GetData() {
        // "1" (GAYA) is the only one-digit key, and the two-digit keys from "22" to "49" never
        // start with "1"; for example "44" gives MONGHYR.
        return new String[][]{

                {"1","GAYA","24"},
                {"22","WAZIRGANJ","24"},
                {"23","DUMRAON","24"},
                {"24","NAWADA","24"},
                {"25","PAKRIBARWAN","24"},
                {"26","SHERGHATI","24"},
                {"27","RAFIGANJ","24"},
                {"28","DAUDNAGAR","24"},

                {"31","IMAMGANJ","24"},
                {"32","NABINAGAR","24"},
                {"36","RAJAULI","24"},
                {"37","ARWAL","24"},
                {"41","SEIKHPURA","24"},
                {"42","H.KHARAGPUR","24"},
                {"44","MONGHYR","24"},
                {"45","JAMUI","24"},

                {"46","LAKHISARAI","24"},
                {"47","CHAKAI","24"},
                {"48","MALLEHPUR","24"},

                {"49","JHAJHA","24"}
        };




    }

}
