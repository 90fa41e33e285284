/*
 * Supplies the view lookups for a native ad layout without a banner image. getLayoutRes names the
 * layout, and most getters find a child by id inside the inherited bannerContainer. getCtaView
 * reuses getButtonView, and getAdLogoView returns null. setNativeDate leaves binding to the
 * parent. Each method also times its own body and prints the elapsed time only above a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NoBannerNativeAdHolder extends NativeAdView {
    /**
     * Context and container go to the parent; every id lookup below searches this container.
     */
    public NoBannerNativeAdHolder(Context mContext, ViewGroup bannerContainer) {
        super(mContext, bannerContainer);
    }

    /**
     * The elapsed milliseconds around the lookup are printed with a fixed suffix only when they
     * exceed 1713751835931; otherwise this prints nothing.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById gives null if the inflated layout has no view with this id, so callers get
        // null rather than an exception.
        TextView result = bannerContainer.findViewById(R.id.title);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same timing wrapper as the title lookup, here for the sub_title id.
     */
    @Override
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.sub_title);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The ad tag is looked up as an ImageView, so the view with this id must be an ImageView or
     * the assignment fails.
     */
    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView result = bannerContainer.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The call-to-action is the same view as the button, so both resolve to the btn id and share
     * one click target.
     */
    @NonNull
    @Override
    public View getCtaView() {
        long startTime = System.currentTimeMillis();
        View result = getButtonView();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This layout has no logo, so the lookup is skipped; callers of getAdLogoView must handle
     * null.
     */
    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the container itself, not a child; it is the view the other lookups search.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = bannerContainer;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Typed as TextView, so the view with the btn id must be a TextView; getCtaView returns the
     * same view.
     */
    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * No listener is registered; only the timing code runs.
     */
    @Override
    public void initImageListener() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returned as a plain View, so the close control may be any view type in the layout.
     */
    @Override
    public View getCloseButtonView() {
        long startTime = System.currentTimeMillis();
        View result = bannerContainer.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The icon is the only image this layout looks up besides the ad tag.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView result = bannerContainer.findViewById(R.id.icon);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Layout resource for this style; the ids searched in the getters above are expected in it.
     */
    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_no_banner;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setNativeDate(BaseAdRenderer<?> baseAdRenderer) {
        long startTime = System.currentTimeMillis();
        // All binding of ad data is done by the parent; this override only adds timing around it.
        super.setNativeDate(baseAdRenderer);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835931L) {
            System.out.println(duration + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
