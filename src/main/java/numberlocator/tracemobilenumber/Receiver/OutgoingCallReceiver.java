/*
 * Reacts to each broadcast by reading the user's settings, reopening the "CallBlock" database and
 * reloading its BlockList rows into static collections. It then registers a CallStateListener with
 * the TelephonyManager once per process. All state sits in static fields, so the listener and the
 * static helpers see what the latest broadcast loaded. The contact and call-log helpers query
 * through the static context that onReceive sets. Before the first broadcast, their calls throw
 * inside their try blocks and they return null.
 */
package numberlocator.tracemobilenumber.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import numberlocator.tracemobilenumber.R;

import unnamed.CallStateListener;

public class OutgoingCallReceiver extends BroadcastReceiver {

    /**
     * Shared result slot: getContactId resets it to null and then sets it to a match's id, and
     * getContactName overwrites it only on a match.
     */
    public static String contactId;
    public static int itemCount;
    public static SQLiteDatabase blockDatabase;

    /**
     * Stays null until the first broadcast registers it; onReceive treats null as the sign that
     * registration is still needed.
     */
    public static CallStateListener phoneListener;
    public static LayoutInflater layoutInflater;

    public static WindowManager windowManager;

    public static Bitmap contactPhoto;

    public static RelativeLayout popupLayout, rootLayout;

    public static OutgoingCallReceiver instance;

    /**
     * Set on every broadcast; the static lookup helpers query through it.
     */
    public static Context context;
    Boolean incomingEnabled;
    Boolean outgoingEnabled;
    int position;
    public static Intent callIntent;
    SharedPreferences.Editor preferencesEditor;
    SharedPreferences preferences;

    public static ArrayList<HashMap<String, String>> blockedEntries = new ArrayList<HashMap<String, String>>();

    /**
     * Holds blocked numbers cut to at most their last ten characters, rebuilt from the table on
     * each broadcast.
     */
    public static ArrayList<String> blockedNumbers = new ArrayList<String>();

    public static TextView networkView;
    public static TextView usernameView;
    public static TextView numberView;
    public static ImageView operatorView;
    public static Button closeButton;
    public static TextView timestampView;
    public static TextView stateView;
    public static int screenWidth;
    public static ImageView logoView;

    public OutgoingCallReceiver() {
    }

    /**
     * Maps each blocked number, in the same ten-character form, to the name in column 1. Each load
     * puts every row again, so a number already present takes the latest name.
     */
    public static HashMap<String, String> numberNames = new HashMap<String, String>();

    //Loads the block list and registers the call state listener once.
    @Override
    public void onReceive(final Context context, Intent intent) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferencesEditor = preferences.edit();

        // Both switches default to true when no value has been stored.
        incomingEnabled = preferences.getBoolean("inChecked", true);
        outgoingEnabled = preferences.getBoolean("outChecked", true);
        // The position is stored as a string, and a missing value gives 0. A stored value that is
        // not an integer makes parseInt throw, which ends onReceive before the block list loads.
        position = Integer.parseInt(preferences.getString("pos", "0"));

        OutgoingCallReceiver.context = context;
        // Closing the previous handle before reopening keeps a single open connection across
        // repeated broadcasts.
        if (blockDatabase != null) blockDatabase.close();
        blockDatabase = context.openOrCreateDatabase("CallBlock", Context.MODE_PRIVATE, null);


        Cursor cursor = blockDatabase.rawQuery("SELECT * FROM BlockList", null);

