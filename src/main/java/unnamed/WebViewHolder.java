/*
 * Holds a WebView and a BridgeCallback through weak references, plus a strong Context, so the
 * holder alone does not keep the view or callback alive. The getters return null once the referent
 * has been collected or after release, which clears both references, drops the context and sets
 * destroyed.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * 对WebView和BridgeCallback的弱引用
 */
public class WebViewHolder {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public WeakReference<WebView> webViewRef;
    public WeakReference<BridgeCallback> listenerRef;

    public boolean destroyed = false;
    public Context context;


    public WebViewHolder(Context context, WebView webView, BridgeCallback callback) {
        this.context = context;
        webViewRef = new WeakReference<>(webView);
        listenerRef = new WeakReference<>(callback);
    }

    public WebView getWebView() {
        long ts = System.currentTimeMillis();
        WebView result = null;
        // webViewRef is null after release, so this check makes later calls return null instead of
        // throwing.
        if (webViewRef != null) {
            result = webViewRef.get();
        }

        long elapsed = System.currentTimeMillis() - ts;
        // The elapsed time is printed only when it exceeds this constant.
        if (elapsed > 1713751835471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public BridgeCallback getListener() {
        long ts = System.currentTimeMillis();
        BridgeCallback result = null;
        if (listenerRef != null) {
            result = listenerRef.get();
        }

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1713751835471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void release() {
        long ts = System.currentTimeMillis();
        // destroyed is set before the references are cleared; calling release again is harmless
        // because each step checks for null first.
        destroyed = true;
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
        context = null;
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1713751835471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
