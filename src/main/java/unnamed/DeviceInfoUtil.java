/*
 * Static helpers that read device, SIM, network, locale, display and clipboard state through
 * Android system services, and sort the device into a category from RomDetector checks. Every
 * service name, resource name, format string and label is produced at run time by
 * StringDecoder.decode rather than written inline. Most methods stand alone and catch their own
 * failures, returning an empty, null or default value instead of throwing. Two results are cached
 * in static fields, the IMEI and a dimension read by reflection, and applyReflectedHeight relies
 * on getReflectedDimension and its cache.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 设备工具类
 */
public class DeviceInfoUtil {

    /**
     * Last IMEI read by getImei; it stays null until a read happens with the permission granted,
     * so later calls keep retrying until then.
     */
    private static String cachedImei;
    /**
     * -1 means not yet computed; a failed reflective lookup leaves it at -1, so the next call
     * tries again instead of caching the failure.
     */
    private static int cachedNavBarHeight = -1;
    private static String cachedTag = "";

    /**
     * Categories returned by getDeviceType; of these, only TYPE_DEFAULT, TYPE_EMULATOR and
     * TYPE_VIRTUAL are produced by the code here.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_EMULATOR = 2;
    public static final int TYPE_VIRTUAL = 3;
    public static final int TYPE_ROOTED = 4;
    public static final int TYPE_MODIFIED = 5;
    public static final int TYPE_OTHER = 6;

    /**
     * 按资源名获取尺寸，资源不存在时返回0
     */
    public static int getResourceDimension(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource matches, so the result stays 0 unless the first
        // lookup finds something; that lookup only gates, and the pixel size comes from a second,
        // separate identifier lookup.
        if (resourceId != 0) {
            int sizeOne = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = context.getResources().getDimensionPixelSize(sizeOne);
        }
        return result;
    }

