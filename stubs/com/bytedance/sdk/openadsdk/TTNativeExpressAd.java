// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk): TTNativeExpressAd, a plain view rendered locally.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.Map;

public class TTNativeExpressAd {
    private final AdSlot slot;
    private final View view;
    private ExpressAdInteractionListener listener;
    private boolean shown;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot, int index) {
        this.slot = slot;
        view = TTAdSdk.view(context, "express " + slot.codeId + "#" + index);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(v, 3); });
        TTAdSdk.onAttach(view, this::shown);
    }

    private void shown() {
        if (shown || listener == null) return;
        shown = true;
        listener.onAdShow(view, 3);
    }

    public Map<String, Object> getMediaExtraInfo() { return TTAdSdk.mediaExtraInfo(slot); }

    public void setDownloadListener(TTAppDownloadListener l) { }
    public void setExpressInteractionListener(ExpressAdInteractionListener l) { listener = l; }
    public void setExpressInteractionListener(AdInteractionListener l) { listener = l; }
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback cb) {
        // No dislike dialog is shown here, unlike the Pangle SDK: a long click reports onShow and
        // at once selects position 0.
        view.setOnLongClickListener(v -> {
            cb.onShow();
            cb.onSelected(0, "close", false);
            return true;
        });
    }
    public void setCanInterruptVideoPlay(boolean v) { }
    public View getExpressAdView() { return view; }

    /**
     * Nothing is rendered here: this only posts onRenderSuccess with the slot's requested express
     * size, while the Pangle SDK can also report onRenderFail.
     */
    public void render() {
        TTAdSdk.post(() -> {
            if (listener != null) listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
        dialog.show();
        shown();
    }

    public void destroy() {
        if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
    }
}
