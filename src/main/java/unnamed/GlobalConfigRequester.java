package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

/**
 * 全局配置请求类
 */
public class GlobalConfigRequester extends NetworkApiBase {
    private static final String configPath = StringDecoder.decode(new byte[]{},
        new byte[]{});

    public GlobalConfigRequester(Context context){
        super(context);
    }

    /**
     * 从服务端获取全局配置
     */
    public void postConfigJson(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener){
        long bt = System.currentTimeMillis();
        String api_key = decryptPayload(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        JsonRequester requester = null;
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppCore.getAppConfig().getValue());
            params.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    ReportTracker.getInstance().getCounter());
        } catch (JSONException e) {
            // ignore
        }
        requester = (JsonRequester) JsonRequester.newBuilder(AppCore.getApplicationContext())
                .setUrl(api_key)
                .setJsonParams(params)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .setConfig(new DefaultRetryPolicy(10 * 1000, 1, 1.0F))
                .build3();
        requester.enqueue();
        long et = System.currentTimeMillis() - bt;
        if(et > 1713751835607L){
            System.out.println(
                    et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public String getBaseKey() {
        long bt = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long et = System.currentTimeMillis() - bt;
        if(et > 1713751835607L){
            System.out.println(
                    et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    @Override
    public String decryptPayload(String payload) {
        long bt = System.currentTimeMillis();
        String result = DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString7(), getBaseKey(), payload);
        long et = System.currentTimeMillis() - bt;
        if(et > 1713751835607L){
            System.out.println(
                    et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 从服务端获取全局配置
     */
    public void fetchGlobalConfig(Response.Listener<AdConfig7> successListener, Response.ErrorListener errorListener){
        long bt = System.currentTimeMillis();
        String path = decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{}));
        GlobalConfigBeanPb.Req.Builder bodybuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) ReportTracker.getInstance().getCounter())
                .setSupportGroupPackages(AppCore.getAppConfig().getValue())
                ;
        ((ProtobufRequestBuilder) ProtobufRequestBuilder.newBuilder(AppCore.getApplicationContext(),
                GlobalConfigBeanPb.Resp.getDefaultInstance())
                .withRequestMessage(bodybuilder.build())//设置body参数
                .setUrl(path)//设置url
                .setRetryCount(1)
                .setListener((Response.Listener<GlobalConfigBeanPb.Resp>) resp -> {
                    long bt1 = System.currentTimeMillis();
                    if(successListener != null){
                        AdConfig7 adConfig7 = AdConfigConverter.convertResp(resp);
                        successListener.onResponse(adConfig7);
                    }
                    long et1 = System.currentTimeMillis() - bt1;
                    if(et1 > 1713751835607L){
                        System.out.println(
                                et1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .setConfig(new DefaultRetryPolicy(10 * 1000, 1, 1.0F)).build3()).enqueue();
        long et = System.currentTimeMillis() - bt;
        if(et > 1713751835607L){
            System.out.println(
                    et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
