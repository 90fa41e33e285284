/*
 * Supplies the base banner view with the views of one interaction ad layout. From construction it
 * animates a glow and the action button, and it drives a countdown text that hides itself once the
 * count drops below zero. Getters look views up in rootView by id on each call; the icon, brand
 * and title getters return null. Most overrides and onTick time themselves and print only when the
 * elapsed time exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView2 extends BannerViewBase {
    private TextView adButton;

    /**
     * rootView is read right after super, so the base constructor must already have set it; a
     * missing light_bg or ad_btn only skips that animation.
     */
    public InteractionAdView2(Context context2, ViewGroup adContainer) {
        super(context2, adContainer);
        View lightBg = rootView.findViewById(R.id.light_bg);
        if (lightBg != null) {
            // Pivot type 1 is Animation.RELATIVE_TO_SELF at 0.5, so the glow spins about its
            // centre at linear speed, one full turn per 3000 ms, forever (a repeat count of -1 is
            // INFINITE).
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(3000L);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnimation);
        }
        this.adButton = (TextView) rootView.findViewById(R.id.ad_btn);
        if (this.adButton != null) {
            // Scales from 70% to 105% about the centre; repeat mode 2 is REVERSE, so each pass
            // shrinks back, giving a 400 ms pulse repeated forever.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setRepeatMode(2);
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200L);
            this.adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    public static class CountdownTextUpdater extends WeakTextHolder {
        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }

        /**
         * Sets the formatted HTML countdown for i first and then hides the view when i is
         * negative, so at i = -1 the text changes and the view disappears in the same tick.
         */
        @Override
        public void onTick(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            TextView view = getView();
            if (view != null) {
                view.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Integer.valueOf(i))));
            }
            if (i < 0) {
                ViewUtils2.hide(view);
            }
            // Elapsed time is printed only above the fixed threshold; the same guard ends each
            // override below.
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835921L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.ad_des);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns null because this style exposes no icon view.
     */
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.banner_container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void initBannerView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Registers a countdown updater bound to countdown_tv; its onTick receives the remaining
        // count.
        setListener(new CountdownTextUpdater(getCountdownView()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.native_interction_ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the fixed style value 1 to the base class.
     */
    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Returns null because this style exposes no brand view.
     */
    @Override
    public TextView getBrandView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getCountdownView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.countdown_tv);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Looked up by id on every call, with no caching.
     */
    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns null because this style exposes no title view.
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The layout whose ids every getter here looks up.
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int yg_sdk_interction_style_7 = R.layout.yg_sdk_interction_style_7;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_interction_style_7;
    }

    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = this.adButton;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
