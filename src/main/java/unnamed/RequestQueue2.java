package unnamed;

import com.android.volley.Request;

/**
 * The shared Volley request queue of the app (RequestQueueFactory).
 */
public final class RequestQueue2 {
    private RequestQueue2() {
    }

    public static <T> Request<T> add(Request<T> request) {
        return RequestQueueFactory.getSharedRequestQueue(AppHelper.getApplication()).add(request);
    }
}
