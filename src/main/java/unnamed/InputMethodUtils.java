/*
 * Wraps the soft-keyboard system service for callers, looking up the InputMethodManager from the
 * given Context on every call. One method reports whether the input method is active. Two others
 * hide the keyboard from a view's window or show it for a view. hideKeyboardIfActive combines the
 * active check with hiding, so the hide request is only sent while the input method reports itself
 * active.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入法工具类
 */
public class InputMethodUtils {

    /**
     * 判断当前是否正在激活输入法
     */
    public static boolean isImeActive(Context context) {
        // The service name passed to getSystemService comes from StringDecoder.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null service lookup yields false here rather than an exception.
        return (imm != null && imm.isActive());
    }

    /**
     * 隐藏输入法（判断当前是否在输入法中）
     */
    public static void hideKeyboardIfActive(Context context, View windowToken) {
        // Skipping the hide call when the check fails also skips the unguarded service cast in
        // hideKeyboard.
        if (isImeActive(context)) {
            hideKeyboard(context, windowToken);
        }
    }

    /**
     * 隐藏输入法
     */
    public static void hideKeyboard(Context context, View windowToken) {
        ((InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .hideSoftInputFromWindow(windowToken.getWindowToken(), 0);
    }

    /**
     * 显示输入法
     */
    public static void showKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).showSoftInput(view, 0);
    }
}
