/*
 * Runs a waterfall of ad loaders for one position. onRelease resets the loader pool and, unless
 * the subclass already has loaders, asks the listener for an ad list; that list passes through
 * handleLoadedAds into tryLoadNext, which starts the pool and selects the first loader. Loader
 * callbacks from the base controller, such as canLoad, onLoad, onBeforeLoad, isBetterPrice,
 * hasDifferentAd and destroy, are forwarded to the AdLoadManager held in loaderPool. The ads list,
 * loaderPool and listener are state shared across these methods. listener must be set before
 * onRelease runs, and destroy clears the list so later emptiness checks report true.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class WaterfallAdController extends AbstractAdController {

    /**
     * Decoded once when the class loads and shared by all instances; getLogTag returns it, and
     * onFallback and resetLoaders use it as the tag.
     */
    public static final String logTag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Not assigned in this class; tryLoadNext appends it to debugLog and onRelease writes it into
     * its log lines.
     */
    public String positionId;
    /**
     * Holds the list last handed to handleLoadedAds; it is null before the first fetch and again
     * after destroy, and isEmpty treats null and an empty list alike.
     */
    public List<AdCandidate> ads;
    /**
     * Public and not assigned here, yet resetLoaders and onRelease call it directly, so it must be
     * set before onRelease runs or a NullPointerException follows.
     */
    public AdListProcessor listener;
    /**
     * Final and created in the constructor with this controller, so the forwarded loader callbacks
     * below all reach the same pool.
     */
    public final AdLoadManager loaderPool;

    public WaterfallAdController(Card card, PositionConfigBean bean) {
        super(card);
        this.initialized = true;
        this.loaderPool = new AdLoadManager(this);
    }

    /**
     * Decides in onRelease whether fetching a new ad list is skipped.
     */
    public abstract boolean hasLoaders();

    /**
     * Only reached from the callback passed to listener.requestAds in onRelease. The list is
     * stored and given to the pool before tryLoadNext, so isEmpty and triggerLoad see the new
     * items.
     */
    private void handleLoadedAds(List ads) {
        long startTime = System.currentTimeMillis();
        this.ads = ads;
        this.loaderPool.setLoadItems(ads);
        tryLoadNext();
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLogTag() {
        long startTime = System.currentTimeMillis();
        String result = logTag2;
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void clearLoaders(boolean shouldLog) {
        long startTime = System.currentTimeMillis();
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFallback() {
        long startTime = System.currentTimeMillis();
        // checkNetwork only returns AppLogger.isEnabled(), so this dump of the loader chain runs
        // only while logging is enabled; super.onFallback runs either way.
        if (checkNetwork()) {
            AppLogger.debug(getLogTag(), logPrefix
                + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Walks the loader chain from firstLoader by following iIili() until it yields null,
            // logging each loader with the pool's describeState text.
            for (AdLoader loader = firstLoader; loader != null; loader = loader.iIili()) {
                String ad = this.loaderPool.describeState(loader);
                AppLogger.debug(getLogTag(), logPrefix
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.i1ii1iI()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.ili111IIi
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad);
            }

            // currentLoader is logged only when it is non-null.
            if (this.currentLoader != null) {
                AppLogger.info(getLogTag(), logPrefix
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.i1ii1iI()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.ili111IIi
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.il1l1lili()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            AppLogger.debug(getLogTag(), logPrefix
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        super.onFallback();
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false unless a subclass overrides it; onRelease stops right after resetLoaders when
     * it returns true.
     */
    public boolean isInterrupted() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing unless overridden; onRelease calls it just before onReady when hasLoaders is
     * true.
     */
    public void resetState() {
        long startTime = System.currentTimeMillis();
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();
        // True if the base class reports empty, or ads is null, or ads has no items. For example,
        // base false with three ads gives false, while base false with ads null gives true.
        boolean result = !super.isEmpty() && this.ads != null && this.ads.size() != 0 ? false : true;
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void tryLoadNext() {
        long startTime = System.currentTimeMillis();
        // After destruction nothing is cleared or started.
        if (this.destroyed) {
            long executionTime = System.currentTimeMillis() - startTime;

            if (executionTime > 1713751835744L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Cleared before the emptiness check, so the loaders list is empty on both the onReady
        // path and the load path.
        this.loaders.clear();
        // With no ads, the waterfall ends at once through onReady instead of starting the pool.
        if (isEmpty()) {
            AppLogger.debug(this.logTag, logPrefix
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onReady();
            long executionTime = System.currentTimeMillis() - startTime;

            if (executionTime > 1713751835744L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        this.debugLog.append(this.positionId).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.loaderPool.triggerLoad();
        // firstLoader is read after triggerLoad returns and stored as the holder's selection.
        this.loaderHolder.selected = this.firstLoader;
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Whether a loader may start is decided entirely by the pool.
        boolean result = this.loaderPool.tryStartLoad(loader);
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void resetLoaders() {
        long startTime = System.currentTimeMillis();
        // The pool is emptied before it is given the tags, and the listener then receives the same
        // tag and prefix.
        this.loaderPool.clearAll();
        this.loaderPool.configureTags(this.logTag, this.logPrefix, getLogTag());
        this.listener.setLogInfo(getLogTag(), this.logPrefix);
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean checkNetwork() {
        long startTime = System.currentTimeMillis();
        boolean result = AppLogger.isEnabled();
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean hasDifferentAd() {
        long startTime = System.currentTimeMillis();
        // Needs both an active pool load and a maxCount above 1; with maxCount 1 this is false
        // whatever the pool state.
        boolean result = this.loaderPool.isLoading() && this.maxCount > 1;
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Ready if the base class says so or the loader's i111Ili() is true; the base check runs
        // first and short-circuits.
        boolean result = super.isLoaderReady(loader) || loader.i111Ili();
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void checkRetry(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // For a loading controller there are three cases. A version below maxCount logs and
        // records a load event; otherwise a maxCount above 1 logs only; otherwise a maxCount of 1
        // or less logs at info. With maxCount 3, version 1 takes the first branch and version 3
        // the second. With maxCount 1, version 0 still takes the first branch and version 1 the
        // third. When isLoading() is false nothing happens.
        if (this.config.getVersion() < this.maxCount && isLoading()) {
            AppLogger.logInfoBatch(this.logTag, this.logPrefix
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getVersion()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.loaderPool.logLoadEvent(loader, this.config.getVersion());
        } else if (isLoading() && this.maxCount > 1 && this.config.getVersion() >= this.maxCount) {
            AppLogger.logInfoBatch(this.logTag, this.logPrefix
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getVersion()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isLoading() && this.maxCount <= 1) {
            AppLogger.info(this.logTag, this.logPrefix
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBeforeLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The pool is told both before and after the base class handles the loader, with true
        // here; onLoad uses the same order with false.
        this.loaderPool.onLoadError(loader, true);
        super.onBeforeLoad(loader);
        this.loaderPool.enqueueLoader(loader, true);
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Base teardown runs first, then the pool's; nulling ads afterwards makes isEmpty report
        // true from then on.
        super.destroy();
        this.loaderPool.destroy();
        this.ads = null;
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logTimingEnd() {
        long startTime = System.currentTimeMillis();
        // Only delegates to loaderPool.beginLoading().
        this.loaderPool.beginLoading();
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Same sequence as onBeforeLoad, but passing false to both pool calls.
        this.loaderPool.onLoadError(loader, false);
        super.onLoad(loader);
        this.loaderPool.enqueueLoader(loader, false);
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isBetterPrice(AdLoader loader, AdLoader loader2) {
        long startTime = System.currentTimeMillis();
        // The two loaders are passed to the pool in the same order they arrive.
        boolean result = this.loaderPool.isHigherPriority(loader, loader2);
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onRelease() {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(this.logTag, this.logPrefix
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId
            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // resetLoaders runs before any early return, so the pool is cleared and retagged on every
        // release, and a null listener fails here.
        resetLoaders();

        if (isInterrupted()) {
            long executionTime = System.currentTimeMillis() - startTime;

            if (executionTime > 1713751835744L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // When the subclass already has loaders, no list is fetched: resetState and onReady run
        // and ads keeps its previous value.
        if (hasLoaders()) {
            AppLogger.warn(this.logTag, this.positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetState();
            onReady();
            long executionTime = System.currentTimeMillis() - startTime;

            if (executionTime > 1713751835744L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The fetched list is handed back asynchronously and starts the waterfall
        this.listener.requestAds(list -> handleLoadedAds(list));
        long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1713751835744L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract boolean shouldPreload();
}
