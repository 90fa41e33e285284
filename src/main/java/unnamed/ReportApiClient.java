/*
 * Sends behaviour-report events as JSON requests through JsonRequester. Each post method builds a
 * two-field body and signs the decoded endpoint via transformWithBaseKey, which combines a
 * mode-dependent sign key with the base key. It then enqueues one request with retry count 1.
 * Responses and errors are received and ignored.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * 行为上报接口
 */
public class ReportApiClient extends NetworkApiBase {
    public ReportApiClient(Context context) {
        super(context);
    }

    private String getSignKey() {
        // The sign key depends on the device mode: mode 0 selects one decoded key, and every other
        // mode selects the second.
        if (ModuleRegistry.get(DeviceInfo.class).getMode() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 要在url拼上key
     */
    @Override
    public String transformWithBaseKey(String url) {
        // Both post methods build their URLs through this override, so each report carries the
        // sign key and the base key.
        return DeviceInfoUtils.buildUniqueString(getSignKey(), getBaseKey(), url);
    }

    @Override
    public String getBaseKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 事件上报方法
     */
    public void postEventWithCode(String requestCode, int code) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The int code is turned into its description before it goes into the body.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdReports.describeCode(code));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String newUrl = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 自定义json构造器
        JsonRequester jsonRequester = (JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(newUrl).setJsonParams(jsonObject).setRetryCount(1)
                .setListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        // The cast assumes the requester delivers a JSONObject; the handler does
                        // nothing with it.
                        handleResponse((JSONObject) response);
                    }

                    public void handleResponse(JSONObject response) {

                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }).build3();
        jsonRequester.enqueue();
    }

    /**
     * 事件上报方法
     */
    public void postEvent(String requestCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike postEventWithCode, the first field is fixed at 2 instead of a described code.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String newUrl = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 自定义json构造器
        JsonRequester jsonRequester = (JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(newUrl).setJsonParams(jsonObject).setRetryCount(1)
                .setListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((JSONObject) response);
                    }

                    public void handleResponse(JSONObject response) {

                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }).build3();
        jsonRequester.enqueue();
    }
}
