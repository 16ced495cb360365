/*
 * Returns three fixed rows of code, place name and a third value, either "10" or "11".
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData31 implements STDInterface {

	public String[][] GetData() {
		String[][] tmp={
 {"74","DIAMOND HARBOUR" , "10"},
 {"92","ANDAMAN ISLANDS" , "11"},
 {"93","NICOBAR ISLANDS" , "11"}
		};
		return tmp;
	}

}
