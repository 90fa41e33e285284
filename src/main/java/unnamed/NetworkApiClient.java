/*
 * Concrete client that supplies a fixed decoded base key and sends two configuration queries. Each
 * query's body is a fixed decoded string passed through encryptPayload. The two queries differ
 * only in retry count, and responses go straight to the Volley listeners the caller passes in.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;
import com.android.volley.Response;

public class NetworkApiClient extends NetworkApiBase {
    private final String endpointUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    public NetworkApiClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseKey() {
        long currentTimeMillis = System.currentTimeMillis();
        // Decoded again on every call; each payload and transform helper in the base class calls
        // this.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835600L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public void queryAlternateConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // The body is run through encryptPayload, so it depends on both the resolveModeString5
        // value and getBaseKey.
        String payload = encryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Allows one retry, while queryDefaultConfig allows none; the request is built and sent
        // immediately on each call.
        newRequestBuilder().setBodyText(payload).setSuccessListener(successListener).setErrorListener(errorListener).setRetries(1).build().sendRequest();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835600L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void queryDefaultConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String payload = encryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Zero retries, so a single failure goes straight to errorListener.
        newRequestBuilder().setBodyText(payload).setSuccessListener(successListener).setErrorListener(errorListener).setRetries(0).build().sendRequest();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835600L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
