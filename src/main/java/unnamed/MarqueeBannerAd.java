/*
 * Binds a native banner ad layout to NativeAdView by returning views found by id in rootView, with
 * the description, icon and ad-icon slots left empty. The constructor styles the optional marquee
 * view by style number and then hides it. The marquee is shown again only when setClickable runs,
 * after the parent's own handling.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeBannerAd extends NativeAdView {
    private final View adMarqueeView;

    public MarqueeBannerAd(Context context, ViewGroup adParent, int adMarqueeStyle) {
        super(context, adParent);
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        // The layout may lack the marquee view, so styling is skipped rather than failing; a view
        // of another type would throw on the casts.
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(adMarqueeStyle);
            // Style 2 gets one colour pair, style 3 gets two three-colour sets, and any other
            // style gets only the style setting.
            if (adMarqueeStyle == 2) {
                ((AdMarqueeView) adMarqueeView).setColors(new int[]{0xffffcc00, 0xffffcc00});
            } else if (adMarqueeStyle == 3) {
                ((AdMarqueeView) adMarqueeView).setMultiColors(
                        new int[]{0xffff639f, 0xfff74dff, 0xff9471fd},
                        new int[]{0xffa4f4ab, 0xfff3ff32, 0xffffa85f});
            }
            ViewUtils2.hide(adMarqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_11;
    }

    @Override
    public TextView getAdTitleView() {
        return (TextView) rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getAdDescriptionView() {
        // Null here marks that this layout has no description view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getAdIconView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    @NonNull
    public View getAdButton() {
        // This is the same view that getAdButtonText returns, so the button and its label are one
        // TextView.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    @Nullable
    public ViewGroup findShakeContainer() {
        return (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getAdButtonText() {
        return (TextView) rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public void initImageListener() {
        setImageRenderer(new BannerImageRenderer(getBannerContainer()));
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        ViewUtils2.show(adMarqueeView);
    }
}
