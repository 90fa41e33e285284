/*
 * Adapts a Baidu NativeResponse to the BaseAdRenderer interface for self-rendered ads. Getters map
 * response fields such as title, description, brand, icon and logo URLs and images onto the
 * renderer's slots. getAdView builds a video view only for ads with a video URL and a positive
 * duration. onViewsAttached registers the host views with the SDK, so exposure and click callbacks
 * reach dispatchShown and dispatchClick. The context given to the constructor is kept only for
 * that video view, and the image list and video view are created once and then cached. Each method
 * times itself and prints the elapsed milliseconds only above a fixed threshold.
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

/**
 * 百度自渲染广告
 */
public class BaiduNativeAd4 extends BaseAdRenderer<NativeResponse> {

    /**
     * Used only by getAdView to construct the video view; while it is null, video ads get no view.
     */
    private Context context;

    /**
     * Created by getAdView on the first video request and returned unchanged on every later call.
     */
    public XNativeView nativeView;

    public BaiduNativeAd4(Context context, NativeResponse nativeResponse, AdListener listener) {
        super(nativeResponse, listener);
        setContext(context);
    }

    @Override
    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The value returned is the response's icon URL.
        String iconUrl = adData.getIconUrl();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }


    @Override
    public List<String> getImageUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        // The list is built only on the first call. After that the cached list is returned as is,
        // even when it ended up empty.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            // A non-empty main image URL wins. The multi-picture list is copied only when that URL
            // is empty, so the result holds one URL, the whole multi-picture list, or nothing.
            if (!TextUtils.isEmpty(adData.getImageUrl())) {
                imageUrls.add(adData.getImageUrl());
            } else if (adData.getMultiPicUrls() != null && adData.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(adData.getMultiPicUrls());
            }
        }
        List<String> urls = imageUrls;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return urls;
    }

    @Override
    public void onViewsAttached(@NonNull final ViewGroup parent, @NonNull List<View> list) {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing is registered when the response is missing or no views are given, so no exposure
        // or click will be reported.
        if (adData != null && list != null && list.size() > 0) {
            ViewGroup container = null;
            // With no parent, the container comes from the first view: the view itself if it is a
            // ViewGroup, otherwise its parent. If it has neither, container stays null and null is
            // passed to the SDK.
            if (parent == null) {
                View view = list.get(0);
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    container = (ViewGroup) view.getParent();
                }
            } else {
                container = parent;
            }
            final View exposedView = container;
            //注册曝光
            adData.registerViewForInteraction(container, list, list, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The impression is recorded against the chosen container before listeners are
                    // told through dispatchShown.
                    adData.recordImpression(exposedView);
                    dispatchShown();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713751836079L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713751836079L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Of the SDK callbacks, only this one and onADExposed reach the listener.
                    // Union clicks and status changes are only logged, and exposure failures are
                    // ignored.
                    dispatchClick();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713751836079L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }


                @Override
                public void onAdUnionClick() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713751836079L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713751836079L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup container, @NonNull View customView) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasViewsGroup = false;
        // The method is looked up with getDeclaredMethod, so only a method declared directly on
        // BaseAdRenderer with this name and a (ViewGroup, List) signature counts.
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            BaseAdRenderer.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            hasViewsGroup = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Only when that lookup fails does this attach the single custom view itself via
        // onViewsAttached. When the method exists, nothing is registered here.
        if (!hasViewsGroup) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> list = new ArrayList<>();
            list.add(customView);
            onViewsAttached(container, list);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The logo comes from a bundled mipmap resource, not from a downloaded image.
        int logoResId = R.mipmap.ygsdk_baidu_ad_logo;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logoResId;
    }

    @Override
    public String getAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the response's Baidu logo URL after logging it; the log and the return each call
        // getBaiduLogoUrl separately.
        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adData.getBaiduLogoUrl());
        String baiduLogoUrl = adData.getBaiduLogoUrl();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public String getBodyText() {
        long currentTimeMillis = System.currentTimeMillis();
        int res = 0;
        // isVideo picks the label: action type 2 gets the download string, any other type gets the
        // detail string. The text is resolved through the application context, not the stored
        // context.
        if (isVideo()) {
            res = R.string.baidu_ad_btn_ad_download;
        } else {
            res = R.string.baidu_ad_btn_ad_detail;
        }
        String text = AppCore.getApplicationContext().getResources().getString(res);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    @Override
    public String getBrandName() {
        long currentTimeMillis = System.currentTimeMillis();
        String brandName = adData.getBrandName();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    /**
     * Only affects getAdView calls that still have to create the video view; an existing view
     * keeps the context it was built with.
     */
    public void setContext(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        this.context = context;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        String url = adData.getVideoUrl();
        // An empty video URL, or a duration of zero or less, is treated as an image ad and yields
        // null, so callers must handle a missing view.
        if (TextUtils.isEmpty(url) || adData.getDuration() <= 0) {
            //图片
            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751836080L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            //视频
            if (context == null) {
                // A video ad with no context also yields null instead of building a view.
                AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836080L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (nativeView == null) {
                nativeView = new XNativeView(context);
                // The view gets a 1 dp gray progress bar on black, and the response is bound and
                // rendered once, at creation only.
                nativeView.setShowProgress(true);
                nativeView.setProgressBarColor(Color.GRAY);
                nativeView.setProgressBackgroundColor(Color.BLACK);
                nativeView.setProgressHeightInDp(1);
                nativeView.setNativeItem(adData);
                nativeView.render();
            }
            XNativeView view = nativeView;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751836080L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
    }

    @Override
    public boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        // True only for action type 2; getBodyText uses this result to choose the button text.
        boolean isDownload = adData.getAdActionType() == 2;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isDownload;
    }

    @Override
    public String getHeadline() {
        long currentTimeMillis = System.currentTimeMillis();
        String title = adData.getTitle();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getDescription() {
        long currentTimeMillis = System.currentTimeMillis();
        String desc = adData.getDesc();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getCallToAction() {
        long currentTimeMillis = System.currentTimeMillis();
        // The call-to-action text is one fixed string, the same for every ad.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    @Override
    public void bindViews() {
        // do nothing
        long currentTimeMillis = System.currentTimeMillis();
        // No views are bound here; registration with the SDK happens in onViewsAttached.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836080L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
