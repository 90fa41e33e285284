// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): SplashAd, a plain view over the activity's content that dismisses itself.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class SplashAd {
    private final Context context;
    private final String adId;
    private final RequestParameters params;
    private final SplashInteractionListener listener;
    private final Ads.Bid bid = new Ads.Bid();
    private String appSid;
    private boolean loaded;
    private View view;

    public SplashAd(Context context, String adId, RequestParameters params, SplashInteractionListener listener) {
        this.context = context;
        this.adId = adId;
        this.params = params;
        this.listener = listener;
    }

    public void setAppSid(String sid) { appSid = sid; }

    public void load() {
        Ads.post(() -> {
            if (adId == null || adId.isEmpty()) { listener.onAdFailed("empty ad id"); return; }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(Activity activity) {
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (!loaded || content == null) { Ads.post(() -> listener.onAdFailed("not loaded")); return; }
        loaded = false;
        view = Ads.view(activity, "splash " + adId);
        view.setOnClickListener(v -> listener.onAdClick());
        content.addView(view, new ViewGroup.LayoutParams(-1, -1));
        Ads.post(listener::onAdPresent);
        view.postDelayed(() -> {
            destroy();
            listener.onAdDismissed();
        }, Ads.SHOW_MS);
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public String getECPMLevel() { return String.valueOf(Ads.price(adId, params)); }
    public void biddingSuccess(String price) { bid.winPrice = price; }
    public void biddingFail(String reason, HashMap<String, Object> info) { bid.lossPrice = reason; bid.lossInfo = info; }
}
