/*
 * Requests one feed ad from the KsAdSDK and shows it inside the container held by nativeAdState.
 * finishLoad builds a scene for a single ad, sized to the container width when that is known, and
 * defers loadFeedAd until the SDK is ready. On success the first ad is stored in feedAd, its media
 * extra info goes to handleExtraData, its video is muted, and an interaction listener is stored
 * and attached that forwards clicks, shows and dislikes to adCallback before onAdLoaded fires. On
 * an error or an empty result the state is reset and a load error recorded. showAd and
 * getSdkAdInfo read feedAd afterwards, so both depend on a load having succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Feed 信息流广告
 */
public class KsFeedAdProvider extends KsBiddingAd {

    /**
     * Ad from the last successful load, null until onFeedAdLoad stores the first list entry;
     * showAd and getSdkAdInfo both read it, and getSdkAdInfo calls getClass on it without a null
     * check.
     */
    private KsFeedAd feedAd;

    /**
     * Listener built in onFeedAdLoad and kept here so showAd can attach the same instance again
     * just before the ad view enters the container.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    /**
     * All arguments go straight to KsBiddingAd; nativeAdState, adCallback and adUnitId, which this
     * class reads later, are superclass fields set from them.
     */
    public KsFeedAdProvider(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem adPosItem, AdListener adCallback, NativeAdState nativeAdState, String adUnitId) {
        super(context, baseAdLoader, adPosItem, adCallback, nativeAdState, adUnitId);
    }

