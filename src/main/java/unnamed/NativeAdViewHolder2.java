/*
 * Binds one native ad layout to the view lookups BannerViewBase expects: getLayoutId names the
 * layout resource, each getter finds a child of the inherited rootView by resource id, and
 * setNativeDate fills the extra banner_2 image after the base class has applied the ad data. The
 * getters only look views up, so they return whatever the inflated layout holds, and null when an
 * id is absent from it. Each method runs its body in a try block and, in finally, prints the
 * elapsed milliseconds only when they exceed the long constant; the try value is already computed,
 * so what is returned does not change.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder2 extends BannerViewBase {
    /**
     * Passes both arguments unchanged to BannerViewBase; this class keeps no state of its own.
     */
    public NativeAdViewHolder2(Context context, ViewGroup contentView) { super(context, contentView); }

    /**
     * findViewById returns null when the inflated layout has no view with this id, and the cast
     * passes that null through.
     */
    @Override
    public TextView getTitle() { long time = System.currentTimeMillis(); try { return (TextView) (rootView.findViewById(R.id.title));} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    @Override
    public TextView getDes() { long time = System.currentTimeMillis(); try { return (TextView) (rootView.findViewById(R.id.des));} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    @Override
    public TextView getCountdownText() { long time = System.currentTimeMillis(); try { return (TextView) (rootView.findViewById(R.id.native_interction_countdown_text));} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    @Override
    public ImageView getAdTag() { long time = System.currentTimeMillis(); try { return (ImageView) (rootView.findViewById(R.id.native_interction_ad_tag));} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    /**
     * Uses the same btn id as getButtonText, so both return the same view, and that view must be a
     * TextView for the cast in getButtonText to succeed.
     */
    @Override
    public @NonNull View getButton() { long time = System.currentTimeMillis(); try { return rootView.findViewById(R.id.btn);} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    @Override
    public ImageView getBanner2() { long time = System.currentTimeMillis(); try { return (ImageView) (rootView.findViewById(R.id.banner_2));} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    @Override
    public ViewGroup getBannerContainer() { long time = System.currentTimeMillis(); try { return (ViewGroup) (rootView.findViewById(R.id.banner_container));} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    @Override
    public TextView getButtonText() { long time = System.currentTimeMillis(); try { return (TextView) (rootView.findViewById(R.id.btn));} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    @Override
    public View getCloseButton() { long time = System.currentTimeMillis(); try { return rootView.findViewById(R.id.naive_interction_ad_close_btn);} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }
    /**
     * Fixed at 1 for this layout, whatever ad data is later passed to setNativeDate.
     */
    @Override
    public int getImageStyle() { long time = System.currentTimeMillis(); try { return 1;} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    @Override
    public ImageView getIconView() { long time = System.currentTimeMillis(); try { return (ImageView) (rootView.findViewById(R.id.little_icon));} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    /**
     * Layout resource paired with the view ids that the getters in this class look up.
     */
    @Override
    public int getLayoutId() { long time = System.currentTimeMillis(); try { return R.layout.yg_sdk_interction_style_4;} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    /**
     * Runs the base implementation first, then adds the banner_2 image that only this layout
     * handles.
     */
    @Override
    public void setNativeDate(BaseAdRenderer<?> baseAdRenderer) { long time = System.currentTimeMillis(); try { super.setNativeDate(baseAdRenderer);

        // getBanner2 returns null when the layout lacks banner_2, so the load is skipped rather
        // than handing a null view to the callback.
        ImageView banner2 = getBanner2();
        // A new ImageViewLoadCallback wraps banner2 on each call and is given the renderer at once
        // through onDataLoaded.
        if (banner2 != null) (new ImageViewLoadCallback(banner2)).onDataLoaded(baseAdRenderer);} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835920L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }
}
