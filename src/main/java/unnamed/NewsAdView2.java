/*
 * Gives a NativeAdView the layout and child views for one news-style ad. Each getter either finds
 * its view in the inherited rootView by resource id or returns null without a lookup. The null
 * getters are the subtitle, icon, logo and call-to-action. initImageListener renders the banner
 * image into the container that getBannerContainer finds. The base class decides when these
 * getters are called.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView2 extends NativeAdView {


    /**
     * The root is passed to the base class, and every getter here reads the inherited rootView
     * field rather than keeping its own copy.
     */
    public NewsAdView2(Context context, ViewGroup root) {
        super(context, root);
    }

    /**
     * No lookup is done, so callers through the base type must handle a null subtitle.
     */
    @Override
    public TextView getSubtitleView() {
        long _start = System.currentTimeMillis();

        try {
            return null;
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835927L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * findViewById searches rootView's tree and returns null if news_title is not in it. A layout
     * that lacks this id therefore shows up here as null, not as an exception.
     */
    @Override
    public TextView getTitleView() {
        long _start = System.currentTimeMillis();

        try {
            return rootView.findViewById(R.id.news_title);
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835927L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * No icon lookup is done, so this always returns null.
     */
    @Override
    public ImageView getIconView4() {
        long _start = System.currentTimeMillis();
        try {

            return null;
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835927L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    @NonNull
    @Override
    public View getRootView() {
        long _start = System.currentTimeMillis();
        try {

            return rootView;
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835927L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * No logo lookup is done, so this always returns null.
     */
    @Override
    public ImageView getLogoView() {
        long _start = System.currentTimeMillis();
        try {
            return null;
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835927L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * findViewById's generic result is cast to ViewGroup at this return. If the view with the
     * news_single_img id is not a ViewGroup, this line throws ClassCastException. If no view has
     * that id, it returns null.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long _start = System.currentTimeMillis();
        try {

            return rootView.findViewById(R.id.news_single_img);
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835927L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * No call-to-action lookup is done, so this always returns null.
     */
    @Override
    public TextView getCtaView() {
        long _start = System.currentTimeMillis();
        try {
            return null;
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835927L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * The container is looked up fresh on each call and passed to the renderer as found, which may
     * be null if the layout lacks the id.
     */
    @Override
    public void initImageListener() {
        long _start = System.currentTimeMillis();
        try {
            showBanner(new BannerImageRenderer(getBannerContainer(), true));
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835927L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * Returns null if close_btn is not in the inflated layout.
     */
    @Override
    public View getCloseButton() {
        long _start = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.close_btn);
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835927L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * Every id the getters above look up must exist in this layout, or those lookups return null.
     */
    @Override
    public int getLayoutId() {
        long _start = System.currentTimeMillis();
        try {
            return R.layout.yg_sdk_native_ad_style_23;
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835927L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }
}
