package unnamed;

/**
 * The listener of a web page's JS bridge that a WebViewHolder keeps beside its WebView (weakly held).
 */
public interface BridgeCallback {
}
