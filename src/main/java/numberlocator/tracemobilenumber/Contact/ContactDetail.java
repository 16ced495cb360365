/*
 * Shows one phone entry passed in as the intent extras "Name", "Number", "Country" and "Company",
 * and offers call and message actions for it. onCreate reads the extras into the string fields and
 * binds the views. It hides each text view whose value arrived as "", and when the name is missing
 * it fills it through lookupContactName, which asks the contacts provider for that number.
 * getOperatorIcon turns the operator text into the drawable shown in the logo view. The call and
 * message handlers read the number field at click time and discard any exception that
 * startActivity throws.
 */
package numberlocator.tracemobilenumber.Contact;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;

import numberlocator.tracemobilenumber.R;

import unnamed.BaseActivity;

public class ContactDetail
  extends BaseActivity
{
  ImageView backButton;
  ImageButton callbtn;
  ImageView callicon;
  TextView company;
  String country = "";
  TextView duration;
  TextView nameView;
  TextView location;
  ImageView logo;
  String name = "";
  TextView num;
  /**
   * Set once in onCreate and read later by the call and message click handlers, so both act on the
   * number this screen was opened with.
   */
  String number = "";
  String operator = "";
  TextView phone_date;
  ImageButton smsbtn;
  TextView title;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_call_detail);
    // Concatenating with "" turns a missing extra into the text "null", not "". The empty checks
    // below therefore only catch extras that were sent as "", except the name's, which also
    // takes "null" as missing.
    this.name = "" + getIntent().getStringExtra("Name");
    this.number = "" + getIntent().getStringExtra("Number");
    this.country = "" + getIntent().getStringExtra("Country");
    this.operator = "" + getIntent().getStringExtra("Company");
    this.backButton = (ImageView)findViewById(R.id.back);
    this.nameView = (TextView)findViewById(R.id.txtname);
    this.location = (TextView)findViewById(R.id.txtcountry);
    this.num = (TextView)findViewById(R.id.txtnum);
    this.duration = (TextView)findViewById(R.id.txtduration);
    this.phone_date = (TextView)findViewById(R.id.txtdate);
    this.company = (TextView)findViewById(R.id.txtcomp);
    this.callicon = (ImageView)findViewById(R.id.calltype);
    this.logo = (ImageView)findViewById(R.id.icon);
    this.callbtn = (ImageButton)findViewById(R.id.call);
    this.smsbtn = (ImageButton)findViewById(R.id.msg);
    // This screen never shows the call-log fields, so they are removed from the layout.
    this.duration.setVisibility(View.GONE);
    this.callicon.setVisibility(View.GONE);
    this.phone_date.setVisibility(View.GONE);
    this.title = (TextView)findViewById(R.id.toolbar_name);
    this.title.setText("Contact Detail");
    this.backButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        Intent intent = new Intent(ContactDetail.this, Contacts.class);
        // An existing Contacts screen is brought back and everything above it is finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ContactDetail.this.startActivity(intent);
      }
    });
    // A name sent as "" or missing from the intent falls through to the contacts provider lookup
    // below.
    if ((!this.name.equals("")) && (!this.name.equals("null")))
    {
      this.nameView.setText(this.name);
    }
    else
    {
      // lookupContactName returns "" when no contact matches, so the name view is then left empty
      // but still visible.
      this.name = lookupContactName(this.number);
      this.nameView.setText(this.name);
    }
    if (this.country.equals(""))
    {
      this.location.setVisibility(View.GONE);
    }
    else
    {
      this.location.setVisibility(View.VISIBLE);
      this.location.setText(this.country);
    }
    if (this.number.equals(""))
    {
      this.num.setVisibility(View.GONE);
    }
    else
    {
      this.num.setVisibility(View.VISIBLE);
      this.num.setText(this.number);
    }
    if (this.operator.equals(""))
    {
      this.company.setVisibility(View.GONE);
    }
    else
    {
      this.company.setVisibility(View.VISIBLE);
      this.company.setText(this.operator);
    }
    // getOperatorIcon always returns a drawable, so the logo is set even when the operator view is
    // hidden; an operator of "" gets the invalid drawable.
    this.logo.setImageResource(getOperatorIcon(this.operator));
    this.callbtn.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        try
        {
          Intent intent = new Intent(Intent.ACTION_CALL);
          // The number goes into the tel: URI as it was passed in, including any spaces or
          // symbols.
          intent.setData(Uri.parse("tel:" + ContactDetail.this.number));
          ContactDetail.this.startActivity(intent);
        }
        catch (Exception e) {}
      }
    });
    this.smsbtn.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        try
        {
          // Opens a messaging app through the legacy mms-sms type, with the recipient filled in
          // from "address" and an empty body.
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.putExtra("sms_body", "");
          intent.putExtra("address", ContactDetail.this.number);
          intent.setType("vnd.android-dir/mms-sms");
          ContactDetail.this.startActivity(intent);
        }
        catch (Exception e) {}
      }
    });
  }
  
  /**
   * Each test compares the whole string, ignoring case, so "Airtel" and "jio" match but "Airtel
   * 4G" or text with extra spaces falls through to the invalid drawable. Punctuation must match
   * exactly as written in each test. In onCreate the argument is built by concatenation, so it is
   * never null there.
   */
  public int getOperatorIcon(String op)
  {
    if (op.equalsIgnoreCase("AIRTEL")) {
      return R.drawable.airtel;
    }
    if (op.equalsIgnoreCase("AIRCEL")) {
      return R.drawable.aircel;
    }
    if (op.equalsIgnoreCase("IDEA")) {
      return R.drawable.idea;
    }
    if (op.equalsIgnoreCase("TATA DOCOMO")) {
      return R.drawable.tata_docomo;
    }
    if (op.equalsIgnoreCase("UNINOR")) {
      return R.drawable.uninor;
    }
    if (op.equalsIgnoreCase("TELENOR")) {
      return R.drawable.telenor;
    }
    if (op.equalsIgnoreCase("RELIANCE")) {
      return R.drawable.reliance;
    }
    if ((op.equalsIgnoreCase("RELIANCE JIO")) || (op.equalsIgnoreCase("JIO"))) {
      return R.drawable.reliance_jio;
    }
    if (op.equalsIgnoreCase("VODAFONE")) {
      return R.drawable.vodafone;
    }
    if (op.equalsIgnoreCase("VIDEOCON TELECOM")) {
      return R.drawable.videocon;
    }
    if (op.equalsIgnoreCase("BSNL")) {
      return R.drawable.bsnl;
    }
    if (op.equalsIgnoreCase("LOOP MOBILE")) {
      return R.drawable.loop;
    }
    if (op.equalsIgnoreCase("MTS")) {
      return R.drawable.mts;
    }
    if (op.equalsIgnoreCase("MTNL")) {
      return R.drawable.mtnl;
    }
    if (op.equalsIgnoreCase("TATA TELESERVICES")) {
      return R.drawable.tata;
    }
    if (op.equalsIgnoreCase("STEL")) {
      return R.drawable.stel;
    }
    if (op.equalsIgnoreCase("TATA INDICOM")) {
      return R.drawable.tata_indicom;
    }
    if (op.equalsIgnoreCase("ETISALAT")) {
      return R.drawable.etisalat;
    }
    if (op.equalsIgnoreCase("PING MOBILE (QUADRANT")) {
      return R.drawable.ping_mobile;
    }
    return R.drawable.invalid;
  }
  
  /**
   * Starts with the legacy Contacts.Phones filter URI and its "name" column. If the
   * ContactsContract.PhoneLookup class can be loaded, reflection swaps in its filter URI and the
   * "display_name" column. Any failure there keeps the legacy pair. Only column 0 of the first
   * matching row is returned, or "" when nothing matches.
   */
  public String lookupContactName(String phoneNumber)
  {
    Uri uri = android.provider.Contacts.Phones.CONTENT_FILTER_URL;
    String[] projection = { "name" };
    // Prefer ContactsContract.PhoneLookup where available, else fall back to the legacy Contacts API
    try
    {
      Field f = Class.forName("android.provider.ContactsContract$PhoneLookup").getField("CONTENT_FILTER_URI");
      // CONTENT_FILTER_URI is a static field, so the object passed to get is ignored.
      uri = (Uri)f.get(uri);
      projection = new String[] { "display_name" };
    }
    catch (Exception e) {}
    String ret = "";
    // Uri.encode escapes characters such as '+' or spaces so the whole number stays a single path
    // segment of the filter URI.
    Cursor cursor = getContentResolver().query(Uri.withAppendedPath(uri, Uri.encode(phoneNumber)), projection, null, null, null);
    if (cursor.moveToFirst()) {
      ret = cursor.getString(0);
    }
    cursor.close();
    return ret;
  }
}
