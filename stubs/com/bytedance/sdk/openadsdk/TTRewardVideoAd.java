// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk): TTRewardVideoAd, show plays no video and reports show, complete, reward, close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private final long expiration = System.currentTimeMillis() + 30 * 60 * 1000L;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg);
        void onRewardArrived(boolean verify, int rewardType, Bundle extra);
        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) { this.slot = slot; }

    public Map<String, Object> getMediaExtraInfo() { return TTAdSdk.mediaExtraInfo(slot); }

    public void setDownloadListener(TTAppDownloadListener l) { }
    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }
    public long getExpirationTimestamp() { return expiration; }

    /**
     * No video plays and no reward is verified by a server here, unlike the Pangle SDK: this posts
     * onAdShow, then completion, a verified reward of amount 1, and close.
     */
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        TTAdSdk.post(l::onAdShow);
        TTAdSdk.post(() -> {
            l.onVideoComplete();
            l.onRewardVerify(true, 1, slot.mediaExtra == null ? "reward" : slot.mediaExtra, 0, "");
            Bundle extra = new Bundle();
            extra.putString("reward_name", "reward");
            extra.putInt("reward_amount", 1);
            extra.putString("trans_id", slot.codeId + ":" + expiration);
            l.onRewardArrived(true, 0, extra);
            l.onAdClose();
        });
    }
}
