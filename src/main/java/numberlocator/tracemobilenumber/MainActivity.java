package numberlocator.tracemobilenumber;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.BaseActivity;
import unnamed.MenuAdapter;

/**
 * The launcher screen: opens the block database and shows the menu grid.
 */
public class MainActivity extends BaseActivity {

    /**
     * The "CallBlock" database, kept open for the block list, the contacts toggle and their
     * adapters.
     */
    public static SQLiteDatabase db;

    /**
     * In the order that MenuAdapter.onMenuItemClick reads the positions.
     */
    Integer[] icons = {
            R.drawable.menu_search,
            R.drawable.menu_contacts,
            R.drawable.menu_call_logs,
            R.drawable.menu_blocker,
            R.drawable.menu_more_apps,
            R.drawable.menu_settings,
            R.drawable.menu_rate,
            R.drawable.menu_share};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Columns are read and written by position: id, name, number, then date or time.
        db = openOrCreateDatabase("CallBlock", MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS BlockList(id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, number VARCHAR, date VARCHAR);");
        db.execSQL("CREATE TABLE IF NOT EXISTS BlockLogList(id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, number VARCHAR, time VARCHAR);");

        RecyclerView menu = (RecyclerView) findViewById(R.id.menu_grid);
        menu.setLayoutManager(new GridLayoutManager(this, 2));
        menu.setAdapter(new MenuAdapter(this, icons));
    }
}
