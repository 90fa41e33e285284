/*
 * Adapts an AdLoader to the price-callback contract of AdLoaderWrapper. Only loadPrice does real
 * work: for a non-null loader of source type 5 it hands the loader's price info to the object from
 * RevenueTracker2.getInstance() and forwards the decimal it gets back to the callback as text.
 * preload and getSourceId ignore their inputs, and getSourceId always returns 6.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPriceFetcher implements AdLoaderWrapper {
    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    @Override
    public void loadPrice(AdLoader adLoader, final PriceCallback callback) {
        long startTime = System.currentTimeMillis();

        // A null loader returns at once and the callback is never called, so callers must not wait
        // on it in that case.
        if (adLoader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713751835837L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        // Any source type other than 5 also ends without calling the callback.
        if (adLoader.getSourceType() == 5) {
            final String requestId = adLoader.getRequestId();

            // The callback fires only if and when RevenueTracker2 invokes this lambda; the request
            // id is captured first so the lambda can log it alongside the price.
            RevenueTracker2.getInstance().notifyDecimal(adLoader.getPriceInfo(),
                    decimal -> {
                        long innerStartTime = System.currentTimeMillis();

                        AppLogger.debug(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + requestId);
                        AppLogger.debug(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + decimal.toString());
                        callback.onPrice(decimal.toString());
                        
                        long innerDuration = System.currentTimeMillis() - innerStartTime;
                        if (innerDuration > 1713751835837L) {
                            System.out.println(innerDuration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    });
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835837L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Accepts a callback but never invokes it.
     */
    @Override
    public void preload(PriceCallback callback) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835837L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public int getSourceId() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835837L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return 6;
    }
}
