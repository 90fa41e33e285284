/*
 * Supplies the views of a single-image news ad layout to the NativeAdView base class through these
 * overrides. Only the container, banner container, close button and icon come from the inherited
 * rootView. The title, description, image, logo and call-to-action getters always return null, so
 * code using this holder must handle those views being absent. getLayoutResId names the layout,
 * and every rootView lookup assumes rootView has been set by the time it is called.
 * initImageListener hands the banner container and a corner dimension to a BannerImageRenderer.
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
 * 新闻单图
 */
public class NativeAdViewHolder5 extends NativeAdView {

    /**
     * Context and parent go straight to NativeAdView, and this class adds no state of its own.
     */
    public NativeAdViewHolder5(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // This layout has no title view, so the result is always null.
        TextView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getContainerView() {
        long startTime = System.currentTimeMillis();
        // rootView is inherited and is returned under a @NonNull contract, so it must already be
        // set before this is called.
        View result = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the layout lacks this id, and initImageListener passes
        // that result on without checking it.
        ViewGroup result = rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initImageListener() {
        long startTime = System.currentTimeMillis();
        // The banner container is looked up again on each call. The dimension is resolved to whole
        // pixels from resources, which depend on the context's display.
        setListener(new BannerImageRenderer(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 关闭按钮
     *
     * @return {@link View}
     */
    @Override
    public View getCloseButton() {
        final long startTime = System.currentTimeMillis();
        // The close button is looked up each time rather than cached, so it reflects whatever
        // rootView currently holds.
        View ret = rootView.findViewById(R.id.close_btn);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        // This returns null if the inflated layout has no icon view with this id.
        ImageView ret = rootView.findViewById(R.id.iv_ad_icon);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        // This is the layout resource whose ids the lookups above expect to find.
        int result = R.layout.yg_sdk_native_ad_style_20;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835926L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
