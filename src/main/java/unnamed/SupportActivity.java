package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the screens that host support-library fragments (the map, the block list).
 */
public class SupportActivity extends FragmentActivity {
}
