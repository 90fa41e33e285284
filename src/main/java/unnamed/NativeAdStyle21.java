/*
 * Supplies the views for native ad style 21. It names the layout resource and looks up the button,
 * title and banner container in the inherited rootView; the main image, subtitle, icon, ad-choices
 * and second icon getters return null. The banner container is passed to a BannerImageRenderer
 * that is set as the image listener, and the button also serves as the clickable view. Every
 * getter uses the same timer, which prints only when the elapsed milliseconds pass a fixed
 * constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle21 extends NativeAdView {
    public NativeAdStyle21(Context context, ViewGroup parent) {
        super(context, parent);
    }


    /**
     * Looks up default_btn in rootView; the cast requires that id to be a TextView in the layout.
     */
    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.default_btn);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1713751835926L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * The layout whose ids the findViewById calls in this class look up in rootView.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int yg_sdk_native_ad_style_21 = R.layout.yg_sdk_native_ad_style_21;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1713751835926L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_21;
    }

    /**
     * Needs rootView to be set, since getBannerContainer looks the container up on it before the
     * renderer is built.
     */
    @Override
    public void initImageListener() {
        long startTime = System.currentTimeMillis();
        setImageListener(new BannerImageRenderer(getBannerContainer()));
        long time = System.currentTimeMillis() - startTime;
        if (time > 1713751835926L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cast to ViewGroup and used as the container given to BannerImageRenderer.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1713751835926L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * This style has no main image view and returns null, so callers must accept a null view.
     */
    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1713751835926L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The title is the sceneadsdk_default_ad_title view in rootView.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1713751835926L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * No subtitle view in this style; returns null.
     */
    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1713751835926L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No icon view in this style; returns null.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1713751835926L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No ad-choices view; returns null.
     */
    @Override
    public View getAdChoicesView() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1713751835926L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null, like getIconView.
     */
    @Override
    public ImageView getIconView11() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1713751835926L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        TextView buttonView = getButtonView();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1713751835926L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }
}
