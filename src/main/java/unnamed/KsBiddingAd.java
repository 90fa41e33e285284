/*
 * Runs the Kuaishou bidding flow on top of PriceAdLoader. requestBid gets a bid request token from
 * the Kuaishou SDK load manager, sends it through KuaiShouBidder, and turns the reply into either
 * a win (initWithPrice with the JSON-serialized response, a price of eCPM/100, and the win and
 * loss notice URLs) or a failure. Failures pass through postLoadTask to loadAdInternal. The
 * serialized reply is kept in bidResponse and added to every scene that buildSceneBuilder makes,
 * so later token and SDK requests carry it. After the auction, the two notify methods fill
 * placeholders in a stored URL template and enqueue a request whose callbacks only write logs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手 bidding 广告加载基类。
 */
public abstract class KsBiddingAd extends PriceAdLoader {

    /**
     * Compared with the Kuaishou result code in handleBidResponse and also written into the
     * higher-price notice URL as its status value.
     */
    private static final int STATUS_OK = 1;

    /**
     * Status value put into the higher-price notice URL whenever the winner name does not match
     * the success value.
     */
    private static final int STATUS_FAILED = 2;

    /**
     * 序列化后的竞价响应。
     */
    public String bidResponse;

    public KsBiddingAd(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem configItem,
                       AdListener listener, NativeAdState adState, String positionId) {
        super(context, adLoader, configItem, listener, adState, positionId);
    }

    @Override
    public boolean isBiddingAd() {
        return true;
    }

    @Override
    public boolean canShow() {
        // Readiness depends only on SDK initialization; whether a bid was won is not checked here.
        return checkInitialized();
    }

