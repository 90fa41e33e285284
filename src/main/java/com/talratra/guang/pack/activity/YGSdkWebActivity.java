/*
 * Opens a web page in a WebView with JavaScript on. onCreate finds the address and loads it only
 * if one was found, otherwise the view stays blank. The back key steps through the page history
 * before leaving the screen, and onDestroy releases the WebView.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The SDK's web page screen (JsonWebActivityLauncher, for pushes and deep links): shows the web address it is
 * started with (the intent's data, else the first extra that is a web address).
 */
public class YGSdkWebActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = findUrl();
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private String findUrl() {
        if (getIntent().getData() != null) {
            return getIntent().getDataString();
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && ((String) value).matches("(?i)^(https?|file)://.*")) {
                    return (String) value;
                }
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
