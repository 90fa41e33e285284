/*
 * Builds and queues network requests for ad configuration and real-time bid configuration. Each
 * request method picks one of two encoded URL inputs by test mode and passes it through
 * decryptPayload, which builds the final URL from a device-derived mode string, the base key and
 * that input. It then fills a JSON or protobuf body and enqueues the request; results arrive later
 * through the caller's Volley listeners. Request bodies read shared state: the ReportTracker
 * counter, strategy ids in PositionConfigCache, the AdVersionRegistry target and the current
 * network type.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

public class AdConfigRequester
extends NetworkApiBase {
    private static final String configEndpoint;

    static {
        configEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * The key is decoded again on every call, and each URL built by decryptPayload triggers one
     * such call.
     */
    @Override
    public String getBaseKey() {
        long time = System.currentTimeMillis();
        String baseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835609L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseKey;
    }

    @Override
    public String decryptPayload(String obfuscatedUrl) {
        long time = System.currentTimeMillis();
        // The argument order is mode string, base key, then input, so the URL depends on both the
        // device-derived mode and the key from getBaseKey.
        String url = DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString7(), getBaseKey(), obfuscatedUrl);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835609L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public void fetchConfig(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        // Both branches go through decryptPayload, so test and production URLs are built the same
        // way and differ only in their encoded input.
        String url = AppCore.getAppConfig().isTestMode() ? this.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{})) : this.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        // Under Volley's DefaultRetryPolicy this is a 15000 ms timeout, 3 retries and a 1.0
        // backoff multiplier, so the timeout stays at 15 s. For example, four attempts of 15 s
        // each can take about 60 s before the error listener fires.
        JsonRequester request = (JsonRequester) JsonRequester.newBuilder(AppCore.getApplicationContext()).setUrl(url).setJsonParams(body).setListener(success).setErrorListener(error).setRetryCount(1).setConfig(new DefaultRetryPolicy(15000, 3, 1.0f)).build();
        // enqueue returns at once, and success or error is delivered asynchronously, so the timing
        // below measures only the setup.
        request.enqueue();

        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835609L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Differs from fetchConfig only in the encoded URL inputs; the body is still an empty JSON
     * object.
     */
    public void fetchDefaultConfig(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        String url = AppCore.getAppConfig().isTestMode() ? this.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{})) : this.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        JsonRequester request = (JsonRequester) JsonRequester.newBuilder(AppCore.getApplicationContext()).setUrl(url).setJsonParams(body).setListener(success).setErrorListener(error).setRetryCount(1).setConfig(new DefaultRetryPolicy(15000, 3, 1.0f)).build();
        request.enqueue();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835609L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchConfigWithOperationCount(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        String url = AppCore.getAppConfig().isTestMode() ? this.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{})) : this.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        try {
            // put can throw JSONException, so the body is built inside the try. A failure skips
            // the request entirely.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportTracker.getInstance().getCounter());
            JsonRequester request = (JsonRequester) JsonRequester.newBuilder(AppCore.getApplicationContext()).setUrl(url).setJsonParams(body).setListener(success).setErrorListener(error).setRetryCount(1).setConfig(new DefaultRetryPolicy(15000, 3, 1.0f)).build();
            request.enqueue();
        }
        catch (Exception e) {
            // Wrapping the local exception in VolleyError lets one ErrorListener handle both build
            // failures and network failures. Here it is called synchronously on the caller's
            // thread, before this method returns.
            error.onErrorResponse(new VolleyError(e));
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835609L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestAdWithParams(String positionId, String sessionId, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        String url = AppCore.getAppConfig().isTestMode() ? this.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{})) : this.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkTypeHelper.describeNetwork(AppCore.getApplicationContext()));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportTracker.getInstance().getCounter());
            // The strategy id is sent only when the cache already holds this position; otherwise
            // the field is left out and only a debug line is logged.
            if (PositionConfigCache.containsPositionId(positionId)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PositionConfigCache.getStgId(positionId));
            } else {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdVersionRegistry.TargetInfo target = AdVersionRegistry.loadTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The flag is added only when a target loads and its code is at least 220. For
            // example, 219 leaves the field out and 220 sets it to true.
            if (target != null && target.targetCode >= 220) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            JsonRequester request = (JsonRequester) JsonRequester.newBuilder(AppCore.getApplicationContext()).setUrl(url).setJsonParams(body).setListener(success).setErrorListener(error).setRetryCount(1).setConfig(new DefaultRetryPolicy(15000, 3, 1.0f)).build();
            request.enqueue();
        }
        catch (Exception e) {
            error.onErrorResponse(new VolleyError(e));
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835609L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestBidConfig(final DataEntry dataEntry, final Response.Listener<PositionConfigBean> success, Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        String url = AppCore.getAppConfig().isTestMode() ? this.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{})) : this.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Protobuf Java setters reject null strings, hence nullToEmpty on each string field. The
        // entry's description serves as the position and its title as the session id, and the long
        // counter is narrowed to int.
        AdConfigProto.AdConfigRequest.Builder body = AdConfigProto.AdConfigRequest.newBuilder().setPosition(StringUtil2.nullToEmpty(dataEntry.getDescription())).setSessionId(StringUtil2.nullToEmpty(dataEntry.getTitle())).setRealtimeBid(true).setNetworkType(StringUtil2.nullToEmpty(NetworkTypeHelper.describeNetwork(AppCore.getApplicationContext()))).setOperationCount((int)ReportTracker.getInstance().getCounter()).setRealTimeBidType(dataEntry.getStatus());
        if (PositionConfigCache.containsPositionId(dataEntry.getDescription())) {
            body.setPreStgId(StringUtil2.nullToEmpty(PositionConfigCache.getStgId(dataEntry.getDescription())
));
        } else {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + dataEntry.getDescription(), StringDecoder.decode(new byte[]{}, new byte[]{}) + dataEntry.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdVersionRegistry.TargetInfo target = AdVersionRegistry.loadTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (target != null && target.targetCode >= 220) {
            body.setBidSupport(true);
        }
        // A count of zero or less leaves the proto's default stgType unchanged.
        if (dataEntry.getCount() > 0) {
            body.setStgType(dataEntry.getCount());
        }
        // Null-checked because protobuf setters do not accept null.
        if (dataEntry.getWeight() != null) {
            body.setCachePrice(dataEntry.getWeight());
        }
        if (dataEntry.getValues() != null) {
            body.putAllMaxBidEcpmMap(dataEntry.getValues());
        }
        // A custom timeout is built only for positions AdPositionManager reports as shouldShow;
        // otherwise null is passed to setConfig.
        DefaultRetryPolicy policy = null;
        if (AdPositionManager.getInstance().shouldShow(dataEntry.getDescription())) {
            HighEcpmPositionConfigBean high = PositionConfigCache.loadHighEcpmConfig();
            // The default is 5000 ms, replaced by fillLimit when a high-ECPM config is cached.
            // With 0 retries there is a single attempt; for example, fillLimit 3000 gives one try
            // that times out after 3000 ms.
            int value = 5000;
            if (high != null) {
                value = high.fillLimit;
            }
            policy = new DefaultRetryPolicy(value, 0, 1.0f);
        }
        // The raw AdConfigResp is converted to a PositionConfigBean before it reaches the caller.
        // A null success listener skips the conversion entirely, and errors go straight to the
        // caller's error listener.
        ProtobufRequestBuilder request = (ProtobufRequestBuilder) ProtobufRequestBuilder.newBuilder(AppCore.getApplicationContext(), AdConfigProto.AdConfigResp.getDefaultInstance()).withRequestMessage(body.build()).setUrl(url).setRetryCount(1).setConfig(policy).setListener((Response.Listener<AdConfigProto.AdConfigResp>) response -> {
            long callbackTime = System.currentTimeMillis();
            if (success != null) {
                success.onResponse(AdConfigConverter.convertAdConfig(response));
            }

            long callbackCost = System.currentTimeMillis() - callbackTime;
            if (callbackCost > 1713751835609L) {
                System.out.println(callbackCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(error).build();
        request.enqueue();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835609L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
