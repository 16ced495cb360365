/*
 * Supplies a constant table of key, place name and group rows through STDInterface, with the group
 * column mixing two values.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData56 implements STDInterface {

    /**
     * Returns newly built rows on every call, each in the order key, place name, group.
     */
    @Override
    public String[][] GetData() {
        // Keys "40" to "48" carry group "4", while the other rows carry "1", so the group depends
        // on the row and not on the table; for example "44" BHARATPUR gives "4" but "5" MATHURA
        // gives "1".
        return new String[][]{

                {"12","FEROZABAD","1"},
                {"13","ACHHNERA","1"},
                {"14","JARAR","1"},
                {"2","AGRA","1"},
                {"40","KAMAN","4"},
                {"41","DEEG","4"},
                {"42","DHOLPUR","4"},
                {"43","NADBAI","4"},
                {"44","BHARATPUR","4"},
                {"45","RUPBAS","4"},
                {"46","BASERI","4"},
                {"47","BARI","4"},
                {"48","BAYANA","4"},
                {"5","MATHURA","1"},
                {"61","SADABAD","1"},

                {"62","CHHATA (KOSIKALAN)","1"},
                {"63","MATH (VRINDAVAN)","1"},
                {"71","JASRANA","1"},

                {"72","MAINPURI","1"},
                {"73","BHOGAON","1"},
                {"76","SHIKOHABAD","1"},
                {"77","KARHAL","1"},
                {"80","BHARTHANA","1"},
                {"81","BIDHUNA","1"},

                {"83","AURAIYA","1"},
                {"88","ETAWAH","1"},
                {"90","KAIMGANJ","1"},
                {"91","CHHIBRAMAU","1"},
                {"92","FARRUKHABAD (FATEGARH)","1"},
                {"94","KANNAUJ","1"}
        };


    }

}
