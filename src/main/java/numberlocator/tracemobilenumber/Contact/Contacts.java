/*
 * Lists every phone number stored in the device's contacts, together with the region and operator
 * worked out for it, and lets the user filter the list as they type. onCreate stores the "Block"
 * extra in the static isBlockMode and starts LoadContactsTask. That task shows a spinner, runs
 * LoadContacts off the UI thread to fill allContacts and contactInfo, then binds contactInfo to a
 * ContactAdapter. search rebuilds contactInfo from allContacts, which only LoadContacts sets.
 * onBackPressed shows the interstitial created in onResume when it is loaded, then goes to
 * CallBlock or MainActivity depending on isBlockMode.
 */
package numberlocator.tracemobilenumber.Contact;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

import numberlocator.tracemobilenumber.BlockContact.CallBlock;
import numberlocator.tracemobilenumber.Location.MiscFunctions;
import numberlocator.tracemobilenumber.MainActivity;
import numberlocator.tracemobilenumber.R;

import unnamed.BaseActivity;
import unnamed.ContactAdapter;
import unnamed.ContactItem;

public class Contacts
  extends BaseActivity
{
  /**
   * Static, so the value is shared by every instance and outlives this one; the ad-closed listener
   * reads it when choosing where back navigation goes.
   */
  public static boolean isBlockMode = false;
  ContactAdapter adapter;
  ArrayList<HashMap<String, Object>> allContacts;
  EditText editsearch;
  RelativeLayout layNoDataFound;
  ListView listContact;
  /**
   * LoadContacts appends to this list but never clears it, so each reload adds every number again.
   */
  ArrayList<String> phoneNumbers = new ArrayList();
  Button btnSearch;
  ArrayList<ContactItem> contactInfo = new ArrayList();
  HashMap<String, Object> contactMap;
  InterstitialAd interstitialAd = null;
  
  ImageView search;
  RelativeLayout search_lay;
  
  public Contacts() {}
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_contacts);
    this.backButton = (ImageView)findViewById(R.id.back);
    this.title = (TextView)findViewById(R.id.toolbar_name);
    this.editsearch = (EditText)findViewById(R.id.edit_search);
    this.btnSearch = (Button)findViewById(R.id.search_contact);
    this.listContact = (ListView)findViewById(R.id.contactlist);
    this.layNoDataFound = (RelativeLayout)findViewById(R.id.nodata);
    this.search_lay = (RelativeLayout)findViewById(R.id.search_lay);
    this.search = (ImageView)findViewById(R.id.search_contact_fab);
    isBlockMode = getIntent().getBooleanExtra("Block", false);
    // Stays disabled until the first text change, because search enables it.
    this.btnSearch.setEnabled(false);
    if (isBlockMode) {
      this.title.setText("Add Contact To Block List");
    } else {
      this.title.setText("Contact List");
    }
    // The "" argument is not used; runInBackground ignores its parameters and calls LoadContacts.
    new LoadContactsTask().execute("");
    this.search_lay.setVisibility(View.GONE);
    this.search.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        // Only VISIBLE and GONE are toggled. An INVISIBLE panel would not react.
        if (Contacts.this.search_lay.getVisibility() == View.VISIBLE) {
          Contacts.this.search_lay.setVisibility(View.GONE);
        } else if (Contacts.this.search_lay.getVisibility() == View.GONE) {
          Contacts.this.search_lay.setVisibility(View.VISIBLE);
        }
      }
    });
    this.btnSearch.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        // Clearing the text fires onTextChanged, so search runs with "" and relists every current
        // entry. LoadContacts then queries the provider again, this time on the UI thread.
        Contacts.this.editsearch.setText("");
        Contacts.this.LoadContacts();
      }
    });
    this.editsearch.addTextChangedListener(new TextWatcher()
    {
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
      {
        // Runs on every keystroke and rescans all of allContacts each time.
        Contacts.this.search();
      }
      
      public void afterTextChanged(Editable editable) {}
    });
    this.backButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        Contacts.this.onBackPressed();
      }
    });
  }
  
  TextView title;
  ImageView backButton;
  
  protected void onResume()
  {
    super.onResume();
    // The field is null only until the first load. After that, onAdClosed creates the next ad, so
    // later resumes do not request another one.
    if (this.interstitialAd == null) {
      loadInterstitialAd();
    }
  }
  
  private void loadInterstitialAd()
  {
    this.interstitialAd = new InterstitialAd(this);
    this.interstitialAd.setAdUnitId(getString(R.string.inst_placement));
    
    AdRequest adRequest = new AdRequest.Builder().build();
    this.interstitialAd.loadAd(adRequest);
  }
  
  /**
   * Builds one entry per phone row, so a contact with several numbers appears several times.
   * allContacts and contactInfo are replaced on each call, not appended to.
   */
  public void LoadContacts()
  {
    this.allContacts = new ArrayList();
    this.contactInfo = new ArrayList();
    ContentResolver contentResolver = getContentResolver();
    Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
    // Contacts whose HAS_PHONE_NUMBER is 0 are skipped, and no phone query is made for them.
    if (cursor.getCount() > 0) {
      while (cursor.moveToNext())
      {
        String contact_id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        if (hasPhoneNumber > 0)
        {
          // One extra query per contact, returning every phone row linked to that contact's _ID.
          Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] { contact_id }, null);
          while (phoneCursor.moveToNext())
          {
            String name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            // The number is kept exactly as stored, with its formatting.
            String number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            
            String company = "";
            String region = "";
            String[] detail = MiscFunctions.GetNumberDetail(number, false);
            // The region and company are taken from the first two slots only when a detail array
            // comes back with "m" in its third slot. A null slot leaves its value as "". In every
            // other case the region stays "" and the company becomes "Unknown".
            if ((detail != null) && (detail[2].equals("m")))
            {
              if (detail[0] != null) {
                region = detail[0];
              }
              if (detail[1] != null) {
                company = detail[1];
              }
            }
            else
            {
              company = "Unknown";
            }
            this.phoneNumbers.add(number);
            
            ContactItem item = new ContactItem();
            item.setNumber(number);
            item.setName(name);
            item.setCountry(region);
            item.setCompany(company);
            this.contactInfo.add(item);
            
            // A fresh map per row, so entries in allContacts never share state even though the
            // field is reused.
            this.contactMap = new HashMap();
            this.contactMap.put("name", name);
            this.contactMap.put("number", number);
            this.contactMap.put("location", region);
            this.contactMap.put("operator", company);
            this.allContacts.add(this.contactMap);
          }
          phoneCursor.close();
        }
      }
    }
    cursor.close();
  }
  
  ArrayList<HashMap<String, Object>> queryContactsList;
  ProgressDialog progressDialog;
  
  class LoadContactsTask
    extends AsyncTask<String, Void, String>
  {
    private LoadContactsTask() {}
    
    protected String doInBackground(String... params)
    {
      // Runs on a worker thread. The lists that LoadContacts writes are read on the UI thread only
      // in onPostExecute, after this has returned.
      return runInBackground(params);
    }
    
    protected String runInBackground(String... params)
    {
      Contacts.this.LoadContacts();
      return "Executed";
    }
    
    protected void showResult(String result)
    {
      // Snapshot copy of the full list, independent of later reloads of allContacts.
      Contacts.this.queryContactsList = new ArrayList(Contacts.this.allContacts);
      // An empty result swaps the list for the no-data layout.
      if ((Contacts.this.contactInfo != null) && (Contacts.this.contactInfo.size() > 0))
      {
        Contacts.this.listContact.setVisibility(View.VISIBLE);
        Contacts.this.layNoDataFound.setVisibility(View.GONE);
        
        Contacts.this.adapter = new ContactAdapter(Contacts.this, Contacts.this.contactInfo, Contacts.this.getResources());
        Contacts.this.listContact.setAdapter(Contacts.this.adapter);
      }
      else
      {
        Contacts.this.listContact.setVisibility(View.GONE);
        Contacts.this.layNoDataFound.setVisibility(View.VISIBLE);
      }
      // The dialog is dismissed on both paths. Because it was made non-cancelable, it blocks the
      // screen until this point.
      Contacts.this.progressDialog.dismiss();
    }
    
    /**
     * Runs on the UI thread before doInBackground, so the spinner is already showing while the
     * contacts are read.
     */
    protected void onPreExecute()
    {
      Contacts.this.progressDialog = new ProgressDialog(Contacts.this);
      Contacts.this.progressDialog.setCancelable(false);
      Contacts.this.progressDialog.setMessage("Display Contacts....");
      Contacts.this.progressDialog.setIndeterminate(true);
      Contacts.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      Contacts.this.progressDialog.setProgress(0);
      Contacts.this.progressDialog.setMax(100);
      Contacts.this.progressDialog.show();
    }
    
    protected void onProgressUpdate(Void... values) {}
    
    protected void onPostExecute(String result)
    {
      showResult(result);
    }
  }
  
  /**
   * An entry matches when its name contains the typed text, ignoring case, or when its stored
   * number contains the text exactly as typed. For example, "98" matches "+91 98765 43210", but
   * "9876543" does not, because of the stored space. Empty text matches every entry. Only the list
   * view's visibility changes here; the no-data layout is left as it was.
   */
  public void search()
  {
    this.btnSearch.setEnabled(true);
    String text = this.editsearch.getText().toString();
    
    this.contactInfo = new ArrayList();
    for (int i = 0; i < this.allContacts.size(); i++)
    {
      String name = this.allContacts.get(i).get("name").toString();
      String number = this.allContacts.get(i).get("number").toString();
      
      String lowerText = text.toLowerCase();
      String lowerName = name.toLowerCase();
      if ((lowerName.contains(lowerText)) || (number.contains(text)))
      {
        Log.i("2==>", name);
        ContactItem item = new ContactItem();
        item.setNumber(this.allContacts.get(i).get("number").toString());
        item.setName(this.allContacts.get(i).get("name").toString());
        item.setCountry(this.allContacts.get(i).get("location").toString());
        item.setCompany(this.allContacts.get(i).get("operator").toString());
        
        this.contactInfo.add(item);
      }
    }
    if ((this.contactInfo != null) && (this.contactInfo.size() > 0))
    {
      this.listContact.setVisibility(View.VISIBLE);
      this.adapter = new ContactAdapter(this, this.contactInfo, getResources());
      this.listContact.setAdapter(this.adapter);
    }
    else
    {
      this.listContact.setVisibility(View.GONE);
    }
  }
  
  /**
   * Does not call the superclass, so leaving always goes through an explicit intent with
   * FLAG_ACTIVITY_CLEAR_TOP. onResume runs before any input, so interstitialAd is already created
   * here.
   */
  public void onBackPressed()
  {
    if (this.interstitialAd.isLoaded())
    {
      // When an ad is loaded, navigation waits until the user closes it, and the closed ad is
      // replaced by a freshly loading one.
      this.interstitialAd.setAdListener(new AdListener()
      {
        public void onAdClosed()
        {
          super.onAdClosed();
          Contacts.this.loadInterstitialAd();
          if (Contacts.isBlockMode)
          {
            Intent intent = new Intent(Contacts.this, CallBlock.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Contacts.this.startActivity(intent);
          }
          else
          {
            Intent intent = new Intent(Contacts.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Contacts.this.startActivity(intent);
          }
        }
      });
      this.interstitialAd.show();
    }
    else
    {
      if (isBlockMode)
      {
        Intent intent = new Intent(this, CallBlock.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
      }
      else
      {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
      }
    }
  }
}
