package unnamed;

/**
 * A message for the web pages, posted on the EventBus with its code (WebViewUtils2.postEvent).
 */
public class JsEvent {
    public final int code;
    public final String msg;

    public JsEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