    @Override
    public void notifyHigherPriceWinner() {
        // trackingId is the URL template for this notice; without it there is nothing to send.
        if (trackingId == null) {
            return;
        }
        // Unit id of the loader that beat this one, or an empty name if higherPriceLoader is null.
        String winnerAdapterName = higherPriceLoader != null ? higherPriceLoader.getSource().getUnitId() : "";
        // Status is STATUS_OK only when the winner name equals one fixed value; any other name
        // gives STATUS_FAILED.
        int status = winnerAdapterName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? STATUS_OK :
                STATUS_FAILED;
        String reasonStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        // On failure the reason is chosen by matching the winner name against three fixed values,
        // with a default for every other name; on success the reason keeps its initial value.
        if (status == STATUS_FAILED) {
            if (winnerAdapterName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reasonStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (winnerAdapterName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reasonStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (winnerAdapterName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reasonStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                reasonStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        // Three placeholders are filled in order: higher price, status, reason. String.replace
        // swaps every occurrence, and a placeholder that is not in the template leaves the URL
        // unchanged.
        String trackingUrl = trackingId.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), higherPrice + "");
        trackingUrl = trackingUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), status + "");
        trackingUrl = trackingUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), reasonStr);

        AppLogger.debug(buildTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingId);
        AppLogger.debug(buildTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingUrl);
        // 添加请求队列。
        ApiRequest request = ApiRequest.newBuilder(AppCore.getApplicationContext())
                .setUrl(trackingUrl)
                .setListener(this::logResponse)
                .setErrorListener(this::trackRequestError)
                .build();
        // The request is asynchronous, and logResponse and trackRequestError only log, so the
        // outcome never changes ad state.
        request.enqueue();
    }

    @Override
    public void notifyLowerPriceWinner() {
        // bidToken is used as the URL template for this notice, so a null token means no report.
        if (bidToken == null) {
            return;
        }

        AppLogger.debug(buildTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrentPrice());
        // This loader's current price and lowerPrice fill two placeholders; e.g. with
        // getCurrentPrice() 350 and lowerPrice 200 the URL gets "350" and "200".
        String trackingUrl = bidToken.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), getCurrentPrice() + "");
        trackingUrl = trackingUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), lowerPrice + "");
        AppLogger.debug(buildTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingUrl);
        // 添加请求队列。
        ApiRequest request = ApiRequest.newBuilder(AppCore.getApplicationContext())
                .setUrl(trackingUrl)
                .setListener(this::trackLoadEvent)
                .setErrorListener(this::trackVolleyError)
                .build();
        // Sent asynchronously; trackLoadEvent and trackVolleyError only log.
        request.enqueue();
    }

    @Override
    public void applyAdBaseInfo() {
        AdInfo adInfo;
        // The cast can throw if getSdkAdInfo returns another type; the catch logs and returns
        // without reporting any field.
        try {
            adInfo = (AdInfo) getSdkAdInfo();
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adInfo != null) {
            AdInfo.AdBaseInfo baseInfo = adInfo.adBaseInfo;
            if (baseInfo != null) {
                // With an app name present, the name, corporation and package are reported;
                // otherwise the product name stands in as the app name and corporation and package
                // are not set.
                if (!TextUtils.isEmpty(baseInfo.appName)) {
                    AdInfoReporter.setAppName(adInfo.adBaseInfo.appName);
                    AdInfoReporter.setCorporationName(adInfo.adBaseInfo.corporationName);
                    AdInfoReporter.setAppPackageName(adInfo.adBaseInfo.appPackageName);
                } else {
                    AdInfoReporter.setAppName(adInfo.adBaseInfo.productName);
                }

                // The description is reported in both branches.
                AdInfoReporter.setAdDescription(adInfo.adBaseInfo.adDescription);
            }
        }
    }

    public KsScene.Builder buildSceneBuilder() {
        // sceneId must parse as a long; a non-numeric or null value throws NumberFormatException
        // out of this method and out of fetchBidToken.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(sceneId));
        Map<String, String> callback = new HashMap<>();
        // Request id and session id travel as reward callback extra data under two fixed keys.
        callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestId());
        callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSessionId());
        builder.rewardCallbackExtraData(callback);
        // 有竞价响应时一并传递。
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        return builder;
    }

    /** starts the Kuaishou SDK through its source when it has not been started */
    public void initSdkIfNeeded() {
        // If there is no ad source, nothing is started and no error is reported.
        if (getAdSource() != null) {
            getAdSource().doLoad(context, AppCore.getAppConfig());
        }
    }

    @Override
    public void requestBid() {
        // An uninitialized SDK ends the load through finishLoad, with no failure code posted.
        if (!checkInitialized()) {
            finishLoad();
            return;
        }

        // Null when the SDK load manager is not available.
        String bidRequestToken = fetchBidToken();

        // A null or empty token is reported as failure code 504.
        if (TextUtils.isEmpty(bidRequestToken)) {
            postLoadTask(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The result arrives through the callback; onSuccess casts its argument to Resp and would
        // throw ClassCastException for any other type.
        KuaiShouBidder.getInstance().requestBid(bidRequestToken,
                sceneId, appId, new BidCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        KuaiShouS2SBiddingBean.Resp bidResponse = (KuaiShouS2SBiddingBean.Resp) o;
                        handleBidResponse(bidResponse);
                    }

                    @Override
                    public void onError(String error) {
                        // Request errors are reported as code 510 with the bidder's error text.
                        reportFailure(KsBiddingAd.this, String.valueOf(510), error);
                    }

                    public void handleBidResponse(KuaiShouS2SBiddingBean.Resp resp) {
                        KuaiShouS2SBiddingBean.KsOriginResponse bidResponse = resp.getKsOriginResponse();
                        // The result code is kept as a string so it can be reported as the failure
                        // code below.
                        String status = String.valueOf(bidResponse.getResult());
                        String errorMsg = bidResponse.getErrorMsg();
                        List<KuaiShouS2SBiddingBean.AdBids> adBids = bidResponse.getAdBidsList();
                        // 如果响应成功
                        if (bidResponse.getResult() == STATUS_OK && !adBids.isEmpty()) {
                            // Only the first bid is used; any further bids are ignored.
                            KuaiShouS2SBiddingBean.AdBids adBid = adBids.get(0);
                            if (!TextUtils.isEmpty(String.valueOf(adBid.getBidEcpm()))) {
                                String winNoticeUrl = adBid.getWinNoticeUrl();
                                // The ecpm field, not bidEcpm, sets the price: it fills the win
                                // notice placeholder and is copied into bidEcpm.
                                long ecpm = adBid.getEcpm();
                                if (!TextUtils.isEmpty(winNoticeUrl)) {
                                    winNoticeUrl = winNoticeUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            String.valueOf(ecpm));
                                }
                                try {
                                    // Rebuilds the protobuf reply with the first bid's bidEcpm set
                                    // to ecpm and its substituted win notice URL; all other fields
                                    // are kept.
                                    KuaiShouS2SBiddingBean.KsOriginResponse response
                                            = bidResponse.toBuilder().setAdBids(
                                                    0, bidResponse.getAdBids(0).toBuilder().setBidEcpm(ecpm)
                                                            .setWinNoticeUrl(winNoticeUrl).build()
                                            ).build();
                                    // Stored so buildSceneBuilder attaches it to later scenes. The
                                    // price reported below divides ecpm by 100, e.g. 1250 becomes
                                    // 12.5.
                                    KsBiddingAd.this.bidResponse = JsonFormat.printToString(response);
                                    // 上报竞胜。
                                    reportBidWin(KsBiddingAd.this, KsBiddingAd.this.bidResponse, adBid.getEcpm() / 100d,
                                            winNoticeUrl,
                                            adBid.getLossNoticeUrl());
                                    // Skips the failure report after a win.
                                    return;
                                } catch (Exception e) {
                                    // A build or serialization error turns into code 512 with a
                                    // fixed message and falls through to the failure report.
                                    status = String.valueOf(512);
                                    errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                            }
                        }
                        // Reached when the result is not STATUS_OK, when there are no bids, or
                        // after the exception above. An empty status becomes 512 and an empty
                        // message becomes a fixed default.
                        reportFailure(KsBiddingAd.this, TextUtils.isEmpty(status) ? String.valueOf(512) : status,
                                TextUtils.isEmpty(errorMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errorMsg);
                    }
                });
    }

    /**
     * Copies one value, read under a fixed key, to AdInfoReporter as text; a null map or a missing
     * value is ignored.
     */
    public void handleExtraData(Map<String, Object> extraData) {
        if (extraData != null) {
            Object priceObj = extraData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (priceObj != null) {
                AdInfoReporter.setExtra(priceObj.toString());
            }
        }
    }

    public void runWhenSdkReady(Runnable task) {
        // Without a load manager it starts SDK setup and reports a load error; the task is
        // dropped, not queued for later.
        if (KsAdSDK.getLoadManager() == null) {
            initSdkIfNeeded();
            reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            task.run();
        }
    }

    /**
     * 获取bid token
     */
    private String fetchBidToken() {
        // Guards the getLoadManager call on the next line.
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        // The token is built from the same scene as the load, so it carries the callback extras
        // and any stored bidResponse.
        String bidRequestToken = KsAdSDK.getLoadManager().getBidRequestToken(buildSceneBuilder().build());
        return bidRequestToken;
    }

    /**
     * 上报加载失败并通知竞价结果。
     */
    private void loadAdInternal(String errorCode, String errorMessage) {
        // A disabled ad skips everything: no SDK start, no error report, no notice.
        if (adDisabled) {
            return;
        }

        // Tries to start the SDK again before the failure is reported.
        initSdkIfNeeded();

        // Code and message are joined with a fixed separator into one error text.
        reportLoadError(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
        // The higher-price notice is sent even on a load failure; it does nothing if trackingId is
        // null.
        notifyHigherPriceWinner();
    }

    /**
     * 汇报 bidding 失败的原因。
     */
    public static void reportFailure(KsBiddingAd ksAd, String code, String reason) {
        // Failures go through postLoadTask, so loadAdInternal runs through ThreadHelper whatever
        // thread the bid callback uses.
        ksAd.postLoadTask(code, reason);
    }

    /**
     * 汇报 bidding 成功。
     *
     * @param ksAd        ks ad instance
     * @param bidResponse 序列化后的竞价响应。
     * @param price       价格
     * @param winNotice   竞胜上报地址。
     * @param loseNotice  竞败上报地址。
     */
    public static void reportBidWin(KsBiddingAd ksAd, String bidResponse, Double price, String winNotice, String loseNotice) {
        // Passes the win data to PriceAdLoader's initWithPrice unchanged.
        ksAd.initWithPrice(bidResponse, price, winNotice, loseNotice);
    }

    private void postLoadTask(String errorCode, String errorMessage) {
        // Defers loadAdInternal through ThreadHelper.postToMainThread instead of calling it
        // directly.
        ThreadHelper.postToMainThread(() -> loadAdInternal(errorCode, errorMessage));
    }


    /**
     * Error callback of the lower-price notice; it logs a fixed message and ignores the error.
     */
    private void trackVolleyError(VolleyError error) {
        AppLogger.debug(buildTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Success callback of the lower-price notice; the response body is ignored.
     */
    private void trackLoadEvent(String resp) {
        AppLogger.debug(buildTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error callback of the higher-price notice; it logs a fixed message only.
     */
    private void trackRequestError(VolleyError error) {
        AppLogger.debug(buildTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Success callback of the higher-price notice; the response body is ignored.
     */
    private void logResponse(String resp) {
        AppLogger.debug(buildTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
