package unnamed;

import android.app.Activity;

/**
 * Base of the app's plain screens, which draw their own bar.
 */
public class BaseActivity extends Activity {
}
