package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * Base of the clients that post gzip-encoded device JSON (GzipJsonRequest) on the shared request queue.
 */
public abstract class BaseApiClient2 {
    protected final Context context;
    protected final RequestQueue requestQueue;

    public BaseApiClient2(Context context) {
        this.context = context.getApplicationContext();
        this.requestQueue = RequestQueueFactory.getSharedRequestQueue(this.context);
    }

    /** The client's path on the server, put into each request URL. */
    public abstract String getServerPath();
}
