/*
 * Binds an ad layout to the view roles that BannerViewBase asks for. The title, info, ad tag,
 * default button, close button, icon and image container are looked up by id in rootView. The
 * video, summary and logo views are null. The action view is the default button. initImageListener
 * builds a square image renderer for the container and hands it to the base class. Each method
 * times its own work and prints the elapsed milliseconds with a decoded suffix only when that time
 * exceeds a fixed threshold.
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
 * 使用 yg_sdk_interction_style_14 布局的广告视图
 */
public class NewsAdView3 extends BannerViewBase {

    /**
     * Passes the context and the host container straight to the base class, which owns rootView.
     */
    public NewsAdView3(Context context, ViewGroup adViewGroup) {
        super(context, adViewGroup);
    }

    @Override
    public TextView getTitleView() {
        // Times the lookup by subtracting the start time from the current time. The print branch
        // runs only when that difference is above the constant.
        long start1 = System.currentTimeMillis();
        // findViewById returns null if news_title is absent from rootView, so the title view can
        // be null.
        TextView textView = rootView.findViewById(R.id.news_title);
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return textView;
    }

    @Override
    public TextView getInfoView() {
        long start1 = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.news_info);
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return textView;
    }

    @Override
    public TextView getVideoView() {
        // This layout has no video view. Only the timing runs, and callers get null.
        long start1 = System.currentTimeMillis();
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long start1 = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.ad_tag);
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getActionView() {
        long start1 = System.currentTimeMillis();
        // Delegates to getDefaultButton, so the action view and the default button are the same
        // view. The @NonNull contract holds only if default_btn is present.
        TextView textView = getDefaultButton();
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return textView;
    }

    @Override
    public ImageView getAdLogoView() {
        long start1 = System.currentTimeMillis();
        // No logo view exists in this layout, so null is returned after the timing check.
        ImageView imageView = null;
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start1 = System.currentTimeMillis();
        // The image renderer created in initImageListener draws into this container.
        ViewGroup viewGroup = rootView.findViewById(R.id.news_single_img);
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return viewGroup;
    }

    @Override
    public TextView getDefaultButton() {
        long start1 = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.default_btn);
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return textView;
    }

    @Override
    public void initImageListener() {
        long start1 = System.currentTimeMillis();
        // Width comes from a dimension resource and height copies it, so the image is square. For
        // example, a dimension of 48px gives a 48×48 renderer.
        int imgWidth = rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        int imgHeight = imgWidth;
        // Looks up the container again through getBannerContainer. If news_single_img is missing,
        // the renderer receives null.
        BannerImageRenderer imageRenderer = new BannerImageRenderer(getBannerContainer(), imgWidth, imgHeight, 0, 0);
        imageRenderer.setImageStyle(1);
        // Hands the configured renderer to the base class. The elapsed time measured below covers
        // the dimension lookup, the renderer construction and this call.
        applyImageRenderer(imageRenderer);
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
    }

    @Override
    public View getCloseButton() {
        long start1 = System.currentTimeMillis();
        // The close control is returned as a plain View, so any view type with the close_btn id
        // works.
        View view = rootView.findViewById(R.id.close_btn);
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return view;
    }

    @Override
    public TextView getSummaryView() {
        // This layout has no summary text, so callers receive null.
        long start1 = System.currentTimeMillis();
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start1 = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.iv_ad_icon);
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long start1 = System.currentTimeMillis();
        // The layout id is returned after the timing check. The base class presumably inflates it
        // into rootView.
        int l1 = R.layout.yg_sdk_interction_style_14;
        long f1_1 = System.currentTimeMillis() - start1;
        if (f1_1 > 1713751835919L) {
            byte[] ch0Bytes = {};
            byte[] ch0TagBytes = {};
            String ch0 = StringDecoder.decode(ch0Bytes, ch0TagBytes);
            System.out.println(f1_1 + ch0);
        }
        return l1;
    }
}
