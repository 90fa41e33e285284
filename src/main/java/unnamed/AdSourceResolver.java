/*
 * Lazily builds one AdLoaderPool per ad source and reuses it on later calls. resolveAd compares
 * the loader's unit ID against four string constants in turn. The first match builds that branch's
 * pool once, through its nested config class, and caches it. Any ID that matches none of them
 * shares a single fallback pool. Every config class inherits createSource from AdSourceBase, which
 * makes an AdChannelLoader and sets its max size from getPriority. Each subclass's getPriority
 * reads one counter from the position config, or uses DEFAULT_PRIORITY (1) when no config is
 * available.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** 按广告源缓存对应的 AdLoaderPool 实例。 */
public class AdSourceResolver {

    /**
     * Each field holds the pool for one branch of resolveAd: null until that branch first runs,
     * then returned unchanged on every later call.
     */
    private AdLoaderPool cachedSourceD;
    private AdLoaderPool cachedSourceB;
    private AdLoaderPool cachedSourceA;
    private AdLoaderPool cachedSourceE;
    private AdLoaderPool cachedSourceC;

    /**
     * Branches are checked in order, so if two compared constants were equal, the earlier branch
     * would always win.
     */
    public AdLoaderPool resolveAd(AdLoader adLoader) {
long _ct=System.currentTimeMillis();
        // A null unit ID matches none of the constants, because equals returns false for null, and
        // falls through to the fallback pool.
        String adSource = adLoader.getAdSource().getUnitId();

        if (II1IIl11II.iIiil1(new byte[]{}, new byte[]{}).equals(adSource)) {
            // The pool is built only on the first match, so its max size is fixed then; later
            // changes to the counters don't resize a cached pool.
            if (cachedSourceA == null) {
                cachedSourceA = new QuinarySourceConfig().createSource(adSource);
            }
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835801L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            return cachedSourceA;
        }

        if (II1IIl11II.iIiil1(new byte[]{}, new byte[]{}).equals(adSource)) {
            if (cachedSourceB == null) {
                cachedSourceB = new QuaternarySourceConfig().createSource(adSource);
            }
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835801L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            return cachedSourceB;
        }

        if (II1IIl11II.iIiil1(new byte[]{}, new byte[]{}).equals(adSource)) {
            if (cachedSourceC == null) {
                cachedSourceC = new SecondarySourceConfig().createSource(adSource);
            }
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835801L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            return cachedSourceC;
        }

        if (II1IIl11II.iIiil1(new byte[]{}, new byte[]{}).equals(adSource)) {
            if (cachedSourceD == null) {
                cachedSourceD = new TertiarySourceConfig().createSource(adSource);
            }
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835801L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            return cachedSourceD;
        }

        // The fallback pool is created with a fixed constant rather than the loader's ID, so every
        // unmatched unit ID gets this same pool, sized by requestCount.
        if (cachedSourceE == null) {
            cachedSourceE = new FallbackSourceConfig().createSource(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835801L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        return cachedSourceE;
    }

    /**
     * Sizes its pool from the counters' cacheCount.
     */
    public static final class QuinarySourceConfig extends AdSourceBase {

        private QuinarySourceConfig() {}

        @Override
        public int getPriority(String adSource) {
long _ct=System.currentTimeMillis();
            int priority;

            AdConfig7.CounterConfig counters = getConfig();
            // Whenever counters exist, the field is used as is, even if it is 0 or negative; only
            // missing counters give DEFAULT_PRIORITY.
            priority = counters != null ? counters.cacheCount : DEFAULT_PRIORITY;

long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835800L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
return priority;
        }
    }

    /**
     * Sizes its pool from the counters' clickCount.
     */
    public static final class QuaternarySourceConfig extends AdSourceBase {

        private QuaternarySourceConfig() {}

        @Override
        public int getPriority(String adSource) {
long _ct=System.currentTimeMillis();
            int priority;

            AdConfig7.CounterConfig counters = getConfig();
            priority = counters != null ? counters.clickCount : DEFAULT_PRIORITY;

long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835800L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
return priority;
        }
    }

    /**
     * Sizes its pool from the counters' retryCount.
     */
    public static final class SecondarySourceConfig extends AdSourceBase {

        private SecondarySourceConfig() {}

        @Override
        public int getPriority(String adSource) {
long _ct=System.currentTimeMillis();
            int priority;

            AdConfig7.CounterConfig counters = getConfig();
            priority = counters != null ? counters.retryCount : DEFAULT_PRIORITY;

long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835800L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
return priority;
        }
    }

    /**
     * Sizes its pool from the counters' showCount.
     */
    public static final class TertiarySourceConfig extends AdSourceBase {

        private TertiarySourceConfig() {}

        @Override
        public int getPriority(String adSource) {
long _ct=System.currentTimeMillis();
            int priority;

            AdConfig7.CounterConfig counters = getConfig();

            priority = counters != null ? counters.showCount : DEFAULT_PRIORITY;

long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835799L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
return priority;
        }
    }

    /**
     * Sizes the shared fallback pool from the counters' requestCount.
     */
    public static final class FallbackSourceConfig extends AdSourceBase {

        private FallbackSourceConfig() {}

        @Override
        public int getPriority(String adSource) {
long _ct=System.currentTimeMillis();
            int priority;

            AdConfig7.CounterConfig counters = getConfig();

            priority = counters != null ? counters.requestCount : DEFAULT_PRIORITY;

long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835800L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
return priority;
        }
    }

    /**
     * createSource is the same for every source; subclasses supply only getPriority. The private
     * constructor means only classes nested in AdSourceResolver can extend it.
     */
    public abstract static class AdSourceBase implements SourceFactory {
        /**
         * Used as the pool size when no counter config can be loaded.
         */
        public static final int DEFAULT_PRIORITY = 1;

        private AdSourceBase() {}

        /**
         * Loads the config on every call, not once. Returns null when either the config or its
         * counters are missing, which each getPriority turns into DEFAULT_PRIORITY.
         */
        public AdConfig7.CounterConfig getConfig() {
long _ct=System.currentTimeMillis();
            AdConfig7 config = PositionConfigCache.loadAdSourceList();

            if (config != null && config.counters != null) {
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835800L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
return config.counters;
            }
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835800L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            return null;
        }

        /**
         * 根据广告源创建对应的LoaderPool实例
         *
         * @param adSource 广告源标识，用于区分不同的广告加载源
         * @return 返回一个LoaderPool实例，用于管理广告的加载
         */
        @Override
        public AdLoaderPool createSource(String adSource) {
long _ct=System.currentTimeMillis();
            AdLoaderPool source = new AdChannelLoader(adSource);
            // getPriority is virtual, so the subclass picks the counter; for example, cacheCount 3
            // on the cache source gives setMaxSize(3).
            int priority = getPriority(adSource);
            source.setMaxSize(priority);
            // Logs the source ID and the size applied to it.
            AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) +
                    adSource + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) +
                    priority);
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835800L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            return source;
        }
    }
}
