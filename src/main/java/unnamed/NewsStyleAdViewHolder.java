/*
 * Binds the abstract view slots of NativeAdView to views in the yg_sdk_native_ad_style_25 layout,
 * looking each one up by id in the inherited rootView. The subtitle, icon and body slots have no
 * view in this layout and come back null. initImageListener wires a BannerImageRenderer to the
 * banner container. Every override records its start time and hands it to logIfSlow before
 * returning.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsStyleAdViewHolder extends NativeAdView {

    public NewsStyleAdViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getSubtitleView() {
        long t0 = System.currentTimeMillis();
        // This layout has no subtitle view, so the slot is left empty with null.
        logIfSlow(t0);return null;
    }

    @Override
    public TextView getTitleView() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return rootView.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getAdTagView() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return rootView.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getContainerView() {
        long t0 = System.currentTimeMillis();
        // Hands back the whole inflated root rather than a child view, which keeps the @NonNull
        // promise as long as rootView is set.
        logIfSlow(t0);return rootView;
    }

    @Override
    public ImageView getIconView5() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t0 = System.currentTimeMillis();
        // The banner slot is the single-image view, typed as ViewGroup, and it is also the target
        // that initImageListener gives to the renderer.
        logIfSlow(t0);return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getBodyView() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return null;
    }

    @Override
    public void initImageListener() {
        long t0 = System.currentTimeMillis();
        // getBannerContainer and the dimension lookup both go through rootView, so the layout must
        // already be inflated here. The corner radius is read in pixels from the style-15 corner
        // dimension.
        setRenderer(new BannerImageRenderer(getBannerContainer(), rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        logIfSlow(t0);}

    @Override
    public View getActionButton() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return rootView.findViewById(R.id.iv_btn);
    }

    @Override
    public int getLayoutRes() {
        long t0 = System.currentTimeMillis();
        // Names the layout that the ids above are looked up in, so ids and layout must change
        // together.
        logIfSlow(t0);return R.layout.yg_sdk_native_ad_style_25;
    }

    // Prints the elapsed time when it exceeds the threshold.
    private static void logIfSlow(long startMillis){long elapsed = System.currentTimeMillis() - startMillis;if(elapsed > 1713751835927L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
}
