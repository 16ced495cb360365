/*
 * Keeps a single Volley request queue for the whole app, created lazily by getInstance; add passes
 * each request to it.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley queue, made on first use from the application context.
 */
public class RequestQueues {

    private static RequestQueues instance;
    private final RequestQueue queue;

    private RequestQueues(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so two threads calling at once cannot create two queues; the context passed on
     * later calls is ignored.
     */
    public static synchronized RequestQueues getInstance(Context context) {
        if (instance == null)
            instance = new RequestQueues(context);
        return instance;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }
}
