/*
 * A native ad view bound to one fixed layout resource. Only the close button and icon are looked
 * up by id inside parentView; the parent and banner container both return parentView itself. The
 * title, description, call-to-action, logo and image accessors return null, so this layout
 * supplies none of those elements. Each method wraps its work in the same timing check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyleView extends NativeAdView {

    public NativeAdStyleView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * Returns a fixed layout id; the close_btn and iv_ad_icon lookups below find nothing unless
     * that layout's views end up in parentView.
     */
    @Override
    public int getLayoutResId() {
        long time = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_native_ad_style_22;
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835927L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    /**
     * Does nothing beyond the timing check, so no image listener is set up for this style.
     */
    @Override
    public void initImageListener() {
        long time = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835927L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();
        // findViewById searches parentView's hierarchy on every call without caching and returns
        // null if no view has close_btn.
        View closeButton = parentView.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835927L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    /**
     * No logo view exists for this style; callers must handle null.
     */
    @Override
    public ImageView getLogoView() {
        long time = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835927L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @NonNull
    public View getParentView() {
        long time = System.currentTimeMillis();
        // Returned as is, so the @NonNull promise holds only if the constructor received a
        // non-null parentView.
        ViewGroup group = parentView;
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835927L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        // Looked up fresh on each call like the close button, and null if iv_ad_icon is absent.
        ImageView iconView = parentView.findViewById(R.id.iv_ad_icon);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835927L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    /**
     * This style has no title view; the description, call-to-action and ad image accessors below
     * likewise return null.
     */
    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835927L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long time = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835927L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        long time = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835927L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdImageView() {
        long time = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835927L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        // The banner container is the same object as getParentView's result, so anything placed in
        // it goes directly into parentView.
        ViewGroup group = parentView;
        long cost = System.currentTimeMillis() - time;
        if (cost > 1713751835927L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

}
