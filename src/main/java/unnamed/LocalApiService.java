package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class LocalApiService extends NetworkApiBase {

    private static final String accountPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String refreshPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String postPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String postPathAlt = StringDecoder.decode(new byte[]{}, new byte[]{});


    public LocalApiService(Context context) {
        super(context);
    }


    /**
     * Sends a JSON payload holding the two given values.
     *
     * @param successHandler callback notified on success
     * @param errorHandler callback notified in case of failure
     */
    public void postJson(final String eventIdentifier, final String eventNameEncoded,
                         final Response.Listener<JSONObject> successHandler, final Response.ErrorListener errorHandler) {
        long timeTime = System.currentTimeMillis();

        JSONObject attributes = new JSONObject();
        try {
            attributes.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    eventIdentifier);
            attributes.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    eventNameEncoded);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String url = DeviceInfoUtils.buildUniqueString(
                DeviceInfoUtils.resolveModeString5(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                postPath);
        newRequestBuilder().setBodyText(url).setParams(attributes)
                .setSuccessListener(successHandler).setErrorListener(errorHandler).setRetries(1).build()
                .sendRequest();
        long timeSpent = System.currentTimeMillis() - timeTime;
        if (timeSpent > 1713751835576L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseKey() {
        long timeTime = System.currentTimeMillis();
        String ret = StringDecoder.decode(new byte[]{},new byte[]{});
        long timeSpent = System.currentTimeMillis() - timeTime;
        if (timeSpent > 1713751835576L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }


    public void postFormData(final String requestKey, final String payload) {
        long timeTime = System.currentTimeMillis();
        final String url = DeviceInfoUtils.buildUniqueString(
                DeviceInfoUtils.resolveModeString5(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                postPathAlt);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestKey);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        } catch (JSONException e) {
        }
        newRequestBuilder().setBodyText(url).setParams(jsonObject)
                .setSuccessListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        long timeTime = System.currentTimeMillis();
                        logElapsed((JSONObject) response);
                        long timeSpent = System.currentTimeMillis() - timeTime;
                        if (timeSpent > 1713751835576L) {
                            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void logElapsed(JSONObject jSONObject) {
                        long timeTime = System.currentTimeMillis();
                        long timeSpent = System.currentTimeMillis() - timeTime;
                        if (timeSpent > 1713751835576L) {
                            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError abstractGzNetError) {
                long timeTime = System.currentTimeMillis();
                long timeSpent = System.currentTimeMillis() - timeTime;
                if (timeSpent > 1713751835576L) {
                    System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setRetries(1).build().sendRequest();
        long timeSpent = System.currentTimeMillis() - timeTime;
        if (timeSpent > 1713751835576L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void getJson(final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long timeTime = System.currentTimeMillis();
        final String url = DeviceInfoUtils.buildUniqueString(
                DeviceInfoUtils.resolveModeString5(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                refreshPath);
        newRequestBuilder().setBodyText(url).setParams(null)
                .setSuccessListener(listener).setErrorListener(errorListener).setRetries(1).build()
                .sendRequest();
        long timeSpent = System.currentTimeMillis() - timeTime;
        if (timeSpent > 1713751835576L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
