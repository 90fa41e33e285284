/*
 * Decides whether an event is intercepted (accept returns true) using its name, its JSON payload
 * and the whitelist from the registered DeviceInfo module, otherwise deferring to the next filter.
 * Three specific event names each get their own test, while any other name is intercepted just for
 * being whitelisted. Elapsed time is printed only when it exceeds a fixed threshold.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * 过滤器链
 */
public class FilterChain implements EventFilter {

    private final EventFilter next;

    public FilterChain(EventFilter next) {
        this.next = next;
    }

    @Override
    public boolean accept(String eventName, JSONObject json) {
        long t1 = System.currentTimeMillis();
        // Requires ModuleRegistry.initAll to have created the DeviceInfo instance before accept is
        // called.
        List<String> whiteList = ModuleRegistry.get(DeviceInfo.class).getWhitelist();

        // True when the integer field reads 0 (optInt also yields 0 when the field is absent) and
        // the boolean field is false or absent.
        boolean zeroCode = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {})) == 0
                && !json.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // A null or empty whitelist means no event is whitelisted.
        boolean inWhiteList = whiteList != null && whiteList.size() > 0 && whiteList
                .contains(eventName);
        // Only whitelisted events can be notOk; a missing field reads as 0, which is not 200.
        boolean notOk = inWhiteList
                && json.optInt(
                StringDecoder.decode(
                        new byte[] {},
                        new byte[] {})) != 200;
        boolean isWhiteListEvent =
                StringDecoder.decode(new byte[] {}, new byte[] {}).equals(eventName);
        boolean isCodeEvent =
                StringDecoder.decode(new byte[] {}, new byte[] {}).equals(eventName);
        boolean isStatusEvent =
                StringDecoder.decode(new byte[] {}, new byte[] {}).equals(eventName);
        if (!isCodeEvent && !isStatusEvent && !isWhiteListEvent) {
            // 其他事件：命中白名单即拦截
            if (inWhiteList) {
                long t2 = System.currentTimeMillis() - t1;
                if (t2 > 1713751835561L) {
                    System.out.println(
                            t2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return true;
            }
        } else if (isCodeEvent && zeroCode || isStatusEvent && notOk || isWhiteListEvent && inWhiteList) {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1713751835561L) {
                System.out.println(
                        t2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        // Without a next filter the event is let through, returning false.
        boolean second = next != null && next.accept(eventName, json);
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1713751835561L) {
            System.out.println(
                    t2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return second;
    }
}
