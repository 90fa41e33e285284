/*
 * Binds an ad renderer's data into a native ad layout that has a title, an info line, a close
 * button and a row of image views. The layout id and the view lookups come from overrides of
 * methods declared by NativeAdView. setNativeDate runs the base class binding first and then fills
 * the multi-image container. The banner, logo, main image and description getters return null, so
 * this layout supplies none of those views. Each method also measures its own run time with
 * currentTimeMillis and prints it, together with a decoded string, only when it passes a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NewsNativeAdView extends NativeAdView {

    /**
     * Passes the context and root view to NativeAdView; every findViewById in this class searches
     * that root view.
     */
    public NewsNativeAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public int getLayoutId() {
        // Start time for the elapsed-time check; each method in this class repeats the same start,
        // subtract, compare and print steps.
        long j = System.currentTimeMillis();
        int yg_sdk_native_ad_style_4 = R.layout.yg_sdk_native_ad_style_4;
        long currentTimeMillis = System.currentTimeMillis() - j;
        // Output happens only when the elapsed milliseconds exceed this constant; otherwise the
        // method returns without printing.
        if (currentTimeMillis > 1713751835929L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_4;
    }

    @Override
    public void setNativeDate(BaseAdRenderer<?> adRenderer) {
        long j = System.currentTimeMillis();
        // The base class binding runs before the image row is filled, and the container is looked
        // up again on each call.
        super.setNativeDate(adRenderer);
        LinearLayout multipleImageLayout = (LinearLayout) rootView.findViewById(R.id.multiple_img_container);
        // A layout without the multi-image container skips image binding without an error.
        if (multipleImageLayout != null) {
            bindImages(multipleImageLayout, adRenderer.getImageUrls());
        }
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1713751835930L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 采用多个imageView的方式
     *
     * @param multipleImageLayout LinearLayout
     * @param imagesUrl           图片的urls
     */
    private void bindImages(LinearLayout multipleImageLayout, List<String> imagesUrl) {
        long j = System.currentTimeMillis();
        // A null or empty URL list hides the whole container, so no images from an earlier binding
        // remain visible.
        if (imagesUrl == null || imagesUrl.isEmpty()) {
            ViewUtils2.hide(multipleImageLayout);
        } else {
            // 取图片数量与子View数量的较小值
            int views = Math.min(imagesUrl.size(), multipleImageLayout.getChildCount());
            for (int i = 0; i < views; i++) {
                // The cast assumes every child in range is an ImageView; any other child type
                // throws ClassCastException.
                ImageView imageView = (ImageView) multipleImageLayout.getChildAt(i);
                // 防止出现越界情况
                if (i < multipleImageLayout.getChildCount()) {
                    ViewUtils2.show(imageView);
                    // Loads each URL into the child at the same index, using the shared options
                    // from ImageCacheInitializer.
                    ImageLoader.getInstance().displayImage(imagesUrl.get(i), imageView, ImageCacheInitializer.getConfig());
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
            // The container is shown after its children are set, which undoes a hide from an
            // earlier binding with no images.
            ViewUtils2.show(multipleImageLayout);
        }
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1713751835930L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getNewsTitleView() {
        long j = System.currentTimeMillis();
        // Looked up on every call rather than cached; findViewById returns null if the layout
        // lacks this id.
        TextView textView = (TextView) rootView.findViewById(R.id.news_title);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1713751835929L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getNewsInfoView() {
        long j = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.news_info);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1713751835929L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    @NonNull
    public View getRootView() {
        long j = System.currentTimeMillis();
        // Returns the inherited rootView field, the same view that all lookups in this class
        // search.
        ViewGroup viewGroup = rootView;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1713751835929L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long j = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1713751835929L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null means this layout has no banner container; the logo, ad image and description
        // getters below also return null, so callers must handle null.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long j = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1713751835929L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdImageView() {
        long j = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1713751835929L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long j = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1713751835929L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public View getCloseButton() {
        long j = System.currentTimeMillis();
        // Returns null if the inflated layout has no view with this id.
        View closeButton = rootView.findViewById(R.id.close_btn);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1713751835929L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }
}
