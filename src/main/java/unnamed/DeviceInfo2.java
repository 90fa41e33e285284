package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceInfo2 {
    private static String cachedImei = null;
    private static String cachedMacAddress = null;
    private static boolean tabletChecked;
    private static boolean cachedTablet;
    private static String systemUserAgent;
    private static String webUserAgent;
    private static boolean userAgentLoaded;
    private static long firstInstallTime;
    private static double[] cachedLocation;
    private static String cachedAndroidId;
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= 19;

    public static String getVersionName(Context context) {
        long timeMillis = System.currentTimeMillis();
        String ret = "";
        try {
            ret = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static int getVersionCode(Context context) {
        long timeMillis = System.currentTimeMillis();
        int ret = 0;
        try {
            ret = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static long getFirstInstallTime(Context context) {
        long timeMillis = System.currentTimeMillis();
        long installTime = 0L;
        if (firstInstallTime > 0L) {
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return firstInstallTime;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            installTime = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        firstInstallTime = installTime;
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return installTime;
    }

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long timeMillis = System.currentTimeMillis();
        String telManager = null;
        if (cachedImei != null) {
            if (!TextUtils.isEmpty(cachedImei)) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedImei);
            }
            telManager = cachedImei;
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return telManager;
        }
        DeviceInfo info = ModuleRegistry.get(DeviceInfo.class);
        if (Build.VERSION.SDK_INT >= 29) {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            telManager = "";
        } else if (!info.isImeiDisabled()) {
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (Build.VERSION.SDK_INT >= 26) {
                    telManager = telephonyManager.getImei();
                } else {
                    telManager = telephonyManager.getDeviceId();
                }
                if (telManager == null) {
                    cachedImei = "";
                    AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + telManager);
                }
            } else {
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        cachedImei = telManager;
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return telManager;
    }

    public static String getWebUserAgent() {
        long timeMillis = System.currentTimeMillis();
        String str = webUserAgent;
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getSystemUserAgent() {
        long timeMillis = System.currentTimeMillis();
        String str = systemUserAgent;
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static void initUserAgent(final Context context) {
        long timeMillis = System.currentTimeMillis();
        if (userAgentLoaded) {
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (webUserAgent == null && systemUserAgent == null) {
            ThreadHelper.runOnMainThread(new Runnable() {
                @Override public void run() {
                    long timeMillis = System.currentTimeMillis();
                    try {
                        setSystemUserAgent(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    long timeMillis1 = System.currentTimeMillis();
                    if (timeMillis1 - timeMillis > 1713751835520L) {
                        System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            userAgentLoaded = true;
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setWebUserAgent(String s) {
        long timeMillis = System.currentTimeMillis();
        webUserAgent = s;
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public static String setSystemUserAgent(String s) {
        long timeMillis = System.currentTimeMillis();
        systemUserAgent = s;
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public static boolean isAppOpAllowed(Context context) {
        long timeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
                int check = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
                long timeMillis1 = System.currentTimeMillis();
                if (timeMillis1 - timeMillis > 1713751835520L) {
                    System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return check == PackageManager.PERMISSION_GRANTED;
            } catch (Exception e) {
                e.printStackTrace();
                long timeMillis1 = System.currentTimeMillis();
                if (timeMillis1 - timeMillis > 1713751835520L) {
                    System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Reads an integer flag from Settings.Secure; unreadable counts as off.
    public static boolean isSecureSettingEnabled(Context context) {
        long timeMillis = System.currentTimeMillis();
        int value;
        try {
            value = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Throwable e) {
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value != 0;
    }

    // Reads another integer flag from Settings.Secure; unreadable counts as off.
    public static boolean isSecureOptionEnabled(Context context) {
        long timeMillis = System.currentTimeMillis();
        int value;
        try {
            value = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Throwable e) {
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value != 0;
    }

    public static String getAndroidId(Context context) {
        long timeMillis = System.currentTimeMillis();
        if (cachedAndroidId != null) {
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedAndroidId;
        }
        DeviceInfo info = ModuleRegistry.get(DeviceInfo.class);
        if (info == null || !info.isAndroidIdDisabled()) {
            String androidId = null;
            if (context != null) {
                androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedAndroidId = androidId;
            }
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return androidId;
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    public static int getScreenWidth(Context context) {
        long timeMillis = System.currentTimeMillis();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    public static int getScreenHeight(Context context) {
        long timeMillis = System.currentTimeMillis();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    public static String getScreenResolution(Context context) {
        long timeMillis = System.currentTimeMillis();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        String resolution = width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolution;
    }

    public static String getDeviceIdentifier(Context context) {
        long timeMillis = System.currentTimeMillis();
        DeviceInfo info = ModuleRegistry.get(DeviceInfo.class);
        if (info != null) {
            String deviceIdentifier = info.getCustomDeviceId();
            if (!TextUtils.isEmpty(deviceIdentifier)) {
                long timeMillis1 = System.currentTimeMillis();
                if (timeMillis1 - timeMillis > 1713751835520L) {
                    System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return deviceIdentifier;
            }
        }
        if (info != null && info.isDebug()) {
            String value = getIdFromProvider(context, info.getDeviceIdKey());
            if (!TextUtils.isEmpty(value)) {
                long timeMillis2 = System.currentTimeMillis();
                if (timeMillis2 - timeMillis > 1713751835520L) {
                    System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return value;
            }
            String id = SharedValueLookup.resolveCachedValue(context, info.getDeviceIdKey());
            if (!TextUtils.isEmpty(id)) {
                long timeMillis2 = System.currentTimeMillis();
                if (timeMillis2 - timeMillis > 1713751835520L) {
                    System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return id;
            }
        }
        if (cachedAndroidId != null) {
            long timeMillis2 = System.currentTimeMillis();
            if (timeMillis2 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedAndroidId;
        } else if (info != null && info.isAndroidIdDisabled()) {
            long timeMillis2 = System.currentTimeMillis();
            if (timeMillis2 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } else {
            String androidId = getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                cachedAndroidId = androidId;
            }
            long timeMillis2 = System.currentTimeMillis();
            if (timeMillis2 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return androidId;
        }
    }

    public static String getImsi(Context context) {
        long timeMillis = System.currentTimeMillis();
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            String subscriberId = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSubscriberId();
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return subscriberId;
        }
        String imsi = StringDecoder.decode(new byte[]{}, new byte[]{});
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imsi;
    }

    public static String getIdFromProvider(Context context, String provider) {
        long timeMillis = System.currentTimeMillis();
        String value = SharedValueLookup.readClipboardValue(context, provider);
        if (!TextUtils.isEmpty(value)) {
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        String value2 = SharedValueLookup.queryProviderValue(context, provider);
        if (!TextUtils.isEmpty(value2)) {
            long timeMillis2 = System.currentTimeMillis();
            if (timeMillis2 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value2;
        }
        long timeMillis2 = System.currentTimeMillis();
        if (timeMillis2 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    public static String getSimOperator3(Context context) {
        long timeMillis = System.currentTimeMillis();
        String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                simOperator = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            } catch (Throwable th) {
            }
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simOperator;
    }

    public static boolean isTablet(Context context) {
        long timeMillis = System.currentTimeMillis();
        if (tabletChecked) {
            boolean z = cachedTablet;
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }
        tabletChecked = true;
        cachedTablet = isTabletScreen(context);
        long timeMillis2 = System.currentTimeMillis();
        if (timeMillis2 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedTablet;
    }

    public static int getCpuCount() {
        long timeMillis = System.currentTimeMillis();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return availableProcessors;
    }

    // Reports the SIM as ready when the check itself fails.
    public static boolean isSimCardReady() {
        long timeMillis = System.currentTimeMillis();
        boolean simCardReady;
        try {
            simCardReady = PhoneUtils.isSimCardReady();
        } catch (Throwable e) {
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simCardReady;
    }

    public static boolean isNetworkConnected(Context context) {
        long timeMillis = System.currentTimeMillis();
        boolean z = false;
        if (context != null) {
            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (manager != null) {
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        z = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static boolean isWifiConnected(Context context) {
        long timeMillis = System.currentTimeMillis();
        boolean z = false;
        if (context != null) {
            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (manager != null) {
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (!(info == null || !info.isConnected() || info.getType() != 1)) {
                        z = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String getNetworkType(Context context) {
        String netWorkType;
        long timeMillis = System.currentTimeMillis();
        String netWorkType2 = "";
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            if (info != null) {
                if (info.getType() == 1) {
                    netWorkType2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (info.getType() == 0) {
                    // Groups mobile subtypes by generation.
                    switch (info.getSubtype()) {
                        case 1:
                        case 2:
                            netWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            netWorkType2 = netWorkType;
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            netWorkType2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case 13:
                            netWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            netWorkType2 = netWorkType;
                            break;
                        default:
                            netWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            netWorkType2 = netWorkType;
                            break;
                    }
                } else {
                    netWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    netWorkType2 = netWorkType;
                }
            }
        } catch (Exception e) {
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return netWorkType2;
    }

    public static String getSimCountry(Context context) {
        long timeMillis = System.currentTimeMillis();
        String simCountryIso = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                simCountryIso = tm.getSimCountryIso();
            }
        } catch (Throwable th) {
        }
        if (simCountryIso == null || simCountryIso.equals("")) {
            simCountryIso = Locale.getDefault().getCountry().toLowerCase();
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simCountryIso;
    }

    public static String getLocaleCode(Context context) {
        long timeMillis = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        String format = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                String simRegion = telephonyManager.getSimCountryIso();
                if (!(simRegion == null || simRegion.equals(""))) {
                    format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), simRegion.toLowerCase());
                }
            }
        } catch (Throwable th) {
        }
        if (format == null || format.equals("")) {
            format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        if (format == null) {
            format = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return format;
    }

    private static String getWifiMacAddress(Context context) {
        long timeMillis = System.currentTimeMillis();
        if (context == null) {
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wifiInfo == null) {
            long timeMillis2 = System.currentTimeMillis();
            if (timeMillis2 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String macAddress = wifiInfo.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        long timeMillis3 = System.currentTimeMillis();
        if (timeMillis3 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis3 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return macAddress;
    }

    // Takes the first line printed by a shell command as the MAC address.
    private static String getMacFromShell() {
        long timeMillis = System.currentTimeMillis();
        String str = null;
        try {
            LineNumberReader in = new LineNumberReader(new InputStreamReader(Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{})).getInputStream()));
            String temp = "";
            do {
                if (temp != null) {
                    temp = in.readLine();
                    if (temp != null) {
                        str = temp.trim();
                    }
                } else {
                    break;
                }
            } while (temp == null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    private static String getMacFromNetworkInterface() {
        long timeMillis = System.currentTimeMillis();
        NetworkInterface networkInterface = null;
        boolean found = false;
        StringBuilder res1 = new StringBuilder();
        try {
            Enumeration<NetworkInterface> networkfaces = NetworkInterface.getNetworkInterfaces();
            do {
                networkInterface = networkfaces.nextElement();
                if (networkInterface == null) {
                    break;
                } else if (networkInterface.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    found = true;
                    break;
                }
            } while (!found);
            if (networkInterface == null) {
                long timeMillis1 = System.currentTimeMillis();
                if (timeMillis1 - timeMillis > 1713751835520L) {
                    System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            byte[] addr = networkInterface.getHardwareAddress();
            if (addr == null) {
                long timeMillis2 = System.currentTimeMillis();
                if (timeMillis2 - timeMillis > 1713751835520L) {
                    System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            for (Byte valueOf : addr) {
                res1.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{valueOf}));
            }
            // Drops the trailing separator.
            if (!TextUtils.isEmpty(res1)) {
                res1.deleteCharAt(res1.length() - 1);
            }
            String sb = res1.toString();
            long timeMillis3 = System.currentTimeMillis();
            if (timeMillis3 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis3 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sb;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeMillis4 = System.currentTimeMillis();
        if (timeMillis4 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis4 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    public static String getMacAddress(Context context) {
        long timeMillis = System.currentTimeMillis();
        if (cachedMacAddress != null) {
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835520L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedMacAddress;
        }
        String address = null;
        // The way to read the MAC address depends on the Android version.
        if (Build.VERSION.SDK_INT < 23) {
            address = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < 24) {
            address = getMacFromShell();
        } else {
            address = getMacFromNetworkInterface();
        }
        if (address != null) {
            cachedMacAddress = address;
        }
        long timeMillis2 = System.currentTimeMillis();
        if (timeMillis2 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return address;
    }

    private static boolean isLocationEnabled(Context context) {
        long timeMillis = System.currentTimeMillis();
        LocationManager lm = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean networkProvider = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean gpsProvider = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isLocation = networkProvider || gpsProvider;
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isLocation;
    }

    private static boolean isTabletScreen(Context context) {
        long timeMillis = System.currentTimeMillis();
        int size = context.getResources().getConfiguration().screenLayout & 15;
        boolean tabletScreen = false;
        if (size >= 3) {
            tabletScreen = true;
        }
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835520L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tabletScreen;
    }

    public static boolean isSignatureCheckPassed() {
        long timeMillis = System.currentTimeMillis();
        boolean isSignatureMatch = isSignatureMatch(true);
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSignatureMatch;
    }

    public static boolean isSignatureMatch(boolean boolCheck) {
        long timeMillis = System.currentTimeMillis();
        String str = "";
        Application app = ModuleRegistry.get(DeviceInfo.class).getApplication();
        if (app != null) {
            str = DeviceInfoUtils.getDeviceIdentifier(app);
        }
        if (TextUtils.isEmpty(str)) {
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The flag is inverted when the identifier's last character has an even code.
        char c = str.charAt(str.length() - 1);
        if (c % 2 != 1) {
            boolCheck = !boolCheck;
        }
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + c + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timeMillis2 = System.currentTimeMillis();
        if (timeMillis2 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return boolCheck;
    }

    public static double[] getLocation(Context context) {
        long timeMillis = System.currentTimeMillis();
        if (cachedLocation != null) {
            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedLocation;
        } else if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            if (!isLocationEnabled(context)) {
                long timeMillis2 = System.currentTimeMillis();
                if (timeMillis2 - timeMillis > 1713751835521L) {
                    System.out.println(timeMillis2 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            LocationManager locManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<String> matchingProviders = locManager.getProviders(true);
            // Picks the most accurate last known location among enabled providers.
            Location bestLocation = null;
            for (String str : matchingProviders) {
                Location l = locManager.getLastKnownLocation(str);
                if (l != null && (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy())) {
                    bestLocation = l;
                }
            }
            if (bestLocation != null) {
                cachedLocation = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};
                long timeMillis3 = System.currentTimeMillis();
                if (timeMillis3 - timeMillis > 1713751835521L) {
                    System.out.println(timeMillis3 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return cachedLocation;
            }
            long timeMillis4 = System.currentTimeMillis();
            if (timeMillis4 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis4 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            long timeMillis5 = System.currentTimeMillis();
            if (timeMillis5 - timeMillis > 1713751835521L) {
                System.out.println(timeMillis5 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public static boolean isManufacturerMatchA() {
        long timeMillis = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        manufacturer = manufacturer == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : manufacturer.trim();
        boolean equalsIgnoreCase = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equalsIgnoreCase;
    }

    public static boolean isManufacturerMatchB() {
        long timeMillis = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        manufacturer = manufacturer == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : manufacturer.trim();
        boolean equalsIgnoreCase = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1713751835521L) {
            System.out.println(timeMillis1 - timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equalsIgnoreCase;
    }

    /** Bytes held in the app's cache directory (ReportClient's device report). */
    public static long getCacheSize(Context context) {
        return FileUtils2.getFileSize(context.getCacheDir());
    }

    /** The device's total memory in bytes (ReportClient's device report). */
    public static long getTotalMemory(Context context) {
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return 0;
        }
        android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /** Flags of a modified system: 1 test-keys build, 2 an su binary present (ReportClient's device report). */
    public static int getDeviceStatus() {
        int status = 0;
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            status |= 1;
        }
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new java.io.File(path).exists()) {
                status |= 2;
                break;
            }
        }
        return status;
    }
}