    /**
     * 最后发起广告加载
     */
    @Override
    public void finishLoad() {
        long timeEntry = System.currentTimeMillis();

        // The builder comes from the superclass and is only built later inside loadFeedAd, so
        // every setting made here before the deferred call ends up in the request.
        KsScene.Builder scene = buildSceneBuilder();
        // Exactly one ad is requested, which matches onFeedAdLoad reading only index 0 of the
        // returned list.
        scene.adNum(1);
        if (nativeAdState != null) {
            if (nativeAdState.getContainer() != null) {
                int width = nativeAdState.getContainer().getWidth();
                // An Android view reports width 0 before it has been laid out, so the width is
                // passed only when known; a container 1080 px wide gives scene.width(1080), while
                // an unmeasured one leaves the width to the SDK.
                if (width != 0) {
                    scene.width(width);
                }
            }
        }

        // Loading is deferred through the inherited runWhenSdkReady, so the request goes out only
        // when that method runs the lambda.
        runWhenSdkReady(() -> {
            loadFeedAd(scene);
        });

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告
     *
     * @param scene builder
     */
    private void loadFeedAd(KsScene.Builder scene) {
        long timeEntry = System.currentTimeMillis();

        // The result arrives asynchronously through this listener: onError for a failed request,
        // onFeedAdLoad for a response, which may still hold no ad.
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                long timeEntry = System.currentTimeMillis();

                // The log line is tagged with adUnitId and joins the SDK error code and message
                // with fixed text.
                AppLogger.error(getSlotCode(KsFeedAdProvider.this), UnnamedApplication.des(new byte[]{}, new byte[]{}) + code + UnnamedApplication.des(new byte[]{}, new byte[]{}) + msg);

                // State is reset before the error is recorded. The recorded string is the code,
                // fixed text, then the message, so code 40003 with message "no fill" gives
                // "40003", the text, then "no fill".
                releaseAdState(KsFeedAdProvider.this);
                reportLoadError(KsFeedAdProvider.this, code + UnnamedApplication.des(new byte[]{}, new byte[]{}) + msg);

                long timeWaste = System.currentTimeMillis() - timeEntry;
                if (timeWaste > 1713751836103L) {
                    System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                long timeEntry = System.currentTimeMillis();

                AppLogger.error(getAdUnitId(KsFeedAdProvider.this), UnnamedApplication.des(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a list whose first entry is null are all treated
                // as no fill: state is reset, a load error is recorded through reportNoAd, and the
                // method returns before any field is set.
                if (adList == null || adList.size() <= 0 || (adList.get(0) == null)) {
                    clearAdState(KsFeedAdProvider.this);
                    reportNoAd(KsFeedAdProvider.this, UnnamedApplication.des(new byte[]{}, new byte[]{}));

                    long timeWaste = System.currentTimeMillis() - timeEntry;
                    if (timeWaste > 1713751836103L) {
                        System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
                    }

                    return;
                }
                // Only the first entry is kept; any further entries in the list are ignored.
                setFeedAd(KsFeedAdProvider.this, adList.get(0));

                // The ad's media extra info is passed to the inherited handleExtraData straight
                // after the ad is stored.
                KsFeedAdProvider.this.handleExtraData(getFeedAd(KsFeedAdProvider.this).getMediaExtraInfo());

                // Video sound is turned off on the loaded ad before it is ever shown.
                getFeedAd(KsFeedAdProvider.this).setVideoSoundEnable(false);

                // The listener is saved in interactionListener as well as attached below, so
                // showAd can attach the same object again.
                setInteractionListener(KsFeedAdProvider.this, new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long timeEntry = System.currentTimeMillis();

                        AppLogger.info(getClickLogTag(KsFeedAdProvider.this), UnnamedApplication.des(new byte[]{}, new byte[]{}));
                        // getClickCallbackRef and getClickCallback both return adCallback, so this
                        // null check guards the call that follows; the same pairing holds for show
                        // and dislike below.
                        if (getClickCallbackRef(KsFeedAdProvider.this) != null) {
                            getClickCallback(KsFeedAdProvider.this).onAdClicked();
                        }

                        long timeWaste = System.currentTimeMillis() - timeEntry;
                        if (timeWaste > 1713751836103L) {
                            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long timeEntry = System.currentTimeMillis();

                        AppLogger.info(getShowLogTag(KsFeedAdProvider.this), UnnamedApplication.des(new byte[]{}, new byte[]{}));
                        if (getShowListener(KsFeedAdProvider.this) != null) {
                            getShowCallback(KsFeedAdProvider.this).onAdShowed();
                        }

                        long timeWaste = System.currentTimeMillis() - timeEntry;
                        if (timeWaste > 1713751836103L) {
                            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onDislikeClicked() {
                        long timeEntry = System.currentTimeMillis();

                        AppLogger.info(getDislikeLogTag(KsFeedAdProvider.this), UnnamedApplication.des(new byte[]{}, new byte[]{}));
                        if (getDislikeCallback(KsFeedAdProvider.this) != null) {
                            // A dislike from the user is reported to adCallback as a close through
                            // onAdClosed.
                            getCloseCallback(KsFeedAdProvider.this).onAdClosed();
                        }

                        long timeWaste = System.currentTimeMillis() - timeEntry;
                        if (timeWaste > 1713751836103L) {
                            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                        long timeEntry = System.currentTimeMillis();

                        long timeWaste = System.currentTimeMillis() - timeEntry;
                        if (timeWaste > 1713751836103L) {
                            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                        long timeEntry = System.currentTimeMillis();

                        long timeWaste = System.currentTimeMillis() - timeEntry;
                        if (timeWaste > 1713751836103L) {
                            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
                        }
                    }
                });

                // The listener is attached as soon as the ad arrives, before any view is added to
                // the container.
                getFeedAd(KsFeedAdProvider.this).setAdInteractionListener(getInteractionListener(KsFeedAdProvider.this));

                // onAdLoaded fires only after feedAd and interactionListener are set, so a
                // callback that calls showAd straight away finds both ready.
                if (getAdCallback(KsFeedAdProvider.this) != null) {
                    getLoadCallback(KsFeedAdProvider.this).onAdLoaded();
                }

                long timeWaste = System.currentTimeMillis() - timeEntry;
                if (timeWaste > 1713751836103L) {
                    System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
                }
            }
        });

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getSdkAdInfo() throws Throwable {
        long timeEntry = System.currentTimeMillis();

        // 通过反射读取广告对象内部的 AdInfo
        Class<?> feedAdClass = feedAd.getClass();
        // The field name comes from UnnamedApplication.des. getDeclaredField searches only the
        // runtime class's own fields, not inherited ones, so NoSuchFieldException is thrown if
        // that class does not declare it, and the throws clause passes it on.
        Field adInfoField = feedAdClass.getDeclaredField(UnnamedApplication.des(new byte[]{}, new byte[]{}));
        // The field is not public, so access checks must be turned off before get can read it.
        adInfoField.setAccessible(true);
        // The value is cast to AdInfo, so a field holding another type ends in ClassCastException.
        AdInfo localAdInfo = (AdInfo) adInfoField.get(feedAd);

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return localAdInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long timeEntry = System.currentTimeMillis();

        // Nothing happens without a loaded ad or an activity, which includes every call made
        // before onFeedAdLoad has succeeded.
        if (feedAd != null && activity != null) {
            // ViewGroup.addView throws IllegalStateException for a view that already has a parent,
            // so the ad is added only while the view from getFeedView has none.
            if (feedAd.getFeedView(activity).getParent() == null) {
                if (nativeAdState != null) {
                    if (nativeAdState.getContainer() != null) {
                        // The stored listener is attached again just before the view is added to
                        // the container.
                        feedAd.setAdInteractionListener(interactionListener);
                        nativeAdState.getContainer().addView(feedAd.getFeedView(activity));
                    }
                }
            }
        }

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShow() {
        long timeEntry = System.currentTimeMillis();

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        // Returns true whether or not an ad has loaded; showAd itself does nothing while feedAd is
        // null.
        return true;
    }

    /**
     * Returns adUnitId, as getSlotCode, getShowLogTag, getClickLogTag and getDislikeLogTag also
     * do; the callbacks use them only as log tags.
     */
    public static String getAdUnitId(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        String returnVal = target.adUnitId;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    /**
     * Returns adCallback, the same field that getShowCallback, getCloseCallback,
     * getClickCallbackRef, getDislikeCallback, getShowListener, getLoadCallback and
     * getClickCallback return.
     */
    public static AdListener getAdCallback(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        AdListener returnVal = target.adCallback;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    public static KsFeedAd getFeedAd(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        KsFeedAd returnVal = target.feedAd;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    /**
     * Stores the ad in feedAd and returns the value passed in, so a caller can chain on it.
     */
    public static KsFeedAd setFeedAd(KsFeedAdProvider target, KsFeedAd nVal) {
        long timeEntry = System.currentTimeMillis();

        target.feedAd = nVal;
        KsFeedAd returnVal = nVal;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    public static AdListener getShowCallback(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        AdListener returnVal = target.adCallback;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    /**
     * Hands the message to the inherited setLoadError; reportNoAd does the same, so request errors
     * and no-fill results reach the base class in the same way.
     */
    public static void reportLoadError(KsFeedAdProvider target, String nVal) {
        long timeEntry = System.currentTimeMillis();

        target.setLoadError(nVal);

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getCloseCallback(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        AdListener returnVal = target.adCallback;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    public static String getSlotCode(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        String returnVal = target.adUnitId;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    /**
     * Stores the listener in interactionListener and returns it; onFeedAdLoad reads it back
     * through getInteractionListener when attaching it.
     */
    public static KsFeedAd.AdInteractionListener setInteractionListener(KsFeedAdProvider target, KsFeedAd.AdInteractionListener nVal) {
        long timeEntry = System.currentTimeMillis();

        target.interactionListener = nVal;
        KsFeedAd.AdInteractionListener returnVal = nVal;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        KsFeedAd.AdInteractionListener returnVal = target.interactionListener;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    public static AdListener getClickCallbackRef(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        AdListener returnVal = target.adCallback;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    public static AdListener getDislikeCallback(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        AdListener returnVal = target.adCallback;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    public static String getShowLogTag(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        String returnVal = target.adUnitId;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    public static AdListener getShowListener(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        AdListener returnVal = target.adCallback;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    public static String getClickLogTag(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        String returnVal = target.adUnitId;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    public static void reportNoAd(KsFeedAdProvider target, String nVal) {
        long timeEntry = System.currentTimeMillis();

        target.setLoadError(nVal);

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }
    }

    public static String getDislikeLogTag(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        String returnVal = target.adUnitId;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    public static AdListener getLoadCallback(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        AdListener returnVal = target.adCallback;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    /**
     * Calls the inherited resetState, as releaseAdState does; the no-fill path uses this one and
     * the error path uses releaseAdState.
     */
    public static void clearAdState(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        target.resetState();

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }
    }

    public static void releaseAdState(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        target.resetState();

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getClickCallback(KsFeedAdProvider target) {
        long timeEntry = System.currentTimeMillis();

        AdListener returnVal = target.adCallback;

        long timeWaste = System.currentTimeMillis() - timeEntry;
        if (timeWaste > 1713751836104L) {
            System.out.println(timeWaste + UnnamedApplication.des(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }
}
