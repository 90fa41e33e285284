// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk): TTAdSdk, init/start answered locally, nothing fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TTAdSdk {
    static TTAdConfig config;
    static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context ctx, TTAdConfig cfg) {
        // This stub only keeps the config and sets nothing up, unlike the Pangle SDK; start later
        // succeeds whenever this was called with a non-null config.
        config = cfg;
    }

    public static void start(Callback callback) {
        post(() -> {
            if (config != null) callback.success();
            else callback.fail(4000, "init not called");
        });
    }

    public static void updateAdConfig(TTAdConfig cfg) {
        if (config != null && cfg != null && cfg.data != null) config.data = cfg.data;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final Pattern PRICE =
            Pattern.compile("(?i)(?:ecpm|price)\"?\\s*[:=]\\s*\"?(\\d{1,9})");

    /** eCPM in fen: the bid markup's price if it is one or names one, else derived from the code id. */
    static int price(String codeId, String bid) {
        if (bid != null) {
            if (bid.matches("\\d{1,9}")) return Integer.parseInt(bid);
            Matcher m = PRICE.matcher(bid);
            if (m.find()) return Integer.parseInt(m.group(1));
        }
        return 100 + Math.abs(String.valueOf(codeId).hashCode() % 900);
    }

    /** An ad's media extra info: the price of its slot's bid, and the slot's code id. */
    static Map<String, Object> mediaExtraInfo(AdSlot slot) {
        Map<String, Object> m = new HashMap<>();
        m.put("price", price(slot.codeId, slot.bidAdm));
        m.put("code_id", slot.codeId);
        return m;
    }

    static void onAttach(View v, Runnable r) {
        if (v.isAttachedToWindow()) { post(r); return; }
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View view) { view.removeOnAttachStateChangeListener(this); r.run(); }
            @Override public void onViewDetachedFromWindow(View view) { }
        });
    }

    static View view(Context ctx, String text) {
        FrameLayout layout = new FrameLayout(ctx);
        TextView tv = new TextView(ctx);
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.LTGRAY);
        layout.addView(tv, new FrameLayout.LayoutParams(-1, -1));
        return layout;
    }
}
