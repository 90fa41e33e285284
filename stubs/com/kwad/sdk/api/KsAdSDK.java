// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): KsAdSDK, init kept locally; also the stand-in's shared helpers.
package com.kwad.sdk.api;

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

public final class KsAdSDK {
    static final long SHOW_MS = 5000;
    private static final Pattern BID_ECPM = Pattern.compile("(?i)(?:ecpm|price)\"?\\s*[:=]\\s*\"?(\\d{1,9})");
    static SdkConfig config;
    private static KsLoadManager loadManager;
    private static boolean personalRecommend = true;

    public static boolean init(Context ctx, SdkConfig cfg) {
        config = cfg;
        loadManager = new KsLoadManager();
        return true;
    }

    /** Null until init, as the code expects. */
    public static KsLoadManager getLoadManager() { return loadManager; }

    public static void setPersonalRecommend(boolean v) { personalRecommend = v; }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** eCPM in fen: the bid response's (bid)eCPM if it carries one, else derived from the position id. */
    static int price(KsScene scene) {
        if (scene.bidResponse != null) {
            Matcher m = BID_ECPM.matcher(scene.bidResponse);
            if (m.find()) return Integer.parseInt(m.group(1));
        }
        return 100 + (int) Math.abs(scene.posId % 900);
    }

    /** An ad's media extra info: its scene's price and position id. */
    static Map<String, Object> mediaExtraInfo(KsScene scene) {
        Map<String, Object> m = new HashMap<>();
        m.put("price", price(scene));
        m.put("pos_id", scene.posId);
        return m;
    }

    static FrameLayout view(Context ctx, String text) {
        FrameLayout layout = new FrameLayout(ctx);
        TextView tv = new TextView(ctx);
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.LTGRAY);
        layout.addView(tv, new FrameLayout.LayoutParams(-1, -1));
        return layout;
    }

    static void onAttach(View v, Runnable r) {
        if (v.isAttachedToWindow()) { post(r); return; }
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View view) { view.removeOnAttachStateChangeListener(this); r.run(); }
            @Override public void onViewDetachedFromWindow(View view) { }
        });
    }
}
