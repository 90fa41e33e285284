/*
 * Helpers that configure DWebView and WebView instances, run fixed JavaScript snippets in them,
 * post JSON bodies, turn user input into a loadable or search URL, and route URLs to other apps by
 * scheme. The two setup methods apply different WebSettings profiles. Only setupWebViewWithStorage
 * adds the view to the shared static webViews list. That list is guarded by the class lock and
 * holds weak references, so setBlockNetworkImageAll reaches only views registered this way that
 * are still alive. The callJs and evaluateToggle methods all funnel into evaluateJs, which picks
 * the API by SDK level.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * WebView初始化通用方法
 */
public class WebViewUtils {
    /**
     * Created lazily by addWebView, so it stays null until the first registration. Always read and
     * written under the WebViewUtils.class lock. Weak references let destroyed views be collected,
     * and cleared entries are pruned during addWebView and setBlockNetworkImageAll.
     */
    private static ArrayList<WeakReference<DWebView>> webViews;
    /**
     * Fallback returned by encodeSearchUrl when the charset name is rejected.
     */
    public static final String BLANK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The whole trimmed input must match the trimmed pattern, because matches() is used rather
     * than find(). A null url throws at trim(), and the pattern is recompiled on every call.
     */
    public static boolean isUrl(final String url) {
        final String patternUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean urlMatch = Pattern.compile(patternUrl.trim()).matcher(url.trim()).matches();
        return urlMatch||urlMatch;
    }

