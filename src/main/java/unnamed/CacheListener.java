/*
 * Both callbacks default to no-ops; implementers override only the event they need.
 */
package unnamed;

import java.util.HashMap;

/**
 * 缓存变化监听：单项变化（onChanged）或整个缓存池刷新（onCacheRefreshed）。
 */
public interface CacheListener<T> {

    default void onChanged(T value) {
    }

    default void onCacheRefreshed(HashMap<Integer, AdLoaderEntry> pool) {
    }
}
