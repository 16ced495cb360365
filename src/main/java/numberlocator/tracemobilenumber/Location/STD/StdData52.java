/*
 * Supplies a fixed table of key, place name and group rows through STDInterface, with every group
 * equal to "1".
 */
package numberlocator.tracemobilenumber.Location.STD;

/**
 * Keeps no state, so concurrent callers each receive a separately built array.
 */
public class StdData52 implements STDInterface {

    /**
     * The order of rows follows string order of the keys, placing "2" between "12" and "40".
     */
    @Override
    public String[][] GetData() {
        // "2" is the only one-digit key and no other key begins with "2", so a digit string can
        // match at most one row; for example "62" gives GONDA and "65" gives UTRAULA.
        return new String[][]{


                {"12","MALIHABAD","1"},
                {"2","LUCKNOW","1"},
                {"40","FATEHPUR","1"},
                {"41","RAMSANEHI GHAT","1"},
                {"44","HAIDERGARH","1"},
                {"48","BARABANKI","1"},
                {"50","BAHRAICH-II(BHINGA)","1"},

                {"51","KAISARGANJ-I (KAISERGANJ)","1"},
                {"52","BAHRAICH-I(BAHRAILH)","1"},
                {"53","NANPARA-I(NANPARA)","1"},
                {"54","NANPARAH-II (MIHINPURWA)","1"},
                {"55","KAISARGANH-II (MAHASI)","1"},
                {"60","TARABGANJ-I (TERABGANJ)","1"},
                {"61","TARABGANJ-II (COLONELGANJ)","1"},
                {"62","GONDA","1"},

                {"63","BALARAMPUR-I (BALRAMPUR)","1"},
                {"64","BALARAMPUR-II (TULSIPUR)","1"},
                {"65","UTRAULA","1"},
                {"70","BIKAPUR","1"},
                {"71","AKBARPUR-I (AKBARPUR)","1"},
                {"73","TANDA-I (TANDA)","1"},
                {"74","TANDA-II (BASKHARI)","1"},

                {"75","AKBARPUR-II (JALALPUR)","1"},
                {"78","FAIZABAD","1"},
                {"80","RATH","1"},
                {"81","MAHOBA","1"},
                {"82","HAMIRPUR","1"},
                {"83","CHARKHARI","1"},
                {"84","MAUDAHA","1"}
        };


    }

}
