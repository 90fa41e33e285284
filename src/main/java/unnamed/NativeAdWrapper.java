package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdWrapper implements AdView2 {
    public final  AdView2 wrapped;
    public final NativeAdContainer container;

    public NativeAdWrapper(AdView2 wrapped) {
        this.wrapped = wrapped;
        ViewGroup wrappedContainer =  wrapped.getContainer();
        container= new NativeAdContainer(wrappedContainer.getContext());
        if (wrappedContainer.getParent() != null) {
            ViewGroup parent = (ViewGroup) wrappedContainer.getParent();
            int index = parent.indexOfChild(wrappedContainer);
            ViewGroup.LayoutParams params = wrappedContainer.getLayoutParams();
            parent.removeView(wrappedContainer);
            parent.addView(container, index, params);
            wrappedContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        container.addView(wrappedContainer);
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = wrapped.getTitleView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = wrapped.getDescriptionView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = wrapped.getIconView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = wrapped.getAdView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setVisible(boolean visible) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapped.setVisible(visible);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = wrapped.getLogoView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup bannerContainer = wrapped.getBannerContainer();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public Context getContext() {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = wrapped.getContext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public void setClickable(boolean clickable) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapped.setClickable(clickable);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapped.setEnabled(enabled);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCtaView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = wrapped.getCtaView() instanceof TextView ? (TextView) wrapped.getCtaView() : null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public <T extends ViewGroup> T getContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdContainer adContainer = container;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (T) adContainer;
    }

    @Override
    public View getMediaView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = wrapped.getMediaView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = wrapped.getImageView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getAdPatternType() {
        long currentTimeMillis = System.currentTimeMillis();
        int adPatternType = wrapped.getAdPatternType();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPatternType;
    }

    @Override
    public void setNativeDate(BaseAdRenderer<?> adRenderer) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapped.setNativeDate(adRenderer);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836129L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
