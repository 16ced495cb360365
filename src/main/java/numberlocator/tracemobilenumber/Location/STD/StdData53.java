/*
 * Builds a constant table of key, place name and group rows, all in group "1", for STDInterface
 * callers.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData53 implements STDInterface {

    /**
     * Returns a freshly allocated array each time.
     */
    @Override
    public String[][] GetData() {
        // One-digit keys "2" and "5" coexist with two-digit keys, none of which starts with 2 or
        // 5; for example "42" gives PRATAPGARH.
        return new String[][]{

                {"11","SALON -I (SALON)","1"},
                {"13","SALON-II (JAIS)","1"},
                {"15","DALMAU-II (LALGANJ)","1"},
                {"17","DALMAU-I (DALMAU)","1"},
                {"2","ALLAHABAD","1"},
                {"31","BHARWARI","1"},
                {"32","PHOOLPUR","1"},
                {"33","KARCHHANA (SHANKERGARH)","1"},

                {"34","MEJA(SIRSA)","1"},
                {"35","SORAON","1"},
                {"41","KUNDA","1"},
                {"42","PRATAPGARH","1"},
                {"43","PATTI","1"},
                {"5","RAIBARELI","1"},
                {"61","MUSAFIRKHANA","1"},
                {"62","SULTANPUR","1"},

                {"64","KADIPUR","1"},
                {"68","AMETHI","1"}
        };


    }

}
