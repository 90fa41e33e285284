/*
 * Static helpers for view animations. The slide and fade-scale builders return an AnimationSet for
 * the caller to start. shakeView, animateRotateScale and animateHeight start their animation at
 * once. makeSceneTransitionBundle builds activity transition options. The interpolator fields are
 * created once and reused by every call. Each method also times itself and prints the elapsed time
 * only past a fixed threshold.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationEffects {
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

    /**
     * A tension of 4.0 overshoots the end value further than the default tension of 2.0 before
     * settling.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4.0f);


    /**
     * Throwing here keeps the class usable only through its static methods.
     */
    public AnimationEffects(){
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static AnimationSet createSlideDownAnimation(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);

        // RELATIVE_TO_SELF makes Y move from 0 to 1.0 of the view's own height while X stays put.
        // A 200 px tall view therefore ends 200 px lower after 250 ms.
        TranslateAnimation animationY = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);

        animationY.setDuration(250);
        animationSet.addAnimation(animationY);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835460L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }


    public static AnimationSet createSlideUpAnimation(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);

        // The reverse of the slide down: the view starts one full height below its place and rises
        // back into it.
        TranslateAnimation animationY = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        animationY.setDuration(250);
        animationSet.addAnimation(animationY);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835460L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }


    public static void shakeView(View objAnimator) {
        long startTime = System.currentTimeMillis();
        // Offsets are absolute pixels, from 0 to -5 on X. With three repeats in REVERSE mode the
        // animation plays four 100 ms passes, 400 ms in all: left, back, left, back, ending at 0.
        TranslateAnimation shake = new TranslateAnimation(0, -5, 0, 0);
        shake.setInterpolator(new OvershootInterpolator());
        shake.setDuration(100);
        shake.setRepeatCount(3);
        shake.setRepeatMode(Animation.REVERSE);
        objAnimator.startAnimation(shake);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835461L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void animateRotateScale(TextView view, AnimatorListenerAdapter animatorListenerAdapter) {
        long startTime = System.currentTimeMillis();
        AnimatorSet animatorSet = new AnimatorSet();

        // Each ObjectAnimator drives a view property named by a decoded string, and each lasts 250
        // ms.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360);
        rotate.setDuration(250);
        rotate.setInterpolator(accelerateInterpolator);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
        alpha.setDuration(250);
        alpha.setInterpolator(overshootInterpolator);

        ObjectAnimator scale = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
        scale.setDuration(250);
        scale.setInterpolator(overshootInterpolator);

        // The listener sits on scale only. Scale and alpha start and end together after the
        // rotation, so scale's end is also the end of the whole set.
        scale.addListener(animatorListenerAdapter);

        // The rotation runs first, for 250 ms. Alpha and scale then run together for a further 250
        // ms, 500 ms in total.
        animatorSet.play(alpha)
                .with(scale)
                .after(rotate);

        animatorSet.start();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835460L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static AnimationSet createFadeScaleInAnimation(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation animationAlpha = new AlphaAnimation(0.0f, 1.0f);
        // Scales from 0.8 to 1.0 around the view's centre, since the pivots are 0.5 of its own
        // size.
        ScaleAnimation animationScale = new ScaleAnimation(
                0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // The set's duration is not set, so each child keeps its own. Both start at 0, so the fade
        // is complete at 100 ms while the scale goes on until 150 ms.
        animationAlpha.setDuration(100);
        animationScale.setDuration(150);

        animationSet.addAnimation(animationAlpha);
        animationSet.addAnimation(animationScale);

        animationSet.setInterpolator(new BounceInterpolator());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835460L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }


    public static AnimationSet createFadeScaleOutAnimation(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);

        AlphaAnimation animationAlpha = new AlphaAnimation(1.0f, 0.0f);
        // Mirrors the fade-scale in: alpha goes from 1 to 0 and scale from 1.0 down to 0.8 around
        // the centre, over the same 100 ms and 150 ms.
        ScaleAnimation animationScale = new ScaleAnimation(
                1.0f, 0.8f, 1.0f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        animationAlpha.setDuration(100);
        animationScale.setDuration(150);

        animationSet.addAnimation(animationAlpha);
        animationSet.addAnimation(animationScale);

        animationSet.setInterpolator(new OvershootInterpolator());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835460L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }


    public static void animateHeight(final View view, final int targetHeight, final long duration, final Animator.AnimatorListener listener) {
        long startTime = System.currentTimeMillis();
        // The starting height is read once, when the call is made. A view that has not been laid
        // out yet reports 0 and grows from 0.
        final int initHeight = view.getHeight();
        // The animator steps from 1 to 100, so the first fraction is 0.01, not 0, and the last is
        // exactly 1.0.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long updateStart = System.currentTimeMillis();
                // Worked example: with initHeight 0, targetHeight 400 and an animated value of 50,
                // fraction is 0.5 and IntEvaluator gives 0 + 0.5 × 400 = 200.
                float fraction = ((Integer) (animation.getAnimatedValue())).intValue() / 100.0f;
                IntEvaluator intEvaluator = new IntEvaluator();
                // The height is written into the layout params on every frame, and requestLayout
                // applies it. The view must already have layout params.
                view.getLayoutParams().height = intEvaluator.evaluate(fraction, initHeight, targetHeight);
                view.requestLayout();
                long updateEnd = System.currentTimeMillis();
                if (updateEnd - updateStart > 1713751835459L) {
                    System.out.println((updateEnd - updateStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The listener is optional; a null listener is simply not attached.
        if (null != listener) {
            valueAnimator.addListener(listener);
        }
        // setDuration returns the same animator, so it can be started in the same expression.
        valueAnimator.setDuration(duration).start();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835460L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static Bundle makeSceneTransitionBundle(Activity activity, View animSrc, String transitionName) {
        long startTime = System.currentTimeMillis();
        List<Pair> pairs = new ArrayList<>();

        // When animSrc is null the list stays empty, and the options are built with no shared
        // element.
        if (null != animSrc)
            pairs.add(Pair.create(animSrc, transitionName));

        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                pairs.toArray(new Pair[pairs.size()]));

        Bundle bundle = options.toBundle();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835460L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bundle;
    }


    public static AnimationSet createScaleInAnimation(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation animationAlpha = new AlphaAnimation(0.0f, 1.0f);

        // Only this scale animation is added to the set. It grows from 0.5 to 1.0 around the
        // centre over 3000 ms with a bounce.
        ScaleAnimation animationScale = new ScaleAnimation(
                0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        animationScale.setDuration(3000);

        // fillAfter keeps the final 1.0 scale once the animation ends, and fillBefore false leaves
        // the view untransformed before it starts.
        animationScale.setFillAfter(true);
        animationScale.setFillBefore(false);

        animationScale.setInterpolator(new BounceInterpolator());
        animationSet.addAnimation(animationScale);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835460L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

}
