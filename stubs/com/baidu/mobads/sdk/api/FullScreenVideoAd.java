// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): FullScreenVideoAd, loaded locally; show reports show, completion, close.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;

public class FullScreenVideoAd {
    private final String adId;
    private final FullScreenVideoAdListener listener;
    private final Ads.Bid bid = new Ads.Bid();
    private RequestParameters params;
    private String appSid;
    private boolean ready;

    public interface FullScreenVideoAdListener {
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdFailed(String msg);
        void onAdLoaded();
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
        void onAdSkip(float playScale);
    }

    public FullScreenVideoAd(Context context, String adId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.adId = adId;
        this.listener = listener;
    }

    public void setAppSid(String sid) { appSid = sid; }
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
            listener.onAdClose(1f);
        });
    }

    public String getECPMLevel() { return String.valueOf(Ads.price(adId, params)); }
    public void biddingSuccess(String price) { bid.winPrice = price; }
    public void biddingFail(String reason, HashMap<String, Object> info) { bid.lossPrice = reason; bid.lossInfo = info; }
}
