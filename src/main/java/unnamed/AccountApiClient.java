/*
 * Sends account-related POST requests to the server and reports results through Volley listeners.
 * Every request method follows one pattern: build a URL from decoded parts and the feature flag,
 * take the device-info JSON from the base class's context, add that call's own fields, wrap it
 * with DeviceInfoBuilder, then create a GzipJsonRequest with the prefix enabled, add it to
 * RequestQueue2 and return the handle from RequestHandle.submit. Five methods build their URL from
 * getRequestPath, and three build it from a prefix plus getServerPath. A failing put throws out
 * through the declared Exception before anything is queued.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class AccountApiClient extends BaseApiClient2 {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static AccountApiClient _instance = null;

    /**
     * Synchronized, so concurrent first calls still create just one instance; the public
     * constructor lets other code build separate clients.
     */
    public static synchronized AccountApiClient getInstance() {
        if (_instance == null) {
            _instance = new AccountApiClient();
        }
        return _instance;
    }

    public AccountApiClient() {
        // Hands the application object from AppHelper to the base class.
        super(AppHelper.getApplication());
    }

    @Override
    public String getServerPath() {
        // Overrides the base class's path with a decoded value; postSignedRequest, postDeviceInfo
        // and postIntValue pass it into buildPayloadString.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RequestHandle postBaseRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
            throws Exception {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Joins the decoded base with getRequestPath and the current flag value; the flag is read
        // again for the payload wrap below.
        url = DeviceInfoBuilder.buildPayloadWithPrefix(url, getRequestPath(), FeatureFlags.isEnabled());

        // The body is the device info alone, with no extra fields added.
        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        JSONObject jsonString = DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEnabled());

        GzipJsonRequest request = new GzipJsonRequest(url, jsonString, listener, errorListener);
        request.setPrefixEnabled(true);
        // The request is queued before submit wraps it into the returned handle; the response or
        // error still arrives only through listener or errorListener.
        RequestQueue2.add(request);
        return RequestHandle.submit(request);
    }

    /**
     * Path segment shared by the URLs of the first five request methods, so changing it moves all
     * of them at once.
     */
    public String getRequestPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RequestHandle postUserProfile(AuthResult authResult, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
            throws Exception {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        url = DeviceInfoBuilder.buildPayloadWithPrefix(url, getRequestPath(), FeatureFlags.isEnabled());

        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        // Profile fields from authResult go under decoded keys; a null authResult throws
        // NullPointerException here, before anything is queued.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.nickname);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.headImgUrl);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.sex);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.openId);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.city);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.province);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.country);
        JSONObject jsonString = DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEnabled()
        );
        GzipJsonRequest request = new GzipJsonRequest(url, jsonString, listener, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.submit(request);
    }

    /**
     * 支付宝授权参数上传 到服务端
     *
     * @throws Exception
     */
    public RequestHandle postAlipayAuth(AlipayAuthBean alipayAuthBean, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
            throws Exception {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        url = DeviceInfoBuilder.buildPayloadWithPrefix(url, getRequestPath(), FeatureFlags.isEnabled());

        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        // Only the two Alipay identifiers are added on top of the device info.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliOpenId);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliUserId);

        JSONObject jsonString = DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEnabled()
        );
        GzipJsonRequest request = new GzipJsonRequest(url, jsonString, listener, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.submit(request);
    }

    public RequestHandle postUserId(AuthResult authResult, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
            throws Exception {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        url = DeviceInfoBuilder.buildPayloadWithPrefix(url, getRequestPath(), FeatureFlags.isEnabled());

        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        // Sends just the openId from authResult, not the full profile that postUserProfile sends.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.openId);
        JSONObject jsonString = DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEnabled()
        );
        GzipJsonRequest request = new GzipJsonRequest(url, jsonString, listener, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.submit(request);
    }

    public RequestHandle postEmptyRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
            throws Exception {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        url = DeviceInfoBuilder.buildPayloadWithPrefix(url, getRequestPath(), FeatureFlags.isEnabled());

        // Same body as postBaseRequest: device info with nothing added.
        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        JSONObject jsonString = DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEnabled()
        );
        GzipJsonRequest request = new GzipJsonRequest(url, jsonString, listener, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.submit(request);
    }

    public RequestHandle postSignedRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
            throws Exception {
        // The URL is built from the flag-dependent prefix, a decoded segment and getServerPath,
        // not from getRequestPath.
        String url = DeviceInfoBuilder.buildPayloadString(
                DeviceInfoBuilder.getPrefix(FeatureFlags.isEnabled()),
                StringDecoder.decode(new byte[]{}, new byte[]{}), getServerPath(),
                FeatureFlags.isEnabled());

        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        JSONObject jsonString = DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEnabled()
        );
        GzipJsonRequest request = new GzipJsonRequest(url, jsonString, listener, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.submit(request);
    }

    public RequestHandle postDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
            throws Exception {
        // Kept final so the response lambda below captures the same prefix that built the URL.
        final String prefix = DeviceInfoBuilder.getPrefix(FeatureFlags.isEnabled());
        String url = DeviceInfoBuilder.buildPayloadString(prefix,
                StringDecoder.decode(new byte[]{}, new byte[]{}), getServerPath(),
                FeatureFlags.isEnabled());

        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        // The group is sent only when it is positive; zero or a negative value leaves the key out
        // of the body.
        int abTestGroup = AppPreferences.getInstance().getIntPrefDefaultZero();
        if (abTestGroup > 0) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), abTestGroup);
        }
        String channel = ComponentManager.Companion.getInstance().getChannelProvider().getChannel();
        // TextUtils.isEmpty is true for both null and "", so an unset channel adds no key.
        if (!TextUtils.isEmpty(channel)) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        }
        // Unlike the two optional values above, this flag is always sent.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppPreferences.getInstance().isStoredFlag());
        JSONObject jsonString = DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEnabled()
        );
        // Wraps the caller's listener so the prefix is added to the response before it is passed
        // on; a JSONException there is ignored, so the listener is still called.
        GzipJsonRequest request = new GzipJsonRequest(url, jsonString, response -> {
            try {
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prefix);
            } catch (JSONException e) {
            }
            listener.onResponse(response);
        }, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.submit(request);
    }


    public RequestHandle postIntValue(int value, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
            throws Exception {
        String url = DeviceInfoBuilder.buildPayloadString(
                DeviceInfoBuilder.getPrefix(FeatureFlags.isEnabled()),
                StringDecoder.decode(new byte[]{}, new byte[]{}), getServerPath(),
                FeatureFlags.isEnabled());

        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        // The int is sent as given, including zero and negative values.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        JSONObject jsonString = DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEnabled()
        );
        GzipJsonRequest request = new GzipJsonRequest(url, jsonString, listener, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.submit(request);
    }
}
