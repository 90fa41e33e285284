// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): XAdNativeResponse, material named after the ad id.
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    private final String name;
    private final int ecpm;
    private final int index;
    private final Ads.Bid bid = new Ads.Bid();
    private AdInteractionListener listener;
    private boolean exposed;
    private boolean impressionRecorded;

    XAdNativeResponse(String adId, RequestParameters params, int index) {
        this.name = adId + "#" + index;
        this.index = index;
        this.ecpm = Ads.price(adId, params);
    }

    private String url(String what) { return "local://baidu/" + name + "/" + what; }

    @Override public String getTitle() { return "Title " + name; }
    @Override public String getDesc() { return "Description " + name; }
    @Override public String getIconUrl() { return url("icon.png"); }
    @Override public String getImageUrl() { return url("image.png"); }
    @Override public List<String> getMultiPicUrls() { return Arrays.asList(url("1.png"), url("2.png"), url("3.png")); }
    @Override public String getBaiduLogoUrl() { return url("logo.png"); }
    @Override public String getBrandName() { return "Brand " + name; }
    /** 1 opens a page, 2 downloads an app: alternate by index. */
    @Override public int getAdActionType() { return index % 2 == 0 ? 1 : 2; }
    @Override public int getStyleType() { return 28; }
    @Override public int getDuration() { return 0; }
    @Override public String getVideoUrl() { return null; }
    @Override public String getAppVersion() { return "1.0"; }
    @Override public String getPublisher() { return "Publisher " + name; }
    @Override public String getAppPermissionLink() { return url("permissions"); }
    @Override public String getAppPrivacyLink() { return url("privacy"); }
    @Override public String getECPMLevel() { return String.valueOf(ecpm); }
    @Override public void biddingSuccess(String price) { bid.winPrice = price; }
    @Override public void biddingFail(String reason, HashMap<String, Object> info) { bid.lossPrice = reason; bid.lossInfo = info; }

    public void preloadVideoMaterial() { }

    @Override
    public void recordImpression(View view) { impressionRecorded = true; }

    private void expose() {
        if (exposed || listener == null) return;
        exposed = true;
        listener.onADExposed();
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener l) {
        listener = l;
        View.OnClickListener click = v -> { if (listener != null) listener.onAdClick(); };
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(click);
        Ads.onAttach(container, this::expose);
    }
}
