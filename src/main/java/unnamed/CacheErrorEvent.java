/*
 * Report contents for a cache read or write error: key, raw value and message.
 */
package unnamed;

/**
 * 缓存读写出错的上报内容。
 */
public class CacheErrorEvent {

    public String key;

    public String rawValue;

    public String message;
}
