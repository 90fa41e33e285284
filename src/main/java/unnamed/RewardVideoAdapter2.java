/*
 * Wraps the SDK's RewardVideoAd so it fits the shared ad-loader contract of BaseAdLoader. loadAd
 * builds the SDK object with an anonymous callback, configures it and requests an ad; each SDK
 * event is logged under the adapter's tag and forwarded to the single AdListener held by the base
 * class. For bidding sources the SDK's price is pushed into the base class on load, reported back
 * as a win when the ad is shown, and reported as a loss through onBiddingFail. The static
 * accessors at the end let the anonymous callback reach the instance's fields and base methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

//激励视频广告类
public class RewardVideoAdapter2 extends BaseAdLoader {

    /**
     * Null until loadAd runs; showAd dereferences it without a check, so loadAd must be called
     * first, while onBiddingFail tolerates the null case.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Passes every argument to BaseAdLoader, which supplies the context, slotId, tag and listener
     * used below.
     */
    public RewardVideoAdapter2(Context context, BaseAdLoader2 adSource, PositionConfigBean.PositionConfigItem adPlatform, AdListener adListener, NativeAdState adState, String adUnitId) {
        super(context, adSource, adPlatform, adListener, adState, adUnitId);
    }

    /**
     * Every callback below checks the shared listener for null before calling it, so an adapter
     * built without a listener still logs but notifies no one.
     */
    @Override
    public void loadAd() {
        // 创建激励视频广告实例
        rewardVideoAd = new RewardVideoAd(context, slotId, new RewardVideoAd.RewardVideoAdListener() {
            // The check and the call use different accessors, but both return the same listener
            // field, so the check guards the call.
            @Override
            public void onAdClick() {
                AppLogger.info(getClickTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickCallback(RewardVideoAdapter2.this) != null) {
                    getClickListener(RewardVideoAdapter2.this).onAdClicked();
                }
            }

            // onAdClose and onAdClosed fire in that order under one null check; the float argument
            // is ignored.
            @Override
            public void onAdClose(float v) {
                AppLogger.info(getCloseTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseCallback(RewardVideoAdapter2.this) != null) {
                    getCloseListener(RewardVideoAdapter2.this).onAdClose();
                    getClosedListener(RewardVideoAdapter2.this).onAdClosed();
                }
            }

            // Does not call the listener directly; it records the error text through the base
            // class and then closes this adapter.
            @Override
            public void onAdFailed(String error) {
                AppLogger.error(getLoadFailTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                logLoadFailure(RewardVideoAdapter2.this, error);
                closeAfterLoadFailure(RewardVideoAdapter2.this);
            }

            // The price is applied before the listener hears onAdLoaded, so a listener that
            // compares prices already sees this source's ECPM.
            @Override
            public void onAdLoaded() {
                AppLogger.info(getLoadedTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only bidding sources parse the SDK's ECPM level string into a double; other
                // sources keep whatever price the base class already holds.
                if (isBiddingSource()){
                    double ecpmLevel = parsePrice(getRewardVideoAd(RewardVideoAdapter2.this).getECPMLevel());
                    setEcpm(RewardVideoAdapter2.this, ecpmLevel);
                }
                if (getLoadListener(RewardVideoAdapter2.this) != null) {
                    getLoadedListener(RewardVideoAdapter2.this).onAdLoaded();
                }
            }

            // After notifying the listener, the SDK is told the bid won, using its own ECPM level
            // as the winning price.
            @Override
            public void onAdShow() {
                AppLogger.info(getShowLogTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getShowCallback(RewardVideoAdapter2.this) != null) {
                    getShowListener(RewardVideoAdapter2.this).onAdShow();
                }
                if (getRewardVideoAd(RewardVideoAdapter2.this) != null) {
                    AppLogger.debug(getShowTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdPlatform().getUnitId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotId(RewardVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRewardVideoAd(RewardVideoAdapter2.this).getECPMLevel());
                    getRewardVideoAd(RewardVideoAdapter2.this).biddingSuccess(getRewardVideoAd(RewardVideoAdapter2.this).getECPMLevel());
                }
            }

            // The skip position passed in is ignored; only onSkippedVideo is forwarded.
            @Override
            public void onAdSkip(float v) {
                AppLogger.info(getSkipTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getSkipCallback(RewardVideoAdapter2.this) != null) {
                    getSkipListener(RewardVideoAdapter2.this).onSkippedVideo();
                }
            }

            // A true result calls onReward; a false one reports an error with code -500, cast to
            // AdErrorListener. Neither runs when the listener is null.
            @Override
            public void onRewardVerify(boolean result) {
                AppLogger.info(getRewardTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                if (getRewardListener(RewardVideoAdapter2.this) != null) {
                    if (result) {
                        AppLogger.info(getRewardVerifyTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getRewardCallback(RewardVideoAdapter2.this).onReward();
                    } else {
                        ((AdErrorListener) getRewardFailListener(RewardVideoAdapter2.this)).onAdError(new AdSlotInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            }

            // Follows the same path as onAdFailed: log, record a failure message, then close.
            @Override
            public void onVideoDownloadFailed() {
                AppLogger.error(getDownloadFailTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                logDownloadFailure(RewardVideoAdapter2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                closeAfterDownloadFailure(RewardVideoAdapter2.this);
            }

            // Only logs; no listener event exists for a finished download.
            @Override
            public void onVideoDownloadSuccess() {
                AppLogger.info(getDownloadSuccessTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Forwards playback completion, separately from the reward decision made in
            // onRewardVerify.
            @Override
            public void playCompletion() {
                AppLogger.info(getCompletionTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCompletionCallback(RewardVideoAdapter2.this) != null) {
                    getCompleteListener(RewardVideoAdapter2.this).onCompletion();
                }
            }
        }, false);
        // 设置app的sid
        rewardVideoAd.setAppSid(AppCore.getAppConfig().getLastSyncTime());
        // 设置下载类广告的确认策略
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // 设置用户的唯一标识
        rewardVideoAd.setUserId(getUserId());
        // 设置扩展参数
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        // 请求激励视频广告
        rewardVideoAd.setRequestParameters(buildRequestParams().build());
        // Runs last so that the app sid, download policy, user id, extra info and request
        // parameters set above are in place when the request is made.
        rewardVideoAd.load();
    }

    /**
     * The activity argument is not used; the SDK object shows itself.
     */
    @Override
    public void showAd(Activity activity) {
        rewardVideoAd.show();
    }

    /**
     * The base class handles its own bookkeeping first; without an SDK object there is nothing to
     * report, so the method returns early.
     */
    @Override
    public void onBiddingFail(AdLoader adLoader) {
        super.onBiddingFail(adLoader);
        if (null == rewardVideoAd) {
            return;
        }
        // The loss report carries this source's price text and a map built from the winning
        // loader, and both are also logged before biddingFail is sent.
        String ecpm = describePrice();
        HashMap report = buildReportMap(adLoader);
        AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdPlatform().getUnitId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + report.toString());
        rewardVideoAd.biddingFail(ecpm, report);
    }

    /**
     * Adds nothing to the base check; readiness is decided entirely by BaseAdLoader.
     */
    @Override
    public boolean isReady() {
        return super.isReady();
    }

    /**
     * Reads one field of rewardVideoAd by reflection, then one field of that object, and returns
     * the result; a missing field or a null rewardVideoAd surfaces as the declared Throwable.
     */
    @Override
    public Object createTarget() throws Throwable {
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    /**
     * Identifies this adapter to callers as the reward-video format.
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * Returns true in every state, whether or not an ad has loaded.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * These static accessors exist so the anonymous callback can reach instance state; every
     * AdListener accessor returns the same listener field, and every tag accessor returns the same
     * tag.
     */
    public static AdListener getLoadListener(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static String getDownloadFailTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

    /**
     * Takes a boxed Double, so the primitive ecpmLevel from onAdLoaded is autoboxed on the way to
     * applyEcpm.
     */
    public static void setEcpm(RewardVideoAdapter2 instance, Double ecpmLevel) {
        instance.applyEcpm(ecpmLevel);
    }

    public static AdListener getShowListener(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static AdListener getCloseListener(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static AdListener getClosedListener(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static AdListener getRewardListener(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    /**
     * Load failure and download failure both end in the same close call.
     */
    public static void closeAfterLoadFailure(RewardVideoAdapter2 instance) {
        instance.close();
    }

    public static String getLoadedTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

    public static AdListener getClickListener(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static String getSkipTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

    /**
     * Lets the callback re-read the field at event time rather than capture it; the field is
     * assigned as soon as the RewardVideoAd constructor returns.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdapter2 instance) {
        return instance.rewardVideoAd;
    }

    public static String getCloseTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

    /**
     * Same recordFailure call as logLoadFailure; the two names only separate the call sites.
     */
    public static void logDownloadFailure(RewardVideoAdapter2 instance, String message) {
        instance.recordFailure(message);
    }

    public static AdListener getCloseCallback(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static void logLoadFailure(RewardVideoAdapter2 instance, String message) {
        instance.recordFailure(message);
    }

    public static String getDownloadSuccessTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

    /**
     * Supplies the slot id for the show log, which is the same slotId passed to the RewardVideoAd
     * constructor.
     */
    public static String getSlotId(RewardVideoAdapter2 instance) {
        return instance.slotId;
    }

    public static AdListener getLoadedListener(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static String getShowTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

    public static AdListener getShowCallback(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static AdListener getRewardCallback(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static AdListener getClickCallback(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static AdListener getSkipListener(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static String getShowLogTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

    public static AdListener getCompletionCallback(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    /**
     * Same close call as closeAfterLoadFailure, used after a failed video download.
     */
    public static void closeAfterDownloadFailure(RewardVideoAdapter2 instance) {
        instance.close();
    }

    public static String getClickTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

    public static String getCompletionTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

    public static String getRewardVerifyTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

    public static String getLoadFailTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

    public static AdListener getSkipCallback(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    /**
     * Returns the plain listener; onRewardVerify casts it to AdErrorListener on a failed reward.
     */
    public static AdListener getRewardFailListener(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    public static AdListener getCompleteListener(RewardVideoAdapter2 instance) {
        return instance.listener;
    }

    /**
     * Tag for the first reward log line, written before the result is checked.
     */
    public static String getRewardTag(RewardVideoAdapter2 instance) {
        return instance.tag;
    }

}
