// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): KsLoadManager, answers each load locally with ads built from the KsScene.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> ads);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adCount);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    KsLoadManager() { }

    /**
     * Only a null scene or a position id of zero or less fails here, unlike the Kuaishou SDK,
     * which can also report network or no-fill errors.
     */
    private static boolean bad(KsScene scene) { return scene == null || scene.posId <= 0; }

    private static int count(KsScene scene) { return Math.max(1, scene.adNum); }

    /** The S2S bid request token, made from the scene. */
    public String getBidRequestToken(KsScene scene) {
        if (bad(scene)) return null;
        // A readable token is built here from the app id, position id and ad count, in place of
        // the Kuaishou SDK's own token.
        return "ks:" + (KsAdSDK.config == null ? "" : KsAdSDK.config.appId) + ":" + scene.posId + ":" + scene.adNum;
    }

    /**
     * Ads are built here on the main thread without any network request, unlike the Kuaishou SDK.
     */
    public void loadConfigFeedAd(KsScene scene, FeedAdListener l) {
        KsAdSDK.post(() -> {
            if (bad(scene)) { l.onError(40003, "bad pos id"); return; }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) ads.add(new KsFeedAd(scene, i));
            l.onFeedAdLoad(ads);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener l) {
        KsAdSDK.post(() -> {
            if (bad(scene)) { l.onError(40003, "bad pos id"); return; }
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) ads.add(new KsNativeAd(scene, i));
            l.onNativeAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener l) {
        KsAdSDK.post(() -> {
            if (bad(scene)) { l.onError(40003, "bad pos id"); return; }
            List<KsFullScreenVideoAd> ads = new ArrayList<>();
            ads.add(new KsFullScreenVideoAd(scene));
            l.onFullScreenVideoResult(ads);
            l.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener l) {
        KsAdSDK.post(() -> {
            if (bad(scene)) { l.onError(40003, "bad pos id"); return; }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            ads.add(new KsRewardVideoAd(scene));
            l.onRewardVideoResult(ads);
            l.onRewardVideoAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener l) {
        KsAdSDK.post(() -> {
            if (bad(scene)) { l.onError(40003, "bad pos id"); return; }
            l.onRequestResult(1);
            l.onSplashScreenAdLoad(new KsSplashScreenAd(scene));
        });
    }
}
