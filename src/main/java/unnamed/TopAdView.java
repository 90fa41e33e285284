/*
 * Binds the roles a native ad view asks for to views in one fixed layout. Each getter looks its
 * view up in rootView by id on every call, with no caching, and returns whatever the layout holds
 * under that id. The call-to-action is the same button that getButtonView returns. There is no
 * logo view, and images are drawn by a BannerImageRenderer into the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class TopAdView extends NativeAdView {

    public TopAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * The title, description, ad tag, close and icon getters each return null when their id is
     * missing from rootView.
     */
    @Override
    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long l = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.des_tv);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    @Override
    public ImageView getAdTagView() {
        long l = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the button view, so the call-to-action and the button are the same TextView; the
     * NonNull promise holds only if the layout contains that id.
     */
    @NonNull
    @Override
    public View getCtaView() {
        long l = System.currentTimeMillis();
        TextView result = getButtonView();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Always null: this layout offers no logo, so callers must handle a missing logo view.
     */
    @Override
    public ImageView getLogoView() {
        long l = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The cast throws ClassCastException if the view under fl_ad_img is not a ViewGroup.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        ViewGroup result = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Casts to TextView; getCtaView goes through here, so a non-TextView under btn makes both
     * getters fail.
     */
    @Override
    public TextView getButtonView() {
        long l = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The renderer is bound to the container found at this moment; if rootView does not yet hold
     * the layout, the renderer receives null.
     */
    @Override
    public void initImageRenderer() {
        long l = System.currentTimeMillis();
        setImageRenderer(new BannerImageRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long l = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long l = System.currentTimeMillis();
        ImageView result = (ImageView) rootView.findViewById(R.id.icon_img);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The layout resource whose ids the getters above look up.
     */
    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_6;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
