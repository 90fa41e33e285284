/*
 * The single callback receives a list of StatsRecord entries describing the cache pool.
 */
package unnamed;

import java.util.List;

/**
 * 广告缓存监控：缓存池变化时收到各广告位类型的缓存记录。
 */
public interface AdMonitorListener {

    void onCacheChanged(List<StatsRecord> records);
}
