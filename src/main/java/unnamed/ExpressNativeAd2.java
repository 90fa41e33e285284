/*
 * Wraps one bidding native express ad from the ByteDance open ad SDK. finishLoad requests a single
 * ad using the slot from buildAdSlot8, keeps the first ad returned and calls render, so onAdLoaded
 * reaches the listener only after onRenderSuccess has stored the rendered view and its size. show
 * then sets the listeners again and wires a dislike callback that removes the ad view and reports
 * a close. It then places the stored view in a new centered FrameLayout inside the container of
 * nativeAdState. The load callbacks write the fields that show reads, so show attaches no view
 * until a render has succeeded; destroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressNativeAd2 extends BiddingAdBase {

    /**
     * The first ad from the latest load; null until a load returns ads, and null again after
     * destroy.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Rendered size in pixels, set in onRenderSuccess; while either is zero, show adds the view
     * with default layout params.
     */
    public int adWidth;
    public int adHeight;
    public View adView;

    /**
     * Kept so show can set the same listener on expressAd again.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public ExpressNativeAd2(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfig, AdListener adCallback, NativeAdState nativeAdState, String tag) {
        super(context, baseAdLoader, positionConfig, adCallback, nativeAdState, tag);
    }

    // Static accessors used by the SDK callbacks below.
    public static String getTag(ExpressNativeAd2 ad) {
        return ad.tag;
    }

    /**
     * Stores the message through setErrorMessage; the tag field is not changed.
     */
    public static void setTag(ExpressNativeAd2 ad, String message) {
        ad.setErrorMessage(message);
    }

    /**
     * This getter and the other Callback, Ref and Holder getters all return the same adCallback,
     * so a null check through one getter guards a call through another.
     */
    public static AdListener getShowCallback(ExpressNativeAd2 ad) {
        return ad.adCallback;
    }

    public static AdListener getAdCallback(ExpressNativeAd2 ad) {
        return ad.adCallback;
    }

    /**
     * notifyRenderFailed, notifyLoadFailed and notifyEmptyLoad all end in onLoadFailed, so load
     * errors, empty results and render failures look the same to the caller.
     */
    public static void notifyRenderFailed(ExpressNativeAd2 ad) {
        ad.onLoadFailed();
    }

    public static String getTagValue(ExpressNativeAd2 ad) {
        return ad.tag;
    }

    public static AdListener getCloseCallback(ExpressNativeAd2 ad) {
        return ad.adCallback;
    }

    public static void notifyLoadFailed(ExpressNativeAd2 ad) {
        ad.onLoadFailed();
    }

    public static AdListener getClickCallback(ExpressNativeAd2 ad) {
        return ad.adCallback;
    }

    public static void notifyEmptyLoad(ExpressNativeAd2 ad) {
        ad.onLoadFailed();
    }

    public static AdListener getClickCallbackRef(ExpressNativeAd2 ad) {
        return ad.adCallback;
    }

    public static AdListener getCloseCallbackRef(ExpressNativeAd2 ad) {
        return ad.adCallback;
    }

    public static String getRenderTag(ExpressNativeAd2 ad) {
        return ad.tag;
    }

    public static AdListener getShowCallbackRef(ExpressNativeAd2 ad) {
        return ad.adCallback;
    }

    public static void setRenderError(ExpressNativeAd2 ad, String message) {
        ad.setErrorMessage(message);
    }

    public static String getLoadTag(ExpressNativeAd2 ad) {
        return ad.tag;
    }

    public static AdListener getShowCallbackHolder(ExpressNativeAd2 ad) {
        return ad.adCallback;
    }

    @Override
    public void finishLoad() {
        AdSlot slot = buildAdSlot8();
        getAdNative().loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // The error code is put before the SDK message and recorded before the failure is
                // reported.
                setTag(ExpressNativeAd2.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                AppLogger.error(getTagValue(ExpressNativeAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                notifyLoadFailed(ExpressNativeAd2.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
                // A null or empty list counts as a failed load, but no error message is recorded
                // for it.
                if (ttNativeExpressAds == null || ttNativeExpressAds.isEmpty()) {
                    notifyEmptyLoad(ExpressNativeAd2.this);
                    return;
                }
                AppLogger.info(getLoadTag(ExpressNativeAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used; the slot asks for one through setAdCount(1).
                expressAd = ttNativeExpressAds.get(0);

                // The media extra info is handed on before any listener is attached.
                handleCallbackParams(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new AppDownloadListener());
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (getClickCallbackRef(ExpressNativeAd2.this) != null) {
                            getClickCallback(ExpressNativeAd2.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (getShowCallbackHolder(ExpressNativeAd2.this) != null) {
                            getShowCallbackRef(ExpressNativeAd2.this).onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        AppLogger.error(getRenderTag(ExpressNativeAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        setRenderError(ExpressNativeAd2.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        notifyRenderFailed(ExpressNativeAd2.this);
                    }

                    @Override
                    public void onRenderSuccess(View view, float adWidth, float adHeight) {
                        ExpressNativeAd2.this.adView = view;
                        // The float sizes from the SDK pass through SizeUtils2.spToPx and are
                        // stored as ints, which show uses as layout params.
                        ExpressNativeAd2.this.adWidth = SizeUtils2.spToPx(adWidth);
                        ExpressNativeAd2.this.adHeight = SizeUtils2.spToPx(adHeight);

                        AppLogger.info(getTag(ExpressNativeAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getShowCallback(ExpressNativeAd2.this) != null) {
                            getAdCallback(ExpressNativeAd2.this).onAdLoaded();
                        }
                    }

                };
                // The listener has to be set before render(), or the render callbacks would have
                // no receiver.
                expressAd.setExpressInteractionListener(interactionListener);
                //先执行render，然后再回调onRenderSuccess，渲染成功后再调用onAdLoaded
                expressAd.render();
            }
        });
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Walks two nested fields and one method of the SDK ad by reflection and casts the result
        // to JSONObject; returns null before a load, and any reflection or cast failure propagates
        // as a Throwable.
        JSONObject infoObj = expressAd == null ? null :
                (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return infoObj;
    }

    @Override
    public void destroy() {
        // Clearing expressAd makes a later show skip listener setup and makes getExtraInfo return
        // null.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public final AdSlot buildAdSlot8() {
        // 320 is used when there is no container or its inner width is not yet positive, as before
        // layout. Example: width 1080 with padding 30 on each side gives 1020, which is passed to
        // dpToPx.
        int expressWidth = 320;
        if (nativeAdState != null && nativeAdState.getContainer() != null) {
            ViewGroup container = nativeAdState.getContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                expressWidth = SizeUtils2.dpToPx(containerWidth);
            }
        }
        AdSlot.Builder build = new AdSlot.Builder()
                .setCodeId(unitId)
                .setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, 0)
                .setImageAcceptedSize(640, 320);
        // With a non-empty adMarkup the bid response is attached to the request; otherwise the ad
        // is loaded by unitId alone.
        if (!TextUtils.isEmpty(adMarkup)) {
            build.withBid(adMarkup);
        }
        // Extra request settings are applied last, after the size and count set above.
        applyAdRequestParams(build);
        return build.build();
    }

    @Override
    public void show(Activity activity) {
        // Without an activity the dislike callback cannot be registered, so the call logs and
        // attaches nothing.
        if (activity == null) {
            AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (expressAd != null) {
            // The listeners are set again on every show.
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int index, String enforce, boolean b1) {
                    // A dislike choice detaches the express ad view before the close is reported.
                    if (expressAd != null) {
                        ViewUtils2.remove(expressAd.getExpressAdView());
                    }
                    if (getCloseCallback(ExpressNativeAd2.this) != null) {
                        getCloseCallbackRef(ExpressNativeAd2.this).onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }
        // The parent check stops a second show from adding the same view again, which Android
        // rejects for a child that already has a parent.
        if (adView != null && adView.getParent() == null) {
            if (nativeAdState != null && nativeAdState.getContainer() != null) {
                ViewGroup container = nativeAdState.getContainer();
                FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each show adds a new frame that fills the container's width and wraps its
                // height, centered.
                FrameLayout adFrame = new FrameLayout(activity);
                containerParams.gravity = Gravity.CENTER;
                container.addView(adFrame, containerParams);
                // The rendered size is applied only when both sides are positive.
                if (adWidth > 0 && adHeight > 0) {
                    FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(adWidth, adHeight);
                    adParams.gravity = Gravity.CENTER;
                    adFrame.addView(adView, adParams);
                } else {
                    adFrame.addView(adView);
                }
            }
        }
    }

    @Override
    public String getAdUnitId() {
        // Returns a bidding token from the SDK for a freshly built slot, not the unit id; the slot
        // depends on the container's width at the time of this call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), true, 5);
    }

}
