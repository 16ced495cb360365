/*
 * Describes a phone number while it is being typed. Each text change runs updateNumberDetail,
 * which asks MiscFunctions.GetNumberDetail for a place, an operator and a type code. It then
 * either shows those details with the matching contact name and operator logo, or hides them and
 * shows a short message. Tapping the place area or the second operator image opens MapsActivity
 * with the place text. An interstitial ad is loaded on resume and, once ready, is shown on back
 * press before the screen finishes.
 */
package numberlocator.tracemobilenumber.SearchContact;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import numberlocator.tracemobilenumber.Location.MiscFunctions;
import numberlocator.tracemobilenumber.MainActivity;
import numberlocator.tracemobilenumber.R;

import unnamed.BaseActivity;

public class Search_Tab extends BaseActivity {
    ImageView backButton;
    EditText numberInput;
    Button submitButton;
    TextView stateView, operatorView, nameView, toolbarName;
    ImageView operatorImage,operatorImageAlt;
    RelativeLayout locationLayout;
    /**
     * Latest contents of the input box, refreshed on every text change.
     */
    String number;


    /**
     * Prepended to the log line written after each lookup; empty here.
     */
    String logPrefix="";
    /**
     * Stays null until the first onResume, so loadAd runs once per instance.
     */
    InterstitialAd interstitialAd = null;



    /**
     * Re-runs the lookup on every edit, so the details follow the input key by key; the other two
     * callbacks do nothing.
     */
    public class NumberTextWatcher implements TextWatcher {
        NumberTextWatcher() {
        }

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateNumberDetail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_tab_fragment);

