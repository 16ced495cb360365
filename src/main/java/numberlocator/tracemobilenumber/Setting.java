package numberlocator.tracemobilenumber;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The popup settings: "inChecked", "outChecked" and "pos" in the default SharedPreferences.
 */
public class Setting extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
