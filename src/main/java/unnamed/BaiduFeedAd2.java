/*
 * Loads one feed ad through BaiduNativeManager, wraps the first returned response in a
 * BaiduNativeAd2 renderer, and shows it into the container held by nativeAdState. loadAd sends a
 * request sized to the screen width with a 16:9 height. Its anonymous FeedAdListener reaches this
 * loader's inherited fields and setters through the public static helpers: it stores the response,
 * sets eCPM for bidding sources, and signals success or failure. showAd is meant to follow a
 * successful load; it rebinds the renderer to the showing activity and reports a bidding win once
 * the ad is shown, while onLoaderBidFail reports a loss. The nativeResponse field is the state
 * shared by loading, showing, bid reporting and createTarget.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd2 extends BaseAdLoader {

    /**
     * Created once in the constructor from the inherited placeId, so changing placeId after
     * construction does not change which placement this manager requests.
     */
    private final BaiduNativeManager baiduNativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list. showAd's win report,
     * onLoaderBidFail and createTarget all read it afterwards, so each checks or relies on a
     * successful load having happened first.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, BaseAdLoader2 parentManager, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener outAdListener, NativeAdState nativeAdState, String unitId) {
        super(context, parentManager, positionConfigItem, outAdListener, nativeAdState, unitId);
        // placeId is inherited state, read only after super(...) returns, so it must already hold
        // its value by then.
        baiduNativeManager = new BaiduNativeManager(context, placeId, true);
    }

    // Static accessors used by the anonymous listeners below.
    public static void recordError(BaiduFeedAd2 ad, String message) {
        // Stores the message via setErrorMessage. recordFailure and recordNoAdReason do exactly
        // the same, so the three differ only by call site: onNoAd, onNativeFail and the empty-list
        // branch.
        long time1 = System.currentTimeMillis();
        ad.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited logTag. getFailLogTag, getNoAdLogTag, getVideoFailLogTag,
     * getLoadLogTag, getClickLogTag and getVideoSuccessLogTag return the same field, so every
     * listener log line carries one tag.
     */
    public static String getBidLogTag(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getFailLogTag(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener as it is at call time. getAdListenerForLoad and getAdListenerForCheck
     * read the same field, so a listener swapped after loadAd is still the one notified.
     */
    public static AdListener getAdListener(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Read only by the win log in showAd's onAdShowed override.
     */
    public static String getPlaceId(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        String id = ad.placeId;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Replaces any response from an earlier load and returns the argument unchanged.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd2 ad, NativeResponse response) {
        long time1 = System.currentTimeMillis();
        ad.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Passes the parsed price to setEcpm; onNativeLoad calls this only when isBiddingSource() is
     * true.
     */
    public static void reportEcpm(BaiduFeedAd2 ad, Double ecpm) {
        long time1 = System.currentTimeMillis();
        ad.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls notifyLoadFailed, as do markLoadFailed and markVideoFailed, so a no-ad reply, an empty
     * list and an SDK failure all end in the same failure path.
     */
    public static void markNoAd(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        ad.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String getNoAdLogTag(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getAdListenerForLoad(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getVideoFailLogTag(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getLoadLogTag(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the context given at construction; the renderer is built with it at load time and
     * only gets the activity later in showAd.
     */
    public static Context getContext(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        Context adContext = ad.context;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adContext;
    }

    public static void recordFailure(BaiduFeedAd2 ad, String message) {
        long time1 = System.currentTimeMillis();
        ad.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void recordNoAdReason(BaiduFeedAd2 ad, String message) {
        long time1 = System.currentTimeMillis();
        ad.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String getClickLogTag(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getAdListenerForCheck(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void markLoadFailed(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        ad.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoSuccessLogTag(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Null before a successful load or when the loader is reused before loadAd succeeds.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        NativeResponse response = ad.nativeResponse;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static void markVideoFailed(BaiduFeedAd2 ad) {
        long time1 = System.currentTimeMillis();
        ad.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the renderer that showAd later configures and shows; returns the argument.
     */
    public static BaseAdRenderer setAdHandler(BaiduFeedAd2 ad, BaseAdRenderer handler) {
        long time1 = System.currentTimeMillis();
        ad.adHandler = handler;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * Sends one request and returns without waiting; every outcome arrives later through the
     * listener below.
     */
    @Override
    public void loadAd() {
        // Height is the width divided by 16/9 and truncated. For example, a width of 1080 gives
        // 1080 / 1.777… = 607.5, which becomes 607.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        float scale = 16 / 9F;
        int screenHeight = (int) (screenWidth / scale);
        RequestParameters requestParameters = buildRequestParams()
                .setWidth(screenWidth)
                .setHeight(screenHeight)
                .build();
        // Set on every call, just before the request goes out, so a changed app config value takes
        // effect on the next loadAd.
        baiduNativeManager.setAppSid(AppCore.getAppConfig().getLastSyncTime());
        long time1 = System.currentTimeMillis();
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long time2 = System.currentTimeMillis();
                AppLogger.info(getLoadLogTag(BaiduFeedAd2.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failure: the reason is stored first so
                // listeners can read it, then notifyLoadFailed runs. The early return keeps
                // list.get(0) from running on an empty list.
                if (null == list || list.size() == 0) {
                    recordNoAdReason(BaiduFeedAd2.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    markLoadFailed(BaiduFeedAd2.this);
                    long elapsed = System.currentTimeMillis() - time2;
                    if (elapsed > 1713751836076L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // 信息流广告加载完成
                setNativeResponse(BaiduFeedAd2.this, list.get(0));
                // Only the first response is kept and any extra entries are ignored. The price
                // comes from getECPMLevel and is set only for bidding sources, so other sources
                // keep whatever eCPM the base class holds.
                if (isBiddingSource()) {
                    double price = parsePrice(getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    reportEcpm(BaiduFeedAd2.this, price);
                }
                // The renderer captures the construction context and the current adListener;
                // showAd later replaces the context with the showing activity.
                setAdHandler(BaiduFeedAd2.this, new BaiduNativeAd2(getContext(BaiduFeedAd2.this), getNativeResponse(BaiduFeedAd2.this), getAdListener(BaiduFeedAd2.this)));
                // This code expects the SDK's response to be an XAdNativeResponse. Any other
                // NativeResponse type throws ClassCastException here, before onAdLoaded is
                // reached.
                XAdNativeResponse adData = (XAdNativeResponse) getNativeResponse(BaiduFeedAd2.this);
                // 提前下载视频素材
                adData.preloadVideoMaterial();
                // onAdLoaded fires only after the response, price and renderer are in place, so a
                // listener that calls showAd straight away finds them set.
                if (getAdListenerForCheck(BaiduFeedAd2.this) != null) {
                    getAdListenerForLoad(BaiduFeedAd2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - time2;
                if (elapsed > 1713751836076L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                long time2 = System.currentTimeMillis();
                // Joins the SDK error code and message into one string. That string is logged,
                // stored with setErrorMessage, and then reported through notifyLoadFailed.
                String errorMessage = i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(getFailLogTag(BaiduFeedAd2.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
                recordFailure(BaiduFeedAd2.this, errorMessage);
                markVideoFailed(BaiduFeedAd2.this);
                long elapsed = System.currentTimeMillis() - time2;
                if (elapsed > 1713751836076L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long time2 = System.currentTimeMillis();
                // Same handling as onNativeFail: the joined code and message are stored before
                // notifyLoadFailed, so a failure callback can read the reason.
                String errorMessage = i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(getNoAdLogTag(BaiduFeedAd2.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
                recordError(BaiduFeedAd2.this, errorMessage);
                markNoAd(BaiduFeedAd2.this);
                long elapsed = System.currentTimeMillis() - time2;
                if (elapsed > 1713751836076L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long time2 = System.currentTimeMillis();
                // Only logs; the loader's state and listener are left untouched, whatever happens
                // with the video material.
                AppLogger.info(getVideoSuccessLogTag(BaiduFeedAd2.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - time2;
                if (elapsed > 1713751836076L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long time2 = System.currentTimeMillis();
                // Only logs; a failed video download does not undo a load already reported through
                // onAdLoaded.
                AppLogger.info(getVideoFailLogTag(BaiduFeedAd2.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - time2;
                if (elapsed > 1713751836076L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long time2 = System.currentTimeMillis();
                // Only logs when the landing page closes; nothing is forwarded to adListener.
                AppLogger.info(getClickLogTag(BaiduFeedAd2.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - time2;
                if (elapsed > 1713751836076L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long time1 = System.currentTimeMillis();
        // With no state or no container there is nowhere to render. The show is reported as a load
        // failure, and the error message is set before notifyLoadFailed so listeners see it.
        if (nativeAdState == null || nativeAdState.getAdContainer() == null) {
            AppLogger.error(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            setErrorMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            notifyLoadFailed();
            long elapsed = System.currentTimeMillis() - time1;
            if (elapsed > 1713751836084L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // If no renderer was set (load never succeeded), listener wiring is skipped, but
        // showAdInternal still runs below.
        if (adHandler != null) {
            // Rebinds the renderer from the load-time context to the activity that is showing the
            // ad.
            if (adHandler instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) adHandler).setContext(activity);
            }
            // Wraps adListener so outside callbacks still arrive. The override calls
            // super.onAdShowed first, so the outer listener hears about the show before the bid
            // result is sent.
            adHandler.setListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    long time2 = System.currentTimeMillis();
                    super.onAdShowed();
                    // 竞价结果回传
                    if (isBiddingSource() && getNativeResponse(BaiduFeedAd2.this) != null) {
                        // For a bidding source the win is reported with the response's own ECPM
                        // level as the price. This happens on each onAdShowed the renderer
                        // delivers, and only while a response exists.
                        AppLogger.debug(getBidLogTag(BaiduFeedAd2.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getSourceConfig().getUnitId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getPlaceId(BaiduFeedAd2.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAd2.this).biddingSuccess(getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - time2;
                    if (elapsed > 1713751836081L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Runs in every case that has a container, with or without a renderer.
        showAdInternal();
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs super first, then reports a loss only if a load succeeded: describePrice() is passed as
     * the price and buildReportMap(loser) as the extra data. With no response nothing is sent to
     * the SDK.
     */
    @Override
    public void onLoaderBidFail(AdLoader loser) {
        long time1 = System.currentTimeMillis();
        super.onLoaderBidFail(loser);
        // 竞价结果回传
        if (nativeResponse != null) {
            String win = describePrice();
            HashMap map = buildReportMap(loser);
            AppLogger.debug(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getSourceConfig().getUnitId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placeId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + win + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
            nativeResponse.biddingFail(win, map);
        }
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports support for bidding, whatever the response or configuration.
     */
    @Override
    public boolean isBiddingSupported() {
        long time1 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Delegates unchanged to the base readiness check.
     */
    @Override
    public boolean isReady() {
        long time1 = System.currentTimeMillis();
        boolean result = super.isReady();
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads a private field of nativeResponse by reflection through ReflectUtils. It depends on a
     * successful load having set nativeResponse, and reflection errors propagate to the caller as
     * the declared Throwable.
     */
    @Override
    public Object createTarget() throws Throwable {
        long time1 = System.currentTimeMillis();
        Object object = ReflectUtils.reflect(nativeResponse).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Always reports FEED as the source type, independent of the loaded response.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long time1 = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - time1;
        if (elapsed > 1713751836084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
