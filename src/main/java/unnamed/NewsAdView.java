/*
 * A native ad view for the news feed. It names its layout and looks up its title, ad tag and
 * banner container by id inside the inherited container. It returns null for the media, icon, body
 * and call-to-action slots, so those parts are not provided. initImageListener connects the banner
 * container to a BannerImageRenderer, so images drawn for this ad land in that container.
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
 * 功能描述：新闻流广告视图
 */
public class NewsAdView extends NativeAdView {
    /**
     * Context and layout are handed straight to NativeAdView, and no extra state is kept here.
     */
    public NewsAdView(Context context, ViewGroup nativeAdLayout) {
        super(context, nativeAdLayout);

    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835928L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The ids looked up below (news_single_img, news_title, ad_tag) are expected inside this
        // layout.
        return R.layout.yg_sdk_native_ad_style_27;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The lookup runs again on every call, with no caching. findViewById returns null when the
        // id is not in container's view tree.
        ViewGroup bannerContainer = container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835928L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return bannerContainer;
    }

    @Override
    public View getMediaView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835928L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Null, so no media view is offered for this style. The same goes for the icon, body and
        // call-to-action getters below.
        return null;
    }

    @Override
    public ImageView getIconView3() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835928L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The explicit cast fails with ClassCastException if news_title is not a TextView.
        TextView titleView = (TextView) container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835928L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return titleView;
    }

    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835928L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835928L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // Returns null if ad_tag is missing, in which case no ad tag view is supplied.
        ImageView adTagView = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835928L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adTagView;
    }

    @Override
    public void initImageListener() {
        long startTime = System.currentTimeMillis();
        // Reads the banner container at the time of the call. If container does not yet hold
        // news_single_img, the renderer receives null.
        setImageRenderer(new BannerImageRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835928L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @NonNull
    @Override
    public View getContainerView() {
        long startTime = System.currentTimeMillis();
        // Returns the inherited container itself, not a copy. @NonNull holds only if the parent
        // class has set container before this is called.
        ViewGroup containerView = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835928L) System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return containerView;
    }
}
