/*
 * Supplies the child views of a native ad layout to the NativeAdView base class through the
 * AdWidget methods. getLayoutId names the layout resource, and most getters look up one view by id
 * in the inherited contentView; findViewById returns null when that id is absent. getCtaView
 * reuses getButton, getMediaView always returns null, and initImageListener hands the banner
 * container to a new BannerImageRenderer. Every method wraps its work in a wall-clock timing check
 * that prints only when the elapsed milliseconds exceed one fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeLockerAdView extends NativeAdView implements AdWidget {

    /**
     * Passes context and root straight to NativeAdView; this class keeps no fields of its own.
     */
    public NativeLockerAdView(Context context, ViewGroup root) {
        super(context, root);

    }

    @Override
    public TextView getTitle() {
        long startTime = System.currentTimeMillis();
        // Looks up the title by id in the inherited contentView, so a layout without R.id.title
        // yields null here.
        TextView textView = contentView.findViewById(R.id.title);
        long endTime = System.currentTimeMillis();
        // Elapsed time is end minus start in milliseconds; if the lookup takes 2 ms, 2 is not
        // above the constant, so nothing prints and only the view is returned.
        if(endTime - startTime > 1713751835931L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
       return textView;
    }

    @Override
    public TextView getDescription() {
        long startTime = System.currentTimeMillis();
        TextView textView = contentView.findViewById(R.id.des);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1713751835931L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
       return textView;
    }

    @Override
    public ImageView getAdTag() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = contentView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1713751835931L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getCtaView() {
        long startTime = System.currentTimeMillis();
        // The call-to-action view is the same TextView that getButton finds, so the @NonNull
        // promise holds only when R.id.btn exists in contentView.
        TextView nativeAdView = getButton();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1713751835931L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdView;
    }

    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1713751835931L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This class never looks up a media view; null is returned whatever layout is loaded.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = contentView.findViewById(R.id.banner_container);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1713751835931L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getButton() {
        long startTime = System.currentTimeMillis();
        TextView textView = contentView.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1713751835931L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initImageListener() {
        long startTime = System.currentTimeMillis();
        // The banner container is looked up at this moment, so this call must come after
        // contentView holds the layout, or the renderer receives null.
        setImageListener(new BannerImageRenderer(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1713751835931L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returned as a plain View, so the close button may be any view type in the layout.
        View view =  contentView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1713751835931L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView imgView =  contentView.findViewById(R.id.icon);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1713751835931L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imgView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The getters above rely on this layout containing title, des, ad_tag, btn,
        // banner_container, close_btn and icon ids.
        int layout_id = R.layout.yg_sdk_native_ad_style_locker2;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1713751835931L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout_id;
    }
}
