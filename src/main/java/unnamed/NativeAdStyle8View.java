/*
 * Binds the child views of one native ad layout style for the NativeAdView base class, which
 * supplies rootView. Each getter looks its view up by id in rootView on every call rather than
 * caching it, and the icon, icon13 and description getters return null because this style has
 * none. A marquee view is hidden when the object is built and then shown or hidden to follow
 * setClickable. initImageListener passes the banner container to a BannerImageRenderer, which
 * becomes the listener.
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
 * 原生广告样式8, 带有跑马灯视图
 */
public class NativeAdStyle8View extends NativeAdView {


    /**
     * 跑马灯视图, 广告可点击时显示
     */
    private final View marqueeView;

    public NativeAdStyle8View(Context context, ViewGroup container) {
        super(context, container);
        // Runs after super(...) because rootView comes from the base constructor; the result is
        // null if the layout has no view with this id.
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        // The null check lets a layout without a marquee work; otherwise the marquee stays hidden
        // until the ad is made clickable.
        if (marqueeView != null) {
            ViewUtils2.hide(marqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int yg_sdk_native_ad_style_8;
        // Every id looked up in the methods below is resolved against the view tree built from
        // this layout resource.
        yg_sdk_native_ad_style_8 = R.layout.yg_sdk_native_ad_style_8;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_8;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // This style has no icon, so callers get null and must handle that case.
        ImageView imageView = null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getIconView13() {
        long startTime = System.currentTimeMillis();
        // As with getIconView, this style has no such icon view, so the result is always null.
        ImageView imageView = null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTag;
        // The cast fails with ClassCastException if the view with this id is not an ImageView; a
        // missing id gives null.
        adTag = (ImageView) rootView.findViewById(R.id.iv_tag);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView adTitle;
        adTitle = (TextView) rootView.findViewById(R.id.tv_ad_title);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTitle;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // This style has no description view, so the result is null.
        TextView textView = null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getSummaryView() {
        long startTime = System.currentTimeMillis();
        TextView discountTag;
        // In this style the summary slot is the discount tag view.
        discountTag = (TextView) rootView.findViewById(R.id.discount_tag);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discountTag;
    }

    @NonNull
    @Override
    public View getActionButton() {
        long startTime = System.currentTimeMillis();
        View adBtn;
        // The same view is also returned, cast to TextView, by getActionTextView, so both getters
        // affect one widget; @NonNull holds only while the layout contains this id.
        adBtn = rootView.findViewById(R.id.tv_ad_btn);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adBtn;
    }

    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        long startTime = System.currentTimeMillis();
        // May be null for layouts without a shake group, as the @Nullable annotation allows.
        ViewGroup findViewById = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returns null if the layout has no close button.
        View close_btn = rootView.findViewById(R.id.close_btn);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return close_btn;
    }

    @Override
    public TextView getActionTextView() {
        long startTime = System.currentTimeMillis();
        TextView adBtn;
        // This is the same view as getActionButton; casting it to TextView requires the layout to
        // declare it as a TextView or a subclass.
        adBtn = (TextView) rootView.findViewById(R.id.tv_ad_btn);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adBtn;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The same container is handed to BannerImageRenderer in initImageListener, so the banner
        // image is drawn inside it.
        ViewGroup adImg = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adImg;
    }

    @Override
    public void initImageListener() {
        long startTime = System.currentTimeMillis();
        // Calls getBannerContainer, which does a fresh lookup, so the renderer gets whatever
        // container rootView holds at this moment.
        setListener(new BannerImageRenderer(getBannerContainer()));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        long startTime = System.currentTimeMillis();
        // The base class handles clickability first, then the marquee is shown or hidden to match.
        super.setClickable(clickable);
        // The marquee is visible only while the ad accepts clicks; passing false hides it again.
        if (clickable) {
            ViewUtils2.show(marqueeView);
        } else {
            ViewUtils2.hide(marqueeView);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713751835931L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
