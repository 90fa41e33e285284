/*
 * Wraps a JSON network request so that one success fires two listeners: one gets the parameters
 * built for the request and the other gets the network response. RequestBuilder2 collects the
 * settings. It passes most of them to an inner JsonRequester2.RequestBuilder2 and keeps the two
 * listeners itself. build() hands both to JsonCacheRequest. createRequest makes the Volley
 * request, whose callbacks log the call and then run the inherited successListener or
 * errorListener. The listener set in the constructor reads cachedResponse, which only buildParams
 * fills. So buildParams must run before a response arrives, or the params listener gets null.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

/**
 * Request whose success handler is replaced in the constructor. One network response goes first to
 * the listener set through withSuccessListener, with the cached params, and then to the listener
 * set through withCacheListener, with the response itself.
 */
public final class JsonCacheRequest extends JsonRequester2 {
    /**
     * Listener from RequestBuilder2.withCacheListener. dispatchResponse passes it the network
     * response, not the cached params.
     */
    private final Response.Listener<JSONObject> successListener2;
    /**
     * Listener from RequestBuilder2.withSuccessListener. dispatchResponse passes it
     * cachedResponse, not the network response.
     */
    private final Response.Listener<JSONObject> completionListener;
    /**
     * Result of the latest buildParams call. It stays null until buildParams runs, and each later
     * call overwrites it.
     */
    private JSONObject cachedResponse;

    public JsonCacheRequest(RequestBuilder2 h) {
        // The superclass is built from the inner helper, so url, retries, params, paramArray,
        // method, retryPolicy and errorListener all come from the setters forwarded to it.
        super(RequestBuilder2.getRequestHelper(h));
        successListener2 = RequestBuilder2.getCacheListener(h);
        completionListener = RequestBuilder2.getSuccessListener(h);

        // Overwrites the inherited successListener field. deliverResponse calls this field, so
        // every successful response goes through dispatchResponse here.
        successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Each method here records the time on entry and again on exit, and prints the
                // difference only when it is larger than the fixed constant. The result is not
                // used in any other way.
                long l = System.currentTimeMillis();
                dispatchResponse(response);
                long l1 = System.currentTimeMillis();
                long l2 = l1 - l;
                // l2 - l2 + C reduces to C, so the test is just elapsed milliseconds > C.
                if (l2 > l2 - l2 + 1713751835556L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Hands the built params to one listener and the network response to the other.
            public void dispatchResponse(JSONObject response) {
                long l = System.currentTimeMillis();
                // The params listener runs first, and the network-response listener second. If
                // buildParams has not run on this instance, it receives null.
                if (getCompletionListener(JsonCacheRequest.this) != null) {
                    getCompletionListener(JsonCacheRequest.this).onResponse(getCachedResponse(JsonCacheRequest.this));
                }

                // Runs even if the first listener was absent. If both are null, the response is
                // dropped without notice.
                if (getSuccessListener(JsonCacheRequest.this) != null) {
                    getSuccessListener(JsonCacheRequest.this).onResponse(response);
                }

                long l1 = System.currentTimeMillis();
                long l2 = l1 - l;
                if (l2 > l2 - l2 + 1713751835556L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    /**
     * Static accessor, so the anonymous listener can read the private field through the enclosing
     * instance. It returns whatever buildParams last stored, which may be null.
     */
    public static JSONObject getCachedResponse(JsonCacheRequest request) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = request.cachedResponse;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > j - j + 1713751835556L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return jSONObject;
    }

    /**
     * Despite its name, it returns successListener2, the listener set by withCacheListener.
     */
    public static Response.Listener getSuccessListener(JsonCacheRequest request) {
        long currentTimeMillis = System.currentTimeMillis();
        Response.Listener<JSONObject> listener = request.successListener2;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > j - j + 1713751835556L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Volley success callback from createRequest. tmp is the same str that createRequest received.
     * It writes the call details to the verbose log and then forwards the response to the
     * inherited successListener, which normally leads to dispatchResponse.
     */
    private void deliverResponse(String tmp, JSONObject response) {
        long l = System.currentTimeMillis();
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retries);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null params is logged as an empty string rather than causing a NullPointerException on
        // toString.
        JSONObject jSONObject = params;
        sb.append(jSONObject != null ? jSONObject.toString() : "");
        AppLogger.verbose(str, sb.toString());
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tmp);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(response != null ? response.toString() : "").toString());
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A local copy of the field is checked and used. If successListener is null, the response
        // is only logged.
        Response.Listener<JSONObject> successListener = this.successListener;
        if (successListener != null) {
            successListener.onResponse(response);
        }

        long currentTimeMillis = System.currentTimeMillis();
        long t = currentTimeMillis - l;
        if (t > t - t + 1713751835556L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns completionListener, the listener set by withSuccessListener, which receives the
     * cached params.
     */
    public static Response.Listener getCompletionListener(JsonCacheRequest request) {
        long currentTimeMillis = System.currentTimeMillis();
        Response.Listener<JSONObject> listener = request.completionListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > j - j + 1713751835556L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Volley error callback from createRequest. It logs retries, url, params, the tag and the
     * error message, and then passes the error to the inherited errorListener.
     */
    private void deliverError(String tag, VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retries);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = params;
        sb.append(jSONObject != null ? jSONObject.toString() : "");
        AppLogger.verbose(str, sb.toString());
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        // A null error is logged with an empty message instead of calling getMessage on null.
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(error != null ? error.getMessage() : "").toString());
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Response.ErrorListener errorListener = this.errorListener;
        // If no error listener was configured, the failure is only logged.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > j - j + 1713751835556L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    @Override
    public Request<?> createRequest(String str, JSONObject jSONObject) {
        long l = System.currentTimeMillis();
        Request<JSONObject> jsonRequest = new JsonRequest(this.retries, this.url, jSONObject, str, response -> {
            deliverResponse(str, response);
        }, error -> {
            deliverError(str, error);
        }, method);
        // A configured policy always wins.
        DefaultRetryPolicy retryPolicy = this.retryPolicy;
        if (retryPolicy != null) {
            jsonRequest.setRetryPolicy(retryPolicy);
        } else {
            // Fallback: a 30000 ms initial timeout, 0 retries and a backoff multiplier of 1.0. The
            // request is tried once and fails after about 30 seconds with no retry.
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        }
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retries);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // Logging only: when paramArray is set it is logged, and params is not. The body actually
        // sent is the jSONObject argument.
        JSONArray jSONArray = this.paramArray;
        if (jSONArray != null) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.paramArray.toString());
        } else {
            String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject jSONObject2 = this.params;
            // Null params is logged as an empty string.
            sb.append(jSONObject2 != null ? jSONObject2.toString() : "");
            AppLogger.verbose(str3, sb.toString());
        }

        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis3 = System.currentTimeMillis();
        long j = currentTimeMillis3 - l;
        if (j > j - j + 1713751835556L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonRequest;
    }

    @Override
    public JSONObject buildParams() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject buildParams = super.buildParams();
        // This assignment is the only place cachedResponse is set.
        cachedResponse = buildParams;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > j - j + 1713751835556L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return buildParams;
    }

