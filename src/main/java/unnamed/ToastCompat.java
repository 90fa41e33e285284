/*
 * Replaces the Handler held inside a Toast's internal holder object with a TimingHandler that
 * wraps it. The two reflection fields are resolved once in the static initializer and shared by
 * every injectHandler call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat extends Toast {

    private static Field handlerHolderField;
    private static Field handlerField;

    static {
        try {
            // A failed lookup leaves the fields null; injectHandler then throws
            // NullPointerException, which its catch prints.
            handlerHolderField = Toast.class.getDeclaredField(UnnamedApplication.des(new byte[]{}, new byte[]{}));
            handlerHolderField.setAccessible(true);
            handlerField = handlerHolderField.getType().getDeclaredField(UnnamedApplication.des(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) {
            // ignore
        }
    }

    public ToastCompat(Context context) {
        super(context);
    }

    // Wraps the toast's internal handler in a ToastHandler
    public static void injectHandler(Toast toast) {
        try {
            Object holder = handlerHolderField.get(toast);
            Handler handler = (Handler) handlerField.get(holder);
            // The original handler is kept inside the wrapper, and the wrapper takes its place in
            // the same holder field.
            handlerField.set(holder, new TimingHandler(handler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
