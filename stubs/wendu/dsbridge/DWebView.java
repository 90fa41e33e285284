// Stand-in for DSBridge (wendu.dsbridge): a WebView whose JS bridge objects' @JavascriptInterface methods taking
// (JSONObject) or (JSONObject, CompletionHandler) are called by name with JSON arguments, from Java through
// invokeNative or from the page through the "_dsbridge" interface (call(method, {"data":..,"_dscbstub":cb})).
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return callFromPage(methodName, argStr);
            }
        }, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.evaluateJavascript(script, null);
        else mainHandler.post(() -> super.evaluateJavascript(script, null));
    }

    /**
     * Calls the bridge method "[namespace.]name" with the JSON argument text (an object, or empty for none). A method
     * taking a CompletionHandler answers through it; another one's return value is handed to the handler (if any)
     * and returned.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invokeNative(String methodName, String jsonArgs, CompletionHandler handler) {
        int dot = methodName.lastIndexOf('.');
        Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
        String name = methodName.substring(dot + 1);
        // An unknown namespace or method gives null, which the page sees as code 0 with no data.
        // DSBridge reports code -1 for a missing method.
        if (target == null) return null;
        JSONObject args = null;
        // Arguments that are not JSON object text reach the method as null, whereas DSBridge
        // passes strings, numbers and arrays through as they are.
        if (jsonArgs != null && jsonArgs.trim().startsWith("{")) {
            try {
                args = new JSONObject(jsonArgs);
            } catch (JSONException e) {
                throw new IllegalArgumentException("bad arguments for " + methodName + ": " + jsonArgs, e);
            }
        }
        try {
            for (Method m : target.getClass().getMethods()) {
                // Only methods whose arguments are declared as JSONObject are found here.
                // DSBridge's own API methods take an Object argument, which this lookup skips.
                if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                Class<?>[] p = m.getParameterTypes();
                if (p.length == 2 && p[0] == JSONObject.class && p[1] == CompletionHandler.class) {
                    m.invoke(target, args, handler);
                    return null;
                }
                if (p.length == 1 && p[0] == JSONObject.class) {
                    Object result = m.invoke(target, args);
                    if (handler != null) handler.complete(result);
                    return result;
                }
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    private String callFromPage(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            JSONObject arg = new JSONObject(argStr == null ? "{}" : argStr);
            final String callback = arg.optString("_dscbstub", null);
            Object data = arg.opt("data");
            CompletionHandler<Object> handler = callback == null ? null : new CompletionHandler<Object>() {
                @Override
                public void complete(Object retValue) {
                    answer(retValue, true);
                }

                @Override
                public void complete() {
                    answer(null, true);
                }

                @Override
                public void setProgressData(Object value) {
                    answer(value, false);
                }

                private void answer(Object value, boolean last) {
                    String quoted = JSONObject.quote(value == null ? "" : String.valueOf(value));
                    evaluateJavascript("try{" + callback + "({\"code\":0,\"data\":" + quoted + "});"
                            + (last ? "delete window." + callback + ";" : "") + "}catch(e){}");
                }
            };
            Object result = invokeNative(methodName, data == null ? null : data.toString(), handler);
            ret.put("code", 0);
            if (result != null) ret.put("data", result);
        } catch (JSONException | RuntimeException e) {
            try {
                ret.put("code", -1).put("data", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
            }
        }
        return ret.toString();
    }
}
