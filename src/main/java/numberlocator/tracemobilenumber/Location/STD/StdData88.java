/*
 * Supplies a fixed table for the 88 prefix: GetData returns rows of a one- or two-digit code, a
 * place name and "21", built anew on each call.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData88 implements STDInterface {

    @Override
    public String[][] GetData() {
        // String order puts "3" and "4" after "29"; neither of them starts any two-digit code in
        // this table.
        String[][] std88={  // 88	
			 { "11", "POLAVARAM", "21" },
			{ "12", "ELURU", "21" },
			{ "13", "KOVVUR (NIDADAVOLU)", "21" },
			{ "14", "NARSAPUR (PALAKOLE)", "21" },
			{ "16", "BHIMAVARAM", "21" },
			{ "18", "TADEPALLIGUDEM", "21" },
			{ "19", "TANUKU", "21" },
			{ "21", "JANGAREDDYGUDEM", "21" },
			{ "23", "CHINTALAPUDI", "21" },
			{ "29", "BHIMADOLE", "21" },
			{ "3", "RAJAHMUNDRI", "21" },
			{ "4", "KAKINADA", "21" },
			{ "52", "PEDDAPURAM", "21" },
			{ "54", "TUNI", "21" },
			{ "55", "MANDAPETA (RAVULAPALEM)", "21" },
			{ "56", "AMALAPURAM", "21" },
			{ "57", "RAMACHANDRAPURAM", "21" },
			{ "62", "RAZOLE", "21" },
			{ "63", "CHAVITIDIBBALU", "21" },
			{ "64", "RAMPACHODAVARAM", "21" },
			{ "65", "YELAVARAM", "21" },
			{ "68", "YELESWARAM", "21" },
			{ "69", "PITHAPURAM", "21" }

        };
        return std88;
    }
}