    /**
     * Fluent builder. Setters other than the two listener setters forward to the wrapped helper.
     * Each returns this, so calls can be chained before build().
     */
    public static class RequestBuilder2 {
        /**
         * Holds request settings such as body, array, method, retries, retry policy and error
         * listener. The JsonCacheRequest constructor hands it to the superclass.
         */
        private final unnamed.JsonRequester2.RequestBuilder2 requestHelper;

        private Response.Listener<JSONObject> cacheListener;
        private Response.Listener<JSONObject> successListener;

        public RequestBuilder2(Context context) {
            // The helper is created by newBuilder with the given context, once per builder.
            requestHelper = newBuilder(context);
        }

        /**
         * Forwards to setParamArray. createRequest checks paramArray first when choosing what to
         * log.
         */
        public RequestBuilder2 withArray(JSONArray jSONArray) {
            long currentTimeMillis = System.currentTimeMillis();
            requestHelper.setParamArray(jSONArray);
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Forwards to setParams. Those params are what the superclass works with, and the logs
         * print them.
         */
        public RequestBuilder2 withBody(JSONObject jSONObject) {
            long currentTimeMillis = System.currentTimeMillis();
            requestHelper.setParams(jSONObject);
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * The listener stored here receives the network response, not cached data.
         */
        public RequestBuilder2 withCacheListener(Response.Listener<JSONObject> successListener) {
            long currentTimeMillis = System.currentTimeMillis();
            cacheListener = successListener;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Forwards to the helper. deliverError later calls the result through the inherited
         * errorListener field.
         */
        public RequestBuilder2 withErrorListener(Response.ErrorListener errorListener) {
            long currentTimeMillis = System.currentTimeMillis();
            requestHelper.setErrorListener(errorListener);
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * The method value is passed unchanged into JsonRequest by createRequest.
         */
        public RequestBuilder2 withMethod(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            requestHelper.setMethod(i);
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * The value ends up in retries, which goes into JsonRequest and the logs. The Volley retry
         * policy is set separately by withRetryPolicy.
         */
        public RequestBuilder2 withRetryCount(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            requestHelper.setRetries(i);
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * When left unset, createRequest falls back to a single attempt with a 30000 ms timeout.
         */
        public RequestBuilder2 withRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long currentTimeMillis = System.currentTimeMillis();
            requestHelper.setRetryPolicy(retryPolicy);
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * The listener stored here receives the params produced by buildParams, not the network
         * response.
         */
        public RequestBuilder2 withSuccessListener(Response.Listener<JSONObject> successListener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.successListener = successListener;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Forwards the string to setBodyText on the helper.
         */
        public RequestBuilder2 withTag(String str) {
            long currentTimeMillis = System.currentTimeMillis();
            requestHelper.setBodyText(str);
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * The constructor copies both listener fields into final fields. Calling withCacheListener
         * or withSuccessListener after build() does not change an already built request.
         */
        public JsonCacheRequest build() {
            long currentTimeMillis = System.currentTimeMillis();
            JsonCacheRequest jsonCacheRequest = new JsonCacheRequest(this);
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return jsonCacheRequest;
        }

        /**
         * Static accessor used by the JsonCacheRequest constructor. It returns null if
         * withCacheListener was never called.
         */
        public static Response.Listener getCacheListener(RequestBuilder2 h) {
            long currentTimeMillis = System.currentTimeMillis();
            Response.Listener<JSONObject> successListener = h.cacheListener;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return successListener;
        }

        /**
         * Returns the same helper instance, not a copy, so the built request and this builder
         * share it.
         */
        public static unnamed.JsonRequester2.RequestBuilder2 getRequestHelper(RequestBuilder2 h) {
            long currentTimeMillis = System.currentTimeMillis();
            unnamed.JsonRequester2.RequestBuilder2 requestHelper = h.requestHelper;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return requestHelper;
        }

        /**
         * Returns null if withSuccessListener was never called. In that case dispatchResponse
         * skips the params listener.
         */
        public static Response.Listener getSuccessListener(RequestBuilder2 h) {
            long currentTimeMillis = System.currentTimeMillis();
            Response.Listener<JSONObject> successListener = h.successListener;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > j - j + 1713751835556L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return successListener;
        }
    }

}
