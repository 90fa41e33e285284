/*
 * Static registry that first maps names to classes, then in initAll builds one instance per class
 * through its no-arg constructor, hands it the Application and stores it under the same name. get
 * looks up by the requested class's canonical name, so an instance is found only if it was
 * registered under exactly that name. register calls must come before the initAll that creates
 * instances. The maps are plain HashMaps with no locking.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {

    /**
     * HashMap keeps no registration order, so instances are built in whatever order its iteration
     * gives.
     */
    private static final Map<String, Class<?>> classes = new HashMap<>();
    private static final Map<String, AppContextProvider3> instances = new HashMap<>();

    public static void register(String name, Class<?> initProviderClass) {
        long t1 = System.currentTimeMillis();
        classes.put(name, initProviderClass);
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1713751835508L) {
            System.out.println(
                    t2
                            + StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}));
        }
    }

    public static void initAll(Application app) {
        long t1 = System.currentTimeMillis();
        // Once any instance exists, later calls return at once, so classes registered after that
        // are never built.
        if (!instances.isEmpty()) {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1713751835508L) {
                System.out.println(
                        t2
                                + StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}));
            }
            return;
        }
        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            String name = entry.getKey();
            Class<?> clz = entry.getValue();
            AppContextProvider3 instance = null;
            try {
                // Needs an accessible no-arg constructor; a failure, including a
                // ClassCastException for a class that is not an AppContextProvider3, is logged and
                // that name is left without an instance.
                instance = (AppContextProvider3) clz.newInstance();
            } catch (Exception e) {
                AppLogger.warn(null, StringDecoder
                        .decode(new byte[] {},
                                new byte[] {}) + clz + StringDecoder
                        .decode(new byte[] {},
                                new byte[] {}));
            }
            if (instance != null) {
                // The Application is set before the instance becomes visible to get.
                instance.setApplication(app);
                instances.put(name, instance);
            }
        }
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1713751835508L) {
            System.out.println(t2
                    + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    @Nullable
    public static <T extends AppContextProvider3> T get(Class<T> clz) {
        long t1 = System.currentTimeMillis();
        Object res = instances.get(clz.getCanonicalName());
        // The cast is unchecked, so a stored instance of another type only fails when the caller
        // uses the result as T.
        T result = res != null ? (T) res : null;
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1713751835508L) {
            System.out.println(t2 + StringDecoder
                    .decode(new byte[] {},
                            new byte[] {}));
        }
        return result;
    }
}
