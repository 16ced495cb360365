/*
 * Supplies, through GetData, a fixed table of ten rows, each holding a two-digit code string, a
 * place name and a third value that is "4" in every row.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData30 implements STDInterface{
public String[][] GetData(){
	String[][] tmp={
			{"10","JAISALMER-4 (SHAHGARH)" , "4"},
			{"11","JAISALMER-6 (PASEWAR)" , "4"},
			{"12","JAISALMER-8 (MEHRANA)" , "4"},
			{"13","JAISALMER-9 (DHANAUA)" , "4"},
			{"14","JAISALMER-10 (KHURI)" , "4"},
			{"15","JAISALMER-13 (MYAJLAR)" , "4"},
			{"16","JAISALMER-14 (JHEENJANIYALI)" , "4"},
			{"17","POKRAN-2 ( MADASAR)" , "4"},
			{"18","JAISALMER-2( SADHNA)" , "4"},
			{"19","POKRAN-5 ( PHALSOOND)" , "4"}
	};
	return tmp;
}
}
