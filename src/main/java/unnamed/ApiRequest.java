/*
 * Builds Volley GET requests that return the response body as a string and pass it to listener
 * callbacks held by the base class. newBuilder creates a Builder on the shared request queue.
 * buildRequest, or build3, checks that a URL was set and constructs the request. createRequest
 * then wraps the stored URL in a StringRequest whose success and error callbacks run through
 * handleResponse and handleError. When logging is enabled, those handlers log the retry count,
 * URL, parameters and outcome, then forward the result to the caller's listener, if there is one.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;
import com.android.volley.Response;

/**
 * A {@link BaseJsonRequest2} that fetches its URL with a GET request and delivers the response as a string.
 */
public final class ApiRequest extends BaseJsonRequest2<ApiRequest, String> {

    /**
     * Creates a {@link Builder} that uses the shared request queue.
     */
    public static BaseJsonRequest2.Builder<ApiRequest, String> newBuilder(Context context) {
        long ownTs = System.currentTimeMillis();
        // The builder takes its queue from RequestQueueFactory.getSharedRequestQueue instead of
        // creating one, so every request built through newBuilder goes through that factory's
        // queue.
        Builder builder = new Builder(context, RequestQueueFactory.getSharedRequestQueue(context));
        long totalTs = System.currentTimeMillis();
        // The elapsed time is printed only when it exceeds the fixed threshold; the same check
        // closes each method below.
        if (totalTs - ownTs > 1713751835487L) {
            System.out.println("" + (totalTs - ownTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Returns a GET StringRequest aimed at the stored url2. The url argument is only captured into
     * the callbacks, where it is logged, and jsonParams is not read here.
     */
    @Override
    public Request<?> createRequest(String url, JSONObject jsonParams) {
        long ownTs = System.currentTimeMillis();
        // The lambdas capture url, so each callback logs the URL that this particular request was
        // created with.
        Response.Listener<String> resListener = response -> handleResponse(url, response);
        Response.ErrorListener errListener = error -> handleError(url, error);
        Request<?> request = new com.android.volley.toolbox.StringRequest(Request.Method.GET, this.url2, resListener, errListener);
        long totalTs = System.currentTimeMillis();
        if (totalTs - ownTs > 1713751835488L) {
            System.out.println("" + (totalTs - ownTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Takes all settings from the builder; buildRequest calls this only after confirming that the
     * builder's url is non-null.
     */
    public ApiRequest(BaseJsonRequest2.Builder<ApiRequest, String> builder) {
        super(builder);
    }

    /**
     * Runs when Volley delivers a successful response, logs it, then hands the body to listener2.
     */
    private void handleResponse(String url, String response) {
        long ownTs = System.currentTimeMillis();
        // All logging is skipped when disabled, so no messages are built then. A null params
        // object or response is logged as empty text rather than as "null".
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount2);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url2);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams2 != null ? jsonParams2.toString() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no listener registered, the response is dropped after logging and nobody is
        // notified.
        if (this.listener2 != null) {
            this.listener2.onResponse(response);
        }
        long totalTs = System.currentTimeMillis();
        if (totalTs - ownTs > 1713751835488L) {
            System.out.println("" + (totalTs - ownTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors handleResponse for failures, logging the error's message in place of the body.
     */
    private void handleError(String url, VolleyError error) {
        long ownTs = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount2);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url2);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams2 != null ? jsonParams2.toString() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // A null error logs an empty message but is still passed on to errorListener2 below.
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no error listener set, the failure goes no further than the log.
        if (this.errorListener2 != null) {
            this.errorListener2.onErrorResponse(error);
        }
        long totalTs = System.currentTimeMillis();
        if (totalTs - ownTs > 1713751835488L) {
            System.out.println("" + (totalTs - ownTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builder class for the {@link ApiRequest}.
     */
    public static class Builder extends BaseJsonRequest2.Builder {

        /**
         * The queue passed here is the one every request from this builder is sent through;
         * newBuilder supplies the shared one.
         */
        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        public ApiRequest buildRequest() {
            long ownTs = System.currentTimeMillis();
            // A missing URL is rejected before any ApiRequest is created, so no request object
            // exists without one.
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long totalTs = System.currentTimeMillis();
                if (totalTs - ownTs > 1713751835487L) {
                    System.out.println("" + (totalTs - ownTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            // The builder itself is handed to the constructor, so whatever was set on it becomes
            // the request's state.
            ApiRequest request = new ApiRequest(this);
            long totalTs = System.currentTimeMillis();
            if (totalTs - ownTs > 1713751835487L) {
                System.out.println("" + (totalTs - ownTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * Lets the base builder's generic build path produce an ApiRequest. It returns whatever
         * buildRequest returns and propagates its IllegalArgumentException when the URL is null.
         */
        @Override
        public BaseJsonRequest2 build3() {
            long ownTs = System.currentTimeMillis();
            BaseJsonRequest2 result = this.buildRequest();
            long totalTs = System.currentTimeMillis();
            if (totalTs - ownTs > 1713751835487L) {
                System.out.println("" + (totalTs - ownTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

}
