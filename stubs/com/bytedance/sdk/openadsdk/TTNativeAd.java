// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk): TTNativeAd, self-render material made from the slot.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TTNativeAd {
    final Context context;
    final AdSlot slot;
    final int index;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context, AdSlot slot, int index) {
        this.context = context;
        this.slot = slot;
        this.index = index;
    }

    String name() { return slot.codeId + "#" + index; }

    public Map<String, Object> getMediaExtraInfo() { return TTAdSdk.mediaExtraInfo(slot); }

    public TTImage getIcon() { return new TTImage("local://csj/" + name() + "/icon.png"); }
    public List<TTImage> getImageList() { return Collections.singletonList(new TTImage("local://csj/" + name() + "/image.png")); }
    public String getTitle() { return "Title " + name(); }
    public String getDescription() { return "Description " + name(); }
    /**
     * Button text, source and interaction type are the same fixed values for every ad here, while
     * the Pangle SDK returns each ad's own.
     */
    public String getButtonText() { return "Open"; }
    public String getSource() { return "csj"; }
    public int getInteractionType() { return 3; }
    public View getAdView() { return TTAdSdk.view(context, getTitle()); }
    public void setDownloadListener(TTAppDownloadListener l) { }
    public void destroy() { }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (listener == null) return;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
        TTAdSdk.onAttach(container, () -> listener.onAdShow(this));
    }
}
