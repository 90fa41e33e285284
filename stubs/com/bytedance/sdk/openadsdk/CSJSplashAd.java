// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk): CSJSplashAd, a plain view that reports show, then close.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class CSJSplashAd {
    static final long SHOW_MS = 5000;
    private final AdSlot slot;
    private final View view;
    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private boolean shown;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);
        void onSplashClickEyeClick();
        void onSplashClickEyeClose();
    }

    CSJSplashAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = TTAdSdk.view(context, "splash " + slot.codeId);
        view.setOnClickListener(v -> { if (listener != null) listener.onSplashAdClick(this); });
        TTAdSdk.onAttach(view, this::onShown);
    }

    private void onShown() {
        if (shown) return;
        shown = true;
        if (listener != null) listener.onSplashAdShow(this);
        // Close is always reported five seconds after the first attach with close type 1, whatever
        // the user does, since this stub has no skip control.
        view.postDelayed(() -> {
            if (clickEyeListener != null) clickEyeListener.onSplashClickEyeReadyToShow(this);
            if (listener != null) listener.onSplashAdClose(this, 1);
        }, SHOW_MS);
    }

    public Map<String, Object> getMediaExtraInfo() { return TTAdSdk.mediaExtraInfo(slot); }

    /**
     * A fixed interaction type, where the SDK reports the loaded ad's own.
     */
    public int getInteractionType() { return 3; }
    /**
     * The download listener is dropped, so no download events are ever sent.
     */
    public void setDownloadListener(TTAppDownloadListener l) { }
    public void setSplashAdListener(SplashAdListener l) { listener = l; }
    public void setSplashClickEyeListener(SplashClickEyeListener l) { clickEyeListener = l; }
    public View getSplashView() { return view; }

    public void showSplashView(ViewGroup container) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    public int[] getSplashClickEyeSizeToDp() { return new int[]{108, 192}; }

    public void showSplashClickEyeView(ViewGroup container) {
        View eye = TTAdSdk.view(container.getContext(), slot.codeId);
        eye.setOnClickListener(v -> { if (clickEyeListener != null) clickEyeListener.onSplashClickEyeClick(); });
        container.addView(eye);
    }
}
