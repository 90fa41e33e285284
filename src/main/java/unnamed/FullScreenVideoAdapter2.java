/*
 * Wraps a bidding full-screen video ad from the openadsdk library so that the shared BiddingAdBase
 * flow can load, show and report it. finishLoad requests the ad with the slot from buildAdSlot. On
 * success it stores the ad and builds interactionListener, which forwards show, click, close,
 * completion and skip events to the eventListener given to the constructor. showAd plays only an
 * ad stored by a successful load. The public static accessors let the anonymous callbacks read
 * base-class state, and several of them return the same field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

import java.util.Map;

/**
 * 穿山甲全屏视频
 */
public class FullScreenVideoAdapter2 extends BiddingAdBase {

    /**
     * Set only in onFullScreenVideoAdLoad; after a load error it stays null, so showAd does
     * nothing and getMediaExtras has no object to reflect on.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;


    /**
     * Every argument goes straight to BiddingAdBase; no ad is requested until finishLoad runs.
     */
    public FullScreenVideoAdapter2(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigBean, AdListener eventListener, NativeAdState adConfig, String BiddingTag) {

        super(context, adLoader, positionConfigBean, eventListener, adConfig, BiddingTag);
    }

    /**
     * Built again on each successful load and attached both at load time and before each play in
     * showAd.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    @Override
    public void finishLoad() {
        // The request is asynchronous, so this method returns before any of the listener callbacks
        // below run.
        getAdNative().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLogger.error(getPlacementLabel(FullScreenVideoAdapter2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdScene(FullScreenVideoAdapter2.this) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName(FullScreenVideoAdapter2.this) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The adapter is released before the error is reported, so listeners reacting to
                // the error see an adapter that release has already run on.
                releaseAd(FullScreenVideoAdapter2.this);
                // The reported text joins the numeric code and the SDK message, so code 40006 with
                // message "timeout" yields a string starting with "40006" and ending with
                // "timeout".
                reportError(FullScreenVideoAdapter2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AppLogger.info(getPlacementName(FullScreenVideoAdapter2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSceneLabel(FullScreenVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceLabel(FullScreenVideoAdapter2.this));
                // Stored before the interaction listener is built so that the callbacks and showAd
                // work on this ad instance.
                fullScreenVideoAd = ad;

                // The raw Map from the SDK goes to the base-class handleCallbackParams unchecked;
                // no key or value types are enforced here.
                Map mediaExtraInfo = ad.getMediaExtraInfo();
                handleCallbackParams(mediaExtraInfo);
                fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        AppLogger.info(getPlacementRef(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSceneTag(FullScreenVideoAdapter2.this) +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceTag(FullScreenVideoAdapter2.this));
                        // getAdObserver and getEventHandler both return eventListener, so the null
                        // check guards the very object that is called.
                        if (getAdObserver(FullScreenVideoAdapter2.this) != null) {
                            getEventHandler(FullScreenVideoAdapter2.this).onAdShown();
                        }
                        // Passes the scene id from adConfig, or an empty scene id when adConfig is
                        // null; getConfigRef and getAdConfig both read adConfig.
                        AdSdkHelper.getInstance(getAppContext(FullScreenVideoAdapter2.this)).init(getConfigRef(FullScreenVideoAdapter2.this) != null ? getAdConfig(FullScreenVideoAdapter2.this).getSceneId() : "");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AppLogger.info(getPlacementValue(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getListenerRef(FullScreenVideoAdapter2.this) != null) {
                            getResultListener(FullScreenVideoAdapter2.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AppLogger.info(getPlacementTag(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // One null check covers both calls, and the listener gets onAdDismissed
                        // first and then onAdClosed.
                        if (getAdCallback(FullScreenVideoAdapter2.this) != null) {
                            getAdEvents(FullScreenVideoAdapter2.this).onAdDismissed();
                            getAdNotifier(FullScreenVideoAdapter2.this).onAdClosed();

                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLogger.info(getPlacementId(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getEventListener(FullScreenVideoAdapter2.this) != null) {
                            getCallback(FullScreenVideoAdapter2.this).onVideoCompleted();
                        }
                        // Releases the AdSdkHelper instance that onAdShow initialised with the
                        // same application.
                        AdSdkHelper.getInstance(getApplication(FullScreenVideoAdapter2.this)).release();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AppLogger.info(getPlacementCode(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getAdReceiver(FullScreenVideoAdapter2.this) != null) {
                            getListener(FullScreenVideoAdapter2.this).onSkippedVideo();
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded is sent only after the ad, its download listener and its interaction
                // listener are all set, so a listener that shows the ad at once gets a fully wired
                // ad.
                if (getAdHandler(FullScreenVideoAdapter2.this) != null) {
                    getAdListener(FullScreenVideoAdapter2.this).onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // Only logs under placementId2; no listener hears that the video is cached.
                AppLogger.info(getPlacementKey(FullScreenVideoAdapter2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });

    }

    @Override
    public void showAd(Activity activity) {
        // With no loaded ad or no activity, the call returns silently and reports no error.
        if (fullScreenVideoAd != null && activity != null) {
            // Reattaching right before playing makes the events of this play reach this adapter's
            // interactionListener.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    @Override
    public String getAdUnitId() {
        // Returns a bidding token built from the same slot that finishLoad loads, not a plain unit
        // id.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public boolean isReady() {
        // Returns true in every state, including before a load finishes and after a load error.
        return true;
    }

    @Override
    public Object getMediaExtras() throws Throwable {
        // Follows two fields inward from fullScreenVideoAd by reflection, invokes a method on the
        // innermost object and casts the result to JSONObject. A null ad, a missing field or
        // method, or a result of another type ends in a thrown Throwable, which the signature
        // declares.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    /**
     * The static bridges let the anonymous listener classes reach base-class members; releaseAd
     * only calls release.
     */
    public static void releaseAd(FullScreenVideoAdapter2 adapter) {
        adapter.release();
    }

