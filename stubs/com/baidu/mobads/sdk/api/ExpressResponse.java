// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ExpressResponse, a plain view rendered locally.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public class ExpressResponse {
    private final View view;
    private final int ecpm;
    private final Ads.Bid bid = new Ads.Bid();
    private ExpressInteractionListener listener;

    public interface ExpressInteractionListener {
        void onAdExposed();
        void onAdUnionClick();
        void onAdClick();
        void onAdRenderSuccess(View view, float width, float height);
        void onAdRenderFail(View view, String msg, int code);
    }

    ExpressResponse(Context context, String adId, RequestParameters params, int index) {
        ecpm = Ads.price(adId, params);
        view = Ads.view(context, "express " + adId + "#" + index);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClick(); });
        Ads.onAttach(view, () -> { if (listener != null) listener.onAdExposed(); });
    }

    public void setInteractionListener(ExpressInteractionListener l) { listener = l; }

    public void render() {
        Ads.post(() -> { if (listener != null) listener.onAdRenderSuccess(view, view.getWidth(), view.getHeight()); });
    }

    public View getExpressAdView() { return view; }
    public int getStyleType() { return 41; }
    public boolean isAdAvailable() { return true; }
    public void bindInteractionActivity(Activity activity) { }

    public String getECPMLevel() { return String.valueOf(ecpm); }
    public void biddingSuccess(String price) { bid.winPrice = price; }
    public void biddingFail(String reason, HashMap<String, Object> info) { bid.lossPrice = reason; bid.lossInfo = info; }
}
