/*
 * Binds ContactItem entries to contact rows and, while Contacts.isBlockMode is set, lets each row
 * add or remove its number in the BlockList table. getView inflates a row with a holder in its
 * tag, or a no_data placeholder when the list is empty, then fills the text and the operator icon.
 * In block mode it queries BlockList on the main thread to show a check icon or an add icon. A row
 * tap opens ContactDetail, and a tap on the block icon toggles the table row and updates the icon
 * in place without notifying the adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import numberlocator.tracemobilenumber.Contact.ContactDetail;
import numberlocator.tracemobilenumber.Contact.Contacts;
import numberlocator.tracemobilenumber.MainActivity;
import numberlocator.tracemobilenumber.R;

public class ContactAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Held by reference; every entry is cast to ContactItem.
     */
    private ArrayList items;
    private LayoutInflater inflater=null;
    public Resources resources;
    ContactItem currentItem=null;

    public ContactAdapter(Activity a,ArrayList items,Resources resources) {
        activity = a;
        this.items=items;
        this.resources=resources;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Returns 1 for an empty list so the no_data placeholder still gets a getView call.
     */
    public int getCount() {
        if(items.size()<=0)
            return 1;
        return items.size();
    }

    /**
     * Returns the position, not the entry.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public static class ContactViewHolder{
        public TextView numberText;
        public TextView nameText;
        public TextView operatorText;
        public TextView locationText;
        public ImageView iconImage;
        public ImageView blockImage;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        final ContactViewHolder holder;
        if(items.size()<=0)
        {
            vi = inflater.inflate(R.layout.no_data, null);
        }
        else
        {
            // A missing tag means convertView is the untagged no_data placeholder, so a fresh row
            // is inflated instead of reading a null holder.
            if(convertView==null || convertView.getTag()==null){
                vi = inflater.inflate(R.layout.contact_list_item, null);
                holder=new ContactViewHolder();
                holder.numberText = (TextView)vi.findViewById(R.id.txtnum);
                holder.nameText = (TextView)vi.findViewById(R.id.txtname);
                holder.operatorText = (TextView)vi.findViewById(R.id.txtoperator);
                holder.locationText = (TextView)vi.findViewById(R.id.txtlocation);
                holder.iconImage = (ImageView)vi.findViewById(R.id.icon);
                holder.blockImage=(ImageView)vi.findViewById(R.id.block);

                // Visibility is decided only when a holder is made, so a recycled row keeps the
                // mode that was in force when it was inflated.
                if(Contacts.isBlockMode) {
                    holder.blockImage.setVisibility(View.VISIBLE);
                } else {
                    holder.blockImage.setVisibility(View.GONE);
                }
                vi.setTag( holder );
            }
            else
                holder=(ContactViewHolder)vi.getTag();

            if(items.size()>0)
            {
                currentItem = (ContactItem) items.get(position);

                holder.numberText.setText(currentItem.getNumber());
                holder.nameText.setText(currentItem.getName());
                holder.operatorText.setText(currentItem.getCompany());
                holder.locationText.setText(currentItem.getCountry());
                // Both the operator text and the icon come from getCompany, which must be non-null
                // because getOperatorIcon calls equalsIgnoreCase on it.
                holder.iconImage.setImageResource(getOperatorIcon(currentItem.getCompany()));

                vi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentItem = (ContactItem) items.get(position);

                        Intent detail = new Intent(activity, ContactDetail.class);
                        detail.putExtra("Name", currentItem.getName());
                        detail.putExtra("Number", currentItem.getNumber());
                        detail.putExtra("Company", currentItem.getCompany());
                        detail.putExtra("Country", currentItem.getCountry());

                        activity.startActivity(detail);
                    }
                });

                // String.valueOf turns a null number into the text null before the lookup. Any
                // matching row shows the check icon; no match shows the add icon.
                if(Contacts.isBlockMode) {
                    Cursor cursor = MainActivity.db.rawQuery("SELECT * FROM BlockList where number=?", new String[]{String.valueOf(currentItem.getNumber())});

                    if(cursor.getCount()==0)
                        holder.blockImage.setImageResource(R.drawable.ic_add_black_24dp);
                    else
                        holder.blockImage.setImageResource(R.drawable.ic_check_black_24dp);
                    cursor.close();
                }
                // Attached at every bind so that it uses this row's current position and holder.
                holder.blockImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentItem = (ContactItem) items.get(position);

                        Calendar c = Calendar.getInstance();

                        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm aa");
                        String formattedDate = df.format(c.getTime());

                        String pname = currentItem.getName();
                        String pnumber = currentItem.getNumber();

                        // Both name and number must be non-empty, so tapping the icon of a contact
                        // without a name does nothing.
                        if (pname != null && pnumber != null && !pname.equals("") && !pnumber.equals("")) {

                            Cursor cursor = MainActivity.db.rawQuery("SELECT * FROM BlockList where number=?", new String[]{currentItem.getNumber()});
                            // The lookup decides the direction: no row means insert with the
                            // current time, and one or more rows means delete every row with this
                            // number. For example, two taps on an unblocked number insert it and
                            // then delete it, leaving the table as before.
                            if (cursor.getCount() == 0) {
                                MainActivity.db.execSQL("INSERT INTO BlockList VALUES(null,?,?,?);", new Object[]{pname, pnumber, formattedDate});
                                Toast.makeText(activity, "Added into your Block list successfully.", Toast.LENGTH_LONG).show();
                                holder.blockImage.setImageResource(R.drawable.ic_check_black_24dp);
                            } else {
                                MainActivity.db.execSQL("DELETE FROM BlockList WHERE number=?", new Object[]{currentItem.getNumber()});
                                Toast.makeText(activity, "Remove from your Block list successfully.", Toast.LENGTH_LONG).show();
                                holder.blockImage.setImageResource(R.drawable.ic_add_black_24dp);
                            }
                            cursor.close();
                        }

                    }
                });
            }

        }
        return vi;
    }

    /**
     * Case-insensitive lookup against a fixed list of whole names, falling back to invalid when
     * nothing matches.
     */
    public int getOperatorIcon(String operatorName){
        int icon=R.drawable.invalid;
        if(operatorName.equalsIgnoreCase("AIRTEL")){
            icon=R.drawable.airtel;
        }
        else if(operatorName.equalsIgnoreCase("AIRCEL")){
            icon=R.drawable.aircel;
        }
        else if(operatorName.equalsIgnoreCase("IDEA")){
            icon=R.drawable.idea;
        }
        else if(operatorName.equalsIgnoreCase("TATA DOCOMO")){
            icon=R.drawable.tata_docomo;
        }
        else if(operatorName.equalsIgnoreCase("UNINOR")){
            icon=R.drawable.uninor;
        }
        else if(operatorName.equalsIgnoreCase("TELENOR")){
            icon=R.drawable.telenor;
        }
        else if(operatorName.equalsIgnoreCase("RELIANCE")){
            icon=R.drawable.reliance;
        }
        else if(operatorName.equalsIgnoreCase("RELIANCE JIO") || operatorName.equalsIgnoreCase("JIO")){
            icon=R.drawable.reliance_jio;
        }
        else if(operatorName.equalsIgnoreCase("VODAFONE")){
            icon=R.drawable.vodafone;
        }
        else if(operatorName.equalsIgnoreCase("VIDEOCON TELECOM")){
            icon=R.drawable.videocon;
        }
        else if(operatorName.equalsIgnoreCase("BSNL")){
            icon=R.drawable.bsnl;
        }
        else if(operatorName.equalsIgnoreCase("LOOP MOBILE")){
            icon=R.drawable.loop;
        }
        else if(operatorName.equalsIgnoreCase("MTS")){
            icon=R.drawable.mts;
        }
        else if(operatorName.equalsIgnoreCase("MTNL")){
            icon=R.drawable.mtnl;
        }
        else if(operatorName.equalsIgnoreCase("TATA TELESERVICES")){
            icon=R.drawable.tata;
        }
        else if(operatorName.equalsIgnoreCase("STEL")){
            icon=R.drawable.stel;
        }
        else if(operatorName.equalsIgnoreCase("TATA INDICOM")){
            icon=R.drawable.tata_indicom;
        }
        else if(operatorName.equalsIgnoreCase("ETISALAT")){
            icon=R.drawable.etisalat;
        }
        else if(operatorName.equalsIgnoreCase("PING MOBILE (QUADRANT")){
            icon=R.drawable.ping_mobile;
        }

        return icon;
    }
}
