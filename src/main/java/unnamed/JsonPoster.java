package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

public class JsonPoster extends NetworkApiBase {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonPoster(Context context) {
        super(context);
    }

    public void postJson(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String apiUrl = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            JsonRequester.newBuilder(AppCore.getApplicationContext())
                    .setUrl(apiUrl)
                    .setJsonParams(params)
                    .setListener(successListener)
                    .setErrorListener(errorListener)
                    .setRetryCount(1)
                    .setConfig(new DefaultRetryPolicy(30000, 1, 1.0f))
                    .build3()
                    .enqueue();
        } catch (Exception e) {
            AppLogger.logException(LOG_TAG, e);
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835580L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835580L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getSessionKey() {
        long startTime = System.currentTimeMillis();
        String result = DeviceInfoUtils.resolveModeString5();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835580L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
