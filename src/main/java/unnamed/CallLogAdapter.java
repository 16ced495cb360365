/*
 * Binds CallLogItem entries to call-log rows, each showing name, number, country, duration, date
 * and two icons chosen by text matching. An empty list yields one placeholder row inflated from
 * no_data, because getCount returns 1. Tapping a row opens CallDetail with the item's fields as
 * extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import numberlocator.tracemobilenumber.CallLog.CallDetail;
import numberlocator.tracemobilenumber.R;

public class CallLogAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Held by reference; getView casts each entry to CallLogItem, so the list must hold only that
     * type.
     */
    private ArrayList items;
    private LayoutInflater inflater=null;
    public Resources resources;
    /**
     * Overwritten at each bind and each tap, so it only reflects the row most recently touched.
     */
    CallLogItem currentItem=null;

    public CallLogAdapter(Activity a,ArrayList items,Resources resources) {
        activity = a;
        this.items=items;
        this.resources=resources;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Returns 1 when the list is empty so the placeholder row still appears; otherwise it returns
     * the list size.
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

    public static class CallLogViewHolder{
        public TextView numberText;
        public TextView nameText;
        public TextView countryText;
        public TextView durationText;
        public TextView dateText;
        public ImageView callTypeIcon;
        public ImageView operatorIcon;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        final CallLogViewHolder holder;
        if(items.equals(null) || items.size()<=0)
        {
            vi = inflater.inflate(R.layout.no_data, null);
        }
        else
        {
            if(convertView==null || convertView.getTag()==null){
                // The holder is created for a freshly inflated row, or in place of the untagged
                // no_data row. Recycled rows reuse the tagged holder and skip the findViewById
                // lookups.
                vi = inflater.inflate(R.layout.calllog_list_item, null);
                holder=new CallLogViewHolder();
                holder.nameText = (TextView)vi.findViewById(R.id.txt_phnm);
                holder.numberText = (TextView)vi.findViewById(R.id.txt_phnum);
                holder.countryText = (TextView)vi.findViewById(R.id.txt_country);
                holder.durationText = (TextView)vi.findViewById(R.id.txt_duration);
                holder.dateText = (TextView)vi.findViewById(R.id.txt_date);
                holder.callTypeIcon = (ImageView)vi.findViewById(R.id.img_calltype);
                holder.operatorIcon = (ImageView)vi.findViewById(R.id.icon);

                vi.setTag( holder );
            }
            else
                holder=(CallLogViewHolder)vi.getTag();

            if(items.size()>0)
            {
                // getOperatorIcon and getCallTypeIcon call equalsIgnoreCase on the company and the
                // call type, so both must be set on every item before it is bound.
                currentItem = (CallLogItem) items.get(position);

                holder.nameText.setText(currentItem.getName());
                holder.numberText.setText(currentItem.getNumber());
                holder.countryText.setText(currentItem.getCountry());
                holder.durationText.setText(currentItem.getDuration());
                holder.dateText.setText(currentItem.getDate());
                holder.callTypeIcon.setImageResource(getCallTypeIcon(currentItem.getCallType()));
                holder.operatorIcon.setImageResource(getOperatorIcon(currentItem.getCompany()));

                // Set on the whole row at each bind so the captured position matches the item a
                // recycled row now shows.
                vi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentItem = (CallLogItem) items.get(position);

                        Intent detail = new Intent(activity, CallDetail.class);
                        // The Name extra is always an empty string, whatever name the item holds;
                        // the other extras copy the item's fields.
                        detail.putExtra("Name", "");
                        detail.putExtra("Number", currentItem.getNumber());
                        detail.putExtra("CallType", currentItem.getCallType());
                        detail.putExtra("Company", currentItem.getCompany());
                        detail.putExtra("Country", currentItem.getCountry());
                        detail.putExtra("Date", currentItem.getDate());
                        detail.putExtra("Duration", currentItem.getDuration());

                        activity.startActivity(detail);
                    }
                });
            }
        }
        return vi;
    }
    /**
     * Compares the name, ignoring case, against a fixed list and returns the drawable of the first
     * match. Anything else falls back to invalid, including a listed name with an extra word after
     * it, since only whole-string matches count.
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
    /**
     * Returns incall for Incoming and also for any unrecognized type, so only Outgoing, Missed and
     * Blocked change the icon; matching ignores case.
     */
    public int getCallTypeIcon(String callType)
    {
        int icon=R.drawable.incall;
        if(callType.equalsIgnoreCase("Incoming"))
        {
            icon=R.drawable.incall;

        }
        else if(callType.equalsIgnoreCase("Outgoing"))
        {
            icon=R.drawable.outcall;
        }
        else if(callType.equalsIgnoreCase("Missed"))
        {
            icon=R.drawable.missedcall;
        }
        else if(callType.equalsIgnoreCase("Blocked"))
        {
            icon=R.drawable.blockcall;
        }
        return icon;
    }
}
