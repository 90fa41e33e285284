/*
 * Sends a JSON object as a network request through the request builder inherited from
 * NetworkApiBase, reporting results through Volley success and error listeners. postJson builds a
 * string with transformWithKey and hands it, the JSON params, both listeners and a retry count to
 * the builder before sending. getBaseKey supplies the base class with a decoded key string.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;
import com.android.volley.Response;

public class JsonPostClient extends NetworkApiBase {

    private final String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    public JsonPostClient(Context context) {
        super(context);
    }

    public void sendRequest(int requestId, String first, String second, String third, String fourth, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        final long responseReceived = System.currentTimeMillis();
        if (responseReceived - startTime > 1713751835562L){
            System.out.println((responseReceived - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overrides the base hook; the key is decoded again on every call rather than stored in a
     * field.
     */
    @Override
    public String getBaseKey() {
        final long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        final long responseReceived = System.currentTimeMillis();
        if (responseReceived - startTime > 1713751835562L){
            System.out.println((responseReceived - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * The json argument is marked non-null; any outcome reaches the caller only through the two
     * listeners.
     */
    public void postJson(@NonNull JSONObject json, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        // The value produced here is what setBodyText receives below.
        String url = transformWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Listeners and one retry are set on the builder before build, so the built request
        // carries them when sendRequest runs.
        newRequestBuilder().setBodyText(url).setParams(json).setSuccessListener(listener).setErrorListener(errorListener)
                .setRetries(1).build().sendRequest();
        final long responseReceived = System.currentTimeMillis();
        if (responseReceived - startTime > 1713751835562L){
            System.out.println((responseReceived - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
