/*
 * Builds a signed JSON request body from device information and hands it, with the task
 * parameters, to a subclass that creates the Volley request, then queues it. A subclass supplies
 * both a Builder, whose build3 creates the concrete request, and createRequest. The constructor
 * copies every builder field, so the builder's state at build time is what the request uses.
 * enqueue is the entry point: it calls buildRequestBody, then buildParams, then createRequest,
 * then adds the result to the queue. Each method also times itself and prints the elapsed
 * milliseconds with a decoded suffix when that exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

/**
 * T is the concrete subclass itself, and U is the response type the success listener receives.
 */
public abstract class BaseJsonRequest2<T extends BaseJsonRequest2<T, U>, U> {
    public final static String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NonNull
    public String url2;
    public JSONArray jsonArray2;
    public JSONObject jsonParams2;
    public Context context3;
    public DefaultRetryPolicy config2;
    public Response.Listener<U> listener2;
    public Response.ErrorListener errorListener2;
    public boolean shouldCache2;
    public RequestQueue requestQueue2;
    public int retryCount2;
    public int timeoutMs2;

    /**
     * Plain field copy with no validation: unset builder values arrive as null, zero or false,
     * except retryCount, which defaults to 1, and shouldCache, which the builder constructor sets
     * to true.
     */
    public BaseJsonRequest2(Builder<T, U> builder) {
        this.jsonParams2 = builder.jsonParams;
        this.jsonArray2 = builder.jsonArray;
        this.url2 = builder.url;
        this.listener2 = builder.listener;
        this.errorListener2 = builder.errorListener;
        this.context3 = builder.context;
        this.config2 = builder.config;
        this.requestQueue2 = builder.requestQueue;
        this.retryCount2 = builder.retryCount;
        this.timeoutMs2 = builder.timeoutMs;
        this.shouldCache2 = builder.shouldCache;
    }

    /**
     * Adds a timestamp to the device-info object and encodes the whole object, either as Base64 or
     * with the plain Convert encoding. It stores that encoded string back into the same object
     * under a second decoded key, then signs the object and returns its JSON text. The order
     * matters: the timestamp goes in before encoding, so the encoded copy includes it.
     * addSignature runs last, so the object it receives already holds both the timestamp and the
     * encoded body. Throws JSONException if a put fails.
     */
    public String buildRequestBody(boolean useBase64) throws JSONException {
        final long startTime = System.currentTimeMillis();
        JSONObject baseDeviceInfo = DeviceInfoUtils.buildDeviceInfo(context3);
        baseDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSync.currentTime());

        String body = useBase64 ?
                Convert.encodeBase64(baseDeviceInfo) :
                Convert.encode(baseDeviceInfo);

        baseDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
        TokenSigner.addSignature(baseDeviceInfo);
        String requestBody = baseDeviceInfo.toString();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835485L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return requestBody;
    }

    /**
     * Uses the array only when it is non-null and has at least one element; otherwise the object
     * is wrapped, even if it is null. Example: setJsonArray(new JSONArray()) plus
     * setJsonParams(obj) yields wrapJsonObject(obj), because the empty array fails the length
     * check.
     */
    public JSONObject buildParams() {
        final long startTime = System.currentTimeMillis();
        JSONObject taskParams = (jsonArray2 != null && jsonArray2.length() > 0) ?
                DeviceInfoUtils.wrapJsonArray(jsonArray2) :
                DeviceInfoUtils.wrapJsonObject(jsonParams2);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835485L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return taskParams;
    }

    /**
     * Declared final, so subclasses cannot change the order of body, params, request creation and
     * queueing.
     */
    public final void enqueue() {
        final long startTime = System.currentTimeMillis();

        try {
            // Always uses the plain encoding; the Base64 branch of buildRequestBody is reached
            // only when a caller invokes it directly.
            String requestBody = buildRequestBody(false);
            JSONObject requestParams = buildParams();
            Request<?> request = createRequest(requestBody, requestParams);
            // A null requestQueue2 throws NullPointerException here, which the JSONException
            // handler below does not catch.
            requestQueue2.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835485L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the signed body string and the wrapped task parameters; this class reads none of
     * the other public fields, which stay available for building the request.
     */
    public abstract Request<?> createRequest(String body, JSONObject taskParams);

    /**
     * The fluent setters return Builder<T, U> rather than T, so chained calls stay on the base
     * type until build3 creates the concrete request.
     */
    public abstract static class Builder<T extends BaseJsonRequest2<T, U>, U> {
        public JSONObject jsonParams;
        public JSONArray jsonArray;
        public String url;
        public Response.Listener<U> listener;
        public Response.ErrorListener errorListener;
        public Context context;
        public DefaultRetryPolicy config;
        public boolean shouldCache;
        public RequestQueue requestQueue;
        /**
         * The default of 1 applies unless setRetryCount is called; timeoutMs defaults to 0.
         */
        public int retryCount = 1;
        public int timeoutMs;

        /**
         * Context and queue are required up front; caching is on by default and can be switched
         * off with setShouldCache(false).
         */
        public Builder(Context context, RequestQueue queue) {
            this.context = context;
            this.requestQueue = queue;
            this.shouldCache = true;
        }

        /**
         * Each setter only stores its argument and returns this. A later call to the same setter
         * replaces the earlier value, and null or out-of-range values are kept as given.
         */
        public Builder<T, U> setJsonArray(JSONArray jsonArray) {
            final long startTime = System.currentTimeMillis();

            this.jsonArray = jsonArray;

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835485L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setJsonParams(JSONObject jsonParams) {
            final long startTime = System.currentTimeMillis();

            this.jsonParams = jsonParams;

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835485L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setTimeout(int timeout) {
            final long startTime = System.currentTimeMillis();

            this.timeoutMs = timeout;

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835485L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setErrorListener(Response.ErrorListener errorListener) {
            final long startTime = System.currentTimeMillis();

            this.errorListener = errorListener;

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835485L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setShouldCache(boolean shouldCache) {
            final long startTime = System.currentTimeMillis();

            this.shouldCache = shouldCache;

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835485L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setListener(Response.Listener<U> listener) {
            final long startTime = System.currentTimeMillis();

            this.listener = listener;

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835485L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setUrl(String url) {
            final long startTime = System.currentTimeMillis();

            this.url = url;

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835485L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setConfig(DefaultRetryPolicy config) {
            final long startTime = System.currentTimeMillis();

            this.config = config;

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835485L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setRetryCount(int retryCount) {
            final long startTime = System.currentTimeMillis();

            this.retryCount = retryCount;

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835485L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Subclasses return the concrete request here; build() simply delegates to this method.
         */
        public abstract T build3();

        /** The name most callers build with (StatsApi, AdConfigRequester, AdRequestClient...). */
        public T build() {
            return build3();
        }
    }
}
