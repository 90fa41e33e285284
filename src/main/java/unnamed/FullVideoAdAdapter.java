/*
 * Wraps a full-screen video ad from the ad SDK in the BaseAdLoader flow. loadAd builds the SDK ad
 * with an anonymous listener, and each SDK callback is passed on to the shared AdListener or to
 * the base loader's error, retry and price hooks. The listener hears about a successful load only
 * after the video has been cached; a load or cache failure records the error and then continues
 * with loadNext. The fullScreenAd field is the one piece of state shared by loading, showing,
 * bidding reports and createTarget, so loadAd must run before showAd. Each static helper reads one
 * inherited field or forwards one call, wrapped in the same timing check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度全屏视频广告
 */
public class FullVideoAdAdapter  extends BaseAdLoader{
    /**
     * Null until loadAd runs. loadAd sets it before calling load(), so every SDK callback, bidding
     * report and createTarget call sees the ad of the latest request. Each call to loadAd replaces
     * it with a new ad object.
     */
    private FullScreenVideoAd fullScreenAd;

    /**
     * Passes every argument to BaseAdLoader unchanged. No SDK object is created here; that happens
     * in loadAd.
     */
    public FullVideoAdAdapter(Context context, BaseAdLoader2 platform, PositionConfigBean.PositionConfigItem platformCofByPlatformId, AdListener adListener, NativeAdState adState, String posId2) {
        super(context, platform, platformCofByPlatformId, adListener, adState, posId2);
    }