    /**
     * Forwards the combined code and message text to notifyError.
     */
    public static void reportError(FullScreenVideoAdapter2 adapter, String errorMsg) {
        adapter.notifyError(errorMsg);
    }

    /**
     * Eight getPlacement accessors (Id, Tag, Key, Ref, Label, Name, Value, Code) all return
     * placementId2, the tag used for every log line.
     */
    public static String getPlacementId(FullScreenVideoAdapter2 adapter) {
        return adapter.placementId2;
    }

    /**
     * Each AdListener accessor here returns eventListener, so a null check made through one and a
     * call made through another act on the same reference.
     */
    public static AdListener getEventListener(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    /**
     * getSourceName, getSourceTag and getSourceLabel all return sourceName.
     */
    public static String getSourceName(FullScreenVideoAdapter2 adapter) {
        return adapter.sourceName;
    }

    public static String getPlacementTag(FullScreenVideoAdapter2 adapter) {
        return adapter.placementId2;
    }


    public static String getPlacementKey(FullScreenVideoAdapter2 adapter) {
        return adapter.placementId2;
    }

    /**
     * getAdScene, getAdSceneTag and getAdSceneLabel all return adScene.
     */
    public static String getAdScene(FullScreenVideoAdapter2 adapter) {
        return adapter.adScene;
    }

    public static String getPlacementRef(FullScreenVideoAdapter2 adapter) {
        return adapter.placementId2;
    }

    public static String getPlacementLabel(FullScreenVideoAdapter2 adapter) {
        return adapter.placementId2;
    }

    public static AdListener getAdListener(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    public static String getPlacementName(FullScreenVideoAdapter2 adapter) {
        return adapter.placementId2;
    }

    public static String getPlacementValue(FullScreenVideoAdapter2 adapter) {
        return adapter.placementId2;
    }

    public static String getPlacementCode(FullScreenVideoAdapter2 adapter) {
        return adapter.placementId2;
    }

    public static AdListener getCallback(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    public static AdListener getListener(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    public static String getSourceTag(FullScreenVideoAdapter2 adapter) {
        return adapter.sourceName;
    }

    public static AdListener getAdCallback(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    public static String getAdSceneTag(FullScreenVideoAdapter2 adapter) {
        return adapter.adScene;
    }

    /**
     * getApplication and getAppContext both return application, which keys the AdSdkHelper
     * instance used by show and completion.
     */
    public static Application getApplication(FullScreenVideoAdapter2 adapter) {
        return adapter.application;
    }

    public static Application getAppContext(FullScreenVideoAdapter2 adapter) {
        return adapter.application;
    }

    public static AdListener getEventHandler(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    public static AdListener getResultListener(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    public static AdListener getAdEvents(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    public static AdListener getAdHandler(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    /**
     * getAdConfig and getConfigRef both return adConfig, which onAdShow checks for null before
     * reading its scene id.
     */
    public static NativeAdState getAdConfig(FullScreenVideoAdapter2 adapter) {
        return adapter.adConfig;
    }

    public static AdListener getAdObserver(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    public static String getSourceLabel(FullScreenVideoAdapter2 adapter) {
        return adapter.sourceName;
    }

    public static AdListener getAdNotifier(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    public static String getAdSceneLabel(FullScreenVideoAdapter2 adapter) {
        return adapter.adScene;
    }

    public static AdListener getAdReceiver(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    public static AdListener getListenerRef(FullScreenVideoAdapter2 adapter) {
        return adapter.eventListener;
    }

    public static NativeAdState getConfigRef(FullScreenVideoAdapter2 adapter) {
        return adapter.adConfig;
    }
}
