/*
 * Loads one native feed ad for a position through a BaiduNativeManager and turns the first
 * returned NativeResponse into a BaiduNativeAd4 renderer stored as adDelegate. The load callbacks
 * either record a message and call finish() (empty list, failure, no ad) or store the response,
 * set a bidding price when needed and call onAdLoaded. showAd then binds the renderer to the
 * activity and wraps the listener so that a dispatched event also reports a bidding win.
 * onBiddingFailed reports a loss. Both need a prior successful load, because they read the stored
 * response.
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
 * A concrete loader for one native slot. It reads and writes inherited state such as positionId,
 * tag, context, adListener and adDelegate, and the static helpers at the end expose that state to
 * the anonymous callbacks.
 */
public class BaiduNativeAd extends BaseAdLoader {

    /**
     * Built once in the constructor and reused by every loadAd call on this instance.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Stays null until onNativeLoad receives a non-empty list. After that it holds the first
     * response, which the bidding reports in showAd and onBiddingFailed and the reflection in
     * createTarget all read.
     */
    private NativeResponse nativeResponse;

    public BaiduNativeAd(Context context, BaseAdLoader2 platform, PositionConfigBean.PositionConfigItem config, AdListener adListener, NativeAdState state, String posId) {
        super(context, platform, config, adListener, state, posId);

        // positionId is an inherited field, so it is read only after the superclass constructor
        // has run.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // A fresh set of request parameters is built from the inherited builder on each load.
        RequestParameters requestParameters = buildRequestParams().build();
        // The app sid is set on the manager before each request, taking its value from the app
        // config.
        nativeManager.setAppSid(AppCore.getAppConfig().getLastSyncTime());
        // The result of the request reaches this class only through the callbacks below, not
        // through the return of loadAd. Each outcome ends in one of the helper pairs that set a
        // message and call finish(), or in the onAdLoaded path.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getNativeLoadTag(BaiduNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list are handled alike: a message is recorded, finish()
                // is called and the method returns, so onAdLoaded is never called for them.
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    setNoResponseMessage(BaiduNativeAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishEmptyLoad(BaiduNativeAd.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751836082L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only index 0 is kept. If three responses arrive, the second and third are
                // dropped.
                setNativeResponse(BaiduNativeAd.this, nativeResponses.get(0));
                // For a bidding source, the response's eCPM level string goes through parsePrice
                // and the result is stored as the loader's price. Other sources leave the price
                // unchanged.
                if (isBiddingSource()) {
                    setEcpmPrice(BaiduNativeAd.this, parsePrice(getNativeResponse(BaiduNativeAd.this).getECPMLevel()));
                }
                // 构建交互
                setAdDelegate(BaiduNativeAd.this, new BaiduNativeAd4(getContext(BaiduNativeAd.this), getNativeResponse(BaiduNativeAd.this), getInteractionListener(BaiduNativeAd.this)));
                // getAdListener and getListener both read the same adListener field, so the null
                // check guards the onAdLoaded call made on the next line.
                if (getAdListener(BaiduNativeAd.this) != null) {
                    getListener(BaiduNativeAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836082L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The error text is the numeric code, a decoded separator and the SDK message, in
                // that order. onNoAd builds its text the same way.
                String errorMessage = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(getTag(BaiduNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                // The message is recorded before finish(), the same order as in the empty-list and
                // no-ad paths.
                setFailMessage(BaiduNativeAd.this, errorMessage);
                finishNativeFail(BaiduNativeAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836082L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Mirrors onNativeFail with its own tag and setter helpers. Both of those in turn call
            // the same setMessage and finish() methods.
            @Override
            public void onNoAd(int code, String message) {
                long startTime = System.currentTimeMillis();
                String errorMessage = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(getNoAdTag(BaiduNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                setNoAdMessage(BaiduNativeAd.this, errorMessage);
                finishNoAd(BaiduNativeAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836082L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. No loader state changes on a video download result.
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getVideoSuccessTag(BaiduNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836082L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs the failure. The already loaded response and delegate are left as they
            // are.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AppLogger.error(getVideoFailTag(BaiduNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836082L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Changes no state.
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836082L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works only after a successful load has set adDelegate. Even when it is null,
     * present(activity) is still called.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (adDelegate != null) {
            // Only a BaiduNativeAd4 delegate is told about the activity. Other renderer types keep
            // whatever context they had.
            if ((adDelegate instanceof BaiduNativeAd4)) {
                ((BaiduNativeAd4) adDelegate).setContext(activity);
            }
            // Replaces the renderer's listener on every showAd call. The dispatcher wraps
            // adListener, and its second argument is null.
            adDelegate.setListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void dispatch() {
                    long startTime = System.currentTimeMillis();
                    // The normal event forwarding in super.dispatch() runs first. The bidding-win
                    // report is added after it.
                    super.dispatch();
                    // 竞价广告展示时上报竞价成功
                    if (isBiddingSource() && getNativeResponse(BaiduNativeAd.this) != null) {
                        // Logs the unit id, position id and eCPM level before the win is reported.
                        AppLogger.debug(getInteractionTag(BaiduNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlatform().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId(BaiduNativeAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduNativeAd.this).getECPMLevel());
                        // The win is reported with the response's own eCPM level as the price.
                        getNativeResponse(BaiduNativeAd.this).biddingSuccess(getNativeResponse(BaiduNativeAd.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751836073L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        present(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited readiness result unchanged.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean isReady = super.isReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    /**
     * The superclass handling runs first. A loss is then reported to the SDK only if a response
     * was loaded, and nothing is sent otherwise.
     */
    @Override
    public void onBiddingFailed(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.onBiddingFailed(adLoader);
        if (nativeResponse != null) {
            // The loss price text comes from the inherited describePrice().
            String describePrice = describePrice();
            // A raw HashMap built from the competing loader passed in. It is logged with
            // toString() and then passed to biddingFail together with the price text.
            HashMap reportMap = buildReportMap(adLoader);
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlatform().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + describePrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportMap.toString());
            nativeResponse.biddingFail(describePrice, reportMap);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a field of the stored response by reflection, with the field name decoded at runtime.
     * Any reflection error is thrown to the caller as a Throwable.
     */
    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object targetObject = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return targetObject;
    }

    /**
     * Returns INTERACTION for every instance, whatever the position config says.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Like setFailMessage and setNoResponseMessage, this only calls setMessage. The three names
     * just mark which callback path uses them.
     */
    public static void setNoAdMessage(BaiduNativeAd ad, String type) {
        long startTime = System.currentTimeMillis();
        ad.setMessage(type);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the anonymous callbacks the inherited positionId, for the bidding-win log line.
     */
    public static String getPositionId(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String positionId = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * This helper and getNoAdTag, getVideoFailTag, getNativeLoadTag, getInteractionTag and
     * getVideoSuccessTag all return the same tag field.
     */
    public static String getTag(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the same adListener field as getInteractionListener and getListener.
     */
    public static AdListener getAdListener(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * May return null before a successful load. The showAd dispatcher checks for that, while
     * onNativeLoad reads it only after setting it.
     */
    public static NativeResponse getNativeResponse(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = ad.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Returns the value it was given. onNativeLoad ignores that return value.
     */
    public static NativeResponse setNativeResponse(BaiduNativeAd ad, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        ad.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Takes the boxed Double from parsePrice and passes it to the inherited setter unchanged.
     */
    public static void setEcpmPrice(BaiduNativeAd ad, Double doubleValue) {
        long startTime = System.currentTimeMillis();
        ad.setEcpmPrice(doubleValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls finish() for the no-ad path. finishEmptyLoad and finishNativeFail do exactly the same
     * for their own paths.
     */
    public static void finishNoAd(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.finish();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getNoAdTag(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getVideoFailTag(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getNativeLoadTag(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Provides the listener handed to the BaiduNativeAd4 constructor at load time. It is the same
     * field the load success path notifies.
     */
    public static AdListener getInteractionListener(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used by the onNativeFail path, with text that includes the SDK error code.
     */
    public static void setFailMessage(BaiduNativeAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.setMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used when the load returns no responses. Its message comes only from a decoded constant,
     * with no SDK code.
     */
    public static void setNoResponseMessage(BaiduNativeAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.setMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getInteractionTag(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used only for the onAdLoaded call after getAdListener has checked the same field for null.
     */
    public static AdListener getListener(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Ends a load that returned a null or empty list, right after setNoResponseMessage.
     */
    public static void finishEmptyLoad(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.finish();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoSuccessTag(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Supplies the inherited context to the BaiduNativeAd4 constructor. showAd later swaps in the
     * activity for that renderer.
     */
    public static Context getContext(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        Context context = ad.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Ends a failed load, right after setFailMessage.
     */
    public static void finishNativeFail(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.finish();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the renderer that showAd and the inherited present logic work with, and returns it
     * unchanged. onNativeLoad ignores that return value.
     */
    public static BaseAdRenderer setAdDelegate(BaiduNativeAd ad, BaseAdRenderer delegate) {
        long startTime = System.currentTimeMillis();
        ad.adDelegate = delegate;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delegate;
    }
}
