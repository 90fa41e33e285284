/*
 * Static helpers that read device and app facts: package version, connectivity and network kind,
 * screen size and size class, SIM operator and country, locale, MAC and local IP address, phone
 * number and a secure setting. Most look up a system service by a name from StringDecoder and
 * catch failures, returning a default such as 0, "" or null. getDeviceId2, getScreenSize,
 * getPhoneNumber and getAndroidId pass exceptions from their calls on to the caller. Two kinds of
 * static state persist: the channel, which setChannel writes only while it is empty, and the
 * tablet answer that isTablet caches.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfoUtils2 {

    /**
     * Written by setChannel and read by getChannel; null until the first non-empty value is set.
     */
    private static String channel;
    /**
     * True from API level 19 on; assigned in the static initializer at the end of the class.
     */
    public static final boolean isAtLeastKitKat;
    /**
     * The cached isTablet answer; it means something only once screenLargeChecked is true.
     */
    private static boolean screenLargeCached;
    /**
     * Set by the first isTablet call, after which the configuration is no longer read.
     */
    private static boolean screenLargeChecked;

    public static String getChannel(Context context) {
        // A null or empty channel comes back as "", so callers never get null.
        return TextUtils.isEmpty(channel)
                ?""
                :channel;
    }

    private static boolean isLargeScreen(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // screenLayout & 15 keeps only the size class; values below 3, meaning undefined, small
        // and normal, count as not large.
        int screenSize = configuration.screenLayout & 15;
        // 4=XLARGE  3=LARGE
        if (screenSize < 3) {
            return false;
        }
        return true;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;
        // On any exception versionCode stays 0 and the stack trace is printed, not rethrown.
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static boolean isNetworkConnected(Context context) {
        // True only when there is a context, the service lookup yields a manager and the active
        // network reports isConnected; every other case gives false.
        boolean z = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                         new byte[]{}));
                if (cm != null) {
                    NetworkInfo netInfo = cm.getActiveNetworkInfo();
                    if (netInfo != null && netInfo.isConnected()) {
                        z = true;
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return z;
    }

    public static String getVersionName(Context context) {
        // Starts as "", so a failed lookup returns the empty string; a successful one returns
        // versionName as the package declares it.
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception exception) {
            exception.printStackTrace();
            return versionName;
        }
        return versionName;
    }

    public static boolean isTablet(Context context) {
        boolean largeScreen;
        // After the first call the cached answer is returned, so the screen class is read once per
        // process.
        if (screenLargeChecked) {
            return screenLargeCached;
        }
        screenLargeChecked = true;
        if (isLargeScreen(context)) {
            largeScreen = true;
        } else {
            largeScreen = false;
        }
        screenLargeCached = largeScreen;
        return largeScreen;
    }

    // 设备的IMEI号
    public static String getDeviceId2(Context c) {
        // The service is cast to TelephonyManager and getDeviceId is returned as it comes, null
        // included; a failed lookup or a refused permission reaches the caller as an exception.
        TelephonyManager tM = (TelephonyManager)c.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String getDeviceId = tM.getDeviceId();
       return getDeviceId;
    }

    public static int getScreenWidth(Context context) {
        // Width from the resource display metrics, which can differ from the default-display width
        // that getScreenSize reads.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getNetworkType(Context context) {
        String wifi = "";
        try {
            ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            // No active network gives "" at once.
            if(networkInfo == null) {
                return "";
            }

            // Type 1 is ConnectivityManager.TYPE_WIFI and 0 is TYPE_MOBILE; mobile networks are
            // split further by subtype.
            if(networkInfo.getType() == 1) {
                wifi = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if(networkInfo.getType() == 0) {
                // Subtypes are TelephonyManager.NETWORK_TYPE_* codes, put into the three groups
                // marked beside them; any subtype not listed, newer ones included, takes the
                // default label.
                switch(networkInfo.getSubtype()) {
                    case 1: // GPRS
                    case 2: // EDGE
                    case 4: // CDMA
                    case 7: // 1xRTT
                    case 11: { // IDEN
                         wifi = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    }
                    case 3: // UMTS
                    case 5: // EVDO_0
                    case 6: // EVDO_A
                    case 8: // HSDPA
                    case 9: // HSUPA
                    case 10: // HSPA
                    case 12: // EVDO_B
                    case 14: // eHRPD
                    case 15: { // HSPAP
                         wifi = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    }
                    case 13: { // LTE
                         wifi = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    }
                    default:
                         wifi = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                 // Every type other than wifi and mobile shares one label.
                 wifi = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch(Exception e) {
            // After an exception the method returns what wifi held, which is "" unless a label was
            // already set.
            e.printStackTrace();
        }
        return wifi;
    }

    public static String getSimOperator4(Context context) {
        // The default from StringDecoder is kept for a null context or for any Throwable during
        // the lookup.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        if(context != null) {
            try{
                TelephonyManager mtm = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getSimOperator gives the operator code of the SIM (MCC followed by MNC), and it
                // is returned as is.
                String simOperatorId = mtm.getSimOperator();
                result = simOperatorId;
            } catch(Throwable e) {}
        }

        return result;
    }


    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Metrics of the default display; width and height are then joined by a separator from
        // StringDecoder.
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
    }

    public static String getMacAddress() {
        String result = null;
        try {
            // The interface is chosen by the first address that getLocalIpAddress accepts; a null
            // address makes getByInetAddress throw, which ends in a null result.
            InetAddress netAddress = getLocalIpAddress();
            byte[] mac = NetworkInterface.getByInetAddress(netAddress).getHardwareAddress();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    stringBuffer.append(':');
                }
                // & 255 turns the signed byte into 0..255, so -1 gives "ff" rather than
                // "ffffffff"; a single digit gets a leading 0, so 0x0a and 0xff become "0A:FF"
                // once joined and upper-cased.
                String hex = Integer.toHexString(mac[i] & 255);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                stringBuffer.append(hex);
            }
            result = stringBuffer.toString().toUpperCase();
        } catch (Exception e) {
        }
        return result;
    }

    public static String getLocale(Context context) {
        String result = (String)null;
        Locale defaultLocal = Locale.getDefault();

        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{},
                     new byte[]{}));
            if(telephonyManager != null) {
                String simIsoCountry = telephonyManager.getSimCountryIso();
                // result first holds the raw ISO code, so an empty or null code still reaches the
                // fallback below.
                result = simIsoCountry;
                if(simIsoCountry != null && !simIsoCountry.equals("")) {
                    // Combines the default language with the SIM country, both lower-cased, using
                    // a pattern from StringDecoder.
                    result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new Object[]{defaultLocal.getLanguage().toLowerCase(), simIsoCountry.toLowerCase()});
                }
            }
        } catch(Throwable t) {}

        if(result == null || result.equals("")) {
            // Fallback when the SIM gives no country or the lookup threw: the default locale's
            // language and country in the same pattern.
            result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Object[]{defaultLocal.getLanguage().toLowerCase(), defaultLocal.getCountry().toLowerCase()});
        }

        if(result == null) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return result;
    }

    public static boolean isWifiConnected(Context context) {
        boolean z = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo netInfo = cm.getActiveNetworkInfo();
                    // Only an active, connected network of type 1 (wifi) gives true.
                    if (netInfo == null || !netInfo.isConnected() || netInfo.getType() != 1) {
                    } else {
                        z = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return z;
    }


    /**
     * Walks the interfaces in enumeration order and returns the first address that is not loopback
     * and whose host string lacks a marker from StringDecoder; null when no address qualifies or
     * listing fails.
     */
    public static InetAddress getLocalIpAddress() {
        InetAddress ipAddress = null;

        try {
            Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();

            NetworkInterface networkInterface;
            do {
                if(!networkInterfaces.hasMoreElements()) {
                    return null;
                }

                networkInterface = (NetworkInterface)networkInterfaces.nextElement();
                Enumeration e = networkInterface.getInetAddresses();

                while(e.hasMoreElements()) {
                    // Each rejected address resets ipAddress to null, so the do-while moves to the
                    // next interface only if this one had no match; the break leaves ipAddress set
                    // and ends both loops.
                    ipAddress = (InetAddress)e.nextElement();
                    if(!ipAddress.isLoopbackAddress() && ipAddress.getHostAddress().indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
                        break;
                    }

                    ipAddress = null;
                }
            } while(ipAddress == null);
        } catch (SocketException socketException) {
            socketException.printStackTrace();
            return null;
        }
        return ipAddress;
    }

    public static void setChannel(String channelValue) {
        // The first non-empty value wins: later calls are ignored while channel holds text, while
        // a null or empty value leaves it open for the next call.
        if(TextUtils.isEmpty(channel)) {
            channel = channelValue;
        }
    }

    public static String getSimCountry(Context context) {
        String result = null;

        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(telephonyManager != null) {
                // The SIM country is returned as the service gives it.
                String zone = telephonyManager.getSimCountryIso();
                result = zone;
            }
        } catch(Throwable t) {}

        // When the SIM gives null, "" or an error, the default locale's country is used, in lower
        // case.
        if(result == null || result.equals("")) {
            Locale defaultLocale = Locale.getDefault();
            result = defaultLocale.getCountry().toLowerCase();
        }

        return result;
    }

    public static String getPhoneNumber(Context context) {
        if(context != null) {

            TelephonyManager tMgr = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getLine1Number is returned as is, possibly null or empty; only a null context gives
            // "".
            String line1Number = tMgr.getLine1Number();
            return line1Number;
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        String result = null;
        if(context != null) {
            ContentResolver cr = context.getContentResolver();
            // Reads one Settings.Secure value under a key from StringDecoder; a null context gives
            // null.
            result = Settings.Secure.getString(cr, StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }

    static {
        // SDK_INT 19 is Build.VERSION_CODES.KITKAT.
        isAtLeastKitKat = Build.VERSION.SDK_INT >= 19;
    }


}
