/*
 * Subclass of NativeAdView that maps views from one fixed layout to the roles the base class asks
 * for through its getters, and returns null for the close and dislike views. Button styling comes
 * from two fields that the setters may change, a gradient color pair and a text color, and
 * getButtonView applies them on each call. initImageListener gives the banner container to a
 * BannerImageRenderer set to style 2.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

/**
 * 自定义的banner广告渲染器
 */
public class BannerAdRender extends NativeAdView {

    /**
     * Start and end colors of the gradient. setButtonColors never stores fewer than two entries,
     * and getButtonView relies on that.
     */
    private int[] buttonColors = {0xFFF5454D, 0xFFC835F4};
    private int buttonTextColor = Color.parseColor(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    public BannerAdRender(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_video_draw_style_layout;
    }

    @ImageStyle
    public int getStyle() {
        // Fixed style value that initImageListener passes to BannerImageRenderer.
        return 2;
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.ad_title);
    }

    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.ad_des);
    }

    @Override
    public ImageView getTagView() {
        return container.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getClickView() {
        return container.findViewById(R.id.click_view);
    }

    @Override
    public ImageView getCloseView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return container.findViewById(R.id.ad_icon);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.ad_view_container);
    }

    public void setButtonColors(int[] colors) {
        // A single color is doubled into a flat two-stop gradient, while null or empty input
        // leaves the current colors in place.
        if (colors != null && colors.length > 1) {
            buttonColors = colors;
        } else if (colors != null && colors.length == 1) {
            buttonColors = new int[]{colors[0], colors[0]};
        }
    }

    @Override
    public TextView getButtonView() {
        TextView btnView = container.findViewById(R.id.ad_btn);
        if (buttonColors != null && buttonColors.length > 1) {
            // A new drawable is built on every call, running bottom-left to top-right, with a 22sp
            // corner radius converted to pixels.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, buttonColors);
            gradientDrawable.setCornerRadius(SizeUtils2.spToPx(22.0F));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            btnView.setBackground(gradientDrawable);
        }
        // Zero counts as unset, so the layout's own text color stays, and fully transparent black
        // can't be applied this way.
        if (buttonTextColor != 0) {
            btnView.setTextColor(buttonTextColor);
        }
        return btnView;
    }

    @Override
    public View getDislikeView() {
        return null;
    }

    @Override
    public void initImageListener() {
        // The container is read through getBannerContainer, so the layout must already be in
        // container when this runs.
        BannerImageRenderer imageRenderer = new BannerImageRenderer(getBannerContainer());
        imageRenderer.setImageStyle(getStyle());
        setImageListener(imageRenderer);
    }

    public void setButtonTextColor(int color) {
        this.buttonTextColor = color;
    }
}
