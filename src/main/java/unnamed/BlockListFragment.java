/*
 * Shows the numbers stored in the BlockList table and lets the user search them, add one by hand,
 * or open the contact picker to block more. onCreateView finds the views and starts a LoadTask.
 * The task shows a spinner, fills blockedItems from the table on a worker thread, then builds a
 * BlockListAdapter in showResult and dismisses the spinner. Each change to the search text runs
 * search on the main thread, which replaces blockedItems and the adapter with the matches. Adding
 * a number through the dialog inserts a row and starts a fresh LoadTask.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import numberlocator.tracemobilenumber.Contact.Contacts;
import numberlocator.tracemobilenumber.MainActivity;
import numberlocator.tracemobilenumber.R;

public class BlockListFragment extends BaseFragment {

    /**
     * Shared by every LoadTask: onPreExecute assigns a new dialog, and showResult dismisses
     * whichever dialog this field holds at that moment.
     */
    ProgressDialog progressDialog;
    ListView listView;
    BlockListAdapter adapter;
    ImageView addButton;
    RelativeLayout noDataLayout;
    TextView noDataText;
    Button searchButton;
    EditText searchEdit;
    String searchText;
    RelativeLayout searchLayout;

    public BlockListFragment() {

    }

    /**
     * Replaced rather than cleared by loadBlockList and search, then handed to each new adapter,
     * which removes entries from it on unblock.
     */
    ArrayList<BlockedContact> blockedItems = new ArrayList<>();

    /**
     * Stores text under the key msg in the fragment arguments and leaves the empty constructor for
     * the platform to use.
     */
    public static BlockListFragment newInstance(String text) {
        BlockListFragment f = new BlockListFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

    String query = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.blocknumbers_fragment, container, false);
        noDataLayout=(RelativeLayout) v.findViewById(R.id.nodata);
        noDataText =(TextView) v.findViewById(R.id.txtnodata);
        searchEdit =(EditText)v.findViewById(R.id.edit_search);
        searchButton=(Button)v.findViewById(R.id.search_contact);
        searchLayout=(RelativeLayout)v.findViewById(R.id.search_lay);
        listView =(ListView) v.findViewById(R.id.block_list);
        addButton=(ImageView) v.findViewById(R.id.AddToBlock);

        noDataText.setText("No Blocked Numbers...");

        LoadTask loadingTask = new LoadTask();
        // doInBackground ignores the string argument, so the task always loads the whole table.
        loadingTask.execute("");

        // Stays disabled until the first text change, because search is what enables it.
        searchButton.setEnabled(false);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddDialog();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires SearchWatcher, which runs search with an empty term that
                // matches every row whose name or number is not null. The LoadTask then reloads
                // the full table.
                searchEdit.setText("");

                LoadTask loadingTask = new LoadTask();
                loadingTask.execute("");
            }
        });
        searchEdit.addTextChangedListener(new SearchWatcher());
        return v;
    }

    class SearchWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every character typed or deleted, so each keystroke issues a database query.
            search();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    public void search() {
        searchButton.setEnabled(true);
        searchText=searchEdit.getText().toString();

        // Both placeholders get the same term wrapped in %, so typing 98 matches any name or
        // number that contains 98 anywhere.
        Cursor cursor = MainActivity.db.rawQuery("SELECT * FROM BlockList WHERE name LIKE ? OR number LIKE ?",new String[]{"%"+searchText+"%", "%"+searchText+"%"});
        // The column count comes from the table's columns and not from the matches. A search with
        // no hits therefore still reaches the else branch and installs an empty adapter, whose
        // single no_data row is then shown.
        if(cursor.getColumnCount() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            blockedItems=new ArrayList<BlockedContact>() ;

            noDataLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            while (cursor.moveToNext()) {
                BlockedContact item = new BlockedContact();
                // Columns 1 to 3 hold name, number and date, in the order the INSERT below writes
                // them; column 0 takes the null passed as its first value.
                item.setName(cursor.getString(1));
                item.setNumber(cursor.getString(2));
                item.setDate(cursor.getString(3));

                blockedItems.add(item);
            }
            adapter = new BlockListAdapter(getActivity(),blockedItems,getResources());
            listView.setAdapter(adapter);
        }
        cursor.close();
    }
    /**
     * Runs on the LoadTask worker thread and only replaces blockedItems. The adapter is built
     * later in showResult. Column 3 is the date the number was added.
     */
    public void loadBlockList() {
        Cursor cursor = MainActivity.db.rawQuery("SELECT * FROM BlockList", null);

        // blockedItems is replaced only when the query reports columns; otherwise the previous
        // list stays for showResult.
        if (cursor.getColumnCount() > 0) {

            blockedItems = new ArrayList<>();

            while (cursor.moveToNext()) {
                BlockedContact item = new BlockedContact();

                item.setName(cursor.getString(1));
                item.setNumber(cursor.getString(2));
                item.setDate(cursor.getString(3));

                blockedItems.add(item);
            }
        }
        cursor.close();
    }

    class LoadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            loadBlockList();
            // The returned string is passed to showResult, which does not use it.
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            showResult(result);
        }

        @Override
        protected void onPreExecute() {
            // A new non-cancelable spinner is shown before each load; its progress range has no
            // effect because the dialog is indeterminate.
            progressDialog=new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Display Blocked Calls....");
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            progressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        /**
         * Runs on the main thread once the load finishes. A non-empty list shows the search bar
         * and a new adapter. An empty list hides the search bar and the list and shows the no-data
         * layout, leaving the previous adapter on the hidden list.
         */
        protected void showResult(String result) {
            if(blockedItems!=null && blockedItems.size()>0)
            {
                searchLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                adapter=new BlockListAdapter(getActivity(),blockedItems,getResources());
                listView.setAdapter(adapter);
            }
            else {
                searchLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
            progressDialog.dismiss();
        }
    }

    /**
     * Opens a dialog with name and number fields and three buttons: pick from contacts, block, and
     * cancel.
     */
    public void showAddDialog(){

        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.add_block_list, false)
                .show();

        View view=dialog.getCustomView();
        final EditText name = (EditText)view.findViewById(R.id.pname);
        final EditText number  =(EditText)view.findViewById(R.id.pnumber);
        Button addBlockButton=(Button)view.findViewById(R.id.blockbutton);
        Button cancelButton=(Button)view.findViewById(R.id.cancelbutton);

        ImageView btnFromContactList=(ImageView)view.findViewById(R.id.btnFromContactList);
        btnFromContactList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog, then opens Contacts with Block set to true; if Contacts is
                // already in the task, CLEAR_TOP finishes the activities above it and brings it to
                // the front.
                dialog.dismiss();

                Intent in=new Intent(getActivity(), Contacts.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                in.putExtra("Block", true);
                startActivity(in);
            }
        });
        addBlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                System.out.println("Current time => " + c.getTime());

                // HH is a 24-hour field and aa appends the AM/PM marker, so a number added at 2:05
                // in the afternoon is stored with 14:05 PM after the date.
                SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm aa");
                String formattedDate = df.format(c.getTime());

                String pname = name.getText().toString();
                String pnumber = number.getText().toString();

                // Only the number is required and the name may be empty. With an empty number,
                // nothing is stored and the dialog stays open.
                if (pnumber != null && !pnumber.equals("")) {
                    MainActivity.db.execSQL("INSERT INTO BlockList VALUES(null,?,?,?);", new Object[]{pname, pnumber, formattedDate});
                    Toast.makeText(getActivity(), "Added into your Block list successfully.", Toast.LENGTH_LONG).show();

                    // Reload the blocked numbers and show them
                    new LoadTask().execute("");

                    dialog.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
