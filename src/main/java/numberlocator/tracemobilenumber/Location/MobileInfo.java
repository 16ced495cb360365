/*
 * Maps a national number to a mobile region and operator. FindInfo picks a data class from the
 * first two digits, and GetInfo returns the first row whose prefix begins the number. The row's
 * letters then index the States and Operators lists. When nothing matches, a number of four
 * characters or fewer that begins some row's prefix yields "IsStarting" in both outputs.
 */
package numberlocator.tracemobilenumber.Location;

import numberlocator.tracemobilenumber.Location.Mobile.MobileInterface;

public class MobileInfo {
	public String PhoneNumber="";
	public String PhoneNumberFormated="";
	private String[] States=new String[0];
	private String[] Operators;
	
	public boolean blnFound = false;
	
	public String strOperator = "";
	public String strRegion = "";
	
	private String[] GetInfo(String prefix, String[][] arrData,String PhoneNumberFormated)
	{
		String[] str={"",""};
		try{
			// Rows are tried in order and the first match wins, so a shorter prefix listed earlier
			// hides a longer one.
			for (int i = 0; i < arrData.length; i++) {
				if (PhoneNumberFormated.startsWith(prefix+arrData[i][0])) {
					str[0] = arrData[i][2];
					str[1] = arrData[i][1];
					blnFound=true;
					break;
				}
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return str;
	}

	private boolean IsStartingOfSeries(String prefix, String[][] arrData,String PhoneNumberFormated)
	{
		boolean str = false;
		int i=0;
		try{

			for (i = 0; i < arrData.length; i++) {
				if ((prefix+arrData[i][0]).startsWith(PhoneNumberFormated)) {
					str = true;
					break;
				}
			}
		}
		catch(Exception ex)
		{
		}
		return str;
	}

	public MobileInfo()
	{
		blnFound=false;
		States=new String[]{"MADHYA PRADESH & CHHATISGARH",
				"WEST BENGAL",
				"ASSAM",
				"KOLKATA",
				"BIHAR & JHARKHAND",
				"NORTH EAST",
				"JAMMU & KASHMIR",
				"UTTAR PRADESH (E)",
				"ODISHA",
				"PUNJAB",
				"TAMILNADU",
				"DELHI",
				"KERALA",
				"ANDHRA PRADESH",
				"RAJASTHAN",
				"HARYANA",
				"GUJARAT",
				"UTTAR PRADESH (W) & UTTARAKHAND",
				"HIMACHAL PRADESH",
				"KARNATAKA",
				"MAHARASHTRA",
				"MUMBAI",
				"CHENNAI",
		"MH/GJ/AP/MP/KL/HR/UP(W)"};
		Operators=new String[]{"RELIANCE JIO",
				"AIRTEL",
				"IDEA",
				"VODAFONE",
				"RELIANCE",
				"AIRCEL",
				"UNINOR",
				"TATA DOCOMO",
				"VIDEOCON TELECOM",
				"BSNL",
				"LOOP MOBILE",
				"MTS",
				"MTNL",
				"TATA TELESERVICES",
				"STEL",
				"TATA INDICOM",
				"ETISALAT",
		"PING MOBILE (QUADRANT)"};
	}


	public void FindInfo()
	{
		blnFound=false;
		strRegion="";
		strOperator="";


		if(PhoneNumberFormated.length()>=2){
			String Code=PhoneNumberFormated.substring(0,2);

			try {

				MobileInterface objData = (MobileInterface) Class.forName("numberlocator.tracemobilenumber.Location.Mobile.Data"+Code).newInstance(); 
				if(objData!=null){

					String[] info=GetInfo(Code,objData.GetData(), PhoneNumberFormated);
					if(blnFound ){	

						// data rows encode state and operator as letters starting at 'A'
						strRegion=States[info[0].charAt(0)-'A'];
						strOperator=Operators[info[1].charAt(0)-'A'];



					}
					else if(PhoneNumberFormated.length()<=4){
						if(IsStartingOfSeries(Code,objData.GetData(), PhoneNumberFormated)){
							strRegion="IsStarting";
							strOperator="IsStarting";

						}
					}
				}
			}
			catch (Exception e) {
				// A failed class load or an out-of-range letter ends here with both outputs empty.
				strRegion="";
				strOperator="";
			}
		}
		else{
			// Fewer than two characters cannot pick a data class, so such input, including the
			// empty string, is treated as the start of a series.
			strRegion="IsStarting";
			strOperator="IsStarting";

		}

	}
}
