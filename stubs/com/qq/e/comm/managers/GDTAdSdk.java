// Stand-in for the GDT ad SDK (com.qq.e): GDTAdSdk, init kept locally, nothing fetched; also the stand-in's shared helpers.
package com.qq.e.comm.managers;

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

public final class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();
    static String appId;

    public static void init(Context context, String id) { appId = id; }

    public static GDTAdManager getGDTAdManger() { return MANAGER; }

    /** Stand-in helper: runs r on the main looper. */
    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    private static final Pattern PRICE =
            Pattern.compile("(?i)(?:ecpm|price)\"?\\s*[:=]\\s*\"?(\\d{1,9})");

    /** Stand-in helper: eCPM in fen, the bid token's price if it is one or names one, else derived from the position id. */
    public static int price(String posId, String token) {
        if (token != null) {
            if (token.matches("\\d{1,9}")) return Integer.parseInt(token);
            Matcher m = PRICE.matcher(token);
            if (m.find()) return Integer.parseInt(m.group(1));
        }
        return 100 + Math.abs(String.valueOf(posId).hashCode() % 900);
    }

    /** Stand-in helper: an ad's extra info, its position id, eCPM and bid token if any. */
    public static Map<String, Object> extraInfo(String posId, int ecpm, String token) {
        Map<String, Object> m = new HashMap<>();
        m.put("pos_id", posId);
        m.put("ecpm", ecpm);
        if (token != null) m.put("token", token);
        return m;
    }

    /** Stand-in helper: the plain view that an ad shows. */
    public static FrameLayout view(Context ctx, String text) {
        FrameLayout layout = new FrameLayout(ctx);
        TextView tv = new TextView(ctx);
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.LTGRAY);
        layout.addView(tv, new FrameLayout.LayoutParams(-1, -1));
        return layout;
    }

    public static void onAttach(View v, Runnable r) {
        if (v.isAttachedToWindow()) { post(r); return; }
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View view) { view.removeOnAttachStateChangeListener(this); r.run(); }
            @Override public void onViewDetachedFromWindow(View view) { }
        });
    }
}
