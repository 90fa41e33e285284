// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk): TTFullScreenVideoAd, show plays no video and reports show, complete, close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Map;

public class TTFullScreenVideoAd {
    private final AdSlot slot;
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    TTFullScreenVideoAd(AdSlot slot) { this.slot = slot; }

    public Map<String, Object> getMediaExtraInfo() { return TTAdSdk.mediaExtraInfo(slot); }

    public void setDownloadListener(TTAppDownloadListener l) { }
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { listener = l; }

    /**
     * No video plays here, unlike the Pangle SDK; this only posts onAdShow, then onVideoComplete
     * and onAdClose.
     */
    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = listener;
        if (l == null) return;
        TTAdSdk.post(l::onAdShow);
        TTAdSdk.post(() -> {
            l.onVideoComplete();
            l.onAdClose();
        });
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        showFullScreenVideoAd(activity);
    }
}
