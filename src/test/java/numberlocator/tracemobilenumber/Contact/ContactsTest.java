/*
 * Loads fake contacts into the contact list screen, in plain mode and in block mode, with
 * AsyncTask work run inline. The plain test checks the rows, the search filter, opening a contact
 * and going back, plus the adapter's empty-row reuse. The block test checks that the per-row
 * button adds and removes the number in MainActivity.db and that every cursor opened along the way
 * is closed.
 */
package numberlocator.tracemobilenumber.Contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import numberlocator.tracemobilenumber.BlockContact.CallBlock;
import numberlocator.tracemobilenumber.FakePhone;
import numberlocator.tracemobilenumber.MainActivity;
import numberlocator.tracemobilenumber.R;
import unnamed.ContactAdapter;
import unnamed.ContactItem;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FakePhone.install();
        FakePhone.contact("1", "Asha", "7012345678");
        FakePhone.contact("2", "Ravi", "7022345678");
        // Two rows share contact id "2" with different numbers, so the list must show one row per
        // number, three in all.
        FakePhone.contact("2", "Ravi", "5551234567");
    }

    private static Contacts start(boolean block) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Contacts.class).putExtra("Block", block);
        Contacts contacts = Robolectric.buildActivity(Contacts.class, intent).setup().get();
        // Idles the main looper so the load's result is on screen before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return contacts;
    }

    private static ListView list(Activity a) {
        ListView list = a.findViewById(R.id.contactlist);
        // Called again after each search, since the rows change with the filter and must be built
        // again.
        shadowOf(list).populateItems();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsFiltersAndOpensContacts() {
        Contacts contacts = start(false);
        // Every cursor the fake phone handed out during the load must be closed by now.
        for (Cursor cursor : FakePhone.opened)
            assertTrue(cursor.isClosed());
        ListView list = list(contacts);
        assertEquals(3, list.getChildCount());
        String[][] expected = {
                {"Asha", "7012345678", "KERALA", "RELIANCE JIO"},
                {"Ravi", "7022345678", "KARNATAKA", "AIRTEL"},
                {"Ravi", "5551234567", "", "Unknown"}};
        // The third number gets an empty location and the "Unknown" operator, the defaults kept
        // when no region detail is found.
        int[] logos = {R.drawable.reliance_jio, R.drawable.airtel, R.drawable.invalid};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected[i][0], text(row, R.id.txtname));
            assertEquals(expected[i][1], text(row, R.id.txtnum));
            assertEquals(expected[i][2], text(row, R.id.txtlocation));
            assertEquals(expected[i][3], text(row, R.id.txtoperator));
            assertEquals(logos[i], icon(row, R.id.icon));
            // Outside block mode the per-row block button stays hidden.
            assertEquals(View.GONE, row.findViewById(R.id.block).getVisibility());
        }

        EditText search = contacts.findViewById(R.id.edit_search);
        // An upper-case search still finds the lower-case name, so matching ignores case.
        search.setText("ASHA");
        list = list(contacts);
        assertEquals(1, list.getChildCount());
        assertEquals("Asha", text(list.getChildAt(0), R.id.txtname));

        search.setText("zzz");
        // With no match the whole list is hidden, and the next matching search must show it again.
        assertEquals(View.GONE, contacts.findViewById(R.id.contactlist).getVisibility());

        search.setText("5551");
        list = list(contacts);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        Intent detail = next();
        assertEquals(ContactDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("Ravi", detail.getStringExtra("Name"));
        assertEquals("5551234567", detail.getStringExtra("Number"));
        assertEquals("Unknown", detail.getStringExtra("Company"));
        assertEquals("", detail.getStringExtra("Country"));

        contacts.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        // the no-data row, handed back once the list has a contact, gives way to a contact row
        ArrayList<ContactItem> items = new ArrayList<>();
        ContactAdapter adapter = new ContactAdapter(contacts, items, contacts.getResources());
        View empty = adapter.getView(0, null, list);
        ContactItem asha = new ContactItem();
        asha.setName("Asha");
        asha.setNumber("7012345678");
        asha.setCompany("");
        items.add(asha);
        assertEquals("Asha", text(adapter.getView(0, empty, list), R.id.txtname));
    }

    @Test
    public void blockModeTogglesNumberInBlockList() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Building MainActivity first creates the tables; the DELETE then empties the block list.
        MainActivity.db.execSQL("DELETE FROM BlockList");
        // the same database, with every cursor it opens kept to check that each is closed
        List<Cursor> cursors = new ArrayList<>();
        // Replacing the shared handle makes the screen and the checks below use this recording
        // database. The factory lambda receives the cursor driver, table name and query, builds a
        // plain SQLiteCursor and stores each one.
        MainActivity.db = RuntimeEnvironment.getApplication().openOrCreateDatabase("CallBlock", 0,
                (db, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                });
        Contacts contacts = start(true);
        ListView list = list(contacts);
        for (int i = 0; i < list.getChildCount(); i++)
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.block).getVisibility());
        View row = list.getChildAt(0);
        // A number not yet blocked shows the add icon; a blocked one shows the check icon.
        assertEquals(R.drawable.ic_add_black_24dp, icon(row, R.id.block));

        // The first click stores the contact's name under its number; the second deletes the row
        // again, leaving the table empty.
        row.findViewById(R.id.block).performClick();
        try (Cursor c = MainActivity.db.rawQuery("SELECT name FROM BlockList WHERE number=?", new String[]{"7012345678"})) {
            assertTrue(c.moveToFirst());
            assertEquals("Asha", c.getString(0));
        }
        assertEquals(R.drawable.ic_check_black_24dp, icon(row, R.id.block));

        row.findViewById(R.id.block).performClick();
        try (Cursor c = MainActivity.db.rawQuery("SELECT * FROM BlockList", null)) {
            assertFalse(c.moveToFirst());
        }
        assertEquals(R.drawable.ic_add_black_24dp, icon(row, R.id.block));
        for (Cursor cursor : cursors)
            assertTrue(cursor.isClosed());

        contacts.findViewById(R.id.back).performClick();
        // In block mode, back returns to the call-blocking screen instead of the launcher menu.
        assertEquals(CallBlock.class.getName(), next().getComponent().getClassName());
    }
}
