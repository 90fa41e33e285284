/*
 * Requests a server-to-server bid for one ad position and hands the result to a BidCallback as a
 * protobuf response message. requestBid is the entry point and picks one of two paths from
 * AdConfigManager. On one path it posts a JSON body through the shared Volley queue and rebuilds
 * the protobuf response from the JSON reply. On the other it sends a protobuf request built by
 * ProtobufRequestBuilder. Both paths are asynchronous, so results reach the callback later from
 * listener lambdas; one shared instance is reached through getInstance and the nested holder, and
 * most methods time themselves and print the elapsed milliseconds once a fixed threshold is
 * passed.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

/**
 * Passes the application context to NetworkApiBase and overrides its base and session key getters.
 */
public class KuaiShouBidder extends NetworkApiBase {

    public KuaiShouBidder() {
        super(AppCore.getApplicationContext());
    }

    /**
     * The uid goes through nullToEmpty into the SDK token, and extra is parsed as the single
     * position id, so a null or non-numeric extra throws NumberFormatException to the caller
     * before anything is enqueued. The URL joins the mode string with two decoded parts, and one
     * retry is allowed.
     */
    private void requestBidFromServer(String uid, String extra, BidCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        ((ProtobufRequestBuilder) ProtobufRequestBuilder.newBuilder(appContext, KuaiShouS2SBiddingBean.Resp.getDefaultInstance()).withRequestMessage(KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken(StringUtil2.nullToEmpty(uid)).addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(extra)).build()).build()).setUrl(DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString7(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).setRetryCount(1).setListener((Response.Listener<KuaiShouS2SBiddingBean.Resp>) resp -> {
            long callbackStart = System.currentTimeMillis();
            // Converting the whole response to JSON text is skipped unless logging is enabled.
            if (AppLogger.isEnabled()) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
            }
            // The response goes to the callback unchanged, whatever its contents.
            callback.onSuccess(resp);
            long elapsed = System.currentTimeMillis() - callbackStart;
            if (elapsed > 1713751836108L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(e -> {
            long callbackStart = System.currentTimeMillis();
            // Only the error message is forwarded, and it may be null.
            callback.onFailure(e.getMessage());
            long elapsed = System.currentTimeMillis() - callbackStart;
            if (elapsed > 1713751836108L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }).build()).enqueue();
        // This covers building and enqueueing only, not the network round trip, since the reply
        // arrives later in the listeners.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836108L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * The holder class is initialised, and the single instance built, on the first call; the JVM
     * makes that initialisation thread-safe.
     */
    public static KuaiShouBidder getInstance() {
        long startTime = System.currentTimeMillis();
        KuaiShouBidder out = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836108L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    /**
     * Builds a JSON body with the trace id, adx type and bid id, plus an array holding one object
     * with the position id and the value 1. It posts the body to the decoded url on the shared
     * queue. An exception while building the body or adding the request goes to onFailure and does
     * not propagate.
     */
    private final void requestBidWithCache(String bidId, String posId, String traceId, String adxType, BidCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), traceId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adxType);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidId);

            JSONArray arr = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // Putting at index 0 of the empty array gives a one-element array.
            arr.put(0, obj);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), arr);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + body.toString());
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Method 1 is Volley's Request.Method.POST, so the body is sent as the request
            // payload.
            RequestQueueFactory.getSharedRequestQueue(AppCore.getApplicationContext()).add(new JsonObjectRequest(1, url, body, response -> {
                long callbackStart = System.currentTimeMillis();
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    // Missing numeric fields fall back to -1 and missing strings to empty, so a
                    // partial reply still yields a message and does not throw.
                    long result = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    long llsid = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(result)
                            .setErrorMsg(errorMsg)
                            .setLlsid(llsid)
                            .setEgid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setCookie(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setImpAdInfo(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setExtra(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

                    // Each JSON object in the array becomes one AdBids entry, and non-object
                    // elements are skipped. An absent creative id becomes -1, and an absent ecpm
                    // or bid ecpm becomes 0.
                    JSONArray adBids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adBids != null && adBids.length() > 0) {
                        for (int i = 0; i < adBids.length(); i++) {
                            JSONObject bid = adBids.optJSONObject(i);
                            if (bid != null) {
                                builder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                        .setCreativeId(bid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1))
                                        .setEcpm(bid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                        .setBidEcpm(bid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                        .setWinNoticeUrl(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .setLossNoticeUrl(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).build());
                            }
                        }
                    }
                    // The request id is the llsid as text, so a reply without llsid gets the
                    // request id "-1".
                    callback.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId("" + llsid).setKsOriginResponse(builder.build()).build());
                } catch (Exception e) {
                    // This catch also receives exceptions thrown by callback.onSuccess itself,
                    // which are then reported through onFailure.
                    callback.onFailure(e.getMessage());
                }
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1713751836108L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, (error) -> {
                long callbackStart = System.currentTimeMillis();
                // The decoded default message is kept when Volley passes a null error.
                String err = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    err = error.getMessage();
                }
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err);
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The callback gets the message only after the url and error are logged.
                callback.onFailure(err);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1713751836108L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }));
        } catch (Exception e) {
            callback.onFailure(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836108L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * The path is chosen on each call from the current config, so changing the auto-load flag
     * affects the next bid without rebuilding the instance.
     */
    public final void requestBid(String bidId, String posId, String traceId, BidCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // JSON request through the shared queue when enabled, otherwise the protobuf request
        if (AdConfigManager.getInstance().isAutoLoadEnabled()) {
            // The configured media id fills the third argument and traceId the fourth.
            requestBidWithCache(bidId, posId, AdConfigManager.getInstance().getKsMediaId(), traceId, callback);
        } else {
            // bidId becomes the SDK token and posId the numeric position id, so posId must parse
            // as a long here.
            requestBidFromServer(bidId, posId, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836108L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        String out = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836108L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    @Override
    public String getSessionKey() {
        long startTime = System.currentTimeMillis();
        String out = DeviceInfoUtils.resolveModeString7();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836108L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    /**
     * The holder builds INSTANCE only when it is first touched, which delays construction until
     * getInstance is first called.
     */
    public static class InstanceHolder {
        private static final KuaiShouBidder INSTANCE = new KuaiShouBidder();

        private InstanceHolder() {
        }

        public static KuaiShouBidder getInstance() {
            long startTime = System.currentTimeMillis();
            KuaiShouBidder out = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            // The threshold here is one lower than elsewhere in this class.
            if (elapsed > 1713751836107L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return out;
        }
    }
}
