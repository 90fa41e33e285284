/*
 * Loads and shows a full-screen video ad through the ad SDK for a bidding-capable position, and
 * passes SDK events on to the single AdListener inherited from the base classes. finishLoad builds
 * an AdSlot with buildAdSlot7 and requests the ad. On success the returned ad is kept in
 * fullScreenVideoAd and an interaction listener is built and attached; on failure the adapter is
 * marked failed and the error text is recorded. showAd and getExtraInfo both work on that stored
 * ad, so they depend on the success callback having run first. The static getters let the
 * anonymous callbacks read the inherited tag, posId, codeId, listener, nativeAdState and
 * appContext fields, and getAdUnitId builds a bidding token from the same slot settings used for
 * loading.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

import java.util.Map;

/**
 * 穿山甲全屏广告
 */
public class TTFullScreenVideoAdapter extends BiddingAdBase {

    /**
     * Null until onFullScreenVideoAdLoad stores the SDK's ad, and onError leaves it untouched.
     * showAd checks it for null, but getExtraInfo starts its reflection chain here directly, so
     * that method must only be called after a successful load.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built anew on each successful load and attached to the ad at once. showAd attaches this same
     * field again before showing, so it has to be assigned before any caller reacts to onAdLoaded.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Hands every argument unchanged to BiddingAdBase; the fields the static getters read
     * (listener, posId, codeId, tag, nativeAdState, appContext) are inherited rather than declared
     * here.
     */
    public TTFullScreenVideoAdapter(Context context, BaseAdLoader2 loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener biddingAdListener, NativeAdState nativeAdState, String posId) {
        super(context, loader, positionConfigItem, biddingAdListener, nativeAdState, posId);
    }

