/*
 * Supplies a fixed table for the 89 prefix: GetData returns rows of a one- or two-digit code, a
 * place name and "21", as a new array on each call.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData89 implements STDInterface {

    @Override
    public String[][] GetData() {
        // "1" is the only one-digit code, and no other code here starts with "1". So a lookup that
        // tries one and then two digits can hit at most one row.
        String[][] std89= {
            // 89	
            { "1", "VISAKHAPATNAM", "21" },
            { "22", "VIZAYANAGARAM", "21" },
            { "24", "ANAKAPALLE", "21" },
            { "31", "YELAMANCHILI", "21" },
            { "32", "NARSIPATNAM", "21" },
            { "33", "BHEEMUNIPATNAM", "21" },
            { "34", "CHODAVARAM", "21" },
            { "35", "PADERU", "21" },
            { "36", "ARAKU", "21" },
            { "37", "CHINTAPALLE", "21" },
            { "38", "SILERU", "21" },
            { "41", "PALAKONDA(RAJAM)", "21" },
            { "42", "SRIKAKULAM", "21" },
            { "44", "BOBBILI", "21" },
            { "45", "TEKKALI(PALASA)", "21" },
            { "46", "PATHAPATNAM (HIRAMANDALAM)", "21" },
            { "47", "SOMPETA", "21" },
            { "52", "CHEPURUPALLI (GARIVIDI)", "21" },
            { "63", "PARVATHIPURAM", "21" },
            { "64", "SALURU", "21" },
            { "65", "GAJAPATHINAGARAM", "21" },
            { "66", "SRUNGAVARAPUKOTA (KOTHVLS)", "21" }

        };
        return std89;
    }
}
