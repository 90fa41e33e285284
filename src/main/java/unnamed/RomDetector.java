/*
 * Answers questions about the device's system build and the app's own overlay permission. Static
 * initialisation reads a ROM name and a ROM version once: below Android O it first loads a
 * properties file from the system root directory, then asks a reflectively found static method for
 * any key the file lacked. Both values are lowercased and shared by the name, version and board
 * checks. The version checks combine a parsed version number with `isBoardOrPropertyMatch`, while
 * `canDrawOverlays` queries `AppOpsManager` by reflection or, on older releases, the application
 * flags.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("PrivateApi")
public class RomDetector {
    
    private static final String romKeyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String romKeyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String romKeyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String versionMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String modelMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String modelKeyword = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String brandKeyword = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String[] boardList = {};
    /**
     * Together these memoise `isLargeScreen`: the first caller's context decides the answer for
     * the rest of the process, and later contexts are ignored.
     */
    private static boolean cacheInitialized = false;
    private static boolean cachedResult = false;
    /**
     * Lowercased once at class load, so the brand checks below compare against lowercase
     * constants.
     */
    private static final String brandLower = Build.BRAND.toLowerCase();
    
    /**
     * Both stay null if a key is absent from both sources or if the reflective setup fails; every
     * reader below is written to tolerate null.
     */
    private static String romNameProperty;
    private static String romVersionProperty;
    
    static {
        
        Properties properties = new Properties();
        
        // From Android O on, the file is not read, so `properties` stays empty and every lookup
        // falls through to reflection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(new File(
                    Environment.getRootDirectory(), 
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                ));
                properties.load(inputStream);
            } catch (Exception e) {
                // A failed read is only reported; whatever was loaded before the failure is kept
                // and the reflective lookups still run.
                ErrorReporter.report(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    e, 
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } finally {
                // `inputStream` is still null if opening the file threw, so the close helper must
                // accept null.
                CommonUtils.closeQuietly(inputStream);
            }
        }
        
        try {
            Class<?> systemProperties = Class.forName(StringDecoder.decode(new byte[]{80, 91, 86, 66, 89, 95, 81, 24, 86, 75, 31, 102, 75, 67, 66, 83, 88, 102, 75, 87, 65, 80, 64, 68, 95, 83, 70}, new byte[]{}));
            // A static getter that takes one String key; it is invoked with a null receiver in
            // `readRomProperty`.
            Method getMethod = systemProperties.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            
            // If loading the class or finding the method throws, neither assignment runs and both
            // fields remain null.
            romNameProperty = readRomProperty(properties, getMethod, StringDecoder.decode(new byte[]{67, 90, 28, 93, 95, 67, 92, 24, 76, 81, 31, 67, 87, 66, 69, 95, 90, 88, 23, 86, 80, 88, 87}, new byte[]{}));
            romVersionProperty = readRomProperty(properties, getMethod, StringDecoder.decode(new byte[]{67, 90, 28, 82, 67, 95, 89, 82, 23, 92, 88, 70, 66, 92, 87, 79, 27, 95, 93}, new byte[]{}));
        } catch (Exception e) {
            ErrorReporter.report(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                e,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }
    
    @Nullable
    private static String readRomProperty(Properties properties, Method getMethod, String key) {
        // A value from the properties file takes precedence; reflection is consulted only when the
        // key is missing there.
        String value = properties.getProperty(key);
        
        if (value == null) {
            try {
                value = (String) getMethod.invoke(null, key);
            } catch (Exception e) {
                // Silently ignore, value remains null
            }
        }
        
        // Lowercasing here means each comparison against these fields is effectively
        // case-insensitive; a null value is returned unchanged.
        return value != null ? value.toLowerCase() : value;
    }
    
    public static boolean isRomNameMatchesFirst() {
        // Calling `equals` on the constant means a null `romNameProperty` simply yields false
        // instead of throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romNameProperty);
    }

    public static boolean isRomNameMatchesSecond() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romNameProperty);
    }

    public static boolean isRomNameMatchesThird() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romNameProperty);
    }
    
    public static boolean isRomNameMatchesFourth() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romNameProperty);
    }
    
    public static boolean isRomNameMatchesFifth() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romNameProperty);
    }
    
    public static boolean isManufacturerMatch() {
        // Unlike the brand checks, this requires the whole lowercased manufacturer to equal the
        // constant rather than merely contain it.
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public static boolean isBrandMatch() {
        return brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
            brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public static boolean isBrandVariantMatch() {
        return brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
            brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public static boolean isBrandContains() {
        return brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public static boolean isModelMatch() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(modelMarker);
    }
    
    public static boolean isModelContainsKeyword() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(modelKeyword);
    }
    
    public static boolean hasVersionMarker() {
        // `TextUtils.isEmpty` covers null as well as an empty string, so `contains` is only
        // reached with a real value.
        return !TextUtils.isEmpty(romVersionProperty) && romVersionProperty.contains(versionMarker);
    }
    
    
    
    public static boolean hasRomName() {
        return !TextUtils.isEmpty(romNameProperty);
    }
    
    public static boolean hasBrandKeyword() {
        return brandLower.contains(brandKeyword);
    }
    
    public static boolean isVersionAtLeastFive() {
        // Starts as true, so a version string that the pattern does not match, or that does not
        // split into exactly three parts, is treated as passing.
        boolean result = true;
        
        // With no version at all, the outcome rests only on the board or version-marker check.
        if (romVersionProperty == null || romVersionProperty.equals("")) {
            return result && isBoardOrPropertyMatch();
        }
        
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(romVersionProperty);
        
        if (matcher.find()) {
            String versionString = matcher.group();
            if (versionString != null && !versionString.equals("")) {
                String[] versionParts = versionString.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                // Only three-part versions are compared; one with two or four parts keeps `result`
                // true.
                if (versionParts.length == 3) {
                    int majorVersion = Integer.parseInt(versionParts[0]);
                    
                    // Compares parts lexicographically against 5, 2, 4: parts [5, 2, 4] give true,
                    // [5, 1, 9] give false because the minor part is below 2, [6, 0, 0] give true,
                    // and [4, 9, 9] give false.
                    result = majorVersion >= 5 && 
                            (majorVersion != 5 || 
                            (Integer.parseInt(versionParts[1]) >= 2 && 
                            (Integer.parseInt(versionParts[1]) != 2 || 
                            Integer.parseInt(versionParts[2]) >= 4)));
                }
            }
        }
        
        return result && isBoardOrPropertyMatch();
    }
    
    public static boolean isVersionBelowEight() {
        boolean result = true;
        
        if (romVersionProperty == null || romVersionProperty.equals("")) {
            // Unlike `isVersionAtLeastFive`, a missing version here fails outright.
            return false;
        }
        
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(romVersionProperty);
        
        if (matcher.find()) {
            String versionString = matcher.group();
            if (versionString != null && !versionString.equals("")) {
                String[] versionParts = versionString.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                // Only the first part matters: parts [7, 9, 9] pass, while [8, 0, 0] fail; any
                // miss of the pattern also yields false.
                if (versionParts.length >= 1 && Integer.parseInt(versionParts[0]) < 8) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        
        return result && isBoardOrPropertyMatch();
    }
    
    private static boolean isLargeScreen(Context context) {
        // Masks out the size bits of `screenLayout`; the large and x-large size values both
        // satisfy the comparison.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    
    public static boolean isLargeScreenCached(Context context) {
        if (cacheInitialized) {
            return cachedResult;
        }
        
        cachedResult = isLargeScreen(context);
        cacheInitialized = true;
        return cachedResult;
    }
    
    public static boolean isBoardOrPropertyMatch() {
        // Either an exact board name from the list or a marker inside the ROM version is enough.
        return isBoardInList(boardList) || hasVersionMarker();
    }
    
    private static boolean isBoardInList(String[] boardList) {
        if (Build.BOARD == null) {
            return false;
        }
        
        for (String board : boardList) {
            // Exact, case-sensitive comparison against the raw board name.
            if (Build.BOARD.equals(board)) {
                return true;
            }
        }
        return false;
    }
    
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkAppOp(Context context, int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The service name is resolved at run time, and the result is cast to `AppOpsManager`.
            AppOpsManager manager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            try {
                Class<?> cls = manager.getClass();
                // Looks up a method taking an op code, a uid and a package name on the manager's
                // runtime class.
                Method method = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class, 
                    String.class);
                // `Binder.getCallingUid` returns this process's own uid when not handling an
                // incoming binder call, so the check is made for this app's package.
                int result = (int) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
                // Only `MODE_ALLOWED` counts; ignored, errored or default modes all return false.
                return result == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
    
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Op code 24 is passed straight through; any reflective failure inside `checkAppOp`
            // also comes back as false.
            return checkAppOp(context, 24);
        }
        
        try {
            // Older releases: the permission is reflected in bit 27 of the application flags
            return (context.getApplicationInfo().flags & 0x8000000) == 0x8000000;
        } catch (Exception e) {
            // Any failure reading the application info is treated as no permission.
            e.printStackTrace();
            return false;
        }
    }
}
