/*
 * Shrinks a splash ad view into a small floating box near a bottom corner of a container, using
 * settings kept on one lazily created shared instance. startAnimation reparents the view into the
 * container and animates its scale and position. When the animation ends, it wraps the view in a
 * new frame of offsetX by offsetY pixels and places that frame by translation. offsetX and offsetY
 * must be set before starting, because at their default of zero the view scales to nothing.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdTransition
{
    public static volatile SplashAdTransition instance;
    public SoftReference<CSJSplashAd> splashAdRef;
    public View anchorView;
    /**
     * Final box width in pixels, which is also the numerator of the horizontal scale.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Used in place of the container size when the container measures zero, for example before
     * layout.
     */
    public int defaultWidth;
    public int defaultHeight;
    public int[] location = new int[2];
    public boolean isRunning = false;
    public int marginStart;
    public int marginBottom;
    /**
     * 0 places the box marginStart from the left edge, and any other value places it marginStart
     * from the right edge.
     */
    public int alignRight;
    /**
     * Animation length in milliseconds, also passed to AnimationCallback.onStart.
     */
    public int animDuration;

    public SplashAdTransition() {
        Application app = AppCore.getApplicationContext();
        // Margins are converted from dp once, when the instance is created, using the application
        // context.
        this.marginStart = ViewUtils.dpToPx(app, 16.0F);
        this.marginBottom = ViewUtils.dpToPx(app, 100.0F);
        this.alignRight = 1;
        this.animDuration = 300;
    }

    public static SplashAdTransition getInstance() {
        // Double-checked locking. Because instance is volatile, a thread that sees it non-null
        // also sees its constructed fields.
        if (instance == null) {
            synchronized (SplashAdTransition.class) {
                if (instance == null) {
                    instance = new SplashAdTransition();
                }
            }
        }
        return instance;
    }

    public void reset() {
        // Drops the held ad and anchor view; the layout settings are kept.
        this.splashAdRef = null;
        this.anchorView = null;
    }

    /**
     * Shrinks the view into a bottom corner of the container, then moves it into a
     * small floating frame placed at the same spot. Returns that frame, or null when
     * the view or container is missing.
     */
    public ViewGroup startAnimation(View targetView, ViewGroup container, AnimationCallback callback) {
        if (targetView != null && container != null) {
            final int[] startLocation = new int[2];
            targetView.getLocationOnScreen(startLocation);
            final Context context = container.getContext();
            final int targetWidth = targetView.getWidth();
            final int targetHeight = targetView.getHeight();
            final int containerWidth = container.getWidth();
            final int containerHeight = container.getHeight();
            final int actualContainerWidth = containerWidth == 0 ? this.defaultWidth : containerWidth;
            int actualContainerHeight = containerHeight == 0 ? this.defaultHeight : containerHeight;
            // For example, offsetX 300 and a 1080 px wide view give a scaleX of about 0.278.
            final float scaleX = (float) this.offsetX / (float) targetWidth;
            final float scaleY = (float) this.offsetY / (float) targetHeight;
            final float targetX;
            // With alignRight 1, a container 1080 wide, marginStart 48 and offsetX 300, targetX =
            // 1080 - 48 - 300 = 732, so the box ends 48 px from the right edge.
            if (this.alignRight == 0) {
                targetX = (float) this.marginStart;
            } else {
                targetX = (float) (actualContainerWidth - this.marginStart - this.offsetX);
            }
            // Puts the box bottom marginBottom above the container bottom, for example 1920 - 300
            // - 400 = 1220.
            final float targetY = (float) (actualContainerHeight - this.marginBottom - this.offsetY);
            // After reparenting, the x and y animated below are relative to the container, and the
            // view starts at its original size.
            ViewUtils.detachFromParent(targetView);
            container.addView(targetView, new FrameLayout.LayoutParams(targetWidth, targetHeight));
            final FrameLayout adContainer = new FrameLayout(context);
            // Pivoting at the top-left corner keeps scaling from shifting the position set by x
            // and y.
            targetView.setPivotX(0.0F);
            targetView.setPivotY(0.0F);
            // An OvershootInterpolator with tension 0 does not overshoot, so the view simply
            // decelerates into place.
            targetView.animate().scaleX(scaleX).scaleY(scaleY).x(targetX).y(targetY).setInterpolator(new OvershootInterpolator(0.0F)).setDuration((long) this.animDuration).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    if (callback != null) {
                        callback.onStart(SplashAdTransition.this.animDuration);
                    }

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The view is detached again and its scale and position are cleared so it can
                    // fill adContainer at full size. The frame then carries the final size and
                    // position instead.
                    ViewUtils.detachFromParent(targetView);
                    targetView.setScaleX(1.0F);
                    targetView.setScaleY(1.0F);
                    targetView.setX(0.0F);
                    targetView.setY(0.0F);
                    int[] parentLocation = new int[2];
                    container.getLocationOnScreen(parentLocation);
                    // Adds the view's starting screen offset and subtracts the container's, so a
                    // view that started at the container's origin gives finalX = targetX.
                    float finalX = targetX - (float) parentLocation[0] + (float) startLocation[0];
                    float finalY = targetY - (float) parentLocation[1] + (float) startLocation[1];
                    // -1 is MATCH_PARENT for both dimensions.
                    adContainer.addView(targetView, -1, -1);
                    FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(SplashAdTransition.this.offsetX, SplashAdTransition.this.offsetY);
                    container.addView(adContainer, adLayoutParams);
                    adContainer.setTranslationX(finalX);
                    adContainer.setTranslationY(finalY);
                    if (callback != null) {
                        callback.onEnd();
                    }

                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            // Returned at once while still empty and unattached. It is filled and added to
            // container only when the animation ends.
            return adContainer;
        } else {
            return null;
        }
    }

    /**
     * onStart receives the duration in milliseconds, and onEnd runs after the view sits in the
     * floating frame.
     */
    public interface AnimationCallback {
        void onStart(int duration);

        void onEnd();
    }
}