    /**
     * Wraps jsonObject in an envelope: two decoded keys set to 0 and a third key holding the
     * payload. A JSON error is only printed, so the post still goes out with whatever keys were
     * already set.
     */
    public static void postJson(final WebView webView,final String url,final JSONObject jsonObject) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The body is sent as UTF-8 bytes. The same url and bytes are then handed to the
        // SensorsData helper so the post is tracked.
        byte[] postData = payload.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, postData);
        SensorsDataAutoTrackHelper.postUrl2(webView, url, postData);
    }

    /**
     * Null is ignored. The view is detached from its parent before its children are removed and
     * destroy() is called.
     */
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 15) {
                ViewGroup groupView = (ViewGroup) webView.getParent();
                if (groupView != null) {
                    groupView.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }
    /**
     * True only for a non-null url containing either of two decoded substrings. Null gives false.
     */
    public static boolean isSpecialUrl(String url) {
        return url != null && (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
    }

    /**
     * Returns whether a history step was taken, so a caller can do its own back handling when this
     * returns false.
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Runs a fixed decoded expression through evaluateJs, the same path used by callJsReset,
     * callJsRefresh and evaluateToggle.
     */
    public static void callJsInit(DWebView dWebView) {
        evaluateJs(dWebView,StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Acts only below SDK 17, removing three named interfaces. On newer devices, or for a null
     * view, it does nothing.
     */
    public static void removeJsInterfaces(WebView webView) {
        if (webView != null && Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按前缀补全url; 不是url时转为搜索url
     */
    public static String normalizeUrl(@NonNull String input) {
        String url = input;
        // When the input starts with a decoded prefix, another decoded string is put in front. The
        // result is then tested with isUrl, and anything that fails is passed to encodeSearchUrl
        // as search text.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
        return isUrl(url) ? url : encodeSearchUrl(url);
    }

    /**
     * A null url throws at the first startsWith. The return value means the url was handled here,
     * as the branches below show.
     */
    public static boolean handleUrlScheme(Context context, String url) {
        // For the two special prefixes, an activity is started only if the url also ends with a
        // decoded suffix. The method returns true only when that launch did not throw, and false
        // in every other case.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            boolean loaded = false;
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                    loaded = true;
                } catch (Exception ignored){}
            }
            return loaded;
        }
        // Local-scheme urls count as handled without launching anything.
        if (isLocalScheme(url)) {
            return true;
        }
        // Any other url is offered to another app. The result is true even if startActivity
        // throws, for example when no activity matches.
        try {
            context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
        } catch (Exception ignored){}
        return true;
    }

    /**
     * Null is ignored. One pass under the lock collects null and cleared references. If the same
     * instance is found (identity comparison), it returns at once, skipping the pruning. Otherwise
     * dead entries are removed and a new weak reference is appended, so each live view appears at
     * most once.
     */
    public static void addWebView(DWebView dWebView) {
        if (dWebView == null) {
            return;
        }
        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            final ArrayList<WeakReference<DWebView>> deletes = new ArrayList<>();
            for (WeakReference<DWebView> d: webViews) {
                if(d == null) {
                    deletes.add(d);
                }else {
                    final DWebView ref = d.get();
                    if (ref == null) {
                        deletes.add(d);
                    }else if(ref == dWebView) {
                        return;
                    }
                }
            }
            webViews.removeAll(deletes);
            webViews.add(new WeakReference<>(dWebView));
        }
    }

    /**
     * Does nothing for a null view, null js, or js that is empty after trimming. Any exception
     * thrown while evaluating is caught and printed, not rethrown.
     */
    public static void evaluateJavascriptSafely(BaseWebView webView, String js) {
        try {
            if (webView == null || js == null || android.text.TextUtils.isEmpty(js.trim())) {
                return;
            }
            webView.evaluateJavascript(js);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From KitKat on, evaluateJavascript runs a decoded prefix plus expr with no result callback.
     * Older devices instead load a differently prefixed string through loadUrl and report it to
     * the tracking helper. The view is not null-checked.
     */
    private static void evaluateJs(DWebView dWebView, String expr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + expr, null);
        } else {
            String jsExpr = StringDecoder.decode(new byte[]{}, new byte[]{}) + expr;
            dWebView.loadUrl(jsExpr);
            SensorsDataAutoTrackHelper.loadUrl2(dWebView, jsExpr);
        }
    }

    public static void callJsReset(DWebView dWebView) {
        evaluateJs(dWebView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Applies the restrictive profile: file access, databases and geolocation are off, and mixed
     * content is never allowed on Lollipop and later. A null view returns at once. A null settings
     * object returns after the overscroll, debugging and chrome client are set, but before any
     * WebViewClient is installed. The view is not registered in webViews.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(DWebView dWebView, boolean debugMode, final WebViewListener listener) {
        if (dWebView == null) {
            return;
        }
        dWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This static switch affects every WebView in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(debugMode);
        }

        dWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSetting = dWebView.getSettings();
        if (webSetting == null) {
            return;
        }

        webSetting.setJavaScriptEnabled(true); // 允许 JavaScript 执行
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true); // 允许 JavaScript 自动打开窗口
        webSetting.setAllowFileAccessFromFileURLs(false); // 禁止 file URL 中的 JS 访问其他 file URL
        webSetting.setAllowUniversalAccessFromFileURLs(false); // 禁止 file URL 中的 JS 访问任意来源
        webSetting.setAllowContentAccess(true); // 设置支持访问其他应用contentProvider(内容提供者可见)
        webSetting.setAppCacheEnabled(true); // 设置是否可以使用 应用缓存
        webSetting.setDomStorageEnabled(true); // 设置是否使用自带的 DOM 存储 API
        webSetting.setUseWideViewPort(true); // 设置此属性,可任意比例缩放
        webSetting.setLoadWithOverviewMode(true); // 启用概览模式加载页面,使内部视图缩放
        webSetting.setSupportZoom(true); // 设置设置控制是否支持变焦: true
        webSetting.setBuiltInZoomControls(true); // 设置是否应使用其内置的变焦机制: true
        webSetting.setDisplayZoomControls(false); // 隐藏原生的缩放按钮
        webSetting.setAllowFileAccess(false); // 禁止文件访问
        webSetting.setLoadsImagesAutomatically(true); // 设置是否应加载网页中的图像: true
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        webSetting.setSupportMultipleWindows(false); // 设置是否支持多窗口
        webSetting.setDatabaseEnabled(false); // 设置是否启用数据库
        webSetting.setGeolocationEnabled(false); // 禁用地理定位

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJsInterfaces(dWebView);
        // Records the user agent after the settings above have been applied.
        DeviceInfo2.setWebUserAgent(webSetting.getUserAgentString());
        webSetting.setMediaPlaybackRequiresUserGesture(false); // 不需要用户交互的情况下 音视频进行播放

        // Listener hooks. onPageFinished notifies the listener before calling super.
        // shouldOverrideUrlLoading stops the load when the listener returns true, and otherwise
        // falls back to the default behaviour.
        dWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String url) {
                if(listener != null) {
                    listener.onPageLoaded(webView, url);
                }
                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if(listener != null && listener.shouldOverrideUrl(webView, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
    }

    public static void callJsRefresh(DWebView dWebView) {
        evaluateJs(dWebView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the result as a decoded base string plus URLEncoder.encode(searchWord, decoded
     * charset name). If the charset name is not supported, BLANK_PAGE is returned instead.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static String encodeSearchUrl(@NonNull String searchWord) {
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(searchWord, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return BLANK_PAGE;
        }
    }

    /**
     * A no-op until addWebView has run once. Applies the flag to every live registered view and
     * drops cleared references in the same pass.
     */
    public static void setBlockNetworkImageAll(boolean on) {
        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                return;
            }
            ArrayList<WeakReference<DWebView>> deletes = new ArrayList<>();
            for (WeakReference<DWebView> d: webViews) {
                if(d == null) {
                    deletes.add(d);
                }else {
                    DWebView dWebView = d.get();
                    if (dWebView == null) {
                        deletes.add(d);
                    }else {
                        WebSettings webSetting = dWebView.getSettings();
                        if (webSetting != null) {
                            webSetting.setBlockNetworkImage(on);
                        }
                    }
                }
            }
            webViews.removeAll(deletes);
        }
    }

    /**
     * Applies the storage-enabled profile: file access, databases and geolocation are on. Unlike
     * setupWebView, it leaves overscroll and the WebViewClient untouched, registers the view for
     * setBlockNetworkImageAll, and enables the SensorsTracker bridge.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebViewWithStorage(Context context, DWebView dWebView, boolean debugMode) {
        if (dWebView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debugMode);
        }

        dWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSetting = dWebView.getSettings();
        if (webSetting == null) {
            return;
        }

        webSetting.setJavaScriptEnabled(true); // 允许 JavaScript 执行
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true); // 允许 JavaScript 自动打开窗口
        webSetting.setAppCacheEnabled(true); // 设置是否可以使用 应用缓存
        webSetting.setDomStorageEnabled(true); // 设置是否使用自带的 DOM 存储 API
        webSetting.setUseWideViewPort(true); // 设置此属性,可任意比例缩放
        webSetting.setLoadWithOverviewMode(true); // 启用概览模式加载页面,使内部视图缩放
        webSetting.setSupportZoom(true); // 设置设置控制是否支持变焦: true
        webSetting.setBuiltInZoomControls(true); // 设置是否应使用其内置的变焦机制: true
        webSetting.setDisplayZoomControls(false); // 隐藏原生的缩放按钮
        webSetting.setAllowFileAccess(true); // 允许文件访问
        webSetting.setAllowContentAccess(true); // 设置支持访问其他应用contentProvider(内容提供者可见)
        webSetting.setAllowFileAccessFromFileURLs(false); // 禁止 file URL 中的 JS 访问其他 file URL
        webSetting.setAllowUniversalAccessFromFileURLs(false); // 禁止 file URL 中的 JS 访问任意来源
        webSetting.setLoadsImagesAutomatically(true); // 设置是否应加载网页中的图像: true
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        webSetting.setSupportMultipleWindows(false); // 设置是否支持多窗口
        webSetting.setDatabaseEnabled(true); // 设置是否启用数据库
        // Context.getDir creates the private directory if it is missing, so the database path
        // always exists.
        webSetting.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath()); // 设置数据库存储路径
        webSetting.setGeolocationEnabled(true); // 设置启用地理定位

        // Registration makes later setBlockNetworkImageAll calls reach this view.
        addWebView(dWebView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJsInterfaces(dWebView);
        SensorsTracker.enableWebViewBridge(dWebView);
        DeviceInfo2.setWebUserAgent(webSetting.getUserAgentString());
        webSetting.setMediaPlaybackRequiresUserGesture(false); // 不需要用户交互的情况下 音视频进行播放
    }

    /**
     * Null counts as local, so it gives true. Otherwise true when the url starts with any of four
     * decoded prefixes.
     */
    private static boolean isLocalScheme(String url) {
        if(url == null) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Picks one of two decoded expressions by the flag and runs it through evaluateJs.
     */
    public static void evaluateToggle(DWebView dWebView, boolean on) {
        evaluateJs(dWebView, on ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Callbacks for setupWebView. onPageLoaded runs before the default onPageFinished. Returning
     * true from shouldOverrideUrl stops the WebView from loading that url.
     */
    public interface WebViewListener {
        void onPageLoaded(WebView webView, String url);
        boolean shouldOverrideUrl(WebView webView, String url);
    }
}
