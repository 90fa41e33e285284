/*
 * Finds the app's channel number and caches it in the static channel field. getChannel first
 * returns the cached value, then asks ApkInfoUtils. Only after that does it scan the installed
 * APK's zip entries, once, for a name starting with a decoded prefix, keeping that name in
 * apkChannelEntry. The second piece of the entry name after splitting is kept only if it parses as
 * an int; otherwise the channel becomes empty.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader2 {
    private static String apkChannelEntry;
    private static final String channelPrefix =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 从apk文件中读取渠道信息
     */
    private static synchronized void readChannelFromApk(Context context) {
        // Every entry is scanned, so when several names share the prefix, the last one in zip
        // order is kept. Because the method is synchronized, two callers cannot scan at the same
        // time.
        long longString = System.currentTimeMillis();
        // 从apk包中获取
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(key)) {
                    apkChannelEntry = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // 防止重复读取
            if (apkChannelEntry == null) {
                apkChannelEntry = "";
            }
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835851L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取渠道号，
     */
    public static String channel;

    public static String getChannel(Context context) {
        long longString = System.currentTimeMillis();
        // 已经获取过了,直接返回一次结果
        if (!TextUtils.isEmpty(channel)) {
            String result = channel;
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835851L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        channel = ApkInfoUtils.getChannel(context);
        if (!TextUtils.isEmpty(channel)) {
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835851L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return channel;
        }
        // 没有获取到，再从apk读取
        if (apkChannelEntry == null)
            readChannelFromApk(context);

        // With no matching entry, apkChannelEntry is empty, split yields a single element, and
        // channel stays empty. Split into pieces [p, "42"], the name gives "42", which passes the
        // parse check, while a piece such as "abc" fails it.
        String[] arr = apkChannelEntry.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        channel = "";
        if (arr.length >= 2) {
            channel = arr[1];
        }
        try {
            // Only whether the parse succeeds matters; its value is discarded. An empty result is
            // cached, but isEmpty treats it as unset, so later calls ask ApkInfoUtils again. The
            // zip scan is not repeated because apkChannelEntry is now non-null.
            Integer.parseInt(channel);
        } catch (Exception e) {
            channel = "";
        }
        long longString1 = System.currentTimeMillis() - longString;
        if (longString1 > 1713751835851L)
            System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return channel;
    }
}
