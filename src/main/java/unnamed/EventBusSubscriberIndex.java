/*
 * Gives EventBus a prebuilt table of subscriber methods for SplashScreen and MainActivity, so it
 * can look them up by class. The table is filled once, in the static initializer, before any
 * lookup. Each entry lists method names, event types, the main thread mode and, where given,
 * priority 0 with sticky delivery.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The second argument, true, asks EventBus to also check superclasses of SplashScreen. Its
        // single method receives sticky SplashEvent posts.
        putIndex(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), SplashEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Six MainActivity methods are listed. MainEvent, Three, Five and Six are sticky, while
        // Two and Four use the short constructor and are not sticky.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainEventTwo.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainEventThree.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainEventFour.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainEventFive.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainEventSix.class, ThreadMode.MAIN, 0, true),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        // Entries are keyed by subscriber class, so a second entry for the same class would
        // replace the first.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Null tells EventBus that this index has no entry for the requested class.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
