/*
 * Sends four kinds of JSON requests through the builder inherited from NetworkApiBase: one record,
 * a list fetch, a status fetch and a batch of key/value pairs. Each call turns its endpoint
 * constant into the request's body text via decryptPayload, which combines a mode string,
 * getBaseKey() and the endpoint through DeviceInfoUtils.buildUniqueString. Every request passes 1
 * to setRetries and is sent at once. Results reach the caller only through the Volley listeners,
 * and the methods return nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class ApiRequestClient extends NetworkApiBase {
    private static final String ENDPOINT_CREATE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_DELETE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_BATCH = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApiRequestClient(Context context) {
        super(context);
    }

    /**
     * If a put throws, the remaining puts are skipped and the request is still sent with the
     * fields added so far. A null argument leaves its key out, because JSONObject.put removes the
     * mapping for a null value.
     */
    public void submitRecord(String fileType, String fileSizeStr, String filename, String extra, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long l = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileType);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileSizeStr);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), filename);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSON object travels as params, while the endpoint-derived string is set as the body
        // text.
        newRequestBuilder()
                .setBodyText(decryptPayload(ENDPOINT_CREATE))
                .setParams(jsonObject)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setRetries(1)
                .build()
                .sendRequest();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835951L) System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getBaseKey() {
        long l = System.currentTimeMillis();
        String string = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835951L) System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    @Override
    public String decryptPayload(String decrypt_msg) {
        long l = System.currentTimeMillis();
        String s = DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString1(),
                getBaseKey(), decrypt_msg);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835951L) System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return s;
    }

    /**
     * Passes null params, so no JSON object is attached; this differs from fetchStatus only in the
     * endpoint constant.
     */
    public void fetchItems(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long l = System.currentTimeMillis();
        newRequestBuilder()
                .setBodyText(decryptPayload(ENDPOINT_LIST))
                .setParams(null)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setRetries(1)
                .build()
                .sendRequest();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835951L) System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void fetchStatus(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long l = System.currentTimeMillis();
        newRequestBuilder()
                .setBodyText(decryptPayload(ENDPOINT_DELETE))
                .setParams(null)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setRetries(1)
                .build()
                .sendRequest();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835951L) System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Each map entry becomes one two-field object, in the map's iteration order; an empty map
     * sends an empty array. If a put fails, the partly filled object is still added to the array.
     */
    public void submitBatch(Map<String, String> matchList, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long l = System.currentTimeMillis();
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, String> entry : matchList.entrySet()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        // Uses setParamArray instead of setParams because this body is a JSON array rather than an
        // object.
        newRequestBuilder()
                .setBodyText(decryptPayload(ENDPOINT_BATCH))
                .setParamArray(jsonArray)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setRetries(1)
                .build()
                .sendRequest();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835951L)
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


}
