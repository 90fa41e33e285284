/*
 * Loads one Baidu native feed ad for a configured position, keeps the first response the SDK
 * returns, and later shows it or reports bidding results for it. loadAd hands BaiduNativeManager a
 * listener; on success the listener stores the response, records a bid price for bidding sources,
 * and builds a renderer, either BaiduNativeAd2 or BaiduNativeAdRenderer, into the inherited
 * showController. showAd needs that renderer: it hands the renderer a dispatcher that reports a
 * bidding win once the ad is shown, and notifyBiddingFailed reports a loss through the same stored
 * response. Failures, empty results and no-fill all record a message and then call onLoadFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度原生Feed广告加载器
 */
public class BaiduNativeFeedAd extends BaseAdLoader {

    /**
     * First ad from the most recent successful load. It stays null until onNativeLoad stores one,
     * and showAd, notifyBiddingFailed and createTarget all read it.
     */
    private NativeResponse nativeResponse;
    /**
     * Built once per loader and bound to positionId; every loadAd call reuses it.
     */
    private BaiduNativeManager nativeManager;

    /**
     * The manager is built after super returns, so it uses the positionId the superclass
     * constructor has already set.
     */
    public BaiduNativeFeedAd(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, NativeAdState adState, String str) {
        super(context, adLoader, configItem, adListener, adState, str);
        this.nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public void loadAd() {
        // Request parameters are rebuilt on each load, and the app sid is read from AppCore's
        // config again before each loadFeedAd call.
        RequestParameters build = buildRequestParams().build();
        this.nativeManager.setAppSid(AppCore.getAppConfig().getBaiduAppSid());
        this.nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() { // from class: unnamed.BaiduNativeFeedAd.1
            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onLpClosed() {
                // Closing the landing page is only logged; no loader state changes.
                AppLogger.info(BaiduNativeFeedAd.getBiddingLogTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onNativeFail(int i, String msg) {
                // The failure text joins the SDK code and message with a decoded separator.
                String str = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(BaiduNativeFeedAd.getFailLogTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // The message is stored before onLoadFailed runs, so it is already set when that
                // call begins.
                BaiduNativeFeedAd.setLogTagAfterFail(BaiduNativeFeedAd.this, str);
                BaiduNativeFeedAd.retryLoadAfterFail(BaiduNativeFeedAd.this);
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onNativeLoad(List<NativeResponse> nativeAds) {
                AppLogger.info(BaiduNativeFeedAd.getLoadLogTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like a failure, with a fixed message instead of
                // an SDK code.
                if (nativeAds == null || nativeAds.size() == 0) {
                    BaiduNativeFeedAd.setLogTagAfterEmpty(BaiduNativeFeedAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduNativeFeedAd.retryLoadAfterEmpty(BaiduNativeFeedAd.this);
                    return;
                }
                // Only the first response is kept; any further responses in the list are dropped.
                BaiduNativeFeedAd.setNativeResponse(BaiduNativeFeedAd.this, nativeAds.get(0));
                // A bid price is recorded only for bidding sources, from the response's ECPM level
                // string as parsed by parsePrice.
                if (BaiduNativeFeedAd.this.isBiddingSource()) {
                    BaiduNativeFeedAd baiduNativeFeedAd = BaiduNativeFeedAd.this;
                    double ecpm = baiduNativeFeedAd.parsePrice(BaiduNativeFeedAd.getNativeResponse(baiduNativeFeedAd).getECPMLevel());
                    BaiduNativeFeedAd.setEcpmLevel(BaiduNativeFeedAd.this, ecpm);
                }
                // Style type 37 takes the BaiduNativeAd2 path, built with the application context,
                // and preloads video material.
                if (BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this).getStyleType() == 37) {
                    AppLogger.info(BaiduNativeFeedAd.getVideoLogTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduNativeFeedAd baiduNativeFeedAd2 = BaiduNativeFeedAd.this;
                    BaiduNativeFeedAd.setShowController(baiduNativeFeedAd2, new BaiduNativeAd2(BaiduNativeFeedAd.getAppContext(baiduNativeFeedAd2), BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this), BaiduNativeFeedAd.getAdListenerForVideo(BaiduNativeFeedAd.this)));
                    ((XAdNativeResponse) BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this)).preloadVideoMaterial();
                } else {
                    // Every other style type gets a BaiduNativeAdRenderer, which takes no context.
                    AppLogger.info(BaiduNativeFeedAd.getElseLogTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduNativeFeedAd baiduNativeFeedAd3 = BaiduNativeFeedAd.this;
                    BaiduNativeFeedAd.setShowControllerForImage(baiduNativeFeedAd3, new BaiduNativeAdRenderer(BaiduNativeFeedAd.getNativeResponse(baiduNativeFeedAd3), BaiduNativeFeedAd.getAdListenerForShow(BaiduNativeFeedAd.this)));
                }
                // onAdLoaded fires only when a listener is set; both accessors read the same
                // adListener field.
                if (BaiduNativeFeedAd.getAdListener(BaiduNativeFeedAd.this) != null) {
                    BaiduNativeFeedAd.getAdListenerForLoad(BaiduNativeFeedAd.this).onAdLoaded();
                }
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onNoAd(int code, String msg) {
                // No-fill follows the same path as onNativeFail: build the message, store it, then
                // call onLoadFailed.
                String str = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(BaiduNativeFeedAd.getNoAdLogTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                BaiduNativeFeedAd.setLogTagAfterNoAd(BaiduNativeFeedAd.this, str);
                BaiduNativeFeedAd.retryLoadAfterNoAd(BaiduNativeFeedAd.this);
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onVideoDownloadFailed() {
                // Video download results are only logged and do not change load state.
                AppLogger.info(BaiduNativeFeedAd.getVideoFailLogTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onVideoDownloadSuccess() {
                AppLogger.info(BaiduNativeFeedAd.getVideoSuccessLogTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // showController stays null until a load succeeds, and in that case no listener is
        // attached.
        if (this.showController != null) {
            BaseAdRenderer baseAdRenderer = this.showController;
            // BaiduNativeAd2 was built with the application context, so it receives the showing
            // Activity here.
            if (baseAdRenderer instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) baseAdRenderer).setContext(activity);
            }
            // The dispatcher forwards events to adListener through its superclass and adds a
            // bidding-win report when the ad is shown.
            this.showController.setListener(new AdEventDispatcher(this.adListener, null) { // from class: unnamed.BaiduNativeFeedAd.2
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // biddingSuccess is called only for bidding sources with a stored response,
                    // and passes back the response's own ECPM level.
                    if (BaiduNativeFeedAd.this.isBiddingSource() && BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this) != null) {
                        AppLogger.debug(BaiduNativeFeedAd.getShowLogTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd.this.getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd.getPositionId(BaiduNativeFeedAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                        BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this).biddingSuccess(BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                    }
                }
            });
        }
        // The status is set and afterShow runs even when there was no controller to show.
        this.adStatus = 2;
        afterShow();
    }

    @Override
    public void notifyBiddingFailed(AdLoader adLoader) {
        // The superclass handling runs first; the SDK-level loss report below follows only when a
        // response was loaded.
        super.notifyBiddingFailed(adLoader);
        if (this.nativeResponse != null) {
            // The price description and report map are logged and then passed to biddingFail.
            String describePrice = describePrice();
            HashMap buildReportMap = buildReportMap(adLoader);
            AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + describePrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildReportMap.toString());
            this.nativeResponse.biddingFail(describePrice, buildReportMap);
        }
    }

    @Override
    public boolean isReady() {
        // Adds no Baidu-specific readiness check; the superclass decides.
        return super.isReady();
    }

    @Override
    public Object createTarget() throws Throwable {
        // Reads a field of the stored response by reflection; the call throws if that field is
        // absent.
        return ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Always reports this loader as the FEED source type.
        return AdSourceType.FEED;
    }

    /**
     * These static accessors let the anonymous listeners reach the loader's fields; every log-tag
     * getter returns the same logTag field, and every listener getter returns the same adListener
     * field.
     */
    public static String getBiddingLogTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.logTag;
    }

    public static AdListener getAdListenerForLoad(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.adListener;
    }

    public static AdListener getAdListenerForVideo(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.adListener;
    }

    public static String getElseLogTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.logTag;
    }

    public static String getFailLogTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.logTag;
    }

    public static String getLoadLogTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.logTag;
    }

    public static String getNoAdLogTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.logTag;
    }

    public static NativeResponse getNativeResponse(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.nativeResponse;
    }

    public static AdListener getAdListener(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.adListener;
    }

    public static String getVideoFailLogTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.logTag;
    }

    /**
     * Returns the position id the manager was created with.
     */
    public static String getPositionId(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.positionId;
    }

    public static AdListener getAdListenerForShow(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.adListener;
    }

    public static String getVideoLogTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.logTag;
    }

    public static String getShowLogTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.logTag;
    }

    /**
     * Application context passed to BaiduNativeAd2 at load time, before showAd replaces it with an
     * Activity.
     */
    public static Context getAppContext(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.appContext;
    }

    public static String getVideoSuccessLogTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.logTag;
    }

    /**
     * All three retry helpers call onLoadFailed; they differ only in which callback uses them.
     */
    public static void retryLoadAfterFail(BaiduNativeFeedAd baiduNativeFeedAd) {
        baiduNativeFeedAd.onLoadFailed();
    }

    public static void retryLoadAfterEmpty(BaiduNativeFeedAd baiduNativeFeedAd) {
        baiduNativeFeedAd.onLoadFailed();
    }

    public static void retryLoadAfterNoAd(BaiduNativeFeedAd baiduNativeFeedAd) {
        baiduNativeFeedAd.onLoadFailed();
    }

    /**
     * Returns the value it stores, so callers can assign and use it in one expression.
     */
    public static NativeResponse setNativeResponse(BaiduNativeFeedAd baiduNativeFeedAd, NativeResponse nativeResponse) {
        baiduNativeFeedAd.nativeResponse = nativeResponse;
        return nativeResponse;
    }

    /**
     * The three setLogTag helpers all store their text through setLoadFailMessage.
     */
    public static void setLogTagAfterFail(BaiduNativeFeedAd baiduNativeFeedAd, String str) {
        baiduNativeFeedAd.setLoadFailMessage(str);
    }

    /**
     * This helper and setShowControllerForImage both write the same showController field, so the
     * later load's renderer replaces the earlier one.
     */
    public static BaseAdRenderer setShowController(BaiduNativeFeedAd baiduNativeFeedAd, BaseAdRenderer baseAdRenderer) {
        baiduNativeFeedAd.showController = baseAdRenderer;
        return baseAdRenderer;
    }

    public static void setLogTagAfterEmpty(BaiduNativeFeedAd baiduNativeFeedAd, String str) {
        baiduNativeFeedAd.setLoadFailMessage(str);
    }

    public static BaseAdRenderer setShowControllerForImage(BaiduNativeFeedAd baiduNativeFeedAd, BaseAdRenderer baseAdRenderer) {
        baiduNativeFeedAd.showController = baseAdRenderer;
        return baseAdRenderer;
    }

    /**
     * The caller's double is autoboxed to Double before it is passed to setBidPrice.
     */
    public static void setEcpmLevel(BaiduNativeFeedAd baiduNativeFeedAd, Double d) {
        baiduNativeFeedAd.setBidPrice(d);
    }

    public static void setLogTagAfterNoAd(BaiduNativeFeedAd baiduNativeFeedAd, String str) {
        baiduNativeFeedAd.setLoadFailMessage(str);
    }
}
