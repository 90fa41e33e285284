/*
 * Clears an activity's requested screen orientation through reflection, but only on API level 26
 * and only when a reflective check on the activity's styled attributes returns true. Both
 * reflective helpers catch every exception, print its stack trace and fall back to doing nothing,
 * so fixOrientation never throws from them.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixer {
    private static boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            // The attribute array is read from a static field, and both the class and the field
            // are found by decoded names; the array is then resolved against the activity's theme.
            TypedArray obtainStyledAttributes = activity.obtainStyledAttributes((int[]) Class.forName(StringDecoder.decode(new byte[0], new byte[0])).getField(StringDecoder.decode(new byte[0], new byte[0])).get(null));
            // The method is a static one on ActivityInfo that takes the TypedArray, so null is
            // passed as the receiver below and its Boolean result becomes the return value.
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[0], new byte[0]), TypedArray.class);
            method.setAccessible(true);
            isTranslucentOrFloating = (Boolean) method.invoke(null, obtainStyledAttributes);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    public static void fixOrientation(Activity activity) {
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating(activity)) {
            unlockOrientation(activity);
        }
    }

    private static boolean unlockOrientation(Activity activity) {
        try {
            Field declaredField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[0], new byte[0]));
            declaredField.setAccessible(true);
            ((ActivityInfo) declaredField.get(activity)).screenOrientation = -1;
            declaredField.setAccessible(false);
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }
}
