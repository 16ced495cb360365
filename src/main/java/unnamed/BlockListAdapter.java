/*
 * Binds blocked-contact rows into a list and lets each row remove its entry. getCount and getView
 * treat an empty list as a single placeholder row inflated from no_data. Otherwise each row gets a
 * view holder cached in the view tag. The unblock tap deletes the number from the BlockList table
 * through MainActivity.db, removes the entry from the list the adapter was given, and calls
 * notifyDataSetChanged so the rows rebind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import numberlocator.tracemobilenumber.MainActivity;
import numberlocator.tracemobilenumber.R;

public class BlockListAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Held by reference, so removals made on unblock also change the caller's list.
     */
    private ArrayList items;
    private LayoutInflater inflater=null;
    public Resources resources;
    /**
     * Shared by getView and every click listener, each of which overwrites it, so it only
     * describes the row most recently bound or tapped.
     */
    BlockedContact currentItem=null;

    public BlockListAdapter(Activity a,ArrayList items,Resources resources) {
        activity = a;
        this.items=items;
        this.resources=resources;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Returns 1 for an empty list so that getView still runs once and shows the no_data
     * placeholder; with 3 items it returns 3.
     */
    public int getCount() {
        if(items.size()<=0)
            return 1;
        return items.size();
    }

    /**
     * Returns the position itself, not the BlockedContact; code that needs the item reads the list
     * directly, as getView does.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches a row's child views in its tag so that recycled rows skip the findViewById lookups.
     */
    public static class BlockViewHolder{
        public TextView numberText;
        public TextView nameText;
        public TextView dateText;
        public ImageView unblockButton;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        final BlockViewHolder holder;
        if(items.size()<=0)
        {
            vi = inflater.inflate(R.layout.no_data, null);
        }
        else
        {
            if(convertView==null){
                vi = inflater.inflate(R.layout.block_contact_list_item, null);
                holder=new BlockViewHolder();
                holder.numberText = (TextView)vi.findViewById(R.id.txtnum);
                holder.nameText = (TextView)vi.findViewById(R.id.txtname);
                holder.dateText = (TextView)vi.findViewById(R.id.txtdate);
                holder.unblockButton =(ImageView) vi.findViewById(R.id.unblock);

                vi.setTag( holder );
            }
            else
                holder=(BlockViewHolder)vi.getTag();

            if(items.size()>0)
            {
                currentItem = (BlockedContact) items.get(position);
                // An empty value hides its text view. Any exception thrown by the check is caught,
                // and the visibility stays as it was, which for a recycled row is the setting left
                // by the previous item.
                try {
                    if (currentItem.getNumber().equals(null) || currentItem.getNumber().equals("")) {
                        holder.numberText.setVisibility(View.GONE);
                    } else {
                        holder.numberText.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e)
                {

                }
                try {
                    if (currentItem.getName().equals(null) || currentItem.getName().equals("")) {
                        holder.nameText.setVisibility(View.GONE);
                    } else {
                        holder.nameText.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e)
                {

                }

                try {
                    if (currentItem.getDate().equals(null) || currentItem.getDate().equals("")) {
                        holder.dateText.setVisibility(View.GONE);
                    } else {
                        holder.dateText.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e)
                {

                }

                holder.numberText.setText(currentItem.getNumber());
                holder.nameText.setText(currentItem.getName());
                holder.dateText.setText(currentItem.getDate());

                // Replaced at every bind so that it captures this call's position rather than the
                // one the recycled row showed before.
                holder.unblockButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentItem = (BlockedContact) items.get(position);

                        // Deletes every table row with this number, then drops the list entry at
                        // the same position. Once the last entry is gone, getCount returns 1 and
                        // the placeholder row appears.
                        MainActivity.db.execSQL("DELETE FROM BlockList WHERE number = ?", new Object[]{currentItem.getNumber()});
                        items.remove(position);
                        notifyDataSetChanged();
                        Toast.makeText(activity,"Remove from your Block list successfully.", Toast.LENGTH_LONG).show();
                    }
                });
            }

        }
        return vi;
    }

}
