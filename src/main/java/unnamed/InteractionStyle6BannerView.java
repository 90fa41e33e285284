/*
 * Banner view for interaction style 6, inflated from its own layout, with each view found by id
 * under rootView. The base class reads the views through the getters. setNativeDate first lets the
 * base fill its views, then copies the renderer's icon, headline and description into a second,
 * smaller icon and title pair. This layout supplies no main image view and no logo view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle6BannerView extends BannerViewBase {

    public InteractionStyle6BannerView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_interction_style_6;
    }

    @Override
    public void initImageListener() {
    }

    @Override
    public void setNativeDate(BaseAdRenderer<?> adRenderer) {
        super.setNativeDate(adRenderer);
        if (adRenderer != null) {
            // Loads the renderer's placement ID as an image URL; for the Baidu renderer that value
            // is the icon URL. The shared cache configuration is passed along with it.
            ImageLoader.getInstance().displayImage(adRenderer.getPlacementId(),
                    (ImageView) rootView.findViewById(R.id.iv_app_icon_small), ImageCacheInitializer.getConfig());
            TextView title2 = (TextView) rootView.findViewById(R.id.title_2);
            title2.setText(adRenderer.getHeadline());
            TextView subTitle2 = (TextView) rootView.findViewById(R.id.sub_title_2);
            subTitle2.setText(adRenderer.getDescription());
        }
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getSubTitleView() {
        return rootView.findViewById(R.id.sub_title);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.icon);
    }

    @Override
    public ImageView getMainImageView() {
        // Returns null because the layout has no main image view, so the base class gets no main
        // image view from here.
        return null;
    }

    @Override
    public ImageView getLogoImageView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.iv_close);
    }

    @Override
    public TextView getCountDownCloseView() {
        return rootView.findViewById(R.id.sceneAdSdk_count_down_close);
    }

    @NonNull
    @Override
    public View getBottomContainer() {
        return rootView.findViewById(R.id.bottom_container);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_empty_ad_container);
    }

    @Override
    public TextView getViewCountView() {
        return rootView.findViewById(R.id.tv_view);
    }
}
