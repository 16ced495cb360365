/*
 * Returns twenty-four rows of code, place name and third value; the first twenty-two use "10" and
 * the last two use "13".
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData35 implements STDInterface {
	public String[][] GetData() {
		// Rows sort by the code as a string, which puts "3" and "4" after "26" and before "52".
		// The comma after the last row is legal in a Java array initializer and adds no row.
		String[][] tmp={
		{"11" , "BULBULCHANDI" , "10"},
		{"12" , "MALDA" , "10"},
		{"13" , "HARISHCHANDRAPUR" , "10"},
		{"21" , "GANGARAMPUR" , "10"},
		{"22" , "BALURGHAT" , "10"},
		{"23" , "RAIGANJ" , "10"},
		{"24" , "HARIRAMPUR" , "10"},
		{"25" , "DALKHOLA" , "10"},
		{"26" , "ISLAMPUR (ND)" , "10"},
		{"3" , "SILIGURI" , "10"},
		{"4" , "DARJEELING" , "10"},
		{"52" , "KALIMPONG" , "10"},
		{"61" , "JALPAIGURI" , "10"},
		{"62" , "MAL BAZAR" , "10"},
		{"63" , "BIRPARA" , "10"},
		{"64" , "ALIPURDUAR" , "10"},
		{"65" , "NAGARAKATA" , "10"},
		{"66" , "KALCHINI" , "10"},
		{"81" , "DINHATA" , "10"},
		{"82" , "COOCHBEHAR" , "10"},
		{"83" , "MATHABHANGA" , "10"},
		{"84" , "MEKHLIGANJ" , "10"},
		{"92" , "GANGTOK" , "13"},
		{"95" , "GAUZING (NAYABAZAR)" , "13"},	};
		return tmp;
	}

}
