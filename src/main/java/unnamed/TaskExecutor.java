package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    public static class InstanceHolder {
        private static final TaskExecutor INSTANCE = new TaskExecutor();

        private InstanceHolder() {
        }

        public static TaskExecutor getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            TaskExecutor taskExecutor = INSTANCE;
            if (System.currentTimeMillis() - currentTimeMillis > 1713751835525L) {
                System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return taskExecutor;
        }
    }

    private TaskExecutor() {
        this.executor = Executors.newCachedThreadPool();
    }

    public static void post(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance().execute(runnable);
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835525L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static TaskExecutor getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        TaskExecutor taskExecutor = InstanceHolder.getInstance();
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835525L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return taskExecutor;
    }

    private final ExecutorService executor;

    public void execute(Runnable task) {
        long currentTimeMillis = System.currentTimeMillis();
        this.executor.execute(task);
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835525L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
