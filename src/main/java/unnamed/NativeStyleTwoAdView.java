/*
 * Supplies the views for one native-ad layout style by returning the layout resource id and
 * looking up child views by id in rootView. Title, ad tag, default button, close button and banner
 * container come from that layout. Description, extra image and icon have no view in this style
 * and return null. The action view is the default button itself. initImageListener builds a
 * BannerImageRenderer around the banner container, so rootView must already hold that container
 * when it runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeStyleTwoAdView extends NativeAdView {

    public NativeStyleTwoAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
throw new IllegalStateException(
    StringDecoder.decode(new byte[]{}, new byte[]{})
);    }

    @Override
    public int getLayoutId() {
long startTime=System.currentTimeMillis();
        // Every lookup below searches rootView for ids expected in this layout; findViewById
        // returns null for an id that is not present.
        int result=R.layout.yg_sdk_native_ad_style_2;
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835916L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return result;
    }

    @Override
    public TextView getTitleView() {
long startTime=System.currentTimeMillis();
        // The cast assumes the view with this id is a TextView; a view of another type would throw
        // ClassCastException here.
        TextView result=(TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835916L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return result;
    }

    @Override
    public TextView getDescriptionView() {
long startTime=System.currentTimeMillis();

long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835916L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
// This style has no description view, so callers must accept null.
return null;
    }

    @Override
    public ImageView getAdTagView() {
long startTime=System.currentTimeMillis();
        ImageView result=(ImageView) rootView.findViewById(R.id.ad_tag);
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835916L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return result;
    }

    @NonNull
    @Override
    public View getActionView() {
long startTime=System.currentTimeMillis();
        // The @NonNull promise holds only if the layout contains default_btn, because this returns
        // the same object as getDefaultButton.
        View result=getDefaultButton();
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835916L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return result;
    }

    @Override
    public ImageView getExtraImageView() {
long startTime=System.currentTimeMillis();

long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835916L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
// This style shows no extra image; null is returned.
return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
long startTime=System.currentTimeMillis();
        // initImageListener also uses this container, so changing the id affects where banner
        // images are rendered.
        ViewGroup result=(ViewGroup) rootView.findViewById(R.id.advanced_view_container);
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835916L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return result;
    }

    @Override
    public TextView getDefaultButton() {
long startTime=System.currentTimeMillis();
        TextView result=(TextView) rootView.findViewById(R.id.default_btn);
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835916L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return result;
    }

    @Override
    public void initImageListener() {
long startTime=System.currentTimeMillis();
        // The container is looked up at call time, so calling this before rootView holds
        // advanced_view_container passes null to the renderer.
        setImageListener(new BannerImageRenderer(getBannerContainer()));
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835916L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
    }

    @Override
    public View getCloseButton() {
long startTime=System.currentTimeMillis();
        View result=rootView.findViewById(R.id.close_btn);
long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835916L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
return result;
    }

    @Override
    public ImageView getIconView() {
long startTime=System.currentTimeMillis();

long elapsed=System.currentTimeMillis()-startTime;
if(elapsed>1713751835916L){
 System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
}
// This style has no icon view; null is returned.
return null;
    }

}
