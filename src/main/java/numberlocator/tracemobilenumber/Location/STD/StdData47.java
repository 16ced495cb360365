/*
 * Holds a constant table of key, place name and group rows that callers reach through
 * STDInterface.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData47 implements STDInterface {

    @Override
    public String[][] GetData() {
        // No key here is a prefix of another: "34" and "35" exist but "3" does not, so a digit
        // string can start with at most one key.
        return new String[][]{

                {"0","ATTINGAL","23"},
                {"1","THIRUVANANTHAPURAM","23"},
                {"2","NEDUMANGAD ","23"},
                {"34","ADOOR","23"},
                {"35","RANNI","23"},
                {"4","QUILON","23"},
                {"5","PUNALUR","23"},
                {"6","KARUNAGAPALLY","23"},
                {"7","ALLEPPEY","23"},
                {"8","SHERTALLAI","23"},
                {"9","MAVELIKKARA","23"},
        };


    }

}
