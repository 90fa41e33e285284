/*
 * Controls the status bar of an Activity window: its color or translucency, whether its icons draw
 * dark, display cutout handling, and its height. Dark mode has three implementations: a reflected
 * window method, a reflected LayoutParams flag, and the platform light-status-bar flag.
 * setStatusBarDarkMode probes them in that order and caches the first success in darkModeType.
 * setDarkStatusBar reuses that cached mode to clear dark mode, so it does nothing until a probe
 * has succeeded. The status bar height and a reflected View flag are computed once and kept in
 * static fields.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {
    /**
     * 已确定的状态栏深色模式实现方式.
     */
    private static int darkModeType;

    /**
     * -1 means not yet loaded; getStatusBarHeight triggers loadStatusBarHeight only while it holds
     * -1.
     */
    private static int statusBarHeight = -1;

    public static float statusBarAlpha = -1;

    /**
     * -1 means unset, in which case the fallback height uses DeviceUtils.dpToPx instead of this
     * scale.
     */
    public static float dpScale = -1;
    /**
     * Fallback status bar height in dp, and also the limit above which a large screen's height is
     * reset to 0.
     */
    private static final int DEFAULT_HEIGHT_DP = 25;
    // 缓存反射得到的标志值，避免重复判断
    private static Integer cachedFlag;
    // 深色模式实现方式
    private static final int NONE_MODE = 0;
    private static final int WINDOW_METHOD_MODE = 1;
    private static final int LAYOUT_PARAMS_MODE = 2;
    private static final int M_MODE = 3;

    /**
     * Lets content extend into the cutout along the short edges, but only when the decor view
     * reports root insets with a display cutout; otherwise the attributes are untouched. Root
     * insets exist only once the view is attached, hence applyCutoutWhenAttached.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutMode(final Window window, View decorView) {
        if (null != decorView.getRootWindowInsets()
                && null != decorView.getRootWindowInsets().getDisplayCutout()) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(windowParams);
        }
    }

    /**
     * Clears dark mode with whichever implementation setStatusBarDarkMode cached. With no cached
     * mode it returns true without touching the window; false means a null activity or a failed
     * reflection path.
     */
    public static boolean setDarkStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (darkModeType == NONE_MODE) {
            return true;
        }

        if (darkModeType == WINDOW_METHOD_MODE) {
            return setDarkModeByWindowMethod(activity.getWindow(), false);
        }

        if (darkModeType == LAYOUT_PARAMS_MODE) {
            return setDarkModeByLayoutParams(activity.getWindow(), false);
        }

        if (darkModeType == M_MODE) {
            return setDarkModeFlags(activity.getWindow(), false);
        }

        return true;
    }

    /**
     * Looks up a class and a static int field by decoded names, then calls a decoded two-int
     * method on the window's own class. Dark passes the flag as both arguments and clearing passes
     * 0 with the flag, e.g. flag 0x10 gives (0x10, 0x10) or (0, 0x10). Any failure is swallowed
     * and returns false.
     */
    public static boolean setDarkModeByWindowMethod(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class flagHolder = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field = flagHolder.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(flagHolder);
                Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{ int.class,
                        int.class });
                if (dark) {
                    method.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    method.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }


    /**
     * ORs the mask into viewFlag only when the decor view already has every bit of it set. For
     * example, with LAYOUT_FULLSCREEN (0x400) present and viewFlag LIGHT_STATUS_BAR (0x2000), the
     * result is 0x2400. A null window throws NullPointerException.
     */
    public static int appendUiVisibilityFlag(Window window, int viewFlag, int dark) {
        if ((window.getDecorView().getSystemUiVisibility() & dark) == dark) {
            viewFlag |= dark;
        }
        return viewFlag;
    }

    /**
     * False below KitKat, and also below O on devices where RomDetector.hasBrandKeyword is true;
     * every other case may tint.
     */
    private static boolean canUseStatusBarTint() {
        int sdkCode = Build.VERSION.SDK_INT;
        if (sdkCode < Build.VERSION_CODES.KITKAT) {
            return false;
        }
        if (RomDetector.hasBrandKeyword() && sdkCode < Build.VERSION_CODES.O) {
            return false;
        }
        return true;
    }

    /**
     * 设置状态栏颜色，部分系统下改为半透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyStatusBarColor(final Window window, @ColorInt final int color) {
        // Nothing changes when tinting is not allowed; otherwise cutout handling runs first if
        // DarkModeConfig is enabled.
        if (!canUseStatusBarTint()) {
            return;
        }
        if (DarkModeConfig.isEnabled()) {
            applyCutoutWhenAttached(window);
        }
        boolean isMiUiV6 = RomDetector.isVersionBelowEight();
        // These devices get the translucent status flag and the color argument is ignored. On
        // other devices between KitKat and Lollipop neither branch runs, and the window is left as
        // is.
        if (isMiUiV6 || (RomDetector.hasRomName() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setSystemUiVisibility replaces the previous flags with stable and fullscreen layout,
            // so content draws behind the bar. Clearing translucency and adding the bar-background
            // flag is what lets setStatusBarColor take effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //6.0以上且满足条件时状态栏背景透明
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isStatusBarTintNeeded()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        }
    }

    /**
     * Applies the platform flags through setDarkModeFlags first, then reflects two LayoutParams
     * fields by decoded names: a static int bit and an int flags field on the window's attributes.
     * Dark sets the bit and clearing removes it, e.g. flags 0x100 with bit 0x4 become 0x104 or
     * stay 0x100. The result reflects only the reflection step.
     */
    public static boolean setDarkModeByLayoutParams(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            setDarkModeFlags(window, dark);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field targetFlags = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkFlag.setAccessible(true);
                targetFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = targetFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                targetFlags.setInt(lp, value);
                // Reassigning the attributes is what makes the window pick up the edited field.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Returns false for a null activity and for devices matching RomDetector.isModelMatch, without
     * probing.
     */
    public static boolean setStatusBarDarkMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (RomDetector.isModelMatch()) {
            return false;
        }
        if (darkModeType != NONE_MODE) {
            return setDarkModeByType(activity, darkModeType);
        } else {
            // The window method is tried only where isDarkModeSupported accepts the ROM, then the
            // LayoutParams path, then the platform flag on M and later. If all fail, or below
            // KitKat, darkModeType stays NONE_MODE and the next call probes again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (isDarkModeSupported() && setDarkModeByWindowMethod(activity.getWindow(), true)) {
                    darkModeType = WINDOW_METHOD_MODE;
                    return true;
                }
                if (setDarkModeByLayoutParams(activity.getWindow(), true)) {
                    darkModeType = LAYOUT_PARAMS_MODE;
                    return true;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setDarkModeFlags(activity.getWindow(), true);
                    darkModeType = M_MODE;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Loads lazily on the first call and returns the cached pixel height afterwards; the context
     * is used only for that first load.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == -1) {
            loadStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    /**
     * Only applies the translucent dark tint via setTransparentStatusBar; it does not change
     * dark-icon mode.
     */
    public static void setLightStatusBar(Activity activity) {
        setTransparentStatusBar(activity.getWindow());
    }

    /**
     * The fourth ROM check counts only below M; the other four qualify on any version.
     */
    private static boolean isDarkModeSupported() {
        return (RomDetector.isRomNameMatchesFourth() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ||
                (RomDetector.isRomNameMatchesFifth() ||
                RomDetector.isRomNameMatchesFirst() ||
                RomDetector.isRomNameMatchesSecond() ||
                RomDetector.isRomNameMatchesThird());
    }

    /**
     * Dark sets LIGHT_STATUS_BAR for dark icons, and clearing uses LAYOUT_STABLE, which drops the
     * light flag. On ROMs matching the fourth check, the reflected window method is applied as
     * well. Always returns true.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static boolean setDarkModeFlags(Window window, boolean dark) {
        View decorView = window.getDecorView();
        int vis = dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        vis = composeVisibilityFlags(window, vis);
        decorView.setSystemUiVisibility(vis);
        if (RomDetector.isRomNameMatchesFourth()) {
            setDarkModeByWindowMethod(window, dark);
        }
        return true;
    }

    // 保留当前已设置的全屏/导航栏相关标志
    @TargetApi(Build.VERSION_CODES.M)
    private static int composeVisibilityFlags(final Window window, int vis) {
        int v = vis;
        v = appendUiVisibilityFlag(window, v, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        v = appendUiVisibilityFlag(window, v, View.SYSTEM_UI_FLAG_FULLSCREEN);
        v = appendUiVisibilityFlag(window, v, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        v = appendUiVisibilityFlag(window, v, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v = appendUiVisibilityFlag(window, v, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        v = appendUiVisibilityFlag(window, v, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return v;
    }

    /**
     * 根据系统共享库名确定View中的字段名，反射读取其int值并缓存
     *
     * @param context
     * @return 字段值，未找到时为null
     */
    public static Integer getSystemViewFlag(Context context) {
        // Only a successful lookup is cached; a null result leaves cachedFlag null, so the scan
        // repeats on the next call.
        if (cachedFlag != null) {
            return cachedFlag;
        }
        PackageManager packageManager = context.getPackageManager();
        String fieldName = null;
        String[] libraryNames = packageManager.getSystemSharedLibraryNames();
        // Every library is checked and a later match overwrites fieldName, so the last matching
        // library decides the field.
        for (String libraryName : libraryNames) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(libraryName)) {
                fieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (libraryName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        if (fieldName != null) {
            try {
                Field field = View.class.getField(fieldName);
                // A field that is not an int is skipped, leaving the result null.
                if (field != null && field.getType() == int.class) {
                    cachedFlag = field.getInt(null);
                }
            } catch (Exception e) {
                // 反射检查无法解析，无效直接结束
            }
        }
        return cachedFlag;
    }

    public static void applyStatusBarColorToActivity(Activity activity, @ColorInt int color) {
        applyStatusBarColor(activity.getWindow(), color);
    }

    /**
     * Instantiates a class named by a decoded string and reads one of its fields. It uses a
     * decoded alternative name when RomDetector.isBoardOrPropertyMatch is true, and otherwise, or
     * on failure, the default name. The value is parsed as a resource id and resolved with
     * getDimensionPixelSize. Each failure is printed and leaves statusBarHeight unchanged.
     */
    private static void loadStatusBarHeight(Context context) {
        Class clazz;
        Object object = null;
        Field field = null;
        try {
            clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            object = clazz.newInstance();
            if (RomDetector.isBoardOrPropertyMatch()) {
                try {
                    field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Throwable t) {
                    field = null;
                    t.printStackTrace();
                }
            }
            if (field == null) {
                field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (field != null && object != null) {
            try {
                int i = Integer.parseInt(field.get(object).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(i);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // On large screens a height above 25dp is reset to 0. Otherwise a zero or negative result,
        // including an untouched -1, falls back to 25dp, converted by DeviceUtils.dpToPx or by
        // dpScale with rounding. For example, scale 2.75 gives (int)(68.75 + 0.5) = 69.
        if (RomDetector.isLargeScreenCached(context) && statusBarHeight > DeviceUtils.dpToPx(context, DEFAULT_HEIGHT_DP)) {
            statusBarHeight = 0;
        } else if (statusBarHeight <= 0) {
            if (dpScale == -1) {
                statusBarHeight = DeviceUtils.dpToPx(context, DEFAULT_HEIGHT_DP);
            } else {
                statusBarHeight = (int) (DEFAULT_HEIGHT_DP * dpScale + 0.5f);
            }
        }
    }

    /**
     * Only affects the fallback if called before the first getStatusBarHeight, since the height is
     * computed once.
     */
    public static void setDpScale(float scale) {
        dpScale = scale;
    }

    /**
     * 0x40000000 is ARGB black with alpha 0x40, which is 64 of 255. It shows only on the branch of
     * applyStatusBarColor that uses the color.
     */
    public static void setTransparentStatusBar(Window window) {
        applyStatusBarColor(window, 0x40000000);
    }

    /**
     * Replays a cached mode with dark enabled; an unknown type returns false.
     */
    private static boolean setDarkModeByType(Activity activity, int type) {
        if (type == WINDOW_METHOD_MODE) {
            return setDarkModeByWindowMethod(activity.getWindow(), true);
        }
        if (type == LAYOUT_PARAMS_MODE) {
            return setDarkModeByLayoutParams(activity.getWindow(), true);
        }
        if (type == M_MODE) {
            return setDarkModeFlags(activity.getWindow(), true);
        }
        return false;
    }

    /**
     * Applies the cutout mode now if the decor view is attached. Otherwise it registers a listener
     * that removes itself on the first attach, so the mode is applied once and the listener does
     * not stay registered.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutWhenAttached(final Window window) {
        View decorView = window.getDecorView();
        if (null == decorView) {
            return;
        }
        if (ViewCompat.isAttachedToWindow(decorView)) {
            applyCutoutMode(window, decorView);
        } else {
            decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    applyCutoutModeOnAttach(window, v);
                }
                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });
        }
    }

    /**
     * The transparent status bar color is used only when neither model check in RomDetector
     * matches.
     */
    public static boolean isStatusBarTintNeeded() {
        return !RomDetector.isModelContainsKeyword() && !RomDetector.isModelMatch();
    }


    public static void setStatusBarAlpha(float alpha) {
        statusBarAlpha = alpha;
    }

    /**
     * Reports whether FLAG_FULLSCREEN is set in the window attributes. Any exception, including
     * one from a null activity, is printed and yields false.
     */
    public static boolean isFullScreen(Activity activity) {
        boolean flag = false;
            try {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                flag = (params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        != 0;
            } catch (Exception e) {
                e.printStackTrace();
            }

        return flag;
    }

    /**
     * Called by the attach listener; it delegates directly to applyCutoutMode.
     */
    public static void applyCutoutModeOnAttach(final Window window, final View view) {
        applyCutoutMode(window, view);
    }
}
