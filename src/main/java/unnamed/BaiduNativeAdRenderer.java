/*
 * Adapts a Baidu NativeResponse to the BaseAdRenderer getters, mostly by passing its fields
 * straight through, with the image list built once and then cached in imageUrls. onViewsAttached
 * registers the container and clickable views with the Baidu SDK. Its listener records the
 * impression and reports shown and click events through dispatchShown and dispatchClick.
 * prepareView uses reflection on BaseAdRenderer to decide whether to register a single clickable
 * view itself through onViewsAttached.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAdRenderer extends BaseAdRenderer<NativeResponse> {

    public BaiduNativeAdRenderer(NativeResponse adData, AdListener adListener) {
        super(adData, adListener);
    }

    @Override
    public String getPlacementId() {
        // Returns the icon URL; the style 6 banner loads this value into its small app icon.
        return adData.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // Built lazily on the first call and reused after that. A non-empty single image URL wins
        // over the multi-picture list. For example, an empty image URL with two multi-picture URLs
        // gives a list of two. If neither is present, an empty list is cached.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(adData.getImageUrl())) {
                imageUrls.add(adData.getImageUrl());
            } else if (adData.getMultiPicUrls() != null && adData.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(adData.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public void onViewsAttached(@NonNull ViewGroup containerView, @NonNull List<View> clickableViews) {
        // With no ad data or an empty clickable list, nothing is registered, so no shown or click
        // events are dispatched.
        if (adData != null && clickableViews != null && clickableViews.size() > 0) {
            ViewGroup contentView = containerView;
            View attachView = containerView;
            // Without a container, use the first clickable view or its parent
            if (containerView == null) {
                View targetView = clickableViews.get(0);
                if (targetView instanceof ViewGroup) {
                    ViewGroup targetGroup = (ViewGroup) targetView;
                    contentView = targetGroup;
                    attachView = contentView;
                } else if (targetView.getParent() != null) {
                    contentView = (ViewGroup) targetView.getParent();
                    attachView = contentView;
                }
            }
            // The anonymous listener can only capture an effectively final local, and attachView
            // is reassigned above, so it is copied first.
            final View impressionView = attachView;
            // The clickable list is passed as both of the SDK's view-list arguments.
            adData.registerViewForInteraction(contentView, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The impression is recorded against the container, or its fallback view,
                    // before listeners hear that the ad was shown.
                    adData.recordImpression(impressionView);
                    dispatchShown();
                }

                @Override
                public void onAdClick() {
                    AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dispatchClick();
                }

                @Override
                public void onADExposureFailed(int i) {

                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onAdUnionClick() {

                }
            });
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup containerView, @NonNull View clickableView) {
        boolean hasOnViewsAttached = false;
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Registers the single view only when the base class does not declare the list-based method
        try {
            // Throws NoSuchMethodException when BaseAdRenderer declares no method of the decoded
            // name taking (ViewGroup, List). That leaves the flag false, and the single view is
            // then wrapped in a list and registered here.
            BaseAdRenderer.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            hasOnViewsAttached = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!hasOnViewsAttached) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickableView);
            onViewsAttached(containerView, clickViews);
        }
    }

    @Override
    public String getAdType() {
        return adData.getBaiduLogoUrl();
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
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBrandName() {
        return adData.getBrandName();
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public String getBodyText() {
        // Picks the label by isVideo: action type 2 gives the download string, and any other type
        // gives the detail string.
        int resId = isVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AppCore.getApplicationContext().getResources().getString(resId);
    }

    @Override
    public boolean isVideo() {
        // True only when the SDK action type equals exactly 2.
        return adData.getAdActionType() == 2;
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public void bindViews() {

    }
}
