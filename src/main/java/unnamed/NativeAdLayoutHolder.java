/*
 * Binds a native ad to one inflated layout by telling the NativeAdView base class which child
 * views of the container hold each ad element. Most getters look their view up by resource id
 * within container on every call, so they return null if the layout lacks that id. getCloseView,
 * getIconView and getIconView14 return null outright, and the body getter hands back the title's
 * TextView. initImageListener connects image rendering to the view that getBannerContainer finds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdLayoutHolder extends NativeAdView {
    public NativeAdLayoutHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        long delta = now - startTime;
        if(delta > 1713751835925L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return null;
    }

    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        TextView view = getTitleView();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = container.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return view;
    }

    @Override
    @NonNull
    public View getContainerView() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return null;
    }

    @Override
    public ImageView getIconView14() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return null;
    }

    @Override
    public TextView getIconNameView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return view;
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        int layoutRes = R.layout.yg_sdk_native_ad_style_18;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return layoutRes;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return view;
    }

    @Override
    public ImageView getTagImageView() {
        long startTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return view;
    }

    @Override
    public void initImageListener() {
        long startTime = System.currentTimeMillis();
        this.setImageListener(new BannerImageRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835925L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }

}
