/*
 * Copies a shared source URL and session id onto ad loaders whose ad source unit id equals a
 * decoded string, either one loader at a time or across a linked chain of loaders. The session id
 * is drawn once per instance, and the source URL is captured from the first matching loader passed
 * to bindLoader, then reused for every later match. Calling bindChain before any matching
 * bindLoader call therefore writes a null source URL onto the chain's matching loaders. Both
 * binding methods time themselves and print the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderBinder {
    /**
     * Stays null until bindLoader sees a matching loader; after that nothing in this class
     * reassigns it.
     */
    private String sourceUrl = null;

    /**
     * Fixed for the lifetime of this instance and logged by the constructor together with the tag.
     */
    private int sessionId = IdGenerator.randomNumber();

    public LoaderBinder(String tag) {
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);
    }

    public void bindLoader(AdLoader adloader) {
        final long startTime = System.currentTimeMillis();
        if (adloader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835771L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only loaders whose unit id equals the decoded string receive the shared values; other
        // loaders are left untouched.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adloader.getAdSource().getUnitId())) {
            // The first match wins: its source URL is cached and logged, and later matches receive
            // that cached value even when their own source URL differs.
            if (sourceUrl == null) {
                sourceUrl = adloader.getSourceUrl();
                AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sourceUrl);
            }
            adloader.sourceUrl = sourceUrl;
            adloader.sessionId = sessionId;
        }
        long elapsedTotal = System.currentTimeMillis() - startTime;
        if (elapsedTotal > 1713751835771L) {
            System.out.println(elapsedTotal + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void bindChain(AdLoaderChain adLoaderChain, String tag) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceUrl);
        // Walks the chain from firstLoader through getNextLoader until it reaches null; a null
        // chain skips the loop entirely.
        AdLoader adLoader = adLoaderChain != null ? adLoaderChain.firstLoader : null;
        while (adLoader != null) {
            // A loader with no ad source yields a null type, which the equals call on the decoded
            // string rejects, so such loaders are skipped.
            String sourceType = adLoader.getAdSource() != null ? adLoader.getAdSource().getUnitId() : null;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                adLoader.sourceUrl = sourceUrl;
                adLoader.sessionId = sessionId;
            }
            adLoader = adLoader.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835771L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
