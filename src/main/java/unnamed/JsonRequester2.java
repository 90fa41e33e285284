/*
 * Builds JSON requests for Volley and sends them through a request queue, with the shared queue as
 * the usual choice. A caller gets a RequestBuilder2 from newBuilder, sets its fields by chaining,
 * and calls build; the JsonRequester2 constructor copies every builder field through the builder's
 * static getters. Each sendRequest or sendSignedRequest call then builds a fresh body from device
 * info, a timestamp and an encoded value, wraps the parameters, creates a SafeJsonRequest and adds
 * it to the queue. Volley's callbacks come back through deliverResponse or deliverError, which log
 * the request details and then pass the result on to the listeners the caller supplied.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

/**
 * Holds one configured request. Sending reads the public fields at call time, so a field changed
 * after build affects every later send.
 */
public class JsonRequester2 {

    /**
     * Tag used by every AppLogger.verbose call in this class.
     */
    public static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    /**
     * May be null; deliverResponse then logs the response and passes it to nobody.
     */
    public Response.Listener<JSONObject> successListener;
    /**
     * May be null; deliverError then logs the failure and does not forward it.
     */
    public Response.ErrorListener errorListener;
    /**
     * Passed to DeviceInfoUtils.buildDeviceInfo each time a body is built.
     */
    public Context context;
    /**
     * Null unless the builder was given one; createRequest then installs a default policy instead.
     */
    public DefaultRetryPolicy retryPolicy;
    /**
     * Every request from sendRequest and sendSignedRequest is added here. newBuilder fills it with
     * the shared queue.
     */
    public RequestQueue queue;
    /**
     * Starts at the builder's default of 1. It is passed to SafeJsonRequest and logged, but is not
     * part of the default retry policy.
     */
    public int retries;

    /**
     * A Volley Request.Method constant, passed straight to SafeJsonRequest. It is GET unless the
     * builder was told otherwise.
     */
    public int method;

    /**
     * Only RequestBuilder2.build calls this, after it has made sure params is non-null and
     * bodyText is set.
     */
    public JsonRequester2(RequestBuilder2 builder) {
        this.params = RequestBuilder2.getParams(builder);
        this.paramArray = RequestBuilder2.getParamArray(builder);
        // The target URL comes from the builder's bodyText, the one value build refuses to go
        // without.
        this.url = RequestBuilder2.getBodyText(builder);
        this.successListener = RequestBuilder2.getSuccessListener(builder);
        this.errorListener = RequestBuilder2.getErrorListener(builder);
        this.context = RequestBuilder2.getContext(builder);
        this.retryPolicy = RequestBuilder2.getRetryPolicy(builder);
        this.queue = RequestBuilder2.getQueue(builder);
        this.retries = RequestBuilder2.getRetries(builder);
        this.method = RequestBuilder2.getMethod(builder);

    }

    /**
     * Used by buildParams in place of params only when it has at least one element.
     */
    public JSONArray paramArray;
    /**
     * Never null straight after build, which puts in an empty object when none was set.
     */
    public JSONObject params;
    /**
     * Non-null at construction because build throws when bodyText is null.
     */
    @NonNull
    public String url;

