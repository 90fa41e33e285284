/*
 * Wraps one SDK native feed response so the shared BaseAdRenderer interface can read its text,
 * images and icon, build its view and track it. The getters mostly read the stored response
 * (adData); image URLs and the rendered XNativeView are built on first use and then reused.
 * onViewsAttached registers the container and clickable views with the SDK, whose exposure and
 * click callbacks feed dispatchShown and dispatchClick. prepareView calls onViewsAttached only
 * when a reflective lookup on BaseAdRenderer finds no matching method. getAdView needs a non-null
 * context, given through the constructor or setContext.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends BaseAdRenderer<NativeResponse> {

    /**
     * Needed only by getAdView; while it is null, getAdView logs and returns null.
     */
    private Context context;
    /**
     * Created once by getAdView, which binds and renders the ad only at that moment.
     */
    private XNativeView nativeView;

    /**
     * 初始化渲染器
     *
     * @param nativeResponse 百度原生广告信息流数据
     * @param adListener     广告事件监听器
     */
    public BaiduNativeAd2(Context context, NativeResponse nativeResponse, AdListener adListener) {
        super(nativeResponse, adListener);
        setContext(context);
    }

    /**
     * Lets the anonymous listener in onViewsAttached reach adData through this renderer.
     */
    public static Object adDataOf(BaiduNativeAd2 ad) {
        return ad.adData;
    }

    @Override
    public String getPlacementId() {
        return adData.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // Built once: a single image URL wins over the multi-picture list. If neither is present,
        // the cached list stays empty and later calls do not check again.
        if (imageUrlCache == null) {
            imageUrlCache = new ArrayList<>();
            if (!TextUtils.isEmpty(adData.getImageUrl())) {
                // 单图广告的图片URL
                imageUrlCache.add(adData.getImageUrl());
            } else if (adData.getMultiPicUrls() != null && adData.getMultiPicUrls().size() > 0) {
                // 组图广告的图片URL
                imageUrlCache.addAll(adData.getMultiPicUrls());
            }
        }
        return imageUrlCache;
    }

    @Override
    public void onViewsAttached(@NonNull ViewGroup mainContainer, @NonNull final List<View> clickableViews) {
        // Nothing is registered when adData is null or the clickable list is empty, so no shown or
        // click events follow.
        if (adData != null) {
            if (clickableViews != null && clickableViews.size() > 0) {
                ViewGroup container = mainContainer;
                // With no container, the first clickable view is used if it is a ViewGroup,
                // otherwise its parent. If it has neither, the container stays null.
                if (container == null) {
                    View first = clickableViews.get(0);
                    if (first instanceof ViewGroup) {
                        container = (ViewGroup) first;
                    } else if (first.getParent() != null) {
                        container = (ViewGroup) first.getParent();
                    }
                }
                // 曝光时上报的是容器视图
                final View impressionView = container;
                // The same list is given to the SDK for both view lists it takes.
                adData.registerViewForInteraction(container, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        // 广告展示
                        AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ((NativeResponse) adDataOf(BaiduNativeAd2.this)).recordImpression(impressionView);
                        dispatchShown();
                    }

                    @Override
                    public void onADExposureFailed(int i) {
                        // 广告展示失败
                    }

                    @Override
                    public void onAdClick() {
                        // 广告被点击
                        AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        dispatchClick();
                    }

                    @Override
                    public void onAdUnionClick() {
                    }

                    @Override
                    public void onADStatusChanged() {
                        // 广告状态变化
                    }
                });
            }
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup mainContainer, @NonNull View clickableView) {
        // getDeclaredMethod sees only methods declared on BaseAdRenderer itself, not inherited
        // ones. When it finds the named (ViewGroup, List) method, this method does nothing.
        boolean exists = true;
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            BaseAdRenderer.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            // The missing method is not treated as an error; it switches to the fallback below.
            e.printStackTrace();
            exists = false;
        }
        if (!exists) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickableViews = new ArrayList<>();
            // Wraps the single clickable view so the list-based onViewsAttached can be reused.
            clickableViews.add(clickableView);
            onViewsAttached(mainContainer, clickableViews);
        }
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getAdType() {
        return adData.getBaiduLogoUrl();
    }

    @Override
    public String getBodyText() {
        // Chooses between two string resources by isVideo(), read through the application context,
        // not the stored context.
        return AppCore.getApplicationContext().getResources().getString(
                isVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail
        );
    }

    @Override
    public String getBrandName() {
        return adData.getBrandName();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public View getAdView() {
        if (context == null) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        if (nativeView == null) {
            // A 1dp gray progress bar on black, shown for download-type ads.
            nativeView = new XNativeView(context);
            // 打开下载类广告展示进度开关
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            // 将当前广告设置到容器中
            nativeView.setNativeItem(adData);
            // 展示广告内容
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public boolean isVideo() {
        // True only for action type 2; getBodyText depends on it.
        return adData.getAdActionType() == 2;
    }

    @Override
    public String getHeadline() {
        return adData.getTitle();
    }

    @Override
    public String getDescription() {
        return adData.getDesc();
    }

    @Override
    public String getCallToAction() {
        // A fixed string, not read from the response.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void bindViews() {
    }
}
