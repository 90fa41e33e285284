/*
 * Loads one express banner ad through the ad SDK, renders it, and places its view into the
 * container held by nativeAdState. finishLoad builds the slot with buildAdSlot4, keeps the first
 * returned ad in expressAd, and wires an interaction listener that forwards show, click and render
 * results to adListener. The ad only counts as loaded once rendering succeeds. attachToContainer
 * later reattaches the same listener and adds the view. destroy releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲Banner广告适配器
 *
 */
public class ExpressBannerAdapter extends BiddingAdBase {
    /**
     * Passed unchanged as the accepted height in buildAdSlot4; nothing in this class assigns it.
     */
    public int expressHeight = 0;
    /**
     * First ad from the last successful load. It is null before loading and after destroy, and
     * attachToContainer does nothing while it is null.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Kept as a field so attachToContainer can reinstall the same callbacks that finishLoad
     * created.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public ExpressBannerAdapter(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem item, AdListener adListener, NativeAdState nativeAdState, String adBidId) {
        super(context, baseAdLoader, item, adListener, nativeAdState, adBidId);
    }

    @Override
    public void finishLoad() {
        //创建广告位
        AdSlot adSlot = buildAdSlot4();
        // The slot is built here, so its width reflects the container size at the moment loading
        // finishes.
        getAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                //广告加载失败回调
                String errorMessage = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                handleLoadError(errorMessage);
                // Both load failures and render failures end in triggerLoad, so the parent class
                // sees a state change either way.
                triggerLoad(); // 通知父类的状态变化
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns without calling handleLoadError, triggerLoad or
                // adListener.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                //广告加载成功回调
                expressAd = ads.get(0);
                // 处理广告返回的参数
                handleCallbackParams(expressAd.getMediaExtraInfo());
                // attachToContainer sets a new download listener again before the view is shown.
                expressAd.setDownloadListener(new AppDownloadListener());
                // 设置广告互动监听
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    // Showing clears pendingRender and pendingShow before adListener is told.
                    @Override
                    public void onAdShow(View view, int type) {
                        // 设置显示状态
                        pendingRender = false;
                        pendingShow = false;
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        //广告点击回调
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // Unlike a load error, handleLoadError is not called here.
                        triggerLoad(); // 通知父类的状态变化
                        AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        //渲染成功回调, 准备就绪
                        if (adListener != null) {
                            // adListener.onAdLoaded fires only after a successful render, not when
                            // the ad list arrives.
                            adListener.onAdLoaded();
                        }
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                };
                // 设置广告互动监听
                expressAd.setExpressInteractionListener(interactionListener);
                //创建广告成功，调用渲染
                expressAd.render();
            }
        });
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Reads a field of expressAd, then a field of that value, then calls a method on the
        // result and casts it to JSONObject. Any missing member, null step or wrong type throws to
        // the caller.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    /**
     * 将广告容器添加到View中
     */
    @Override
    public void attachToContainer(Activity activity) {
        // A view that already has a parent is not added again, so repeated calls are harmless once
        // attached.
        if (expressAd == null || expressAd.getExpressAdView().getParent() != null) {
            return;
        }
        // Without a container there is nowhere to place the view, so listeners are not installed
        // either.
        if (nativeAdState == null || nativeAdState.getContainer() == null) {
            return;
        }
        // 设置下载监听器
        expressAd.setDownloadListener(new AppDownloadListener());
        // 设置互动监听器
        expressAd.setExpressInteractionListener(interactionListener);
        // 设置dislike监听器
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // 通知开发者展示广告的容器移除广告
                if (expressAd != null) {
                    // On a dislike choice, the view is removed before adListener.onAdClosed, so
                    // the listener sees the container already cleared.
                    ViewUtils2.remove(expressAd.getExpressAdView());
                }
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onCancel() {
            }
        });
        // 开发者自己把获取到的广告view添加到自己的容器中
        nativeAdState.getContainer().addView(expressAd.getExpressAdView());
    }

    /**
     * Width is the container width minus start and end padding. For example, 1080 minus 24 and 24
     * gives 1032, which goes through SizeUtils2.dpToPx. A container that is missing or not yet
     * measured, with width 0, falls back to 320.
     */
    public final AdSlot buildAdSlot4() {
        int expressWidth;
        if (nativeAdState != null && nativeAdState.getContainer() != null) {
            ViewGroup container = nativeAdState.getContainer();
            // 计算实际可用宽度 = 容器宽度 - paddingStart - paddingEnd
            int containerWidth = container.getWidth();
            int paddingStart = container.getPaddingStart();
            int paddingEnd = container.getPaddingEnd();
            int availableWidth = containerWidth - paddingStart - paddingEnd;
            if (availableWidth > 0) {
                expressWidth = SizeUtils2.dpToPx(availableWidth);
            } else {
                // 如果容器还未测量，使用默认值
                expressWidth = 320;
            }
        } else {
            // 如果没有容器信息，使用默认值
            expressWidth = 320;
        }
        //创建广告位
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(640, 320);
        // The bid markup is attached only when non-empty, so a plain request carries no bid.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Shared request parameters are applied last, after all of this class's own settings.
        applyAdRequestParams(builder);
        return builder.build();
    }

    @Override
    public void destroy() {
        // 先清理状态，再清理广告对象
        super.destroy();
        
        // 然后销毁广告对象
        if (expressAd != null) {
            // super.destroy runs first. Nulling expressAd afterwards turns later attachToContainer
            // calls into no-ops.
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public String getAdUnitId() {
        // The bidding token is requested with a fresh slot, so it depends on the container size at
        // the time of the call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 1);
    }
}
