/*
 * Drives the call-blocking screen under Robolectric against the app's "CallBlock" database.
 * Background loads are parked on a paused executor, so each step that changes the list calls
 * settle to run them and then their main-thread results before checking. Rows are read from
 * laid-out list children and table contents straight from MainActivity.db, so the tests check both
 * what is shown and what is stored.
 */
package numberlocator.tracemobilenumber.BlockContact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import numberlocator.tracemobilenumber.Contact.Contacts;
import numberlocator.tracemobilenumber.MainActivity;
import numberlocator.tracemobilenumber.R;

@RunWith(RobolectricTestRunner.class)
public class CallBlockTest {

    private final PausedExecutorService background = new PausedExecutorService();
    private Activity screen;

    @Before
    public void start() {
        ShadowPausedAsyncTask.overrideExecutor(background);
        // Launching the menu screen once opens MainActivity.db and creates the tables that the
        // DELETE after it needs.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Emptied so each test starts from a block list with no entries.
        MainActivity.db.execSQL("DELETE FROM BlockList");
        screen = Robolectric.buildActivity(CallBlock.class).setup().get();
        // Runs whatever load the screen queued on opening, so every test starts from its settled
        // state.
        settle();
    }

    /** Runs the pending loads: their background part, then their result on the main thread. */
    private void settle() {
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MaterialDialog openAddDialog() {
        screen.findViewById(R.id.AddToBlock).performClick();
        // Idled so anything the click posted has run before the newest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private void block(String name, String number) {
        MaterialDialog dialog = openAddDialog();
        ((EditText) dialog.findViewById(R.id.pname)).setText(name);
        ((EditText) dialog.findViewById(R.id.pnumber)).setText(number);
        dialog.findViewById(R.id.blockbutton).performClick();
        settle();
    }

    /** Each shown row as "name|number|date", read from the list's own row views. */
    private List<String> rows() {
        ListView list = screen.findViewById(R.id.block_list);
        // A ListView makes no child views until it is measured and laid out, so a fixed
        // screen-sized layout is forced here before the rows are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.txtname) + "|" + text(row, R.id.txtnum) + "|" + text(row, R.id.txtdate));
        }
        return rows;
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Absent or hidden views read as "-", which the "[^-]" in the row patterns rules out for
        // the date column.
        return view == null || view.getVisibility() != View.VISIBLE ? "-" : view.getText().toString();
    }

    /** The blocked numbers in the table, in insertion order. */
    private static List<String> tableNumbers() {
        List<String> numbers = new ArrayList<>();
        try (Cursor cursor = MainActivity.db.rawQuery("SELECT number FROM BlockList", null)) {
            while (cursor.moveToNext()) numbers.add(cursor.getString(0));
        }
        return numbers;
    }

    @Test
    public void blocksNumbersTypedInTheDialogAndListsFiltersAndUnblocksThem() {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nodata).getVisibility());
        assertEquals("No Blocked Numbers...", ((TextView) screen.findViewById(R.id.txtnodata)).getText().toString());

        MaterialDialog dialog = openAddDialog();
        ((EditText) dialog.findViewById(R.id.pname)).setText("Asha");
        dialog.findViewById(R.id.blockbutton).performClick();
        settle();
        // With only a name typed, the dialog stays open and nothing is stored, so a number is
        // required to block.
        assertTrue(dialog.isShowing());
        assertEquals(0, tableNumbers().size());

        ((EditText) dialog.findViewById(R.id.pnumber)).setText("7012345678");
        dialog.findViewById(R.id.blockbutton).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("7012345678"), tableNumbers());
        assertEquals(View.GONE, screen.findViewById(R.id.nodata).getVisibility());
        List<String> shown = rows();
        assertEquals(1, shown.size());
        // The date part must start with something other than "-", which means the row's date view
        // is visible and filled.
        assertTrue(shown.get(0), shown.get(0).matches("Asha\\|7012345678\\|[^-].*"));

        block("Ravi", "9876543210");
        EditText search = screen.findViewById(R.id.edit_search);
        // The search box filters at once, with no settle: a name fragment keeps only the matching
        // row, a number fragment keeps only the other one, and an empty box restores both.
        search.setText("Rav");
        assertEquals(1, rows().size());
        assertTrue(rows().get(0), rows().get(0).matches("Ravi\\|9876543210\\|[^-].*"));
        search.setText("70123");
        assertEquals(1, rows().size());
        assertTrue(rows().get(0).startsWith("Asha|7012345678|"));
        search.setText("");
        assertEquals(2, rows().size());

        // With the filter cleared, the first child is the number blocked first; its unblock button
        // removes it from both the list and the table without any pending load.
        screen.<ListView>findViewById(R.id.block_list).getChildAt(0).findViewById(R.id.unblock).performClick();
        assertEquals(1, rows().size());
        assertTrue(rows().get(0).startsWith("Ravi|9876543210|"));
        assertEquals(List.of("9876543210"), tableNumbers());
    }

    @Test
    public void picksFromContactsAndGoesBack() {
        MaterialDialog dialog = openAddDialog();
        // Picking from contacts hands off to the contact list in block mode instead of keeping the
        // dialog open.
        dialog.findViewById(R.id.btnFromContactList).performClick();
        assertFalse(dialog.isShowing());
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Contacts.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("Block", false));

        screen.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
