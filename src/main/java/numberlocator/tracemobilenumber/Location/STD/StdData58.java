/*
 * Builds a constant table of key, place name and group rows through GetData, with every row in
 * group "1".
 */
package numberlocator.tracemobilenumber.Location.STD;

/**
 * Declares no fields, so all instances return the same content.
 */
public class StdData58 implements STDInterface{


    /**
     * Every call creates a new outer array and new three-element rows, so changes a caller makes
     * to one result are not seen in the next.
     */
    @Override
    public String[][] GetData() {
        // "1" is the only one-digit key, and the remaining keys run from "21" to "82" in string
        // order; "53" gives SHAHABAD, a name that StdData59 also lists under key "60", so a place
        // name alone does not identify a row across tables.
        return new String[][]{

                {"1","BAREILLY","1"},
                {"21","PITAMBERPUR","1"},
                {"22","BAHERI","1"},
                {"23","AONLA -I","1"},
                {"24","AONLA-II(RAMNAGAR)","1"},
                {"25","NAWABGANJ","1"},
                {"31","DATAGANJ","1"},
                {"32","BADAUN","1"},

                {"33","SAHASWAN","1"},
                {"34","BISAULI","1"},
                {"36","GUNNAUR","1"},
                {"41","TILHAR","1"},
                {"42","SHAHJAHANPUR","1"},
                {"43","JALALABAD","1"},
                {"44","POWAYAN","1"},
                {"50","HARDOI-II(BAGHAVLI)","1"},

                {"51","BILGAM-I(MADHOGANJ)","1"},
                {"52","HARDOI-I(HARDOI)","1"},
                {"53","SHAHABAD","1"},
                {"54","SANDILA","1"},
                {"55","BILGRAM-II(SANDI)","1"},
                {"61","MISRIKH-II (AURANGABAD)","1"},
                {"62","SITAPUR","1"},
                {"63","BISWAN","1"},

                {"64","SIDHAULI (MAHMODABAD)","1"},
                {"65","MISRIKH -I(MISRIKH)","1"},
                {"70","KHERI-II (BHIRA)","1"},
                {"71","NIGHASAN-I (PALLIAKALAN)","1"},
                {"72","KHERI-I (KHERI)","1"},
                {"73","NIGHASAN-II(TIKONIA)","1"},
                {"74","NIGHASAN-III (DHAURAHRA)","1"},
                {"75","MOHAMDI-II (MAIGALGANJ)","1"},

                {"76","MOHAMDI-I(MOHAMDI)","1"},
                {"80","PURANPUR","1"},
                {"81","BISALPUR","1"},
                {"82","PILIBHIT","1"}
        };


    }

}
