/*
 * Implements server-side bidding for a reward-video ad on top of PriceAdLoader. When bidType is
 * STATUS_BIDDING and requestMode is 1, startBidding gets a buyer id from GDTAdSdk and sends it
 * through GdtBiddingClient. On the main thread it then either hands the first bid's price, token
 * and win/loss URLs to initWithPrice, or resets, records an error and reports status 4 through
 * sendTrackingUrl; in other modes it clears placementId and price and calls finishLoad. After the
 * price comparison, the onHigher/LowerPriceLoaded and notifyHigher/LowerPriceWinner methods report
 * the outcome, either through the abstract notifyBid hooks when canRequest is false, or by filling
 * URL placeholders and enqueuing ApiRequests. Most methods end with a timing guard that prints the
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广点通竞价实现
 */
public abstract class BiddingRewardAd extends PriceAdLoader {

    //回传地址中的占位符
    private static final String urlPlaceholderIndex = StringDecoder.decode(new byte[]{}, new byte[]{});
    //回传地址中的占位符
    private static final String urlPlaceholderToken = StringDecoder.decode(new byte[]{}, new byte[]{});
    //回传地址中的占位符
    private static final String urlPlaceholderCount = StringDecoder.decode(new byte[]{}, new byte[]{});

    //竞价请求方式
    public final int requestMode;
    //activity的弱引用
    public WeakReference<Activity> activityRef;

    /**
     * requestMode is read once, here, from AdConfigManager and is final, so a later config change
     * does not affect this instance. canRequest, startBidding, notifyLowerPriceWinner,
     * sendTrackingUrl and reportPrice all branch on requestMode == 1.
     */
    public BiddingRewardAd(Context context,
                           BaseAdLoader2 platform,
                           PositionConfigBean.PositionConfigItem requestAd,
                           AdListener callback,
                           NativeAdState loadStatus,
                           String adSiteKey) {
        super(context, platform, requestAd, callback, loadStatus, adSiteKey);
        requestMode = AdConfigManager.getInstance().getBidType();
        // The Activity is held only through a weak reference, so caching it here does not keep it
        // alive; if it is collected, getActivity looks it up again.
        getActivity();  //预先缓存当前activity
    }

