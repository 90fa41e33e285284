/*
 * Decides which ad loaders a placement's controller keeps, using a price rule chosen by the mode
 * NetworkStateChecker reports. When putLoader or notifyRequest is given a loader that is loaded or
 * cached and whose price passes isPriceAcceptable, it logs a warning and stops without calling the
 * superclass; any other loader is passed on to the superclass. In max-price mode a price passes
 * when it is at or below the configured price; in min-price mode it passes when it is below the
 * configured price. swapLoaders applies the same price test to decide whether to remove a loader
 * or put it back at the front. The controller never reports itself as supported, and its load and
 * show calls do nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdFallbackLoader extends AdLoadController4 {

    /**
     * Builds logPrefix once, so every later log line from this instance carries the same prefix.
     * The prefix joins a header, placementKey, the card subtitle, loadMode and a part chosen by
     * the current network mode.
     */
    public AdFallbackLoader(Card card) {
        super(card);
        String header = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String children;

        // Checks the modes in order and takes the first that matches, so the order decides the
        // result if more than one check is true. Min-price mode also replaces the header, and if
        // no mode matches the mode part is empty.
        if (NetworkStateChecker.isStandardMode()) {
            children = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (NetworkStateChecker.isMaxPriceMode()) {
            children = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (NetworkStateChecker.isFallbackMode()) {
            children = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (NetworkStateChecker.isMinPriceMode()) {
            children = StringCipher.decrypt(new byte[]{}, new byte[]{});
            header = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else {
            children = "";
        }

        logPrefix = header + StringCipher.decrypt(new byte[]{}, new byte[]{}) + placementKey + StringCipher.decrypt(new byte[]{}, new byte[]{}) + card.getSubtitle() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loadMode + StringCipher.decrypt(new byte[]{}, new byte[]{}) + children + StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835758L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void putLoader(String requestId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));

        // isLoaderReady2 runs first, so isPriceAcceptable is only reached with a non-null loader,
        // which it needs because it calls getPrice without a null check.
        if (isLoaderReady2(adLoader) && isPriceAcceptable(adLoader)) {
            // A ready loader whose price passes the test is logged and dropped here, so the
            // superclass never stores it.
            AppLogger.warn(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPrice() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835758L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Loaders that are not ready, or whose price fails the test, go to the superclass
        // unchanged.
        super.putLoader(requestId, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835758L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyRequest(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));

        // Applies the same gate as putLoader, so a ready loader with a passing price never reaches
        // the superclass notification either.
        if (isLoaderReady2(adLoader) && isPriceAcceptable(adLoader)) {
            AppLogger.warn(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPrice() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835758L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.notifyRequest(adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835758L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when fallbackLoader is null.
     */
    @Override
    public void swapLoaders(AdLoader fallbackLoader, AdLoader newFallbackLoader) {
        long startTime = System.currentTimeMillis();
        if (fallbackLoader != null) {
            double price = fallbackLoader.getPrice();
            AppLogger.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // A passing price means the loader is removed. The mode branches below only change
            // what is logged and appended to debugLog.
            if (isPriceAcceptable(fallbackLoader)) {
                if (NetworkStateChecker.isMaxPriceMode()) {
                    debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    AppLogger.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (NetworkStateChecker.isMinPriceMode()) {
                    debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    AppLogger.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + fallbackLoader.adId + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                removeLoaderWithLog(fallbackLoader);
            } else {
                // A failing price means the loader is removed and then added again.
                debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                removeLoaderWithLog(fallbackLoader);
                // This calls this class's own putLoader, which runs the gate again. If the mode
                // and price have not changed since the check above, the loader still fails the
                // price test and is passed to the superclass.
                putLoader(requestId, fallbackLoader);
                // Moves the loader that was just added back to the front.
                moveToFront(fallbackLoader);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835758L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns false and starts no load.
     */
    @Override
    public boolean requestLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835758L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Shows nothing.
     */
    @Override
    public void showAd(Activity activity, int priority) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835758L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false for null. A non-null loader counts as ready when it is either loaded or
     * cached.
     */
    private boolean isLoaderReady2(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean result = adLoader != null && (adLoader.isLoaded() || adLoader.isCached());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835758L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Needs a non-null loader. Returns false in any mode other than max-price or min-price.
     */
    private boolean isPriceAcceptable(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean result;
        double price = adLoader.getPrice();
        AppLogger.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price);

        if (NetworkStateChecker.isMaxPriceMode()) {
            double floorPrice;
            // A missing max price is treated as 0.0. With that value a price of 0.0 passes and a
            // price of 1.5 fails.
            if (NetworkStateChecker.getMaxPrice() != null) {
                floorPrice = NetworkStateChecker.getMaxPrice();
            } else {
                floorPrice = 0.0;
            }

            AppLogger.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + floorPrice);

            // The comparison is inclusive. For example, with a max price of 2.0, a price of
            // exactly 2.0 passes.
            result = price <= floorPrice;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835758L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return result;
        } else if (NetworkStateChecker.isMinPriceMode()) {
            Double minPrice = NetworkStateChecker.getMinPrice();

            AppLogger.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + minPrice);
            // The comparison is strict, and a missing min price fails every loader. For example,
            // with a min price of 3.0, a price of 2.0 passes and a price of 3.0 fails.
            result = minPrice != null && price < minPrice;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835758L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        // This is reached only when the mode is neither max-price nor min-price, so no loader
        // passes.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835758L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        return false;
    }

}
