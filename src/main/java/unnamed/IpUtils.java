/*
 * Finds the device's current IPv4 address as text, starting from the active network that the
 * application's ConnectivityManager reports. getLocalIp picks a path by network type. Mobile goes
 * to getMobileIp, which scans the network interfaces, and Wi-Fi reads an integer address from
 * WifiManager and formats it with ipToString. Any other type, or no connected network, gives null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 获取 本机 IP 工具类
 */
public class IpUtils {

    public static String ipToString(int ip) {
        // The lowest byte is read first, so for example 0x0100A8C0 gives the octets 192, 168, 0
        // and 1, joined by the decoded separators.
        return (ip & 0xFF) + StringDecoder.decode(new byte[]{},
                new byte[]{}) + ((ip >> 8) & 0xFF) + StringDecoder.decode(new byte[]{},
                new byte[]{}) +
                ((ip >> 16) & 0xFF) + StringDecoder.decode(new byte[]{},
                new byte[]{}) + (ip >> 24 & 0xFF);
    }

    /**
     * 获取 手机 当前IP地址
     *
     * @return 手机 当前IP地址
     */
    public static String getMobileIp() {
        ConnectivityManager cm = (ConnectivityManager) AppHelper.getApplication()
                .getSystemService(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        // The mobile condition is checked again here, so a direct call while on Wi-Fi or offline
        // returns null.
        if (activeNetInfo != null && activeNetInfo.isConnected() && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                while (en.hasMoreElements()) {
                    NetworkInterface networkInterface = en.nextElement();
                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress mInetAddress = inetAddresses.nextElement();
                        // Returns the first non-loopback IPv4 address in enumeration order and
                        // skips IPv6 addresses, so the interface that wins depends on that order.
                        if (!mInetAddress.isLoopbackAddress() && mInetAddress instanceof Inet4Address) {
                            return mInetAddress.getHostAddress();
                        }
                    }

                }
            } catch (SocketException e) {
                // After a socket failure the method falls through to the null return.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取 本机 当前IP地址,未连接网络时返回 null
     *
     * @return 当前IP地址
     */
    public static String getLocalIp() {
        ConnectivityManager cm = (ConnectivityManager) AppHelper.getApplication()
                .getSystemService(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return getMobileIp();
            }
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager manager = (WifiManager) AppHelper.getApplication()
                        .getSystemService(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                WifiInfo wifiInfo = manager.getConnectionInfo();
                int i = wifiInfo.getIpAddress();
                // An address of 0 still gives four zero octets rather than null.
                return ipToString(i);
            }
        }
        return null;
    }
}
