/*
 * Binds a native ad to a news-style layout. getLayoutId names the layout, and each getter looks up
 * its view by id in rootView, so rootView must already hold that layout. This style returns null
 * for the icon, cover and dislike views. The action view is the same TextView as the button.
 * Images go to the banner container through a renderer with rounded corners.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeNewsAdView extends NativeAdView {

    public NativeNewsAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getInfoView() {
        return rootView.findViewById(R.id.news_info);
    }

    @Override
    public ImageView getIconView() {
        // This layout has no icon view.
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        // The action and button getters return the same view.
        return getButtonView();
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.tv_btn);
    }

    @Override
    public void initImageListener() {
        // The corner radius is read from a dimension resource in pixels. The renderer is attached
        // to the banner container found at this call.
        setImageRenderer(new BannerImageRenderer(getBannerContainer(),
                getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public View getDislikeView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_15;
    }
}
