/*
 * Finds the landline STD area for a national number. FindInfo loads a data class named after the
 * first two digits, and GetInfo takes the first row whose code begins the number and builds the
 * city text. The row's numeric field selects the state from StatesForSTD. A short input that only
 * begins some code yields "IsStarting" in both outputs, and any failure leaves both outputs empty.
 */
package numberlocator.tracemobilenumber.Location;

import numberlocator.tracemobilenumber.Location.STD.STDInterface;

public class STDInfo {
	public String City;
	public String State;
	public String PhoneNumber;
	public String PhoneNumberFormated;
	/**
	 * Holds the full code of the last matched row; only GetInfo reads it.
	 */
	private String STDCode;
	
	String[] StatesForSTD={"New Delhi",
			"Uttar Pradesh",
			"Haryana",
			"Uttarakhand",
			"Rajasthan",
			"Punjab",
			"Himachal Pradesh",
			"Jammu & Kashmir",
			"Maharashtra",
			"Gujarat",
			"West Bengal",
			"Andaman & Nicobar",
			"Jharkhand",
			"Sikkim",
			"Arunachal Pradesh",
			"Assam",
			"Meghalaya",
			"Nagaland",
			"Mizoram",
			"Tripura",
			"Manipur",
			"Andhra Pradesh",
			"Tamil Nadu",
			"Kerala",
	"Bihar",
	"Odisha",
	"Madhya Pradesh",
	"Chhattisgarh",
	"Karnataka",
	"Goa"};
	

	public boolean blnFound = false;
	private String[] GetInfo(String prefix, String[][] arrData,String PhoneNumberFormated)
	{
		String[] str={"",""};
		try{
			for (int i = 0; i < arrData.length; i++) {
				// Rows are tried in order, and the first match ends the loop even when the digit
				// check below rejects it.
				if (PhoneNumberFormated.startsWith(prefix+arrData[i][0])) {
					// The city text is the row's name followed by the full code; prefix "20" with
					// row suffix "1" gives "name (201)".
					str[0] = arrData[i][1]+" ("+prefix+arrData[i][0]+")";
					str[1] = arrData[i][2];
					STDCode=prefix+arrData[i][0];
					// the digit after the STD code must start a landline number
					if(STDCode.length()<PhoneNumberFormated.length()){
						char x=PhoneNumberFormated.charAt(STDCode.length());
						// With code "201", "2012345678" has '2' at index 3 and is accepted, while
						// "2019345678" has '9' and is not.
						if(x=='2'||x=='3'||x=='4'||x=='6')
						{
							blnFound=true;
						}
					}
					else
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

	public void FindInfo()
	{
		City="";
		State="";
		blnFound=false;
		// With fewer than two characters, the placeholder "XX" stays as the class suffix.
		String Code="XX";
		if(PhoneNumberFormated.length()>=2){
			Code=PhoneNumberFormated.substring(0,2);
		}
		
		
		
		try {

			STDInterface objData = (STDInterface) Class.forName("numberlocator.tracemobilenumber.Location.STD.StdData"+Code).newInstance();
			if(objData!=null){
				String[] info=GetInfo(Code,objData.GetData(), PhoneNumberFormated);
				if(blnFound ){	

					City=info[0];
					// The third row field is a decimal index into the 30 states, 0 to 29; a
					// non-numeric or larger value throws into the catch below.
					State=StatesForSTD[Integer.valueOf(info[1])];
				}
				else if(PhoneNumberFormated.length()<=4){
					if(IsStartingOfSeries(Code,objData.GetData(), PhoneNumberFormated)){
						City="IsStarting";
						State="IsStarting";
					}
				}
			}
		}
		catch (Exception e) {
			City="";
			State="";
		}

	}

}
