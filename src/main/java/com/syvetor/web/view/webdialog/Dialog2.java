package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.syvetor.web.view.BaseWebView;

/**
 * A dialog that shows a web page or an HTML snippet over the current screen; it closes by itself after the
 * configured time (a negative time keeps it until the user closes it).
 */
public class Dialog2 extends Dialog {

    /** What to show: Il1l the show time in ms (negative: until closed), iIiil1 the url or HTML content. */
    public static class Il1l {
        public long Il1l;
        public String iIiil1;
    }

    private final Activity activity;

    public Dialog2(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void i1IIIill(Il1l config) {
        if (config == null || config.iIiil1 == null || activity.isFinishing()) {
            return;
        }
        BaseWebView webView = new BaseWebView(activity);
        webView.setBackgroundColor(Color.TRANSPARENT);
        if (URLUtil.isNetworkUrl(config.iIiil1)) {
            webView.loadUrl(config.iIiil1);
        } else {
            webView.loadDataWithBaseURL(null, config.iIiil1, "text/html", "utf-8", null);
        }
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> webView.destroy());
        show();
        if (config.Il1l > 0) {
            webView.postDelayed(this::dismiss, config.Il1l);
        }
    }
}