    /**
     * Called by onAdFailed to hand control to loadNext after recordError has stored the failure.
     * Its only effect is that forwarding call.
     */
    public static void invokeLoad(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis();
        // Prints the elapsed milliseconds only when the call took longer than the fixed threshold.
        // The same block appears in every method below and never changes a return value or the
        // call it wraps.
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns the inherited logTag for the close log in onAdClose. Every getLogTag helper reads
     * this same field, so all callbacks log under one tag.
     */
    public static String getLogTagClose(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Forwards to loadNext exactly as invokeLoad does. onVideoDownloadFailed calls it after
     * reportError, so a failed video cache also moves on to the next load.
     */
    public static void invokeLoadRetry(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Tag for the debug line in onAdShow that logs the unit id, the position id and the ECPM level
     * before biddingSuccess is reported.
     */
    public static String getLogTagShowAd(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Returns the inherited adListener. onAdClose null-checks this value before getListenerClosed
     * reads the same field to call onAdClosed, so the check covers that call.
     */
    public static AdListener getListener(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Log tag used by onAdSkip; it reads the same logTag field as the other tag helpers.
     */
    public static String getLogTagSkip(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Returns adListener for the click callback. onAdClick reaches this only after
     * getListenerExists has returned non-null for the same field.
     */
    public static AdListener getListenerClick(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns the ad built by loadAd, or null before it. onAdShow null-checks it;
     * onVideoDownloadSuccess reads it directly because loadAd assigns the field before load()
     * starts the callbacks.
     */
    public static FullScreenVideoAd getFullScreenAd(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        FullScreenVideoAd fullScreenAd = adapter.fullScreenAd;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return fullScreenAd;
    }

    /**
     * Null-check half of the play-completion relay. getListenerPlayDone then reads the same
     * adListener field to call onVideoFinish.
     */
    public static AdListener getListenerPlay(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static String getLogTagShow(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Null-check half of the show relay. getListenerShowCall reads the same field to call
     * onAdShowed.
     */
    public static AdListener getListenerShow(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Null-check half of the loaded relay in onVideoDownloadSuccess, paired with getListenerLoad.
     */
    public static AdListener getListenerLoaded(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Log tag for the cache-success message in onVideoDownloadSuccess.
     */
    public static String getLogTagVideo(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Returns adListener so onAdSkip can call onSkippedVideo, after getListenerSkipCheck has
     * null-checked the same field.
     */
    public static AdListener getListenerSkip(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Log tag for the error line written when the SDK reports a failed video download.
     */
    public static String getLogTagDownloadFail(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Passes the SDK's failure message to handleLoadError. onAdFailed calls it before invokeLoad,
     * so the failure is on record before loadNext runs.
     */
    public static void recordError(FullVideoAdAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.handleLoadError(message);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Log tag for onAdLoaded, which only logs and does not notify the listener.
     */
    public static String getLogTagLoaded(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Returns adListener so onAdClose can call onAdClosed once getListener has shown it is
     * non-null.
     */
    public static AdListener getListenerClosed(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Same forwarding to handleLoadError as recordError. onVideoDownloadFailed uses it with its
     * own fixed message instead of an SDK message.
     */
    public static void reportError(FullVideoAdAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.handleLoadError(message);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns adListener for the onAdShowed call in onAdShow, after getListenerShow's null check.
     */
    public static AdListener getListenerShowCall(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Null-check half of the click relay in onAdClick.
     */
    public static AdListener getListenerExists(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Null-check half of the skip relay in onAdSkip.
     */
    public static AdListener getListenerSkipCheck(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns logTag; playCompletion uses it for its log line despite the name.
     */
    public static String getLogTagClick(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Returns the inherited posId, the same value loadAd passes to the SDK ad. onAdShow uses it
     * for its debug line.
     */
    public static String getPosId(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String posId = adapter.posId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return posId;
    }

    /**
     * Returns adListener so onVideoDownloadSuccess can send onAdLoaded after getListenerLoaded's
     * null check.
     */
    public static AdListener getListenerLoad(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static String getLogTag(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Returns adListener so playCompletion can send onVideoFinish.
     */
    public static AdListener getListenerPlayDone(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Log tag for the error line in onAdFailed, which also carries the SDK message.
     */
    public static String getLogTagFail(FullVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Passes a parsed price to updateEcpm. It is called only from onVideoDownloadSuccess, only for
     * bidding sources, and before the listener is told the ad loaded.
     */
    public static void setEcpm(FullVideoAdAdapter adapter, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.updateEcpm(ecpm);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Creates a new SDK ad for posId with a listener bound to this adapter, stores it, sets
     * request parameters and the app sid, then starts the load. Results come back only through the
     * listener callbacks.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The anonymous listener reaches adapter state only through FullVideoAdAdapter.this and
        // the static helpers. The final false argument is handed to the SDK constructor as is.
        FullScreenVideoAd fullScreenVideoAd = new FullScreenVideoAd(this.context, this.posId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            /**
             * 广告被点击
             */
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(FullVideoAdAdapter.getLogTag(FullVideoAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                // getListenerExists and getListenerClick read the same adListener field, so a null
                // listener means the click is only logged.
                if (FullVideoAdAdapter.this.getListenerExists(FullVideoAdAdapter.this) != null) {
                    FullVideoAdAdapter.this.getListenerClick(FullVideoAdAdapter.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713751836081L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            /**
             * 广告关闭时回调
             */
            @Override
            public void onAdClose(float closeFloat) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(FullVideoAdAdapter.getLogTagClose(FullVideoAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                // Close is forwarded as onAdClosed only when a listener is set; otherwise it is
                // just logged.
                if (FullVideoAdAdapter.this.getListener(FullVideoAdAdapter.this) != null) {
                    FullVideoAdAdapter.this.getListenerClosed(FullVideoAdAdapter.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713751836081L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            /**
             * 广告数据加载失败
             *
             * @param message 错误信息
             */
            @Override
            public void onAdFailed(String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The SDK message is appended to the log line and then passed on as the error
                // text.
                AppLogger.error(FullVideoAdAdapter.getLogTagFail(FullVideoAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]) + message);
                // Order matters: the error goes to handleLoadError first, and only then does
                // invokeLoad call loadNext to continue loading.
                FullVideoAdAdapter.this.recordError(FullVideoAdAdapter.this, message);
                FullVideoAdAdapter.this.invokeLoad(FullVideoAdAdapter.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713751836082L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            /**
             * 广告数据加载成功
             */
            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs. The listener's onAdLoaded is held back until onVideoDownloadSuccess,
                // so a caller is never told an ad is loaded while its video is still uncached.
                AppLogger.info(FullVideoAdAdapter.getLogTagLoaded(FullVideoAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713751836082L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            /**
             * 广告展示时被调用
             */
            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(FullVideoAdAdapter.getLogTagShow(FullVideoAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                // Display is forwarded as onAdShowed before any bidding report is sent.
                if (FullVideoAdAdapter.this.getListenerShow(FullVideoAdAdapter.this) != null) {
                    FullVideoAdAdapter.this.getListenerShowCall(FullVideoAdAdapter.this).onAdShowed();
                }
                // Display counts as a won bid. The ad's own ECPM level is logged with the unit id
                // and posId, then reported back through biddingSuccess. Without an ad object this
                // step is skipped.
                if (FullVideoAdAdapter.this.getFullScreenAd(FullVideoAdAdapter.this) != null) {
                    AppLogger.debug(FullVideoAdAdapter.this.getLogTagShowAd(FullVideoAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]) + FullVideoAdAdapter.this.getPlatform().getUnitId() + StringDecoder.decode(new byte[0], new byte[0]) + FullVideoAdAdapter.this.getPosId(FullVideoAdAdapter.this) + StringDecoder.decode(new byte[0], new byte[0]) + FullVideoAdAdapter.this.getFullScreenAd(FullVideoAdAdapter.this).getECPMLevel());
                    FullVideoAdAdapter.this.getFullScreenAd(FullVideoAdAdapter.this).biddingSuccess(FullVideoAdAdapter.this.getFullScreenAd(FullVideoAdAdapter.this).getECPMLevel());
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713751836081L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            /**
             * 广告跳过回调
             */
            @Override
            public void onAdSkip(float skipFloat) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(FullVideoAdAdapter.getLogTagSkip(FullVideoAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                // A skip is forwarded as onSkippedVideo only when a listener is set.
                if (FullVideoAdAdapter.this.getListenerSkipCheck(FullVideoAdAdapter.this) != null) {
                    FullVideoAdAdapter.this.getListenerSkip(FullVideoAdAdapter.this).onSkippedVideo();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713751836082L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            /**
             * 视频缓存失败
             */
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Cache failure is logged at error level, the same level as a data-load failure.
                AppLogger.error(FullVideoAdAdapter.getLogTagDownloadFail(FullVideoAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                // A failed cache is handled like a load failure: a fixed message goes to
                // handleLoadError and loadNext follows, so this ad never sends onAdLoaded.
                FullVideoAdAdapter.this.reportError(FullVideoAdAdapter.this, StringDecoder.decode(new byte[0], new byte[0]));
                FullVideoAdAdapter.this.invokeLoadRetry(FullVideoAdAdapter.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713751836082L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            /**
             * 视频缓存成功
             */
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(FullVideoAdAdapter.getLogTagVideo(FullVideoAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                // For bidding sources, the ECPM level from the SDK ad is turned into a number by
                // parsePrice and stored through updateEcpm. This runs before the listener is
                // notified, so the price is already set when onAdLoaded arrives. Non-bidding
                // sources keep whatever price the base loader holds.
                if (FullVideoAdAdapter.this.isBiddingSource()) {
                    FullVideoAdAdapter.this.setEcpm(FullVideoAdAdapter.this, FullVideoAdAdapter.this.parsePrice(FullVideoAdAdapter.this.getFullScreenAd(FullVideoAdAdapter.this).getECPMLevel()));
                }

                // This is where the load success reaches the listener, not in onAdLoaded.
                if (FullVideoAdAdapter.this.getListenerLoaded(FullVideoAdAdapter.this) != null) {
                    FullVideoAdAdapter.this.getListenerLoad(FullVideoAdAdapter.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713751836082L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            /**
             * 视频播放完成
             */
            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(FullVideoAdAdapter.getLogTagClick(FullVideoAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                if (FullVideoAdAdapter.this.getListenerPlay(FullVideoAdAdapter.this) != null) {
                    // Video completion is forwarded as onVideoFinish when a listener is set.
                    FullVideoAdAdapter.this.getListenerPlayDone(FullVideoAdAdapter.this).onVideoFinish();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713751836082L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }, false);
        // Assigned before setRequestParameters and load, so callbacks started by load read this ad
        // rather than null or the previous one.
        this.fullScreenAd = fullScreenVideoAd;
        // Parameters come from buildRequestParams and are built and set before load, so they apply
        // to this request.
        fullScreenVideoAd.setRequestParameters(buildRequestParams().build());
        // The value from getLastSyncTime on AppCore's config is passed to setAppSid unchanged,
        // before load.
        this.fullScreenAd.setAppSid(AppCore.getAppConfig().getLastSyncTime());
        // Starts the request. loadAd then finishes its timing check; load results arrive later
        // through the listener.
        this.fullScreenAd.load();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Requires loadAd to have run, since fullScreenAd is used here without a null check. The
        // SDK shows the ad it already loaded.
        this.fullScreenAd.show();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * bidding模式下上报竞价失败
     */
    @Override
    public void reportBiddingFail(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base report always runs first. The SDK report below runs only when an ad object
        // exists.
        super.reportBiddingFail(adLoader);
        if (this.fullScreenAd != null) {
            // describePrice supplies the price text and buildReportMap builds the details from the
            // given loader. Both are written to the debug log and then passed together to
            // biddingFail.
            String ecpm = describePrice();
            HashMap buildReportMap = buildReportMap(adLoader);
            AppLogger.debug(this.logTag, StringDecoder.decode(new byte[0], new byte[0]) + getPlatform().getUnitId() + StringDecoder.decode(new byte[0], new byte[0]) + this.posId + StringDecoder.decode(new byte[0], new byte[0]) + ecpm + StringDecoder.decode(new byte[0], new byte[0]) + buildReportMap.toString());
            this.fullScreenAd.biddingFail(ecpm, buildReportMap);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Readiness comes entirely from the base loader; no SDK state is checked here.
        boolean isReady = super.isReady();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return isReady;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Identifies this loader to the shared ad code as the full-video kind.
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adSourceType;
    }

    /**
     * Reads a field of fullScreenAd and then a field of that value, and returns the inner object.
     * The field names come from decoded strings. Any reflection failure propagates to the caller
     * through the declared Throwable.
     */
    @Override
    public Object createTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // reads a nested field of the SDK ad object by reflection
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenAd).field(StringDecoder.decode(new byte[0], new byte[0])).get()).field(StringDecoder.decode(new byte[0], new byte[0])).get();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751836076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return obj;
    }
}
