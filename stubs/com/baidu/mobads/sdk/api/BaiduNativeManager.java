// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): BaiduNativeManager, answers feed and express loads locally.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    public static final int AD_COUNT = 1;
    private final Context context;
    private final String adId;
    private String appSid;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adId) { this(context, adId, false); }

    public BaiduNativeManager(Context context, String adId, boolean cacheVideoOnlyWifi) {
        this.context = context;
        this.adId = adId;
    }

    public void setAppSid(String sid) { appSid = sid; }

    public void loadFeedAd(RequestParameters params, FeedAdListener l) {
        Ads.post(() -> {
            if (adId == null || adId.isEmpty()) { l.onNoAd(1040001, "empty ad id"); return; }
            List<NativeResponse> ads = new ArrayList<>();
            for (int i = 0; i < AD_COUNT; i++) ads.add(new XAdNativeResponse(adId, params, i));
            l.onNativeLoad(ads);
        });
    }

    public void loadExpressAd(RequestParameters params, ExpressAdListener l) {
        Ads.post(() -> {
            if (adId == null || adId.isEmpty()) { l.onNoAd(1040001, "empty ad id"); return; }
            List<ExpressResponse> ads = new ArrayList<>();
            for (int i = 0; i < AD_COUNT; i++) ads.add(new ExpressResponse(context, adId, params, i));
            l.onNativeLoad(ads);
        });
    }
}
