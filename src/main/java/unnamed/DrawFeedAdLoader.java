/*
 * Loads one draw-feed ad through the ad SDK for a bidding slot, wraps the first result in a native
 * ad holder and reports success or failure to the listener. ttDrawFeedAd stays null until
 * finishLoad receives a non-empty list, so bindActivity and getExtraJson rely on a successful load
 * first. attachExpressView swaps the parent's renderer for a banner renderer when the activity
 * holder supplies a container.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends BiddingAdBase {

    public DrawFeedAdLoader(Context context, BaseAdLoader2 adPlatform, PositionConfigBean.PositionConfigItem config, AdListener adListener, NativeAdState holder, String posId) {
        super(context, adPlatform, config, adListener, holder, posId);
    }

    /**
     * Assigned only in onDrawFeedAdLoad, then read by getExtraJson, bindActivity and destroy.
     */
    public TTDrawFeedAd ttDrawFeedAd;

    @Override
    public Object getExtraJson() throws Throwable {

        // Reads two nested fields of the ad object by reflection, then invokes a no-argument
        // method on the inner object and treats the result as a JSONObject. A missing member or a
        // wrong return type surfaces as a Throwable to the caller.
        JSONObject resultObj = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(ttDrawFeedAd)
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .get())
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .get())
                .method(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .get();
        return resultObj;
    }

    @Override
    public void finishLoad() {
        // The slot comes from buildAdSlot, the same builder getAdUnitId uses, and the results
        // arrive on the listener below.
        getAdNative().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            // The error path and the empty-result path both call retryLoad before reporting the
            // failure.
            @Override
            public void onError(int errCode, String errMsg) {
                // 加载失败处理
                retryLoad();
                // 上报加载失败
                reportLoadFailure(errCode + StringCipher.decrypt(new byte[]{}, new byte[]{}) + errMsg);
                // 打印日志
                AppLogger.info(posId, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                // 这里加了判断 没返回则按无广
                if (list == null || list.isEmpty()) {
                    // 加载失败处理
                    retryLoad();
                    // 上报失败 无广回调
                    reportLoadFailure(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // Returning here leaves ttDrawFeedAd and adHolder as they were after any
                    // earlier load.
                    return;
                }
                // 取第一条广告并处理其附加信息
                ttDrawFeedAd = list.get(0);
                // The extra info is handled before the holder is built and before onAdLoaded
                // fires.
                handleCallbackParams(ttDrawFeedAd.getMediaExtraInfo());
                // 允许中断视频播放
                ttDrawFeedAd.setCanInterruptVideoPlay(true);
                // 设置当前持有者
                adHolder = new CsjNativeAd(ttDrawFeedAd, adListener, DrawFeedAdLoader.this);
                // 如果广告请求成功事件不为null
                if (adListener != null) {
                    // 回调 加载成功
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * The SDK ad is released before the base class cleanup runs; if no ad ever loaded, only the
     * base cleanup runs.
     */
    @Override
    public void destroy() {

        // 如果ttDrawFeedAd不为null
        if (ttDrawFeedAd != null) {
            // 释放资源
            ttDrawFeedAd.destroy();
        }
        // 传递到父类
        super.destroy();
    }

    /**
     * 绑定活动并渲染广告
     *
     * @param activity 用于下载应用的活动
     */
    @Override
    public void bindActivity(Activity activity) {
        // A null activity skips the download binding, but rendering still proceeds.
        if (activity != null) {
            ttDrawFeedAd.setActivityForDownloadApp(activity);
        }
        renderAd();
    }

    /**
     * 并添加广告
     *
     * @param adRender 广告渲染器
     * @return return 渲染器
     */
    @Override
    public AdView2 attachExpressView(AdView2 adRender) {
        // The parent's result is kept when it is already a banner renderer, or when there is no
        // container to host a new one.
        AdView2 expressView = super.attachExpressView(adRender);
        // 如果渲染器属于BannerAdRender类
        if (expressView instanceof BannerAdRender) {
            // 返回渲染器
            return expressView;
        }
        // 获取容器
        ViewGroup container = activityHolder == null ? null : activityHolder.getContainer();
        if (container == null) {
            return expressView;
        }
        // 局部变量 重新声明 渲染器
        adRender = new BannerAdRender(context, container);
        // 如果设置了按钮颜色
        if (activityHolder.getImageSizes() != null) {
            // 设置按钮的颜色
            ((BannerAdRender) adRender).setButtonColors(activityHolder.getImageSizes());
        }
        // 如果设置了按钮文本颜色
        if (activityHolder.getAdCount() != 0) {
            // 设置 按钮文本颜色
            ((BannerAdRender) adRender).setButtonTextColor(activityHolder.getAdCount());
        }
        return adRender;
    }

    /**
     * @return 返回渠道对应的token
     */
    @Override
    public String getAdUnitId() {
        // The token comes from a fresh slot built by buildAdSlot, the same builder finishLoad
        // passes to the SDK.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }
}
