/*
 * Maps the children of a feed-style layout onto the getters NativeAdView declares, searching the
 * inherited rootView on each call. The title comes from news_info and the description from
 * news_title. getButtonView returns the title view, so button and title are one widget.
 * getLogoView and getActionButtonView return null. initImageListener hands the single-image
 * container from getBannerContainer to a BannerImageRenderer.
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
 * 原生信息流广告风格三 View
 */
public class NewsStyleAdView extends NativeAdView {

    /**
     * Passes context and host view to NativeAdView; the getters below read the inherited rootView.
     */
    public NewsStyleAdView(Context context, ViewGroup hostView) {
        super(context, hostView);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // The title is read from news_info, not from news_title.
        TextView view = (TextView) rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835929L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        // The description is read from news_title; swapping these ids changes which text lands
        // where.
        TextView view = (TextView) rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835929L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        // Ad tag image; the element must be an ImageView.
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835929L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long start = System.currentTimeMillis();
        // Reuses getTitleView, so the button is the title TextView; the @NonNull promise holds
        // only if news_info exists in the layout.
        TextView view = getTitleView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835929L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835929L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no logo view; callers receive null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Container for the single image; initImageListener uses the same lookup.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835929L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionButtonView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835929L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No action button exists in this style; callers receive null and must check for it.
        return null;
    }

    @Override
    public void initImageListener() {
        long start = System.currentTimeMillis();
        // The renderer is built around the container returned by getBannerContainer and receives
        // null if news_single_img is missing.
        setListener(new BannerImageRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835929L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButtonView() {
        long start = System.currentTimeMillis();
        // Close button lookup; returns null if the layout lacks close_btn.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835929L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id looked up above must exist in this layout.
        int layoutId = R.layout.yg_sdk_native_ad_style_3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835929L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
