// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): KsFeedAd, a plain feed view that reports show when attached.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.Map;

public class KsFeedAd {
    private final KsScene scene;
    private final int index;
    private View view;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    KsFeedAd(KsScene scene, int index) {
        this.scene = scene;
        this.index = index;
    }

    public Map<String, Object> getMediaExtraInfo() { return KsAdSDK.mediaExtraInfo(scene); }

    public void setVideoSoundEnable(boolean v) { }
    public void setAdInteractionListener(AdInteractionListener l) { listener = l; }

    /** The same view on each call, made on the first. */
    public View getFeedView(Context context) {
        if (view == null) {
            view = KsAdSDK.view(context, "feed " + scene.posId + "#" + index);
            view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
            view.setOnLongClickListener(v -> { if (listener != null) listener.onDislikeClicked(); return listener != null; });
            KsAdSDK.onAttach(view, () -> { if (listener != null) listener.onAdShow(); });
        }
        return view;
    }
}