        // Column 1 is read as the name and column 2 as the number. The lists are replaced rather
        // than appended to, so each broadcast reflects the table as it is now.
        if (cursor.getColumnCount() > 0) {
            blockedEntries = new ArrayList<HashMap<String, String>>();
            blockedNumbers = new ArrayList<String>();
            while (cursor.moveToNext()) {
                String number = cursor.getString(2).toString();
                // Keeping the last ten characters lets numbers stored with a country code match
                // those without, e.g. "+910123456789" (13 characters) becomes "0123456789";
                // numbers of ten or fewer characters stay whole.
                if (number.length() > 10) {
                    number = number.substring(number.length() - 10);
                }
                numberNames.put(number, cursor.getString(1).toString());
                blockedNumbers.add(number);
            }
        }
        cursor.close();

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Replaced on every broadcast, including those that arrive after the listener already
        // exists.
        callIntent = intent;
        // Because the field is static, this runs once per process. Later broadcasts only refresh
        // the block list and callIntent.
        if (phoneListener == null)	//Checks if call listener is already registered
        {
            phoneListener = new CallStateListener(instance);
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneListener,
                PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public static int operatorImage(String carrier) {
        // Compares the carrier name, ignoring case, against each known name in turn and returns
        // the drawable of the first hit. "JIO" and "RELIANCE JIO" share one image. Any other text,
        // including an empty string, gives R.drawable.invalid, and a null carrier throws a
        // NullPointerException.
        if (carrier.equalsIgnoreCase("AIRTEL"))
            return R.drawable.airtel;
        else 
		if (carrier.equalsIgnoreCase("AIRCEL"))
            return R.drawable.aircel;
        else 
		if (carrier.equalsIgnoreCase("IDEA"))
            return R.drawable.idea;
		else 
		if (carrier.equalsIgnoreCase("TATA DOCOMO"))
            return R.drawable.tata_docomo;
        else 
		if (carrier.equalsIgnoreCase("UNINOR"))
            return R.drawable.uninor;
        else 
		if (carrier.equalsIgnoreCase("TELENOR"))
            return R.drawable.telenor;
        else 
		if (carrier.equalsIgnoreCase("RELIANCE"))
            return R.drawable.reliance;
        else 
		if (carrier.equalsIgnoreCase("RELIANCE JIO") || carrier.equalsIgnoreCase("JIO"))
            return R.drawable.reliance_jio;
        else 
		if (carrier.equalsIgnoreCase("VODAFONE"))
            return R.drawable.vodafone;
        else 
		if (carrier.equalsIgnoreCase("VIDEOCON TELECOM"))
            return R.drawable.videocon;
		else 
		if (carrier.equalsIgnoreCase("BSNL"))
            return R.drawable.bsnl;
        else 
		if (carrier.equalsIgnoreCase("LOOP MOBILE"))
            return R.drawable.loop;
        else 
		if (carrier.equalsIgnoreCase("MTS"))
            return R.drawable.mts;
		else 
		if (carrier.equalsIgnoreCase("MTNL"))
            return R.drawable.mtnl;
        else 
		if (carrier.equalsIgnoreCase("TATA TELESERVICES"))
            return R.drawable.tata;
		else 
		if (carrier.equalsIgnoreCase("STEL"))
            return R.drawable.stel;
        else 
		if (carrier.equalsIgnoreCase("TATA INDICOM"))
            return R.drawable.tata_indicom;
		else 
		if (carrier.equalsIgnoreCase("ETISALAT"))
            return R.drawable.etisalat;
        else 
		if (carrier.equalsIgnoreCase("PING MOBILE (QUADRANT"))
            return R.drawable.ping_mobile;
        else 
		    return R.drawable.invalid;
    }

    //Check if contact exists for given phone number
    public static String getContactId(String number) {
        // Reset first, so a lookup with no match returns null rather than an id left from an
        // earlier call.
        contactId = null;

        // Any exception, such as context still being null before the first broadcast, is
        // printed and null is returned.
        try {
            // The number is URI-encoded before it is appended to the filter URI, so characters
            // such as "+" or "#" survive in the path.
            Cursor cursor = context.getContentResolver().query(
                    Uri.withAppendedPath(
                        PhoneLookup.CONTENT_FILTER_URI,
                        Uri.encode(number)),
                    new String[]{
                        PhoneLookup.DISPLAY_NAME,
                        PhoneLookup._ID},
                    null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    cursor.getString(cursor.getColumnIndexOrThrow(
                            PhoneLookup.DISPLAY_NAME));
                    // When several rows match, the loop keeps the id of the last row.
                    contactId = cursor
                        .getString(cursor
                            .getColumnIndexOrThrow(PhoneLookup._ID));
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return contactId;
    }

    //Find the name of contact for the given phone number
    public static String getContactName(String number) {
        // Unlike getContactId, this leaves contactId untouched when nothing matches, so it may
        // still hold an earlier id. A match overwrites it with the last row's id.
        String name = null;
        try {
            Cursor cursor = context
                .getContentResolver()
                .query(Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(number)),
                    new String[]{
                        PhoneLookup.DISPLAY_NAME,
                        PhoneLookup._ID},
                    null, null, null);
            // A null cursor, or one with no rows, leaves name null; when several rows match, the
            // last row's name wins.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    name = cursor
                        .getString(cursor
                            .getColumnIndexOrThrow(PhoneLookup.DISPLAY_NAME));
                    contactId = cursor
                        .getString(cursor
                            .getColumnIndexOrThrow(PhoneLookup._ID));
                }

                cursor.close();
            }

        } catch (Exception ex) {
            // Any failure, including context being null, gives null.
            name = null;
        }
        return name;

    }

    //Get how long ago the last call was, from call logs
    public static String getLastCallTime(String personId[]) {
        String log = null;
        Cursor managedCursor = null;
        try {
            // personId supplies the selection arguments, so it must hold exactly one element to
            // fill the single "?" placeholder.
            managedCursor
			= context.getContentResolver()
				.query(
                    android.provider.CallLog.Calls.CONTENT_URI,
                    null, android.provider.CallLog.Calls.NUMBER
                    + " = ? ", personId,
                    "");
            int date = managedCursor
                .getColumnIndex(android.provider.CallLog.Calls.DATE);

            // The sort order is empty, so the provider's default order decides which row is last.
            // With no matching call, moveToLast fails, the read throws, and null is returned.
            managedCursor.moveToLast();


            Long timeStamp = managedCursor.getLong(date);
            Long currentTime  = System.currentTimeMillis();
            // A minimum resolution of 0 lets the phrase go down to seconds; e.g. a call 300000 ms
            // before now gives "5 minutes ago" in English.
            CharSequence relativeTime=DateUtils.getRelativeTimeSpanString(timeStamp, currentTime, 0);
            log = (String) relativeTime;
            managedCursor.close();
        } catch (Exception ex) {
            log = null;
            // Closing the cursor in the catch as well means a failed read does not leave it open.
            if (managedCursor != null) managedCursor.close();
        }

        return log;
    }

    public static void removePopup() {
        if (popupLayout != null) {
            try {
                // popupLayout is cleared only after a successful removal. If removal throws, for
                // example because the view is not attached, the error is dropped and the field
                // keeps the old view.
                windowManager.removeViewImmediate(popupLayout);
                popupLayout = null;
            } catch (Exception ex) {
            }
        }
    }
}
