/*
 * Binds native ad style 26: getLayoutId names the layout resource, and rootView from the base
 * class holds the inflated view. Only the root view and the banner container are supplied, while
 * the title, description, icon, cover, call-to-action and ad-choices getters all return null, so
 * this style shows none of those elements and callers must handle null. initImageListener installs
 * a BannerImageRenderer on the banner container with a corner radius taken from a dimension
 * resource. Both the banner lookup and that setup read rootView, so they need it set first.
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
 * 样式 26 原生广告容器
 */
public class NativeAdViewHolder extends NativeAdView {

    public NativeAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        final long timestamp = System.currentTimeMillis();
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835928L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null because this style has no title view.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        final long timestamp = System.currentTimeMillis();
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835928L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView2() {
        final long timestamp = System.currentTimeMillis();
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835928L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        final long timestamp = System.currentTimeMillis();
        // @NonNull promises a non-null result, so rootView must already be assigned when this is
        // called.
        ViewGroup group = this.rootView;
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835928L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getCoverView() {
        final long timestamp = System.currentTimeMillis();
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835928L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long timestamp = System.currentTimeMillis();
        // findViewById returns null if the id is absent from the inflated layout, and the cast
        // throws ClassCastException if the found view is not a ViewGroup.
        ViewGroup group = (ViewGroup) this.rootView.findViewById(R.id.news_single_img);
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835928L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getCtaView() {
        final long timestamp = System.currentTimeMillis();
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835928L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initImageListener() {
        final long timestamp = System.currentTimeMillis();
        // getDimensionPixelSize converts the corner dimension to whole pixels for the current
        // screen density, and getBannerContainer is resolved at this point, so rootView must
        // already hold the inflated layout.
        this.setImageRenderer(
                new BannerImageRenderer(
                        getBannerContainer(),
                        this.rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)
                )
        );
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835928L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdChoicesView() {
        final long timestamp = System.currentTimeMillis();
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835928L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        final long timestamp = System.currentTimeMillis();
        // The layout resource that the base class is expected to inflate into rootView.
        int id = R.layout.yg_sdk_native_ad_style_26;
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835928L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }
}
