/*
 * Wraps one ad instance from the component manager's ad provider and relays its events to a
 * caller's listener through an inner proxy. Loading arms a timeout on a handler, and whichever
 * comes first, the load result or the timeout, reaches the caller. The closed flag makes the proxy
 * drop a result that arrives after the timeout. When the feature flag is on and a stored property
 * equals an expected string, loading and showing bypass the instance and post synthetic loaded,
 * showed and closed events. Remaining methods forward lifecycle calls to the instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;

public class AdHost {
    /**
     * Bound to the constructing thread's looper; here it carries the load timeout posted by
     * loadAd, and each removeCallbacksAndMessages(null) call clears it.
     */
    private Handler mainHandler = new Handler();
    /**
     * Stays null after the builder-only constructor until setAdListener runs; closeAd,
     * notifyClosed and showNow then do nothing.
     */
    private AdListenerProxy adListener;
    private final AdInstance session;

    /**
     * Each callback runs the base behaviour first and then the caller's; only the two load results
     * also cancel the timeout and check closed.
     */
    public class AdListenerProxy extends AdListener2 {
        private final AdListener2 callback;
        private final AdInstance session;

        public AdListenerProxy(AdInstance session, AdListener2 callback) {
            this.session = session;
            this.callback = callback;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            callback.onAdClicked();
        }

        @Override
        public void onAdExposure() {
            super.onAdExposure();
            callback.onAdExposure();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            callback.onAdClosed();
        }

        @Override
        public void onAdShowFailed(CodeLabel label) {
            super.onAdShowFailed(label);
            callback.onAdShowFailed(label);
        }

        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            callback.onRewardFinish();
        }

        @Override
        public void onVideoFinish() {
            super.onVideoFinish();
            callback.onVideoFinish();
        }

        @Override
        public void onSkippedVideo() {
            super.onSkippedVideo();
            callback.onSkippedVideo();
        }

        @Override
        public void onStimulateSuccess() {
            super.onStimulateSuccess();
            callback.onStimulateSuccess();
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();
            callback.onAdShowed();
        }

        @Override
        public void onVideoCached() {
            super.onVideoCached();
            callback.onVideoCached();
        }

        @Override
        public void onAdFailed(String str) {
            super.onAdFailed(str);
            // Cancels the pending timeout so a real result is not followed by a second failure
            // made by the timeout.
            mainHandler.removeCallbacksAndMessages(null);
            // A result arriving after the timeout was already reported is swallowed
            if (closed) {
                closed = false;
            } else {
                callback.onAdFailed(str);
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            mainHandler.removeCallbacksAndMessages(null);
            // Example: loadAd(5000) with the real result at 6000 ms. At 5000 ms notifyClosed sends
            // a failure through onAdFailed while closed is still false, so the caller sees it, and
            // then closed is set. The late onAdLoaded finds closed true and is dropped, and it
            // resets the flag so the next load reports normally.
            if (closed) {
                closed = false;
            } else {
                callback.onAdLoaded();
            }
        }
    }

    /**
     * With no proxy attached, events from this instance reach no caller until setAdListener is
     * called.
     */
    public AdHost(AdRequestBuilder builder) {
        session = ComponentManager.Companion.getInstance().getAdProvider().createAdInstance(builder);
    }

    public AdHost(AdRequestBuilder builder, AdListener2 listener) {
        session = ComponentManager.Companion.getInstance().getAdProvider().createAdInstance(builder);
        adListener = new AdListenerProxy(session, listener);
        session.setAdListener(adListener);
    }

    public AdHost(Context context, String adId, AdListener2 listener) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(context);
        builder.setPositionId(adId);
        session = ComponentManager.Companion.getInstance().getAdProvider().createAdInstance(builder);
        adListener = new AdListenerProxy(session, listener);
        session.setAdListener(adListener);
    }

    public AdHost(Context context, String adId, ViewGroup container, AdListener2 listener) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(context);
        builder.setPositionId(adId);
        builder.setBannerContainer(container);
        session = ComponentManager.Companion.getInstance().getAdProvider().createAdInstance(builder);
        adListener = new AdListenerProxy(session, listener);
        session.setAdListener(adListener);
    }

    /**
     * Emits showed and then closed, in that order, so the caller sees a complete show cycle
     * although no ad was displayed.
     */
    private void closeAd() {
        if (adListener != null) {
            adListener.onAdShowed();
            adListener.onAdClosed();
        }
    }


    /**
     * Set true only by notifyClosed or setClosed; cleared by a real load in loadAd and by the
     * swallowed late result.
     */
    private boolean closed = false;

    // Load timeout: report a failure and mark the pending result to be ignored
    private void notifyClosed() {
        if (adListener != null) {
            adListener.onAdFailed(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        closed = true;
    }

    /**
     * timeout is in milliseconds. In the flagged branch nothing is loaded and no timeout is armed;
     * the listener gets onAdLoaded after 2000 ms.
     */
    public void loadAd(long timeout) {
        mainHandler.removeCallbacksAndMessages(null);
        if (FeatureFlags.isEnabled() && MediaStoreProperties.getInstance()
                .getString(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            MainThreadExecutor.postDelayed(this::showNow, 2000L);
        } else {
            session.load();
            // Cleared so that a flag left by an earlier timeout cannot swallow this load's result.
            closed = false;
            mainHandler.postDelayed(this::notifyClosed, timeout);
        }
    }

    private void showNow() {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void loadAdWithDefaultDelay() {
        loadAd(5000L);
    }


    /**
     * Clears any pending load timeout first so it cannot report a failure during the show; the
     * flagged branch runs closeAd after 1 ms instead of a real show.
     */
    public void showAd(Activity activity, String source) {
        mainHandler.removeCallbacksAndMessages(null);
        if (FeatureFlags.isEnabled() && MediaStoreProperties.getInstance()
                .getString(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            MainThreadExecutor.postDelayed(this::closeAd, 1L);
        } else {
            session.show(activity);
        }
    }

    /**
     * Replaces any earlier proxy; it registers through the object returned by getAdParam, not
     * through setAdListener on the instance as the constructors do.
     */
    public void setAdListener(AdListener2 listener) {
        adListener = new AdListenerProxy(session, listener);
        session.getAdParam().setAdListener(adListener);
    }

    public void release() {
        session.release();
    }


    public static boolean setClosed(AdHost host, boolean value) {
        host.closed = value;
        return value;
    }

    public static boolean isClosed(AdHost host) {
        return host.closed;
    }

    public boolean isReady() {
        return session.isReady();
    }

    /**
     * Preloads only once the user agreement has been accepted; otherwise it does nothing.
     */
    public void refreshIfEnabled() {
        if (AppPreferences.getInstance().isAgreementAccepted()) {
            session.preload();
        }
    }

    /**
     * Creates a new, unattached instance on every call and preloads it. A positive delay posts the
     * work to the main-thread executor, while zero or a negative delay runs it at once on the
     * calling thread.
     */
    public static void preloadAd(AdRequestBuilder builder, int delayMillis) {
        if (delayMillis > 0) {
            MainThreadExecutor.postDelayed(() -> ComponentManager.Companion.getInstance().getAdProvider().createAdInstance(builder).preload(), delayMillis);
        } else {
            ComponentManager.Companion.getInstance().getAdProvider().createAdInstance(builder).preload();
        }
    }

    public AdInfo3 getStatus() {
        return session.getAdInfo();
    }

    public void show(Activity activity) {
        showAd(activity, null);
    }

    public static Handler getHandler(AdHost host) {
        return host.mainHandler;
    }

    public void destroy() {
        session.destroy();
    }

    public AdRequestBuilder getRequest() {
        return session.getAdParam();
    }

    public void start() {
        session.start();
    }

    public void resume() {
        session.resume();
    }
}
