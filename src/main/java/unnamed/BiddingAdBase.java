/*
 * Runs one bid for a single ad slot and then reports how the auction ended. requestBid checks
 * initialization and the ad unit id, asks the shared CsjBiddingClient for a bid, and handles the
 * reply on the main thread. A good reply stores its markup in adMarkup and passes the price and
 * win/loss URL lists to initWithPrice. Every failure goes through reportFailure, which posts
 * startBidding to the main thread. buildAdSlot later carries adMarkup into the ad SDK request. The
 * notify and loss methods parse JSON URL arrays from trackingId or bidToken and queue one
 * ApiRequest per URL.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲广告基础对象
 */
public abstract class BiddingAdBase extends PriceAdLoader {

    /**
     * Written by the bid callback on the main thread from every parsed reply, before the status is
     * checked, so a failed reply also replaces the earlier markup. buildAdSlot reads it, and
     * reportCompletion may rewrite a placeholder in it.
     */
    public String adMarkup;// bidding接口返回adm

    /**
     * Starts false. When it is true, buildAdSlot calls supportRenderControl() on the slot builder.
     * Nothing in this class sets it to true.
     */
    public boolean supportsRenderControl;// 是否支持渲染控制

    /**
     * Passes every argument to PriceAdLoader and sets none of its own fields, so adMarkup starts
     * null until a bid reply arrives.
     */
    public BiddingAdBase(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, NativeAdState nativeAdState, String adLoadSource) {
        super(context, baseAdLoader, positionConfig, adListener, nativeAdState, adLoadSource);
    }

