/*
 * Holds two implicitly static final strings, decoded once when the interface is initialized.
 */
package unnamed;

public interface CacheConstants {
    String cacheName = AdTestConfig.decode(new byte[]{}, new byte[]{});
    String cacheKey = AdTestConfig.decode(new byte[]{}, new byte[]{});
}
