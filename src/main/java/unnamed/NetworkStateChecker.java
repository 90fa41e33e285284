/*
 * Answers questions about the active network by reading its NetworkCapabilities through one
 * helper, hasTransport. Every public check is a one-line call to it or to another check, and the
 * price getters read AdConfigManager.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * 当前网络类型（用于日志前缀）：wifi、蜂窝、以太网、VPN。
 */
public class NetworkStateChecker {

    /**
     * A negative transport means any: the result is true whenever there is an active network with
     * capabilities. A missing context, manager, network or capabilities gives false.
     */
    private static boolean hasTransport(int transport) {
        Context context = AppCore.getApplicationContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork needs API level 23 or later.
        Network network = cm != null ? cm.getActiveNetwork() : null;
        NetworkCapabilities caps = network != null ? cm.getNetworkCapabilities(network) : null;
        return caps != null && (transport < 0 || caps.hasTransport(transport));
    }

    public static boolean isNetworkAvailable() {
        return hasTransport(-1);
    }

    /**
     * The checks are independent, so a network reporting both wifi and VPN transports makes isWifi
     * and isVpn both true.
     */
    public static boolean isWifi() {
        return hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isCellular() {
        return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static boolean isEthernet() {
        return hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    public static boolean isVpn() {
        return hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    // the same four states under the names AdFallbackLoader uses
    public static boolean isStandardMode() {
        return isWifi();
    }

    public static boolean isMaxPriceMode() {
        return isCellular();
    }

    public static boolean isFallbackMode() {
        return isEthernet();
    }

    public static boolean isMinPriceMode() {
        return isVpn();
    }

    // the price bounds AdFallbackLoader checks bids against in those modes: AdConfigManager's ceiling and floor prices
    public static Double getMaxPrice() {
        // Returns the ceiling price converted to double and boxed.
        return AdConfigManager.getInstance().getCeilPrice().doubleValue();
    }

    public static Double getMinPrice() {
        return AdConfigManager.getInstance().getFloorPrice().doubleValue();
    }
}