    /**
     * Success listener for the URLs queued by notifyHigherPriceWinner. It only writes a debug log,
     * and the response body is not read.
     */
    private void onWinSuccess(String response) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(mTAG + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the URLs queued by fireLossNotices. It logs a fixed message and does not
     * inspect the VolleyError, so a failed request is not retried.
     */
    private void onLossError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(mTAG + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the URLs queued by notifyHigherPriceWinner. It only logs, so a failed
     * notice is dropped.
     */
    private void onWinError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(mTAG + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the bidToken URLs queued by notifyLowerPriceWinner. It logs under the
     * plain tag and ignores the response.
     */
    private void onLossSuccess(String response) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(mTAG, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the URLs queued by fireLossNotices. It only logs.
     */
    private void onLossResponse(String response) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(mTAG + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that the main-thread bid callback calls with BiddingAdBase.this. It forwards
     * the markup, the price and the two JSON-encoded URL lists to initWithPrice on that instance.
     * An exception thrown here is caught by the callback and turned into a 512 failure.
     */
    public static void notifyBidSuccess(BiddingAdBase oceanEngineNativeAd, String adm, Double ecmp, String notifyUrl, String lossUrl) {
        long startTime = System.currentTimeMillis();
        oceanEngineNativeAd.initWithPrice(adm, ecmp, notifyUrl, lossUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite its name, this is the failure path, and reportFailure always calls it on the main
     * thread. Once loadFinished is set, later failures are dropped. Otherwise it prepares the
     * request, sends the status code and message joined by a fixed string, and then sends the
     * higher-price notices.
     */
    private void startBidding(String code, String msg) {
        long startTime = System.currentTimeMillis();
        if (loadFinished) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751836317L) {
                System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // prepareRequest must run before sendRequest, and both come before the notice URLs are
        // fired.
        prepareRequest();

        sendRequest(code + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + msg);

        // Win notices go out even on this failure path, provided trackingId is set and
        // checkInitialized passes.
        notifyHigherPriceWinner();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private void onLossTrackError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(mTAG, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pulls five ad identifiers out of a JSON string kept in one key of the user-service object
     * and hands them to AdInfoReporter. When the key is missing, jsonObject stays null and nothing
     * is reported. A cast or parse failure lands in the catch block, which logs and records the ad
     * object's class name when there is one.
     */
    @Override
    public void reportExtras() {
        long startTime = System.currentTimeMillis();
        // Set to null first so the finally block can tell whether parsing reached that point. Once
        // the nested object exists, it is reported even if a later put throws.
        JSONObject jsonObject = null;
        try {
            JSONObject userService = (JSONObject) getUserService();
            if (userService != null && userService.has(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                // Builds a fresh object from the nested string and then copies two more top-level
                // fields into it, so all five lookups in the finally block read one object.
                jsonObject = new JSONObject(userService.optString(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                        II1IIl11II.iIiil1(new byte[]{}, new byte[]{})));
                jsonObject.put(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                        userService.optString(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), null));
                jsonObject.put(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                        userService.optString(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable th) {
            AppLogger.error(null, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            // getAdObject returns null in this class, so only a subclass that overrides it gets
            // its class name recorded.
            if (getAdObject() != null) {
                AdInfoReporter.setAdObjectClassName(getAdObject().getClass().getName());
            }
        } finally {
            // The finally block runs after both success and failure. The reporter setters
            // therefore only depend on jsonObject having been built.
            if (jsonObject != null) {
                AdInfoReporter.setAdId(jsonObject.optString(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setAdSourceId(jsonObject.optString(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setAdGroupId(jsonObject.optString(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setAdPlanId(jsonObject.optString(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setCreativeId(jsonObject.optString(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), null));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns lowerPrice into a display price by dividing by 1000 and then by 100; for example,
     * 250000 becomes 250.0 and then 2.5. When AdConfigManager is not enabled, that value replaces
     * a fixed marker inside adMarkup before super.reportCompletion() runs. When it is enabled, the
     * markup is left alone and only a log line is written.
     */
    @Override
    public void reportCompletion() {
        long startTime = System.currentTimeMillis();
        double load_price = (this.lowerPrice / 1000.0d) / 100.0d;
        if (!AdConfigManager.getInstance().isEnabled()) {
            // Reassigns the field, so the base class and any later buildAdSlot call see the
            // rewritten markup.
            this.adMarkup = this.adMarkup.replace(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), String.valueOf(load_price));
            AppLogger.debug(mTAG, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + getSourceName()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + getPositionId()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + load_price
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.debug(mTAG, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + getSourceName()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + getPositionId()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        super.reportCompletion();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the ad SDK manager for a new TTAdNative bound to this loader's context on every call.
     * The result is not cached.
     */
    public TTAdNative getAdNative() {
        long startTime = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this.context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adNative;
    }

    /**
     * Starts one bid. If checkInitialized fails, finishLoad is called without reporting a failure.
     * An empty ad unit id fails with code 504. Otherwise the callback below is registered with the
     * singleton client, and every reply or error ends in exactly one of notifyBidSuccess or
     * reportFailure.
     */
    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();

        // This returns without calling reportFailure, so startBidding and the higher-price notices
        // do not run.
        if (!checkInitialized()) {
            finishLoad();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751836317L) {
                System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (TextUtils.isEmpty(getAdUnitId())) {
            reportFailure(String.valueOf(504), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751836317L) {
                System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The client is a process-wide singleton reached through its holder, so all loaders share
        // one instance.
        CsjBiddingClient client = CsjBiddingClient.InstanceHolder.INSTANCE;
        String adUnitId = getAdUnitId();
        // The callback may be invoked off the main thread. Any work that touches loader state is
        // therefore posted to the main thread.
        BidCallback callback = new BidCallback() {
            // Moves handling of the reply onto the main thread. The adMarkup write, the status
            // check and the success or failure report all happen inside that posted Runnable.
            public void dispatchResponse(final CSJS2SBiddingBean.Resp resp) {
                long dispatchStart = System.currentTimeMillis();
                ThreadHelper.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        long runStart = System.currentTimeMillis();

                        // 512 is substituted only when the status code renders as an empty string.
                        // Any other value, including an error status, is kept as the failure code.
                        String statusCode = String.valueOf(resp.getStatusCode());
                        if (TextUtils.isEmpty(statusCode)) {
                            statusCode = String.valueOf(512);
                        }

                        adMarkup = resp.getAdm();
                        // Success needs the status to equal one fixed value and the markup to be
                        // non-empty. A matching status with empty markup falls through to
                        // reportFailure with the original status.
                        if (II1IIl11II.iIiil1(new byte[]{}, new byte[]{}).equals(statusCode) && !TextUtils.isEmpty(adMarkup)) {
                            try {
                                // The price goes through String.valueOf and then parseDouble, so a
                                // non-numeric price throws NumberFormatException. The catch below
                                // turns that, or any exception from initWithPrice, into status
                                // 512. Both URL lists are serialized with fastjson before being
                                // handed over.
                                notifyBidSuccess(BiddingAdBase.this, adMarkup, Double.parseDouble(String.valueOf(resp.getPrice())), JSON.toJSONString(resp.getWinNoticeUrlList()), JSON.toJSONString(resp.getLossNoticeUrlList()));
                                long elapsed = System.currentTimeMillis() - runStart;
                                if (elapsed > 1713751836292L) {
                                    System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                                }
                                // Returning here skips the failure report below, so a successful
                                // bid never reaches startBidding.
                                return;
                            } catch (Exception e) {
                                statusCode = String.valueOf(512);
                            }
                        }

                        String desc = resp.getDesc();
                        // An empty description is replaced by a fixed fallback message before it
                        // is reported.
                        reportFailure(statusCode, TextUtils.isEmpty(desc) ? II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) : desc);
                        long elapsed = System.currentTimeMillis() - runStart;
                        if (elapsed > 1713751836292L) {
                            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - dispatchStart;
                if (elapsed > 1713751836292L) {
                    System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object t) {
                long successStart = System.currentTimeMillis();
                dispatchResponse((CSJS2SBiddingBean.Resp) t);
                long elapsed = System.currentTimeMillis() - successStart;
                if (elapsed > 1713751836292L) {
                    System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMsg) {
                long errorStart = System.currentTimeMillis();
                errorMsg = TextUtils.isEmpty(errorMsg) ? II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) : errorMsg;
                reportFailure(String.valueOf(510), errorMsg);
                long elapsed = System.currentTimeMillis() - errorStart;
                if (elapsed > 1713751836292L) {
                    System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        };
        // When auto-load is enabled, the custom request variant also sends customData. Both
        // variants take the same callback.
        if (AdConfigManager.getInstance().isAutoLoadEnabled()) {
            client.requestCustomBid(adUnitId, this.appId, this.codeId, this.customData, callback);
        } else {
            client.requestBid(adUnitId, this.appId, this.codeId, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the base class's loss handling first. It then parses trackingId, the same list that
     * notifyHigherPriceWinner uses, as a JSON array of URLs. Each URL has one fixed substring
     * replaced and is then queued with the onLossResponse and onLossError listeners.
     */
    @Override
    public void fireLossNotices() {
        long startTime = System.currentTimeMillis();
        super.fireLossNotices();
        List<String> arrayList = JSON.parseArray(trackingId, String.class);
        if (arrayList != null && !arrayList.isEmpty()) {
            for (String str : arrayList) {
                String replace = str.replace(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                        II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                AppLogger.debug(mTAG + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                        II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + replace);
                ((ApiRequest) ApiRequest.newBuilder(AppCore.getApplicationContext()).setUrl(replace)
                        .setListener(response -> onLossResponse(response))
                        .setErrorListener(volleyError -> onLossError(volleyError))
                        .build()).enqueue();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends win notices only when trackingId is set and the SDK is initialized. The outbid
     * loader's unit id picks one of five report-type strings. The hash selects a candidate case,
     * and equals confirms it, so an id that only shares a hash ends at index -1. No loader, or an
     * unmatched id, gives an empty type.
     */
    @Override
    public void notifyHigherPriceWinner() {
        long startTime = System.currentTimeMillis();
        if (this.trackingId != null && checkInitialized()) {
            String impressionReportType;
            AdLoader adLoader = this.higherPriceLoader;
            if (adLoader != null) {
                String unitId = adLoader.getAdSource().getUnitId();
                int index = -1;
                switch (unitId.hashCode()) {
                    case -1818601297:
                        if (unitId.equals(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                            index = 0;
                            break;
                        }
                        break;
                    case -660666483:
                        if (unitId.equals(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                            index = 1;
                            break;
                        }
                        break;
                    case 70423:
                        if (unitId.equals(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                            index = 2;
                            break;
                        }
                        break;
                    case 93498907:
                        if (unitId.equals(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                            index = 3;
                            break;
                        }
                        break;
                    case 1202078029:
                        if (unitId.equals(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                            index = 4;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                if (index == 0) {
                    impressionReportType = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
                } else if (index == 1) {
                    impressionReportType = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
                } else if (index == 2) {
                    impressionReportType = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
                } else if (index == 3) {
                    impressionReportType = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
                } else if (index == 4) {
                    impressionReportType = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
                } else {
                    impressionReportType = "";
                }
            } else {
                impressionReportType = "";
            }
            // Each URL gets three substitutions in order: one fixed marker, then the price
            // placeholder filled with higherPrice, then the type placeholder. For example, with no
            // higherPriceLoader the type placeholder becomes an empty string and only the price is
            // filled in.
            List<String> arrayList = JSON.parseArray(this.trackingId, String.class);
            if (arrayList != null && !arrayList.isEmpty()) {
                for (String str : arrayList) {
                    String replace = str.replace(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                            II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    String replace2 = replace.replace(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), String.valueOf(this.higherPrice))
                            .replace(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), impressionReportType);
                    AppLogger.debug(mTAG + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                            II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + String.valueOf(this.higherPrice)
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + impressionReportType);
                    ((ApiRequest) ApiRequest.newBuilder(AppCore.getApplicationContext()).setUrl(replace2)
                            .setListener(response -> onWinSuccess(response))
                            .setErrorListener(volleyError -> onWinError(volleyError))
                            .build()).enqueue();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses bidToken rather than trackingId as its URL list. It also requires checkInitialized, and
     * it sends each URL unchanged with no placeholder replacement.
     */
    @Override
    public void notifyLowerPriceWinner() {
        long startTime = System.currentTimeMillis();
        if (this.bidToken != null && checkInitialized()) {
            List<String> arrayList = JSON.parseArray(this.bidToken, String.class);
            if (arrayList != null && !arrayList.isEmpty()) {
                for (String str : arrayList) {
                    ((ApiRequest) ApiRequest.newBuilder(AppCore.getApplicationContext()).setUrl(str)
                            .setListener(response -> onLossSuccess(response))
                            .setErrorListener(volleyError -> onLossTrackError(volleyError))
                            .build()).enqueue();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always defers startBidding through a posted Runnable, even when it is called on the main
     * thread, so it returns before any failure handling runs. It is final, so subclasses cannot
     * bypass this posting.
     */
    public final void reportFailure(final String statusCode, final String desc) {
        long startTime = System.currentTimeMillis();
        ThreadHelper.postToMainThread(new Runnable() {
            @Override
            public void run() {
                startBidding(statusCode, desc);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the slot from screen pixels for the image size and dp for the express size; for
     * example, 1080x2340 px at density 3 becomes 360x780 dp. It requests one vertical ad with deep
     * links allowed. Preload parameters, render control and the bid markup are applied in that
     * order.
     */
    public AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int w = ScreenUtils.getAppScreenWidth();
        int h = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(this.codeId).setSupportDeepLink(true)
                .setAdCount(1).setImageAcceptedSize(w, h)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(w), SizeUtils.px2dp(h))
                .setUserID(getUserId()).setMediaExtra(buildMediaExtra())
                .setOrientation(TTAdConstant.VERTICAL);

        applyAdRequestParams(builder);

        if (this.supportsRenderControl) {
            builder.supportRenderControl();
        }

        // withBid is attached only when a bid reply stored non-empty markup. Without it the slot
        // is a plain request for codeId.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(this.adMarkup);
        }

        // 开屏广告按容器实际尺寸请求
        if (this.getAdSourceType() == AdSourceType.SPLASH && this.adState != null) {
            ViewGroup container = this.adState.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                if (containerWidth > 0 && containerHeight > 0) {
                    builder.setImageAcceptedSize(containerWidth, containerHeight);
                    builder.setExpressViewAcceptedSize(
                            SizeUtils.px2dp(containerWidth),
                            SizeUtils.px2dp(containerHeight)
                    );
                } else {
                    builder.setImageAcceptedSize(w, h);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(w), SizeUtils.px2dp(h));
                }
            }
        }

        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    /**
     * Reads two entries from the SDK callback map and logs both. Only values that are actually
     * Strings are forwarded to AdInfoReporter, so other types and nulls are skipped. A null map
     * does nothing.
     */
    public void handleCallbackParams(Map<String, Object> map) {
        long startTime = System.currentTimeMillis();
        if (map != null) {
            Object replace = map.get(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            Object replace2 = map.get(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            AppLogger.debug(mTAG + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                    II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + replace);
            AppLogger.debug(mTAG + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                    II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + replace2);
            if (replace instanceof String) {
                AdInfoReporter.setCallbackParam((String) replace);
            }
            if (replace2 instanceof String) {
                AdInfoReporter.setCallbackExtra((String) replace2);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by buildAdSlot before render control and the bid markup are applied. When preload is
     * enabled, it copies primeRit and adloadSeq onto the builder. Otherwise it only logs codeId.
     */
    public void applyAdRequestParams(AdSlot.Builder builder) {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager.getInstance().isPreloadEnabled()) {
            AppLogger.info(mTAG, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + codeId
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + this.primeRit
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + this.adloadSeq);
            builder.setPrimeRit(this.primeRit).setAdloadSeq(this.adloadSeq);
        } else {
            AppLogger.info(mTAG, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + codeId
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null in this class, so the class-name fallback in reportExtras never fires unless a
     * subclass returns its real ad object.
     */
    public Object getAdObject() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Supplied by each subclass. An empty value makes requestBid fail with code 504 before any
     * network call.
     */
    public abstract String getAdUnitId();

    @Override
    public boolean isAdValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
