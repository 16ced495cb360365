/*
 * Exercises the caller popup and call blocking from end to end. Each test delivers broadcasts to
 * the app's receiver and changes the shadow TelephonyManager's call state, idling the main looper
 * after each step so listeners and posted work finish before the assertions. The popup is read
 * through the static OutgoingCallReceiver.popupLayout, and blocking is checked through the
 * BlockList and BlockLogList tables in MainActivity.db.
 */
package numberlocator.tracemobilenumber.Receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import numberlocator.tracemobilenumber.FakePhone;
import numberlocator.tracemobilenumber.MainActivity;
import numberlocator.tracemobilenumber.R;
import numberlocator.tracemobilenumber.Setting;

/**
 * The caller popup and call blocking as the phone drives them: broadcasts to the manifest's
 * receiver, then call-state changes through the TelephonyManager.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPopupTest {

    Application app;

    /**
     * A fresh FakePhone, cleared receiver statics and empty block tables give each test a clean
     * start; building MainActivity first makes sure MainActivity.db is open.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FakePhone.install();
        OutgoingCallReceiver.phoneListener = null;
        OutgoingCallReceiver.popupLayout = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity.db.execSQL("DELETE FROM BlockList");
        MainActivity.db.execSQL("DELETE FROM BlockLogList");
    }

    /**
     * Idling after the send lets the receiver run before the test goes on.
     */
    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shadow notifies registered call-state listeners, and idling runs whatever they post.
     */
    private void phone(int state, String number) {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(state, number);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The broadcast comes first so the receiver can set up its listener before the ringing state
     * arrives.
     */
    private void ring(String number) {
        broadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        phone(TelephonyManager.CALL_STATE_RINGING, number);
    }

    private String text(int id) {
        return ((TextView) OutgoingCallReceiver.popupLayout.findViewById(id)).getText().toString();
    }

    private int gravity() {
        return ((WindowManager.LayoutParams) OutgoingCallReceiver.popupLayout.getLayoutParams()).gravity;
    }

    @Test
    public void incomingCallShowsPopupUntilClosedOrIdle() {
        // An unknown caller shows "Unknown Number", with operator, state and logo taken from the
        // number lookup; with default settings the popup sits at the top.
        ring("7012345678");
        assertNotNull(OutgoingCallReceiver.popupLayout);
        assertTrue(OutgoingCallReceiver.popupLayout.isAttachedToWindow());
        assertEquals("7012345678", text(R.id.number));
        assertEquals("Unknown Number", text(R.id.username));
        assertEquals("RELIANCE JIO", text(R.id.network));
        assertEquals("KERALA", text(R.id.state));
        assertEquals("New Incoming Call", text(R.id.timestamp));
        ImageView logo = (ImageView) OutgoingCallReceiver.popupLayout.findViewById(R.id.imgv2);
        assertEquals(R.drawable.reliance_jio, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(Gravity.TOP, gravity());

        View popup = OutgoingCallReceiver.popupLayout;
        // The close button detaches the popup and clears the static; the call is then ended so the
        // next ring starts from idle.
        OutgoingCallReceiver.popupLayout.findViewById(R.id.button).performClick();
        assertNull(OutgoingCallReceiver.popupLayout);
        assertTrue(!popup.isAttachedToWindow());
        phone(TelephonyManager.CALL_STATE_IDLE, null);

        // a known caller who called before: name and last call time; the call ending removes it
        FakePhone.contact("4", "Ravi", "7012345678");
        FakePhone.call("7012345678", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis() - 3 * 60000, 30, "Ravi");
        ring("7012345678");
        assertEquals("Ravi", text(R.id.username));
        assertTrue(text(R.id.timestamp), text(R.id.timestamp).startsWith("Last Call 3 minutes ago"));
        phone(TelephonyManager.CALL_STATE_IDLE, null);
        assertNull(OutgoingCallReceiver.popupLayout);
    }

    @Test
    public void outgoingCallShowsPopupForDialledNumber() {
        // For outgoing calls the number comes from the broadcast extra, and the popup appears on
        // OFFHOOK and goes on IDLE.
        broadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "7212345678"));
        phone(TelephonyManager.CALL_STATE_OFFHOOK, null);
        assertNotNull(OutgoingCallReceiver.popupLayout);
        assertEquals("7212345678", text(R.id.number));
        phone(TelephonyManager.CALL_STATE_IDLE, null);
        assertNull(OutgoingCallReceiver.popupLayout);
    }

    @Test
    public void blockedNumberIsLoggedWithoutPopup() {
        // A blocked caller gets no popup but one log row holding the block-list name, the number
        // reduced to ten digits and a dd/MM/yyyy hh:mm AM-style time.
        MainActivity.db.execSQL("INSERT INTO BlockList VALUES(null,?,?,?);", new Object[]{"Spam", "+917099999999", "01/01/2026 10:00 AM"});
        ring("+917099999999");
        assertNull(OutgoingCallReceiver.popupLayout);
        Cursor log = MainActivity.db.rawQuery("SELECT * FROM BlockLogList", null);
        assertEquals(1, log.getCount());
        log.moveToFirst();
        assertEquals("Spam", log.getString(1));
        assertEquals("7099999999", log.getString(2));
        assertTrue(log.getString(3).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M"));
        log.close();
    }

    @Test
    public void settingsTurnPopupsOffAndMoveThem() {
        // The settings list has three preferences, and the first is the incoming-calls checkbox.
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        ListView list = setting.getListView();
        shadowOf(list).populateItems();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Incoming calls", ((CheckBoxPreference) list.getAdapter().getItem(0)).getTitle());

        // unchecking incoming stops the incoming popup and the blocking
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(!((CheckBoxPreference) setting.findPreference("inChecked")).isChecked());
        MainActivity.db.execSQL("INSERT INTO BlockList VALUES(null,?,?,?);", new Object[]{"Spam", "7099999999", ""});
        ring("7099999999");
        assertNull(OutgoingCallReceiver.popupLayout);
        assertEquals(0, MainActivity.db.rawQuery("SELECT * FROM BlockLogList", null).getCount());
        phone(TelephonyManager.CALL_STATE_IDLE, null);

        // unchecking outgoing stops the outgoing popup
        list.performItemClick(list.getChildAt(1), 1, 1);
        broadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "7212345678"));
        phone(TelephonyManager.CALL_STATE_OFFHOOK, null);
        assertNull(OutgoingCallReceiver.popupLayout);
        phone(TelephonyManager.CALL_STATE_IDLE, null);

        // incoming back on, popup at the centre, then at the bottom
        list.performItemClick(list.getChildAt(0), 0, 0);
        ListPreference position = (ListPreference) setting.findPreference("pos");
        position.setValue("1");
        ring("7012345678");
        assertEquals(Gravity.CENTER, gravity());
        phone(TelephonyManager.CALL_STATE_IDLE, null);
        position.setValue("2");
        ring("7012345678");
        assertEquals(Gravity.BOTTOM, gravity());
    }
}
