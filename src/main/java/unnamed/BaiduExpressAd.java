/*
 * Wraps a Baidu express ad for the shared loader base class. requestAd asks BaiduNativeManager for
 * express ads and keeps the first response. For bidding sources it sets a bidding price from that
 * response's eCPM level, then attaches an interaction listener and calls render(). Render success,
 * exposure and click callbacks go to the inherited listener. Each failure path records an error
 * string and then calls handleLoadFailure. showInContainer only works after a response has been
 * stored, and it adds the rendered view to the container that ActivityHolder returns; the static
 * helpers read or write this instance's fields for the anonymous listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 这是一个封装类，用于处理百度广告的加载和展示。
 * 它使用了百度广告SDK，提供了加载、展示、竞价等功能。
 */
public class BaiduExpressAd extends BaseAdLoader {
    /**
     * Compared with getStyleType() in showInContainer. A response of this style gets a view three
     * quarters of the screen wide, while every other style fills the container's width.
     */
    private static final int EXPRESS_STYLE_TYPE = 41;

    /**
     * Null until onNativeLoad stores the first element of a non-empty list. showInContainer,
     * reportBidFailure and the exposure callback check it for null before use. createTarget reads
     * a field from it by reflection.
     */
    private ExpressResponse expressResponse;
    /**
     * One manager per loader instance, bound to the code id the base class holds, and reused by
     * every requestAd call.
     */
    private final BaiduNativeManager nativeManager;

