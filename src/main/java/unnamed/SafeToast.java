/*
 * Reaches into the platform Toast by reflection and swaps the Handler held by its inner object for
 * a TimingHandler built around the original. The static block resolves both fields once. If that
 * fails, the fields stay null, hookToastHandler's exception is caught and printed, and the toast
 * is left unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * 将 Toast 内部的 handler 替换为包装后的 handler
 */
public class SafeToast extends Toast {

    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            tnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            // The handler field is looked up on the declared type of the first field, so both
            // fields must exist on the running platform version.
            handlerField = tnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    public SafeToast(Context context) {
        super(context);
    }

    public static void hookToastHandler(Toast toast) {
        long l = System.currentTimeMillis();
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            // The previous handler is passed to the TimingHandler constructor, so it stays
            // reachable from the replacement.
            handlerField.set(tn, new TimingHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long r = System.currentTimeMillis()-l;
        if (r>1713751835527L){
            System.out.println(r+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
