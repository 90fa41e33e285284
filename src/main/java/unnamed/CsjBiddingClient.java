/*
 * Sends server-to-server bid requests as protobuf over HTTP and hands the result to a BidCallback
 * as a CSJS2SBiddingBean.Resp. requestCustomBid sends a CSJS2SBiddingCustomBean.BidRequest and
 * maps the BidResponse into Resp itself; requestBid sends a Req and receives a Resp directly. Both
 * build one ad-slot string from the refresh token, the slot id and the position type key, with one
 * retry, and enqueue the request without blocking. The callback therefore runs later from the
 * listeners, never before the method returns. InstanceHolder keeps one shared instance, created
 * when the holder class is first initialised.
 */
package unnamed;

import com.android.volley.Response;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

import java.util.List;

/**
 * Base class construction needs a context, so the client takes the application context from
 * AppCore rather than one from the caller.
 */
public final class CsjBiddingClient extends NetworkApiBase {

    public CsjBiddingClient() {
        super(AppCore.getApplicationContext());
    }

    /**
     * The endpoint argument fills the request's ip field, not the URL; the URL is fixed by the
     * decrypted string set below.
     */
    public final void requestCustomBid(String token, String slotId, String posTypeKey, String endpoint, BidCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // The slot id interleaves three decrypted fragments with the refresh token, slotId and
        // posTypeKey; requestBid builds the same layout, so a format change must be made in both
        // places.
        CSJS2SBiddingCustomBean.BidRequest.AdSlot adSlot = CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                .setId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AppCore.getRefreshToken()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slotId
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + posTypeKey)
                .build();
        // The device id serves as the request id, and token and endpoint pass through nullToEmpty
        // before they are set on the builder.
        CSJS2SBiddingCustomBean.BidRequest req = CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                .setRequestId(StringUtil2.nullToEmpty(EventReporter2.getDeviceId()))
                .setAdxName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .setIp(StringUtil2.nullToEmpty(endpoint))
                .addAdslots(adSlot)
                .setSdkToken(StringUtil2.nullToEmpty(token))
                .build();
        // The default BidResponse instance names the message type the reply is parsed into; the
        // listener cast below must match it.
        ProtobufRequestBuilder request = (ProtobufRequestBuilder) ProtobufRequestBuilder.newBuilder(appContext, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .asRaw()
                .withRequestMessage(req)
                .setUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .setRetryCount(1)
                .setListener((Response.Listener<CSJS2SBiddingCustomBean.BidResponse>) resp -> {
                    long listenerStartTime = System.currentTimeMillis();
                    // Logging runs on every response here, unlike requestBid, which converts to
                    // JSON only when AppLogger is enabled.
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp);
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
                    // Status code, reason and desc are copied whether or not any ad came back.
                    CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder();
                    builder.setStatusCode(resp.getStatusCode())
                            .setReason(resp.getReason())
                            .setDesc(resp.getDesc());
                    // Only the first ad is read; with zero ads the Resp carries no price, adm or
                    // notice URLs, and later ads are ignored.
                    if (resp.getAdsCount() > 0) {
                        // The raw price is divided by 100 as a double, so a price of 1250 becomes
                        // 12.5.
                        builder.setPrice(resp.getAds(0).getPrice() / 100.0d);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = resp.getAds(0).getCreative();
                        // Adm and the notice URLs are copied only when the creative has at least
                        // one win or loss notice URL; a creative with adm but no URLs yields a
                        // Resp without adm.
                        if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                            builder.setAdm(creative.getAdm());
                            List<String> winNoticeUrlList = creative.getWinNoticeUrlList();
                            for (String winNoticeUrl : winNoticeUrlList) {
                                builder.addWinNoticeUrl(winNoticeUrl);
                            }
                            List<String> lossNoticeUrlList = creative.getLossNoticeUrlList();
                            for (String lossNoticeUrl : lossNoticeUrlList) {
                                builder.addLossNoticeUrl(lossNoticeUrl);
                            }
                        }
                    }
                    // The callback receives the mapped Resp only after all fields are set, so it
                    // sees the same shape requestBid delivers.
                    callback.onSuccess(builder.build());

                    long listenerElapsed = System.currentTimeMillis() - listenerStartTime;
                    if (listenerElapsed > 1713751836330L) {
                        System.out.println(listenerElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long listenerStartTime = System.currentTimeMillis();
                    // Only the error's message reaches the callback, and Throwable.getMessage can
                    // be null, so onError may receive null.
                    callback.onError(error.getMessage());

                    long listenerElapsed = System.currentTimeMillis() - listenerStartTime;
                    if (listenerElapsed > 1713751836330L) {
                        System.out.println(listenerElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        // Enqueueing is asynchronous; the result arrives only through the listeners above.
        request.enqueue();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836330L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike requestCustomBid, the server already replies with a Resp, so the response is passed
     * on unchanged with no price scaling or URL filtering.
     */
    public final void requestBid(String token, String slotId, String posTypeKey, BidCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        CSJS2SBiddingBean.Req req = CSJS2SBiddingBean.Req.newBuilder()
                .setToken(StringUtil2.nullToEmpty(token))
                .addAdsLots(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AppCore.getRefreshToken()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slotId
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + posTypeKey)
                .build();
        // The URL is rebuilt on each call from resolveModeString7 and two decrypted fragments, so
        // whatever that mode string returns at call time decides the endpoint.
        String url = DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString7(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Resp's default instance selects the reply type; this request is built without asRaw,
        // unlike requestCustomBid.
        ProtobufRequestBuilder request = (ProtobufRequestBuilder) ProtobufRequestBuilder.newBuilder(appContext, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .withRequestMessage(req)
                .setUrl(url)
                .setRetryCount(1)
                .setListener((Response.Listener<CSJS2SBiddingBean.Resp>) resp -> {
                    long listenerStartTime = System.currentTimeMillis();
                    // The JSON conversion is skipped when logging is off, so printToString costs
                    // nothing in that case.
                    if (AppLogger.isEnabled()) {
                        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp);
                        AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
                    }
                    callback.onSuccess(resp);

                    long listenerElapsed = System.currentTimeMillis() - listenerStartTime;
                    if (listenerElapsed > 1713751836330L) {
                        System.out.println(listenerElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long listenerStartTime = System.currentTimeMillis();
                    // As in requestCustomBid, the callback gets only the possibly null error
                    // message.
                    callback.onError(error.getMessage());

                    long listenerElapsed = System.currentTimeMillis() - listenerStartTime;
                    if (listenerElapsed > 1713751836330L) {
                        System.out.println(listenerElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        request.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836330L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836330L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The nested holder creates INSTANCE only when it is first used, and all callers going through
     * it share that one client.
     */
    public static class InstanceHolder {
        public static final CsjBiddingClient INSTANCE = new CsjBiddingClient();
    }
}
