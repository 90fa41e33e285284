/*
 * ApiClient is a singleton network client: it fetches a JSON object from the configured server and
 * sends event reports, passing every URL through transformWithBaseKey before use. requestJson
 * builds a URL from AppCore settings, parses the response and gives the listener one nested
 * object; reportEvent posts a JSON body whose callbacks only log. Both paths take their fixed
 * strings from StringDecoder.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class ApiClient extends NetworkApiBase {

    /**
     * 懒加载单例持有者
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which happens on the first getInstance
         * call; JVM class initialization runs once, so only one instance is built.
         */
        private static final ApiClient INSTANCE = new ApiClient();

        private InstanceHolder() {}

        public static ApiClient getInstance() {
            return INSTANCE;
        }
    }
    
    /**
     * 获取单例实例
     * @return 单例实例
     */
    public static ApiClient getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 构造函数，使用 app 级 context
     */
    public ApiClient() {
        // Every instance, including the singleton, is built with the context AppCore returns.
        super(AppCore.getApplicationContext());
    }
    

    /**
     * 请求服务端 JSON 数据
     *
     * @param listener 成功时回调解析出的 JSONObject
     */
    public void requestJson(String param, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        // An app key that is null or empty falls back to the channel code, so the URL always ends
        // with one of the two.
        String appKey = TextUtils.isEmpty(AppCore.getAppKey()) ? AppCore.getChannelCode() : AppCore.getAppKey();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppCore.getAppConfig().getServerUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey;
        // The extra segment is appended only for a non-empty param; null or "" leaves the URL
        // unchanged.
        if (!TextUtils.isEmpty(param)) {
            url += StringDecoder.decode(new byte[]{}, new byte[]{}) + param;
        }

        ApiRequest request = (ApiRequest) ApiRequest.newBuilder(AppCore.getApplicationContext())
                .setUrl(transformWithBaseKey(url))
                .setListener(rspObj -> {
                    // Success is reported only when the body parses and the decoded field holds a
                    // JSON object. A parse failure or a missing or non-object field falls through
                    // to the error listener.
                    try {
                        JSONObject root = new JSONObject(rspObj);
                        JSONObject params = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (params != null) {
                            listener.onResponse(params);
                            return;
                        }
                    } catch (JSONException e) {
                    }

                    // Reached after any failed parse or absent field, so each response calls
                    // exactly one of the two listeners.
                    errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                })
                .setErrorListener(error -> errorListener.onErrorResponse(error))
                .build();

        request.enqueue();
    }
    

    /**
     * Fire-and-forget report with no result passed back to the caller; skipped entirely while
     * preload is enabled.
     */
    public void reportEvent(final String reportType, final String reportEvent, final String extendCallbackUrl) {
        if (AppCore.getAppConfig().isPreloadEnabled()) {
            return;
        }

        String url = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject root = new JSONObject();
            // JSONObject.put with a null value removes the key, so a null extendCallbackUrl simply
            // leaves that field out of the body.
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportType);
            if (!TextUtils.isEmpty(reportEvent)) {
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportEvent);
            }
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extendCallbackUrl);
            // The transformed URL goes in through setBodyText and the JSON through setParams; with
            // setRetries(1) the request may be retried once.
            newRequestBuilder()
                    .setBodyText(url)
                    .setParams(root)
                    .setSuccessListener(rsp -> {
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .setErrorListener(error -> {
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    })
                    .setRetries(1)
                    .build()
                    .sendRequest();
        } catch (Exception e) {
            // Any exception while building or sending the request is only printed; the caller gets
            // no signal.
            e.printStackTrace();
        }
    }
    
    @Override
    public String transformWithBaseKey(String url) {
        // The same transform is used for requestJson URLs and for reportEvent.
        return DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString5(), getBaseKey(), url);
    }

    @Override
    public String getBaseKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
