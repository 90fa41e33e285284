/*
 * Native ad view variant that fills only an icon, taken from layout yg_sdk_native_ad_style_24.
 * Every other element getter returns null, so this style has no title, description, image, logo,
 * banner, call-to-action or ad-choice view. The image listener hook does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdView3 extends NativeAdView {
    public NativeAdView3(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @NonNull
    @Override
    public View getContainer2() {
        // Returns the container field as it is.
        return container;
    }

    @Override
    public ImageView getAdLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    @Override
    public void initImageListener() {

    }

    @Override
    public View getAdChoiceView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        // Looks the icon up inside container on each call. findViewById returns null if the
        // inflated layout holds no iv_ad_icon.
        return container.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_24;
    }
}
