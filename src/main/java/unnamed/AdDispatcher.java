/*
 * Implementations supply the three abstract methods. Each of the three default aliases returns
 * getEntrySet's result unchanged, so overriding getEntrySet changes what every alias returns, and
 * overriding an alias cuts it off from getEntrySet.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Set;

/**
 * 广告加载器缓存的公共类型；各缓存接口（AdLoaderManager2、AdLoaderRegistry3、AdLoaderRegistry4、LoaderManager）继承它，
 * 并把这里的通用名字指向各自实现类的方法。
 */
public interface AdDispatcher {

    /** 某键下缓存的加载器（不检查过期）。 */
    Set<AdLoaderEntry> getEntrySet(String key);

    /** 按请求 id / 广告位 id 与目标 eCPM 取一个加载器。 */
    AdLoader createAdLoader(String key, String requestId, int targetEcpm);

    /** 准备后放入缓存。 */
    void record(String key, AdLoader loader);

    default Set<AdLoaderEntry> getLoaderEntries(String key) {
        return getEntrySet(key);
    }

    default Set<AdLoaderEntry> loadersFor(String key) {
        return getEntrySet(key);
    }

    default Set<AdLoaderEntry> findLoaders(String key) {
        return getEntrySet(key);
    }
}
