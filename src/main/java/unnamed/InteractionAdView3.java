/*
 * Binds a fixed interaction-ad layout to the base banner view. The constructor starts two endless
 * animations, a full-turn spin on the light background and a pulsing scale on the button. The
 * getters hand the base class the views it fills; the title and logo getters return null. The
 * button serves as the clickable view and later shows the ad's body text. initBannerView wires a
 * countdown handler to the countdown label; the handler writes the formatted remaining time and
 * hides the label once the count drops below zero.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView3 extends BannerViewBase {
    /**
     * Looked up once in the constructor and shared by getClickableView, getAdButton and
     * setNativeDate. It stays null if the layout has no such id.
     */
    private TextView adButton;

    public InteractionAdView3(Context context, ViewGroup adRootView) {
        super(context, adRootView);
        // rootView is read from the base class after super returns. findViewById returns null for
        // an id the layout lacks, hence the null checks before animating.
        View lightBg = rootView.findViewById(R.id.light_bg);
        if (lightBg != null) {
            // The pivot is at 0.5 of the view's own width and height, so the view spins about its
            // centre. It makes one full turn every 3000 ms, repeated forever at constant speed.
            RotateAnimation animation = new RotateAnimation(0.0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(3000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(animation);
        }
        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% about the centre. With REVERSE and a 200 ms duration, each
            // shrink-grow cycle takes 400 ms, eased at both ends.
            ScaleAnimation animation = new ScaleAnimation(0.7F, 1.05F, 0.7F, 1.05F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(200);
            adButton.setAnimation(animation);
            // setAnimation only attaches the animation to the view, so start() is called to
            // schedule it.
            animation.start();
        }
    }


    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        // This layout has no title view, so the base class receives null here.
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.ad_des);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return view;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.countdown_tv);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.native_interction_ad_tag);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return view;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // The pulsing button doubles as the clickable view, the same object that getAdButton
        // returns.
        TextView view = adButton;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = rootView.findViewById(R.id.banner_container);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return view;
    }

    @Override
    public void initBannerView() {
        long startTime = System.currentTimeMillis();
        // A new handler wraps the countdown label each time this runs. The base listener decides
        // when ticks arrive.
        setListener(new CountdownTextHandler(getCountdownView()));
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    @Override
    public TextView getAdButton() {
        long startTime = System.currentTimeMillis();
        TextView view = adButton;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return view;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return view;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return 1;
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return R.layout.yg_sdk_interction_style_5;
    }

    @Override
    public void setNativeDate(BaseAdRenderer<?> nativeView) {
        long startTime = System.currentTimeMillis();
        // The base binding runs first so the shared views are filled before the button text is
        // overwritten below.
        super.setNativeDate(nativeView);

        String desc = nativeView.getBodyText();
        // Only a body longer than two characters replaces the button text. A null or short body,
        // or a missing button, leaves the button's current text.
        if (null != adButton && null != desc && desc.length() > 2) {
            // The body is read again and a decoded pattern replacement is applied to it. The
            // replaced result, not the first read, is what the button shows.
            desc = nativeView.getBodyText()
                    .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Drops one trailing newline. For "Go\n", lastIndexOf gives 2 and length - 1 is 2, so
            // the text becomes "Go". Only a single final newline is removed.
            if (desc.lastIndexOf("\n") == desc.length() - 1) {
                desc = desc.substring(0, desc.length() - 1);
            }
            adButton.setText(desc);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    /**
     * Turns countdown ticks into text on the label kept by the base holder. getView can return
     * null, which is why the label is checked before writing.
     */
    public static class CountdownTextHandler extends WeakTextHolder {

        public CountdownTextHandler(TextView view) {
            super(view);
        }

        @Override
        public void onTick(int remainingTime) {
            long startTime = System.currentTimeMillis();
            TextView countdownTextView = getView();
            if (null != countdownTextView) {
                // The format string receives the integer count, and the result is parsed as HTML,
                // so markup in the format can style the number.
                countdownTextView.setText(
                        Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                remainingTime)));
            }
            // A negative count hides the label, while zero is still shown as text. ViewUtils2.hide
            // ignores null, so this line needs no check of its own.
            if (remainingTime < 0) {
                // 隐藏倒计时
                ViewUtils2.hide(countdownTextView);
            }
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1713751835920L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        }
    }
}
