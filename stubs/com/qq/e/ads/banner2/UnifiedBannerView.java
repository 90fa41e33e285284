// Stand-in for the GDT ad SDK (com.qq.e): UnifiedBannerView, a plain view filled locally from the position id.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final String token;
    private final int ecpm;
    private final UnifiedBannerADListener listener;
    private Double winPrice;
    private int lossPrice = -1;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        super(activity);
        this.posId = posId;
        this.token = token;
        this.ecpm = GDTAdSdk.price(posId, token);
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked());
    }

    /**
     * The interval is ignored, so this banner never rotates. In GDT, setRefresh reloads the banner
     * on that period.
     */
    public void setRefresh(int seconds) { }

    public void loadAD() {
        GDTAdSdk.post(() -> {
            if (posId == null || posId.isEmpty()) { listener.onNoAD(new AdError(4001, "empty pos id")); return; }
            removeAllViews();
            addView(GDTAdSdk.view(getContext(), "banner " + posId), new LayoutParams(-1, -1));
            GDTAdSdk.onAttach(this, listener::onADExposure);
            listener.onADReceive();
        });
    }

    public void destroy() { removeAllViews(); }

    public int getECPM() { return ecpm; }
    public String getECPMLevel() { return String.valueOf(ecpm); }

    public Map<String, Object> getExtraInfo() { return GDTAdSdk.extraInfo(posId, ecpm, token); }

    public void sendWinNotification(Double price) { winPrice = price; }
    public void sendLossNotification(int price, int reason, String winner) { lossPrice = price; }
}
