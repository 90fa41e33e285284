/*
 * Keeps the AdRequestBuilder and maps each AdInstance call onto one abstract hook, leaving all ad
 * work to subclasses. load and preload both use loadAdWithListener, start uses showAdWithListener,
 * and show(activity) goes to onAdResume.
 */
package unnamed;

import android.app.Activity;

/**
 * AdInstance 的公共实现：保存请求参数，把各操作交给子类（如 RewardAdController）的钩子。
 */
public abstract class BaseAdController implements AdInstance {
    protected final AdRequestBuilder builder;

    public BaseAdController(AdRequestBuilder builder) {
        this.builder = builder;
    }

    protected abstract void releaseAd();

    protected abstract void pauseAd();

    protected abstract void resumeAd();

    protected abstract void loadAdWithListener();

    protected abstract void showAdWithListener();

    protected abstract void onAdResume(Activity activity);

    protected abstract void onAdPause(Activity activity);

    protected abstract void onAdDestroy();

    protected abstract boolean isAdReady();

    protected abstract void showAdInActivity(Activity activity, AdRequestBuilder request);

    @Override
    public abstract AdInfo3 getAdInfo();

    @Override
    public void setAdListener(AdListener2 listener) {
        // Listeners live in the builder; addListener uses the same setter, so this class keeps no
        // list of its own.
        builder.setAdListener(listener);
    }

    @Override
    public void addListener(AdListener2 listener) {
        builder.setAdListener(listener);
    }

    @Override
    public void load() {
        loadAdWithListener();
    }

    @Override
    public void preload() {
        loadAdWithListener();
    }

    @Override
    public void show(Activity activity) {
        onAdResume(activity);
    }

    @Override
    public boolean isLoaded() {
        return isAdReady();
    }

    @Override
    public boolean isReady() {
        return isAdReady();
    }

    @Override
    public void start() {
        showAdWithListener();
    }

    @Override
    public void pause() {
        pauseAd();
    }

    @Override
    public void resume() {
        resumeAd();
    }

    @Override
    public void refresh() {
        // refresh passes a null Activity, so showAdInActivity implementations must accept null.
        showAdInActivity(null, builder);
    }

    @Override
    public void destroy() {
        onAdDestroy();
    }

    @Override
    public void release() {
        // release and close both end in releaseAd, while destroy goes to onAdDestroy; a subclass
        // that wants all three to free the ad must do so in both hooks.
        releaseAd();
    }

    @Override
    public void close() {
        releaseAd();
    }

    @Override
    public AdRequestBuilder getAdParam() {
        return builder;
    }
}
