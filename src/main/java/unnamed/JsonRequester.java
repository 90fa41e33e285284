/*
 * Builds JSON requests, sends them through a Volley request queue, and unwraps the server's reply
 * envelope before the caller sees it. A RequesterBuilder fills the settings held in the base
 * class, build2 checks them and makes a JsonRequester, and createRequest wraps those settings in a
 * JsonPostRequest with callbacks and a retry policy. The body is the JSON parameters passed
 * through Convert.encode, and the raw request data, minus one field, goes out as a header. Replies
 * are read as text, optionally passed through Convert.decode, and checked for a code field: a
 * match hands the payload on to onSuccess as a JSONObject, while any other code or a parse failure
 * ends in onError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Requester whose response type is fixed to JSONObject; the fields ending in 2 are not declared
 * here, so they are inherited state filled from the builder.
 */
public final class JsonRequester extends BaseJsonRequest2<JsonRequester,JSONObject> {

    public JsonRequester(BaseJsonRequest2.Builder<JsonRequester,JSONObject> builder) {
        super(builder);
        // createRequest passes timeoutMs2 as the last JsonPostRequest argument, which becomes
        // successCode, so zeroing it here means a reply counts as a success only when its code
        // field reads 0.
        this.timeoutMs2 = 0;
    }

    /**
     * Receives the raw request data from createRequest as url, not the endpoint. It logs the
     * request details only when logging is on, and a null error is logged as an empty string.
     */
    private void onError(String url, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.retryCount2);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url2);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.jsonParams2 != null ? this.jsonParams2.toString() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no error listener set, the failure is dropped after logging.
        if (this.errorListener2 != null) {
            this.errorListener2.onErrorResponse(error);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835496L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as onError, for replies that passed the envelope check and parsed as a
     * JSONObject; a null response is logged as an empty string.
     */
    private void onSuccess(String url, JSONObject response) {
        long startTime = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.retryCount2);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url2);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.jsonParams2 != null ? this.jsonParams2.toString() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(response != null ? response.toString() : "").toString());
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no success listener set, the parsed reply is discarded.
        if (this.listener2 != null) {
            this.listener2.onResponse(response);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835496L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a builder bound to the queue returned by RequestQueueFactory for this context; the
     * queue is what build2's request will later be added to.
     */
    public static BaseJsonRequest2.Builder<JsonRequester, JSONObject> newBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        RequesterBuilder jsonRequester = new RequesterBuilder(context, RequestQueueFactory.getSharedRequestQueue(context));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835496L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonRequester;
    }

    @Override
    public Request<?> createRequest(final String requestData, JSONObject jsonRequest) {
        long startTime = System.currentTimeMillis();
        Response.Listener successListener = (Response.Listener<JSONObject>) jsonObject -> onSuccess(requestData, jsonObject);
        Response.ErrorListener errorListener = volleyError -> onError(requestData, volleyError);
        // retryCount2 fills the Volley method parameter and shouldCache2 fills decodeResponse, so
        // those two fields control the HTTP method and whether replies go through Convert.decode.
        JsonPostRequest jsonPostRequest = new JsonPostRequest(this.retryCount2, this.url2, jsonRequest, requestData, this.shouldCache2, successListener, errorListener, this.timeoutMs2);
        if (this.config2 != null) {
            jsonPostRequest.setRetryPolicy(this.config2);
        } else {
            // Volley's DefaultRetryPolicy here means a 10000 ms first timeout and one retry; with
            // multiplier 1.0 the timeout grows by itself once, so the retry waits 20000 ms.
            jsonPostRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.retryCount2);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url2);
            // When jsonArray2 is set it is logged instead of jsonParams2. This choice only affects
            // the log, since the body always comes from jsonRequest.
            if (this.jsonArray2 != null) {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.jsonArray2.toString());
            } else {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.jsonParams2 != null ? this.jsonParams2.toString() : ""));
            }
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestData);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835496L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonPostRequest;
    }


    /**
     * Extends the raw JsonRequest so the parsed result is a String. parseNetworkResponse turns
     * bytes into text, deliverResponse routes that text through the envelope check, and the
     * listener built in the constructor parses the payload into a JSONObject.
     */
    public static class JsonPostRequest extends com.android.volley.toolbox.JsonRequest {

        public static final int DEFAULT_CODE = 0;
        private String requestBody;
        /**
         * Reply code that counts as success; the constructor always overwrites this default with
         * its code argument.
         */
        private int successCode = DEFAULT_CODE;
        private boolean decodeResponse;

        /**
         * jsonRequest must not be null, because its toString is called both for the body and for
         * the log line.
         */
        public JsonPostRequest(int method, String url, JSONObject jsonRequest, final String requestRawData, boolean decodeResponse, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int code) {
            super(method, url, Convert.encode(jsonRequest.toString()), response -> {
                long startTime = System.currentTimeMillis();
                if (listener != null) {
                    try {
                        Response.Listener successListener = listener;
                        // The string parsed here is the payload that deliverJsonResponse
                        // extracted, not the whole reply. A payload that is, for example, a JSON
                        // array fails here and goes to the error listener as a VolleyError.
                        JSONObject jsonObject = new JSONObject((String) response);
                        successListener.onResponse(jsonObject);
                    } catch (JSONException ex) {
                        errorListener.onErrorResponse(new VolleyError(ex));
                    }
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835496L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, errorListener);
            this.decodeResponse = decodeResponse;
            if (AppLogger.isEnabled()) {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encode(jsonRequest.toString()));
            }
            this.successCode = code;
            this.requestBody = requestRawData;
            // Drop one field from the raw data before it is sent as a header value
            try {
                // Raw data that is not a JSON object throws JSONException, which is swallowed, so
                // requestBody keeps the raw string unchanged.
                JSONObject jsonObject = new JSONObject(requestRawData);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The data is re-serialized only when the field was present, so otherwise the
                    // header carries the caller's original text exactly.
                    this.requestBody = jsonObject.toString();
                }
            } catch (JSONException e) {
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(this.requestBody)) {
                Map<String, String> hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.requestBody);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835496L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return hashMap;
            }
            Map headers = super.getHeaders();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835496L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }

        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835495L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return contentType;
        }

        /**
         * Envelope check run on every delivered reply. Anything passed to super.deliverResponse
         * reaches the listener built in the constructor, and anything passed to deliverError
         * reaches errorListener.
         */
        public void deliverJsonResponse(String json) {
            long startTime = System.currentTimeMillis();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            // A null string, which parseNetworkResponse yields when decoding an empty body gives
            // null, is replaced by a fixed fallback string.
            if (null == json) {
                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835496L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // A matching code delivers the payload string, any other code becomes a server error
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optInt returns 0 when the field is missing or not numeric. With successCode at
                // 0, a reply without any code field is therefore treated as a success.
                int code = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (code == this.successCode) {
                    String optString = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A missing or empty payload, or one equal to a fixed marker, is replaced by a
                    // single fallback string before delivery.
                    if (optString == null || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(optString) || "".equals(optString)) {
                        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        super.deliverResponse(optString);
                    }
                } else {
                    String optString2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A mismatched code becomes a YGServerError carrying that code and the message
                    // field. It travels through deliverError to errorListener and then to onError.
                    YGServerError ygServerError = new YGServerError();
                    ygServerError.setErrorCode(code);
                    ygServerError.setMessage(optString2);
                    deliverError(ygServerError);
                }
            } catch (Exception e) {
                if (AppLogger.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835496L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void deliverResponse(Object response) {
            long startTime = System.currentTimeMillis();
            deliverJsonResponse((String) response);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835496L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();
            try {
                String jsonString;
                if (this.decodeResponse) {
                    jsonString = Convert.decode(new String(response.data));
                    // For an empty body with a null decode result, jsonString stays null, and
                    // deliverJsonResponse later maps it to the fallback string.
                    if (response.data.length > 0 && jsonString == null) {
                        jsonString = new String(response.data);
                    }
                } else {
                    jsonString = new String(response.data);
                }
                // HttpHeaderParser.parseCacheHeaders derives the cache entry from the response
                // headers, so caching follows what the server sends.
                Response<String> deliverResponse = Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835496L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return deliverResponse;
            } catch (Exception e) {
                // Any exception while reading the bytes becomes a ParseError response, which
                // Volley hands to the error listener rather than to deliverResponse.
                Response<String> deliverResponse = Response.error(new ParseError(e));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835496L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return deliverResponse;
            }
        }
    }

    /**
     * Extends the raw Builder type. Its url and jsonParams fields are inherited and set through
     * the base builder before a build call.
     */
    public static class RequesterBuilder extends BaseJsonRequest2.Builder {

        public RequesterBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public BaseJsonRequest2 build3() {
            long startTime = System.currentTimeMillis();
            JsonRequester build2 = build2();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835495L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return build2;
        }

        /**
         * jsonParams defaults to an empty JSONObject before url is checked, so the default is
         * applied even when the call then throws. A null url throws IllegalArgumentException
         * before any JsonRequester is created.
         */
        public JsonRequester build2() {
            long startTime = System.currentTimeMillis();
            if (jsonParams == null) {
                jsonParams = new JSONObject();
            }
            if (null == url) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835495L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            JsonRequester jsonRequester = new JsonRequester(this);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835495L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonRequester;

        }
    }
}
