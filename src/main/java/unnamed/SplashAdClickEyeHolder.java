/*
 * Moves a splash ad, held by the SplashAdTransition singleton, into a small click-eye view on the
 * given activity. showClickEye checks that the transition is running and reads the ad from a soft
 * reference. It then animates from the stored anchor view into the activity's content root and
 * registers a ClickEyeListener. When the ad closes, that listener hides and detaches the view and
 * resets the transition. If the transition is not running, it is reset and nothing is shown.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdClickEyeHolder {

    /**
     * Supplies the content root that receives the animated view; it is held strongly for the
     * holder's lifetime.
     */
    public final Activity activity;

    public SplashAdClickEyeHolder(Activity activity) {
        this.activity = activity;
    }

    public void showClickEye() {
        long startTime = System.currentTimeMillis();
        SplashAdTransition adTransition = SplashAdTransition.getInstance();
        if (!adTransition.isRunning) {
            adTransition.reset();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751836324L) {
                System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The soft reference can already be cleared, leaving splashAd null and skipping the
        // animation.
        CSJSplashAd splashAd = null;
        if (adTransition.splashAdRef != null) {
            splashAd = adTransition.splashAdRef.get();
        }
        ViewGroup bannerView = null;
        if (splashAd != null) {
            ViewGroup rootView = this.activity.findViewById(android.R.id.content);
            SplashClickEyeCallback splashClickEyeTransitionAnimationListener = new SplashClickEyeCallback(this, splashAd, adTransition);
            // The animation starts only if both the content root and the anchor exist; otherwise
            // bannerView stays null and no listener is registered.
            if (rootView != null && adTransition.anchorView != null) {
                bannerView = adTransition.startAnimation(adTransition.anchorView, rootView, splashClickEyeTransitionAnimationListener);
            }
        }
        if (bannerView == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751836324L) {
                System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Passing 0, 0 turns off the activity's pending window transition, so only the ad
        // animation is visible.
        activity.overridePendingTransition(0, 0);
        // The ad is read again because the soft reference may have been cleared meanwhile; the
        // listener is attached only if the ad is still reachable.
        if (adTransition.splashAdRef != null) {
            splashAd = adTransition.splashAdRef.get();
        }
        ClickEyeListener certClickEyeListener = new ClickEyeListener(bannerView, splashAd);
        if (splashAd != null) {
            splashAd.setSplashClickEyeListener(certClickEyeListener);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751836324L) {
            System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds the shown view softly. The first close hides and detaches it and clears viewRef, so a
     * repeated close only resets the transition.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        public SoftReference<View> viewRef;

        public ClickEyeListener(View feedView, CSJSplashAd splashAd) {
            this.viewRef = new SoftReference<>(feedView);
            new SoftReference<>(splashAd);
        }

        @Override
        public void onSplashClickEyeClose() {
            long startTime = System.currentTimeMillis();
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE);
                ViewUtils.detachFromParent(viewRef.get());
                viewRef = null;
            }
            // The reset runs even when the view is already gone, so the singleton never stays in
            // the running state after a close.
            SplashAdTransition.getInstance().reset();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751836335L) {
                System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long startTime = System.currentTimeMillis();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751836335L) {
                System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            long startTime = System.currentTimeMillis();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751836335L) {
                System.out.println(costTime + PackageHelper.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
