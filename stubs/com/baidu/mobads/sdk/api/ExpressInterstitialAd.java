// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ExpressInterstitialAd, loaded locally; show reports exposure, then close.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class ExpressInterstitialAd {
    private final String adId;
    private final Ads.Bid bid = new Ads.Bid();
    private ExpressInterstitialListener listener;
    private RequestParameters params;
    private String appSid;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adId) { this.adId = adId; }

    public void setAppSid(String sid) { appSid = sid; }
    public void setLoadListener(ExpressInterstitialListener l) { listener = l; }
    public void setRequestParameters(RequestParameters p) { params = p; }

    public void load() {
        Ads.post(() -> {
            if (listener == null) return;
            if (adId == null || adId.isEmpty()) { listener.onNoAd(1040001, "empty ad id"); return; }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public boolean isReady() { return ready; }

    public void show(Activity activity) {
        if (!ready || listener == null) return;
        ready = false;
        Ads.post(listener::onADExposed);
        Ads.post(listener::onAdClose);
    }

    public String getECPMLevel() { return String.valueOf(Ads.price(adId, params)); }
    public void biddingFail(String reason, HashMap<String, Object> info) { bid.lossPrice = reason; bid.lossInfo = info; }
}
