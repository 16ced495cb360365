/*
 * Reuses the contact detail screen for one call log entry. The parent fills in the contact part;
 * this screen then retitles the bar, reveals the call-type icon, date and duration views, fills
 * them from the extras the call list sends, and points the back arrow at the call list.
 */
package numberlocator.tracemobilenumber.CallLog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import numberlocator.tracemobilenumber.Contact.ContactDetail;
import numberlocator.tracemobilenumber.R;

import unnamed.CallLogAdapter;

/**
 * ContactDetail for one call, with the call type, date and duration that it hides shown too.
 */
public class CallDetail extends ContactDetail {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent screen builds first, so the bar title set right after replaces any title the
        // parent sets.
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_name)).setText("Call Detail");

        ImageView callType = (ImageView) findViewById(R.id.calltype);
        // A CallLogAdapter with an empty list is built only to reach its type-to-icon lookup;
        // prefixing "" turns a missing CallType extra into the text "null" rather than null.
        callType.setImageResource(new CallLogAdapter(this, new ArrayList(), getResources())
                .getCallTypeIcon("" + getIntent().getStringExtra("CallType")));
        callType.setVisibility(View.VISIBLE);
        TextView date = (TextView) findViewById(R.id.txtdate);
        date.setText(getIntent().getStringExtra("Date"));
        date.setVisibility(View.VISIBLE);
        TextView duration = (TextView) findViewById(R.id.txtduration);
        duration.setText(getIntent().getStringExtra("Duration"));
        duration.setVisibility(View.VISIBLE);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(CallDetail.this, CallLogs.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}
