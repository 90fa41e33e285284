/*
 * Binds the style 19 native ad layout to the base ad view. The title, tag image and banner
 * container are found in the inflated container. The description, call-to-action, icons and media
 * view return null because this layout has none of them. Banner images are drawn with rounded
 * corners sized by the style 15 dimension.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 样式19的原生广告视图，无CTA按钮
 */
public class NativeAdStyle19View extends NativeAdView {

    public NativeAdStyle19View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescriptionView() {
        // 没有副标题
        return null;
    }

    @Override
    public ImageView getTagView() {
        return container.findViewById(R.id.iv_tag);
    }

    @NonNull
    @Override
    public View getContainerView() {
        // The container is a ViewGroup, so this cast to View always succeeds.
        return (View) container;
    }

    @Override
    public ImageView getIconView10() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getCallToActionView() {
        return null;
    }

    @Override
    public void initImageListener() {
        // getDimensionPixelSize converts the dimension resource to whole pixels for the renderer.
        int cornerRadius = getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        setImageListener(new BannerImageRenderer(getBannerContainer(), cornerRadius));
    }

    @Override
    public View getMediaView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_19;
    }
}
