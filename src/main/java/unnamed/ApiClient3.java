package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import okhttp3.Call;

import org.json.JSONObject;
import com.android.volley.Response;

public class ApiClient3 extends BaseApiClient2 {
    private static volatile ApiClient3 instance;

    private ApiClient3() {
        super(AppHelper.getApplication());
    }

    private Call postRequest(String url, JSONObject data,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        return ApiClient2.enqueuePost(url, data, listener, errorListener);
    }

    public static ApiClient3 getInstance() {
        if (instance == null) {
            synchronized (ApiClient3.class) {
                if (instance == null) {
                    instance = new ApiClient3();
                }
            }
        }
        return instance;
    }

    
    public RequestHandle requestSigned(String path,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoBuilder.buildPayloadWithPrefix(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                getServerPath(), FeatureFlags.isEncryptionEnabled());

        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                path);

        GzipJsonRequest request = new GzipJsonRequest(url,
                DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEncryptionEnabled()),
                listener, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.create(request);
    }

    
    public RequestHandle requestWithDeviceInfo(
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoBuilder.buildPayloadWithPrefix(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                getServerPath(), FeatureFlags.isEncryptionEnabled());

        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapped(context);

        try {
            String imei = DeviceInfoUtil.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                byte[] deviceIdBytes = LzCodec.compress(imei.getBytes(), 3);
                deviceInfo.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        new String(Base64.encode(deviceIdBytes, Base64.NO_WRAP),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{})));
            }
            ComponentManager.Companion componentManager = ComponentManager.Companion;
            String unionAppId = componentManager.getInstance().getAppConfig().getUnionAppId();
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    unionAppId);


            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppPreferences.getInstance().isStoredFlag());

            componentManager.getInstance().getEngine().refresh();

            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppPreferences.getInstance().getMmkvDecodedText());

            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppPreferences.getInstance().getMmkvValue());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppPreferences.getInstance().getMmkvString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        GzipJsonRequest request = new GzipJsonRequest(url,
                DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEncryptionEnabled()),
                listener, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.create(request);
    }

    
    public RequestHandle requestById(int id,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) throws Exception {
        String uid = AppHelper.getOrCreateUniqueId();
        String url = DeviceInfoBuilder.buildPayloadWithPrefix(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                getServerPath(), FeatureFlags.isEncryptionEnabled());

        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapper(context, false);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                uid);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);

        GzipJsonRequest request = new GzipJsonRequest(url,
                DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEncryptionEnabled()),
                listener, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.create(request);
    }
    
    public void sendStatus(boolean status, int minutes,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) throws Exception {
        String prefix = DeviceInfoBuilder.getPrefix(FeatureFlags.isEncryptionEnabled());
        String endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoBuilder.buildPayloadString(prefix, endpoint, getServerPath(),
                FeatureFlags.isEncryptionEnabled());

        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                status ? 1 : 0);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                minutes);

        postRequest(url, DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEncryptionEnabled()), listener,
                errorListener);
    }

    public RequestHandle requestUrl(
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) throws Exception {
        String imei = DeviceInfoBuilder.getDeviceImei(AppHelper.getApplication());
        String url = DeviceInfoBuilder.buildPayloadWithPrefix(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + imei + StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                getServerPath(), FeatureFlags.isEncryptionEnabled());

        GzipJsonRequest request = new GzipJsonRequest(url, null, listener, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.create(request);
    }

    public RequestHandle requestJson(
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoBuilder.buildPayloadWithPrefix(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                getServerPath(), FeatureFlags.isEncryptionEnabled());

        JSONObject deviceInfo = DeviceInfoBuilder.getDeviceInfoWrapper(context, false);

        GzipJsonRequest request = new GzipJsonRequest(url,
                DeviceInfoBuilder.wrapJsonPayload(deviceInfo, FeatureFlags.isEncryptionEnabled()),
                listener, errorListener);
        request.setPrefixEnabled(true);
        RequestQueue2.add(request);
        return RequestHandle.create(request);
    }

    @Override
    public String getServerPath() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
