/*
 * Returns a single row whose code column is empty, with third value "10".
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData33 implements STDInterface {

	public String[][] GetData() {
		String[][] tmp={
{"","CALCUTTA" , "10"}
		};
		return tmp;
	}

}
