/*
 * Returns one row with an empty code column and third value "21".
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData40 implements STDInterface {

	public String[][] GetData() {
		String[][] tmp={ 
{"","HYDERABAD LOCAL" , "21"}
		};
		return tmp;
	}

}