    /**
     * Returns a builder bound to the shared queue from RequestQueueFactory, so requests from every
     * builder made here go to one queue. The caller still has to set bodyText before build.
     */
    public static RequestBuilder2 newBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        RequestBuilder2 builder =
                RequestBuilder2.create(
                        context,
                        RequestQueueFactory.getSharedRequestQueue(context));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835490L) {
            System.out.println(
                    elapsedTime +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
        return builder;
    }

    /**
     * Wraps the already-built body and parameters in a SafeJsonRequest using the current url,
     * method and retries, attaches a retry policy and logs the request. It does not enqueue
     * anything; sendRequest and sendSignedRequest do that with the result.
     */
    public Request<?> createRequest(String body, JSONObject param) {
        long startTime = System.currentTimeMillis();

        // Each lambda captures this call's body, so the delivery methods can log the exact body
        // sent with the request they are answering.
        Request<JSONObject> request = new SafeJsonRequest(
                retries,
                url,
                param,
                body,
                response -> deliverResponse(body, response),
                error -> deliverError(body, error),
                method
        );

        // Fall back to a 10 s timeout with one retry when no policy was configured
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }


        // The verbose log lines show retries, url, the parameters and the body at creation time.
        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + retries);

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + url);

        // The log shows paramArray whenever it is non-null, even when it is empty, whereas
        // buildParams only uses it when it has elements.
        if (paramArray != null)
            AppLogger.verbose(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + paramArray.toString());
        else
            AppLogger.verbose(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + (params != null ? params.toString() : ""));

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + body);
        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835490L)
            System.out.println(elapsedTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        return request;
    }

    /**
     * Runs on a Volley success. It logs this object's retries, url and params together with the
     * body captured at creation and the response, then hands the response to successListener. A
     * null response is logged as an empty string but is still forwarded.
     */
    private void deliverResponse(String body, JSONObject response) {
        long startTime = System.currentTimeMillis();

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + retries);

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + url);

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + (params != null ? params.toString() : ""));

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + body);
        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + (response != null ? response.toString() : ""));
        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        // The listener is called only after the logging, so an exception thrown by it does not
        // stop the log lines.
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835490L)
            System.out.println(elapsedTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
    }

    /**
     * Runs on a Volley failure. It mirrors deliverResponse, logging the request details and the
     * error's message before forwarding the error object itself.
     */
    private void deliverError(String body, VolleyError error) {
        long startTime = System.currentTimeMillis();
        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + retries);

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + url);

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + (params != null ? params.toString() : ""));

        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + body);

        // Only the message is logged; the full VolleyError, with any network response, reaches
        // errorListener unchanged.
        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + (error != null ? error.getMessage() : ""));
        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        // Without a listener the failure goes no further than the verbose log.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835490L)
            System.out.println(elapsedTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
    }

    /**
     * Mutable builder with chained setters. The static getters let JsonRequester2's constructor
     * read the private fields. Nothing is checked until build.
     */
    public static class RequestBuilder2 {
        private String bodyText;
        private JSONObject params;
        private JSONArray paramArray;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;
        private RequestQueue queue;
        /**
         * Default retries value copied into the requester when setRetries is never called.
         */
        private int retries = 1;
        /**
         * Requests default to GET unless setMethod is called.
         */
        private int method = Request.Method.GET;
        private DefaultRetryPolicy retryPolicy;
        private Context context;

        /**
         * Private, so create is the only way to get a builder, and create always sets the queue.
         */
        private RequestBuilder2(Context context) {
            this.context = context;
        }

        /**
         * Each static getter only reads one private field of the given builder and returns it as
         * it is; they exist for the JsonRequester2 constructor.
         */
        public static Response.ErrorListener getErrorListener(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            Response.ErrorListener result = builder.errorListener;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return result;
        }

        public static DefaultRetryPolicy getRetryPolicy(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            DefaultRetryPolicy result = builder.retryPolicy;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return result;
        }

        public static Context getContext(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            Context result = builder.context;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return result;
        }

        public static RequestQueue getQueue(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            RequestQueue result = builder.queue;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return result;
        }

        public static Response.Listener getSuccessListener(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            Response.Listener result = builder.successListener;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return result;
        }

        public static JSONArray getParamArray(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            JSONArray result = builder.paramArray;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return result;
        }

        public static int getMethod(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            int result = builder.method;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return result;
        }

        public static int getRetries(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            int result = builder.retries;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return result;
        }

        public static JSONObject getParams(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            JSONObject result = builder.params;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return result;
        }

        /**
         * Sets context and queue together. A null queue is accepted here and only shows up when a
         * send calls queue.add.
         */
        public static RequestBuilder2 create(Context context, RequestQueue queue) {
            long startTime = System.currentTimeMillis();
            RequestBuilder2 builder = new RequestBuilder2(context);
            builder.queue = queue;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return builder;
        }

        public static String getBodyText(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            String result = builder.bodyText;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return result;
        }

        /**
         * An empty array behaves like no array when sending, because buildParams then falls back
         * to params.
         */
        public RequestBuilder2 setParamArray(JSONArray paramArray) {
            long startTime = System.currentTimeMillis();
            this.paramArray = paramArray;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return this;
        }

        public RequestBuilder2 setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return this;
        }

        /**
         * Passing null is allowed; build replaces it with an empty JSONObject.
         */
        public RequestBuilder2 setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return this;
        }

        /**
         * Required: build throws without it. The value becomes the requester's url.
         */
        public RequestBuilder2 setBodyText(String bodyText) {
            long startTime = System.currentTimeMillis();
            this.bodyText = bodyText;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return this;
        }

        public RequestBuilder2 setErrorListener(Response.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = errorListener;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return this;
        }

        public RequestBuilder2 setSuccessListener(Response.Listener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.successListener = successListener;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return this;
        }

        public RequestBuilder2 setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return this;
        }

        /**
         * Builds the requester. A missing params becomes an empty object. A missing bodyText makes
         * it throw IllegalArgumentException before any requester is made.
         */
        public JsonRequester2 build() {
            long startTime = System.currentTimeMillis();
            // Filling the default here writes it into the builder too, so later builds from the
            // same builder see the same empty object.
            if (params == null) {
                params = new JSONObject();
            }

            // Checked after the params default, so a failed build still leaves params non-null on
            // the builder.
            if (bodyText == null) {
                IllegalArgumentException ex = new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713751835489L)
                    System.out.println(elapsedTime +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                throw ex;
            }

            // The constructor copies the builder's field values, so setter calls after build
            // change later builds but not this requester.
            JsonRequester2 result = new JsonRequester2(this);

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return result;
        }

        /**
         * Any int is stored as given; no range is enforced here.
         */
        public RequestBuilder2 setRetries(int retries) {
            long startTime = System.currentTimeMillis();
            this.retries = retries;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713751835489L)
                System.out.println(elapsedTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return this;
        }
    }

    /**
     * Builds an unsigned body, wraps the parameters, creates the request and queues it. A fresh
     * body, and with it a fresh timestamp, is made for each call.
     */
    public final void sendRequest() {
        long startTime = System.currentTimeMillis();
        try {
            String body = buildBody(false);
            JSONObject param = buildParams();
            Request<?> request = createRequest(body, param);
            // Adding to the queue is what starts the network call; the listeners fire later on
            // Volley's callback.
            queue.add(request);
        } catch (JSONException e) {
            // If buildBody throws JSONException, the stack trace is printed and nothing is queued,
            // so neither listener is ever called for this attempt.
            e.printStackTrace();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835490L)
            System.out.println(elapsedTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
    }

    /**
     * Same steps as sendRequest except that buildBody is asked for the signed encoding.
     */
    public final void sendSignedRequest() {
        long startTime = System.currentTimeMillis();
        try {
            String body = buildBody(true);
            JSONObject param = buildParams();
            Request<?> request = createRequest(body, param);
            queue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835490L)
            System.out.println(elapsedTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
    }

    /**
     * Picks paramArray when it is non-null and has elements, and params otherwise. The chosen
     * value is wrapped by DeviceInfoUtils. For example, an empty array with params holding one key
     * sends the wrapped params.
     */
    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();
        JSONObject param;
        // A non-empty array takes precedence over the plain parameter object
        if (paramArray != null && paramArray.length() > 0) {
            // The length check keeps an empty array from replacing params that were set.
            param = DeviceInfoUtils.wrapJsonArray(paramArray);
        } else {
            // params is non-null after build unless the public field was set to null later.
            param = DeviceInfoUtils.wrapJsonObject(params);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835490L)
            System.out.println(elapsedTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        return param;
    }

    /**
     * Builds the request body as a JSON string from device info. It adds a timestamp, then a value
     * from Convert computed over that object, then calls TokenSigner.addSignature. withSignature
     * only chooses which Convert method is used.
     */
    public String buildBody(boolean withSignature) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject bodyJson = DeviceInfoUtils.buildDeviceInfo(context);
        // The timestamp is read at call time, so two sends from the same requester carry different
        // bodies.
        bodyJson.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), System.currentTimeMillis());

        // Convert receives the object after the timestamp has been added, so the timestamp is part
        // of what it encodes. The encoded value is added to the same object by the next put.
        String sign = withSignature ? Convert.encodeSigned(bodyJson) : Convert.encode(bodyJson);
        bodyJson.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), sign);

        // Called after the Convert value has been added, so TokenSigner gets the object with both
        // the timestamp and that value already in it.
        TokenSigner.addSignature(bodyJson);
        // Serialised only after every key has been added; a put after this line would not reach
        // the request.
        String body = bodyJson.toString();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835490L)
            System.out.println(elapsedTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        return body;
    }
}
