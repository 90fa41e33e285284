/*
 * Turns an exception into a short toast message and shows it on the main thread, posting there
 * when called from another thread. Volley errors get a message per error type. A missing or blank
 * message falls back to a default text. The boolean result says only whether the exception was a
 * VolleyError.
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
import com.syvetor.basis.net.StarbabaServerError;

public class ErrorToastHelper {

    /**
     * A result that is null or is not an Exception is treated as having no exception, so the
     * default message is shown and false is returned.
     */
    public static boolean showErrorForObject(final Context context, Object result) {
        Exception ex = null;
        if (result != null && result instanceof Exception) {
            ex = (Exception) result;
        }
        return showErrorToast(context, ex, null);
    }

    public static boolean showErrorToast(final Context context, Exception ex, String msg) {
        boolean isTypeException = false;

        // With no context, nothing is shown and false is returned.
        if (context == null) {
            return isTypeException;
        }

        // For any VolleyError, the caller's msg is overwritten; that msg is used only when ex is
        // null or not a Volley error.
        if (ex != null && ex instanceof VolleyError) {
            isTypeException = true;
            // This type is tested before the plain ServerError branch, so if it is also a
            // ServerError, its own message wins.
            if (ex instanceof StarbabaServerError) {
                msg = ((StarbabaServerError) ex).getMessage();
            } else if (ex instanceof TimeoutError) {
                msg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (ex instanceof ServerError) {
                msg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (ex instanceof ParseError) {
                msg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (ex instanceof NetworkError) {
                msg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (ex instanceof AuthFailureError) {
                msg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                msg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        }

        // Also covers a server error whose getMessage is null or only whitespace.
        if (msg == null || TextUtils.isEmpty(msg.trim())) {
            msg = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        // A toast has to be created on a thread with a Looper, so calls from background threads
        // are handed to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtil.createToast(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            final String text = msg;
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (null != context) {
                        ToastUtil.createToast(context, text, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // Returns true for Volley errors even though a toast is shown in every case where the
        // context is not null.
        return isTypeException;
    }

    public static boolean showExceptionToast(Context context, Exception ex) {
        return ErrorToastHelper.showErrorToast(context, ex, null);
    }

}