    @Override
    public void finishLoad() {
        // Each method here takes startTime, computes its own elapsed time at the end, and prints
        // it only when that exceeds the fixed threshold in its if test; the pattern repeats in
        // every method and never changes what a method returns.
        long startTime = System.currentTimeMillis();
        //step2:创建TTAdNative对象，用于调用广告请求接口
        TTAdNative mTTAdNative = getAdNative();
        // buildAdSlot7 carries codeId, any adMarkup and the shared request parameters. getAdUnitId
        // builds an equal slot for its token, so any change to buildAdSlot7 alters both the load
        // request and the bidding token.
        AdSlot adSlot = buildAdSlot7();
        //step4:请求广告，结果回调
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Failure path: the adapter is first put into its failed state through releaseAd, and
            // only then is the error text recorded. No ad reference or interaction listener is set
            // on this path.
            @Override
            public void onError(int code, String message) {
                // This startTime shadows the one declared in finishLoad, which an anonymous class
                // allows, so the timing covers this callback alone and not the wait since the
                // request.
                long startTime = System.currentTimeMillis();
                // The unqualified toString() resolves to the anonymous listener object, not the
                // adapter. The logged line joins that text with posId, codeId, the numeric code
                // and the message, separated by StringDecoder strings.
                AppLogger.error(getErrorTag(TTFullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId(TTFullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(TTFullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // releaseAd only calls onLoadFailed on the adapter.
                releaseAd(TTFullScreenVideoAdapter.this);
                // The int code is turned into text by string concatenation, so code 5 with message
                // m becomes "5", then the StringDecoder separator, then m, stored through
                // recordError.
                setErrorMessage(TTFullScreenVideoAdapter.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836310L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getLoadTag(TTFullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadId(TTFullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadCodeId(TTFullScreenVideoAdapter.this));
                // The ad is stored first so that getMediaExtraInfo, the listener wiring below, and
                // later showAd and getExtraInfo calls all use this same instance.
                fullScreenVideoAd = ad;
                Map<String, Object> params = fullScreenVideoAd.getMediaExtraInfo();
                // The media extra map reaches the inherited handleCallbackParams before onAdLoaded
                // fires, so whatever it records is already in place when the listener learns of
                // success.
                handleCallbackParams(params);
                //step5:设置下载回调的监听器
                fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                //step6:设置视频交互的监听器
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    // Tells the listener the ad is showing when one is set, then calls
                    // AdSdkHelper.init in every case: with the scene id from nativeAdState when
                    // that object exists, otherwise with an empty string.
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getShowTag(TTFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowId(TTFullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowCodeId(TTFullScreenVideoAdapter.this));
                        // getShowCallback and getShowHandler both return the listener field, so
                        // this null test guards the onAdShowed call on the next line.
                        if (getShowCallback(TTFullScreenVideoAdapter.this) != null) {
                            getShowHandler(TTFullScreenVideoAdapter.this).onAdShowed();
                        }
                        if (getBidBean(TTFullScreenVideoAdapter.this) != null) {
                            // getBidBean and getBidInfo read the same nativeAdState, so getSceneId
                            // is reached only when that object is non-null.
                            AdSdkHelper.getInstance(getContext(TTFullScreenVideoAdapter.this)).init(getBidInfo(TTFullScreenVideoAdapter.this).getSceneId());
                        } else {
                            AdSdkHelper.getInstance(getContext(TTFullScreenVideoAdapter.this)).init("");
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713751836331L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Only the video bar click is forwarded, as onAdClicked. The null test and the
                    // call go through two getters that return the same listener field.
                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getClickTag(TTFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getClickListener(TTFullScreenVideoAdapter.this) != null) {
                            getClickCallback(TTFullScreenVideoAdapter.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713751836331L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // On close the listener receives beforeAdClosed and then onAdClosed, in that
                    // order, and both happen only when a listener is set.
                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getCloseTag(TTFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getAdCallback(TTFullScreenVideoAdapter.this) != null) {
                            getCloseHandler(TTFullScreenVideoAdapter.this).beforeAdClosed();
                            getCloseListener(TTFullScreenVideoAdapter.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713751836331L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Completion tells the listener onVideoFinish when one is set, then releases
                    // AdSdkHelper regardless. The release uses the same appContext that onAdShow
                    // passed to getInstance before calling init, because getAppContext and
                    // getContext return the same field.
                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getVideoCompleteTag(TTFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCompleteListener(TTFullScreenVideoAdapter.this) != null) {
                            getVideoCompleteListener(TTFullScreenVideoAdapter.this).onVideoFinish();
                        }
                        AdSdkHelper.getInstance(getAppContext(TTFullScreenVideoAdapter.this)).release();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713751836331L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A skip is forwarded as onSkippedVideo on the listener when one is set. This
                    // callback does not release AdSdkHelper.
                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getSkipTag(TTFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getSkipListener(TTFullScreenVideoAdapter.this) != null) {
                            getSkipCallback(TTFullScreenVideoAdapter.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713751836331L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded fires. showAd attaches this same
                // field again, so a show started from inside onAdLoaded still delivers these
                // callbacks.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // Success is reported last, after the ad, media info, download listener and
                // interaction listener are all in place. getLoadCallback and getLoadListener
                // return the same field.
                if (getLoadCallback(TTFullScreenVideoAdapter.this) != null) {
                    getLoadListener(TTFullScreenVideoAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836310L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Both cache overloads are overridden, as the @Override marks show. This one ignores
            // the ad and only times itself.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836310L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs that the video is cached. Load success was already reported from
            // onFullScreenVideoAdLoad, and no state in this adapter changes here.
            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getVideoCachedTag(TTFullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836310L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors like this one let the anonymous callbacks read inherited fields through
     * TTFullScreenVideoAdapter.this. getPosId, getShowId and getLoadId all return posId.
     */
    public static String getPosId(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * getCodeId, getLoadCodeId and getShowCodeId all return codeId, the same value buildAdSlot7
     * passes to setCodeId.
     */
    public static String getCodeId(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Every AdListener getter in this class returns the one inherited listener field. A null check
     * through one getter and a call through another therefore test and use the same object.
     */
    public static AdListener getLoadCallback(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getAdCallback(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getLoadListener(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getShowCallback(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Every String tag getter here, including the error, load, show, click, close, skip, cached
     * and complete variants, returns the same inherited tag field, so all log lines from this
     * adapter share one tag.
     */
    public static String getVideoCompleteTag(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * getAppContext and getContext both return appContext, an Application, which the callbacks
     * pass to AdSdkHelper.getInstance.
     */
    public static Application getAppContext(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        Application value = adapter.appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getClickTag(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getShowId(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Only calls onLoadFailed on the given adapter; onError uses it to mark the load as failed
     * before recording the error.
     */
    public static void releaseAd(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.onLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getBidInfo and getBidBean both return nativeAdState, the object passed to the constructor.
     */
    public static NativeAdState getBidInfo(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NativeAdState value = adapter.nativeAdState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static NativeAdState getBidBean(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NativeAdState value = adapter.nativeAdState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getErrorTag(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getShowTag(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Passes the text to the inherited recordError; onError calls this after releaseAd has marked
     * the failure.
     */
    public static void setErrorMessage(TTFullScreenVideoAdapter adapter, String recordError) {
        long startTime = System.currentTimeMillis();
        adapter.recordError(recordError);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadId(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getLoadCodeId(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getCloseListener(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getVideoCompleteListener(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getLoadTag(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getCloseTag(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getSkipTag(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getCloseHandler(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getVideoCachedTag(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getClickCallback(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getSkipCallback(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getShowHandler(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getCompleteListener(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getSkipListener(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getShowCodeId(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String value = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static Application getContext(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        Application value = adapter.appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener getClickListener(TTFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener value = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 构建广告请求参数 AdSlot
     *
     * @return AdSlot
     */
    public final AdSlot buildAdSlot7() {
        long startTime = System.currentTimeMillis();
        // The express view size is fixed at 500 by 500 and deep links are allowed; the orientation
        // value 1 is passed to the builder unchanged.
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // TextUtils.isEmpty is true for both null and zero length, so withBid is applied only when
        // adMarkup holds at least one character; otherwise the slot is built without bid markup.
        if (!TextUtils.isEmpty(adMarkup)) {
            slotBuilder.withBid(adMarkup);
        }
        // applyAdRequestParams runs after the fixed settings and before build, so whatever it sets
        // on the builder ends up in the returned slot.
        applyAdRequestParams(slotBuilder);
        AdSlot slot = slotBuilder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public boolean isSupportBidding() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // When no ad has loaded yet or activity is null, the method returns without showing
        // anything, raising an error or firing any callback.
        if (fullScreenVideoAd != null && activity != null) {
            //设置下载的监听
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
            //设置广告的交互监听回调
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            //该方法直接展示广告
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取竞价 token
     *
     * @return String
     */
    @Override
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        // Returns a bidding token from the SDK ad manager, not a unit id. A fresh AdSlot from
        // buildAdSlot7 is built for it, so the token request carries the same codeId and request
        // parameters as a later load; true and 8 are passed as given.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), true, 8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object fieldValue = ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object nestedValue = ReflectUtils.reflect(fieldValue).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // The cast fails with ClassCastException if the method returns anything other than a
        // JSONObject; a null result passes the cast and is returned as null.
        JSONObject result = (JSONObject) ReflectUtils.reflect(nestedValue).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
