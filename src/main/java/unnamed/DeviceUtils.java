/*
 * Static helpers that answer questions about the device and its display: physical and usable
 * screen sizes, locale, installed packages, network, window fullscreen flags and dp/sp/px
 * conversions. Several checks combine a ROM test from RomDetector with a value read from
 * Settings.Secure or Settings.Global. Some helpers probe system classes or Display methods by
 * reflection and fall back to plain DisplayMetrics values when that fails. The only shared state
 * is DENSITY, read once from system resources, and a lazily cached system-feature answer.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class DeviceUtils {

    /**
     * Captured from system resources when the class loads, so it does not follow a particular
     * context or later configuration changes; dpToPxInt and floatPxToDp rely on it.
     */
    public final static float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Setting keys for the Secure and Global lookups below; each of those reads defaults to 0 when
     * the key is absent.
     */
    private final static String secureSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String globalSwitchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String secureSwitchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String globalSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String unusedKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Null until hasEitherSystemFeature first runs; after that it holds that answer for the rest
     * of the process.
     */
    private static Boolean cachedSystemFeature = null;

    /**
     * Returns true only when the package manager resolves the package; NameNotFoundException means
     * not installed and yields false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            if (context.getPackageManager().getPackageInfo(packageName, 0) != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public static int[] getScreenSize(Context context) {
        return computeScreenSize(context);
    }

    /**
     * Computes the size in passes, each overwriting the last only if it succeeds: DisplayMetrics
     * first, then two reflective Display getters, then on API 17+ getRealSize plus a reflective
     * call filling the same Point. Exceptions are swallowed, so the result is the last pass that
     * completed. Index 0 is width, index 1 is height.
     */
    private static int[] computeScreenSize(Context context) {
        int[] screenSizes = new int[2];
        int width = 0;
        int height = 0;
        WindowManager wm = (WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
        try{
            Method widthMethod = Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            width = (Integer) widthMethod.invoke(display);
            Method heightMethod = Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            height = (Integer) heightMethod.invoke(display);
        }catch(Exception e){}
        // 新版本中计算屏幕大小使用以下方法
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point point = new Point();
                display.getRealSize(point);
                Method sizeMethod = Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class);
                sizeMethod.invoke(display, point);
                width = point.x;
                height = point.y;
            } catch (Exception e) {
            }
        }
        screenSizes[0] = width;
        screenSizes[1] = height;
        return screenSizes;
    }
    public static int getScreenWidth(Context context) {
        DisplayMetrics d = getDisplayMetrics2(context);
        return d.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics d = getDisplayMetrics2(context);
        int height = d.heightPixels;
        // On a matching manufacturer with the global setting on, adds the dimension from
        // getExtraHeight. A missing resource makes that -1, so 2280 becomes 2279.
        if (RomDetector.isManufacturerMatch() && isGlobalSettingOn(context)) {
            int extraHeight = getExtraHeight(context);
            height = height + extraHeight;
        }
        return height;
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm;
    }

    /**
     * Looks up a system dimension by name. Returns its pixel size, or -1 when no such resource
     * exists. getExtraHeightIfNeeded treats the negative value as not found.
     */
    private static int getExtraHeight(Context context) {
        int extraHeight = -1;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            extraHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return extraHeight;
    }

    /**
     * Reads the first configured locale on API 24+, otherwise the legacy locale field. Compares
     * only the country code, ignoring case.
     */
    public static boolean isCountry(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale currentLocale;
        if (Build.VERSION.SDK_INT >= 24) {
            currentLocale = config.getLocales().get(0);
        } else{
            currentLocale = config.locale;
        }
        return currentLocale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static String getLocaleTag(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale currentLocale;
        if (Build.VERSION.SDK_INT >= 24) {
            currentLocale = config.getLocales().get(0);
        } else{
            currentLocale = config.locale;
        }
        // Joins the language and country codes with a fixed separator string.
        return currentLocale.getLanguage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLocale.getCountry();
    }

    /**
     * Starts from the full physical height. When the user-rotation flag is not set, the
     * orientation is portrait (the local named isRotated is true for portrait), the ROM matches
     * the brand keyword and the API is below 26, it subtracts twice the status bar height (the
     * shift left by one doubles it). For example, 2340 - 2*72 = 2196.
     */
    private static int computeUsableHeight(Context context, boolean userRotation) {
        int usableHeight = getScreenSize(context)[1];
        Configuration config = context.getResources().getConfiguration();
        boolean isRotated = config.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (!userRotation && isRotated && RomDetector.hasBrandKeyword() && Build.VERSION.SDK_INT < 26) {
            usableHeight -= (StatusBarHelper.getStatusBarHeight(context)<<1);
        }
        return usableHeight;
    }

    public static int getUsableHeight(Activity activity) {
        return computeUsableHeight(activity, DarkModeConfig.isActivityFlagSet(activity));
    }

    public static int getViewUsableHeight(View v) {
        return computeUsableHeight(v.getContext(), DarkModeConfig.isViewFlagSet(v));
    }

    public static int getActivityUsableWidth(Activity activity) {
        return getUsableWidth(activity, DarkModeConfig.isActivityFlagSet(activity));
    }

    /**
     * Without the flag, landscape on a brand-keyword ROM before API 26 subtracts twice the status
     * bar height, as the height helper does. With the flag, landscape on a brand-variant ROM whose
     * secure switch is not off subtracts element 1 of DarkModeConfig.getInsetSizes instead.
     */
    public static int getUsableWidth(Context context, boolean userRotation) {
        int usableWidth = getScreenSize(context)[0];
        Configuration config = context.getResources().getConfiguration();
        boolean isRotated = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!userRotation) {
            if (isRotated && RomDetector.hasBrandKeyword() && Build.VERSION.SDK_INT < 26) {
                usableWidth -= (StatusBarHelper.getStatusBarHeight(context)<<1);
            }
            return usableWidth;
        }
        if (isRotated && RomDetector.isBrandVariantMatch() && !isSecureSwitchOff(context)) {
            usableWidth -= DarkModeConfig.getInsetSizes(context)[1];
        }
        return usableWidth;
    }

    public static int getViewUsableWidth(View v) {
        return getUsableWidth(v.getContext(), DarkModeConfig.isViewFlagSet(v));
    }

    /**
     * An absent key reads as 0 and therefore counts as off.
     */
    public static boolean isSecureSwitchOff(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), secureSwitchKey, 0) == 0;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isGlobalSwitchOff(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), globalSwitchKey, 0) == 0;
    }

    /**
     * Any non-zero value counts as on; an absent key reads as 0.
     */
    public static boolean isGlobalSettingOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), globalSettingKey, 0) != 0;
    }

    /**
     * Returns 0 when a permanent menu key or hardware back key exists. Otherwise it uses the named
     * dimension. Only when that is missing (-1) does it fall back to physical height minus display
     * height, for example 2400 - 2280 = 120.
     */
    public static int getExtraHeightIfNeeded(Context context) {
        int extraHeight = 0;
        if (!hasSoftNav(context))
            return extraHeight;
        extraHeight += getExtraHeight(context);
        // Zero counts as found, so a zero-height resource is returned without trying the fallback.
        if (extraHeight >=0) {
            return extraHeight;
        }
        // 取不到资源时，用屏幕实际高度与显示高度之差
        extraHeight = getScreenSize(context)[1] - getScreenHeight(context);
        return extraHeight;
    }

    /**
     * Below API 11 a menu key is assumed; on API 11 to 13 none is assumed; from 14
     * ViewConfiguration is asked.
     */
    public static boolean hasMenuKey(Context context) {
        if (Build.VERSION.SDK_INT < 11) {
            return true;
        } else if (Build.VERSION.SDK_INT >= 14) {
            return ViewConfiguration.get(context).hasPermanentMenuKey();
        } else{
            return false;
        }
    }

    /**
     * Soft navigation is inferred only when there is neither a permanent menu key nor a hardware
     * back key.
     */
    public static boolean hasSoftNav(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        return !hasMenuKey && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, int dpValue) {
        return (int) (dpValue * getDensity(context) + 0.5);
    }

    /**
     * Same rounding, but using DENSITY captured at class load rather than the context's current
     * density.
     */
    public static int dpToPxInt(int dp) {
        return (int) (dp * DENSITY + 0.5F);
    }

    public static int pxToDp(Context context,int pxValue) {
        return (int) (pxValue / getDensity(context) + 0.5);
    }

    public static int floatPxToDp(float pxValue) {
        return (int) (pxValue / DENSITY + 0.5F);
    }

    public static float getScaledDensity(Context context){
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * scaledDensity includes the user's font scale, so results change with the system font-size
     * setting.
     */
    public static int spToPx(Context context,int spValue) {
        return (int) (spValue * getScaledDensity(context) + 0.5);
    }

    public static int pxToSp(Context context,int pxValue) {
        return (int) (pxValue / getScaledDensity(context) + 0.5);
    }

    /**
     * Clears exactly the two flags that setFullscreenFlags adds.
     */
    public static void clearFullscreenFlags(Activity context){
        Window window = context.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static void setFullscreenFlags(Activity context){
        Window window = context.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Tests only FLAG_FULLSCREEN; FLAG_LAYOUT_NO_LIMITS does not affect the answer.
     */
    public static boolean isFullscreen(Activity context){
        WindowManager.LayoutParams p = context.getWindow().getAttributes();
        return (p.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * A context that is not an Activity has no window here and is always reported as not
     * fullscreen.
     */
    public static boolean isNotFullscreen(Context context){
        if (context instanceof Activity){
            WindowManager.LayoutParams p = ((Activity)context).getWindow().getAttributes();
            return (p.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        return true;
    }

    public static boolean isNetworkConnected(Context context) {
        @SuppressLint("MissingPermission") ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any active network counts as connected; the network's type and state are not inspected.
        return cm.getActiveNetworkInfo() != null;
    }

    public static int getActionBarHeight(Context c){
        int result = 0;
        TypedValue tv = new TypedValue();
        // Returns 0 when the theme does not resolve actionBarSize.
        if(c.getTheme().resolveAttribute(android.R.attr.actionBarSize,tv,true))
        {
            result = TypedValue.complexToDimensionPixelSize(tv.data,c.getResources().getDisplayMetrics());
        }
        return result;
    }

    /**
     * Reflectively calls a static no-argument method on a named class, then a no-argument boolean
     * method on the returned instance. Any exception, including a null instance, prints the stack
     * trace and leaves the result false.
     */
    private static boolean isReflectionFlagSet() {
        boolean ret = false;
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object instance = method.invoke(null);
            Method flagMethod = instance.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagMethod.setAccessible(true);
            ret = (boolean) flagMethod.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The reflective flag must be set first. On a brand-matching ROM the secure setting must also
     * be on; on other ROMs the flag alone decides.
     */
    public static boolean isFeatureEnabled(Context context) {
        if (!isReflectionFlagSet())
            return false;
        if (RomDetector.isBrandMatch()) {
            return isSecureSettingOn(context);
        }
        return true;
    }

    public static boolean isSecureSettingOn(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), secureSettingKey, 0) != 0;
    }

    /**
     * Only the first call queries the package manager; later calls return the cached value and
     * ignore their context.
     */
    public static final boolean hasEitherSystemFeature(Context context) {
        if (cachedSystemFeature == null) {
            PackageManager pm = context.getPackageManager();
            boolean hasFirstFeature = pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasSecondFeature = pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedSystemFeature = hasFirstFeature || hasSecondFeature;
        }

        return cachedSystemFeature;
    }

    /**
     * On a matching manufacturer, looks up a named dimension through getIdentifier. Otherwise it
     * instantiates a named class by reflection, reads a public field and parses it as a resource
     * id. Both paths return 0 when the id is not positive, and the reflective path also returns 0
     * on any exception.
     */
    public static int getSystemDimensionSize(Context context) {
        int size = 0;
        if (RomDetector.isManufacturerMatch()) {
            int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resourceId > 0) {
                size = context.getResources().getDimensionPixelSize(resourceId);
            }
        } else{
            Class<?> holderClass;
            try {
                holderClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object object = holderClass.newInstance();
                Field idField = holderClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int resourceId = Integer.parseInt(idField.get(object).toString());
                if (resourceId > 0) {
                    size = context.getResources().getDimensionPixelSize(resourceId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    /**
     * True only when the external storage state equals one fixed state string.
     */
    public static boolean matchesExternalStorageState() {
        String state = Environment.getExternalStorageState();
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state);
    }

}
