/*
 * Wraps a com.qq.e UnifiedBannerView as a bidding ad. finishLoad builds the view for the current
 * Activity with a listener that passes exposure, click, close and load events to the shared
 * AdListener, and reports eCPM and extra info when the ad arrives. Load failures go through
 * dismiss and recordFailure, with the loadFailed flag keeping onNoAD from reporting more than
 * once. After bidding, the two notify methods pass prices to the view, and attachBanner puts it
 * into the state's container and ties its removal to destroy. The static accessors give the
 * anonymous listener access to instance fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 优量汇横幅广告实现类
 */
public class UnifiedBannerAd extends BiddingRewardAd {

    private UnifiedBannerView bannerView;
    /**
     * Set true the first time onNoAD is handled and never reset here, so any later onNoAD only
     * logs.
     */
    private boolean loadFailed;

    public UnifiedBannerAd(Context context, BaseAdLoader2 loader, PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdListener listener, NativeAdState state, String adName) {
        super(context, loader, positionConfigItem, listener, state, adName);
    }

    @Override
    public void finishLoad() {
        // The view constructors need an Activity. Without one the load ends here through dismiss
        // and recordFailure, and bannerView stays null, so the notify, attach and destroy methods
        // skip the view later.
        if (getActivity() == null) {
            String errorMsg = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
            AppLogger.info(logTag, errorMsg);
            dismiss();
            recordFailure(errorMsg);
            // The toast shows only in debug mode and carries adName with the same message that was
            // logged.
            if (AppCore.getAppConfig().isDebugMode()) {
                Toast.makeText(context, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + adName + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedBannerADListener unifiedADListener = new UnifiedBannerADListener() {

            @Override
            public void onADExposure() {
                if (getExposureListener(UnifiedBannerAd.this) != null) {
                    UnifiedBannerAd.getExposureTarget(UnifiedBannerAd.this).onExposure();
                }
            }

            @Override
            public void onADClosed() {
                if (getCloseListener(UnifiedBannerAd.this) != null) {
                    UnifiedBannerAd.getCloseTarget(UnifiedBannerAd.this).onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication() {
                // 离开应用时无需处理
            }

            @Override
            public void onADReceive() {
                // Price and level are reported before onAdLoaded fires, so by the time the loaded
                // listener runs the price has already been passed on.
                reportPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                setExtraData(bannerView.getExtraInfo());
                if (getLoadedListener(UnifiedBannerAd.this) != null) {
                    UnifiedBannerAd.getLoadedTarget(UnifiedBannerAd.this).onAdLoaded();
                }
            }

            @Override
            public void onADClicked() {
                if (getClickListener(UnifiedBannerAd.this) != null) {
                    UnifiedBannerAd.getClickTarget(UnifiedBannerAd.this).onAdClicked();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // The error code is logged on every call, repeated ones included.
                AppLogger.info(UnifiedBannerAd.getLogTag(UnifiedBannerAd.this), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                if (!UnifiedBannerAd.isLoadFailed(UnifiedBannerAd.this)) {
                    // Behind the loadFailed guard, one load yields at most one tracking call,
                    // dismissal and failure record; the flag is set last, after all three.
                    sendTrackingUrl("", 0, 3);
                    dismissBase(UnifiedBannerAd.this);
                    reportFailure(UnifiedBannerAd.this, adError.getErrorCode() + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    setLoadFailed(UnifiedBannerAd.this, true);
                }
            }
        };
        Activity activityRef = getActivity();
        // A non-empty extraParam selects the five-argument constructor with null as its fourth
        // argument; an empty or null one selects the three-argument form.
        if (TextUtils.isEmpty(extraParam)) {
            bannerView = new UnifiedBannerView(activityRef, posId, unifiedADListener);
        } else {
            bannerView = new UnifiedBannerView(activityRef, posId, unifiedADListener, null, extraParam);
        }
        // The refresh value is set before loadAD, so it is in place when loading starts.
        bannerView.setRefresh(0);
        bannerView.loadAD();
    }

    @Override
    public void notifyBidFailed() {
        // Returns quietly when finishLoad never built the view; otherwise this ad's own price goes
        // to sendWinNotification.
        if (bannerView == null) {
            return;
        }
        bannerView.sendWinNotification(price);
    }

    @Override
    public void notifyBidSuccess(String winId, int secondPrice) {
        if (bannerView == null) {
            return;
        }
        // Logs unit id, posId, winId and secondPrice, then hands secondPrice, reason 1 and winId
        // to sendLossNotification.
        AppLogger.debug(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + getLoader().getUnitId()
                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + posId
                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + winId
                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + secondPrice);
        bannerView.sendLossNotification(secondPrice, 1, winId);
    }

    @Override
    public Object getAdJson() throws Throwable {
        // Delegates to extractAdJson, so the same reflection rules and exceptions apply.
        JSONObject adJson = extractAdJson();
        return adJson;
    }

    public JSONObject extractAdJson() throws Throwable {
        // Reads ten private fields in a chain by reflection, each looked up on the class,
        // superclass or grand-superclass of the previous object as written. A null link makes the
        // next getClass throw, and a field that is absent or named differently also fails; the
        // throws clause passes either to the caller. bannerView must already exist, so this only
        // works after a successful finishLoad.
        Object viewDelegate = ReflectUtils2.getFieldValue(bannerView, bannerView.getClass(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        Object delegateAdapter = ReflectUtils2.getFieldValue(viewDelegate, viewDelegate.getClass().getSuperclass().getSuperclass(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        Object adapterTarget = ReflectUtils2.getFieldValue(delegateAdapter, delegateAdapter.getClass(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        Object targetAd = ReflectUtils2.getFieldValue(adapterTarget, adapterTarget.getClass(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        Object adCore = ReflectUtils2.getFieldValue(targetAd, targetAd.getClass().getSuperclass(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        Object coreModule = ReflectUtils2.getFieldValue(adCore, adCore.getClass(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        Object moduleHolder = ReflectUtils2.getFieldValue(coreModule, coreModule.getClass(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        Object holderInner = ReflectUtils2.getFieldValue(moduleHolder, moduleHolder.getClass(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        Object jsonOwner = ReflectUtils2.getFieldValue(holderInner, holderInner.getClass().getSuperclass(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        JSONObject adJson = (JSONObject) ReflectUtils2.getFieldValue(jsonOwner, jsonOwner.getClass().getSuperclass(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        return adJson;
    }

    @Override
    public void destroy() {
        // super.destroy runs before the view is destroyed. The remove listener bound in
        // attachBanner also calls destroy, so it can run more than once.
        super.destroy();
        AppLogger.info(null, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void attachBanner(Activity activity) {
        if (bannerView == null) {
            return;
        }
        // The parent check stops a repeated attach from adding the view twice or binding a second
        // remove listener. A null state or container skips attaching entirely.
        if (state != null && state.getContainer() != null
                && bannerView.getParent() == null) {
            state.getContainer().addView(bannerView);
            RemoveViewHelper.bindRemoveListener(state.getContainer(), bannerView, this::destroy);
        }
    }

    @Override
    public boolean canShow() {
        // Always true, whether or not an ad has loaded.
        return true;
    }

    /**
     * Each listener getter returns the same listener field. They differ only in which callback
     * uses them for its null check and call.
     */
    public static AdListener getLoadedListener(UnifiedBannerAd o) {
        return o.listener;
    }

    public static AdListener getClickListener(UnifiedBannerAd o) {
        return o.listener;
    }

    public static AdListener getLoadedTarget(UnifiedBannerAd o) {
        return o.listener;
    }

    public static AdListener getExposureListener(UnifiedBannerAd o) {
        return o.listener;
    }

    public static String getLogTag(UnifiedBannerAd o) {
        return o.logTag;
    }

    public static UnifiedBannerView getBannerView(UnifiedBannerAd o) {
        return o.bannerView;
    }

    /**
     * Assigns the flag and returns the value it was set to.
     */
    public static boolean setLoadFailed(UnifiedBannerAd o, boolean b) {
        return o.loadFailed = b;
    }

    public static AdListener getCloseListener(UnifiedBannerAd o) {
        return o.listener;
    }

    public static AdListener getExposureTarget(UnifiedBannerAd o) {
        return o.listener;
    }

    public static AdListener getCloseTarget(UnifiedBannerAd o) {
        return o.listener;
    }

    public static void reportFailure(UnifiedBannerAd o, String s) {
        o.recordFailure(s);
    }

    public static boolean isLoadFailed(UnifiedBannerAd o) {
        return o.loadFailed;
    }

    public static AdListener getClickTarget(UnifiedBannerAd o) {
        return o.listener;
    }

    public static void dismissBase(UnifiedBannerAd o) {
        o.dismiss();
    }
}
