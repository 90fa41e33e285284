// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): shared helpers of the stand-in (main-thread posts, prices, plain views).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

final class Ads {
    static final long SHOW_MS = 5000;

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** eCPM in fen: the first number the request's bid extras carry, else derived from the ad id. */
    static int price(String adId, RequestParameters params) {
        if (params != null) {
            for (String v : params.custExt.values()) {
                if (v != null && v.matches("\\d{1,8}(\\.\\d+)?")) return (int) Double.parseDouble(v);
            }
        }
        return 100 + Math.abs(String.valueOf(adId).hashCode() % 900);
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

    /** Bidding notices an ad received: the last win price, or the last loss price and its extras. */
    static final class Bid {
        String winPrice;
        String lossPrice;
        HashMap<String, Object> lossInfo;
    }
}
