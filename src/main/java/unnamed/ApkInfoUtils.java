/*
 * Reads the channel and meta-data from the installed APK file itself, which it locates through
 * ApplicationInfo.sourceDir. Each public call resolves the path again and reparses the file
 * through ApkInfoParser, with no caching. Every method returns null, or the given default, when
 * the path is null or empty.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkInfoUtils {

    private ApkInfoUtils() {
    }

    /**
     * 从ApkInfo中获取渠道，取不到时返回null
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        // Passes null as the default, so a null result means either that the APK could not be
        // parsed or that it has no channel.
        return getChannelOrDefault(context, null);
    }

    /**
     * 获取ApkPath
     */
    @Nullable
    private static String getApkPath(@NonNull Context context) {
        // Any Throwable while reading the application info is swallowed and yields null, which
        // callers treat like an absent path.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            return applicationInfo.sourceDir;
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 获取某个key对应的metadata
     */
    @Nullable
    public static String getMetaData(@NonNull Context context, @NonNull String key) {
        Map<String, String> map = getMetaDataMap(context);
        if (map == null) {
            return null;
        }
        // Null both when the map cannot be parsed and when the key is absent from it.
        return map.get(key);
    }

    /**
     * 获取ApkInfo
     */
    @Nullable
    public static ApkInfo parseApkInfo(@NonNull Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ApkInfoParser.parse(new File(apkPath));
    }

    /**
     * 获取MetaDataMap
     *
     * @param context context
     * @return Map<key, value>
     */
    @Nullable
    public static Map<String, String> getMetaDataMap(@NonNull Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ApkInfoParser.parseMetaData(new File(apkPath));
    }

    /**
     * 从ApkInfo中获取渠道，取不到ApkInfo时返回默认值
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defValue) {
        // The default applies only when the APK cannot be parsed; a parsed ApkInfo whose channel
        // is null still returns null.
        ApkInfo apkInfo = parseApkInfo(context);
        if (apkInfo == null) {
            return defValue;
        }
        return apkInfo.getChannel();
    }

}
