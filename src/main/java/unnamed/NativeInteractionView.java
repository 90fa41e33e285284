/*
 * Supplies BannerViewBase with its layout resource and returns the child views of the inflated
 * rootView by id. getIconView and getIconView6 always return null. initImageListener installs a
 * LittleImageBinder that holds the big-image container and the small-image row; when it is given
 * ad data, it fills either the row with up to three thumbnails or the container with one banner
 * image. Each method times itself with System.currentTimeMillis and prints the elapsed cost only
 * when it is above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeInteractionView extends BannerViewBase {
    /**
     * Caps the thumbnails that showLittleImages considers; with five URLs only the first three are
     * looked at.
     */
    private static final int MAX_IMAGES = 3;

    public NativeInteractionView(Context context, ViewGroup parent) {
        super(context, parent);
    }
    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int result = R.layout.yg_sdk_interction_style_1;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initImageListener() {
        long start = System.currentTimeMillis();
        // rootView must already be non-null here, because both getBannerContainer and this lookup
        // read from it; the thumbnail row id is cast to LinearLayout, which showLittleImages
        // relies on for its layout params.
        setImageHolder(new LittleImageBinder(getBannerContainer(),(LinearLayout) rootView.findViewById(R.id.naive_interction_little_img_container)));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.naive_interction_title_tv);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getSubTitleView() {
        long start = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.naive_interction_subTitle_tv);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getCountdownView() {
        long start = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The element with this id is cast to ViewGroup, because BannerImageRenderer draws into it
        // as a container; a plain view under this id would throw ClassCastException.
        ViewGroup result = (ViewGroup) rootView.findViewById(R.id.naive_interction_bigimg_iv);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView result = (ImageView) rootView.findViewById(R.id.native_interction_ad_tag);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getClickButton() {
        long start = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.naive_interction_ad_click_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Callers of getIconView and getIconView6 must handle a null result, because neither
        // method looks anything up.
        return null;
    }

    @Override
    public ImageView getIconView6() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getTitleImageView() {
        long start = System.currentTimeMillis();
        // The @NonNull promise holds only while interction_title_img is present in the layout
        // returned by getLayoutId, since findViewById yields null for an absent id.
        View result = rootView.findViewById(R.id.interction_title_img);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835917L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Keeps both target containers and the image options read from ImageCacheInitializer.getConfig
     * at construction; bindData decides per ad which of the two containers receives content.
     */
    public static class LittleImageBinder extends AbstractAspectRatioHolder {
        private LinearLayout littleImageContainer;
        private ViewGroup bannerContainer;
        private ImageOptions imageOptions;

        public LittleImageBinder (ViewGroup bannerContainer, LinearLayout littleImageContainer) {
            this.imageOptions = ImageCacheInitializer.getConfig();
            this.bannerContainer = bannerContainer;
            this.littleImageContainer = littleImageContainer;
        }

        private void showBanner (BaseAdRenderer<?> baseAdRenderer) {
            long start = System.currentTimeMillis();
            // A new renderer is made on each call with image style 1, and the container becomes
            // visible only after display has been handed the ad data.
            BannerImageRenderer bannerImageRenderer = new BannerImageRenderer(bannerContainer);
            bannerImageRenderer.setImageStyle(1);
            bannerImageRenderer.display(baseAdRenderer);
            ViewUtils2.show(bannerContainer);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835917L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void showLittleImages (BaseAdRenderer<?> baseAdRenderer) {
            long start = System.currentTimeMillis();
            // When no thumbnail row exists, the method returns without showing anything and does
            // not fall back to the banner.
            if (littleImageContainer == null) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1713751835917L){
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Clearing first keeps thumbnails from an earlier bind from staying next to the new
            // ones when the same holder is bound again.
            littleImageContainer.removeAllViews();

            List<String> imageUrls = baseAdRenderer.getImageUrls();
            // Worked case: two URLs give two views and seven give three. Empty URLs inside that
            // range are skipped but still use up a slot, so ["", a, b, c] shows only a and b.
            int size = Math.min(imageUrls.size(), MAX_IMAGES);
            for (int i = 0; i < size; ++i) {
                String url = imageUrls.get(i);
                if (TextUtils.isEmpty(url)) continue;
                ImageView imageView = new ImageView(littleImageContainer.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(littleImageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                littleImageContainer.addView(imageView);
                // The params are read after addView because LinearLayout.addView assigns default
                // LinearLayout.LayoutParams to a child that has none; read before that, they would
                // be null.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Each thumbnail is 104sp wide converted to pixels, with a 2.5sp left margin and a
                // 2sp right margin, and takes the row's full height.
                layoutParams.width = SizeUtils2.spToPx(104.0f);
                layoutParams.setMargins(SizeUtils2.spToPx(2.5f), 0, SizeUtils2.spToPx(2.0f), 0);
                imageView.setLayoutParams(layoutParams);
                ImageLoader.getInstance().displayImage(url, imageView, imageOptions);
            }
            // The row is shown even when every URL in range was empty, which leaves it visible but
            // without images.
            ViewUtils2.show(littleImageContainer);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835917L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void bindData (BaseAdRenderer<?> baseAdRenderer) {
            long start = System.currentTimeMillis();
            if (baseAdRenderer != null) {
                List<String> imageUrls = baseAdRenderer.getImageUrls();
                // More than one URL chooses thumbnails. A null list, an empty list or exactly one
                // URL goes to the banner, and a null renderer shows nothing.
                if (imageUrls != null && imageUrls.size() > 1) {
                    showLittleImages(baseAdRenderer);
                }
                else {
                    showBanner(baseAdRenderer);
                }
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835917L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
