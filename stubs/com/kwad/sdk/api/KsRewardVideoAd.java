// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): KsRewardVideoAd, show plays no video and reports start, end, reward, dismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.model.KsExtraRewardType;

import java.util.Map;

public class KsRewardVideoAd {
    private final KsScene scene;
    private RewardAdInteractionListener listener;
    private boolean enabled = true;

    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoSkipToEnd(long playDuration);
        void onVideoPlayStart();
        void onRewardVerify();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
        void onExtraRewardVerify(@KsExtraRewardType int extraRewardType);
    }

    KsRewardVideoAd(KsScene scene) { this.scene = scene; }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> m = KsAdSDK.mediaExtraInfo(scene);
        if (scene.rewardCallbackExtraData != null) m.putAll(scene.rewardCallbackExtraData);
        return m;
    }

    public boolean isAdEnable() { return enabled; }
    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }

    /**
     * The activity and play config are ignored here. The Kuaishou SDK uses them to open its
     * full-screen player and to apply orientation and sound.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        enabled = false;
        if (l == null) return;
        KsAdSDK.post(l::onVideoPlayStart);
        KsAdSDK.post(() -> {
            l.onVideoPlayEnd();
            l.onRewardVerify();
            l.onPageDismiss();
        });
    }
}
