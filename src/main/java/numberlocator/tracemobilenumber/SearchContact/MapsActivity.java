/*
 * Shows a map pinned at a place named in the launching intent. onCreate reads the "Location" extra
 * and asks the map fragment for its map. onMapReady stores the map and only then starts a text
 * search over Volley, so the response handler has a map to draw on. An OK reply places a marker at
 * the first result's coordinates and moves the camera there. Failed requests are turned into
 * toasts by showError.
 */
package numberlocator.tracemobilenumber.SearchContact;

import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import numberlocator.tracemobilenumber.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import unnamed.RequestQueues;
import unnamed.SupportActivity;

public class MapsActivity extends SupportActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs; the search response handler draws on it.
     */
    private GoogleMap map;
    /**
     * Place text passed by the caller in the "Location" extra, used both as the search query and
     * as the marker title.
     */
    String location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        // Search_Tab fills this extra with the place text from its number lookup.
        location=getIntent().getStringExtra("Location");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map loads asynchronously and is handed back through onMapReady, which is where the
        // search begins.
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The search starts here rather than in onCreate so that map is set before any response
        // can arrive.
        searchLocation(location);
    }
    public void searchLocation(final String location) {
        // Uri.encode keeps spaces and reserved characters inside one query value, and the fixed
        // "India+" prefix narrows the text search. For example, "Kerala" is sent as
        // query=India+Kerala.
        // The search address is the "places_url" setting, so a run can point it at another server.
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString("places_url", "https://maps.googleapis.com/maps/api/place/textsearch/json")+"?query=India+"+Uri.encode(location)+"&key=YOUR_API_KEY";
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only the "OK" status changes the map; any other status, including ones not
                    // checked here, leaves it untouched.
                    String status = response.getString("status");
                    if(status.equals("ZERO_RESULTS")){

                        String error_message = response.getString("error_message");
                    }
                    else if(status.equals("OVER_QUERY_LIMIT")){

                        String error_message = response.getString("error_message");
                    }
                    else if(status.equals("OK")){

                        JSONArray results = response.getJSONArray("results");

                        // Only the first result is used; its coordinates sit at
                        // results[0].geometry.location.lat and .lng.
                        JSONObject firstResult = results.getJSONObject(0);
                        JSONObject geometry = firstResult.getJSONObject("geometry");
                        JSONObject jsonObject = geometry.getJSONObject("location");
                        double lat= jsonObject.getDouble("lat");
                        double lng = jsonObject.getDouble("lng");
                        LatLng latLng = new LatLng(lat, lng);

                        //place the marker on the map
                        map.addMarker(new MarkerOptions().position(latLng).title(location));
                        //move the map's camera to the same location
                        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    }
                }
                catch(JSONException e){
                    // A reply missing an expected key ends here with a stack trace and no change
                    // to the map.
                    e.printStackTrace();
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley errors of every kind go to showError, which picks a message by
                        // error type.
                        showError(error);
                    }
                });
        // Timeout of 500000 ms with one retry; with a backoff multiplier of 1.0 the retry waits
        // 500000 + 500000 × 1.0 = 1000000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1.0f));
        // Volley delivers the listener callbacks on the main thread, so the response handler can
        // touch the map directly.
        RequestQueues.getInstance(getApplicationContext()).add(request);
    }
    /**
     * Maps a Volley error class to a long toast; error types not listed here show nothing.
     */
    public void showError(VolleyError error){
        // In Volley NoConnectionError is a subclass of NetworkError, so it must be tested before
        // the NetworkError branch, or it would get the poor-network toast.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            // timeouts and missing connections are not reported
        } else if (error instanceof AuthFailureError) {
            Toast.makeText(this, "oops!! Authentication problem...", Toast.LENGTH_LONG).show();
        } else if (error instanceof ServerError) {
            Toast.makeText(this, "oops!! Server Problem...", Toast.LENGTH_LONG).show();
        } else if (error instanceof NetworkError) {
            Toast.makeText(this, "oops!! Netrwork is very poor...", Toast.LENGTH_LONG).show();
        } else if (error instanceof ParseError) {
            Toast.makeText(this, "oops!! Parser Problem...", Toast.LENGTH_LONG).show();
        }
    }

}
