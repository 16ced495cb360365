/*
 * Returns fifty rows of code, place name and third value; the third values are "14", "15", "17",
 * "18", "19" and "20".
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData38 implements STDInterface{

	public String[][] GetData() {
		// The first ten codes keep a leading zero, "00" to "09". As strings they differ from every
		// one-digit code, but parsing them to numbers would turn "01" into 1, the same as "1",
		// which is AGARTALA's code. Rows are in string order, so "00" precedes "1" and "9" ends
		// the table.
		String[][] tmp={
				{"00","JAIRAMPUR" , "14"},
				{"01","ANINI" , "14"},
				{"02","ROING-II(ARDA)" , "14"},
				{"03","ROING-I" , "14"},
				{"04","TEZU"  , "14"},
				{"05","HAYULIANG" , "14"},
				{"06","CHOWKHEM" , "14"},
				{"07","MIAO" , "14"},
				{"08","CHANGLANG" , "14"},
				{"09","SAGLEE" , "14"},
				{"1","AGARTALA" , "19"},
				{"21","R.K.PUR" , "19"},
				{"22","DHARAM NAGAR" , "19"},
				{"23","BELONIA" , "19"},
				{"24","KAILSAHAR" , "19"},
				{"25","KHOWAI" , "19"},
				{"26","AMBASA" , "19"},
				{"30","CHAMPAI-II(CHIAPUI)" , "18"},
				{"31","CHAMPAI-I" , "18"},
				{"34","DEMAGIRI" , "18"},
				{"35","SAIHA-I" , "18"},
				{"36","SAIHA-II(TUIPANG)" , "18"},
				{"37","KOLASIB" , "18"},
				{"38","AIZWAL-II(SERCHIP)" , "18"},
				{"39","JALUKIE" , "17"},
				{"41","BADARPUR" , "15"},
				{"42","SILCHAR" , "15"},
				{"43","KARIMGANJ" , "15"},
				{"44","HAILAKANDI" , "15"},
				{"45","UKHRUL CENTRAL" , "20"},
				{"48","THOUBAL" , "20"},
				{"5","IMPHAL" , "20"},
				{"60","WOKHA" , "17"},
				{"61","TUENGSANG" , "17"},
				{"62","DIMAPUR" , "17"},
				{"63","KIPHIRE"  , "17"},
				{"65","PHEK" , "17"},
				{"67","ZUENHEBOTO" , "17"},
				{"69","MON" , "17"},
				{"70","UKHRUL SOUTH (KASSEMKHULEN)" , "20"},
				{"71","MAO(KORANG)" , "20"},
				{"72","CHANDEL" , "20"},
				{"73","THINGHAT" , "20"},
				{"74","CHURCHANDPUR" , "20"},
				{"76","JIRIBAM" , "20"},
				{"77","TAMENGLONG" , "20"},
				{"78","CHAKPIKARONG" , "20"},
				{"79","BISHENPUR" , "20"},
				{"80","SADARHILLS  (KANGPOKAI)" , "20"},
				{"9","AIZAWAL-I" , "18"}
		};
		return tmp;
	}

}
