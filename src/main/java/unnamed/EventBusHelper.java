/*
 * Static helpers that send subscriber registration, unregistration and index posting through the
 * library's default EventBus, so every caller shares one bus. A subscriber must be registered
 * before it can receive posted IndexEvent objects, and unregistering it stops further delivery.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void unregisterSubscriber(Object subscriber) {

        long currentTimeMillis = System.currentTimeMillis();
        EventBus.getDefault().unregister(subscriber);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835471L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the index in a new IndexEvent, which goes to registered subscribers whose handlers
     * accept that event type.
     */
    public static void postIndex(int index) {

        long currentTimeMillis = System.currentTimeMillis();
        EventBus.getDefault().post(new IndexEvent(index));
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835471L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerSubscriber(Object subscriber) {

        long currentTimeMillis = System.currentTimeMillis();
        EventBus.getDefault().register(subscriber);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835471L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
