/*
 * Binds a native ad list-item layout to the view slots its base class asks for. The title, banner
 * image container and close button are looked up by id inside the inherited adContainer. The
 * subtitle, secondary icon, image, action text and icon slots return null, so callers receive no
 * view for them. initImageListener passes the banner container to a BannerImageRenderer and
 * registers it through setListener. getLayoutResId names the layout in which those ids must exist.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class VideoListAdViewHolder extends NativeAdView {

    public VideoListAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {

        long currentTimeMillis = System.currentTimeMillis();
        // findViewById returns null if the container holds no view with this id, so callers must
        // handle a missing title.
        TextView titleView = adContainer.findViewById(R.id.title);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835931L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835931L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // There is no subtitle slot, so callers of the base API must accept null here.
        return null;
    }

    @Override
    public ImageView getSecondaryIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835931L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getContainerView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the inherited container itself rather than a child view, and the NonNull
        // annotation promises callers that it is set.
        ViewGroup container = adContainer;
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835931L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835931L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long currentTimeMillis = System.currentTimeMillis();
        // The lookup runs on every call rather than being cached, so initImageListener and each
        // other caller search the container's children again.
        ViewGroup imageContainer = adContainer.findViewById(R.id.image_container);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835931L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageContainer;
    }

    @Override
    public TextView getActionTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835931L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initImageListener() {

        long currentTimeMillis = System.currentTimeMillis();
        // getBannerContainer runs here, so a layout without image_container passes a null
        // container to the renderer constructor.
        setListener(new BannerImageRenderer(getBannerContainer()));
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835931L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {

        long currentTimeMillis = System.currentTimeMillis();
        // The close control is returned as a plain View, so the layout may use any view type for
        // close_btn.
        View closeButton = adContainer.findViewById(R.id.close_btn);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835931L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835931L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutResId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ids looked up above must belong to this layout, so any change to it must keep title,
        // image_container and close_btn present.
        int yg_sdk_video_home_list_ad_item = R.layout.yg_sdk_video_home_list_ad_item;
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835931L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_video_home_list_ad_item;
    }
}
