package unnamed;

/**
 * 缓存广告查询结果回调（无缓存时为 null）。
 */
public interface AdCallback3 extends AdCallback<StatsRecord> {
}
