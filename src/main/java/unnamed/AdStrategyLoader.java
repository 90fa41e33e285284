/*
 * Sends ad strategy requests. Each public request method picks an endpoint fragment and passes it
 * through decryptPayload, which joins it with the session key and base key through
 * DeviceInfoUtils.buildUniqueString to form the URL. It then builds a protobuf or JSON request
 * carrying the caller's listeners and enqueues it. The session key depends on the mode reported by
 * the DeviceInfo module in ModuleRegistry, so that module must be registered before any request is
 * made.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

/**
 * Supplies the key and payload hooks that NetworkApiBase overrides with strategy-specific values,
 * and adds three request methods.
 */
public class AdStrategyLoader extends NetworkApiBase {

    /**
     * The context is only handed to NetworkApiBase. The request methods themselves use
     * AppCore.getApplicationContext() instead.
     */
    public AdStrategyLoader(Context context) {
        super(context);
    }

    /**
     * 策略文件请求使用的地址片段，由 decryptPayload 处理后作为请求地址。
     */
    private String selectFileEndpoint(boolean isTest) {
        // Returns one of two fragments. requestStrategyFile passes true and requestStrategyJson
        // passes false.
        long startTime = System.currentTimeMillis();
        if (isTest) {
            long elapsed = System.currentTimeMillis() - startTime;
            // The time between two back-to-back clock reads is printed only when it is above this
            // fixed threshold. The returned value never depends on this check.
            if (elapsed > 1713751835605L) System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 策略请求使用的地址片段，由 decryptPayload 处理后作为请求地址。
     */
    private String selectStrategyEndpoint(boolean isTest) {
        // Only requestStrategy calls this, always with true, so here the false branch is not
        // reached from this class.
        long startTime = System.currentTimeMillis();
        if (isTest) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public String getBaseKey() {
        // Unlike getSessionKey, this returns the same fragment whatever the device mode is.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835605L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSessionKey() {
        long startTime = System.currentTimeMillis();
        // Mode 0 picks the first key, and any other mode value picks the second. Changing the
        // DeviceInfo mode therefore changes every URL that decryptPayload builds.
        if (ModuleRegistry.get(DeviceInfo.class).getMode() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public String decryptPayload(String string) {
        long startTime = System.currentTimeMillis();
        // Arguments are passed as session key, base key, then fragment. Keep this order, because
        // buildUniqueString receives them by position.
        string = DeviceInfoUtils.buildUniqueString(getSessionKey(), getBaseKey(), string);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835605L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    /**
     * 请求广告策略，使用protobuf协议。
     *
     * @param successListener 成功监听
     * @param errorListener 失败监听
     */
    public void requestStrategy (Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> successListener,
                                 Response.ErrorListener errorListener){
        long startTime = System.currentTimeMillis();

        // Always uses the test branch of selectStrategyEndpoint, and sends an empty request
        // message with no fields set.
        String uniqueStr = decryptPayload(selectStrategyEndpoint(true));
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        // The result of build() is cast back to the generic builder type so that enqueue can be
        // called. setRetryCount(1) is passed through as is.
        ProtobufRequestBuilder<AdAutoStrategyProto.AdAutoStrategyResponse> protobufRequester = (ProtobufRequestBuilder<AdAutoStrategyProto.AdAutoStrategyResponse>) ProtobufRequestBuilder.
                newBuilder(AppCore.getApplicationContext(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .withRequestMessage(builder.build())
                .setUrl(uniqueStr)
                .setRetryCount(1)
                .setListener(successListener)
                .setErrorListener(errorListener).build();
        // Enqueuing does not wait for a reply. The outcome reaches the caller only through
        // successListener or errorListener, and this method returns nothing.
        protobufRequester.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835605L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 请求广告策略文件，使用protobuf协议。
     *
     * @param successListener 成功监听
     * @param errorListener 失败监听
     */
    public void requestStrategyFile(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> successListener,
                                    Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Uses the same file fragment as requestStrategyJson, but with isTest true, and again
        // sends an empty protobuf message.
        String uniqueStr = decryptPayload(selectFileEndpoint(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ProtobufRequestBuilder<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> protobufRequester = (ProtobufRequestBuilder<AdAutoStrategyFileProto.AdAutoStrategyFileResponse>) ProtobufRequestBuilder.
                newBuilder(AppCore.getApplicationContext(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .withRequestMessage(builder.build())
                .setUrl(uniqueStr)
                .setRetryCount(1)
                .setListener(successListener)
                .setErrorListener(errorListener).build();
        protobufRequester.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835605L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 以JSON方式请求广告策略。
     *
     * @param successListener 成功监听
     * @param errorListener 失败监听
     */
    public void requestStrategyJson(Response.Listener<JSONObject> successListener,
                                    Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Uses the file endpoint's false branch, not selectStrategyEndpoint, and posts an empty
        // JSON object.
        String uniqueStr = decryptPayload(selectFileEndpoint(false));
        JSONObject body = new JSONObject();
        // Caching is turned off so that a stored response is not returned again. With Volley's
        // DefaultRetryPolicy(30000, 3, 1f), the timeout starts at 30 s and grows by itself on each
        // retry: 30 s, 60 s, 120 s, then 240 s for the third retry.
        JsonRequester jsonRequester = (JsonRequester) JsonRequester.newBuilder(AppCore.getApplicationContext())
                .setUrl(uniqueStr).setJsonParams(body).setListener(successListener)
                .setShouldCache(false)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .setConfig(new DefaultRetryPolicy(30000, 3, 1f)).build();
        jsonRequester.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835605L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
