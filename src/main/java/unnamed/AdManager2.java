package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdManager2 {
    private final AdLoadController2 core;
    private final List<AdErrorListener> listeners = new CopyOnWriteArrayList<>();
    private AdErrorListener listener;
    private boolean paused = false;

    public AdManager2(Context context, @NonNull NamedValue unitId) {
        this(context, unitId, new NativeAdState(), null);
    }

    public AdManager2(Context context, @NonNull NamedValue unitId, NativeAdState adConfig ) {
        this(context, unitId, adConfig, null);
    }

    public AdManager2(Context context, @NonNull NamedValue unitId, NativeAdState adConfig, AdErrorListener listener) {
        // set external listener
        this.listener = listener;

        // create internal listener
        AdErrorListener coreListener = new AdErrorListener() {
            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = getCore(AdManager2.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                if(getListener(AdManager2.this) != null) getListener(AdManager2.this).onAdLoaded();
                for(AdListener coreListener : (List<AdListener>) getListeners(AdManager2.this)) coreListener.onAdLoaded();
            }

            @Override
            public void onAdShown() {
                if(getListener(AdManager2.this) != null) getListener(AdManager2.this).onAdShown();
                for(AdListener coreListener : (List<AdListener>) getListeners(AdManager2.this)) coreListener.onAdShown();

            }

            @Override
            public void onAdExposed() {
                if(getListener(AdManager2.this) != null) getListener(AdManager2.this).onAdExposed();
                for(AdListener coreListener : (List<AdListener>) getListeners(AdManager2.this)) coreListener.onAdExposed();
            }

            @Override
            public void onAdPrepared() {

            }

            @Override
            public void onAdStarted() {
                if(getListener(AdManager2.this) != null) getListener(AdManager2.this).onAdStarted();
                for(AdListener coreListener : (List<AdListener>) getListeners(AdManager2.this)) coreListener.onAdStarted();
            }

            @Override
            public void onAdReceived(AdSlotInfo adSlotInfo) {
                if(getListener(AdManager2.this) != null) getListener(AdManager2.this).onAdReceived(adSlotInfo);
                for(AdErrorListener coreListener : (List<AdErrorListener>) getListeners(AdManager2.this)) coreListener.onAdReceived(adSlotInfo);
            }

            @Override
            public void onAdImpression(AdInfo2 adUnit) {

            }

            @Override
            public void onAdError(AdSlotInfo adSlotInfo) {

            }

            @Override
            public void onAdCompleted() {
                if(getListener(AdManager2.this) != null) getListener(AdManager2.this).onAdCompleted();
                for(AdListener coreListener : (List<AdListener>) getListeners(AdManager2.this)) coreListener.onAdCompleted();
            }

            @Override
            public void onAdClicked() {
                if(getListener(AdManager2.this) != null) getListener(AdManager2.this).onAdClicked();
                for(AdListener coreListener : (List<AdListener>) getListeners(AdManager2.this)) coreListener.onAdClicked();

            }

            @Override
            public void onAdClosed() {
                if(getListener(AdManager2.this) != null) getListener(AdManager2.this).onAdClosed();
                for(AdListener coreListener : (List<AdListener>) getListeners(AdManager2.this)) coreListener.onAdClosed();

            }

            @Override
            public void onAdFailed(String errorMsg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = getCore(AdManager2.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                if(getListener(AdManager2.this) != null) getListener(AdManager2.this).onAdFailed(errorMsg);
                for(AdListener coreListener : (List<AdListener>) getListeners(AdManager2.this)) coreListener.onAdFailed(errorMsg);
            }

            @Override
            public void onSkippedVideo() {
                if(getListener(AdManager2.this) != null) getListener(AdManager2.this).onSkippedVideo();
                for(AdListener coreListener : (List<AdListener>) getListeners(AdManager2.this)) coreListener.onSkippedVideo();
            }
        };

        // instantiate core controller
        core = new AdLoadController2(context, unitId, adConfig, coreListener);
    }

    // static getters used by the inner listeners
    public static List getListeners(AdManager2 obj) {
        return obj.listeners;
    }

    public static AdErrorListener getListener(AdManager2 obj) {
        return obj.listener;
    }

    public static AdLoadController2 getCore(AdManager2 obj) {
        return obj.core;
    }

    public void addListener(AdErrorListener callback) {
        listeners.add(callback);
    }

    public void setListener(AdErrorListener callback) {
        this.listener = callback;
    }

    public AdInfo4 getAdInfo() {
        return core.getLoaderResult();
    }

    public void load() {
        paused = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log = core.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPreloader.getInstance().loadAd(this, new AdCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                if(value) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String log = getCore(AdManager2.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String log = getCore(AdManager2.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    MainThreadExecutor.execute(getCore(AdManager2.this)::restart);
                }
            }
        });
    }

    public void loadAndShow() {
        paused = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log = core.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPreloader.getInstance().loadAd(this, new AdCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                if(value) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String log = getCore(AdManager2.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String log = getCore(AdManager2.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    MainThreadExecutor.execute(getCore(AdManager2.this)::resetAndLoad);
                }
            }
        });
    }

    public void pauseAd() {
        core.restart();
    }

    public void resumeAd() {
        core.showLoadErrorToast();
    }

    public void show(Activity activity) {
        core.requestAd(activity, -1);
    }

    public void cancel() {
        core.attachLoader();
    }

    public String getAdUnitId() {
        return core.getPositionId();
    }

    public boolean isPaused() {
        return paused;
    }

    public void stop() {
        core.loadInBackground();
    }

    public void release() {
        core.handleAdClosed();
    }

    public void onActivityDestroy(Activity activity) {
        core.loadAd(activity);
    }

    public void init(Activity activity, NativeAdState adConfig) {
        core.loadAd(activity, adConfig);
    }

    public NativeAdState getConfig() {
        return core.getAdConfig();
    }

    public AdLoader getAdLoader() {
        return core.getActiveLoader();
    }
}
