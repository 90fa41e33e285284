/*
 * Specializes BaseApiClient so that its API path is the result of transforming a fixed decoded key
 * with the inherited transformWithBaseKey. Post and flush hand their work to the base class
 * unchanged and only add an elapsed-time printout when a fixed threshold is exceeded. The Context
 * goes straight to the base constructor.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class JsonConfigStore2 extends BaseApiClient {
    private static final String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonConfigStore2(Context context) {
        super(context);
    }

    @Override
    public void post(JSONObject jSONObject) {
        long t = System.currentTimeMillis();
        // The JSON object reaches the base implementation unchanged and is not checked here.
        super.post(jSONObject);
        long duration = System.currentTimeMillis() - t;
        if (duration > 1713751835555L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long t = System.currentTimeMillis();
        super.flush();
        long duration = System.currentTimeMillis() - t;
        if (duration > 1713751835555L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiPath() {
        long t = System.currentTimeMillis();
        // The key is a constant, so the returned path depends only on transformWithBaseKey.
        String s = transformWithBaseKey(storeKey);
        long duration = System.currentTimeMillis() - t;
        if (duration > 1713751835555L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
