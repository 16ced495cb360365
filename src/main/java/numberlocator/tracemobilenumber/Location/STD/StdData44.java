/*
 * Returns one row with an empty code column and third value "22".
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData44 implements STDInterface {

	public String[][] GetData() {
		String[][] tmp={ 
{"","CHENNAI" , "22"}
		};
		return tmp;
	}

}
