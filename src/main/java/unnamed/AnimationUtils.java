/*
 * Provides static helpers that build or start view animations and build activity transition
 * options. The create methods only return AnimationSets for the caller to start, while shakeView,
 * playFlipAnimation and animateViewHeight start their animations at once, and
 * makeSceneTransitionOptions returns a Bundle for launching an activity. The only shared state is
 * three static interpolators created once when the class loads.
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
import android.view.ViewGroup;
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

/**
 * Animation utilities.
 */
public class AnimationUtils {

    private  static BounceInterpolator sBounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator sAccelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 overshoots more than the default of 2; playFlipAnimation reuses this one instance
     * for both scale animators.
     */
    private  static OvershootInterpolator sOvershootInterpolator = new OvershootInterpolator(4);

    /**
     * Throws on every call, so the class is used only through its static members.
     */
    public AnimationUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static AnimationSet createSlideDownAnimation(Context context) {
        final AnimationSet m_InAnimationSet = new AnimationSet(context, null);

        // Y moves from 0 to 1 times the view's own height, so the view slides down by its full
        // height over 250 ms; no fill-after is set, so it reappears in place when the animation
        // ends.
        TranslateAnimation translateInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateInAnimation.setDuration(250);
        m_InAnimationSet.addAnimation(translateInAnimation);

        return m_InAnimationSet;
    }

    public static AnimationSet createSlideUpAnimation(Context context) {
        final AnimationSet m_OutAnimationSet = new AnimationSet(context, null);
        // Starts one own height below (delta 1) and ends at 0, so the view rises into its laid-out
        // position.
        final TranslateAnimation translateOutAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateOutAnimation.setDuration(250);
        m_OutAnimationSet.addAnimation(translateOutAnimation);

        return m_OutAnimationSet;
    }

    public static void shakeView(View view) {
        // Offsets are absolute pixels. With 3 repeats in REVERSE mode the view makes 4 runs of 100
        // ms, 0 to -5, back to 0, to -5, back to 0, so it ends where it began after 400 ms.
        float translationLimit = -5;
        Animation animation = new TranslateAnimation(0, translationLimit, 0, 0);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration((long) 100);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    public static void playFlipAnimation(TextView view, AnimatorListenerAdapter animatorListenerAdapter) {
        AnimatorSet animationSet = new AnimatorSet();
        // First phase: animates from 0 to 360 on the property named by the decoded string,
        // accelerating over 250 ms.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0f,
                360f);
        // ofFloat后面是个可变长参数, 当只有两个参数时, 动画将会从第一个值变换到第二个值
        rotateAnimator.setDuration(250);
        rotateAnimator.setInterpolator(sAccelerateInterpolator);

        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(view,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.2f,
                1.0f);
        scaleAnimatorX.setDuration(250);
        // Scale starts at a fifth of full size, and the tension-4 overshoot pushes it past 1
        // before it settles there.
        scaleAnimatorX.setInterpolator(sOvershootInterpolator);

        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(view,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.2f,
                1f);
        scaleAnimatorY.setDuration(250);
        scaleAnimatorY.setInterpolator(sOvershootInterpolator);
        // Only the Y scale animator gets the listener, so its end callback marks the end of the
        // whole flip, about 500 ms after start.
        scaleAnimatorY.addListener(animatorListenerAdapter);

        // The two scale animators start together, and only after the first animator ends.
        animationSet.play(scaleAnimatorX)
                .with(scaleAnimatorY)
                .after(rotateAnimator);
        animationSet.start();
    }

    public static AnimationSet createFadeScaleInAnimation(Context context) {
        AnimationSet outAnimation = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        ScaleAnimation zoomAnimation = new ScaleAnimation(
                0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // Alpha ends at 100 ms while the scale runs on to 150 ms; the scale pivots on the view's
        // center.
        alphaAnimation.setDuration(100);
        zoomAnimation.setDuration(150);

        outAnimation.addAnimation(alphaAnimation);
        outAnimation.addAnimation(zoomAnimation);
        outAnimation.setInterpolator(new BounceInterpolator());

        return outAnimation;
    }

    public static AnimationSet createFadeScaleOutAnimation(Context context) {
        AnimationSet outAnimation = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        ScaleAnimation zoomAnimation = new ScaleAnimation(
                1.0f, 0.8f, 1.0f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        alphaAnimation.setDuration(100);
        zoomAnimation.setDuration(150);

        outAnimation.addAnimation(alphaAnimation);
        outAnimation.addAnimation(zoomAnimation);
        // Mirrors the fade-scale-in set, going from opaque full size to transparent at 0.8 scale,
        // with a default-tension overshoot.
        outAnimation.setInterpolator(new OvershootInterpolator());

        return outAnimation;
    }

    public static void animateViewHeight(final View view, final int targetHeight, long duration, Animator.AnimatorListener listener) {
        // Read once at call time, so a view not yet laid out starts from 0.
        final int startHeight = view.getHeight();
        // Animates 1 to 100 instead of the heights; each frame divides by 100 and interpolates
        // between the heights. For start 200 and target 600, value 50 gives 0.5 and height 400,
        // and the first value 1 gives 204 rather than 200.
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue=((Integer)animation.getAnimatedValue())/100.0f;
                IntEvaluator evaluator = new IntEvaluator();
                // The view must already have layout params, or setting height throws a
                // NullPointerException; requestLayout makes the new height take effect.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = evaluator.evaluate(currentValue, startHeight, targetHeight);
                view.requestLayout();
            }
        });
        if(listener != null){
            animator.addListener(listener);
        }
        animator.setDuration(duration).start();
    }

    public static Bundle makeSceneTransitionOptions(Activity activity, View view, String transitionName) {
        List<Pair> pairs = new ArrayList<>();
        // A null view leaves the list empty, so the options carry no shared element.
        if(view != null){
            Pair pair = Pair.create(view, transitionName);
            pairs.add(pair);
        }

        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, (Pair[]) pairs.toArray(new Pair[pairs.size()]));
        return activityOptionsCompat.toBundle();
    }

    public static AnimationSet createZoomInAnimation(Context context) {
        AnimationSet mLoadingAnimationSet = new AnimationSet(context, null);
        AlphaAnimation mLoadingAlphaAnimation = new AlphaAnimation(0, 1);

        // 设置放大动画
        ScaleAnimation mLoadingscaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        mLoadingscaleAnimation.setDuration(3000);
        // Fill-after holds full size once the 3000 ms bounce ends instead of snapping back to half
        // size.
        mLoadingscaleAnimation.setFillAfter(true);
        mLoadingscaleAnimation.setFillBefore(false);
        mLoadingscaleAnimation.setInterpolator(new BounceInterpolator());

        mLoadingAnimationSet.addAnimation(mLoadingscaleAnimation);

        return mLoadingAnimationSet;
    }
}
