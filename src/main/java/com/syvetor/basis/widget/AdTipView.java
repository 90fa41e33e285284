/*
 * A rounded, semi-transparent text bubble laid over the activity's whole decor view for three
 * seconds. `lliiI` stores the text and the dismiss callback. `iiIl` attaches the view and
 * schedules its removal, after which the stored callback runs. The callback and text are whatever
 * `lliiI` last set before `iiIl`.
 */
package com.syvetor.basis.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ViewUtils;

/**
 * A short tip shown over the top activity after an ad: lliiI sets its text, iiIl shows it for a few seconds.
 */
public class AdTipView extends FrameLayout {

    private static final long SHOW_MILLIS = 3000L;

    private final Activity activity;
    private final TextView textView;
    private Runnable onDismiss;

    public AdTipView(Activity activity) {
        super(activity);
        this.activity = activity;
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // Twelve dp converted to pixels, e.g. 36 px at density 3; it also sets the corner radius,
        // half of it sets the vertical padding, and eight times it sets the bottom margin (96 dp).
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding);
        textView.setBackground(background);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        lp.bottomMargin = padding * 8;
        addView(textView, lp);
    }

    public void lliiI(Context context, String tip, Runnable onDismiss) {
        textView.setText(tip);
        this.onDismiss = onDismiss;
    }

    public void iiIl(Context context) {
        // Adding to a finishing activity's window is skipped, and no dismiss is scheduled, so the
        // callback does not run.
        if (activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Posted on this view, so the delay starts once attached; `dismiss` detaches it and then
        // calls the callback, if one is set.
        postDelayed(this::dismiss, SHOW_MILLIS);
    }

    private void dismiss() {
        ViewUtils.detachFromParent(this);
        if (onDismiss != null) {
            onDismiss.run();
        }
    }
}
