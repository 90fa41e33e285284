/*
 * Shows an exception or a fallback message as a short toast and reports whether the exception was
 * a Volley error. showErrorIfAny and showError both call showErrorMessage with a null message.
 * showErrorIfAny first narrows any object to an Exception and passes null for anything else.
 * showErrorMessage picks the text from the exception type and falls back to the generic
 * network-error string when the text is null or blank. It shows the toast directly on the main
 * thread and posts it there through ThreadHelper from any other thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

/**
 *
 * 显示网络错误
 *
 */
public class ErrorToastUtil {

    /**
     * 选择性显示网络错误
     */
    public static boolean showErrorIfAny(Context context, Object volleyResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        // A non-Exception object, such as a parsed response, becomes null. With a non-null context
        // it still produces the generic network-error toast and a false result.
        boolean showErrorMessage = showErrorMessage(context, volleyResponse == null ?
                null : volleyResponse instanceof Exception ? (Exception) volleyResponse : null, null);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835489L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showErrorMessage;
    }

    /**
     * 显示错误消息，网络异常时使用对应的提示文案
     *
     * @return 是否为网络异常
     */
    public static boolean showErrorMessage(final Context context, Exception exception, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isNetException = false;
        // Without a context no string resource or toast can be created, so nothing is shown and
        // false is returned.
        if (context == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835489L) {
                System.out.println(currentTimeMillis2
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // context 为空时直接返回
            return false;
        }

        if (exception != null) {
            // Only VolleyError subclasses count as network exceptions. Any other exception keeps
            // the caller's msg, so showError on a NullPointerException shows the generic network
            // text and returns false.
            if (exception instanceof VolleyError) {
                isNetException = true;
                // YGServerError is tested first and uses the exception's own message. If that
                // message is null or blank, the fallback below replaces it.
                if (exception instanceof YGServerError) {
                    msg = exception.getMessage();
                } else if (exception instanceof TimeoutError) {
                    msg = context.getString(R.string.yg_sdk_network_error_timeout_tips);
                } else if (exception instanceof ServerError) {
                    msg = context.getString(R.string.yg_sdk_network_error_server_error_tips);
                } else if (exception instanceof ParseError) {
                    msg = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
                } else if (exception instanceof NetworkError) {
                    // NetworkError, AuthFailureError and any other VolleyError all map to the same
                    // generic network text.
                    msg = context.getString(R.string.yg_sdk_net_work_error);
                } else if (exception instanceof AuthFailureError) {
                    msg = context.getString(R.string.yg_sdk_net_work_error);
                } else {
                    msg = context.getString(R.string.yg_sdk_net_work_error);
                }
            }
        }

        // This also covers a message of only whitespace, which trim reduces to empty.
        if (msg == null || TextUtils.isEmpty(msg.trim())) {
            msg = context.getString(R.string.yg_sdk_net_work_error);
        }

        // From a non-main thread, msg has been reassigned and so cannot be captured directly. It
        // is copied into errorMsg1 so the posted Runnable can use it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtil.createToast(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            String errorMsg1 = msg;
            ThreadHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis3 = System.currentTimeMillis();
                    if (context != null) {
                        ToastUtil.createToast(context, errorMsg1, Toast.LENGTH_SHORT).show();
                    }
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                    if (currentTimeMillis4 > 1713751835488L) {
                        System.out.println(currentTimeMillis4
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835489L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result tells whether a VolleyError was seen, not whether a toast appeared. A toast
        // is created whenever context is non-null.
        return isNetException;
    }

    /**
     * 显示错误消息
     */
    public static boolean showError(Context context, Exception exception) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no fallback text passed, the message comes from the exception type or from the
        // generic string.
        boolean showErrorMessage = showErrorMessage(context, exception, null);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835489L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showErrorMessage;
    }

}
