/*
 * Runs submitted tasks one at a time, in submission order, on a single background thread. Callers
 * share one instance through the holder class, and post is the static shortcut to it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    private final ExecutorService executor;

    public BackgroundExecutor() {
        executor = Executors.newSingleThreadExecutor();
    }

    public static void post(Runnable listener) {
        getInstance().execute(listener);
    }

    public static BackgroundExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

    public void execute(Runnable command) {
        executor.execute(command);
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, which the JVM does once and thread-safely, so
         * the shared thread starts on the first getInstance or post.
         */
        private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

        private InstanceHolder() {}

        public static BackgroundExecutor getInstance() {
            return INSTANCE;
        }
    }
}
