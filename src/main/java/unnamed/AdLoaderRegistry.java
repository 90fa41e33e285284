/*
 * Adapts the AdLoaderRegistry3 interface onto the LoaderCache base class. Each method that passes
 * a slot id or key to the base cache first prepends the same decoded prefix, then delegates to a
 * base operation such as lookupLoader, takeLoader, cacheLoader, removeLoader or countLoaders2.
 * Methods that fetch loaders build an AdConfig4 through its builder, with each one choosing its
 * own cacheable, muted, auto-refresh and loader values. Every method also times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器注册表，负责管理广告加载器的缓存
 * 每个方法在传入的键前附加固定前缀后交给基类处理
 */
public final class AdLoaderRegistry extends LoaderCache implements AdLoaderRegistry3 {

    /**
     * 构造函数，在日志标签后附加固定后缀
     */
    public AdLoaderRegistry() {
        // The suffix is added to the inherited logTag, so onPoolEmpty logs under the extended tag;
        // the tag-taking constructor at the end of the class does not add this suffix.
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 创建广告加载器
     *
     * @param slotId       广告位ID
     * @return 创建的广告加载器实例
     */
    @Override
    public AdLoader createLoader(String slotId, String strategyName, int debugRatio) {
        long before = System.currentTimeMillis();
        // strategyName and debugRatio go to lookupLoader unchanged; only the slot id gains the
        // prefix, and the base result is returned as is.
        AdLoader modulus = lookupLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, strategyName, debugRatio);
        long after = System.currentTimeMillis();
       long cost = after - before;
       // Elapsed time is printed only when the call took longer than the fixed threshold; every
       // method in this class closes with the same check.
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return modulus;
    }

    /**
     * 获取广告位对应的缓存键描述
     *
     * @param slotId 广告位ID
     * @return 缓存键的描述字符串
     */
    @Override
    public String describeKey(String slotId) {
        long before = System.currentTimeMillis();
        // 构建缓存键
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId;
        // 初始化描述构建器
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 检查是否存在该键的加载器列表
        ConcurrentSkipListSet<AdLoaderEntry> instance;
        // Reads the base's loaderSets map directly with the prefixed key; when no set exists, the
        // result is only the builder's initial text, with neither the key nor any loader
        // descriptions.
        if ((instance = loaderSets.get(key)) != null) {
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The set is a ConcurrentSkipListSet, so iteration follows the entries' sort order and
            // is weakly consistent: it does not throw if loaders are added or removed at the same
            // time, though it may or may not reflect those changes.
            Iterator<AdLoaderEntry> iterator = instance.iterator();
            // 遍历加载器列表，添加加载器的描述信息
            while (iterator.hasNext()) {
                // Each loader's description is followed by the same separator, so the text ends
                // with a separator after the last loader.
                stringBuilder.append(iterator.next().loader.getDescription()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String instance1 = stringBuilder.toString();
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return instance1;
    }

    /**
     * 清除缓存
     *
     * @param key 缓存键
     */
    @Override
    public void clear(String key) {
        long before = System.currentTimeMillis();

        // clearKey gets the prefixed form, the same form cacheLoader and putLoaders receive from
        // this class.
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }

    /**
     * 将广告加载器交给unregister处理
     *
     * @param key    缓存键
     * @param loader 广告加载器实例
     */
    @Override
    public void addLoader2(String key, AdLoader loader) {
        long before = System.currentTimeMillis();
        // The raw key goes to unregister, which calls prepareForCache and adds the prefix itself;
        // prefixing here as well would apply it twice.
        unregister(key, loader);
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }

    /**
     * 设置缓存的广告加载器
     *
     * @param key        缓存键
     * @param dispatcher 提供加载器集合的分发器
     */
    @Override
    public void setLoaders(String key, AdDispatcher dispatcher) {
        long before = System.currentTimeMillis();
        // The dispatcher is asked with the unprefixed key, while the entries it returns are stored
        // under the prefixed key; a null dispatcher throws NullPointerException before anything is
        // stored.
        putLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, dispatcher.getLoaderEntries(key));
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }

    /**
     * 获取指定缓存键的广告加载器
     *
     * @param slotId 广告位ID
     * @param loader 广告加载器
     * @return 广告加载器数组
     */
    @Override
    public AdLoader[] getAllLoaders(String slotId, @Nullable AdLoader loader, boolean strategyName) {
        long before = System.currentTimeMillis();
        // Builds a cacheable config with request and placement ids explicitly null and
        // auto-refresh on; the boolean named strategyName is passed as the muted flag, and the
        // optional loader travels inside the config to takeLoaderPair.
        AdLoader[] takeLoaderPair = takeLoaderPair(AdConfig4.Builder.forSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId)
                .setCacheable(true)
                .setRequestId(null)
                .setPlacementId(null)
                .setLoader(loader)
                .setMuted(strategyName)
                .setAutoRefresh(true)
                .build());
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return takeLoaderPair;
    }

    /**
     * 获取指定广告位的广告加载器数量
     *
     * @param slotId       广告位ID
     * @return 广告加载器数量
     */
    @Override
    public int countLoaders(String slotId, boolean strategyName) {
        long before = System.currentTimeMillis();
        int count;
        count = countLoaders2(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, strategyName);
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return count;
    }

    /**
     * 将广告加载器交给基类的removeLoader处理
     *
     * @param key    缓存键
     * @param loader 广告加载器实例
     */
    @Override
    public void register(String key, AdLoader loader) {
        long before = System.currentTimeMillis();
        // Hands the loader and the prefixed key to the base's removeLoader; this method never
        // calls cacheLoader.
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, loader);
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }

