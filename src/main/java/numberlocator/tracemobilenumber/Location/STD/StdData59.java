/*
 * Supplies a fixed table of key, place name and group rows through STDInterface, with a group
 * column that holds two different values.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData59 implements STDInterface {

    /**
     * Returns a newly allocated array of three-string rows on every call.
     */
    @Override
    public String[][] GetData() {
        // Group "3" covers "42" to "49" and "61" to "67", while "1", "21" to "24", "5" and "60"
        // carry "1"; for example RAMPUR ("5") gives "1" even though nearby keys give "3".
        return new String[][]{

                {"1","MORADABAD","1"},
                {"21","BILARI","1"},
                {"22","AMROHA","1"},
                {"23","SAMBHAL","1"},
                {"24","HASANPUR","1"},
                {"42","NAINITAL","3"},
                {"43","KHATIMA","3"},
                {"44","KICHHA-I (RUDRAPUR)","3"},

                {"45","HALDWANI-II (CHORGALIAN)","3"},
                {"46","HALDWANI-I","3"},
                {"47","KASHIPUR","3"},
                {"48","KHATIMA-II (SITARGANJ)","3"},
                {"49","KICHHA-II (BAZPUR)","3"},
                {"5","RAMPUR","1"},
                {"60","SHAHABAD","1"},
                {"61","MUNSIARI","3"},

                {"62","ALMORA","3"},
                {"63","BAGESHWAR","3"},
                {"64","PITHORAGARH","3"},

                {"65","CHAMPAWAT","3"},
                {"66","RANIKHET","3"},
                {"67","DHARCHULA","3"}
        };




    }

}
