/*
 * An in-memory content provider that answers contact and call-log queries for tests. A test first
 * calls install, which empties the shared static lists and registers the class for both
 * authorities, then adds rows with contact and call. Each query builds a MatrixCursor from those
 * lists, picking the table from the authority and the URI path, and records the cursor in opened
 * before returning it. Inserts, updates and deletes change nothing.
 */
package numberlocator.tracemobilenumber;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts and call-log providers, which belong to the device: a small in-memory
 * provider for the authorities com.android.contacts and call_log.
 */
public class FakePhone extends ContentProvider {

    /**
     * Static, so every provider instance Robolectric creates for either authority reads the same
     * rows; a contact id may repeat, one row per number.
     */
    static final List<String[]> contacts = new ArrayList<>(); // id, name, number
    static final List<Object[]> calls = new ArrayList<>(); // number, type, date, duration, name
    public static final List<Cursor> opened = new ArrayList<>(); // every cursor handed out

    /** Registers the provider for both authorities, empty. */
    public static void install() {
        // Cleared before registering so a test never sees contacts, calls or cursors left by an
        // earlier test in the same JVM.
        contacts.clear();
        calls.clear();
        opened.clear();
        Robolectric.setupContentProvider(FakePhone.class, "com.android.contacts");
        Robolectric.setupContentProvider(FakePhone.class, "call_log");
    }

    public static void contact(String id, String name, String number) {
        contacts.add(new String[]{id, name, number});
    }

    public static void call(String number, int type, long date, long duration, String name) {
        calls.add(new Object[]{number, type, date, duration, name});
    }

    /**
     * Strips every non-digit and keeps the last ten, so a country code is ignored: "+91 70123
     * 45678" gives "917012345678", then "7012345678"; numbers of ten digits or fewer come back as
     * digits only.
     */
    private static String last10(String number) {
        String digits = number.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        Cursor cursor = rows(uri, selection, args, sort);
        opened.add(cursor);
        return cursor;
    }

    private Cursor rows(Uri uri, String selection, String[] args, String sort) {
        String path = uri.getPath();
        // For call_log the path is ignored; the list is copied so sorting never reorders the
        // stored calls.
        if (uri.getAuthority().equals("call_log")) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"number", "type", "date", "duration", "name"});
            List<Object[]> rows = new ArrayList<>(calls);
            // Any sort text containing DESC orders by date, newest first; otherwise rows keep
            // insertion order.
            if (sort != null && sort.contains("DESC"))
                rows.sort((a, b) -> Long.compare((Long) b[2], (Long) a[2]));
            // Any non-null selection is read as an exact match of the number against args[0], with
            // no digit normalisation.
            for (Object[] row : rows)
                if (selection == null || row[0].equals(args[0]))
                    cursor.addRow(row);
            return cursor;
        }
        // Lookup compares the last ten digits of each stored number with those of the URI's last
        // segment, so "+917012345678" finds "7012345678".
        if (path.startsWith("/phone_lookup/")) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "_id"});
            for (String[] c : contacts)
                if (last10(c[2]).equals(last10(uri.getLastPathSegment())))
                    cursor.addRow(new Object[]{c[1], c[0]});
            return cursor;
        }
        // One row per distinct id, with the name from its first row; has_phone_number is always 1.
        if (path.equals("/contacts")) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
            List<String> ids = new ArrayList<>();
            for (String[] c : contacts)
                if (!ids.contains(c[0])) {
                    ids.add(c[0]);
                    cursor.addRow(new Object[]{c[0], c[1], 1});
                }
            return cursor;
        }
        // The selection text is ignored and args[0] is taken as the contact id.
        if (path.equals("/data/phones")) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"contact_id", "display_name", "data1"});
            for (String[] c : contacts)
                if (c[0].equals(args[0]))
                    cursor.addRow(new Object[]{c[0], c[1], c[2]});
            return cursor;
        }
        // Any other path yields an empty cursor with only an _id column.
        return new MatrixCursor(new String[]{"_id"});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes are accepted but change nothing and report null or zero rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
