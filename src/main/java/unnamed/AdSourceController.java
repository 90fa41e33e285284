/*
 * Ad controller for one card that never loads or shows ads itself: isSupported and requestLoad
 * both return false and showAd does nothing. Its active work is accepting valid loaders and
 * storing a selected loader before handing it to the superclass. The constructor assembles
 * logPrefix from the network state, placement key, card subtitle and load mode, and addLoader and
 * onLoaderSelected use that prefix in their log lines.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSourceController extends AbstractAdController {

    public AdSourceController(Card card) {
        super(card);
        // networkName starts from a default value and is replaced only on the VPN branch below.
        String networkName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String networkType = "";
        // The checks run in order and the first match wins, so a connection that reports both
        // Wi-Fi and VPN is labelled Wi-Fi; if none matches, networkType stays empty in the prefix.
        if (NetworkStateChecker.isWifi()) {
            networkType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (NetworkStateChecker.isCellular()) {
            networkType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (NetworkStateChecker.isEthernet()) {
            networkType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (NetworkStateChecker.isVpn()) {
            networkType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // Only the VPN branch also swaps networkName, which becomes the first part of the log
            // prefix built next.
            networkName = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        //广告主要日志头
        logPrefix = networkName + StringDecoder.decode(new byte[]{},
                new byte[]{}) + placementKey + StringDecoder.decode(new byte[]{},
                new byte[]{}) + card.getSubtitle() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + loadMode + StringDecoder.decode(new byte[]{},
                new byte[]{}) + networkType + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Always reports the controller as unsupported; the measured time span has no effect on the
     * result.
     */
    @Override
    public boolean isSupported() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if ((end - start) > 1713751835762L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Invalid loaders are logged with the prefix and dropped here, so only valid ones reach
        // super.addLoader.
        if (!adLoader.isValid()) {
            AppLogger.info(logTag, logPrefix + adLoader + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long end = System.currentTimeMillis();
            if ((end - start) > 1713751835762L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        super.addLoader(adLoader);
        long end = System.currentTimeMillis();
        if ((end - start) > 1713751835762L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Always returns false without using the loader, so callers that rely on this controller to
     * start a load get no request.
     */
    @Override
    public boolean requestLoad(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if ((end - start) > 1713751835762L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    @Override
    public void onLoaderSelected(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}), enabled);
        // With no observers the loader is only stored under the current requestId. Otherwise a
        // note is appended to debugLog, recordAndRemove(adLoader, false) runs before the loader is
        // stored again under requestId, and moveToFront is then applied to it.
        if (observers == null) {
            putLoader(requestId, adLoader);
        } else {
            debugLog.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            recordAndRemove(adLoader, false);
            putLoader(requestId, adLoader);
            moveToFront(adLoader);
        }
        // The superclass handling runs only after either branch has stored the loader.
        super.onLoaderSelected(adLoader);

        long end = System.currentTimeMillis();
        if ((end - start) > 1713751835762L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Nothing is shown for any activity or subtitle; the body only measures its own time.
     */
    @Override
    public void showAd(Activity activity, int subtitle) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if ((end - start) > 1713751835762L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }
}
