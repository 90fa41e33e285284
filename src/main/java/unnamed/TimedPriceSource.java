/*
 * Price source with id 7 that fetches a price through the RevenueTracker2 singleton for qualifying
 * ad loaders and reports it to a callback as a string. Each method wraps its work in an
 * elapsed-time measurement that prints only above a fixed millisecond threshold. preload does
 * nothing beyond that measurement and never calls its callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedPriceSource implements AdLoaderWrapper {

    private static final String TAG = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    @Override
    public void loadPrice(AdLoader AdLoader, PriceCallback priceCallback) {
        long cpTotalTime = System.currentTimeMillis();
        if (AdLoader == null) {
            cpTotalTime = System.currentTimeMillis() - cpTotalTime;
            if (cpTotalTime > 1713751835837L) {
                System.out.println(cpTotalTime + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            }
            return;
        }
        int loadType = AdLoader.getLoadType();
        if (loadType == 6 || loadType == 4) {
            // The lambda logs the loader info and the price, then hands decimal.toString() to
            // priceCallback. Its own timer covers only this body, separate from the outer
            // measurement.
            RevenueTracker2.getInstance().notifyDecimal(AdLoader.getPriceQuery(), decimal -> {
                long loadTotalTime = System.currentTimeMillis();
                String loaderInfo = AdLoader.getLoaderInfo();
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}
                        , new byte[]{}) + loaderInfo);
                AppLogger.debug(TAG,
                        StringDecoder.decode(new byte[]{}
                                , new byte[]{}) + decimal.toString());
                priceCallback.onPrice(decimal.toString());
                loadTotalTime = System.currentTimeMillis() - loadTotalTime;
                if (loadTotalTime > 1713751835837L) {
                    System.out.println(loadTotalTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
            });
        }

        cpTotalTime = System.currentTimeMillis() - cpTotalTime;
        if (cpTotalTime > 1713751835837L) {
            System.out.println(cpTotalTime + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
    }

    @Override
    public void preload(PriceCallback priceCallback) {
        long cpTotalTime = System.currentTimeMillis();
        cpTotalTime = System.currentTimeMillis() - cpTotalTime;
        if (cpTotalTime > 1713751835837L) {
            System.out.println(cpTotalTime + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
    }

    @Override
    public int getSourceId() {
        long cpTotalTime = System.currentTimeMillis();
        cpTotalTime = System.currentTimeMillis() - cpTotalTime;
        if (cpTotalTime > 1713751835837L) {
            System.out.println(cpTotalTime + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        // Fixed identifier for this source. The timing above wraps no work, so it measures almost
        // nothing.
        return 7;
    }
}
