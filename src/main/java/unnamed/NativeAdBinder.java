/*
 * Binds one native ad layout by returning, for each slot the NativeAdView superclass asks for, the
 * matching view from its inflated rootView. The constructor styles an optional marquee view, and
 * setClickable shows it after the superclass handles the click state. Each accessor is wrapped in
 * the same timing code: it measures elapsed milliseconds around the lookup and prints them with a
 * fixed suffix only when they exceed a constant threshold, so the returned value never depends on
 * the timing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdBinder extends NativeAdView {
    private final View marqueeView;

    public NativeAdBinder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // rootView is read right after super returns, so the superclass constructor must already
        // have set it; a layout without the marquee id leaves marqueeView null and skips the
        // styling.
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) marqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743}, new int[]{-42663, -786638, -11796484});
        }
    }

    @Override
    public ImageView getTagView() {
        long begin = System.currentTimeMillis();
        ImageView tagView = rootView.findViewById(R.id.iv_tag);
        long end = System.currentTimeMillis();
        long res = end - begin;
        // Same check in every method: the message prints only when elapsed time exceeds the
        // constant.
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    @Override
    public TextView getTitleView() {
        long begin = System.currentTimeMillis();
        TextView titleView = rootView.findViewById(R.id.tv_ad_title);
        long end = System.currentTimeMillis();
        long res = end - begin;
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    /**
     * No logo slot exists in this layout, so null is returned and the lookup is skipped.
     */
    @Override
    public ImageView getLogoView() {
        long begin = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long res = end - begin;
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long begin = System.currentTimeMillis();
        ImageView tv_ad_icon = rootView.findViewById(R.id.tv_ad_icon);
        long end = System.currentTimeMillis();
        long res = end - begin;
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tv_ad_icon;
    }

    @Override
    public View getCloseButton() {
        long begin = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        long res = end - begin;
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long begin = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_ad_img);
        long end = System.currentTimeMillis();
        long res = end - begin;
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getDescView() {
        long begin = System.currentTimeMillis();
        TextView desc = rootView.findViewById(R.id.tv_ad_desc);
        long end = System.currentTimeMillis();
        long res = end - begin;
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long begin = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long end = System.currentTimeMillis();
        long res = end - begin;
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getButtonText() {
        long begin = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.tv_ad_btn);
        long end = System.currentTimeMillis();
        long res = end - begin;
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public int getLayoutId() {
        long begin = System.currentTimeMillis();
        int yg_sdk_native_ad_style_28 = R.layout.yg_sdk_native_ad_style_28;
        long end = System.currentTimeMillis();
        long res = end - begin;
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_28;
    }

    @Override
    public void initImageListener() {
        long begin = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long res = end - begin;
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        long begin = System.currentTimeMillis();
        // The superclass applies the click state first, then the marquee, possibly null, is passed
        // to ViewUtils2.show.
        super.setClickable(clickable);
        ViewUtils2.show(marqueeView);
        long end = System.currentTimeMillis();
        long res = end - begin;
        if (res > 1713751835928L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
