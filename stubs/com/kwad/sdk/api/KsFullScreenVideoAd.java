// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): KsFullScreenVideoAd, show plays no video and reports start, end, dismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

public class KsFullScreenVideoAd {
    private final KsScene scene;
    private FullScreenVideoAdInteractionListener listener;
    private boolean enabled = true;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedVideo();
    }

    KsFullScreenVideoAd(KsScene scene) { this.scene = scene; }

    public Map<String, Object> getMediaExtraInfo() { return KsAdSDK.mediaExtraInfo(scene); }

    public boolean isAdEnable() { return enabled; }
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { listener = l; }

    /**
     * No video plays and the config is ignored here, unlike the Kuaishou SDK; this only posts
     * start, then end and dismiss.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = listener;
        enabled = false;
        if (l == null) return;
        KsAdSDK.post(l::onVideoPlayStart);
        KsAdSDK.post(() -> {
            l.onVideoPlayEnd();
            l.onPageDismiss();
        });
    }
}
