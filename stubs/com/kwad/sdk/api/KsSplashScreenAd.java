// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): KsSplashScreenAd, a plain view that reports start, then end after its time.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.Map;

public class KsSplashScreenAd {
    private final KsScene scene;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowError(int code, String msg);
        void onAdShowEnd();
        void onAdShowStart();
        void onSkippedAd();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd(KsScene scene) { this.scene = scene; }

    public Map<String, Object> getMediaExtraInfo() { return KsAdSDK.mediaExtraInfo(scene); }


    /**
     * No skip button or countdown is shown, so onSkippedAd is never called in this stub. A
     * Kuaishou splash reports it when its skip button is tapped.
     */
    public View getView(Context context, SplashScreenAdInteractionListener l) {
        View view = KsAdSDK.view(context, "splash " + scene.posId);
        view.setOnClickListener(v -> l.onAdClicked());
        KsAdSDK.onAttach(view, () -> {
            l.onAdShowStart();
            view.postDelayed(l::onAdShowEnd, KsAdSDK.SHOW_MS);
        });
        return view;
    }
}
