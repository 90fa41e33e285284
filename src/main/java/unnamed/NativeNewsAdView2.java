/*
 * Supplies the views of one native ad layout style to its NativeAdView base: getLayoutId names the
 * layout, and the getters find their views by id in the inherited rootView, so they work only once
 * rootView holds that layout. The image, logo and close getters return null, and the
 * call-to-action is the button view itself. Each method times its own body and prints the elapsed
 * milliseconds only when they exceed a fixed constant, without changing what it returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 效果：单张大图 + 底部
 */
public class NativeNewsAdView2 extends NativeAdView {

    public NativeNewsAdView2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getNewsInfoView() {
        long is = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.news_info);
        long cost = System.currentTimeMillis() - is;
        // The print happens only when the measured cost is above this constant; the result is
        // returned either way.
        if (cost > 1713751835924L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getNewsTitleView() {
        long is = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.news_title);
        long cost = System.currentTimeMillis() - is;
        if (cost > 1713751835924L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getAdImageView() {
        long is = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - is;
        if (cost > 1713751835924L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null: this style looks up no ad image view.
        return null;
    }

    @NonNull
    @Override
    public View getCallToActionView() {
        long is = System.currentTimeMillis();
        // Delegates to getButtonView, so the call-to-action is the same tv_btn view, and the
        // nested call runs its own timing check.
        TextView result = getButtonView();
        long cost = System.currentTimeMillis() - is;
        if (cost > 1713751835924L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long is = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - is;
        if (cost > 1713751835924L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long is = System.currentTimeMillis();
        // The news_single_img container serves as the banner area, and initImageListener builds
        // its renderer from this lookup.
        ViewGroup result = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long cost = System.currentTimeMillis() - is;
        if (cost > 1713751835924L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getButtonView() {
        long is = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.tv_btn);
        long cost = System.currentTimeMillis() - is;
        if (cost > 1713751835924L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initImageListener() {
        long is = System.currentTimeMillis();
        // Calls getBannerContainer, so rootView must already hold the layout; the true flag is
        // passed to BannerImageRenderer as is.
        setListener(new BannerImageRenderer(getBannerContainer(), true));
        long cost = System.currentTimeMillis() - is;
        if (cost > 1713751835924L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long is = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - is;
        if (cost > 1713751835924L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long is = System.currentTimeMillis();
        // Layout resource this style reports; the ids looked up above must exist in it for the
        // getters to return views.
        int result = R.layout.yg_sdk_native_ad_style_12;
        long cost = System.currentTimeMillis() - is;
        if (cost > 1713751835924L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
