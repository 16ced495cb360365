/*
 * Fills a fake call log and opens the call list, checking order, formatting, icons and the detail
 * intent, plus the empty case. The default time zone is pinned to UTC and AsyncTask work runs
 * inline, so one main-looper idle after setup finishes the load and the dates come out the same on
 * any machine.
 */
package numberlocator.tracemobilenumber.CallLog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.CallLog.Calls;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.TimeZone;

import numberlocator.tracemobilenumber.FakePhone;
import numberlocator.tracemobilenumber.R;
import unnamed.CallLogAdapter;
import unnamed.CallLogItem;

@RunWith(RobolectricTestRunner.class)
public class CallLogsTest {

    private static final long T = 1710513000000L; // 03/15/2024 02:30 PM UTC
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // SimpleDateFormat formats in the default zone, so the zone is fixed here and restored in
        // tearDown to leave other tests unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Runnable::run makes each AsyncTask's background part run at once on the thread that
        // starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FakePhone.install();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private static CallLogs start() {
        CallLogs logs = Robolectric.buildActivity(CallLogs.class).setup().get();
        // Runs the posted onPostExecute so the list is filled before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return logs;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsCallsNewestFirstAndOpensDetail() {
        // Offsets are in milliseconds: 7200000 is two hours and 3600000 is one hour. The calls are
        // inserted out of time order, so the list must come back as T+2h, T+1h, T, T-2h.
        FakePhone.call("7012345678", Calls.INCOMING_TYPE, T, 65, "Asha");
        FakePhone.call("7012345678", Calls.BLOCKED_TYPE, T - 7200000, 0, null);
        FakePhone.call("7022345678", Calls.OUTGOING_TYPE, T + 7200000, 3725, null);
        FakePhone.call("5551234567", Calls.MISSED_TYPE, T + 3600000, 0, null);
        CallLogs logs = start();
        ListView list = logs.findViewById(R.id.calllist);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, logs.findViewById(R.id.nodata).getVisibility());
        // Creates the row views so they can be counted and read without a full layout.
        shadowOf(list).populateItems();
        assertEquals(4, list.getChildCount());

        // Durations are seconds passed through formatElapsedTime: 3725 is 1 h 2 min 5 s, shown as
        // "1:02:05"; 65 shows "01:05" and 0 shows "00:00". The second row gets the empty region
        // that CallLogs keeps when the number lookup yields no "m" detail.
        String[][] expected = {
                {"7022345678", "KARNATAKA", "03/15/2024 04:30 PM", "1:02:05"},
                {"5551234567", "", "03/15/2024 03:30 PM", "00:00"},
                {"7012345678", "KERALA", "03/15/2024 02:30 PM", "01:05"},
                {"7012345678", "KERALA", "03/15/2024 12:30 PM", "00:00"}};
        int[] types = {R.drawable.outcall, R.drawable.missedcall, R.drawable.incall, R.drawable.blockcall};
        int[] logos = {R.drawable.airtel, R.drawable.invalid, R.drawable.reliance_jio, R.drawable.reliance_jio};
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected[i][0], text(row, R.id.txt_phnum));
            assertEquals(expected[i][1], text(row, R.id.txt_country));
            assertEquals(expected[i][2], text(row, R.id.txt_date));
            assertEquals(expected[i][3], text(row, R.id.txt_duration));
            assertEquals(types[i], icon(row, R.id.img_calltype));
            assertEquals(logos[i], icon(row, R.id.icon));
        }

        // The third row is the incoming call at T, so its extras carry type "Incoming" and the
        // 65-second duration as "01:05".
        list.getChildAt(2).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("7012345678", detail.getStringExtra("Number"));
        assertEquals("Incoming", detail.getStringExtra("CallType"));
        assertEquals("RELIANCE JIO", detail.getStringExtra("Company"));
        assertEquals("KERALA", detail.getStringExtra("Country"));
        assertEquals("03/15/2024 02:30 PM", detail.getStringExtra("Date"));
        assertEquals("01:05", detail.getStringExtra("Duration"));
        assertEquals("", detail.getStringExtra("Name"));
    }

    @Test
    public void emptyLogShowsNoData() {
        CallLogs logs = start();
        assertEquals(View.VISIBLE, logs.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, logs.findViewById(R.id.calllist).getVisibility());

        // the no-data row, handed back once the log has a call, gives way to a call row
        ArrayList<CallLogItem> items = new ArrayList<>();
        CallLogAdapter adapter = new CallLogAdapter(logs, items, logs.getResources());
        ListView list = logs.findViewById(R.id.calllist);
        View empty = adapter.getView(0, null, list);
        CallLogItem call = new CallLogItem();
        call.setNumber("7012345678");
        call.setCallType("Incoming");
        call.setCompany("");
        items.add(call);
        assertEquals("7012345678", text(adapter.getView(0, empty, list), R.id.txt_phnum));
    }
}
