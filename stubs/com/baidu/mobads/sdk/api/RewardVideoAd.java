// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): RewardVideoAd, loaded locally; show reports show, completion, reward, close.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;

public class RewardVideoAd {
    private final String adId;
    private final RewardVideoAdListener listener;
    private final Ads.Bid bid = new Ads.Bid();
    private RequestParameters params;
    private String appSid, userId, extraInfo;
    private boolean ready;

    public interface RewardVideoAdListener {
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdFailed(String msg);
        void onAdLoaded();
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
        void onRewardVerify(boolean verify);
        void onAdSkip(float playScale);
    }

    public RewardVideoAd(Context context, String adId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.adId = adId;
        this.listener = listener;
    }

    public void setAppSid(String sid) { appSid = sid; }
    public void setDownloadAppConfirmPolicy(int policy) { }
    public void setUserId(String v) { userId = v; }
    public void setExtraInfo(String v) { extraInfo = v; }
    public void setRequestParameters(RequestParameters p) { params = p; }

    public void load() {
        Ads.post(() -> {
            if (adId == null || adId.isEmpty()) { listener.onAdFailed("empty ad id"); return; }
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        if (!ready) { Ads.post(() -> listener.onAdFailed("not loaded")); return; }
        ready = false;
        Ads.post(listener::onAdShow);
        Ads.post(() -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }

    public String getECPMLevel() { return String.valueOf(Ads.price(adId, params)); }
    public void biddingSuccess(String price) { bid.winPrice = price; }
    public void biddingFail(String reason, HashMap<String, Object> info) { bid.lossPrice = reason; bid.lossInfo = info; }
}
