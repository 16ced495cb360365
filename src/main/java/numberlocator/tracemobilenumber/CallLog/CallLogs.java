/*
 * Reads the device call log through the content resolver on an AsyncTask, newest call first, turns
 * each row into a CallLogItem with a readable type, date, duration, region and operator, and hands
 * the list to a CallLogAdapter. The background step writes the callInfo field, and the task's
 * onPostExecute reads it on the main thread to choose between the list and the no-data view. A
 * progress dialog, shown in onPreExecute and dismissed in onPostExecute, covers the screen while
 * the load runs.
 */
package numberlocator.tracemobilenumber.CallLog;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import numberlocator.tracemobilenumber.Location.MiscFunctions;
import numberlocator.tracemobilenumber.MainActivity;
import numberlocator.tracemobilenumber.R;

import unnamed.BaseActivity;
import unnamed.CallLogAdapter;
import unnamed.CallLogItem;

/**
 * Lists the phone's call log, newest first, with each number's region and operator.
 */
public class CallLogs extends BaseActivity {

    ListView listCalls;
    RelativeLayout layNoDataFound;
    /**
     * Replaced by each load and read by the task's onPostExecute after the background load
     * finishes.
     */
    ArrayList<CallLogItem> callInfo = new ArrayList<CallLogItem>();
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_logs);
        ((TextView) findViewById(R.id.toolbar_name)).setText("Call Logs");
        listCalls = (ListView) findViewById(R.id.calllist);
        layNoDataFound = (RelativeLayout) findViewById(R.id.nodata);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        new LoadCallLogsTask().execute("");
    }

    @Override
    public void onBackPressed() {
        // Back goes to the launcher menu with CLEAR_TOP rather than just closing this screen.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Call types as the words that CallLogAdapter.getCallTypeIcon knows; any other type shows as
     * incoming.
     */
    static String callTypeName(int type) {
        switch (type) {
            case CallLog.Calls.OUTGOING_TYPE: return "Outgoing";
            case CallLog.Calls.MISSED_TYPE: return "Missed";
            case CallLog.Calls.BLOCKED_TYPE: return "Blocked";
            default: return "Incoming";
        }
    }

    public void LoadCallLogs() {
        // A fresh list per load, so running the load again does not append copies of the earlier
        // rows.
        callInfo = new ArrayList<CallLogItem>();
        Cursor cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null,
                CallLog.Calls.DATE + " DESC");
        // Without a cursor the list stays empty, which onPostExecute shows as the no-data view.
        if (cursor == null)
            return;
        // The pattern gives 12-hour times with an AM/PM marker, formatted in the default time
        // zone.
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy hh:mm aa");
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
            String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
            String region = "";
            String company = "Unknown";
            // Region and operator are taken only when a detail array comes back and its third
            // entry is "m"; otherwise they stay "" and "Unknown".
            String[] detail = MiscFunctions.GetNumberDetail(number, false);
            if (detail != null && detail[2].equals("m")) {
                region = detail[0];
                company = detail[1];
            }
            CallLogItem item = new CallLogItem();
            item.setName(name == null ? "" : name);
            item.setNumber(number);
            item.setCallType(callTypeName(cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE))));
            item.setDate(df.format(new Date(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE)))));
            // formatElapsedTime turns seconds into clock text: 65 gives "01:05", and 3725 gives
            // "1:02:05".
            item.setDuration(DateUtils.formatElapsedTime(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION))));
            item.setCountry(region);
            item.setCompany(company);
            callInfo.add(item);
        }
        cursor.close();
    }

    class LoadCallLogsTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(CallLogs.this);
            // Not cancellable, so the dialog stays until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Display Call Logs....");
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            LoadCallLogs();
            // onPostExecute does not read the returned text.
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            if (callInfo.size() > 0) {
                listCalls.setVisibility(View.VISIBLE);
                layNoDataFound.setVisibility(View.GONE);
                listCalls.setAdapter(new CallLogAdapter(CallLogs.this, callInfo, getResources()));
            } else {
                listCalls.setVisibility(View.GONE);
                layNoDataFound.setVisibility(View.VISIBLE);
            }
            progressDialog.dismiss();
        }
    }
}
