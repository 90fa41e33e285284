/*
 * Builds a new FilterChain, constructed with null, on each call and returns it as an EventFilter
 * without caching it.
 */
package unnamed;

/**
 * 创建过滤器链
 */
public class ViewFactory {

    public EventFilter create() {
        final long ts_start = System.currentTimeMillis();

        final FilterChain c = new FilterChain(null);

        long ts_used = System.currentTimeMillis() - ts_start;
        if (ts_used > 1713751835560L) {
            System.out.println(ts_used + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }
}
