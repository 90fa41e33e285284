/*
 * Adapts a Guangdiantong unified native ad object (NativeUnifiedADData) to the generic
 * BaseAdRenderer contract, reading titles, text and image URLs straight from the wrapped ad. The
 * media view that getAdView creates for video ads is bound only if getAdView ran before
 * onViewsAttached. onViewsAttached attaches the ad to a NativeAdContainer, either one found among
 * the root's ancestors or one it creates inside the root. It then forwards the SDK's click and
 * exposure callbacks to the base class's dispatchClick and dispatchShown. prepareView is a
 * reflective entry point that delegates to onViewsAttached only when the base class lacks a
 * particular method.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UnifiedNativeAd extends BaseAdRenderer<NativeUnifiedADData> {
    private final String slotId;
    private final String sceneId;
    private final String appId;
    /**
     * Null unless passed to the second constructor; onViewsAttached builds a default once and
     * keeps it.
     */
    private VideoOption videoOption;
    /**
     * Created lazily by getAdView only for video pattern ads and bound to the ad in
     * onViewsAttached.
     */
    private MediaView mediaView;

    /**
     * 构建一个广点通信息流广告实例
     */
    public UnifiedNativeAd(final NativeUnifiedADData ad, String slotId, String sceneId, String appId, final AdListener callbacks) {
        super(ad, callbacks);
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.appId = appId;
    }

    /**
     * 构建一个广点通信息流广告实例（可指定视频播放配置）
     */
    public UnifiedNativeAd(final NativeUnifiedADData ad, VideoOption variant, String slotId, String sceneId, String appId, final AdListener callbacks) {
        super(ad, callbacks);
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.appId = appId;
        this.videoOption = variant;
    }

    @Override
    public String getPlacementId() {
        return adData.getIconUrl();
    }

    /**
     * 获取图片URL列表
     *
     * @return 图片URL列表
     */
    @Override
    public List<String> getImageUrls() {
        // Built on the first call and cached in the inherited field, so later calls return the
        // same list; with no image list it holds the single getImgUrl value.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();

            List<String> imgList = adData.getImgList();
            if (imgList != null && !imgList.isEmpty()) {
                imageUrls.addAll(imgList);
            } else {
                // 如果没有图片列表的话，就默认使用imgUrl
                imageUrls.add(adData.getImgUrl());
            }
        }
        return imageUrls;
    }

    /**
     * 绑定交互区域
     *
     * @param rootView 整个渲染后的视图容器根View
     * @param views    可点击区域
     */
    @Override
    public void onViewsAttached(@NonNull ViewGroup rootView, @NonNull List<View> views) {
        // Returns early only when rootView is null and views has at least one element; every other
        // combination continues below.
        if (rootView == null && views != null && views.size() > 0) {
            return;
        }
        Context context = rootView.getContext();
        NativeAdContainer container = findNativeAdContainer(rootView);
        List<View> clickViews;
        // With no existing container, a full-size container is added to rootView and a small
        // overlay view inside it becomes the only registered click view. The first entry of views
        // forwards its clicks to that overlay through performClick, which also requires views to
        // be non-empty.
        if (container == null) {
            container = new NativeAdContainer(context);
            rootView.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View fakeView = new View(context);
            // 主动给这个view设置点击事件
            clickViews = new ArrayList<>();
            clickViews.add(fakeView);
            container.addView(fakeView, overlaySize, overlaySize);
            // 点击第一个可点击区域时转发给该view
            final View finalFakeView = fakeView;
            View anyView = views.get(0);
            anyView.setOnClickListener(v -> {
                finalFakeView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // An existing container lets the caller's views be registered with the SDK directly.
            clickViews = views;
        }

        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + views.size());
        // The ad is bound to the container before the event listener is set, and both happen
        // before any media binding.
        adData.bindAdToView(context, container, null, clickViews);
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                dispatchClick();
            }

            @Override
            public void onADError(AdError adError) {
                String errorMsg = adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                // Errors are reported as event type 1 together with the slot, scene and app ids
                // and a message combining the error code and text.
                AnalyticsReporter2.getInstance(AppCore.getApplicationContext()).reportEventDetailed(1, slotId, sceneId, appId, errorMsg);
            }

            @Override
            public void onADExposed() {
                dispatchShown();
            }

            @Override
            public void onADStatusChanged() {

            }
        });

        // Skipped unless getAdView already created the media view, so non-video ads never bind
        // media.
        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            adData.bindMediaView(mediaView,
                    videoOption,
                    new NativeADMediaListener() {
                        @Override
                        public void onVideoLoaded(int videoDuration) {

                        }

                        @Override
                        public void onVideoError(AdError error) {

                        }

                        @Override
                        public void onVideoStart() {

                        }

                        @Override
                        public void onVideoPause() {

                        }

                        @Override
                        public void onVideoClicked() {

                        }

                        @Override
                        public void onVideoReady() {

                        }

                        @Override
                        public void onVideoInit() {

                        }

                        @Override
                        public void onVideoLoading() {

                        }

                        @Override
                        public void onVideoCompleted() {

                        }

                        @Override
                        public void onVideoStop() {

                        }

                        @Override
                        public void onVideoResume() {

                        }
                    });
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup root, @NonNull View clickable) {
        boolean useOldMethod = true;
        try {
            // If the reflective lookup succeeds, useOldMethod becomes false and nothing else
            // happens. Only a NoSuchMethodException leaves it true, and then the single clickable
            // view is wrapped in a one-element list and passed to onViewsAttached.
            BaseAdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            useOldMethod = false;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (useOldMethod) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(clickable);
            onViewsAttached(root, views);
        }
    }

    @Override
    public int getIconResId() {
        // Zero means no local icon resource is supplied.
        return 0;
    }

    @Override
    public String getBodyText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCallToAction() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBrandName() {
        return adData.getTitle();
    }

    @Override
    public View getAdView() {
        // 2: 视频类广告
        if (adData.getAdPatternType() == 2) {
            // Created once with the application context and then reused; other pattern types
            // return null, which keeps media binding off in onViewsAttached.
            if (mediaView == null) {
                mediaView = new MediaView(AppCore.getApplicationContext());
            }
            return mediaView;
        }
        return null;
    }

    @Override
    public boolean isVideo() {
        return adData.isAppAd();
    }

    @Override
    public void bindViews() {
        // Releases the wrapped ad through destroy, swallowing any exception so this call never
        // throws.
        if (adData != null) {
            try {
                adData.destroy();
            } catch (Exception e) {
                // 忽略
            }
        }
    }

    @Override
    public String getHeadline() {
        // Prefers the non-empty app name from the MIIT info. For example, a null MIIT info or an
        // empty app name falls back to the ad title.
        if (adData.getAppMiitInfo() != null && !TextUtils.isEmpty(adData.getAppMiitInfo().getAppName())) {
            return adData.getAppMiitInfo().getAppName();
        } else {
            return adData.getTitle();
        }
    }

    @Override
    public String getDescription() {
        return adData.getDesc();
    }

    /**
     * 向上遍历，查找NativeAdContainer
     */
    private NativeAdContainer findNativeAdContainer(ViewGroup rootView) {
        ViewParent parent = rootView.getParent();
        // Checks at most six ancestors (i from 0 to 5), starting at the direct parent. It returns
        // null at the first missing parent or when no container turns up within those six levels.
        for (int i = 0; i <= 5; ++i) {
            if (parent instanceof NativeAdContainer) {
                return (NativeAdContainer) parent;
            } else if (parent != null) {
                parent = parent.getParent();
            } else {
                break;
            }
        }
        return null;
    }

    /**
     * The overlay's side length, 15 sp converted to pixels once when the class loads.
     */
    private static final int overlaySize = SizeUtils2.spToPx(15.0F);
}
