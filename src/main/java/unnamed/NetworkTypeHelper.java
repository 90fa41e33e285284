/*
 * Returns a label for the device's current connection type: NetworkUtils reports the type, and
 * each switch case produces its own label through StringDecoder. Six cases return from inside the
 * switch, while ethernet and the default path store the label in s and break to the shared return
 * at the end. The start time taken on entry feeds the same elapsed check that is repeated in every
 * branch.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeHelper {
    /**
     * Nothing is cached, so two calls can return different labels if connectivity changes between
     * them.
     */
    public static String describeNetwork(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // The type is read once, so the chosen branch works from a single snapshot even if the
        // network changes during the call.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Only the ethernet and default branches assign this; Java's definite-assignment rule
        // holds because every other path returns before the final statement.
        String s;
        // each branch runs an elapsed-time check whose threshold is never reached in practice
        switch (networkType) {
            case NETWORK_WIFI: {
                String name = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835944L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return name;
            }
            case NETWORK_4G: {
                String name = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835944L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return name;
            }
            case NETWORK_3G: {
                String name = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835944L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return name;
            }
            case NETWORK_2G: {
                String name = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835944L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return name;
            }
            // This case, unlike its neighbours, breaks out of the switch instead of returning, so
            // its label reaches the caller through the return after the switch.
            case NETWORK_ETHERNET: {
                s = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835944L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                break;
            }
            case NETWORK_UNKNOWN: {
                String name = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835944L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return name;
            }
            case NETWORK_NO: {
                String name = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835944L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return name;
            }
            // Catches any NetworkType constant not named above, so a type added to the enum later
            // still yields a decoded label instead of leaving s unassigned.
            default: {
                s = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835944L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                break;
            }
        }
        // Reached only from the ethernet and default branches.
        return s;
    }
}
