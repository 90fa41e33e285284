/*
 * Binds the children of an interstitial-style layout to the getters BannerViewBase declares.
 * getLayoutId names the layout, and each getter searches the inherited rootView by id on every
 * call, with no caching, so a missing id yields null. getButtonView and getActionButtonView both
 * resolve R.id.btn and return the same view. getLogoView always returns null, and getImageStyle
 * returns the constant 1.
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
 * 插屏风格三 View
 */
public class InteractionStyleAdView extends BannerViewBase {

    /**
     * Passes context and root view to BannerViewBase; the getters below all search the inherited
     * rootView.
     */
    public InteractionStyleAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // The cast throws ClassCastException if the layout's title element is not a TextView.
        TextView view = (TextView) rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        // Description text of the ad; looked up again on every call.
        TextView view = (TextView) rootView.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownTextView() {
        long start = System.currentTimeMillis();
        // Label the countdown text is shown in; it must be a TextView in the layout for this cast.
        TextView view = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        // Ad tag image; the layout element must be an ImageView.
        ImageView view = (ImageView) rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long start = System.currentTimeMillis();
        // Although marked @NonNull, findViewById returns null when the id is absent, so the layout
        // must contain btn.
        View view = rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no logo view; callers receive null and must check for it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Container that holds the banner image; the element must be a ViewGroup.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionButtonView() {
        long start = System.currentTimeMillis();
        // Same id as getButtonView, so the clickable button and the action text are one view, and
        // btn must be a TextView for this cast.
        TextView view = (TextView) rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButtonView() {
        long start = System.currentTimeMillis();
        // Close button lookup; the id must match the layout resource exactly as spelled.
        View view = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Constant 1 for every ad shown in this view.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // Small icon image next to the text.
        ImageView view = (ImageView) rootView.findViewById(R.id.little_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id looked up above must exist in this layout.
        int layoutId = R.layout.yg_sdk_interction_style_3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835920L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
