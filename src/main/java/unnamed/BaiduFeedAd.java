/*
 * Loads one Baidu feed (native) ad for a configured slot and wraps it so the surrounding ad
 * framework can show it. loadAd sends an asynchronous request through the BaiduNativeManager built
 * in the constructor. The SDK callbacks then take one of two paths. On failure or no fill they
 * store a failure message and dispatch a load failure. On success they keep the first
 * NativeResponse, report its price when the source takes part in bidding, wrap it in a
 * BaiduNativeAd4 and tell the listener. When an activity resumes, the wrapper is bound to that
 * activity and reports a bidding win once the ad is shown. reportBiddingFail sends a loss for the
 * stored response instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流
 */
public class BaiduFeedAd extends BaseAdLoader {

    /**
     * Built once per loader from the slot id, so every loadAd call on this instance goes through
     * the same manager.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * First response from the latest successful load, written only through setNativeResponse. It
     * stays null until onNativeLoad receives a non-empty list. The bidding win and loss reports
     * and createTarget all read it.
     */
    private NativeResponse feedResponse;

    /**
     * The base constructor runs first. The manager is then built from this.slotId, the field the
     * superclass holds, rather than from the slotId parameter directly.
     */
    public BaiduFeedAd(Context context, BaseAdLoader2 baseLoader, PositionConfigBean.PositionConfigItem config, AdListener listener, NativeAdState nativeAdState, String slotId) {
        super(context, baseLoader, config, listener, nativeAdState, slotId);
        nativeManager = new BaiduNativeManager(context, this.slotId);
    }

