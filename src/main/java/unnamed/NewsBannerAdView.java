/*
 * Binds a native ad to a news-style layout that provides only a title text view and a banner
 * container, returning null for the subtitle, image, icon, detail and action views. getLayoutId
 * names the layout, and each view is looked up on demand in rootView, which comes from
 * NativeAdView. getBannerView and initImageListener both resolve the banner through
 * getBannerContainer. The container that is shown as the banner is therefore also the one handed
 * to the BannerImageRenderer listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsBannerAdView extends NativeAdView {

    /**
     * Passes context and container straight to NativeAdView; no extra setup happens here.
     */
    public NewsBannerAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long enterMethodTime = System.currentTimeMillis();

        // Looked up on every call rather than stored. findViewById returns null if the inflated
        // layout lacks R.id.news_title.
        TextView textView = rootView.findViewById(R.id.news_title);

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835924L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return textView;
    }

    /**
     * Always returns null, so this style supplies no subtitle view.
     */
    @Override
    public TextView getSubtitleView() {
        long enterMethodTime = System.currentTimeMillis();

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835924L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * Always returns null; the banner image is handled through getBannerContainer instead.
     */
    @Override
    public ImageView getImageView() {
        long enterMethodTime = System.currentTimeMillis();

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835924L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @NonNull
    @Override
    public View getBannerView() {
        long enterMethodTime = System.currentTimeMillis();

        ViewGroup returnObject = getBannerContainer();

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835924L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnObject;
    }

    /**
     * Always returns null, so this style shows no icon.
     */
    @Override
    public ImageView getIconView8() {
        long enterMethodTime = System.currentTimeMillis();

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835924L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * Resolved on every call through the generic findViewById, which casts the result to
     * ViewGroup.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long enterMethodTime = System.currentTimeMillis();

        ViewGroup returnObject = rootView.findViewById(R.id.news_single_img);

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835924L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnObject;
    }

    /**
     * Always returns null, so this style has no detail text.
     */
    @Override
    public TextView getDetailView() {
        long enterMethodTime = System.currentTimeMillis();

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835924L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * The container is looked up at the moment of this call, so rootView must already hold the
     * inflated layout. Otherwise the renderer receives null.
     */
    @Override
    public void initImageListener() {
        long enterMethodTime = System.currentTimeMillis();

        setListener(new BannerImageRenderer(getBannerContainer()));

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835924L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns null, so this style has no separate action view.
     */
    @Override
    public View getActionView() {
        long enterMethodTime = System.currentTimeMillis();

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835924L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * The chosen layout must contain both news_title and news_single_img for the title and banner
     * lookups to succeed.
     */
    @Override
    public int getLayoutId() {
        long enterMethodTime = System.currentTimeMillis();

        int returnObject = R.layout.yg_sdk_native_ad_style_13;

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835924L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnObject;
    }
}
