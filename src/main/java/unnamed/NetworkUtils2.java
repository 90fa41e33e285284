/*
 * Provides two network checks. One walks the device's network interfaces looking for a name equal
 * to either of two decoded strings. The other reports whether Android's active network is
 * available. Both return false instead of throwing when the context, service or network is missing
 * or the lookup fails.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils2 {
    // 是否存在名称与两个给定名称之一相同的网卡
    public static boolean hasMatchingInterface() {
        long longString = System.currentTimeMillis();
        // Collections.list copies the interface enumeration into a list before the loop, and the
        // loop returns on the first match. Any Throwable, including one raised by
        // getNetworkInterfaces, is caught and printed, so a failure reads as false.
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface
                    .getNetworkInterfaces())) {
                if (networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    long longString1 = System.currentTimeMillis() - longString;
                    if (longString1 > 1713751835523L)
                        System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        long longString1 = System.currentTimeMillis() - longString;
        if (longString1 > 1713751835523L)
            System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        long longString = System.currentTimeMillis();
        if (context == null) {
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835523L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // The service name is decoded at runtime and the result is cast to ConnectivityManager; a
        // null manager gives false.
        ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (connectivityManager == null) {
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835523L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else {
            // getActiveNetworkInfo returns null when no network is active, which gives false;
            // otherwise NetworkInfo.isAvailable decides the result.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                long longString1 = System.currentTimeMillis() - longString;
                if (longString1 > 1713751835523L)
                    System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            boolean bRet = networkInfo.isAvailable();
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835523L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return bRet;
        }
    }
}
