/*
 * Loads and shows a splash-screen ad through the Baidu mobile ads SDK, adapting it to the shared
 * loader base class. startLoad builds request parameters from the screen size, creates the
 * SplashAd with an anonymous listener and starts an asynchronous load. The listener then passes
 * SDK events (cache success, present, dismiss, click, failure) to the base class's AdListener,
 * failure and bidding hooks. show, destroy, notifyBiddingFail and createTarget all act on the
 * SplashAd that startLoad stores, so startLoad must run first. The static helpers at the end give
 * the anonymous listener the loader's listener, tag, slot id and SplashAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度开屏广告加载器
 */
public class BaiduSplashLoader extends BaseAdLoader {
    /**
     * Holds the SDK ad created by startLoad, and is replaced on every call to it. It stays null
     * until then: destroy and notifyBiddingFail check for that, but show does not.
     */
    private SplashAd splashAd;

    /**
     * Passes every argument straight to the base class. No SDK object exists until startLoad runs.
     */
    public BaiduSplashLoader(Context context, BaseAdLoader2 platform, PositionConfigBean.PositionConfigItem item, AdListener listener, NativeAdState adState, String tag) {
        super(context, platform, item, listener, adState, tag);
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        // If the held activity is gone, a show failure goes to onShowFailed and the method returns
        // before touching the SDK ad.
        if (activityHolder.getActivity() == null) {
            AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751836072L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Throws NullPointerException if startLoad has not run, because splashAd is still null
        // here.
        splashAd.show(activityHolder.getActivity());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBiddingFail(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.notifyBiddingFail(loader);
        if (splashAd != null) {
            String price = describePrice();
            HashMap reportMap = buildReportMap(loader);
            // Logs the unit id, slot id, price and report map before the same price and map are
            // reported, so the log matches what the SDK receives.
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlatform().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportMap.toString());
            splashAd.biddingFail(price, reportMap);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean ready = super.isReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public void startLoad() {
        long startTime = System.currentTimeMillis();
        // Starts from the base class's request builder, sets height and width to the current
        // screen size in dp, and adds three extra key-value pairs to the request.
        RequestParameters.Builder builder = buildRequestParams().setHeight(context.getResources().getConfiguration().screenHeightDp).setWidth(context.getResources().getConfiguration().screenWidthDp).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The SDK ad is built with the application context, not the loader's context; an activity
        // is supplied only later, in show.
        splashAd = new SplashAd(context.getApplicationContext(), slotId, builder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getTagCacheSuccess(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // For bidding sources, parsePrice turns the SDK's eCPM level string into a number,
                // and that number is reported before onAdLoaded fires. Listeners therefore already
                // have the price when they see the load finish.
                if (isBiddingSource()) {
                    double ecpm = parsePrice(getSplashAd(BaiduSplashLoader.this).getECPMLevel());
                    callReportEcpm(BaiduSplashLoader.this, ecpm);
                }
                // getCacheListener and getLoadListener read the same listener field, so this is a
                // plain null check before onAdLoaded is called.
                if (getCacheListener(BaiduSplashLoader.this) != null) {
                    getLoadListener(BaiduSplashLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdPresent() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getTagPresent(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getPresentCheckListener(BaiduSplashLoader.this) != null) {
                    getExposureListener(BaiduSplashLoader.this).onAdShowed();
                }
                // The null check guards the case where splashAd has not been assigned when the
                // callback arrives.
                if (getSplashAd(BaiduSplashLoader.this) != null) {
                    AppLogger.debug(getTagBidding(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlatform().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotId(BaiduSplashLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSplashAd(BaiduSplashLoader.this).getECPMLevel());
                    // Reports a won bid to the SDK, using the ad's own eCPM level as the price.
                    getSplashAd(BaiduSplashLoader.this).biddingSuccess(getSplashAd(BaiduSplashLoader.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdDismissed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getTagDismissed(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseCheckListener(BaiduSplashLoader.this) != null) {
                    getClosedListener(BaiduSplashLoader.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String message) {
                long startTime = System.currentTimeMillis();
                AppLogger.error(getTagAdFailed(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                callNotifyFailure(BaiduSplashLoader.this, message);
                releaseLoader(BaiduSplashLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getTagClick(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickCheckListener(BaiduSplashLoader.this) != null) {
                    getClickListener(BaiduSplashLoader.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getTagLpClosed(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Sets the SDK app id from the app config's getLastSyncTime value. This happens before
        // load, so the request carries it.
        splashAd.setAppSid(AppCore.getAppConfig().getLastSyncTime());
        // Loading is asynchronous: this returns at once, and results arrive later through the
        // listener methods above.
        splashAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a nested field of the SDK's splash ad object by reflection
        Object inner = ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object target = ReflectUtils.reflect(inner).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * The static helpers from here on let the anonymous listener call base-class members through
     * an explicit loader reference; each one just passes its call on.
     */
    public static void callNotifyFailure(BaiduSplashLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        // Reports the failure message unchanged to the base class's failure handling.
        loader.notifyFailure(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The eCPM value is boxed as a Double here and passed to reportEcpm without change.
     */
    public static void callReportEcpm(BaiduSplashLoader loader, Double ecpm) {
        long startTime = System.currentTimeMillis();
        loader.reportEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void releaseLoader(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        // Called by onAdFailed after notifyFailure; it releases the loader through the base class.
        loader.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared listener field. The getters named for click, exposure, close, present,
     * cache and load all read this same field and differ only in the callback that calls them.
     */
    public static AdListener getClickListener(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the loader's log tag. The tag getters for cache success, present, dismiss, failure,
     * click, bidding and landing-page close all return this one field.
     */
    public static String getTagDismissed(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the current SDK ad, which is null before startLoad. onAdPresent checks it for null
     * before reporting the bid.
     */
    public static SplashAd getSplashAd(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        SplashAd splashAd = loader.splashAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    public static AdListener getExposureListener(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same tag field as the other tag getters; onAdCacheSuccess uses it for its log line.
     */
    public static String getTagCacheSuccess(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same listener field; onAdDismissed uses it to send onAdClosed.
     */
    public static AdListener getClosedListener(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same listener field; onAdPresent uses it only for the null check before notifying.
     */
    public static AdListener getPresentCheckListener(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same listener field; onAdDismissed uses it only for the null check.
     */
    public static AdListener getCloseCheckListener(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same listener field; onAdCacheSuccess uses it only for the null check before onAdLoaded.
     */
    public static AdListener getCacheListener(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same tag field; used only by the landing-page-close log.
     */
    public static String getTagLpClosed(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the slot id inherited from the base class, the same one startLoad passed to the
     * SplashAd constructor.
     */
    public static String getSlotId(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Same tag field; used for the failure log in onAdFailed.
     */
    public static String getTagAdFailed(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same tag field; used for the present log.
     */
    public static String getTagPresent(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same tag field; used for the bidding-success log in onAdPresent.
     */
    public static String getTagBidding(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same listener field; onAdCacheSuccess calls onAdLoaded on it.
     */
    public static AdListener getLoadListener(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same tag field; used for the click log.
     */
    public static String getTagClick(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same listener field; onAdClick uses it only for the null check before onAdClicked.
     */
    public static AdListener getClickCheckListener(BaiduSplashLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
