/*
 * Supplies the NativeAdView base with one news-style ad layout. It gives the layout resource id
 * and looks up the button, image container, ad tag and title views in rootView by id. It also
 * installs a banner image renderer that draws into the image container with rounded corners. The
 * description, body and icon getters all return null, so this style offers the base class none of
 * those views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsStyleAdView2 extends NativeAdView {

    public NewsStyleAdView2(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The layout resource whose ids the getters below look up.
        int yg_sdk_native_ad_style_16 = R.layout.yg_sdk_native_ad_style_16;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_16;
    }


    @Override
    public View getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById returns null when the id is not found in rootView, so callers must accept a
        // null button.
        View ivBtn = rootView.findViewById(R.id.iv_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ivBtn;
    }

    @Override
    public void initImageListener() {
        long uptimeMillis = System.currentTimeMillis();
        // The renderer draws into the same container that getBannerContainer returns, so rootView
        // must already hold the image container when this runs. The corner radius is read from a
        // dimension resource as whole pixels.
        setImageRenderer(new BannerImageRenderer(
                getBannerContainer(),
                rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long currentTimeMillis = System.currentTimeMillis() - uptimeMillis;
        if (currentTimeMillis > 1713751835925L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast assumes the view with this id is a ViewGroup. Any other view type would throw
        // ClassCastException.
        ViewGroup newsSingleImg = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newsSingleImg;
    }

    @Override
    public ImageView getAdTagView() {
        long uptimeMillis = System.currentTimeMillis();
        // Same lookup and cast rule as above, but the result must be an ImageView.
        ImageView adTag = (ImageView) rootView.findViewById(R.id.ad_tag);
        long currentTimeMillis = System.currentTimeMillis() - uptimeMillis;
        if (currentTimeMillis > 1713751835925L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    @Override
    public TextView getTitleView() {
        long uptimeMillis = System.currentTimeMillis();
        // The news title view doubles as the ad's title view.
        TextView textView = (TextView) rootView.findViewById(R.id.news_title);
        long currentTimeMillis = System.currentTimeMillis() - uptimeMillis;
        if (currentTimeMillis > 1713751835925L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long uptimeMillis = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - uptimeMillis;
        if (currentTimeMillis > 1713751835925L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getBodyView() {
        long uptimeMillis = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - uptimeMillis;
        if (currentTimeMillis > 1713751835925L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long uptimeMillis = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - uptimeMillis;
        if (currentTimeMillis > 1713751835925L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getContainerView() {
        long uptimeMillis = System.currentTimeMillis();
        // Returned as is despite @NonNull, so rootView must already be set when the base class
        // asks for the container.
        ViewGroup rootView1 = rootView;
        long currentTimeMillis = System.currentTimeMillis() - uptimeMillis;
        if (currentTimeMillis > 1713751835925L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rootView1;
    }
}