    /**
     * Static wrapper that the anonymous BidCallback uses to call setErrorMessage on the outer
     * instance; invokeFailure passes the code and message joined by a fixed separator.
     */
    public static void invokeWithStatus(final BiddingRewardAd ad, java.lang.String message) {
        long time = System.currentTimeMillis();
        try {
            ad.setErrorMessage(message);
        } finally {
            long result = System.currentTimeMillis() - time;
            // The elapsed time is printed only when it exceeds this fixed constant; the finally
            // block neither returns nor catches, so results and exceptions from the try block pass
            // through unchanged.
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Called from onLowerPriceLoaded only when the loader is initialized and canRequest() is
     * false, that is, when requestMode is not 1.
     */
    public abstract void notifyBidFailed();

    /**
     * Called from onHigherPriceLoaded under the same condition, with a source code picked by the
     * winning loader's unit id and with higherPrice as the price.
     */
    public abstract void notifyBidSuccess(java.lang.String sourceCode, int price);

    /**
     * invokeFailure calls this before invokeWithStatus, so the loader's state is reset first and
     * the error message is written afterwards.
     */
    public static void invokeReset(final BiddingRewardAd ad) {
        long time = System.currentTimeMillis();
        try {
            ad.reset();
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Forwards one parsed bid to initWithPrice; processResponse has already divided the price by
     * 100 before calling this.
     */
    public static void invokeBidResult(final BiddingRewardAd ad, java.lang.String token, java.lang.Double price, java.lang.String winUrl, java.lang.String lossUrl) {
        long time = System.currentTimeMillis();
        try {
            ad.initWithPrice(token, price, winUrl, lossUrl);
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds a fresh JSONObject from three top-level string fields of the response plus two fields
     * of the nested JSON string read from a further field. It then copies five values into
     * adReportInfo in the finally block.
     */
    @Override
    public void handleResponse() {
        long time = System.currentTimeMillis();
        JSONObject jo = null;
        try {
            // A response that is not a JSONObject throws ClassCastException here, which the catch
            // below handles; jo stays null and adReportInfo is left untouched.
            JSONObject obj = (JSONObject) getResponseJson();
            if (obj != null) {
                jo = new JSONObject();
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                // If this nested value is not valid JSON, the JSONObject constructor throws and
                // the catch handles it. The three fields already put stay in jo and still reach
                // adReportInfo, while the two nested fields are absent, so optString yields null
                // for them.
                String adm = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                JSONObject admObj = new JSONObject(adm);

                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), admObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), admObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            // The collected values are logged only in debug builds, with a fixed fallback text
            // when the response was null.
            if (AppCore.isDebugBuild()) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jo != null ? jo.toString() : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // This runs in finally, so a partly filled jo is still applied after a parse failure;
            // keys that were never put come back as null.
            if (jo != null) {
                adReportInfo.setTitle(jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adReportInfo.setNotes(jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adReportInfo.reportBidPrice(jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adReportInfo.setDescription(jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adReportInfo.setExtra(jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A listener that implements AdErrorListener receives the code and message wrapped in an
     * AdSlotInfo. Any other listener only gets markReady(), and a null listener gets nothing.
     */
    public void onError2(int code, java.lang.String message) {
        long time = System.currentTimeMillis();
        try {
            if (listener != null) {
                if (listener instanceof AdErrorListener) {
                    ((AdErrorListener) listener).onError(new AdSlotInfo(code, message));
                } else {
                    listener.markReady();
                }
            }
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 通过 buyerId 请求服务端竞价
     */
    @Override
    public void startBidding() {
        long time = System.currentTimeMillis();
        try {
            // A server-side request is made only when this loader is in bidding status and
            // requestMode is 1; every other combination falls to the finishLoad branches below.
            if (bidType == StatusCode.STATUS_BIDDING) {
                if (requestMode == 1) {
                    String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                    // A null or empty buyer id ends the attempt before any network call. Unlike
                    // the network failure paths, this path does not call sendTrackingUrl.
                    if (TextUtils.isEmpty(buyerId)) {
                        setErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        reset();
                        return;
                    }
                    // The first argument is whatever getAdUnitId returns, namely the platform's
                    // app id. The callback may run off the main thread, so every path posts to the
                    // main thread before it changes loader state.
                    GdtBiddingClient.getInstance().requestBid(getAdUnitId(), placementKey, buyerId, extraParam, new BidCallback() {

                        // Order matters: reset, then record "code + separator + msg", then report
                        // status 4. sendTrackingUrl("", 0, 4) fills the price placeholder with an
                        // empty string, the token placeholder with an empty string and the status
                        // placeholder with "4".
                        private void invokeFailure(String code, String msg) {
                            long time = System.currentTimeMillis();
                            try {
                                invokeReset(BiddingRewardAd.this);
                                BiddingRewardAd.invokeWithStatus(BiddingRewardAd.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                                sendTrackingUrl("", 0, 4); //竞价失败时也上报
                            } finally {
                                long result = System.currentTimeMillis() - time;
                                if(result > 1713751836133l) {
                                    System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }

                        // Failure handling is always deferred to the main thread through
                        // ThreadHelper, even when the caller is already there.
                        private void postFailure(String code, String msg) {
                            long time = System.currentTimeMillis();
                            try {
                                ThreadHelper.postToMainThread(() -> {
                                    invokeFailure(code, msg);
                                });
                            } finally {
                                long result = System.currentTimeMillis() - time;
                                if(result > 1713751836133l) {
                                    System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }

                        // Only the first bid of the first seatbid is used. An empty seatbid or bid
                        // list skips straight to the failure code below.
                        private void processResponse(GDTS2SBiddingBean.Resp response) {
                            long time = System.currentTimeMillis();
                            try {
                                String token = response.getToken();
                                List<GDTS2SBiddingBean.SeatBid> seatbidArray = response.getSeatbidList();
                                if (!seatbidArray.isEmpty()) {
                                    List<GDTS2SBiddingBean.Bid> bidArray = seatbidArray.get(0).getBidList();
                                    if (!bidArray.isEmpty()) {
                                        GDTS2SBiddingBean.Bid currentBid = bidArray.get(0);
                                        if (String.valueOf(currentBid.getPrice()) != null) {
                                            try {
                                                // The price is divided by 100.0; for example, 1250
                                                // becomes 12.5. An exception thrown here or inside
                                                // invokeBidResult is swallowed, and execution falls
                                                // through to the failure path, so initWithPrice may
                                                // already have run when the failure is reported.
                                                Double bidPrice = currentBid.getPrice() / 100.0;
                                                invokeBidResult(BiddingRewardAd.this, token, bidPrice, currentBid.getNurl(), currentBid.getLurl());
                                                return;
                                            } catch (Exception e) {
                                                // 出错时按竞价失败处理
                                            }
                                        }
                                    }
                                }

                                // The default failure code is 512. When the response carries a
                                // non-empty nbr, that value becomes the code, and the chain below
                                // appends a matching fixed explanation when it equals one of the
                                // known values; an unknown nbr keeps the base message.
                                String code = String.valueOf(512);
                                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                                if (!TextUtils.isEmpty(response.getNbr())) {
                                    code = response.getNbr();
                                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                                        msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                                    else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                                        msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                                    else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                                        msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                                    else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                                        msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                                    else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                                        msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                                    else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                                        msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                                    else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                                        msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                                    else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                                        msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                                    else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                                        msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                                    else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                                        msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                                    else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                                        msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                // processResponse already runs on the main thread, so this posts
                                // invokeFailure as a later main-thread task rather than running it
                                // inline.
                                postFailure(code,msg);
                            } finally {
                                long result = System.currentTimeMillis() - time;
                                if(result > 1713751836133l) {
                                    System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }

                        // Reached through onSuccess and not from the client directly; parsing is
                        // moved to the main thread so initWithPrice and the failure steps run
                        // there.
                        public void onResponse(GDTS2SBiddingBean.Resp response) {
                            long time = System.currentTimeMillis();
                            try {
                                ThreadHelper.postToMainThread(() -> {
                                    processResponse(response);
                                });
                            } finally {
                                long result = System.currentTimeMillis() - time;
                                if(result > 1713751836133l) {
                                    System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }

                        // Transport errors are reported with code 510 and the client's message,
                        // then go through the same main-thread failure path as an unusable
                        // response.
                        @Override
                        public void onError(String errorMessage) {
                            long time = System.currentTimeMillis();
                            try {
                                postFailure(String.valueOf(510), errorMessage);
                            } finally {
                                long result = System.currentTimeMillis() - time;
                                if(result > 1713751836133l) {
                                    System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }

                        // The client's result is cast to GDTS2SBiddingBean.Resp; any other type
                        // throws here on the callback's thread before anything is posted.
                        @Override
                        public void onSuccess(Object resp) {
                            long time = System.currentTimeMillis();
                            try {
                                onResponse((GDTS2SBiddingBean.Resp) resp);
                            } finally {
                                long result = System.currentTimeMillis() - time;
                                if(result > 1713751836133l) {
                                    System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }

                    });
                } else {
                    // With bidding status but requestMode not 1, no request is sent. Clearing
                    // placementId and price before finishLoad means reportPrice later finds no bid
                    // price to apply.
                    placementId = null;
                    price = null;
                    finishLoad();
                    return;
                }
            } else {
                // Loaders that are not in bidding status finish at once with placementId and price
                // cleared.
                placementId = null;
                price = null;
                finishLoad();
                return;
            }
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     *  上报高价广告的竞价结果
     */
    @Override
    public void notifyHigherPriceWinner() {
        // Reports status 1 with the MD5 of the winning loader's unit id and higherPrice.
        // sendTrackingUrl sends nothing unless trackingId is set, the loader is bidding and
        // requestMode is 1.
        long time = System.currentTimeMillis();
        try {
            sendTrackingUrl(
                    Md5Utils.md5(higherPriceLoader.Il1lI().getUnitId()),
                    higherPrice,
                    1);
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     *  上报低价的竞价结果
     */
    @Override
    public void notifyLowerPriceWinner() {
        long time = System.currentTimeMillis();
        try {
            // Only the price placeholder of bidToken is filled, with an empty string when
            // lowerPrice is 0. bidToken is overwritten, so a second call finds no placeholder and
            // requests the same URL again.
            if (bidToken != null && bidType == StatusCode.STATUS_BIDDING) {
                if (requestMode == 1) {
                    bidToken = bidToken.replace(urlPlaceholderIndex, lowerPrice == 0 ? "" : String.valueOf(lowerPrice));
                    ApiRequest apiRequest = ApiRequest
                            .newBuilder(AppCore.getApplicationContext())
                            .setUrl(bidToken)
                            .setListener(BiddingRewardAd.this::onTrackSuccess)
                            .setErrorListener(BiddingRewardAd.this::onLoadError)
                            .build3();
                    // The request is asynchronous; its success and error listeners only write
                    // debug logs, so a failed report is neither retried nor reflected in loader
                    // state.
                    apiRequest.enqueue();
                }
            }
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    //==================================================================================================
    //功能方法
    //==================================================================================================
    public RewardVideoAD createRewardVideoAd(
            Context context,
            String adUnitId,
            RewardVideoADListener listener,
            String extraData) {
        // verifyMode selects the constructor flag: 0 gives null, 1 gives false, and any other
        // value gives true. With no extraData, a null flag uses the three-argument constructor.
        // With extraData, a null flag is replaced by true; for example, verifyMode 0 with
        // extraData "x" calls the five-argument constructor with true and "x".
        long time = System.currentTimeMillis();
        try {
            Boolean value;
            switch (verifyMode) {
                case 0:
                    value = null;
                    break;
                case 1:
                    value = false;
                    break;
                default:
                    value = true;
            }

            RewardVideoAD rewardVideoAD = null;
            if (TextUtils.isEmpty(extraData)) {
                if (value == null) {
                    rewardVideoAD = new RewardVideoAD(context, adUnitId, listener);
                } else {
                    rewardVideoAD = new RewardVideoAD(context, adUnitId, listener, value);
                }
            } else {
                if (value != null) {
                    rewardVideoAD = new RewardVideoAD(context, adUnitId, listener, value, extraData);
                } else {
                    rewardVideoAD = new RewardVideoAD(context, adUnitId, listener, true, extraData);
                }
            }
            // Every RewardVideoAD built here gets server-side verification options carrying
            // getUserId() and getCustomData().
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setUserId(getUserId())
                    .setCustomData(getCustomData())
                    .build();
            rewardVideoAD.setServerSideVerificationOptions(options);
            return rewardVideoAD;
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * True only for requestMode 1. The onHigher/LowerPriceLoaded overrides call the abstract
     * notifyBid hooks only when this returns false, so each mode reports results through one path.
     */
    @Override
    public boolean canRequest() {
        long time = System.currentTimeMillis();
        try {
            return requestMode == 1;
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Only a String stored under one fixed key is copied into adReportInfo as the account name; a
     * null map, a missing key or a non-String value leaves it unchanged.
     */
    public void setExtraData(Map<String, Object> extraData) {
        long time = System.currentTimeMillis();
        try {
            if (extraData != null) {
                Object accountNameObj = extraData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (accountNameObj instanceof String) {
                    adReportInfo.setAccountName((String) accountNameObj);
                }
            }
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the platform's app id and requires getPlatform() to be a GdtSdkInitializer; any
     * other platform type throws ClassCastException. startBidding passes this value as the first
     * argument of requestBid.
     */
    public String getAdUnitId() {
        long time = System.currentTimeMillis();
        try {
            return ((GdtSdkInitializer) getPlatform()).getAppId();
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Goes through getActivity, so calling it may refresh the cached weak reference.
     */
    @Override
    public boolean hasActivity() {
        long time = System.currentTimeMillis();
        try {
            return getActivity() != null;
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The lookup runs again whenever the reference is missing or its Activity has been collected:
     * first the Activity behind context, then the top Activity. If both are null, a reference to
     * null is cached, and the next call tries again.
     */
    public Activity getActivity() {
        long time = System.currentTimeMillis();
        try {
            //做内存缓存
            if (activityRef == null || activityRef.get() == null) {
                Activity activity = ActivityUtils.getActivityByContext(context); //优先上下文
                if (activity == null) {
                    activity = ActivityUtils.getTopActivity(); //从管理栈获取
                }
                activityRef = new WeakReference<>(activity); //缓存
            }
            return activityRef.get();
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Each call wraps the given listener in a new NativeAdWrapper; nothing is cached.
     */
    @Override
    public AdView2 wrapCallback(AdView2 listenerBase) {
        long time = System.currentTimeMillis();
        try {
            return new NativeAdWrapper(listenerBase);
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Each call wraps the widget in a new TimedViewWrapper.
     */
    @Override
    public AdWidget wrapBidListener(AdWidget widget) {
        long time = System.currentTimeMillis();
        try {
            return new TimedViewWrapper(widget);
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Unconditionally true for this loader type.
     */
    @Override
    public boolean isSupported() {
        long time = System.currentTimeMillis();
        try {
            return true;
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The source type is derived from this instance by AdSourceTypeMapper rather than stored here.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long time = System.currentTimeMillis();
        try {
            return AdSourceTypeMapper.getAdSourceType(this);
        } finally {
            long result = System.currentTimeMillis() - time;
            if(result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 按竞价方式更新价格
    public void reportPrice(int priceInCents, java.lang.String priceText) {
        // Outside bidding status, priceText is parsed as a double and any parse failure, including
        // null, leaves the price unchanged. In bidding mode 1, the stored bid price is applied
        // only when it is non-null. In other bidding modes, priceInCents is divided by 100 (880
        // becomes 8.8) unless it equals STATUS_NONE (-1).
        long time = System.currentTimeMillis();
        try {
            if (bidType != StatusCode.STATUS_BIDDING) {
                try {
                    updatePrice(Double.valueOf(priceText));
                } catch (Exception ignored) {

                }
            } else {
                if (requestMode == 1) {
                    if (price != null) {
                        updatePrice(price);
                    }
                } else {
                    if (priceInCents != StatusCode.STATUS_NONE) {
                        updatePrice((double) priceInCents / 100);
                    }
                }
            }
        } finally {
            long result = System.currentTimeMillis() - time;
            if (result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Sends nothing unless trackingId is set, bidType is STATUS_BIDDING and requestMode is 1. For
     * example, sendTrackingUrl(token, 900, 1) puts "900" for the price placeholder, token for the
     * token placeholder and "1" for the status placeholder.
     */
    public void sendTrackingUrl(String gdtBidTracker, int bidPrice, int status) {
        long time = System.currentTimeMillis();
        try {
            if (trackingId == null || bidType != StatusCode.STATUS_BIDDING || requestMode != 1) {
                return;
            }
            // trackingId is overwritten with the filled URL, so placeholders are substituted only
            // on the first report; later calls send that same URL.
            trackingId = trackingId
                    .replace(urlPlaceholderIndex, bidPrice == 0 ? "" : String.valueOf(bidPrice))
                    .replace(urlPlaceholderToken, gdtBidTracker)
                    .replace(urlPlaceholderCount, String.valueOf(status));

            AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingId);
            ApiRequest apiRequest = ApiRequest
                    .newBuilder(AppCore.getApplicationContext())
                    .setUrl(trackingId)
                    .setListener(BiddingRewardAd.this::logBidUrl)
                    .setErrorListener(BiddingRewardAd.this::onTrackError)
                    .build3();
            // Responses only produce debug logs through logBidUrl and onTrackError; loader state
            // does not change.
            apiRequest.enqueue();
        } finally {
            long result = System.currentTimeMillis() - time;
            if (result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * super runs first so the base class updates its state before the hook. When requestMode is
     * not 1, notifyBidSuccess gets one of two fixed source codes, chosen by whether the winning
     * loader's unit id equals a fixed string.
     */
    @Override
    public void onHigherPriceLoaded(AdLoader loader) {
        long time = System.currentTimeMillis();
        try {
            super.onHigherPriceLoaded(loader);
            if (isInitialized()) {
                if (!canRequest()) {
                    boolean matched = loader.Il1lI().getUnitId().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    java.lang.String sourceCode = matched ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    notifyBidSuccess(sourceCode, higherPrice);
                }
            }
        } finally {
            long result = System.currentTimeMillis() - time;
            if (result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * super runs first; then notifyBidFailed is called only when the loader is initialized and
     * requestMode is not 1.
     */
    @Override
    public void onLowerPriceLoaded(AdLoader loader) {
        long time = System.currentTimeMillis();
        try {
            super.onLowerPriceLoaded(loader);
            if (isInitialized()) {
                if (!canRequest()) {
                    notifyBidFailed();
                }
            }
        } finally {
            long result = System.currentTimeMillis() - time;
            if (result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    //==================================================================================================
    //  回调监听
    //==================================================================================================

    /**
     * 记录trackingId请求成功
     */
    private void logBidUrl(String response) {
        // Only logs; no state changes and no retry.
        long time = System.currentTimeMillis();
        try {
            AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long result = System.currentTimeMillis() - time;
            if (result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * bidToken请求成功的回调
     */
    private void onTrackSuccess(String s) {
        // Only logs, for the bidToken request enqueued by notifyLowerPriceWinner.
        long time = System.currentTimeMillis();
        try {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long result = System.currentTimeMillis() - time;
            if (result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * trackingId请求失败的回调
     */
    private void onTrackError(VolleyError error) {
        // Only logs; a failed trackingId report is not retried, and trackingId keeps its filled
        // value.
        long time = System.currentTimeMillis();
        try {
            AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long result = System.currentTimeMillis() - time;
            if (result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * bidToken请求失败的回调
     */
    private void onLoadError(VolleyError error) {
        // Only logs; bidToken keeps its filled value after a failure.
        long time = System.currentTimeMillis();
        try {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long result = System.currentTimeMillis() - time;
            if (result > 1713751836134l) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * bidType is compared with STATUS_BIDDING (5), and reportPrice treats STATUS_NONE (-1) as "no
     * cent price". sendTrackingUrl gets literal statuses 1 and 4, which equal STATUS_SUCCESS and
     * STATUS_FAILED.
     */
    public interface StatusCode {
        int STATUS_SHOWN = 3;
        int STATUS_LOSS = 2;
        int STATUS_SUCCESS = 1;
        int STATUS_BIDDING = 5;
        int STATUS_NONE = -1;
        int STATUS_FAILED = 4;
    }
}
