package unnamed;

import org.json.JSONObject;
import com.android.volley.Response;

public class ApiClient4 extends BaseApiClient2 {

    private static volatile ApiClient4 instance;

    private ApiClient4() {
        super(AppHelper.getApplication());
    }

    public static ApiClient4 getInstance() {
        if (instance == null) {
            synchronized (ApiClient4.class) {
                if (instance == null) {
                    instance = new ApiClient4();
                }
            }
        }
        return instance;
    }

    @Override
    public String getServerPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RequestHandle requestJson(String adVersion,
                                     String adCode,
                                     int adResultCode,
                                     Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) throws Exception {


        String url = DeviceInfoBuilder.buildPayloadWithPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), getServerPath(), FeatureFlags.isEnabled());
        //获取信息
        JSONObject info = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        //更新
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adVersion);
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adResultCode);
        //包装
        JSONObject jsonObject = DeviceInfoBuilder.wrapJsonPayload(info, FeatureFlags.isEnabled());
        GzipJsonRequest rq = new GzipJsonRequest(url, jsonObject, listener, errorListener);
        rq.setPrefixEnabled(true);
        RequestQueue2.add(rq);
        return RequestHandle.create(rq);
    }
}
