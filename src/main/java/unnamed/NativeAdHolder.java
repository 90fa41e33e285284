package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdHolder extends NativeAdView {

    private final View adMarqueeView;

    public NativeAdHolder(Context context, ViewGroup container, int adStyle) {
        super(context, container);
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(adStyle);
            if (adStyle == unnamed.AdStrings.AdStyle.STYLE_SMALL) {
                ((AdMarqueeView) adMarqueeView).setColors(new int[]{0xffff9cb1, 0xffff9cb1});
            } else if (adStyle == unnamed.AdStrings.AdStyle.STYLE_LARGE) {
                ((AdMarqueeView) adMarqueeView).setMultiColors(new int[]{0xff3adcff, 0xfff74dff, 0xff49ff41}, new int[]{0xffff5959, 0xfff3ff32, 0xff4bfffc});
            }
            ViewUtils2.hide(adMarqueeView);
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_ad_img);
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_shake_group);
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @NonNull
    @Override
    public View getActionButton() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.tv_ad_title);
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getButtonText() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.tv_ad_btn);
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getTagIcon() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_tag);
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        int n = R.layout.yg_sdk_native_ad_style_10;
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    @Override
    public ImageView getIconView() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initImageListener() {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        ViewGroup viewGroup = getBannerContainer();
        setImageRenderer(new BannerImageRenderer(viewGroup));
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        super.setClickable(clickable);
        ViewUtils2.show(adMarqueeView);
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835923L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
