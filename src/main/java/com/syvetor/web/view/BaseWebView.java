package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FeatureFlags;
import unnamed.WebViewUtils;

import wendu.dsbridge.DWebView;

/**
 * The app's JS-bridge web view, set up with the app's web settings (WebViewUtils) and tracked for page events.
 */
public class BaseWebView extends DWebView {

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebViewUtils.setupWebView(this, FeatureFlags.isDebugMode(), null);
        WebViewUtils.addWebView(this);
    }
}
