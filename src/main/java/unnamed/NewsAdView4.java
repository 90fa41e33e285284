/*
 * Supplies the view lookups that a NativeAdView subclass needs for one news-style ad layout.
 * getLayoutId names that layout. The find methods pull the title, info area, banner container and
 * close button out of the parent's adView by id. The subtitle, icon, image and description lookups
 * return null, so this layout exposes none of them. initImageListener wraps the banner container
 * in a BannerImageRenderer and registers it through setListener, so it depends on
 * getBannerContainer's lookup. Each method times its own body and prints the elapsed value only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView4 extends NativeAdView {

    /**
     * Passes the context and the container straight to NativeAdView without changing either.
     */
    public NewsAdView4(Context context, ViewGroup include_ad_view) {
        super(context, include_ad_view);
    }

    @Override
    public TextView findTitleView() {
        long startTime = System.currentTimeMillis();
        // The cast assumes news_title is a TextView in this layout. Another widget type there
        // throws ClassCastException, and a missing id returns null.
        TextView textView = (TextView) adView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        // The print happens only when the measured milliseconds exceed this constant. Otherwise
        // the method just returns the view.
        if (elapsed > 1713751835924L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return textView;
    }

    @Override
    public TextView findSubTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835924L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // Null tells the caller that this layout has no subtitle view.
        return null;
    }

    @Override
    public ImageView findIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835924L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // Null tells the caller that this layout has no icon view.
        return null;
    }

    @Override
    @NonNull
    public View findInfoView() {
        // The @NonNull contract holds only if the layout contains a news_info view, because
        // findViewById returns null for an absent id.
        long startTime = System.currentTimeMillis();
        View infoView = adView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835924L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return infoView;
    }

    @Override
    public ImageView findImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835924L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // No separate image view exists in this layout. Banner imagery goes through
        // getBannerContainer instead.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The single-image area is cast to ViewGroup so a renderer can place content inside it.
        ViewGroup viewGroup = (ViewGroup) adView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835924L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return viewGroup;
    }

    @Override
    public TextView findDescView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835924L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // Null tells the caller that this layout has no description view.
        return null;
    }

    @Override
    public void initImageListener() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer runs again on every call, so adView must already hold news_single_img
        // before this method is called. Otherwise the renderer receives null.
        setListener(new BannerImageRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835924L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public View findCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returns null if the layout lacks close_btn. Callers wiring a close action must allow for
        // that.
        View closeButton = adView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835924L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return closeButton;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout id must match the ids looked up above, since every find method searches
        // adView for views from this layout.
        int layoutId = R.layout.yg_sdk_native_ad_style_14;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835924L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return layoutId;
    }
}
