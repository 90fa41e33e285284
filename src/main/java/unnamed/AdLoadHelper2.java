/*
 * Shows an ad from a primary loader when it is ready and passes a second loader along to its show
 * call. Both methods return early on a null primary loader, log each step under a constant tag,
 * and never retry when the loader is not ready. Each measures its own wall-clock duration and
 * prints it only above a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadHelper2 {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String extraTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The loader handed to showAdWithBackup is preferredBackup when non-null, otherwise
     * backupLoader; if both are null, null is passed through unchanged.
     */
    public static void showWithFallback(AdLoader adLoader, AdLoader backupLoader, AdLoader preferredBackup) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adLoader == null) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Elapsed time is measured from method entry and printed only when it exceeds the
            // fixed constant, so normal calls print nothing.
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835769L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A given preferred backup replaces the default one
        if (preferredBackup != null) {
            backupLoader = preferredBackup;
        }
        if (adLoader.isReady()) {
            adLoader.showAdWithBackup(backupLoader);
            // Logs the unit id from getSourceInfo(), the code id and the eCPM after the show call.
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceInfo().getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader.getCodeId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Not ready: the same fields are logged but nothing is shown, and the caller gets no
            // signal of this.
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceInfo().getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader.getCodeId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1713751835769L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Example: showAd(a, null) calls a.showAd(a), because a missing second loader is replaced by
     * the primary one.
     */
    public static void showAd(AdLoader adLoader, AdLoader secondLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adLoader == null) {
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835769L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (secondLoader == null) {
            secondLoader = adLoader;
        }
        if (adLoader.isReady()) {
            adLoader.showAd(secondLoader);
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1713751835769L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
