/*
 * Adapts a Baidu express interstitial ad to the app's loader base class. loadAd builds an
 * ExpressInterstitialAd for the configured unit, registers a callback object and starts the
 * request; showAd later displays the ad if the SDK reports it ready. The SDK callbacks run in an
 * anonymous listener that reaches the inherited adKey, the inherited listener and the expressAd
 * field through static accessors, each of which reads one field or forwards one call. A successful
 * load is reported to the listener from the video-download callback, not from onADLoaded, while a
 * failure or a no-fill both record the error and trigger a reload.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduInterstitialAd extends BaseAdLoader {

    /**
     * Holds the SDK ad object built by the latest loadAd call. It stays null until then, which is
     * why showAd and onBiddingFailed test it before use, and each new loadAd replaces the previous
     * instance.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Keeps no state of its own; every argument goes to the base loader, which supplies the
     * context, unitId, adKey and listener used below.
     */
    public BaiduInterstitialAd(Context context,
                               BaseAdLoader2 platform,
                               PositionConfigBean.PositionConfigItem positionConfig,
                               AdListener listener,
                               NativeAdState nativeAdState,
                               String mediaId
    ) {
        super(context, platform, positionConfig, listener, nativeAdState, mediaId);
    }

    /**
     * Starts an asynchronous load and returns before any ad is available; the outcome arrives only
     * through the listener registered here.
     */
    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // A fresh SDK object is created on every call, bound to the unitId inherited from the base
        // loader.
        expressAd = new ExpressInterstitialAd(context, unitId);
        // The app sid and the callback object are both set before setRequestParameters and load,
        // so they are in place before the request begins.
        expressAd.setAppSid(AppCore.getAppConfig().getLastSyncTime());
        // Each callback first logs under the loader's adKey. Only onAdClick, onADExposed,
        // onAdClose and onVideoDownloadSuccess reach the external listener. Only
        // onADExposureFailed, onAdFailed, onNoAd and onVideoDownloadSuccess act on the loader
        // itself. The remaining callbacks only log.
        expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onAdClick() {
                long start = System.currentTimeMillis();
                AppLogger.info(getClickKey(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The null test guards against an absent listener; getClickCheckListener and
                // getClickListener read the same listener field, so the test and the call see the
                // same object.
                if (getClickCheckListener(BaiduInterstitialAd.this) != null) {
                    getClickListener(BaiduInterstitialAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                // This timing check prints only when the elapsed milliseconds exceed the fixed
                // threshold; it has no effect on the callback's outcome, and the same pattern
                // closes every method in the class.
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposed() {
                long start = System.currentTimeMillis();
                AppLogger.info(getAdKey(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exposure is forwarded as onAdExposure only when a listener is set;
                // getExposeCheckListener and getExposeListener both read the same field.
                if (getExposeCheckListener(BaiduInterstitialAd.this) != null) {
                    getExposeListener(BaiduInterstitialAd.this).onAdExposure();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposureFailed() {
                long start = System.currentTimeMillis();
                // A failed exposure is reported as error code -100 through notifyError, with no
                // reload, unlike the load failures handled further down.
                notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                long start = System.currentTimeMillis();
                // onADLoaded only logs and does not tell the listener. The listener learns of a
                // successful load in onVideoDownloadSuccess, so any change to when a load counts
                // as done belongs there.
                AppLogger.info(getLoadedKey(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long start = System.currentTimeMillis();
                // Cache outcomes are only logged; neither onAdCacheFailed nor onAdCacheSuccess
                // reaches the listener or changes loader state.
                AppLogger.info(getCacheFailKey(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long start = System.currentTimeMillis();
                AppLogger.info(getCacheSuccessKey(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose() {
                long start = System.currentTimeMillis();
                AppLogger.info(getCloseKey(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Close follows the same guard: getCloseListener and getEventListener both return
                // the listener field, and onAdClosed is sent only when it is non-null.
                if (getCloseListener(BaiduInterstitialAd.this) != null) {
                    getEventListener(BaiduInterstitialAd.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                long start = System.currentTimeMillis();
                AppLogger.info(getFailKey(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The SDK's code and message are recorded first and the reload is requested
                // second, so the failure is stored before the next attempt starts; onNoAd runs the
                // same sequence.
                reportAdFailed(BaiduInterstitialAd.this, code, message);
                reloadAd(BaiduInterstitialAd.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                // A landing-page close is only logged and does not reach the listener.
                AppLogger.info(getLpClosedKey(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long start = System.currentTimeMillis();
                AppLogger.info(getNoAdKey(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A no-fill is handled exactly like onAdFailed: reportNoAd and reportAdFailed both
                // call recordFailure, and reloadAfterNoAd and reloadAd both call reload.
                reportNoAd(BaiduInterstitialAd.this, code, message);
                reloadAfterNoAd(BaiduInterstitialAd.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                // A failed video download is only logged; this callback neither reports an error
                // nor reloads.
                AppLogger.info(getVideoFailKey(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                // For bidding sources, the SDK's eCPM level string is parsed into a price and
                // stored through updateEcpm. This happens before the listener hears of the load,
                // so the price is already set when onAdLoaded runs.
                if (isBiddingSource()) {
                    double price = parsePrice(getExpressAd(BaiduInterstitialAd.this).getECPMLevel());
                    setEcpm(BaiduInterstitialAd.this, price);
                }
                // The load is announced through onAdLoaded only when a listener is present; this
                // is the only place in the class that calls onAdLoaded.
                if (getLoadCheckListener(BaiduInterstitialAd.this) != null) {
                    AppLogger.info(getAdKeyForLoad(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    getLoadListener(BaiduInterstitialAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Request parameters come from the base loader's builder; load then starts the request,
        // whose outcome arrives through the callbacks above.
        expressAd.setRequestParameters(buildRequestParams().build());
        expressAd.load();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited adKey for the log line in onVideoDownloadSuccess. Every key accessor
     * in the class returns this same field and differs only in which callback calls it.
     */
    public static String getAdKeyForLoad(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        String adKey = baiduInterstitialAd.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Returns the inherited listener for onAdClose. Like the other listener accessors it reads the
     * field directly, so it may return null, and each caller tests for that first.
     */
    public static AdListener getEventListener(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Listener accessor used in onVideoDownloadSuccess to call onAdLoaded after
     * getLoadCheckListener has confirmed the listener is non-null.
     */
    public static AdListener getLoadListener(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Listener accessor used in onAdClick after the null test made through getClickCheckListener.
     */
    public static AdListener getClickListener(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Key accessor for the onVideoDownloadFailed log line.
     */
    public static String getVideoFailKey(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        String adKey = baiduInterstitialAd.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Key accessor for the cache-success log line.
     */
    public static String getCacheSuccessKey(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        String adKey = baiduInterstitialAd.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Key accessor for the landing-page-close log line.
     */
    public static String getLpClosedKey(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        String adKey = baiduInterstitialAd.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Exposes the private expressAd field to the anonymous listener, which reads the eCPM level
     * from it. The accessor returns the field's current value, so after a second loadAd it gives
     * the newer object, not necessarily the one whose callback is running.
     */
    public static ExpressInterstitialAd getExpressAd(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        ExpressInterstitialAd expressAd = baiduInterstitialAd.expressAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expressAd;
    }

    /**
     * Null-test half of the close pair; it returns the same listener as getEventListener.
     */
    public static AdListener getCloseListener(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Key accessor for the cache-failure log line.
     */
    public static String getCacheFailKey(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        String adKey = baiduInterstitialAd.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Key accessor for the onADLoaded log line.
     */
    public static String getLoadedKey(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        String adKey = baiduInterstitialAd.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Call half of the exposure pair, used after getExposeCheckListener has returned non-null.
     */
    public static AdListener getExposeListener(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used by onNoAd; it calls the base loader's reload, the same call that reloadAd makes for
     * onAdFailed.
     */
    public static void reloadAfterNoAd(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        baiduInterstitialAd.reload();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null-test half of the exposure pair.
     */
    public static AdListener getExposeCheckListener(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null-test half of the click pair.
     */
    public static AdListener getClickCheckListener(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Key accessor for the close log line.
     */
    public static String getCloseKey(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        String adKey = baiduInterstitialAd.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Passes the SDK failure code and message to the base loader's recordFailure; reportNoAd makes
     * the identical call, so both outcomes are recorded alike.
     */
    public static void reportAdFailed(BaiduInterstitialAd baiduInterstitialAd, int code, String message) {
        long start = System.currentTimeMillis();
        baiduInterstitialAd.recordFailure(code, message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by onAdFailed to start another load through the base loader's reload.
     */
    public static void reloadAd(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        baiduInterstitialAd.reload();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Key accessor for the click log line.
     */
    public static String getClickKey(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        String adKey = baiduInterstitialAd.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Forwards the parsed price to the base loader's updateEcpm; the primitive double returned by
     * parsePrice is boxed into this Double parameter.
     */
    public static void setEcpm(BaiduInterstitialAd baiduInterstitialAd, Double ecpm) {
        long start = System.currentTimeMillis();
        baiduInterstitialAd.updateEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Key accessor for the onAdFailed log line.
     */
    public static String getFailKey(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        String adKey = baiduInterstitialAd.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Key accessor for the onNoAd log line.
     */
    public static String getNoAdKey(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        String adKey = baiduInterstitialAd.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Records a no-fill through the same recordFailure call that reportAdFailed uses.
     */
    public static void reportNoAd(BaiduInterstitialAd baiduInterstitialAd, int code, String message) {
        long start = System.currentTimeMillis();
        baiduInterstitialAd.recordFailure(code, message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Key accessor for the exposure log line.
     */
    public static String getAdKey(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        String adKey = baiduInterstitialAd.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Null-test half of the load pair; onAdLoaded is sent only when this returns non-null.
     */
    public static AdListener getLoadCheckListener(BaiduInterstitialAd baiduInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // The ad is shown only when an SDK object exists and reports itself ready. Calling this
        // before loadAd, or before the SDK is ready, yields notifyError with code -100 instead, so
        // the caller gets an error callback rather than an exception.
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBiddingFailed(AdLoader winnerLoader) {
        long start = System.currentTimeMillis();
        // The base loader handles the lost auction first, and only then is the SDK told. If loadAd
        // never ran, expressAd is null and only the base handling happens.
        super.onBiddingFailed(winnerLoader);
        if (expressAd != null) {
            // The reason comes from describePrice and the map from buildReportMap for the winning
            // loader. Both are logged alongside the platform's unit id and this loader's unitId,
            // then passed unchanged to biddingFail.
            String reason = describePrice();
            HashMap<String, Object> map = buildReportMap(winnerLoader);
            AppLogger.debug(adKey, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getPlatform().getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            expressAd.biddingFail(reason, map);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        // Readiness is decided entirely by the base loader; the SDK's own isReady is consulted
        // only inside showAd.
        boolean ready = super.isReady();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public Object createTarget() throws Throwable {
        // The result depends on the SDK object's private layout. Both field names come from
        // StringDecoder, and if either field is absent the reflection call fails, with the failure
        // reaching the caller as declared by the Throwable in the signature.
        long start = System.currentTimeMillis();
        // Reaches the SDK's inner ad object through two nested private fields
        Object target = ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Always reports INTERACTION, whatever configuration was passed to the constructor.
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836074L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
