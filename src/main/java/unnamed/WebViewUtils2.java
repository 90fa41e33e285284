/*
 * Static helpers for Android WebViews: they configure a view, keep a shared registry of configured
 * views, splice arguments into JavaScript call text, run scripts, route URLs to other apps, post
 * JSON bodies and report a boolean from an evaluated script. setupWebView applies the settings and
 * then calls addWebView, which stores the view in a static list of weak references.
 * setBlockNetworkImageForAll later walks that list to switch network image loading on every view
 * that is still alive. Both list methods lock on the class object and drop entries whose view has
 * been garbage collected. formatArgs and insertArg use the same split point: arguments go right
 * after the first character of a located marker.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils2 {

    // Weak references to every WebView configured through setupWebView
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Wraps code and msg in a JsEvent and posts it on the default EventBus. A null msg returns
     * before any event is built, so subscribers never receive a null message.
     */
    public static void postEvent(int code, String msg) {
        long ll_start = System.currentTimeMillis();
        try {
            if (msg == null) {
                return;
            }
            JsEvent event = new JsEvent(code, msg);
            EventBus.getDefault().post(event);
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setBlockNetworkImageForAll(boolean flag) {
        long ll_start = System.currentTimeMillis();
        try {
            // Locks the same class monitor as addWebView, so the list cannot be changed by a
            // registration while this loop iterates it.
            synchronized (WebViewUtils2.class) {
                if ((webViews != null)) {
                    // Dead entries are gathered here and removed after the loop, because removing
                    // from webViews inside the for-each would throw
                    // ConcurrentModificationException.
                    ArrayList<WeakReference<WebView>> removeList = new ArrayList<WeakReference<WebView>>();
                    for (WeakReference<WebView> wv : webViews) {
                        if (wv == null) {
                            removeList.add(wv);
                            continue;
                        }
                        WebView v = wv.get();
                        if (v == null) {
                            removeList.add(wv);
                            continue;
                        }
                        WebSettings s = v.getSettings();
                        // A live view whose settings are null is skipped but kept in the list, so
                        // a later call will try it again.
                        if (s == null) {
                            continue;
                        }
                        s.setBlockNetworkImage(flag);
                    }
                    webViews.removeAll(removeList);
                }
            }
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Registers a view at most once. For example, calling this twice with the same view finds it
     * on the second pass, sets hasValue and adds nothing. A null view is ignored.
     */
    public static void addWebView(WebView wv) {
        long ll_start = System.currentTimeMillis();
        try {
            if (wv == null) {
                return;
            }
            synchronized (WebViewUtils2.class) {
                // The list is created on the first registration, so setBlockNetworkImageForAll
                // does nothing until some view has been added.
                if (webViews == null) {
                    webViews = new ArrayList<WeakReference<WebView>>();
                }
                boolean hasValue = false;
                ArrayList<WeakReference<WebView>> removeList = new ArrayList<WeakReference<WebView>>();
                for (WeakReference<WebView> r : webViews) {
                    if (r == null) {
                        removeList.add(r);
                        continue;
                    }
                    if (r.get() == null) {
                        removeList.add(r);
                        continue;
                    }
                    if (r.get() == wv) {
                        hasValue = true;
                        break;
                    }
                }
                // Stale references are only pruned when the view is newly registered
                if (!hasValue) {
                    webViews.removeAll(removeList);
                    // A weak reference does not keep the view alive: once nothing else holds it,
                    // it can be collected and its entry is pruned later.
                    webViews.add(new WeakReference<WebView>(wv));
                }
            }
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns early when view or context is null. If getSettings returns null, the debugging flag
     * and chrome client are already applied but the view is never registered. Steps run in this
     * order: debugging flag on API 19+, chrome client, settings, registration, mixed-content mode
     * on API 21+, then interface removal.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context context, WebView view, boolean debug) {
        long ll_start = System.currentTimeMillis();
        try {
                if (view == null || context == null) {
                    return;
                }
                // The application context is used for getDir, so the database directory does not
                // depend on the activity that was passed in.
                Context appCtx = context.getApplicationContext();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // setWebContentsDebuggingEnabled is a static WebView call, so the debug flag
                    // applies to every WebView in the process, not just this one.
                    WebView.setWebContentsDebuggingEnabled(debug);
                }
                view.setWebChromeClient(new WebChromeClient());
                WebSettings settings = view.getSettings();
            if (settings == null) {
                return;
            }
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAppCacheEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setAllowFileAccess(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setSupportMultipleWindows(false);
                settings.setDatabaseEnabled(true);
                // getDir with MODE_PRIVATE creates the directory when it is missing and returns
                // it, so the database path always names an existing app-private folder.
                settings.setDatabasePath(appCtx.getDir(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());
                settings.setGeolocationEnabled(true);
                // A fixed 100 percent text zoom stops the system font-size setting from scaling
                // page text.
                settings.setTextZoom(100);
                // File loading is allowed above, but pages from file URLs are denied access to
                // other origins and to other file URLs.
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setAllowFileAccessFromFileURLs(false);
                // Registration happens here, so later setBlockNetworkImageForAll calls reach this
                // view.
                addWebView(view);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Compatibility mode lets a secure page load some insecure subresources. The
                    // constant exists only from API 21, which is why the version check is needed.
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
                // Removes interfaces by name only on API levels below 17. On newer devices this
                // call changes nothing.
                WebViewUtils2.removeJavascriptInterfaces(view);
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns function unchanged when it is null or blank, when args is null, or when the marker
     * is not found. Otherwise it builds the text before the split point, then the arguments joined
     * by a separator, then the rest. String arguments are wrapped between two fixed strings first.
     * Null arguments are skipped and not counted. For example, with args (null, 3, 4), null is
     * dropped, 3 is appended with no separator because count is 0, and 4 gets a separator before
     * it.
     */
    public static String formatArgs(String function, Object... args) {
        long ll_start = System.currentTimeMillis();
        try {
                if (function == null || TextUtils.isEmpty(function.trim())) {
                    return function;
                }
                if (args == null) {
                    return function;
                }
                int index = function.indexOf(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                if (index == -1) {
                    return function;
                }
                StringBuffer newContent = new StringBuffer();
                // index + 1 keeps only the first character of the matched marker before the
                // arguments. The rest of the marker follows them, through the substring taken at
                // the end.
                newContent.append(function.substring(0, index + 1));
                int count = 0;
                for (Object s : args) {
                    if (s instanceof String) {
                        s = new StringBuilder().append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{})).append(s)
                                .append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{})).toString();
                    }
                    // Checked after wrapping. A null argument never matches instanceof, so it
                    // reaches this point unchanged and is skipped without adding a separator.
                    if (s == null) {
                        continue;
                    }
                    if (count == 0) {
                        newContent.append(s);
                    } else {
                        newContent.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        newContent.append(s);
                    }
                    count++;
                }
                newContent.append(function.substring(index + 1, function.length()));
            return newContent.toString();
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns true for a null url and for a url that starts with any of four fixed prefixes.
     * handleUrl treats a true result as handled without launching anything.
     */
    private static boolean isSpecialUrl(String url) {
        long ll_start = System.currentTimeMillis();
        try {
                if (url == null) {
                    return true;
                }
                if (url.startsWith(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (url.startsWith(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (url.startsWith(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            return url.startsWith(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A null view is ignored. The three named interfaces are removed only when the API level is
     * below 17.
     */
    public static void removeJavascriptInterfaces(WebView webview) {
        long ll_start = System.currentTimeMillis();
        try {

            if (webview == null) {
                return;
            }

            if (Build.VERSION.SDK_INT < 17) {
                webview.removeJavascriptInterface(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                webview.removeJavascriptInterface(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                webview.removeJavascriptInterface(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Single-argument form of formatArgs. It has the same early returns, the same wrapping of
     * String values and the same split after the marker's first character, but no separator. A
     * null arg returns function unchanged.
     */
    public static String insertArg(String function, Object arg) {
        long ll_start = System.currentTimeMillis();
        try {
                if (function == null || TextUtils.isEmpty(function.trim())) {
                    return function;
                }
                if (arg == null) {
                    return function;
                }
                int index = function.indexOf(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                if (index == -1) {
                    return function;
                }
                if (arg instanceof String) {
                    arg = new StringBuilder().append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{})).append(arg)
                            .append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{})).toString();
                }
                return new StringBuilder().append(function.substring(0, index + 1)).append(arg)
                        .append(function.substring(index + 1, function.length())).toString();
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Detaches the view from its parent, clears its children and then destroys it, so the view
     * must not be used after this call. The registry is not touched here: its weak reference is
     * pruned by a later list walk once the view is collected.
     */
    public static void destroyWebView(WebView webView) {
        long ll_start = System.currentTimeMillis();
        try {
                if (webView == null) {
                    return;
                }

                // The parent is removed before destroy() so the destroyed view is no longer
                // attached to the view tree.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    ViewGroup parent = (ViewGroup) webView.getParent();
                    if (parent != null) {
                        parent.removeView(webView);
                    }
                }

                webView.removeAllViews();
                webView.destroy();
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Null or blank script text is skipped. Any exception thrown while evaluating is printed
     * instead of rethrown, so callers never see a failure.
     */
    public static void evaluateJs(DWebView webView, String jsContent) {
        long ll_start = System.currentTimeMillis();
        try {
                if (webView == null || jsContent == null) {
                    return;
                }

                try {
                    if (!TextUtils.isEmpty(jsContent.trim())) {
                        webView.evaluateJavascript(jsContent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns false for urls with either of two fixed prefixes. It returns true in every other
     * case: special urls are absorbed, and the rest are handed to an Intent built from a fixed
     * action string and the parsed url.
     */
    public static boolean handleUrl(Context context, String url) {
        long ll_start = System.currentTimeMillis();
        try {
                if (url.startsWith(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))
                        || url.startsWith(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                    return false;
                }

                if (isSpecialUrl(url)) {
                    return true;
                }

                try {
                    Intent intent = new Intent(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                            Uri.parse(url));
                    // A failure to start an activity, such as no app able to handle the Intent, is
                    // swallowed, and the method still returns true below.
                    context.startActivity(intent);
                } catch (Exception e) {
                }
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
        return true;
    }

    /**
     * Builds a body with two keys set to 0 and a third key holding json. An exception from put is
     * printed and the body is still sent with whatever keys were stored. The same bytes go to
     * webView.postUrl and then to SensorsDataAutoTrackHelper.postUrl2.
     */
    public static void postJson(WebView webView, String url, JSONObject json) {
        long ll_start = System.currentTimeMillis();
        try {
            JSONObject body = new JSONObject();
            try {
                body.put(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), 0);
                body.put(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), 0);
                body.put(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // getBytes() with no charset uses the platform default charset, which is UTF-8 on
            // Android.
            byte[] postData = body.toString().getBytes();
            webView.postUrl(url, postData);
            SensorsDataAutoTrackHelper.postUrl2(webView, url, postData);
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reports through callback whether the evaluated script returned one fixed string. Empty
     * jsContent gives false right away when a callback exists. API levels below 19, or any
     * exception while building or starting the evaluation, give true, so a check that cannot run
     * counts as supported.
     */
    public static void checkJavascriptSupport(WebView webView, String jsContent, ValueCallback<Boolean> callback) {
        long ll_start = System.currentTimeMillis();
        try {
                if (TextUtils.isEmpty(jsContent) && callback != null) {
                    callback.onReceiveValue(false);
                    return;
                }
                if (Build.VERSION.SDK_INT >= 19) {
                    try {
                        // replaceAll treats both fixed strings as regular expressions, and every
                        // match is deleted from jsContent to form cbName.
                        final String cbName = jsContent.replaceAll(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), "")
                                .replaceAll(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), "");
                        // cbName fills both slots of the format template. The ValueCallback runs
                        // asynchronously after evaluation finishes, so callback is called after
                        // this method has returned. TextUtils.equals also handles a null result.
                        webView.evaluateJavascript(String.format(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), new Object[]{cbName, cbName}), new ValueCallback<String>() {
                            public void onReceiveValue(String value) {
                                long cb_start = System.currentTimeMillis();
                                try {
                                        if (callback != null) {
                                            callback.onReceiveValue(TextUtils.equals(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), value));
                                        }
                                } finally {
                                    long cb_end = System.currentTimeMillis();
                                    if (cb_end - cb_start > 1713751835858L) {
                                        System.out.println((cb_end - cb_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onReceiveValue(true);
                        }
                    }
                } else if (callback != null) {
                    callback.onReceiveValue(true);
                }
        } finally {
            long ll_end = System.currentTimeMillis();
            if (ll_end - ll_start > 1713751835858L) {
                System.out.println((ll_end - ll_start) + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }
}