    /**
     * Returns as soon as the request is issued. Results arrive later through the listener below,
     * so nothing about the ad is ready when this method returns.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The request parameters come from the builder that buildRequestParams supplies, built
        // with no extra settings here.
        RequestParameters requestParameters = buildRequestParams().build();
        nativeManager.setAppSid(AppCore.getAppConfig().getLastSyncTime());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int i, String s) {
                long startTime = System.currentTimeMillis();
                // The SDK error code and message are joined into one string. It is used both as
                // the log text and as the stored failure reason.
                String message = i + GEMO.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(BaiduFeedAd.getCodeId(BaiduFeedAd.this), GEMO.decode(new byte[]{}, new byte[]{}) + message);
                // The reason is stored before the failure is dispatched, so anything reading the
                // fail message during dispatch sees this error.
                BaiduFeedAd.setNativeFailReason(BaiduFeedAd.this, message);
                BaiduFeedAd.notifyLoadFailed(BaiduFeedAd.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751836075L) {
                    System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAd.getPlacementKey(BaiduFeedAd.this), GEMO.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as no fill. The fail message is set and a load
                // failure dispatched, and feedResponse and adWrapper keep their previous values.
                if (list == null || list.size() == 0) {
                    BaiduFeedAd.setNoAdMessage(BaiduFeedAd.this, GEMO.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAd.notifyNoAd(BaiduFeedAd.this);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713751836075L) {
                        System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is used; any further entries in the list are ignored.
                NativeResponse response = list.get(0);
                BaiduFeedAd.setNativeResponse(BaiduFeedAd.this, response);
                // The price is reported only for bidding sources. parsePrice turns the ECPM level
                // string from the SDK into a double, which reportEcpm passes to setBiddingEcpm.
                if (BaiduFeedAd.this.isBiddingSource()) {
                    double ecpmDouble = BaiduFeedAd.this.parsePrice(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    BaiduFeedAd.reportEcpm(BaiduFeedAd.this, ecpmDouble);
                }
                // The wrapper gets the loader context, the stored response and adListener;
                // getLoaderConfig returns the listener, not the position config.
                BaiduFeedAd.setAdWrapper(BaiduFeedAd.this, new BaiduNativeAd4(BaiduFeedAd.getContext(BaiduFeedAd.this), BaiduFeedAd.getNativeResponse(BaiduFeedAd.this), BaiduFeedAd.getLoaderConfig(BaiduFeedAd.this)));
                // Both the check and the call read the same adListener field, through
                // getAdCallback and getAdListener. So onAdLoaded runs only when a listener was
                // given.
                if (BaiduFeedAd.getAdCallback(BaiduFeedAd.this) != null) {
                    BaiduFeedAd.getAdListener(BaiduFeedAd.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751836075L) {
                    System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Handled the same way as onNativeFail. The code and message are joined, logged,
            // stored as the fail message and then dispatched as a load failure.
            @Override
            public void onNoAd(int i, String s) {
                long startTime = System.currentTimeMillis();
                String message = i + GEMO.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(BaiduFeedAd.getAdUnitId(BaiduFeedAd.this), GEMO.decode(new byte[]{}, new byte[]{}) + message);
                BaiduFeedAd.setNoAdReason(BaiduFeedAd.this, message);
                BaiduFeedAd.notifyNoAdFail(BaiduFeedAd.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751836075L) {
                    System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The video download result is only logged. It changes no loader state, so a failed
            // video download does not fail a load that already succeeded.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AppLogger.error(BaiduFeedAd.getAdTag(BaiduFeedAd.this), GEMO.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751836075L) {
                    System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAd.getPageId(BaiduFeedAd.this), GEMO.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751836075L) {
                    System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Closing the landing page changes no loader or wrapper state.
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751836075L) {
                    System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When an ad has been wrapped, this points it at the resumed activity and replaces its
     * listener. afterShowAd runs in every case, even when adWrapper is still null.
     */
    @Override
    public void onActivityResume(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (adWrapper != null) {
            // Only a BaiduNativeAd4 wrapper is given the activity; any other renderer type keeps
            // the context it was built with.
            if (adWrapper instanceof BaiduNativeAd4) {
                ((BaiduNativeAd4) adWrapper).setContext(activity);
            }
            // The new dispatcher wraps adListener, so the usual ad events still reach it. Only
            // onAdShowed gains the bidding report.
            adWrapper.setListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    // The superclass forwards the show event first, so the listener hears about
                    // the show before the win is reported to the SDK.
                    super.onAdShowed();
                    // A win is reported only for a bidding source with a stored response.
                    // biddingSuccess is passed the same ECPM level string that was parsed and
                    // reported at load time.
                    if (BaiduFeedAd.this.isBiddingSource() && BaiduFeedAd.getNativeResponse(BaiduFeedAd.this) != null) {
                        AppLogger.debug(BaiduFeedAd.getSceneId(BaiduFeedAd.this), GEMO.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getAdSource().getUnitId() + GEMO.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.getSlotId(BaiduFeedAd.this) + GEMO.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).biddingSuccess(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713751836081L) {
                        System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        afterShowAd();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class handles the loss first. The SDK report is sent only when a response was
     * loaded: it carries the price from describePrice and the map that buildReportMap builds for
     * the winning loader, both also written to the debug log.
     */
    @Override
    public void reportBiddingFail(AdLoader winLoader) {
        long startTime = System.currentTimeMillis();
        super.reportBiddingFail(winLoader);
        if (feedResponse != null) {
            String price = describePrice();
            HashMap result = buildReportMap(winLoader);
            AppLogger.debug(adUnitId, GEMO.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + GEMO.decode(new byte[]{}, new byte[]{}) + slotId + GEMO.decode(new byte[]{}, new byte[]{}) + price + GEMO.decode(new byte[]{}, new byte[]{}) + result.toString());
            feedResponse.biddingFail(price, result);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Readiness comes wholly from the base class; nothing Baidu-specific is checked here.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean ready = super.isReady();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Reads a field of the stored NativeResponse by reflection, with the field name given by
     * GEMO.decode. Any reflection failure is passed to the caller through the throws clause.
     */
    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object target = ReflectUtils.reflect(feedResponse).field(GEMO.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * This loader always reports the FEED source type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * setNoAdMessage, setNativeFailReason and setNoAdReason each call setFailMessage. The names
     * differ only by which callback uses them: the empty list, onNativeFail and onNoAd.
     */
    public static void setNoAdMessage(BaiduFeedAd baiduFeedAd, String s) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setFailMessage(s);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the private feedResponse for the anonymous callback and returns the same value, so a
     * caller could use the result directly.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd baiduFeedAd, NativeResponse nativeResponse) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.feedResponse = nativeResponse;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    public static void setNativeFailReason(BaiduFeedAd baiduFeedAd, String s) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setFailMessage(s);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * notifyNoAdFail, notifyLoadFailed and notifyNoAd each call dispatchLoadFailure. So a no-fill,
     * an SDK failure and an empty list all reach listeners in the same way.
     */
    public static void notifyNoAdFail(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.dispatchLoadFailure();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes a boxed Double; the primitive result of parsePrice is autoboxed at the call in
     * onNativeLoad.
     */
    public static void reportEcpm(BaiduFeedAd baiduFeedAd, Double ecpmDouble) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setBiddingEcpm(ecpmDouble);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the inherited adWrapper that onActivityResume later rebinds, and returns the same
     * renderer.
     */
    public static BaseAdRenderer setAdWrapper(BaiduFeedAd baiduFeedAd, BaseAdRenderer baseAdRenderer) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.adWrapper = baseAdRenderer;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return baseAdRenderer;
    }

    /**
     * Used by onNativeFail after setNativeFailReason has stored the joined error text.
     */
    public static void notifyLoadFailed(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.dispatchLoadFailure();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adUnitId, as do getSceneId, getPlacementKey, getAdUnitId, getCodeId and getAdTag.
     * Every log call in the callbacks is therefore tagged with the ad unit id.
     */
    public static String getPageId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String string = baiduFeedAd.adUnitId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns adListener, the same field that getLoaderConfig and getAdListener return.
     * onNativeLoad uses it only for the null check.
     */
    public static AdListener getAdCallback(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = baiduFeedAd.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns null until a non-empty load has stored a response; the show-time win report checks
     * for that before use.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedAd.feedResponse;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Gives the log tag for the show-time win report in onActivityResume.
     */
    public static String getSceneId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String string = baiduFeedAd.adUnitId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns the base-class context captured at construction. The activity set in
     * onActivityResume replaces it on the wrapper only, not here.
     */
    public static Context getContext(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        Context context = baiduFeedAd.context;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Gives the log tag for the onNativeLoad entry message.
     */
    public static String getPlacementKey(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String string = baiduFeedAd.adUnitId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Gives the log tag for the onNoAd error message.
     */
    public static String getAdUnitId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String string = baiduFeedAd.adUnitId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Despite its name, this returns adListener; BaiduNativeAd4 receives it as its third
     * constructor argument.
     */
    public static AdListener getLoaderConfig(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = baiduFeedAd.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used by onNoAd before notifyNoAdFail, so the failure is dispatched with the joined code and
     * message already stored.
     */
    public static void setNoAdReason(BaiduFeedAd baiduFeedAd, String s) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setFailMessage(s);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used to call onAdLoaded after getAdCallback has confirmed the same field is not null.
     */
    public static AdListener getAdListener(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = baiduFeedAd.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns slotId, which is separate from adUnitId. Only the show-time debug line logs both
     * values together.
     */
    public static String getSlotId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String string = baiduFeedAd.slotId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Used only for the empty or null list case, after setNoAdMessage has stored its message.
     */
    public static void notifyNoAd(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.dispatchLoadFailure();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the log tag for the onNativeFail error message.
     */
    public static String getCodeId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String string = baiduFeedAd.adUnitId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836075L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Gives the log tag for the onVideoDownloadFailed message.
     */
    public static String getAdTag(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String string = baiduFeedAd.adUnitId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836076L) {
            System.out.println(endTime - startTime + GEMO.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }
}
