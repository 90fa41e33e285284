/*
 * Builds and queues JSON requests, with one send method per path field. Each method resolves its
 * path with transformWithBaseKey, fills a JSONObject from its arguments, and builds a
 * JsonRequester from appContext with the caller's listeners and a retry count of 1. It then
 * enqueues the request and returns without waiting. getBaseKey and getSessionKey override
 * NetworkApiBase's key accessors.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class StatsApi extends NetworkApiBase {
    /**
     * Each of the seven path fields is used by exactly one send method, always through
     * transformWithBaseKey rather than directly.
     */
    private static final String likePath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String baseEventPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String closePath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String showPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String configPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String payloadPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public StatsApi(Context appContext) {
        super(appContext);
    }

    /**
     * When adKey is null or empty the request is built with null params, not an empty object;
     * otherwise it carries one field.
     */
    public void sendWithParam(String adKey, Response.Listener<JSONObject> successListener,
                              Response.ErrorListener errorListener) {
        long funcStartTime = System.currentTimeMillis();
        String url = transformWithBaseKey(baseEventPath);

        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(adKey)) {
            jsonObject = new JSONObject();
            try {
                // A JSONException is ignored and the request is still sent with whatever the
                // object holds.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
            } catch (JSONException e) {

            }
        }

        JsonRequester request = (JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(url)
                .setJsonParams(jsonObject)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build();
        // Returns at once; the outcome reaches the caller only through successListener or
        // errorListener.
        request.enqueue();
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751835580L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The object is always created. On Android, JSONObject.put with a null value removes the
     * mapping, so a null adPayload sends an empty object.
     */
    public void sendWithPayload(String adPayload, Response.Listener<JSONObject> successListener,
                                Response.ErrorListener errorListener) {
        long funcStartTime = System.currentTimeMillis();
        String url = transformWithBaseKey(payloadPath);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPayload);
        } catch (JSONException e) {

        }

        JsonRequester request = (JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(url)
                .setJsonParams(jsonObject)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build();
        request.enqueue();
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751835580L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Example: ("", "t", 3) sends adKey1 = "t", adKey2 = 3 and the constant 1, with no adKey
     * field. adKey2 is an int, so it is always present.
     */
    public void sendWithTypeAndCount(String adKey, String adKey1, int adKey2,
                                     Response.Listener<JSONObject> successListener,
                                     Response.ErrorListener errorListener) {
        long funcStartTime = System.currentTimeMillis();
        String url = transformWithBaseKey(showPath);
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adKey)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey1);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey2);
            // The same fixed value 1 goes with every call; it does not come from any argument.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException e) {

        }

        JsonRequester request = (JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(url)
                .setJsonParams(jsonObject)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build();
        request.enqueue();
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751835580L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the string again on each call; nothing is cached.
     */
    @Override
    public String getBaseKey() {
        long funcStartTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751835580L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Queries DeviceInfoUtils on every call, so the value follows whatever that call returns at
     * the time.
     */
    @Override
    public String getSessionKey() {
        long funcStartTime = System.currentTimeMillis();
        String result = DeviceInfoUtils.resolveModeString4();
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751835580L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Example: ("k", "t", 2, 5, null) sends the k, t, 2 and 5 fields, with nothing for adKey4.
     * adKey1 is always put, and a null there is dropped by JSONObject.put.
     */
    public void sendWithExtras(String adKey, String adKey1, int adKey2, int adKey3, String adKey4,
                               Response.Listener<JSONObject> successListener,
                               Response.ErrorListener errorListener) {
        long funcStartTime = System.currentTimeMillis();
        String url = transformWithBaseKey(clickPath);
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adKey)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey1);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey2);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey3);


            // Null and empty adKey4 are treated alike: the field is simply omitted.
            if (!TextUtils.isEmpty(adKey4)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey4);
            }

        } catch (JSONException e) {

        }

        JsonRequester request = (JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(url)
                .setJsonParams(jsonObject)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build();
        request.enqueue();
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751835580L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an empty object rather than null params, so this request always carries a body.
     */
    public void sendDefault(Response.Listener<JSONObject> successListener,
                            Response.ErrorListener errorListener) {
        long funcStartTime = System.currentTimeMillis();
        String url = transformWithBaseKey(configPath);


        JSONObject jsonObject = new JSONObject();

        JsonRequester request = (JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(url)
                .setJsonParams(jsonObject)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build();
        request.enqueue();
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751835580L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike sendWithParam, an empty adKey still sends an empty object rather than null params.
     */
    public void sendWithOptionalKey(String adKey, Response.Listener<JSONObject> successListener,
                                    Response.ErrorListener errorListener) {
        long funcStartTime = System.currentTimeMillis();
        String url = transformWithBaseKey(closePath);

        JSONObject jsonObject = new JSONObject();

        try {
            if (!TextUtils.isEmpty(adKey)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
            }
        } catch (JSONException e) {

        }

        JsonRequester request = (JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(url)
                .setJsonParams(jsonObject)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build();
        request.enqueue();
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751835580L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same body rules as sendWithParam, null params for an empty key, but sent to the likePath
     * field's path instead.
     */
    public void sendWithOptionalValue(String adKey, Response.Listener<JSONObject> successListener,
                                      Response.ErrorListener errorListener) {
        long funcStartTime = System.currentTimeMillis();
        String url = transformWithBaseKey(likePath);

        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(adKey)) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
            } catch (JSONException e) {

            }
        }

        JsonRequester request = (JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(url)
                .setJsonParams(jsonObject)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build();
        request.enqueue();
        long funcEndTime = System.currentTimeMillis();
        long executionTime = funcEndTime - funcStartTime;
        if (executionTime > 1713751835580L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
