/*
 * Loads one express draw-feed ad through the ad SDK for a bidding slot, renders it, and places its
 * view into the container held by nativeAdState. finishLoad builds the request with buildAdSlot2,
 * keeps the first returned ad in expressAd, and forwards click, show and render-success events to
 * adListener. Empty results and render failures go to the base-class failure handlers. attachView
 * only adds a view once expressAd has been set by a load, and destroyAd releases the ad and clears
 * the field. getAdUnitId reuses the same slot to ask the SDK for a bidding token rather than
 * returning a fixed unit id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressFeedAd extends BiddingAdBase {

    /**
     * Holds the single loaded ad: null before a successful load and again after destroyAd, which
     * is why attachView and destroyAd test it first.
     */
    public TTNativeExpressAd expressAd;

    public ExpressFeedAd(Context mContext, final BaseAdLoader2 baseAdLoader2, final PositionConfigBean.PositionConfigItem configItem, final AdListener mListener, NativeAdState nativeAdState, String baseadnLabel) {
        super(mContext, baseAdLoader2, configItem, mListener, nativeAdState, baseadnLabel);
    }

    @Override
    public void finishLoad() {
        final AdSlot adSlot = buildAdSlot2();

        // Results arrive later through this callback; the slot asks for exactly one ad.
        getAdNative().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // The code and message are joined into one string so handleLoadError receives
                // both, then the failure handler runs.
                handleLoadError(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                handleLoadFailure();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a failed load, so adListener never hears
                // onAdLoaded for it.
                if (list == null || list.size() == 0) {
                    handleLoadFailure();
                    return;
                }
                // Only the first ad is kept, matching the count of one requested in the slot.
                expressAd = list.get(0);
                handleCallbackParams(expressAd.getMediaExtraInfo());

                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AppDownloadListener());
                // The listener is registered before render() is called below, so the render
                // outcome reaches these callbacks.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        // A render failure goes through the same failure and error handlers as a
                        // load error, with the code and message joined.
                        handleLoadFailure();
                        handleLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Loaded is reported only after rendering succeeds, not when ad data
                        // arrives, so onAdLoaded means the view is ready for attachView.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                });


                expressAd.render();
            }
        });
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Reads a field of the ad, then a field of that object, and calls a method on the result,
        // which is cast to JSONObject. If any step is missing, the reflection helper throws, and
        // the throws clause passes that on.
        JSONObject extraInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return extraInfo;
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void attachView(Activity activity) {
        // The parent check keeps the same view from being added twice; a view that already has a
        // parent is left where it is.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (nativeAdState != null && nativeAdState.getContainer() != null) {
                nativeAdState.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    /**
     * 构建slot，容器有尺寸时按容器尺寸，否则按屏幕尺寸
     */
    public final AdSlot buildAdSlot2() {
        // The screen size is the default and is replaced only when the container has been laid out
        // with both sides positive; for example, a 1080 by 0 container keeps the screen size.
        int widthPx = ScreenUtils.getAppScreenWidth();
        int heightPx = ScreenUtils.getAppScreenHeight();

        if (nativeAdState != null) {
            ViewGroup vg = nativeAdState.getContainer();
            if (vg != null) {
                int creW = vg.getWidth();
                int creH = vg.getHeight();
                if (creW > 0 && creH > 0) {
                    widthPx = creW;
                    heightPx = creH;
                }
            }
        }


        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(SizeUtils2.dpToPx(widthPx), SizeUtils2.dpToPx(heightPx))
                .setImageAcceptedSize(widthPx, heightPx)
                .setOrientation(1);
        // Bid markup is attached only when present; otherwise the slot is a plain request.
        if (!TextUtils.isEmpty(adMarkup)) {
            //设置竞价结果
            builder.withBid(adMarkup);
        }
        // Base-class request parameters are applied last, just before the slot is built.
        applyAdRequestParams(builder);
        return builder.build();
    }

    @Override
    public String getAdUnitId() {
        // A fresh slot is built on each call, so the token reflects the container size at that
        // moment.
        AdSlot adSlot = buildAdSlot2();
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        return ttAdManager.getBiddingToken(adSlot, true, 9);
    }
}
