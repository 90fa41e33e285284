package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The material of one loaded feed/native ad (T is the source SDK's ad object) and the binding of it to an ad view:
 * the views (NativeAdView, BannerViewBase ...) read the texts and images from here, then hand the container and
 * its clickable views back through showViewDelayed / attachViews, which the source's renderer registers.
 */
public abstract class BaseAdRenderer<T> {
    public final T adData;
    @Nullable
    public AdListener listener;
    public List<String> imageUrls;
    public List<String> imageUrlCache;
    public Context context;
    public AdView2 callback;
    public int style;

    public BaseAdRenderer(T adData, @Nullable AdListener listener) {
        this.adData = adData;
        this.listener = listener;
    }

    @Nullable
    public AdListener getListener() {
        return listener;
    }

    public void setListener(@Nullable AdListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCallback(AdView2 callback) {
        this.callback = callback;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /** the view called the renderer with its container: the source prepares its own views in it */
    public void showViewDelayed(ViewGroup container, ViewGroup lastViews) {
        prepareView(container, lastViews != null ? lastViews : container);
    }

    /** the view's clickable views: the source registers them, then binds its texts and media */
    public void attachViews(ViewGroup container, List<View> clickViews) {
        onViewsAttached(container, clickViews != null ? clickViews : new ArrayList<>());
        bindViews();
    }

    /** Shows this ad in the container of the NativeAdState, in the view of its style. */
    public AdView2 show(@Nullable Activity activity, @Nullable NativeAdState adState) {
        ViewGroup container = adState != null ? adState.getContainer() : null;
        Context ctx = activity != null ? activity : context;
        if (container == null || ctx == null) {
            if (listener != null) {
                listener.onAdShowFailed();
            }
            return null;
        }
        AdView2 adView = AdViewFactory.createAdView(style, ctx, container, this);
        if (adView == null) {
            return null;
        }
        ViewGroup banner = adView.getBannerContainer();
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        container.removeAllViews();
        container.addView(banner);
        adView.setNativeDate(this);
        return adView;
    }

    /** the source's click and impression callbacks hand on to the listener */
    public void dispatchClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void dispatchShown() {
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    public void prepareView(@NonNull ViewGroup container, @NonNull View view) {
    }

    public void bindViews() {
    }

    public void onViewsAttached(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
    }

    /** the icon image url */
    public String getPlacementId() {
        return null;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getHeadline() {
        return getAdTitle();
    }

    public String getAdTitle() {
        return null;
    }

    public String getDescription() {
        return getBodyText();
    }

    public String getBodyText() {
        return null;
    }

    public String getBrandName() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getButtonText() {
        return getCallToAction();
    }

    public int getIconResId() {
        return 0;
    }

    /** the image url of the ad mark */
    public String getAdType() {
        return null;
    }

    public View getAdView() {
        return null;
    }

    public boolean isVideo() {
        return false;
    }
}
