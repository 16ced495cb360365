/*
 * Returns a fixed table of key, place name and group rows, all in group "1", for STDInterface
 * callers.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData57 implements STDInterface {

    /**
     * Each call evaluates a new array literal.
     */
    @Override
    public String[][] GetData() {
        // "1" is the only one-digit key, and the two-digit keys from "21" to "45" never start with
        // "1"; for example "32" gives BULANDSHAHR.
        return new String[][]{


                {"1","ALIGARH","1"},
                {"21","SIKANDRA RAO","1"},
                {"22","HATHRAS","1"},
                {"23","ATRAULI","1"},
                {"24","KHAIR","1"},
                {"31","GARHMUKTESHWAR","1"},
                {"32","BULANDSHAHR","1"},
                {"33","PAHASU","1"},

                {"34","DEBAI","1"},
                {"35","SIKANDRABAD","1"},
                {"36","SIYANA","1"},
                {"38","KHURJA","1"},
                {"40","ALIGANJ (GANJDUNDWARA)","1"},
                {"42","ETAH","1"},
                {"44","KASGANJ","1"},
                {"45","JALESAR","1"}
        };


    }

}
