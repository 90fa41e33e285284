/*
 * Provides this ad source's network calls on top of NetworkApiBase. getBaseKey supplies a fixed
 * key. requestWithJson wraps a caller's JSON and sends it through the base request builder.
 * putJson forwards events to the shared EventTracker. Each method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class BaiduAdApi extends NetworkApiBase {

    private final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public BaiduAdApi(Context context) {
        super(context);
    }

    @Override
    public String getBaseKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835611L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public void requestWithJson(JSONObject request, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long currentTimeMillis = System.currentTimeMillis();
        // The signed result of a fixed string goes to setBodyText below, while the JSON goes to
        // setParams.
        String url = signPayload(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject json = new JSONObject();
            // The caller's object is nested under one fixed key, so the outgoing object has
            // exactly one top-level field.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request);
            newRequestBuilder().setBodyText(url).setParams(json).
                    setSuccessListener(success).setErrorListener(error).
                    setRetries(1).build().sendRequest();
        } catch (JSONException e) {
            // Only the put above can throw here, so on this path nothing is sent and neither
            // listener is ever called.
            AppLogger.logException(logTag, e);
            e.printStackTrace();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835611L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putJson(String pid, JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        // Events go to the EventTracker instance for the base class's application context.
        EventTracker.getInstance(appContext).track(pid, data);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835611L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
