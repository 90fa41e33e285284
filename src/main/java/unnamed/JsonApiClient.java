/*
 * Sends JSON POST requests through the JsonRequester builder, wrapping one or two caller-supplied
 * strings as fields of a freshly built JSONObject. The target URL comes from transformWithBaseKey,
 * inherited from NetworkApiBase, applied to a decoded string. getBaseKey and getSessionKey
 * override hooks of that base class, returning a decoded constant and
 * DeviceInfoUtils.resolveModeString5() respectively. Results reach the caller only through the two
 * Volley listeners, never through a return value.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

/**
 * Each instance keeps no fields of its own, so the post methods can be called repeatedly and from
 * separate instances without shared request state.
 */
public class JsonApiClient extends NetworkApiBase {
    public JsonApiClient(Context context) {
        super(context);
    }

    /**
     * Returns at once: enqueue hands the request to the queue, and successListener or
     * errorListener fire later when it completes.
     */
    public void postJsonField(String jsonStr, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // The URL is rebuilt on every call rather than cached, so it follows whatever
        // transformWithBaseKey computes at that moment.
        String str = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject createJsonObjectFromString = new JSONObject();
        try {
            // JSONObject.put throws JSONException for a null key, which is the only way into the
            // catch below. The request then gets a 15000 ms timeout with one retry and a backoff
            // multiplier of 1.0, so at most two attempts of about 15 s each.
            createJsonObjectFromString.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonStr);

            ((JsonRequester) JsonRequester.newBuilder(AppCore.getApplicationContext())
                    .setUrl(str)
                    .setJsonParams(createJsonObjectFromString)
                    .setListener(successListener)
                    .setErrorListener(errorListener)
                    .setRetryCount(1)
                    .setConfig(new DefaultRetryPolicy(15000, 1, 1.0f))
                    .build()).enqueue();
        }
        catch (JSONException e) {
            // A JSON failure is reported synchronously on the calling thread, before this method
            // returns, and is silently dropped when no error listener was given.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835944L) {
            System.out.println(currentTimeMillis2-currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    /**
     * Supplies the key that the inherited transformWithBaseKey uses when the URL is derived.
     */
    @Override
    public String getBaseKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835944L) {
            System.out.println(currentTimeMillis2-currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));} return str;
    }

    /**
     * The session key is recomputed from DeviceInfoUtils on each call instead of being stored.
     */
    @Override
    public String getSessionKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = DeviceInfoUtils.resolveModeString5();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835944L) {
            System.out.println(currentTimeMillis2-currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));} return str;
    }

    /**
     * Same flow as postJsonField, but with two fields; if both decoded keys are equal, the second
     * put overwrites the first value.
     */
    public void postJsonTwoFields(String jsonStr1, String jsonStr2, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject createJsonObjectFromString = new JSONObject();
        try {
            createJsonObjectFromString.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonStr1);
            createJsonObjectFromString.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonStr2);

            ((JsonRequester) JsonRequester.newBuilder(AppCore.getApplicationContext())
                    .setUrl(str)
                    .setJsonParams(createJsonObjectFromString)
                    .setListener(successListener)
                    .setErrorListener(errorListener)
                    .setRetryCount(1).setConfig(new DefaultRetryPolicy(15000, 1, 1.0f))
                    .build()).enqueue();
        } catch (JSONException e2) {
            // As in postJsonField, no request is enqueued once a put fails, so the caller sees
            // exactly one error callback and no network call.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e2));}}
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835944L) {
            System.out.println(currentTimeMillis2-currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
