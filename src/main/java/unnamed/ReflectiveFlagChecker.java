package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public class ReflectiveFlagChecker {

    public static boolean isFeatureEnabled() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return false;

            Class<?> clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method instanceMethod = clz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (instanceMethod == null) return false;
            Object instance = instanceMethod.invoke(null);
            if (instance == null) return false;
            Method flagMethod = clz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (flagMethod == null) return false;
            Object ret = flagMethod.invoke(instance);
            if (ret instanceof Boolean) {
                return (Boolean)ret;
            }
        } catch (Throwable e) {
            if (FeatureFlags.isDebug()) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
