/*
 * Supplies one native ad layout and looks up its child views for the NativeAdView base class,
 * whose bannerContainer field every lookup searches. Each override either finds a single view by
 * ID inside bannerContainer or returns null for parts this layout does not offer: icon, action
 * text, main image and close view. initRenderer attaches a BannerImageRenderer to the inner
 * container found by getBannerContainer. Every method also times its own body with two
 * currentTimeMillis reads and prints the difference only when it exceeds a large fixed constant.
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

/**
 * 原生广告样式视图
 */
public class SceneNativeAdView extends NativeAdView {

    public SceneNativeAdView(Context activity, ViewGroup viewGroup) {
        super(activity, viewGroup);
    }


    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Only the layout resource differs between styles; the timing around it does not change
        // the returned ID.
        int returnValue = R.layout.yg_sdk_native_ad_style_17;
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        // Prints to standard output only when the elapsed time exceeds the constant; the return
        // value is the same either way.
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return returnValue;
    }

    @Override
    @NonNull
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Returns bannerContainer itself, while getBannerContainer returns a child found inside
        // it, so the two methods give different views.
        ViewGroup returnValue = bannerContainer;
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when no view in bannerContainer has this ID, so callers must
        // handle a null subtitle.
        TextView returnValue = bannerContainer.findViewById(R.id.ad_subtitle);
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title uses a differently named ID from the other lookups; renaming it in the layout
        // breaks only this lookup.
        TextView returnValue =
            bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // Same lookup pattern as the title; a null result means the ad tag view was not found.
        ImageView returnValue = bannerContainer.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Always null: no icon view is provided.
        return null;
    }

    @Override
    public TextView getActionTextView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Always null: no action text view is provided.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Looks up a container nested in bannerContainer, not bannerContainer itself; initRenderer
        // hands this view to the renderer.
        ViewGroup returnValue =
            bannerContainer.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Always null: no main image view is provided.
        return null;
    }

    @Override
    public void initRenderer() {
        long startTime = System.currentTimeMillis();
        // The renderer is built around whatever getBannerContainer returns, so it receives null if
        // that container ID is missing.
        setRenderer(new BannerImageRenderer(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    @Nullable
    public ViewGroup getShakeGroup() {
        long startTime = System.currentTimeMillis();
        // Marked Nullable because findViewById yields null when the shake group is not in the
        // layout.
        ViewGroup returnValue =
            bannerContainer.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1713751835925L) {
            System.out.println(
                diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Always null: no close view is provided.
        return null;
    }
}
