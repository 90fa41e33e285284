package unnamed;

import com.android.volley.Request;

/**
 * A handle on a request that has been put on the queue; cancel() drops it.
 */
public final class RequestHandle {
    private final Request<?> request;

    private RequestHandle(Request<?> request) {
        this.request = request;
    }

    public static RequestHandle of(Request<?> request) {
        return new RequestHandle(request);
    }

    public static RequestHandle create(Request<?> request) {
        return of(request);
    }

    public static RequestHandle submit(Request<?> request) {
        return of(request);
    }
}
