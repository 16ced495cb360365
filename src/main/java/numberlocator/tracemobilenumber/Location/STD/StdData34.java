/*
 * Returns twenty rows of code, place name and third value, and every third value is "10".
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData34 implements STDInterface{

	public String[][] GetData() {
		// Rows run in string order of the code, so the one-digit codes "1" to "3" come before
		// "51". Each call builds a new array, so a caller that changes it affects no later call.
		String[][] tmp={
				{"1" , "ASANSOL" , "10"},
				{"2" , "BURDWAN" , "10"},
				{"3" , "DURGAPUR" , "10"},
				{"51" , "SEHARABAZAR" , "10"},
				{"52" , "GUSKARA" , "10"},
				{"53" , "KATWA" , "10"},
				{"54" , "KALNA" , "10"},
				{"61" , "RAMPUR HAT" , "10"},
				{"62" , "SURI" , "10"},
				{"63" , "BOLPUR" , "10"},
				{"65" , "NALHATI" , "10"},
				{"71" , "KARIMPUR" , "10"},
				{"72" , "KRISHNANAGAR" , "10"},
				{"73" , "RANAGHAT" , "10"},
				{"74" , "BETHUADAHARI" , "10"},
				{"81" , "ISLAMPUR (M)" , "10"},
				{"82" , "BERHAMPUR" , "10"},
				{"83" , "MURSHIDABAD (JIAGANJ)" , "10"},
				{"84" , "KANDI" , "10"},
				{"85" , "DHULIYAN" , "10"}
		};
		return tmp;
	}

}
