/*
 * Binds the style-5 native ad layout to the view slots NativeAdView asks for. getLayoutResId names
 * the layout, and each getter looks up its view by id in the inherited rootView. The getters
 * therefore return views only once that layout has been inflated into rootView. This style has no
 * media view; images are drawn into the banner container through the renderer installed by
 * initImageListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class Style5NativeAdView extends NativeAdView {

    public Style5NativeAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public TextView getIconNameView() {
        long l = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_icon_name);
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_title);
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long l = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_tag);
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getActionButton() {
        long l = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaView() {
        long l = System.currentTimeMillis();
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        ViewGroup view = rootView.findViewById(R.id.fl_ad_img);
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getActionTextView() {
        long l = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_btn);
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initImageListener() {
        long l = System.currentTimeMillis();
        setImageListener(new BannerImageRenderer(getBannerContainer()));
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        long l = System.currentTimeMillis();
        ViewGroup view = rootView.findViewById(R.id.fl_shake_group);
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long l = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long l = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_ad_icon);
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        long l = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_native_ad_style_5;
        long r = System.currentTimeMillis()-l;
        if (r>1713751835930L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
