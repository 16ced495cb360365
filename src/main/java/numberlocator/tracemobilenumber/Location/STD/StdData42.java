/*
 * Returns thirty-one rows of code, place name and third value, all with "22".
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData42 implements STDInterface {

	public String[][] GetData() {
		// Both "02" and "2" appear as codes for different places, and so do "04" and "4", so each
		// pair stays distinct only while compared as strings; converting them to integers would
		// merge each pair. String order puts "02" and "04" before "1".
		String[][] tmp={ 
{"02","MULANUR" , "22"},
{"04","KODUMUDI" , "22"},
{"1","TIRUPUR" , "22"},
{"2","COIMBATORE" , "22"},
{"3","OOTACAMUND" , "22"},
{"4","ERODE" , "22"},
{"52","UDUMALPET" , "22"},
{"53","ANAMALAI" , "22"},
{"54","METTUPALAYAM" , "22"},
{"55","PALLADUM" , "22"},
{"56","BHAVANI" , "22"},
{"57","KANGAYAM" , "22"},
{"58","DHARAMPURAM" , "22"},
{"59","POLLACHI" , "22"},
{"62","GUDALUR" , "22"},
{"66","KOTAGIRI" , "22"},
{"68","VELUR" , "22"},
{"7","SALEM" , "22"},
{"81","YERCAUD" , "22"},
{"82","ATTUR" , "22"},
{"83","SANKAGIRI" , "22"},
{"85","GOBICHETTIPALAYAM" , "22"},
{"86","NAMAKKAL" , "22"},
{"87","RASIPURAM" , "22"},
{"88","TIRUCHENGODE" , "22"},
{"90","OMALUR" , "22"},
{"92","VALAPADY" , "22"},
{"94","PERUNDURAI" , "22"},
{"95","SATHIYAMANGALAM" , "22"},
{"96","AVANASHI" , "22"},
{"98","METTURDAM" , "22"}
		};
		return tmp;
	}

}
