/*
 * Calls classes and methods through Java reflection, with their names produced at run time as
 * decoded strings, so this class has no compile-time link to them. It fetches an array of
 * LogConfigE, reads a config value as a string or an int, builds an object from an Activity and
 * calls a no-argument method on it, and runs an init step that passes the Application to an object
 * returned by a static method. Every reflective failure is caught, its stack trace is printed, and
 * the method returns null, -1 or nothing, so callers cannot tell a missing class from a failing
 * call.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Method;

/**
 * 通过反射来进行调用
 */
public class ReflectiveBridge {
    public static LogConfigE[] fetchLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] invoke;
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // setAccessible allows the call to reach a non-public method; invoke(null) requires
            // the method to be static, and otherwise the exception is caught and null is returned.
            declaredMethod.setAccessible(true);
            // If the result is not a LogConfigE array, the cast throws ClassCastException, which
            // the catch turns into null.
            invoke = (LogConfigE[]) declaredMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835860L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1713751835860L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return invoke;
    }

    /**
     * Works in two steps: a static no-argument method returns an object, then a method taking two
     * Strings is called on that object with str and str2. The first method is invoked without
     * setAccessible, so it must already be accessible from this class.
     */
    private static String readConfigString(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str3;
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object invoke = declaredMethod.invoke(null);
            Method declaredMethod2 = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            declaredMethod2.setAccessible(true);
            // A null return from the target passes through unchanged, so null means either a
            // failure or a missing value.
            str3 = (String) declaredMethod2.invoke(invoke, str, str2);
        } catch (Exception e) {
            e.printStackTrace();
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835860L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1713751835860L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str3;
    }

    public static int readConfigInt() {
        long currentTimeMillis = System.currentTimeMillis();
        // -1 is the default result: "42" gives 42, "4x" throws NumberFormatException and gives -1,
        // and a null string leaves -1 in place.
        int i = -1;
        try {
            String readConfigString = readConfigString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (readConfigString != null) {
                i = Integer.parseInt(readConfigString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835860L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1713751835860L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static String readDefaultString() {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes null as the second argument; the result is null when reflection fails or the
        // target returns null.
        String readConfigString = readConfigString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835860L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return readConfigString;
    }

    public static void showInterstitial(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The target class must have a constructor that takes an Activity; a new instance is
            // created on every call before its no-argument method runs.
            Object newInstance = cls.getDeclaredConstructor(Activity.class).newInstance(activity);
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(newInstance);
        } catch (Exception e) {
            e.printStackTrace();
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835860L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1713751835860L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void initSdk(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            // A static no-argument method supplies the receiver, which is then passed to the
            // second method together with the Application.
            Object invoke = declaredMethod.invoke(null);
            Method declaredMethod2 = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Application.class);
            declaredMethod2.setAccessible(true);
            declaredMethod2.invoke(invoke, application);
        } catch (Exception e) {
            // A failure is only printed, so the caller receives no signal that initialization did
            // not run.
            e.printStackTrace();
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835860L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1713751835860L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
