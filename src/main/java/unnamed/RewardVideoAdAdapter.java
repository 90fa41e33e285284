package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 穿山甲激励视频广告适配器
 * <p>
 * 对接穿山甲 TTRewardVideoAd SDK，便于在激励视频场景下展示广告
 */
public class RewardVideoAdAdapter extends BiddingAdBase {

    public TTRewardVideoAd rewardVideoAd;
    public ArrayList<String> adTags;
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    public final AtomicBoolean rewardSent = new AtomicBoolean(false);
    public String positionKey;

    public RewardVideoAdAdapter(Context applicationContext, BaseAdLoader2 baseAdLoader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, NativeAdState adState, String adInfo) {
        super(applicationContext, baseAdLoader2, positionConfigItem, adListener, adState, adInfo);

        positionKey = StringCipher.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + this.hashCode();
        adTags = new ArrayList<>();
        adTags.add(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSlotId(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static AdListener getAdCallbackForBidding(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLogTagForArrive(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getAdCallbackForReward(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static void reportLoadFailure(RewardVideoAdAdapter adapter, String message) {
        final long startTime = System.currentTimeMillis();
        adapter.notifyLoadFailed(message);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836300L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdCallbackForLoad(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdStatTracker getTracker(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdStatTracker tracker = adapter.tracker;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    public static String getSlotIdForLoad(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static String getSlotIdForError(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836300L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static Application getAppContext(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        Application application = adapter.application;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static String getLogTagForClose(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getAdCallbackForComplete(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdInfoOnShow(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String adInfo = adapter.adInfo;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    public static AdListener getAdCallbackForArrive(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdStatTracker getTrackerForShow(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdStatTracker tracker = adapter.tracker;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    public static AdListener getAdCallbackForSkip(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdCallbackForVideoError(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NativeAdState getBidInfo(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        NativeAdState adState = adapter.adState;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adState;
    }

    public static AdListener getAdCallbackForClick(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdCallbackForShow(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLogTagForReward(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdStatTracker getTrackerForReward(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdStatTracker tracker = adapter.tracker;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    public static void reportShowFailure(RewardVideoAdAdapter adapter, String message) {
        final long startTime = System.currentTimeMillis();
        adapter.notifyShowFailed(message);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdCallbackForReady(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLogTagForRewardOk(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTagForVideoError(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getAdCallbackForVerifiedOk(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdInfoOnLoad(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String adInfo = adapter.adInfo;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    public static Application getAppContextOnComplete(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        Application application = adapter.application;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static String getLogTagForRewardArrived(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTagForVerify(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getAdInfoOnVideoError(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String adInfo = adapter.adInfo;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    public static AdListener getAdCallbackForLoaded(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLogTagForLoadError(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836300L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getAdCallbackForArriveCheck(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdInfoOnError(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String adInfo = adapter.adInfo;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836300L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    public static AdStatTracker getTrackerForClick(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdStatTracker tracker = adapter.tracker;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    public static String getLogTagForLoad(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getSlotIdForVideoError(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static void dismissAd(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        adapter.handleLoadError();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836300L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdStatTracker getTrackerForError(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdStatTracker tracker = adapter.tracker;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    public static void dispatchError(RewardVideoAdAdapter adapter, int code, String message) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        if (adListener != null) {
            if (adListener instanceof AdErrorListener) {
                ((AdErrorListener) adListener).onAdShowError(new AdSlotInfo(code, message));
            } else {
                adListener.onAdShowFailed();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdCallbackForAdClose(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdCallbackForCloseNotify(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdCallbackForRewardFail(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NativeAdState getBidInfoForShow(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        NativeAdState adState = adapter.adState;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adState;
    }

    public static AdListener getAdCallbackForSkipNotify(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static Application getAppContextOnVideoError(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        Application application = adapter.application;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static AdListener getAdCallbackForSkipVideo(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLogTagForBarClick(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getAdCallbackForSkipCheck(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLogTagForShow(RewardVideoAdAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    @Override
    public void finishLoad() {
        final long startTime = System.currentTimeMillis();
        getAdNative().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                final long startTime = System.currentTimeMillis();
                AppLogger.error(getLogTagForLoadError(RewardVideoAdAdapter.this), RewardVideoAdAdapter.this.getClass().getSimpleName() + StringCipher.decode(new byte[]{}, new byte[]{}) + RewardVideoAdAdapter.getSlotIdForError(RewardVideoAdAdapter.this) + StringCipher.decode(new byte[]{}, new byte[]{}) + RewardVideoAdAdapter.getAdInfoOnError(RewardVideoAdAdapter.this) + StringCipher.decode(new byte[]{}, new byte[]{}) + i + StringCipher.decode(new byte[]{}, new byte[]{}) + s);
                RewardVideoAdAdapter.dismissAd(RewardVideoAdAdapter.this);
                reportLoadFailure(RewardVideoAdAdapter.this, i + StringCipher.decode(new byte[]{}, new byte[]{}) + s);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751836316L) {
                    System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                final long startTime = System.currentTimeMillis();
                AppLogger.info(getLogTagForLoad(RewardVideoAdAdapter.this), RewardVideoAdAdapter.this.getClass().getSimpleName() + StringCipher.decode(new byte[]{}, new byte[]{}) + getSlotIdForLoad(RewardVideoAdAdapter.this) + StringCipher.decode(new byte[]{}, new byte[]{}) + RewardVideoAdAdapter.getAdInfoOnLoad(RewardVideoAdAdapter.this));
                rewardVideoAd = ttRewardVideoAd;
                handleCallbackParams(rewardVideoAd.getMediaExtraInfo());
                //设置广告下载监听器
                rewardVideoAd.setDownloadListener(new AppDownloadListener());
                rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        final long startTime = System.currentTimeMillis();
                        AppLogger.info(getLogTagForShow(RewardVideoAdAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}) + RewardVideoAdAdapter.getSlotId(RewardVideoAdAdapter.this) + StringCipher.decode(new byte[]{}, new byte[]{}) + RewardVideoAdAdapter.getAdInfoOnShow(RewardVideoAdAdapter.this));
                        boolean isAddFlag = ActivityAdTracker.getInstance().removeMatchedKey(positionKey);
                        getTrackerForReward(RewardVideoAdAdapter.this).setReady(isAddFlag);
                        boolean isAdd = ActivityAdTracker.getInstance().addUniqueValue(StringCipher.decode(new byte[]{}, new byte[]{}), RewardVideoAdAdapter.getTrackerForShow(RewardVideoAdAdapter.this).getLegacyName());
                        RewardVideoAdAdapter.getTracker(RewardVideoAdAdapter.this).setEnabled(isAdd);
                        //激励视频开始播放广告
                        if (RewardVideoAdAdapter.getAdCallbackForBidding(RewardVideoAdAdapter.this) != null) {
                            RewardVideoAdAdapter.getAdCallbackForShow(RewardVideoAdAdapter.this).onAdShowed();
                        }
                        AdSdkHelper.getInstance(RewardVideoAdAdapter.getAppContext(RewardVideoAdAdapter.this)).init(RewardVideoAdAdapter.getBidInfoForShow(RewardVideoAdAdapter.this) != null ? RewardVideoAdAdapter.getBidInfo(RewardVideoAdAdapter.this).getSceneId() : "");
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1713751836333L) {
                            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        final long startTime = System.currentTimeMillis();
                        AppLogger.info(getLogTagForBarClick(RewardVideoAdAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdAdapter.getAdCallbackForSkipVideo(RewardVideoAdAdapter.this) != null) {
                            RewardVideoAdAdapter.getTrackerForClick(RewardVideoAdAdapter.this).setFlag(ActivityAdTracker.getInstance().isRepeatedTouch());
                            RewardVideoAdAdapter.getAdCallbackForClick(RewardVideoAdAdapter.this).onAdClicked();
                        }
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1713751836333L) {
                            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        final long startTime = System.currentTimeMillis();
                        AppLogger.info(getLogTagForClose(RewardVideoAdAdapter.this), RewardVideoAdAdapter.this.getClass().getSimpleName() + StringCipher.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdAdapter.getAdCallbackForAdClose(RewardVideoAdAdapter.this) != null) {
                            RewardVideoAdAdapter.getAdCallbackForCloseNotify(RewardVideoAdAdapter.this).onRewardAdClose();
                            RewardVideoAdAdapter.getTrackerForError(RewardVideoAdAdapter.this).setFlag(ActivityAdTracker.getInstance().isRepeatedTouch());
                            RewardVideoAdAdapter.getAdCallbackForVideoError(RewardVideoAdAdapter.this).onAdClosed();
                        }
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1713751836333L) {
                            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        final long startTime = System.currentTimeMillis();
                        AppLogger.info(getLogTagForArrive(RewardVideoAdAdapter.this), RewardVideoAdAdapter.this.getClass().getSimpleName() + StringCipher.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdAdapter.getAdCallbackForComplete(RewardVideoAdAdapter.this) != null) {
                            RewardVideoAdAdapter.getAdCallbackForSkip(RewardVideoAdAdapter.this).onVideoFinish();
                        }
                        AdSdkHelper.getInstance(RewardVideoAdAdapter.getAppContextOnComplete(RewardVideoAdAdapter.this)).release();
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1713751836333L) {
                            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError() {
                        final long startTime = System.currentTimeMillis();
                        //注销广告专题信息
                        ActivityAdTracker.getInstance().removeMatchedKey(positionKey);
                        AppLogger.info(getLogTagForVideoError(RewardVideoAdAdapter.this), RewardVideoAdAdapter.this.getClass().getSimpleName() + StringCipher.decode(new byte[]{}, new byte[]{}) + RewardVideoAdAdapter.getSlotIdForVideoError(RewardVideoAdAdapter.this) + StringCipher.decode(new byte[]{}, new byte[]{}) + RewardVideoAdAdapter.getAdInfoOnVideoError(RewardVideoAdAdapter.this));
                        AdSdkHelper.getInstance(RewardVideoAdAdapter.getAppContextOnVideoError(RewardVideoAdAdapter.this)).release();
                        boolean isExpired = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        //报告异常情报
                        reportShowFailure(RewardVideoAdAdapter.this, StringCipher.decode(new byte[]{}, new byte[]{}) + (isExpired ? StringCipher.decode(new byte[]{}, new byte[]{}) : ""));
                        //具体的错误内容
                        dispatchError(RewardVideoAdAdapter.this, -500, StringCipher.decode(new byte[]{}, new byte[]{}));
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1713751836333L) {
                            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        final long startTime = System.currentTimeMillis();
                        AppLogger.debug(getLogTagForVerify(RewardVideoAdAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}) + b);
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1713751836333L) {
                            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                        final long startTime = System.currentTimeMillis();
                        int type = bundle.getInt(StringCipher.decode(new byte[]{}, new byte[]{}));
                        String name = bundle.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
                        String tranId = bundle.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
                        int reward = bundle.getInt(StringCipher.decode(new byte[]{}, new byte[]{}));
                        float duration = bundle.getFloat(StringCipher.decode(new byte[]{}, new byte[]{}));
                        AppLogger.info(getLogTagForRewardArrived(RewardVideoAdAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}) + b + StringCipher.decode(new byte[]{}, new byte[]{}) + i + StringCipher.decode(new byte[]{}, new byte[]{}) + tranId + StringCipher.decode(new byte[]{}, new byte[]{}) + reward + StringCipher.decode(new byte[]{}, new byte[]{}) + duration);
                        if (b) {
                            if (i == 0) {
                                AppLogger.debug(getLogTagForRewardOk(RewardVideoAdAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}) + tranId + StringCipher.decode(new byte[]{}, new byte[]{}) + reward);
                                if (RewardVideoAdAdapter.getAdCallbackForVerifiedOk(RewardVideoAdAdapter.this) != null && rewardSent.compareAndSet(false, true)) {
                                    //激励广告到达
                                    RewardVideoAdAdapter.getAdCallbackForReady(RewardVideoAdAdapter.this).onRewardFinish();
                                }
                            } else {
                                if (RewardVideoAdAdapter.getAdCallbackForArriveCheck(RewardVideoAdAdapter.this) != null && rewardSent.compareAndSet(false, true)) {
                                    //激励广告到达
                                    RewardVideoAdAdapter.getAdCallbackForArrive(RewardVideoAdAdapter.this).onRewardFinish();
                                }
                            }
                        } else {
                            //无效，进行错误反馈
                            AppLogger.warn(getLogTagForReward(RewardVideoAdAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}) + type + StringCipher.decode(new byte[]{}, new byte[]{}) + name);
                            if (RewardVideoAdAdapter.getAdCallbackForReward(RewardVideoAdAdapter.this) != null) {
                                ((AdErrorListener) RewardVideoAdAdapter.getAdCallbackForRewardFail(RewardVideoAdAdapter.this)).onRewardError(new AdSlotInfo(type, name));
                            }
                        }
                        long duration2 = System.currentTimeMillis() - startTime;
                        if (duration2 > 1713751836333L) {
                            System.out.println(duration2 + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        final long startTime = System.currentTimeMillis();
                        //用户在播放中跳过广告回调
                        if (RewardVideoAdAdapter.getAdCallbackForSkipCheck(RewardVideoAdAdapter.this) != null) {
                            RewardVideoAdAdapter.getAdCallbackForSkipNotify(RewardVideoAdAdapter.this).onSkippedVideo();
                        }
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1713751836333L) {
                            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };

                //将激励视频的回调添加到 TTRewardVideoAd 中
                rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);

                if (RewardVideoAdAdapter.getAdCallbackForLoad(RewardVideoAdAdapter.this) != null) {
                    RewardVideoAdAdapter.getAdCallbackForLoaded(RewardVideoAdAdapter.this).onAdLoaded();
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751836316L) {
                    System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached() {
                final long startTime = System.currentTimeMillis();

                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751836316L) {
                    System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                final long startTime = System.currentTimeMillis();

                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751836316L) {
                    System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取穿山甲广告对象
     *
     * @return 广告返回结果
     * @throws Throwable 异常
     */
    @Override
    public Object getRawAdJson() throws Throwable {

        final long startTime = System.currentTimeMillis();

        Object ttAdBase2 = ReflectUtils.reflect(ReflectUtils.reflect(ReflectUtils.reflect(rewardVideoAd).field(StringCipher.decode(new byte[]{}, new byte[]{})).get()).field(StringCipher.decode(new byte[]{}, new byte[]{})).get()).method(StringCipher.decode(new byte[]{}, new byte[]{})).get();

        JSONObject res = (JSONObject) ttAdBase2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 展示广告
     *
     * @param activity 上下文
     */
    @Override
    public void showAd(Activity activity) {
        final long startTime = System.currentTimeMillis();
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);

            ActivityAdTracker.getInstance().putRule(positionKey, adTags);
            rewardVideoAd.showRewardVideoAd(activity);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdUnitId() {
        final long startTime = System.currentTimeMillis();
        String s = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    @Override
    public boolean supportsBidding() {
        final long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836301L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
