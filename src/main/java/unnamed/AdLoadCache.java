/*
 * Makes ad loads that share a pending key run only once. The first request for a key starts
 * loading. Later requests for that key go into a waiting list, unless they are rejected as
 * duplicates. One process-wide instance, created through the nested holder, keeps a concurrent map
 * from each key to a copy-on-write list of PendingLoad entries. When the started load succeeds,
 * its loader is handed to each waiting request and the loader's share count goes up once per
 * request. When it fails, or cancelLoads runs, each waiting request's ad store receives
 * onAdFailed. Once the remaining list has been found and handled, the key is dropped from the map.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLoadCache {
    /**
     * Key is the request's pending key, and the value is every PendingLoad for that key, including
     * the one that started the load. ConcurrentHashMap accepts no null keys or values, so every
     * lookup below checks the key for null or emptiness first. CopyOnWriteArrayList lets the load
     * callbacks iterate a list while other threads add to it, because iteration runs over a
     * snapshot.
     */
    private final Map<String, CopyOnWriteArrayList<PendingLoad>> pendingLoads = new ConcurrentHashMap<>();

    /**
     * 统一的获取入口
     */
    public static AdLoadCache getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always returns the holder's single instance. The holder class is first initialised on
        // this call, not when AdLoadCache loads.
        AdLoadCache instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // This check only prints when the measured time is above the large constant. It never
        // changes the return value, and the same pattern recurs throughout these files.
        if (elapsed > 1713751835818L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Returns the live map, not a copy. The load callbacks use it to drop a finished key, so a
     * removal through this map empties the cache for that key.
     */
    public static Map getPendingLoads(AdLoadCache adLoadCache) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, CopyOnWriteArrayList<PendingLoad>> loads = adLoadCache.pendingLoads;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loads;
    }

    /**
     * 内部静态类实现线程安全的懒加载
     * 利用类加载机制保证线程安全
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is initialised, which the JVM runs once and under a lock.
         * Every caller therefore sees this same object.
         */
        private static final AdLoadCache instance = new AdLoadCache();

        private InstanceHolder() {
        }

        public static AdLoadCache getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoadCache adLoadCache = instance;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835818L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoadCache;
        }
    }

    /**
     * 获取并移除等待的加载器
     */
    public static List takeLoaders(AdLoadCache callbackCache, AdLoadController2 request) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the request through as it is. Null means there is no key, no list, or an empty
        // list; otherwise the result is the live list without this request's own entry.
        List<PendingLoad> pendingLoads = callbackCache.removeAndGetLoaders(request);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pendingLoads;
    }

    /**
     * 从指定 Key 的列表中移除该请求，并返回列表中其余的 PendingLoad
     */
    private List<PendingLoad> removeAndGetLoaders(AdLoadController2 request) {
        long currentTimeMillis = System.currentTimeMillis();
        String pendingKey = request.getPendingKey();
        // Returns early on a null key, because ConcurrentHashMap would throw on a null lookup.
        if (pendingKey == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835819L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // A key can disappear between this check and get(); the null test below covers that race.
        if (pendingLoads.containsKey(pendingKey)) {
            CopyOnWriteArrayList<PendingLoad> loaders = pendingLoads.get(pendingKey);
            if (loaders == null || loaders.isEmpty()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835819L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // 创建一个虚拟对象用于移除列表中特定的 PendingLoad
            PendingLoad placeHolder = new PendingLoad();
            // PendingLoad equality depends only on the request, so a placeholder that wraps the
            // same request finds and removes the stored entry, whatever its loading flag is.
            PendingLoad.setRequest(placeHolder, request);
            loaders.remove(placeHolder);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835819L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The returned list is the one still stored in the map. Callers that want the key gone
            // must remove it themselves, as the callbacks and cancelLoads do.
            return loaders;
        } else {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835819L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * 核心方法：请求加载
     */
    public boolean requestLoad(String pendingKey, AdLoadController2 request) {
        long currentTimeMillis = System.currentTimeMillis();
        // Key 为空不允许加入队列
        if (TextUtils.isEmpty(pendingKey)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835819L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 获取或创建该 Key 对应的加载列表
        CopyOnWriteArrayList<PendingLoad> loaders;
        // If get() returns null here, the key was removed concurrently. The fresh list is then not
        // put back into the map, so it lives only for this call.
        if (pendingLoads.containsKey(pendingKey)) {
            loaders = pendingLoads.get(pendingKey);
            if (loaders == null) {
                loaders = new CopyOnWriteArrayList<>();
            }
        } else {
            loaders = new CopyOnWriteArrayList<>();
            pendingLoads.put(pendingKey, loaders);
        }

        // 封装新的 PendingLoad
        PendingLoad newLoad = new PendingLoad();
        // The entry exists only so that contains/indexOf below can match it by request equality.
        PendingLoad.setRequest(newLoad, request);

        // 如果列表不为空，说明已经有相同的 Key 在处理中（或在队列中）
        if (!loaders.isEmpty()) {
            // A match means an entry with an equal request is already in the list. With no match,
            // the request is simply queued.
            if (loaders.contains(newLoad)) {
                PendingLoad existingLoad = loaders.get(loaders.indexOf(newLoad));
                // Identity check: the same request object calling twice is rejected. An equal but
                // distinct request falls through to the loading test.
                if (PendingLoad.getRequest(existingLoad) == request) {
                    // 已经加入过请求，直接返回
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835819L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (PendingLoad.isLoading(existingLoad)) {
                    // 该 Key 的加载已经开始，不允许再次放入队列
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835819L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            // 加入等待队列，并不开始加载逻辑
            loaders.add(newLoad);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835819L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // True means the request is waiting behind another load for the same key. False covers
            // both the starter and rejected duplicates.
            return true;
        } else {
            // The list was empty, so this request becomes the starter. Its loading flag makes
            // later equal requests get rejected instead of queued.
            PendingLoad.setLoading(newLoad, true);
            // The listener resolves every waiting request once the starter's own load finishes.
            // Because it is added before the loader slot is released, it is in place before
            // loading begins.
            request.addListener(new AdRequestWrapper(request) {
                @Override
                public void onAdFailed(String msg) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Removes the starter's entry and returns only the requests that queued behind
                    // it.
                    List<PendingLoad> loaders = takeLoaders(AdLoadCache.this, this.request);
                    if (loaders == null) {
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1713751835818L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // Every waiting request receives the starter's failure message. The key is
                    // removed afterwards, so the next requestLoad for it starts a new load.
                    for (PendingLoad pendingLoad : loaders) {
                        PendingLoad.getRequest(pendingLoad).getAdStore().onAdFailed(msg);
                    }
                    AdLoadCache.getPendingLoads(AdLoadCache.this).remove(this.request.getPendingKey());
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835818L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // For example, if request A started and B and C queued with the same key, this
                    // yields [B, C].
                    List<PendingLoad> loaders = takeLoaders(AdLoadCache.this, this.request);
                    if (loaders == null) {
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1713751835818L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AdLoader activeLoader = this.request.getActiveLoader();
                    if (activeLoader != null) {
                        // Marks the loader as shared before it is handed out. In the example, the
                        // share count then rises twice, once for B and once for C.
                        activeLoader.markShared();
                        for (PendingLoad pendingLoad : loaders) {
                            activeLoader.addShareCount();
                            AdLoadController2 request = PendingLoad.getRequest(pendingLoad);
                            // Each waiting request now uses the starter's loader instead of
                            // loading on its own.
                            request.setCurrentLoader(activeLoader);
                        }
                        //对外提供加载的 Loader 后移除缓存
                        AdLoadCache.getPendingLoads(AdLoadCache.this).remove(this.request.getPendingKey());
                    } else {
                        // A load that succeeds without an active loader is treated as a failure,
                        // so waiting requests still get a result.
                        onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835818L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // 开始走适配器加载逻辑
            request.releaseLoaderSlot();
        }
        // The starter's own entry is added only after loading has been started. False tells the
        // caller that it is the one driving the load, not a queued request.
        loaders.add(newLoad);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Removes this request from its key's list, then fails every other request that was waiting on
     * that key. Finally it drops the key whether or not a list was found. Null requests and null
     * keys are ignored.
     */
    public void cancelLoads(AdLoadController2 request) {
        long currentTimeMillis = System.currentTimeMillis();
        String key = request != null ? request.getPendingKey() : null;
        if (key != null) {
            List<PendingLoad> loaders = removeAndGetLoaders(request);
            if (loaders != null) {
                for (PendingLoad pendingLoad : loaders) {
                    PendingLoad.getRequest(pendingLoad).getAdStore()
                            .onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Done even when no list was returned, so an empty list cannot stay behind.
            pendingLoads.remove(key);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false only when the request has a key and its active loader is present, not expired,
     * and either loading or loaded. Every other case, including a null request or null key, allows
     * a load.
     */
    public boolean canLoad(AdLoadController2 request) {
        long currentTimeMillis = System.currentTimeMillis();
        String key = request != null ? request.getPendingKey() : null;
        if (key == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835819L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // A missing or expired loader has nothing to reuse, so a fresh load is allowed.
        AdLoader activeLoader = request.getActiveLoader();
        if (activeLoader == null || activeLoader.isExpired()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835819L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Loading is checked before loaded; both outcomes block a new load.
        if (activeLoader.isLoading()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835819L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (activeLoader.isLoaded()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835819L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 封装待加载的请求
     */
    public static class PendingLoad {
        /**
         * Set only on the starter entry. It is not part of equality.
         */
        private boolean loading;
        /**
         * The request this entry stands for. equals and hashCode dereference it, so it must be set
         * before the entry is stored or compared.
         */
        private AdLoadController2 request;

        /**
         * Private, so entries are created only inside AdLoadCache and filled in through the static
         * setters.
         */
        private PendingLoad() {
        }

        /**
         * Returns the value it was given, and the same holds for setRequest.
         */
        public static boolean setLoading(PendingLoad pendingLoad, boolean loading) {
            long currentTimeMillis = System.currentTimeMillis();
            pendingLoad.loading = loading;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835818L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loading;
        }

        public static AdLoadController2 setRequest(PendingLoad pendingLoad, AdLoadController2 request) {
            long currentTimeMillis = System.currentTimeMillis();
            pendingLoad.request = request;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835818L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static boolean isLoading(PendingLoad pendingLoad) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean loading = pendingLoad.loading;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835818L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loading;
        }

        public static AdLoadController2 getRequest(PendingLoad pendingLoad) {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoadController2 result = pendingLoad.request;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835818L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Two entries are equal when their requests are equal; the loading flag is ignored.
         * contains, indexOf and remove on the lists rely on this.
         */
        @Override
        public boolean equals(Object o) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == o) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835818L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof PendingLoad)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835818L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            PendingLoad that = (PendingLoad) o;
            // Delegates to the request's equals, which may be identity if AdLoadController2 does
            // not override it.
            boolean equal = request.equals(that.request);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835818L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return equal;
        }

        /**
         * Matches equals by using only the request's hash.
         */
        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int hash = request.hashCode();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835818L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hash;
        }
    }

    /**
     * Keeps the request in a public final field so that the anonymous listener subclass in
     * requestLoad can read it back as this.request.
     */
    public static class AdRequestWrapper extends AdListenerAdapter {
        public final AdLoadController2 request;

        public AdRequestWrapper(AdLoadController2 request) {
            this.request = request;
        }
    }
}
