package unnamed;

import wendu.dsbridge.DWebView;

/**
 * A JS API object a web container registers; told when the container is made and destroyed.
 */
public interface WebInterface {

    void onCreate(DWebView webView, InjectJsContainer container);

    void onDestroy(DWebView webView);
}
