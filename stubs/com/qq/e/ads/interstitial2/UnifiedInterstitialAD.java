// Stand-in for the GDT ad SDK (com.qq.e): UnifiedInterstitialAD, loaded locally; show reports open, exposure, video end, close.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> params, String token) {
        super(posId, token);
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener l) { mediaListener = l; }
    /**
     * The video option is ignored here. In GDT it sets autoplay and muting for the interstitial's
     * video.
     */
    public void setVideoOption(VideoOption option) { }

    public void loadAD() {
        GDTAdSdk.post(() -> {
            if (posId == null || posId.isEmpty()) { listener.onNoAD(new AdError(4001, "empty pos id")); return; }
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() { loadAD(); }

    public void show(Activity activity) {
        if (!loaded) { GDTAdSdk.post(() -> listener.onNoAD(new AdError(4014, "not loaded"))); return; }
        loaded = false;
        GDTAdSdk.post(() -> {
            UnifiedInterstitialMediaListener m = mediaListener;
            if (m != null) { m.onVideoInit(); m.onVideoReady(15000); m.onVideoStart(); }
            listener.onADOpened();
            listener.onADExposure();
        });
        GDTAdSdk.post(() -> {
            if (mediaListener != null) mediaListener.onVideoComplete();
            listener.onADClosed();
        });
    }

    public void showFullScreenAD(Activity activity) { show(activity); }

    public void destroy() { loaded = false; }
}
