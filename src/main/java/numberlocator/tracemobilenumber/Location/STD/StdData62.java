/*
 * Returns a fixed table of key, place name and group rows through STDInterface, with every group
 * equal to "24".
 */
package numberlocator.tracemobilenumber.Location.STD;

/**
 * Declares no fields, so GetData is the table's only source.
 */
public class StdData62 implements STDInterface{


    /**
     * A new array is built per call, and each row keeps the order key, place name, group.
     */
    @Override
    public String[][] GetData() {
        // "1" (MUZAFFARPUR) is the only one-digit key, and the two-digit keys from "22" to "79"
        // never start with "1", so a string such as "72" matches DARBHANGA and nothing else.
        return new String[][]{

                {"1","MUZAFFARPUR","24"},
                {"22","SHEOHAR","24"},
                {"23","MOTIPUR","24"},
                {"24","HAJIPUR","24"},
                {"26","SITAMARHI","24"},
                {"27","MAHUA","24"},
                {"28","PUPRI","24"},
                {"29","BIDUPUR","24"},

                {"42","BENIPUR","24"},
                {"43","BEGUSARAI","24"},
                {"44","KHAGARIA","24"},
                {"45","GOGRI","24"},
                {"46","JAINAGAR","24"},
                {"47","SINGHWARA","24"},
                {"50","DHAKA","24"},
                {"51","BAGAHA","24"},

                {"52","MOTIHARI","24"},
                {"53","NARKATIAGANJ","24"},
                {"54","BETTIAH","24"},
                {"55","RAXAUL","24"},
                {"56","RAMNAGAR","24"},
                {"57","BARACHAKIA","24"},
                {"58","ARERAJ","24"},
                {"59","PAKRIDAYAL","24"},

                {"71","BENIPATTI","24"},
                {"72","DARBHANGA","24"},
                {"73","JHANJHARPUR","24"},
                {"74","SAMASTIPUR","24"},
                {"75","ROSERA","24"},
                {"76","MADHUBANI","24"},
                {"77","PHULPARAS","24"},
                {"78","DALSINGHSARAI","24"},

                {"79","BARAUNI","24"}
        };




    }

}
