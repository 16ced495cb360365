/*
 * Turns telephony call-state callbacks into call start, end and missed events. For ringing calls
 * it either ends and logs a blocked number or shows a caller-details overlay window.
 * onCallStateChanged compares each new state with lastState and uses the ringing flag to tell an
 * answered incoming call from an outgoing one, then dispatches to the handlers below. The start
 * handlers re-read the popup preferences, look up region, operator, contact name, photo and last
 * call time, and fill one overlay held in static fields of OutgoingCallReceiver. Every end and
 * missed event removes that overlay through OutgoingCallReceiver.removePopup.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import numberlocator.tracemobilenumber.Location.MiscFunctions;
import numberlocator.tracemobilenumber.R;
import numberlocator.tracemobilenumber.Receiver.OutgoingCallReceiver;

public class CallStateListener extends PhoneStateListener 
{
	/**
	 * Starts as idle, so an idle callback that arrives before any call is dropped by the
	 * same-state check, while an initial ringing or off-hook state is dispatched.
	 */
	int lastState = TelephonyManager.CALL_STATE_IDLE;
	/**
	 * callStartTime is set when ringing starts or when an outgoing call goes off-hook. ringing
	 * stays true from a ringing state until the next outgoing off-hook, which is how the idle case
	 * tells an answered incoming call from an outgoing one.
	 */
	Date callStartTime;boolean ringing;
	/**
	 * Overwritten on every callback, including repeated ones, so the end handlers get the number
	 * from the latest callback rather than the one seen at the start.
	 */
	String phoneNumber;
	final OutgoingCallReceiver receiver;
	/**
	 * The preference fields are reloaded at the start of each call. popupPosition comes from the
	 * string preference pos, where 1 means centre, 0 means top and any other value means bottom.
	 */
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Boolean showIncoming,showOutgoing;
	int popupPosition;

	public CallStateListener(OutgoingCallReceiver receiver) { this.receiver = receiver; }

	@Override
	public void onCallStateChanged(int state, String incomingNumber) 
	{
		phoneNumber=incomingNumber;
		// Repeated callbacks for the same state return here, so each transition is handled once.
		if (lastState == state) { return; }

		Log.i("bo==>", state+" --- "+incomingNumber);
		// Traces: ringing then idle is a missed call; ringing, off-hook, idle ends an incoming
		// call with ringing still true; idle, off-hook, idle ends an outgoing call with ringing
		// false.
		switch (state) 
		{
		case TelephonyManager.CALL_STATE_IDLE:
			// a call that never left the ringing state was missed
			if(lastState == TelephonyManager.CALL_STATE_RINGING)
				onMissedCall(phoneNumber, callStartTime);
			else if(ringing)
				onIncomingEnded(phoneNumber, callStartTime, new Date());
			else
				onOutgoingEnded(phoneNumber, callStartTime, new Date());
			break;
		case TelephonyManager.CALL_STATE_RINGING:
			ringing = true;
			callStartTime = new Date();
			onIncomingStarted(incomingNumber, callStartTime);
			break;
		case TelephonyManager.CALL_STATE_OFFHOOK:
			// this is either outgoing, or the picking up of an incoming call
			if(lastState != TelephonyManager.CALL_STATE_RINGING)
			{
				// Cleared here so the next idle is reported as an outgoing end even if an earlier
				// incoming call had set the flag.
				ringing = false;
				callStartTime = new Date();
				onOutgoingStarted(phoneNumber, callStartTime);
			}
			break;
		}
		// Recorded after the switch so the idle case above still sees the state the call came
		// from.
		lastState = state;
	}

	/**
	 * Reloads the preferences on every ring, so a change made in settings applies to the next call
	 * without re-registering the listener.
	 */
	protected void onIncomingStarted(String number, Date start) {
		prefs = PreferenceManager.getDefaultSharedPreferences(OutgoingCallReceiver.context); 
		prefsEditor = prefs.edit();
		showIncoming=prefs.getBoolean("inChecked", true);
		showOutgoing=prefs.getBoolean("outChecked", true);
		popupPosition=Integer.parseInt(prefs.getString("pos", "0"));
		
		Log.i("onIncomingStarted==>", number+" -- "+start);
		
		// Only the last ten characters are kept, so a 12-character number such as +12345678901
		// becomes 2345678901. That form is what blockedNumbers, the log and the lookups below
		// receive.
		if(number!=null && number.length()>10)
			number=number.substring(number.length()-10);
		// Blocking and the overlay both need the incoming toggle on.
		if(OutgoingCallReceiver.blockedNumbers.contains(number) && showIncoming)
		{
			// Each reflection failure is only printed, so the block log row below is still written
			// even when ending the call did not succeed.
			TelephonyManager telephonyManager=(TelephonyManager) OutgoingCallReceiver.context.getSystemService(Context.TELEPHONY_SERVICE);
	         Class c;
	         // ends the call through the hidden ITelephony interface
	         try 
	         {
	             // Both classes are looked up from the runtime objects' class names, not from a
	             // compile-time type.
	             c = Class.forName(telephonyManager.getClass().getName());
	             Method m = c.getDeclaredMethod("getITelephony");
	             m.setAccessible(true);
	             Object telephonyService = m.invoke(telephonyManager);           
	             Class telephonyInterfaceClass = Class.forName(telephonyService.getClass().getName());                
	             Method endCall = telephonyInterfaceClass.getDeclaredMethod("endCall");        
	         
	             endCall.invoke(telephonyService);
	         } 
	         catch (ClassNotFoundException e) 
	         {
	        	 e.printStackTrace();
	         }
	         catch (Exception e) 
	         {
	             e.printStackTrace();            
	         }
	         
	         // The log row holds the name from OutgoingCallReceiver.numberNames, the ten-character
	         // number and the current local time in the month/day/year hour:minute pattern, with
	         // null for the first column.
	         Calendar calendar = Calendar.getInstance(); 
	 		SimpleDateFormat time=new SimpleDateFormat("MM/dd/yyyy HH:mm aa");
	 		String dateTime = time.format(calendar.getTime());
	 		String name="";
	 		name+=OutgoingCallReceiver.numberNames.get(number);
	 		OutgoingCallReceiver.blockDatabase.execSQL("INSERT INTO BlockLogList VALUES(null,?,?,?);",
	 				new Object[]{name, number, dateTime});
	         
		}
		else if(showIncoming)
		{	
			LayoutInflater inflater=(LayoutInflater)OutgoingCallReceiver.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			String[] detail;
			String state="",operator="";
			
			// state and operator start empty. A record whose third field is "m" copies only its
			// non-empty first and second fields, any other result gives operator "Unknown" with an
			// empty state, and an exception blanks the operator.
			try
			{
				Log.i("==>", "2--callPhoneListener "+number);
				
				detail=MiscFunctions.GetNumberDetail(number,false);
				if(detail!=null && detail[2].equals("m"))
				{
					if(!detail[0].equals(""))
						state=detail[0];
					if(!detail[1].equals(""))
						operator=detail[1];
				}
				else
				{	operator="Unknown";state="";	}
				
				Log.i("==>", "3--callPhoneListener "+state+" -- "+operator);
			}catch(Exception e){operator="";}

			// These lookups run before the overlay check, so they happen even when an overlay is
			// already on screen.
			String contactId = OutgoingCallReceiver.getContactId(number);
			String name = OutgoingCallReceiver.getContactName(number);
			String time = OutgoingCallReceiver.getLastCallTime(new String[]{number});
			
			Log.i("==>", "4--callPhoneListener "+OutgoingCallReceiver.popupLayout);
			
			// Only one overlay exists at a time: it is built and added only while
			// OutgoingCallReceiver.popupLayout is null, so a ring while one is shown leaves the
			// existing overlay unchanged.
			if(OutgoingCallReceiver.popupLayout==null)
			{
				// A phone-type window spanning the screen width. It takes no focus, so the call
				// screen keeps key input, and touches outside it are reported to it rather than
				// blocked.
				WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.MATCH_PARENT, 
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_PHONE,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					|WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
					|WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
					PixelFormat.TRANSLUCENT);
				
				Log.i("pos==>", popupPosition+"");
				
				if(popupPosition==1)
					params.gravity = Gravity.CENTER;
				else if(popupPosition==0)
    				params.gravity = Gravity.TOP;
    			else
    				params.gravity = Gravity.BOTTOM;
			
				OutgoingCallReceiver.windowManager = (WindowManager)OutgoingCallReceiver.context.getSystemService(Context.WINDOW_SERVICE);
				// The inflated views are stored in static fields of OutgoingCallReceiver, so they
				// outlive this listener call and are shared with the outgoing path.
				OutgoingCallReceiver.popupLayout = (RelativeLayout)inflater.inflate(R.layout.call_popup, null);
				OutgoingCallReceiver.popupLayout.setKeepScreenOn(true);
				
				((TextView)OutgoingCallReceiver.popupLayout.findViewById(R.id.number)).setText(number);
				OutgoingCallReceiver.closeButton=(Button)OutgoingCallReceiver.popupLayout.findViewById(R.id.button);
				OutgoingCallReceiver.logoView=(ImageView)OutgoingCallReceiver.popupLayout.findViewById(R.id.logo);
				OutgoingCallReceiver.operatorView=(ImageView)OutgoingCallReceiver.popupLayout.findViewById(R.id.imgv2);
				OutgoingCallReceiver.usernameView=(TextView)OutgoingCallReceiver.popupLayout.findViewById(R.id.username);
				OutgoingCallReceiver.timestampView=(TextView)OutgoingCallReceiver.popupLayout.findViewById(R.id.timestamp);
				OutgoingCallReceiver.networkView=(TextView)OutgoingCallReceiver.popupLayout.findViewById(R.id.network);
				OutgoingCallReceiver.stateView=(TextView)OutgoingCallReceiver.popupLayout.findViewById(R.id.state);
				OutgoingCallReceiver.rootLayout=(RelativeLayout)OutgoingCallReceiver.popupLayout.findViewById(R.id.root);
			
			try
			{
				// Each field is filled inside its own try block, so one failure leaves the other
				// fields filled.
				if(name==null)
					OutgoingCallReceiver.usernameView.setText("Unknown Number");
				else
					OutgoingCallReceiver.usernameView.setText(name);
			}catch(Exception e){}
			
			Log.i("5==>", "5--callPhoneListener "+name);
			
			try
			{
				if(time==null)
					OutgoingCallReceiver.timestampView.setText("New Incoming Call");
				else
	        		OutgoingCallReceiver.timestampView.setText("Last Call "+time);
			}catch(Exception e){}

			Log.i("6==>", "6--callPhoneListener " +"Last Call "+time);
			
			try
			{
			// Long.parseLong throws when contactId is null or not numeric, and the catch then
			// leaves the layout's default logo. A decoded photo is also kept in
			// OutgoingCallReceiver.contactPhoto.
			InputStream mInputStream = ContactsContract.Contacts.openContactPhotoInputStream(OutgoingCallReceiver.context.getContentResolver()
					, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,Long.parseLong(contactId)));
			if(mInputStream!=null){
			OutgoingCallReceiver.contactPhoto = BitmapFactory.decodeStream(new BufferedInputStream(mInputStream));
			OutgoingCallReceiver.logoView.setImageBitmap(OutgoingCallReceiver.contactPhoto);
			}
			mInputStream.close();
			}catch (Exception e){e.printStackTrace();}

			try
			{
				if(operator==null)
					OutgoingCallReceiver.networkView.setText("Operator not found");
				else
					OutgoingCallReceiver.networkView.setText(operator);
			}catch(Exception e){}

			Log.i("7==>", "7--callPhoneListener " + operator);
			
			try
			{
				if(state==null)
					OutgoingCallReceiver.stateView.setText("State not found");
				else
					OutgoingCallReceiver.stateView.setText(state);
			}catch(Exception e){}

			Log.i("8==>", "8--callPhoneListener " + state);
			
			try
			{
			// The operator text is passed to operatorImage to get the drawable id. Any failure
			// leaves the image as it is.
			OutgoingCallReceiver.operatorView.setImageResource(OutgoingCallReceiver.operatorImage(operator));
			}catch(Exception e){}

			// The close button removes the overlay before the call ends.
			OutgoingCallReceiver.closeButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OutgoingCallReceiver.removePopup();					
				}
			});
			OutgoingCallReceiver.windowManager.addView (OutgoingCallReceiver.popupLayout, params);
			
			}
			// Registers a fresh CallStateListener only while OutgoingCallReceiver.phoneListener is
			// null, so later events go to that one shared listener, which starts with lastState
			// idle.
			if(OutgoingCallReceiver.phoneListener==null)
			{
				OutgoingCallReceiver.phoneListener = new CallStateListener(OutgoingCallReceiver.instance);
				((TelephonyManager) OutgoingCallReceiver.context.getSystemService(Context.TELEPHONY_SERVICE))
					.listen(OutgoingCallReceiver.phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
			}
			
		}
	
	}

	/**
	 * Runs for an off-hook with no ringing before it. The number comes from the EXTRA_PHONE_NUMBER
	 * extra of OutgoingCallReceiver.callIntent, not from the argument, and the overlay is built
	 * only when that intent has extras and outChecked is on.
	 */
	protected void onOutgoingStarted(String number, Date start) {
		Log.i("onOutgoingStarted==>",number+" -- "+start);
		String[] detail;
		String state="",operator="";
		prefs = PreferenceManager.getDefaultSharedPreferences(OutgoingCallReceiver.context); 
		prefsEditor = prefs.edit();
		showIncoming=prefs.getBoolean("inChecked", true);
		showOutgoing=prefs.getBoolean("outChecked", true);
		popupPosition=Integer.parseInt(prefs.getString("pos", "0"));
		
		LayoutInflater inflater=(LayoutInflater)OutgoingCallReceiver.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if(OutgoingCallReceiver.callIntent.getExtras()!=null && showOutgoing)
		{
			try
			{
						OutgoingCallReceiver.screenWidth=OutgoingCallReceiver.
								context.getResources().getDisplayMetrics().widthPixels;
						// trim throws if the intent carries no number extra, and the outer catch
						// then skips the whole overlay.
						String phoneNumber = OutgoingCallReceiver.callIntent.
				                  getStringExtra(Intent.EXTRA_PHONE_NUMBER).trim();
						
						try
						{
							detail=MiscFunctions.GetNumberDetail(phoneNumber,false);
							if(detail!=null && detail[2].equals("m"))
							{
								if(!detail[0].equals(""))
									state=detail[0];
								if(!detail[1].equals(""))
									operator=detail[1];
							}
							else
							{
								operator="Unknown";state="";
							}
						}catch(Exception e){operator="";}
						
						String contactId = OutgoingCallReceiver.getContactId(phoneNumber);
						String name = OutgoingCallReceiver.getContactName(phoneNumber);
						String time = OutgoingCallReceiver.getLastCallTime(new String[]{phoneNumber});

						// Follows the same single-overlay rule, window flags and gravity mapping
						// as the incoming path, but shows the dialled number.
						if(OutgoingCallReceiver.popupLayout==null)
						{
							WindowManager.LayoutParams params = new WindowManager.LayoutParams(
								WindowManager.LayoutParams.MATCH_PARENT, 
								WindowManager.LayoutParams.WRAP_CONTENT,
								WindowManager.LayoutParams.TYPE_PHONE,
								WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
								|WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
								|WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
								PixelFormat.TRANSLUCENT);
							
							
							if(popupPosition==1)
								params.gravity = Gravity.CENTER;
							else if(popupPosition==0)
			    				params.gravity = Gravity.TOP;
			    			else
			    				params.gravity = Gravity.BOTTOM;
							
				        
						OutgoingCallReceiver.windowManager = (WindowManager)OutgoingCallReceiver.context.getSystemService(Context.WINDOW_SERVICE);
						
						OutgoingCallReceiver.popupLayout = (RelativeLayout)inflater.inflate(R.layout.call_popup, null);
						OutgoingCallReceiver.popupLayout.setKeepScreenOn(true);
						
						((TextView)OutgoingCallReceiver.popupLayout.findViewById(R.id.number)).setText(phoneNumber);
						OutgoingCallReceiver.closeButton=(Button)OutgoingCallReceiver.popupLayout.findViewById(R.id.button);
						OutgoingCallReceiver.logoView=(ImageView)OutgoingCallReceiver.popupLayout.findViewById(R.id.logo);
						OutgoingCallReceiver.operatorView=(ImageView)OutgoingCallReceiver.popupLayout.findViewById(R.id.imgv2);
						OutgoingCallReceiver.usernameView=(TextView)OutgoingCallReceiver.popupLayout.findViewById(R.id.username);
						OutgoingCallReceiver.timestampView=(TextView)OutgoingCallReceiver.popupLayout.findViewById(R.id.timestamp);
						OutgoingCallReceiver.networkView=(TextView)OutgoingCallReceiver.popupLayout.findViewById(R.id.network);
						OutgoingCallReceiver.stateView=(TextView)OutgoingCallReceiver.popupLayout.findViewById(R.id.state);
						OutgoingCallReceiver.rootLayout=(RelativeLayout)OutgoingCallReceiver.popupLayout.findViewById(R.id.root);
					
						try
						{
							if(name==null)
								OutgoingCallReceiver.usernameView.setText("Unknown Number");
							else
								OutgoingCallReceiver.usernameView.setText(name);
						}catch(Exception e){}
						
						try
						{
							if(time==null)
								OutgoingCallReceiver.timestampView.setText("New Incoming Call");
							else
				        		OutgoingCallReceiver.timestampView.setText("Last Call "+time);
						}catch(Exception e){}
						
						try
						{
						InputStream mInputStream = ContactsContract.Contacts.openContactPhotoInputStream(OutgoingCallReceiver.context.getContentResolver()
								, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,Long.parseLong(contactId)));
						if(mInputStream!=null){
						// Unlike the incoming path, the photo stays in a local bitmap and is not
						// stored in OutgoingCallReceiver.contactPhoto.
						Bitmap outputBitmap = BitmapFactory.decodeStream(new BufferedInputStream(mInputStream));
						OutgoingCallReceiver.logoView.setImageBitmap(outputBitmap);
						}mInputStream.close();}catch (Exception e){e.printStackTrace();}

						try
						{
							if(operator==null)
								OutgoingCallReceiver.networkView.setText("Operator not found");
							else
								OutgoingCallReceiver.networkView.setText(operator);
						}catch(Exception e){}
			
						try
						{
							if(state==null)
								OutgoingCallReceiver.stateView.setText("State not found");
							else
								OutgoingCallReceiver.stateView.setText(state);
						}catch(Exception e){}

						try
						{
						OutgoingCallReceiver.operatorView.setImageResource(OutgoingCallReceiver.operatorImage(operator));
						}catch(Exception e){}

						OutgoingCallReceiver.closeButton.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								OutgoingCallReceiver.removePopup();					
							}
						});
						OutgoingCallReceiver.windowManager.addView (OutgoingCallReceiver.popupLayout, params);
						
						}
			}catch(Exception e){}
			// This check sits outside the try, so the listener is registered even when building
			// the overlay failed.
			if(OutgoingCallReceiver.phoneListener==null){
				OutgoingCallReceiver.phoneListener = new CallStateListener(OutgoingCallReceiver.instance);
				((TelephonyManager) OutgoingCallReceiver.context.getSystemService(Context.TELEPHONY_SERVICE))
					.listen(OutgoingCallReceiver.phoneListener, PhoneStateListener.LISTEN_CALL_STATE);}
						
		}}	

	/**
	 * Reached from the idle case while ringing is still true, meaning an answered incoming call
	 * has ended. It only logs and removes the overlay.
	 */
	protected void onIncomingEnded(String number, Date start, Date end) {
		Log.i("onIncomingEnded==>",number+" -- "+start+" -- "+end);
		OutgoingCallReceiver.removePopup();
	}
	/**
	 * Reached from the idle case after an off-hook that had no ringing before it.
	 */
	protected void onOutgoingEnded(String number, Date start, Date end) {
		Log.i("onOutgoingEnded==>",number+" -- "+start+" -- "+end);
		OutgoingCallReceiver.removePopup();
	
	}
	/**
	 * Reached when idle follows ringing directly, with start set to the ring time.
	 */
	protected void onMissedCall(String number, Date start) {
		Log.i("onMissedCall==>",number+" -- "+start);
		OutgoingCallReceiver.removePopup();
	}}