        backButton = (ImageView) findViewById(R.id.back);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the task
        // when returning to it.
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent welcomeIntent = new Intent(Search_Tab.this, MainActivity.class);
                welcomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(welcomeIntent);
            }
        });
        numberInput = (EditText) findViewById(R.id.et1);
        submitButton = (Button) findViewById(R.id.submit);
        stateView = (TextView) findViewById(R.id.state);
        operatorView = (TextView) findViewById(R.id.operator);
        nameView = (TextView) findViewById(R.id.name);
        operatorImage = (ImageView) findViewById(R.id.operatorImage);
        operatorImageAlt = (ImageView) findViewById(R.id.operatorImage1);
        locationLayout = (RelativeLayout) findViewById(R.id.relative_layout1);
        toolbarName = (TextView) findViewById(R.id.toolbar_name);

        toolbarName.setText("Search Contact Detail");

        // Stays disabled until the first text change enables it in updateNumberDetail.
        submitButton.setEnabled(false);

        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing the input fires NumberTextWatcher at once, so updateNumberDetail runs
                // for the empty string first. The lines after it then overwrite what that run
                // showed with the reset prompt.
                numberInput.setText("");
                stateView.setText("");
                operatorView.setVisibility(View.VISIBLE);
                operatorView.setText("Enter Number to Search");
                nameView.setText("");
                operatorImage.setVisibility(View.GONE);

            }
        });
        numberInput.addTextChangedListener(new NumberTextWatcher());


    }

    private void loadAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inst_placement));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume creates and loads the ad; later resumes reuse it.
        if (interstitialAd == null)loadAd();
    }

    @Override
    public void onBackPressed() {
        // When the ad is loaded, the screen finishes only after the ad is closed; otherwise it
        // finishes right away.
        if(interstitialAd.isLoaded()){
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
            interstitialAd.show();
        }
        else {
            finish();
        }
    }

    /**
     * Enables the submit button, then for input of at most 12 characters branches on the type code
     * at index 2 of the lookup result. Code "m" shows the place (index 0), the contact name and
     * the operator (index 1). Codes "s", "i" and "n" hide the details and show a fixed message.
     * Other codes fall through to the length and "00" checks. The final text lands in nameView.
     */
    public void updateNumberDetail() {
        number = numberInput.getText().toString();
        String location = " ";
        submitButton.setEnabled(true);
        // Example: a 13-character input such as "9876543210123" stops here without a lookup, and
        // the detail views keep whatever the previous run set.
        if (number.length() > 12) {
            location = "Number size must be less than 12";
        } else {
            String number_details[] = MiscFunctions.GetNumberDetail(number, false);
            if (number_details[2].equals("m")) {
                showDetails();
                showLocation(number_details[0]);

                // Contact name for the exact typed text; an empty name, as when no contact
                // matches, becomes "UnKnown Number".
                location = lookupContactName(this, number) + "";
                if(location.equals("") || location.equals(null)){
                    location = "UnKnown Number";
                }
                setOperatorImage(number_details[1]);

            } else if (number_details[2].equals("s")) {
                hideDetails();
                location = "STD Number";
            } else if (number_details[2].equals("i")) {
                hideDetails();
                location = "ISD Number";
            } else if (number_details[2].equals("n")) {
                hideDetails();
                location = "Enter more digits";
            } else if (number.length() == 1) {
                hideDetails();
                location = "Enter more digits";
            } else if (number.equals("00")) {
                hideDetails();
                location = "Enter ISD code to check";
            } else {
                hideDetails();
                location = "Not available";
            }
            // Logs the type code with the input for every lookup that ran.
            Log.i("msg==>", this.logPrefix + " -- " + number_details[2] + " == " + number);
        }
        this.nameView.setText(location);
    }

    /**
     * Shows the operator text and its logo. Names match ignoring case, "RELIANCE JIO" and "JIO"
     * share one logo, and any unlisted name gets the invalid image.
     */
    public void setOperatorImage(String op){
        operatorView.setText(op);
        operatorImage.setVisibility(View.VISIBLE);

        if (op.equalsIgnoreCase("AIRTEL")){
            operatorImage.setImageResource(R.drawable.airtel);
        }

        else if (op.equalsIgnoreCase("AIRCEL")){
            operatorImage.setImageResource(R.drawable.aircel);
        }
        else if (op.equalsIgnoreCase("IDEA")){
            operatorImage.setImageResource(R.drawable.idea);
        }
        else if (op.equalsIgnoreCase("TATA DOCOMO")){
            operatorImage.setImageResource(R.drawable.tata_docomo);
        }
        else if (op.equalsIgnoreCase("UNINOR")){
            operatorImage.setImageResource(R.drawable.uninor);
        }
        else if (op.equalsIgnoreCase("TELENOR")){
            operatorImage.setImageResource(R.drawable.telenor);
        }
        else if (op.equalsIgnoreCase("RELIANCE")){
            operatorImage.setImageResource(R.drawable.reliance);
        }
        else if (op.equalsIgnoreCase("RELIANCE JIO") || op.equalsIgnoreCase("JIO")){
            operatorImage.setImageResource(R.drawable.reliance_jio);
        }
        else if (op.equalsIgnoreCase("VODAFONE")){
            operatorImage.setImageResource(R.drawable.vodafone);
        }
        else if (op.equalsIgnoreCase("VIDEOCON TELECOM")){
            operatorImage.setImageResource(R.drawable.videocon);
        }
        else if (op.equalsIgnoreCase("BSNL")){
            operatorImage.setImageResource(R.drawable.bsnl);
        }
        else if (op.equalsIgnoreCase("LOOP MOBILE")){
            operatorImage.setImageResource(R.drawable.loop);
        }
        else if (op.equalsIgnoreCase("MTS")){
            operatorImage.setImageResource(R.drawable.mts);
        }
        else if (op.equalsIgnoreCase("MTNL")){
            operatorImage.setImageResource(R.drawable.mtnl);
        }
        else if (op.equalsIgnoreCase("TATA TELESERVICES")){
            operatorImage.setImageResource(R.drawable.tata);
        }
        else if (op.equalsIgnoreCase("STEL")){
            operatorImage.setImageResource(R.drawable.stel);
        }
        else if (op.equalsIgnoreCase("TATA INDICOM")){
            operatorImage.setImageResource(R.drawable.tata_indicom);
        }
        else if (op.equalsIgnoreCase("ETISALAT")){
            operatorImage.setImageResource(R.drawable.etisalat);
        }
        else if (op.equalsIgnoreCase("PING MOBILE (QUADRANT)")){
            operatorImage.setImageResource(R.drawable.ping_mobile);
        }
        else {
            operatorImage.setImageResource(R.drawable.invalid);
        }
    }

    /**
     * Shows the place and rebinds both click targets, so the map always opens with the place from
     * the latest lookup rather than an earlier one.
     */
    public void showLocation(final String location){
        stateView.setText(location);


        locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent maps = new Intent(Search_Tab.this,MapsActivity.class);
                maps.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                maps.putExtra("Location",location);
                startActivity(maps);
            }
        });
        operatorImageAlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent maps = new Intent(Search_Tab.this,MapsActivity.class);
                maps.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                maps.putExtra("Location",location);
                startActivity(maps);
            }
        });
    }

    /**
     * Returns the display name of the first contact whose number matches, or "" when the cursor is
     * null or empty. The number is URI-encoded because it is appended as a path segment. Reading
     * the contacts provider needs the READ_CONTACTS permission.
     */
    private String lookupContactName(Context pContext, String pPhoneNumber) {
        String name = "";

        String[] projection = new String[] {
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup._ID};

        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(pPhoneNumber));
        Cursor cursor = pContext.getContentResolver().query(contactUri, projection, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
            else {
                Log.v("==>", "Contact Not Found @ " + pPhoneNumber);
            }
            // Closed on both branches so the provider cursor is released.
            cursor.close();
        }

        return name;
    }

    /**
     * Disables the place area so its map-opening listener does not fire, and hides the operator,
     * place and logo views.
     */
    public void hideDetails() {
        locationLayout.setEnabled(false);
        operatorImageAlt.setVisibility(View.GONE);

        operatorImage.setVisibility(View.GONE);
        operatorImageAlt.setVisibility(View.GONE);
        operatorView.setVisibility(View.GONE);
        stateView.setVisibility(View.GONE);
    }

    /**
     * Reverse of hideDetails; called before the place and operator values are written.
     */
    public void showDetails() {
        locationLayout.setEnabled(true);

        operatorImageAlt.setVisibility(View.VISIBLE);

        operatorImage.setVisibility(View.VISIBLE);
        operatorImageAlt.setVisibility(View.VISIBLE);
        operatorView.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.VISIBLE);
    }
}
