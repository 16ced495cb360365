/*
 * Resolves a country name for an international number from its leading digit. FindInfo drops the
 * first character, loads the data class named after the next digit and scans its rows through
 * GetInfo. When nothing matches, IsStartingOfSeries checks whether a number of four characters or
 * fewer begins some row's prefix. Results land in Country and blnFound, so callers set
 * PhoneNumberFormated first and read those fields afterwards.
 */
package numberlocator.tracemobilenumber.Location;

import numberlocator.tracemobilenumber.Location.ISD.ISDInterface;

public class ISDInfo {
	public String Country;
	public String PhoneNumberFormated;
	public boolean blnFound = false;

	private String[] GetInfo(String prefix, String[][] arrData,String PhoneNumberFormated)
	{
		String[] str={""};
		int i=0;
		try{

			// Scans from the last row backward, so when two rows both prefix the number the later
			// row wins.
			for (i = arrData.length-1; i >= 0; i--) {
				if (PhoneNumberFormated.startsWith(prefix+arrData[i][0])) {
					str[0] = arrData[i][1];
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
		Country="";
		blnFound=false;
		// Strips a character on every call, so PhoneNumberFormated must be reassigned before each
		// call; "+44" becomes "44" and Code becomes "4".
		PhoneNumberFormated=PhoneNumberFormated.substring(1);
		String Code="X";
		if(PhoneNumberFormated.length()>=1){
			Code=PhoneNumberFormated.substring(0,1);
		}
		try {
			ISDInterface objData = (ISDInterface) Class.forName("numberlocator.tracemobilenumber.Location.ISD.ISDData"+Code).newInstance(); 
			if(objData!=null){
				String[] info=GetInfo(Code,objData.GetData(), PhoneNumberFormated);
				if(blnFound ){	
					Country=info[0];
				}
				else if(PhoneNumberFormated.length()<=4){
					if(IsStartingOfSeries(Code,objData.GetData(), PhoneNumberFormated)){
						// Marks input too short to match yet that still begins some country
						// prefix.
						Country="IsStarting";
					}
				}
			}
		}
		catch (Exception e) {
			// A failed class load or any other error ends here with Country empty.
			Country="";
		}

	}

}