    /**
     * 准备广告加载器后将其放入缓存
     *
     * @param key    缓存键
     * @param loader 广告加载器实例
     */
    @Override
    public void unregister(String key, AdLoader loader) {
        long before = System.currentTimeMillis();
        // prepareForCache runs first, so the loader is prepared before the cache holds it; a null
        // loader throws NullPointerException here and nothing is cached.
        loader.prepareForCache();
        cacheLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, loader);
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }

    /**
     * 获取广告加载器
     *
     * @param slotId      广告位ID
     * @param autoRefresh 传给配置的setAutoRefresh
     * @return 广告加载器
     */
    @Override
    public AdLoader getLoader(String slotId, boolean autoRefresh) {
        long before = System.currentTimeMillis();
        // Cacheable config with no loader and muted off; only auto-refresh depends on the caller.
        AdLoader takeLoader = takeLoader(AdConfig4.Builder.forSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId)
                .setCacheable(true)
                .setLoader(null)
                .setMuted(false)
                .setAutoRefresh(autoRefresh).build());
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return takeLoader;
    }

    /**
     * 获取指定广告位的广告加载器集合
     *
     * @param slotId 广告位ID
     * @return 广告加载器集合
     */
    @Override
    public Set<AdLoaderEntry> getLoaderSet(String slotId, boolean flag) {
        long before = System.currentTimeMillis();
        // collectLoaders receives the prefixed slot id and the flag, and this method returns its
        // set without copying it.
        Set<AdLoaderEntry> entries = collectLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, flag);
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return entries;
    }

    /**
     * 查找广告加载器
     *
     * @param slotId 广告位ID
     * @return 广告加载器
     */
    @Override
    public AdLoader findLoader(String slotId) {
        long before = System.currentTimeMillis();
        // Unlike getLoader, this config is marked non-cacheable and leaves auto-refresh at the
        // builder's default.
        AdLoader takeLoader = takeLoader(AdConfig4.Builder.forSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId)
                .setCacheable(false)
                .setLoader(null)
                .setMuted(false).build());
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return takeLoader;
    }

    /**
     * 数量大于0时记录日志并按该数量预加载
     *
     * @param total 数量
     */
    @Override
    public void onPoolEmpty(int total) {
        long before = System.currentTimeMillis();
        // A zero or negative total skips both the log line and the preload; for example, a total
        // of 3 logs the count and calls preloadByKey with the key string "3".
        if (total > 0) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmAdCache.getInstance().preloadByKey(String.valueOf(total), "");
        }
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }

    /**
     * 获取所有广告加载器集合
     *
     * @return 广告加载器集合
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets2() {
        long before = System.currentTimeMillis();
        // The raw Collection from getAllLoaderSets is returned under the wildcard SortedSet type,
        // with no runtime check of its elements.
        Collection allLoaderSets = getAllLoaderSets();
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return allLoaderSets;
    }

    /**
     * 获取指定广告位的所有广告加载器集合
     *
     * @param slotId 广告位ID
     * @return 广告加载器集合
     */
    @Override
    public Set<AdLoaderEntry> getLoaders(String slotId) {
        long before = System.currentTimeMillis();
        Set<AdLoaderEntry> loadersUnchecked = getLoadersUnchecked(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return loadersUnchecked;
    }

    /**
     * 按给定配置获取广告加载器
     *
     * @param key         缓存键
     * @param loader      广告加载器
     * @param autoRefresh 传给配置的setAutoRefresh
     * @return 广告加载器
     */
    @Override
    public AdLoader addLoader(String key, @Nullable AdLoader loader, boolean strategyName, boolean autoRefresh) {
        long before = System.currentTimeMillis();
        // Same config shape as getLoader, except the caller also supplies the optional loader and
        // the muted flag through the parameter named strategyName; the key is prefixed just like a
        // slot id.
        AdLoader takeLoader = takeLoader(AdConfig4.Builder.forSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setCacheable(true)
                .setLoader(loader)
                .setMuted(strategyName)
                .setAutoRefresh(autoRefresh).build());
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return takeLoader;
    }

    /**
     * 检查指定广告位是否有广告加载器
     *
     * @param slotId 广告位ID
     * @return 是否有广告加载器
     */
    @Override
    public boolean hasLoader(String slotId) {
        long before = System.currentTimeMillis();
        boolean result = hasLoadersStrict(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751835786L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return result;
    }

    /**
     * Passes the tag to LoaderCache and does not append the suffix that the no-argument
     * constructor adds to logTag.
     */
    public AdLoaderRegistry(String tag) {
        super(tag);
    }
}
