/*
 * Returns, through GetData, a fixed table of twenty-seven rows, each a code string, a place name
 * and a third value.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData32 implements STDInterface{

	public String[][] GetData() {
		// Codes are not all the same length: the last row uses the one-digit "6" with third value
		// "12", while every other row has a two-digit code and "10".
		String[][] tmp={
				{"10","KAKDWIP" , "10"},
				{"11","ARAMBAGH" , "10"},
				{"12","CHAMPADANGA" , "10"},
				{"13","DHANIAKHALI" , "10"},
				{"14","JAGATBALLAVPUR" , "10"},
				{"15","BONGOAN" , "10"},
				{"16","HABRA" , "10"},
				{"17","BASIRHAT" , "10"},
				{"18","CANNING" , "10"},
				{"20","CONTAI" , "10"},
				{"21","JHARGRAM" , "10"},
				{"22","KHARAGPUR" , "10"},
				{"23","NAYAGARH(KULTIKRI)" , "10"},
				{"24","HALDIA" , "10"},
				{"25","GHATAL" , "10"},
				{"27","AMLAGORA" , "10"},
				{"28","TAMLUK" , "10"},
				{"29","DANTAN" , "10"},
				{"41","GANGAJALGHATI" , "10"},
				{"42","BANKURA" , "10"},
				{"43","KHATRA" , "10"},
				{"44","BISHNUPUR" , "10"},
				{"51","ADRA" , "10"},
				{"52","PURULIA" , "10"},
				{"53","MANBAZAR" , "10"},
				{"54","JHALDA" , "10"},
				{"6","DHANBAD" , "12"}
	};
	return tmp;
	}

}
