package unnamed;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments, hosted by a SupportActivity.
 */
public class BaseFragment extends Fragment {
}
