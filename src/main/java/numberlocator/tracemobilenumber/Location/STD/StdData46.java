/*
 * Supplies a fixed table of three-string rows, each holding a digit key, a place name and a group
 * number, through GetData from STDInterface.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData46 implements STDInterface {

    /**
     * Every call evaluates a new array expression, so a caller that edits the returned rows does
     * not change what later calls return.
     */
    @Override
    public String[][] GetData() {
        // Keys are in string order rather than numeric order ("52" comes before "6"), and the
        // group column changes from "22" to "23" partway through.
        return new String[][]{
                {"1","TUTICORIN","22"},
                {"2","TIRUNELVELLI","22"},
                {"30","SRIVAIKUNDAM","22"},
                {"32","KOVILPATTI","22"},
                {"33","TENKASI","22"},
                {"34","AMBASAMUDRAM","22"},
                {"35","NANGUNERI","22"},
                {"36","SANKARAN KOIL","22"},
                {"37","VALLIYOOR","22"},
                {"38","VILATHIKULAM","22"},
                {"39","TIRUCHENDUR","22"},
                {"51","KUZHITHURAI","22"},


                {"52","NAGERCOIL","22"},
                {"6","SHORANUR","23"},
                {"7","KANHANGAD","23"},
                {"8","PATHANAMTHITTA","23"},
                {"9","TIRUVALLA","23"},
        };


    }

}
