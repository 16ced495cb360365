/*
 * Checks that MapsActivity places a marker for a searched region by sending its text search to a
 * local HTTP server. Before each test the cached Volley queue is cleared, the server is started on
 * a free port from a TSV file, and its address is saved as the places_url preference. In this
 * environment the map fragment's view is a TextView, and the test polls its text for the marker
 * and camera lines.
 */
package numberlocator.tracemobilenumber.SearchContact;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import numberlocator.tracemobilenumber.R;
import unnamed.RequestQueues;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // one Volley queue per process: drop the one a former test made on its application
        Field queue = RequestQueues.class.getDeclaredField("instance");
        queue.setAccessible(true);
        queue.set(null, null);
        // PlacesServer is in the default package, so it is reached by name
        server = (HttpServer) Class.forName("PlacesServer").getMethod("start", int.class, String.class)
                .invoke(null, 0, "stubs/places/places.tsv");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("places_url", "http://127.0.0.1:" + server.getAddress().getPort()
                        + "/maps/api/place/textsearch/json").commit();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** The map's text once a marker is shown, or after waitMillis. */
    private String mapTextAfterSearch(String region, int waitMillis) throws InterruptedException {
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class,
                new Intent().putExtra("Location", region)).setup().get();
        TextView map = (TextView) maps.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // Polls every 100 ms, at most waitMillis/100 times (100 polls for 10_000), idling the main
        // looper so the Volley response is delivered; it stops early once "Marker:" appears.
        for (int i = 0; i < waitMillis / 100 && !map.getText().toString().contains("Marker:"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return map.getText().toString();
    }

    @Test
    public void searchedRegionGetsAMarkerAndTheCamera() throws Exception {
        String text = mapTextAfterSearch("KERALA", 10_000);
        assertTrue(text, text.contains("Marker: KERALA (10.8505, 76.2711)"));
        assertTrue(text, text.contains("Camera: 10.8505, 76.2711"));

        // the stand-in answers ZERO_RESULTS for a region it lacks
        text = mapTextAfterSearch("NOWHERE", 2_000);
        assertFalse(text, text.contains("Marker:"));
        assertTrue(text, text.contains("Camera: India"));
    }
}
