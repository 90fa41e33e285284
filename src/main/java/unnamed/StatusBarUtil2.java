/*
 * Toggles a reflected system-UI visibility flag on a window's decor view and writes a reflected
 * int field of its LayoutParams, with members looked up once in the static initialiser.
 * setStatusBarColorAuto is the main entry: it prefers a reflected Activity method, and otherwise
 * derives a dark choice from the colour's luminance and falls back to the window helpers. Failed
 * lookups are printed and leave their static field null or zero, which the helpers check for or
 * tolerate.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarUtil2 {
    /**
     * Filled once by the static initialiser; each stays null, or 0 for the flag, when its lookup
     * fails.
     */
    private static Method statusBarColorMethod;
    private static Method lightStatusBarMethod;
    private static Field layoutFlagsField;
    private static int lightStatusBarFlag;

    /**
     * Writes i into the reflected LayoutParams field and reapplies the attributes with
     * setAttributes only when the value actually changes; does nothing when the field lookup
     * failed.
     */
    private static void setWindowFlagValue(Window window, int i) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        Field f = layoutFlagsField;
        if (f != null) {
            try {
                int oldJ = f.getInt(attributes);
                if (oldJ != i) {
                    layoutFlagsField.set(attributes, Integer.valueOf(i));
                    window.setAttributes(attributes);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private static void setSystemUiFlag(View view, boolean status) {
        int SystemUiVisibility = view.getSystemUiVisibility();
        // status true ORs the flag in, false masks it out; e.g. visibility 0b0101 with flag 0b0010
        // becomes 0b0111, and back to 0b0101. With a flag of 0 from a failed lookup the value
        // never changes, so setSystemUiVisibility is not called.
        int mSystemUiVisibility = status ? lightStatusBarFlag | SystemUiVisibility : (~lightStatusBarFlag) & SystemUiVisibility;
        if (mSystemUiVisibility != SystemUiVisibility) {
            view.setSystemUiVisibility(mSystemUiVisibility);
        }
    }

    /**
     * Sets or clears, in a second int field with a decoded name, the bit read from the field named
     * flagName; returns true only when that word changed, and false when it was unchanged or any
     * lookup or access threw.
     */
    private static boolean setFlagByReflection(WindowManager.LayoutParams attrs, String flagName, boolean on) {
        try {
            Field field = attrs.getClass().getDeclaredField(flagName);
            field.setAccessible(true);
            int bit = field.getInt(attrs);

            Field layoutParams = attrs.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            layoutParams.setAccessible(true);
            int prev = layoutParams.getInt(attrs);
            int result = on ? bit | prev : (~bit) & prev;
            if (prev != result) {
                layoutParams.setInt(attrs, result);
                return true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    /**
     * True when the colour's luminance is below the alpha threshold, i.e. for colours darker than
     * it; e.g. luminance 40 with threshold 50 gives true.
     */
    public static boolean isBrightColor(int color, int alpha) {
        return luminance(color) < alpha;
    }

    public static void setActivityLightStatusBar(Activity activity, boolean dark) {
        invokeLightStatusBar(activity, dark, true);
    }

    /**
     * Uses the reflected Activity method when present; only when it is missing and isSetColor is
     * true does it fall back to the window flags. Exceptions from invoke are printed with no
     * fallback.
     */
    private static void invokeLightStatusBar(Activity activity, boolean dark, boolean isSetColor) {
        Method method = lightStatusBarMethod;
        if (method != null) {
            try {
                method.invoke(activity, dark);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e2) {
                e2.printStackTrace();
            }
        } else if (isSetColor) {
            setLightStatusBar(activity.getWindow(), dark);
        }
    }

    public static void setLightStatusBar(Window window, boolean status) {
        // Below API 23 only the reflected LayoutParams bit path runs; from 23 the decor view flag
        // is toggled and the reflected field is reset to 0.
        if (Build.VERSION.SDK_INT < 23) {
            setFlagByReflection(window.getAttributes(), StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            return;
        }
        View decorView = window.getDecorView();
        if (decorView != null) {
            setSystemUiFlag(decorView, status);
            setWindowFlagValue(window, 0);
        }
    }

    /**
     * Stores color in the reflected field, then on API 23 and above always sets the flag, whatever
     * the colour; any exception is printed and swallowed.
     */
    public static void setStatusBarColor(Window window, int color) {
        try {
            setWindowFlagValue(window, color);
            boolean isLight = Build.VERSION.SDK_INT > 22;
            if (isLight) {
                View decorView = window.getDecorView();
                setSystemUiFlag(decorView, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarColorAuto(Activity activity, int color) {
        Method method = statusBarColorMethod;
        if (method != null) {
            try {
                method.invoke(activity, Integer.valueOf(color));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e2) {
                e2.printStackTrace();
            }
        } else {
            // A colour with luminance under 50 counts as dark; e.g. black gives 0 (dark), white
            // gives 255 (not dark).
            boolean dark = isBrightColor(color, 50);
            // With the field available, the window fallback in invokeLightStatusBar runs only when
            // dark is true and setStatusBarColor then writes the colour; without it,
            // setActivityLightStatusBar always allows the fallback.
            if (layoutFlagsField != null) {
                invokeLightStatusBar(activity, dark, dark);
                setStatusBarColor(activity.getWindow(), color);
            } else {
                setActivityLightStatusBar(activity, dark);
            }
        }
    }

    // Weighted RGB brightness in the range 0..255
    public static int luminance(int color) {
        // Addition binds tighter than >>, so the weighted sum is divided by 128, the total of the
        // weights 38+75+15. Example: 0xFF0000 gives 255*38 = 9690, and 9690 >> 7 = 75; white gives
        // 32640 >> 7 = 255. The alpha byte is masked off.
        return (((16711680 & color) >> 16) * 38) + (((65280 & color) >> 8) * 75) + ((color & 255) * 15) >> 7;
    }

    static {
        // Each lookup sits in its own try, so one failure does not skip the others; getMethod and
        // getField find only public members.
        try {
            statusBarColorMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            lightStatusBarMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            layoutFlagsField = WindowManager.LayoutParams.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            // getInt(null) reads a static field; if this lookup fails lightStatusBarFlag stays 0.
            int field2 = View.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(null);
            lightStatusBarFlag = field2;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
