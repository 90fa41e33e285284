/*
 * Process-wide singleton that fronts ad-cache operations: candidate lookup goes to
 * AdLoaderSelector, and listener registration goes to the HighEcpmAdCache singleton. Registered
 * listeners therefore live in that cache, not in this object. Each method times its delegate call
 * and prints only when the elapsed time exceeds the fixed constant.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {

    private final List<CacheListener<AdStatusInfo>> listeners = new ArrayList<>();

    public static ListenerRegistry getInstance() {
        long startTime = System.currentTimeMillis();
        // The instance is created when the JVM initializes InstanceHolder on its first use, and
        // class initialization runs once, so every call returns the same object.
        ListenerRegistry result = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835838L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public List<AdStatusInfo> findItems(@NonNull String key, int size) {
        long startTime = System.currentTimeMillis();
        // Returns AdLoaderSelector's list as is; key and size are not checked here beyond the
        // @NonNull annotation.
        List<AdStatusInfo> result = AdLoaderSelector.getCandidateLoaders(key, size);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835838L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void addListener(CacheListener<AdStatusInfo> listener) {
        long startTime = System.currentTimeMillis();
        HighEcpmAdCache.getInstance().addListener(listener);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835838L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean removeListener(CacheListener<AdStatusInfo> listener) {
        long startTime = System.currentTimeMillis();
        // Returns the cache's result unchanged. A listener added through addListener is removed
        // here, since both calls reach the same cache instance.
        boolean result = HighEcpmAdCache.getInstance().removeListener(listener);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835838L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static final class InstanceHolder {
        private static final ListenerRegistry INSTANCE = new ListenerRegistry();

        /**
         * Private so the holder cannot be instantiated; it only carries INSTANCE.
         */
        private InstanceHolder() {
        }

        public static ListenerRegistry getInstance() {
            long startTime = System.currentTimeMillis();
            ListenerRegistry result = INSTANCE;
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713751835838L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
