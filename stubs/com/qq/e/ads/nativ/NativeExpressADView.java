// Stand-in for the GDT ad SDK (com.qq.e): NativeExpressADView, a plain view that renders and reports exposure when attached.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;

import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final String posId;
    private final String token;
    private final int ecpm;
    private final int index;
    private final NativeExpressAD.NativeExpressADListener listener;
    private Double winPrice;
    private int lossPrice = -1;

    NativeExpressADView(Context context, String posId, String token, int index, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.token = token;
        this.index = index;
        this.ecpm = GDTAdSdk.price(posId, token);
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
        GDTAdSdk.onAttach(this, () -> listener.onADExposure(this));
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override public int getECPM() { return ecpm; }
            @Override public String getECPMLevel() { return String.valueOf(ecpm); }
        };
    }

    /**
     * Rendering here always succeeds with a grey text view, so onRenderFail is never called. GDT
     * renders the ad's template and reports a failure when that fails.
     */
    public void render() {
        GDTAdSdk.post(() -> {
            removeAllViews();
            TextView tv = new TextView(getContext());
            tv.setText("express " + posId + "#" + index);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            setBackgroundColor(Color.LTGRAY);
            addView(tv, new LayoutParams(-1, -2));
            listener.onRenderSuccess(this);
        });
    }

    public void destroy() { removeAllViews(); }

    public Map<String, Object> getExtraInfo() { return GDTAdSdk.extraInfo(posId, ecpm, token); }

    public void sendWinNotification(Double price) { winPrice = price; }
    public void sendLossNotification(int price, int reason, String winner) { lossPrice = price; }
}