    public BaiduExpressAd(
            Context context,
            BaseAdLoader2 unit,
            PositionConfigBean.PositionConfigItem item,
            AdListener callback,
            NativeAdState subUnit, String ttuid) {
        // Java runs the superclass constructor first, so codeId is already set by the base class
        // when the next line reads it.
        super(context, unit, item, callback, subUnit, ttuid);
        // The manager is tied to the codeId value at construction time, so a later change to
        // codeId does not reach it.
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    // Accessors used by the anonymous listeners below.
    public static String getCodeIdForExposure(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        // Used only in the exposure debug log, next to the unit id and the eCPM level.
        String codeId = baiduExpressAd.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getTagForExposure(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String tag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getListenerForRenderSuccess(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        // Returns whatever listener the base class holds at call time. The render-success callback
        // checks it through a different helper before calling through this one, and both read the
        // same field.
        AdListener listener = baiduExpressAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForLpClosed(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String tag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getListenerForExposureCheck(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduExpressAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Passes the code-and-reason text from onAdRenderFail to the inherited recordLoadError.
     * handleRenderFailure is called right after it, so the text is stored before failure handling
     * runs.
     */
    public static void recordRenderFailMessage(BaiduExpressAd baiduExpressAd, String s) {
        long start = System.currentTimeMillis();
        baiduExpressAd.recordLoadError(s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForNoAd(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String tag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getListenerForClick(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduExpressAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForVideoDownloadFailed(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String tag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * This helper and handleNativeFailure, handleNoAdFailure and handleRenderFailure all make the
     * same call to handleLoadFailure. They differ only in which callback uses them: empty load,
     * native failure, no ad, or render failure.
     */
    public static void handleEmptyLoadFailure(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        baiduExpressAd.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same response it stored, so a caller could chain on it. onNativeLoad ignores the
     * return value and reads the field back through getExpressResponse.
     */
    public static ExpressResponse setExpressResponse(BaiduExpressAd baiduExpressAd, ExpressResponse localExpressResponse) {
        long start = System.currentTimeMillis();
        baiduExpressAd.expressResponse = localExpressResponse;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713751836079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return localExpressResponse;
    }

    /**
     * Used only on the null-or-empty list path of onNativeLoad, just before
     * handleEmptyLoadFailure.
     */
    public static void recordEmptyLoadMessage(BaiduExpressAd baiduExpressAd, String errorMessage) {
        long start = System.currentTimeMillis();
        baiduExpressAd.recordLoadError(errorMessage);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForRenderFail(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String tag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Stores the text built from onNoAd's error code and message through the inherited
     * recordLoadError.
     */
    public static void recordNoAdMessage(BaiduExpressAd baiduExpressAd, String errorMsg) {
        long start = System.currentTimeMillis();
        baiduExpressAd.recordLoadError(errorMsg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForVideoDownloadSuccess(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String tag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForRenderSuccess(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String tag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Takes a boxed Double. The only caller passes a primitive double from parsePrice, which is
     * autoboxed, so that path never passes null.
     */
    public static void applyBiddingPrice(BaiduExpressAd baiduExpressAd, Double price) {
        long start = System.currentTimeMillis();
        baiduExpressAd.setBiddingPrice(price);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleNativeFailure(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        baiduExpressAd.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the log tag for the debug line that comes before biddingSuccess in onAdExposed.
     */
    public static String getTagForBiddingSuccess(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String tag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Called only after getListenerForExposureCheck has returned non-null for the same instance.
     */
    public static AdListener getListenerForExposure(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduExpressAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getListenerForRenderCheck(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduExpressAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getListenerForClickCheck(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        AdListener listener = baiduExpressAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void handleNoAdFailure(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        baiduExpressAd.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Union clicks only produce a log line with this tag. No listener is told about them.
     */
    public static String getTagForUnionClick(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String unionClickTag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unionClickTag;
    }

    /**
     * Reads the field anew on every call. The exposure callback calls this several times in a row,
     * and each call sees the response that is current at that moment.
     */
    public static ExpressResponse getExpressResponse(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        ExpressResponse response = baiduExpressAd.expressResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static void handleRenderFailure(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        baiduExpressAd.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForClick(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String logTag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getTagForNativeFail(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String tag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Stores the text built from onNativeFail's error code and message. handleNativeFailure
     * follows it.
     */
    public static void recordNativeFailMessage(BaiduExpressAd baiduExpressAd, String message) {
        long start = System.currentTimeMillis();
        baiduExpressAd.recordLoadError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForNativeLoad(BaiduExpressAd baiduExpressAd) {
        long start = System.currentTimeMillis();
        String tag = baiduExpressAd.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public void requestAd() {
        long start = System.currentTimeMillis();
        // The parameters come from the base class's builder. This class adds nothing to them.
        RequestParameters requestParams = buildRequestParams().build();
        // The app sid is set on the manager before loadExpressAd is called, so this request is
        // made with that value.
        nativeManager.setAppSid(AppCore.getAppConfig().getLastSyncTime());

        // One anonymous listener per request. Each of its failure callbacks follows the same
        // steps: build the error text, log it, record it, then call handleLoadFailure.
        nativeManager.loadExpressAd(requestParams, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long start1 = System.currentTimeMillis();
                AppLogger.info(getTagForNativeLoad(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a load failure. The method returns early, so
                // expressResponse is not touched and keeps any earlier value.
                if (list == null || list.size() == 0) {
                    recordEmptyLoadMessage(BaiduExpressAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    handleEmptyLoadFailure(BaiduExpressAd.this);
                    long elapsed = System.currentTimeMillis() - start1;
                    if (elapsed > 1713751836084L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept, and any other entries in the list are dropped.
                setExpressResponse(BaiduExpressAd.this, list.get(0));
                // Only bidding sources get a price. parsePrice turns the response's eCPM level
                // string into a double, and applyBiddingPrice hands it to setBiddingPrice.
                if (isBiddingSource()) {
                    double price = parsePrice(getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                    applyBiddingPrice(BaiduExpressAd.this, price);
                }

                // The interaction listener is attached before render() is called below, so this
                // object receives the render success or failure callbacks.
                getExpressResponse(BaiduExpressAd.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdExposed() {
                        long loop = System.currentTimeMillis();
                        AppLogger.error(getTagForExposure(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The listener is tested with one helper and called through another. Both
                        // read the inherited listener field, so onAdShowed runs only when a
                        // listener is set.
                        if (getListenerForExposureCheck(BaiduExpressAd.this) != null) {
                            getListenerForExposure(BaiduExpressAd.this).onAdShowed();
                        }
                        // On exposure, biddingSuccess is sent back to the SDK using the response's
                        // own eCPM level. Because the field is read again for each use, the null
                        // check guards this whole block.
                        if (getExpressResponse(BaiduExpressAd.this) != null) {
                            AppLogger.debug(getTagForBiddingSuccess(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reportEcpm().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForExposure(BaiduExpressAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                            getExpressResponse(BaiduExpressAd.this).biddingSuccess(getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                        }
                        long elapsed = System.currentTimeMillis() - loop;
                        if (elapsed > 1713751836085L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        long loop = System.currentTimeMillis();
                        // Logs only. No listener method is called and no state changes.
                        AppLogger.error(getTagForUnionClick(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long end1 = System.currentTimeMillis();
                        long duration1 = end1 - loop;
                        if (duration1 > 1713751836085L) {
                            System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClick() {
                        long loop = System.currentTimeMillis();
                        // A click is passed on as onAdClicked when a listener is set. Otherwise it
                        // is only logged.
                        AppLogger.error(getTagForClick(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getListenerForClickCheck(BaiduExpressAd.this) != null) {
                            getListenerForClick(BaiduExpressAd.this).onAdClicked();
                        }
                        long end2 = System.currentTimeMillis();
                        long duration2 = end2 - loop;
                        if (duration2 > 1713751836085L) {
                            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        long loop = System.currentTimeMillis();
                        // The rendered width and height are logged only. The view argument is not
                        // kept, because showInContainer asks the response for getExpressAdView
                        // when it is shown.
                        AppLogger.error(getTagForRenderSuccess(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                        // onAdLoaded fires here, after render succeeds, and not when onNativeLoad
                        // receives the list. So the listener only hears about a load once a
                        // rendered view exists.
                        if (getListenerForRenderCheck(BaiduExpressAd.this) != null) {
                            getListenerForRenderSuccess(BaiduExpressAd.this).onAdLoaded();
                        }
                        long end3 = System.currentTimeMillis();
                        long duration3 = end3 - loop;
                        if (duration3 > 1713751836085L) {
                            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String reason, int code) {
                        long loop = System.currentTimeMillis();
                        // The detail is the numeric code, then a fixed separator, then the reason.
                        // For code 5 and reason "x" it reads "5", the separator, then "x". The
                        // same text is logged and recorded.
                        String errorDetail = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                        AppLogger.error(getTagForRenderFail(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorDetail);
                        // The error text is recorded before failure handling is triggered, the
                        // same order used by onNativeFail, onNoAd and the empty-list path.
                        recordRenderFailMessage(BaiduExpressAd.this, errorDetail);
                        handleRenderFailure(BaiduExpressAd.this);
                        long end4 = System.currentTimeMillis();
                        long duration4 = end4 - loop;
                        if (duration4 > 1713751836085L) {
                            System.out.println(duration4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

                // Starts rendering. The outcome arrives later through onAdRenderSuccess or
                // onAdRenderFail on the listener attached above.
                getExpressResponse(BaiduExpressAd.this).render();
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1713751836084L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errorCode, String errorMsg) {
                long start2 = System.currentTimeMillis();
                // Built the same way as the render-failure text: the error code, a separator, then
                // the SDK's message.
                String errorDetail = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                AppLogger.error(getTagForNativeFail(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorDetail);
                recordNativeFailMessage(BaiduExpressAd.this, errorDetail);
                // Called after the message is stored, like every other failure path in this
                // listener.
                handleNativeFailure(BaiduExpressAd.this);
                long elapsed = System.currentTimeMillis() - start2;
                if (elapsed > 1713751836084L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errorCode, String errorMsg) {
                long start2 = System.currentTimeMillis();
                // Built the same way as the other failure texts. A no-ad reply ends in the same
                // record-then-handle steps as a native failure.
                String errorDetail = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                AppLogger.error(getTagForNoAd(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorDetail);
                recordNoAdMessage(BaiduExpressAd.this, errorDetail);
                handleNoAdFailure(BaiduExpressAd.this);
                long end2 = System.currentTimeMillis();
                long duration2 = end2 - start2;
                if (duration2 > 1713751836084L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start2 = System.currentTimeMillis();
                // Logs only. A successful video download changes no state and tells no listener.
                AppLogger.info(getTagForVideoDownloadSuccess(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end2 = System.currentTimeMillis();
                long elapsed = end2 - start2;
                if (elapsed > 1713751836084L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long start2 = System.currentTimeMillis();
                // Logs only. Closing the landing page leaves expressResponse and the listener
                // unchanged.
                AppLogger.info(getTagForLpClosed(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end2 = System.currentTimeMillis();
                long elapsed = end2 - start2;
                if (elapsed > 1713751836084L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long start3 = System.currentTimeMillis();
                // Logs only. A failed video download does not go through recordLoadError or
                // handleLoadFailure, so it is not treated as a load failure.
                AppLogger.info(getTagForVideoDownloadFailed(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end3 = System.currentTimeMillis();
                long elapsed3 = end3 - start3;
                if (elapsed3 > 1713751836084L) {
                    System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showInContainer(Activity activity) {
        long start4 = System.currentTimeMillis();

        // Shows only when a response is stored and the SDK reports it available. Otherwise the
        // else branch reports error -100.
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View expressAdView = expressResponse.getExpressAdView();
            // A missing container or a missing rendered view also reports error -100, so a caller
            // cannot tell this case apart from an unavailable ad by the code.
            if (ActivityHolder.getAdContainer() == null || expressAdView == null) {
                notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // In ViewGroup.LayoutParams, -2 is WRAP_CONTENT and -1 is MATCH_PARENT. For the
                // matching style the width is in integer pixels, multiplied before dividing: a
                // 1080-pixel screen gives 1080*3/4 = 810, and 1081 gives 3243/4 = 810.
                ViewGroup.LayoutParams layoutParams = (expressResponse.getStyleType() == EXPRESS_STYLE_TYPE)
                        ? new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, -2)
                        : new ViewGroup.LayoutParams(-1, -2);
                // The activity is bound before the view is added, so the response already has its
                // interaction activity when the view joins the layout.
                expressResponse.bindInteractionActivity(activity);
                // Android's ViewGroup.addView throws IllegalStateException if the child already
                // has a parent. So a rendered view can be added here only once unless it is
                // removed first.
                ActivityHolder.getAdContainer().addView(expressAdView, layoutParams);
            }
        } else {
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - start4;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportBidFailure(AdLoader loader) {
        long start4 = System.currentTimeMillis();
        // The base class handles the bid loss first. The SDK is told only when a response was
        // stored.
        super.reportBidFailure(loader);

        if (expressResponse != null) {
            // The price text comes from describePrice, and the report map is built from the
            // winning loader passed in. Both go to the debug log and to biddingFail.
            String price = describePrice();
            HashMap reportMap = buildReportMap(loader);
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reportEcpm().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportMap.toString());
            // Passes the losing price and report map to the stored response.
            expressResponse.biddingFail(price, reportMap);
        }
        long elapsed = System.currentTimeMillis() - start4;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long start4 = System.currentTimeMillis();
        // Adds no condition of its own. Readiness is decided entirely by the base class.
        boolean result = super.isReady();
        long elapsed = System.currentTimeMillis() - start4;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object createTarget() throws Throwable {
        long start4 = System.currentTimeMillis();
        // Reads one field from the stored response by reflection, with the field name decoded at
        // run time. If the response or field cannot be resolved, the resulting exception reaches
        // the caller, which the throws clause permits.
        Object adData = ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        long elapsed = System.currentTimeMillis() - start4;
        if (elapsed > 1713751836079L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start6 = System.currentTimeMillis();
        // Every instance reports the FEED source type, whatever the response's style type.
        AdSourceType result = AdSourceType.FEED;
        long end6 = System.currentTimeMillis();
        long duration6 = end6 - start6;
        if (duration6 > 1713751836079L) {
            System.out.println(duration6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
