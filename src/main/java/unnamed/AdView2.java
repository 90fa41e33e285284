package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A feed/native ad view: the views the ad material is bound into (BaseBannerView and its styles, NativeAdWrapper).
 */
public interface AdView2 {
    TextView getTitleView();

    TextView getDescriptionView();

    ImageView getIconView();

    View getAdView();

    void setVisible(boolean visible);

    ImageView getLogoView();

    ViewGroup getBannerContainer();

    Context getContext();

    void setClickable(boolean clickable);

    void setEnabled(boolean enabled);

    View getCtaView();

    <T extends ViewGroup> T getContainer();

    View getMediaView();

    ImageView getImageView();

    int getAdPatternType();

    void setNativeDate(BaseAdRenderer<?> renderer);

    default void setDismissible(boolean dismissible) {
    }
}
