/*
 * Holds two string constants and computes a Base64 MD5 fingerprint of the app's signing
 * certificate, read from the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;

public class SignatureHelper 
{
	public static String hexValue="A2835089395177D4BA71EBAE3C4D2ADABB7F9C5E6F4C9CED3A3B6C148A97D8268FE6A2B7809C6916DD715DF46A902E0B";
	public static String adScriptPath="numbertracker/app_numbertracker_ad.php";


	// Base64 of the MD5 digest of the app's signing certificate
	public static String getSignatureHash(Context context)
	{
		String signature="";
		String hash=null;
		try
		{
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			// Only the last signature's hash survives the loop. With no signatures, hash stays
			// null, trim throws, and the empty string is returned.
			for (Signature sig: packageInfo.signatures) 
			{
				MessageDigest md = MessageDigest.getInstance("MD5");
				md.update(sig.toByteArray());
				// Flag 0 is Base64.DEFAULT, which ends the output with a newline that the trim
				// below removes.
				hash = new String(Base64.encode(md.digest(), 0));
			}
			signature=hash.trim();
		} catch (Exception e) { e.printStackTrace();}		

		return signature;
	}
}
