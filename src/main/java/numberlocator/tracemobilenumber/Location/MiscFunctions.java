/*
 * Static helpers that turn a number into a location description and query Android's contacts and
 * package services. GetNumberDetail cleans the number with FormatPhoneNumber, which also sets the
 * static IsPakistan flag that GetNumberDetail reads next. It then routes the number to a fixed
 * Pakistani prefix table, to the shared ISDInfo instance, or to MobileInfo followed by STDInfo.
 * The FormatOutput methods print their first argument as state or country and their second as
 * operator or city, matching the first two slots of that result. The lookup objects and IsPakistan
 * are static, so each call overwrites the state left by the previous one.
 */
package numberlocator.tracemobilenumber.Location;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.ContactsContract;

public class MiscFunctions {
	/**
	 * Caches only a positive answer; a false result is checked again on the next call.
	 */
	private static boolean blnIsDonateVersionInstalled = false;
	/**
	 * Selects which headings and field labels the three FormatOutput methods print.
	 */
	public static enum CallType{
		MobileCall,
		LandlineCall,
		ISDCall;
	}

	public static MobileInfo clsMobileInfo;
	public static STDInfo clsSTDInfo;
	public static ISDInfo clsISDInfo;

	/**
	 * Queries the contacts phone-lookup filter and returns the display name from the first row, or
	 * "Unknown" when there is no cursor or no row.
	 */
	public static String getContactDisplayNameByNumber(String number,Context Mycontext) {
		// Uri.encode escapes characters such as '+' and spaces, so the number stays a single path
		// segment.
		Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
		String name = "Unknown";

		ContentResolver contentResolver = Mycontext.getContentResolver();
		Cursor contactLookup = contentResolver.query(uri, new String[] {BaseColumns._ID,
				ContactsContract.PhoneLookup.DISPLAY_NAME }, null, null, null);

		try {
			if (contactLookup != null && contactLookup.getCount() > 0) {
				contactLookup.moveToNext();
				name = contactLookup.getString(contactLookup.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
			}
			else{
				name="Unknown";
			}
		} catch (Throwable ex) {
			if (contactLookup != null) {
				contactLookup.close();
			}
		}

		if(contactLookup!=null){
			contactLookup.close();
		}

		return name;
	}

	public static void Recomend(Context mycontext) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");

		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Android App - Examplesoft Mobile Info");	
		String strMessage="Know caller location on phone ringing. Download Examplesoft Mobile Info https://market.android.com/details?id=com.example.mobileinfo";
		sharingIntent.putExtra(Intent.EXTRA_TEXT, strMessage);
		mycontext.startActivity(Intent.createChooser(sharingIntent, "Recommend via"));

	}
	/**
	 * Returns the contact _ID for the number, or -1 when no contact matches; with several matches
	 * the loop keeps the ID from the last row.
	 */
	public static int getContactIDFromNumber(String contactNumber,Context Mycontext)
	{
		contactNumber = Uri.encode(contactNumber);
		int phoneContactID = -1;
		Cursor contactLookupCursor = Mycontext.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,contactNumber),
				new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID}, null, null, null);
		while(contactLookupCursor.moveToNext()){
			phoneContactID = contactLookupCursor.getInt(contactLookupCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
		}
		contactLookupCursor.close();

		return phoneContactID;
	}

	/**
	 * Reports whether a companion package, named as this app's package plus ".donate", is
	 * installed and came from one of the two accepted installer packages.
	 */
	public static boolean DonateVersionInstalled(Context context)
	{
		String PACKAGE_NAME=context.getApplicationContext().getPackageName();
		if(!blnIsDonateVersionInstalled)
		{
			try
			{
				PackageManager pm = context.getPackageManager();
				// getPackageInfo throws when the package is absent, and the empty catch below
				// turns that into a false result.
				PackageInfo info = pm.getPackageInfo(PACKAGE_NAME+".donate", 0);
				if(info!=null)
				{
					String installerPackageName = pm.getInstallerPackageName(PACKAGE_NAME+".donate");
					if(installerPackageName!=null)
					{
						if(installerPackageName.equals("com.google.android.feedback") || installerPackageName.equals("com.android.vending"))
						{
							blnIsDonateVersionInstalled=true;
						}
					}
				}
			}
			catch(Throwable ex){
			}
		}
		return blnIsDonateVersionInstalled;
	}

	/**
	 * FormatPhoneNumber sets this and GetNumberDetail reads it immediately afterwards, so any
	 * FormatPhoneNumber call in between would change the outcome.
	 */
	public static Boolean IsPakistan=false;
	/**
	 * Removes spaces and strips one known prefix. Numbers of four characters or fewer come back
	 * with only the spaces removed. For example, "+91 98765 43210" gives "9876543210", and "+92
	 * 300 1234567" gives "3001234567" with IsPakistan set. A bare "92" prefix counts as Pakistan
	 * only when the number is longer than ten characters, so a ten-digit number starting with 92
	 * keeps those digits; a bare "91" is likewise stripped only from longer numbers. IsPakistan
	 * is cleared first, so a short number is never taken as Pakistani.
	 */
	public static String FormatPhoneNumber(String PhoneNumberFormated)
	{
		PhoneNumberFormated=PhoneNumberFormated.replace(" ", "");
		IsPakistan=false;
		if(PhoneNumberFormated.length()> 0)
		{
			if(PhoneNumberFormated.length()>4){
				try {
					// The checks run in order and the first hit wins; "001" is tested before "0",
					// so "0019..." loses all three characters rather than one.
					if(PhoneNumberFormated.startsWith("+91"))
					{
						IsPakistan=false;
						PhoneNumberFormated = PhoneNumberFormated.substring(3);
					}				
					else if(PhoneNumberFormated.startsWith("+1"))
					{
						IsPakistan=false;
						PhoneNumberFormated = PhoneNumberFormated.substring(2);
					}
					else if(PhoneNumberFormated.startsWith("+001"))
					{
						IsPakistan=false;
						PhoneNumberFormated = PhoneNumberFormated.substring(4);
					}
					else if(PhoneNumberFormated.startsWith("+92"))
					{
						IsPakistan=true;
						PhoneNumberFormated = PhoneNumberFormated.substring(3);
					}
					else if(PhoneNumberFormated.startsWith("91") && PhoneNumberFormated.length()>10)
					{
						IsPakistan=false;
						PhoneNumberFormated = PhoneNumberFormated.substring(2);
					}		
					else if(PhoneNumberFormated.startsWith("92") && PhoneNumberFormated.length()>10)
					{
						IsPakistan=true;
						PhoneNumberFormated = PhoneNumberFormated.substring(2);
					}		
					else if(PhoneNumberFormated.startsWith("1"))
					{
						IsPakistan=false;
						PhoneNumberFormated = PhoneNumberFormated.substring(1);
					}
					else if(PhoneNumberFormated.startsWith("001"))
					{
						IsPakistan=false;
						PhoneNumberFormated = PhoneNumberFormated.substring(3);
					}
					else if(PhoneNumberFormated.startsWith("0"))
					{
						IsPakistan=false;
						PhoneNumberFormated = PhoneNumberFormated.substring(1);
					}
					else if(PhoneNumberFormated.startsWith("+"))
					{
						IsPakistan=false;
						PhoneNumberFormated = PhoneNumberFormated.substring(1);
					}
					else
					{
						IsPakistan=false;
						PhoneNumberFormated = PhoneNumberFormated.substring(0);
					}	
				}catch (Exception e) {
				}	
			}

		}	
		return PhoneNumberFormated;
	}
	/**
	 * Builds the incoming-call text. The first argument is printed as State or Country. The second
	 * is printed as Operator for mobile numbers (only when IsDonate is true) or as City for
	 * landlines, and ISD output ignores it.
	 */
	public static String FormatOutputIncoming(String City,String Operator,CallType callType,boolean IsDonate)
	{
		String strOutput="";
		switch(callType)
		{
		case MobileCall:
			strOutput+="MOBILE call from\n";
			strOutput+="State:"+City+"\n";
			if(IsDonate){
				strOutput+="Operator:"+Operator+"\n";
			}
			break;
		case LandlineCall:
			strOutput+="LANDLINE call from\n";
			strOutput+="State:"+City+"\n";
			strOutput+="City:"+Operator+"\n";
			break;
		case ISDCall:
			strOutput+="ISD call from\n";
			strOutput+="Country:"+City+"\n";
			break;
		}
		return strOutput;
	}
	/**
	 * Same field mapping as FormatOutputIncoming, with outgoing-call headings.
	 */
	public static String FormatOutputOutgoing(String City,String Operator,CallType callType,boolean IsDonate)
	{
		String strOutput="";
		switch(callType)
		{
		case MobileCall:
			strOutput+="Calling to MOBILE\n";
			strOutput+="State:"+City+"\n";
			if(IsDonate){
				strOutput+="Operator:"+Operator+"\n";
			}
			break;
		case LandlineCall:
			strOutput+="Calling to LANDLINE\n";
			strOutput+="State:"+City+"\n";
			strOutput+="City:"+Operator+"\n";
			break;
		case ISDCall:
			strOutput+="Calling ISD\n";
			strOutput+="Country:"+City+"\n";
			break;
		}
		return strOutput;
	}
	/**
	 * Same field mapping again, with main-screen headings; when IsDonate is true, mobile output
	 * adds a note after the operator line.
	 */
	public static String FormatOutputMainScreen(String City,String Operator,CallType callType,boolean IsDonate)
	{
		String strOutput="";
		switch(callType)
		{
		case MobileCall:
			strOutput+="Mobile number\n";
			strOutput+="State:"+City+"\n";

			if(IsDonate){
				strOutput+="Operator:"+Operator+"\n\n";
				strOutput+="Operator valid for non ported numbers only\n";
			}
			break;
		case LandlineCall:
			strOutput+="STD code \n";
			strOutput+="State:"+City+"\n";
			strOutput+="City:"+Operator+"\n";
			break;
		case ISDCall:
			strOutput+="ISD Code \n";
			strOutput+="Country:"+City+"\n";
			break;
		}
		return strOutput;
	}
	/**
	 * Returns {first, second, kind}. Kind is "m" for mobile, "s" for an STD landline, "i" for
	 * international, "n" when the input only begins a known prefix, and "" when nothing matched.
	 * With fullSearch true, the lookups run only on complete numbers and partial prefixes never
	 * yield "n".
	 */
	public static String[] GetNumberDetail(String PhoneNumber,boolean fullSearch)
	{
		String[] str={"","",""};

		// the unformatted number is kept for the lookup objects
		String strPhoneNumber=PhoneNumber;
		PhoneNumber=MiscFunctions.FormatPhoneNumber(PhoneNumber);
		try {
			if(IsPakistan)
			{
				// A Pakistani number under two characters after formatting throws here, and the
				// outer catch returns all three slots empty.
				String strPre=PhoneNumber.substring(0,2);
				// Here the first slot holds the operator and the second the country; a prefix
				// outside 30 to 35 leaves the result empty.
				if(strPre.equals("31")||strPre.equals("32")||strPre.equals("33")||strPre.equals("34")||strPre.equals("35")||strPre.equals("30"))
				{
					try{
						if(strPre.equals("30"))
							str[0]="Mobilink";
						else if(strPre.equals("31"))
							str[0]="ZONG";
						else if(strPre.equals("32"))
							str[0]="Warid";
						else if(strPre.equals("33"))
							str[0]="Ufone";
						else if(strPre.equals("34"))
							str[0]="TELENOR";
						else if(strPre.equals("35"))
							str[0]="SCOM";
						else
							str[0]="Operator not found";

						str[1]="Pakistan";
						str[2]="m";
					}
					catch(Exception ex){
						try
						{
							str[0]="Operator not found";
							str[1]="Pakistan";
							str[2]="m";
						}
						catch(Exception ex1){
						}
					}
				}		

			}
			else
			{
				// Only a number that FormatPhoneNumber left with its plus reaches this branch, for
				// example an input of four characters or fewer such as "+44".
				if(PhoneNumber.startsWith("+"))
				{				
					// The lookup objects are shared static instances. Their input fields are set
					// on every call before FindInfo runs, and a skipped FindInfo clears the found flag.
					if(clsISDInfo==null)
						clsISDInfo=new ISDInfo();
					clsISDInfo.PhoneNumberFormated=PhoneNumber;
					if(!fullSearch)
					{
						clsISDInfo.FindInfo();
					}
					else
					{
						// fullSearch requires at least ten characters, with the plus sign counted.
						if(PhoneNumber.length()>=10)
						{
							clsISDInfo.FindInfo();
						}
						else
						{
							clsISDInfo.blnFound=false;
						}
					}
					if(clsISDInfo.blnFound){
						str[0]=clsISDInfo.Country;
						str[2]="i";
					}
					else if(!fullSearch){
						// Without fullSearch, a number that begins a country prefix is reported as
						// partial.
						if(clsISDInfo.Country.equals("IsStarting")){
							str[0]="";
							str[2]="n";
						}
					}
				}
				else
				{
					// An empty number, for example an input made only of spaces, returns the empty
					// result.
					if(!PhoneNumber.equals(""))
					{
						if(clsMobileInfo==null)
							clsMobileInfo=new MobileInfo();

						// MobileInfo keeps the raw input in PhoneNumber, but its FindInfo reads
						// only PhoneNumberFormated.
						clsMobileInfo.PhoneNumber=strPhoneNumber;
						clsMobileInfo.PhoneNumberFormated=PhoneNumber;
						if(!fullSearch)
						{
							clsMobileInfo.FindInfo();
						}
						else{
							if(PhoneNumber.length()==10)
							{
								clsMobileInfo.FindInfo();
							}
							else
							{
								// Clearing strRegion sends the number on to the STD lookup below,
								// which uses the same ten-digit gate.
								clsMobileInfo.blnFound=false;
								clsMobileInfo.strRegion="";
							}
						}

						// For example, "9876543210" loads class Data98; a matching row fills
						// region, operator and kind "m".
						if(clsMobileInfo.blnFound){
							str[0]=clsMobileInfo.strRegion;
							str[1]=clsMobileInfo.strOperator;
							str[2]="m";
						}
						else if(clsMobileInfo.strRegion.equals(null)||clsMobileInfo.strRegion.equals("")) 
						{
							// The landline lookup runs only when the mobile lookup found neither a
							// series nor a partial prefix.
							if(clsSTDInfo==null)
								clsSTDInfo=new STDInfo();

							clsSTDInfo.PhoneNumber=strPhoneNumber;
							clsSTDInfo.PhoneNumberFormated=PhoneNumber;
							if(!fullSearch)
							{
								clsSTDInfo.FindInfo();
							}
							else{
								if(PhoneNumber.length()==10)
								{
									clsSTDInfo.FindInfo();
								}
								else
								{
									clsSTDInfo.blnFound=false;
								}
							}

							if(clsSTDInfo.blnFound)
							{
								// State goes first, then the city text that STDInfo builds with
								// its code in parentheses.
								str[0]=clsSTDInfo.State;
								str[1]=clsSTDInfo.City;
								str[2]="s";
							}
							else{
								// Without fullSearch, FindInfo has always run before this point,
								// so City reflects the current number.
								if(clsSTDInfo.City.equals("IsStarting") )
								{
									if(!fullSearch ){
										str[0]="";
										str[1]="";
										str[2]="n";
									}
								}
							}
						}
						else if(clsMobileInfo.strRegion.equals("IsStarting"))
						{
							// A number that begins a mobile series is reported as partial, and the
							// STD lookup is skipped.
							str[0]="";
							str[1]="";
							str[2]="n";
						}					
					}
				}
			}
		} catch (Exception e) {
		}
		// Any exception above leaves whichever slots were already filled.
		return str;

	}
}