    /**
     * 获取运营商
     */
    public static String getSimOperator2(Context context) {
        // Decoded default, returned unchanged when context is null or the service lookup throws.
        String simOperator = StringDecoder.decode(new byte[0], new byte[0x0]);

        if (context == null) {
            return simOperator;
        }
        // Throwable is caught, so a null service (NullPointerException) or a security error still
        // yields the default.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            simOperator = tm.getSimOperator();
        } catch (Throwable throwable) {
        }
        return simOperator;
    }

    /** 获取剪贴板的文字 */
    public static CharSequence getClipboardText(Context context) {
        CharSequence ret = null;
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Null when the clipboard holds no text or the lookup throws.
            ret = clipboard.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * 获取网络类型
     */
    public static String getNetworkType(Context context) {
        // Stays empty when there is no active network or the lookup throws.
        String strNetworkType = "";
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return strNetworkType;
            }

            // Wi-Fi gets one label. Mobile subtypes are grouped: GPRS, EDGE, CDMA, 1xRTT and iDEN
            // share one label, UMTS, EVDO and HSPA variants share another, and every other
            // subtype, LTE included, gets the default label. Any other transport gets its own
            // label.
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strNetworkType;
    }

    /**
     * 未授予权限时发起权限请求
     */
    public static void requestPermissionIfNeeded(Activity activity) {
        if (activity == null) {
            return;
        }
        // Runtime permissions exist only from Android M, so earlier versions return without a
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{}, 0);
    }

    /**
     * 获取渠道ID
     */
    public static String getChannelId(Context context) {
        // The context is not used; the channel comes from the app config held by the shared
        // component manager.
        return ComponentManager.INSTANCE.get().getAppConfig().getChannel();
    }

    /**
     * 通过反射读取尺寸资源ID并获取其像素值，结果会缓存
     */
    public static int getReflectedDimension(Context context) {
        // A value other than -1 is a successful earlier lookup and is returned without reflection.
        if (cachedNavBarHeight != -1) {
            return cachedNavBarHeight;
        }

        try {
            // Loads a class by decoded name, creates it with its no-arg constructor, and reads a
            // public field whose value is treated as a dimension resource ID.
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj = c.newInstance();
            Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The field value goes through toString and parseInt; a non-numeric value throws
            // NumberFormatException, which is caught below and leaves the cache at -1.
            int x = Integer.parseInt(field.get(obj).toString());
            cachedNavBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedNavBarHeight;
    }

    /**
     * 获取设备类型
     */
    public static int getDeviceType() {
        // The checks run in order, so a device matching both is reported as TYPE_EMULATOR.
        if (RomDetector.isManufacturerMatch()) {
            return TYPE_EMULATOR;
        }

        if (RomDetector.isBrandVariantMatch()) {
            return TYPE_VIRTUAL;
        }

        return TYPE_DEFAULT;
    }

    /**
     * 将View高度设置为反射获取的尺寸
     */
    public static void applyReflectedHeight(Context context, View view) {
        // Below KitKat the view is left untouched. A failed lookup yields -1, which LayoutParams
        // reads as MATCH_PARENT. With no layout params nothing changes, though the dimension is
        // still looked up and cached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int height = getReflectedDimension(context);
            if (lp != null) {
                lp.height = height;
                view.setLayoutParams(lp);
            }
        }
    }

    /**
     * 返回国家代码
     */
    public static String getCountryCode(Context context) {
        Locale locale = Locale.getDefault();
        String countryCode = null;
        String country = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                countryCode = tm.getSimCountryIso();
                country = countryCode;
                // A non-empty SIM ISO code is combined with the locale language through a decoded
                // format, both lowercased: language "en" and SIM "US" are passed as "en" and "us".
                if (countryCode != null && !countryCode.equals("")) {

                    country = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), countryCode.toLowerCase());

                }
            }
        } catch (Throwable e) {

        }
        // Falls back to the locale's language and country when the SIM gave no code or the
        // telephony lookup threw.
        if (country == null || country.equals("")) {
            country = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        if (country == null) {
            country = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return country;
    }


    public static void copyToClipboard(Context context, String str) {
        // No exception is caught here, so a null service or a failing setText reaches the caller.
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cmb.setText(str);
    }

    /** 当前时区名称 */
    public static String getTimeZoneName() {
        // Short name of standard time; daylight saving is ignored even while it is in effect.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /** 当前时区ID */
    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /**
     * 屏幕大小：宽度、分隔符、高度
     */
    public static String getScreenSize(Context context) {
        // Metrics of the default display, joined by a decoded separator: 1080 by 2340 gives 1080,
        // the separator, then 2340.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;

        if (context != null) {
            try {
                // The application context is used for the service lookup. Only NoSuchFieldError is
                // caught below, so other exceptions thrown while querying reach the caller.
                ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (manager != null) {
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        isAvailable = true;
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();

            }
        }

        return isAvailable;
    }

    /**
     * 反射调用静态的 (String, String) 方法，失败时返回默认值
     */
    private static String invokeStaticStringMethod(String key, String defaultValue) {
        try {
            Class<?> spClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = spClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class,
                    String.class);
            String v = (String) method.invoke(spClass, key, defaultValue);
            return v;
        } catch (Exception e) {

        }
        return defaultValue;
    }

    public static int getScreenWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * True when any RomDetector check matches; || stops at the first match, so later checks are
     * not run.
     */
    public static boolean isSuspiciousDevice() {
        return RomDetector.isBrandContains()
                || RomDetector.isBrandMatch()
                || RomDetector.isBoardOrPropertyMatch()
                || RomDetector.isBrandVariantMatch()
                || RomDetector.isModelContainsKeyword()
                || RomDetector.isModelMatch()
                || RomDetector.isManufacturerMatch();
    }

    /**
     * 检查是否通过wifi连接网络
     */
    public static boolean isWifiConnected(Context context) {
        // True only for an active, connected network of Wi-Fi type; a null context or any
        // exception gives false.
        boolean result = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            result = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取IMEI设备编码，结果会缓存
     */
    public static String getImei(Context ctx) {
        // The read happens only below API 29 and while the privacy flag reports not agreed;
        // otherwise an empty string is returned and the cache is not consulted.
        if (Build.VERSION.SDK_INT < 29 && !PrivacyPolicyHelper.getInstance().isPrivacyAgreed()) {
            String imei = cachedImei;
            if (imei != null) {
                return imei;
            }
            TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null && ContextCompat.checkSelfPermission(ctx, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                cachedImei = telephonyManager.getDeviceId();
            }
            // Without the service or the permission this returns the cached value, which may still
            // be null.
            return cachedImei;
        }
        return "";
    }

    public static String getSimCountryCode(Context context) {
        String code = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                String simCountryISO = telephonyManager.getSimCountryIso();
                if (simCountryISO != null) {
                    code = simCountryISO.toLowerCase();
                }
            }
        } catch (Throwable ignore) {

        }
        // An empty or missing SIM code falls back to the default locale's country, which may
        // itself be empty.
        if (code == null || code.equals("")) {
            code = Locale.getDefault().getCountry().toLowerCase();
        }
        return code;
    }

    /** The device's hardware as the device info report carries it (DeviceInfoBuilder). */
    public static String getHardwareInfo() {
        // Hardware, board, first supported ABI and processor count joined by "|", for example
        // hardware|board|arm64-v8a|8.
        return Build.HARDWARE + "|" + Build.BOARD + "|" + Build.SUPPORTED_ABIS[0] + "|" + Runtime.getRuntime().availableProcessors();
    }

    /** The system build as the device info report carries it (DeviceInfoBuilder). */
    public static String getSystemInfo() {
        // SDK level, display build ID and build fingerprint joined by "|".
        return Build.VERSION.SDK_INT + "|" + Build.DISPLAY + "|" + Build.FINGERPRINT;
    }
}
