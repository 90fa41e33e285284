// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): KsNativeAd, self-render material named after the position id.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * getVideoView ignores the play config, unlike the Kuaishou SDK, where it sets the video's sound
 * and autoplay behaviour. getImageList always returns one image, while real ads can carry several.
 */
public class KsNativeAd {
    private final KsScene scene;
    private final String name;
    private final int index;

    public interface AdInteractionListener {
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
        void onAdClicked(View view, KsNativeAd ad);
        void onAdShow(KsNativeAd ad);
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    KsNativeAd(KsScene scene, int index) {
        this.scene = scene;
        this.index = index;
        this.name = scene.posId + "#" + index;
    }

    public Map<String, Object> getMediaExtraInfo() { return KsAdSDK.mediaExtraInfo(scene); }

    public String getAppIconUrl() { return "local://ks/" + name + "/icon.png"; }
    public List<KsImage> getImageList() { return Collections.singletonList(new KsImage("local://ks/" + name + "/image.png")); }
    public String getActionDescription() { return getInteractionType() == 1 ? "Download" : "Open"; }
    public String getAdSource() { return "ks"; }
    public String getAppName() { return "App " + name; }
    public String getAdDescription() { return "Description " + name; }
    /** 1 downloads an app, 2 opens a page: alternate by index. */
    public int getInteractionType() { return index % 2 == 1 ? 1 : 2; }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return KsAdSDK.view(context, "video " + name);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener l) {
        if (l == null) return;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> l.onAdClicked(x, this));
        KsAdSDK.onAttach(container, () -> l.onAdShow(this));
    }
}
