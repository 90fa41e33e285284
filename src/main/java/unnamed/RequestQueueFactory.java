/*
 * Supplies Volley request queues backed by a disk cache in the app's cache directory, plus a
 * bounded thread pool and a serial executor built on it. getSharedRequestQueue and getRequestQueue
 * each lazily create one cached queue under the class lock, while newRequestQueue builds a fresh
 * started queue on every call. Queues from newRequestQueue hand responses to serialExecutor, which
 * queues wrapped tasks and submits them one at a time to the pool returned by getExecutor.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.ExecutorDelivery;

public class RequestQueueFactory {
    /**
     * Cached queue using Volley's default response delivery, created on the first
     * getSharedRequestQueue call.
     */
    private static RequestQueue sharedRequestQueue;
    /**
     * Cached queue with serial delivery, created on the first getRequestQueue call.
     */
    private static RequestQueue requestQueue;
    private static final int KEEP_ALIVE = 1;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors the pool keeps 5 core threads and may grow to 9.
     */
    private static final int corePoolSize = RequestQueueFactory.CPU_COUNT + 1;
    private static final int maximumPoolSize = RequestQueueFactory.CPU_COUNT * 2 + 1;
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Suffix appended to the decoded name prefix; the first thread gets 1, then 2 and so on.
        private final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            long l = System.currentTimeMillis();
            Thread thread = new Thread(runnable, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadCount.getAndIncrement());
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1713751835493L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };
    /**
     * ThreadPoolExecutor adds threads beyond the core size only once these 128 slots are full, and
     * with the default policy it rejects a task when the queue is full and all maximum threads are
     * busy.
     */
    private static final BlockingQueue<Runnable> poolWorkQueue = new LinkedBlockingQueue<>(128);
    /**
     * Declared before threadPool, but it reaches the pool only through getExecutor when a task
     * runs, so the static initialization order does not matter.
     */
    public static final Executor serialExecutor = new SerialExecutor();
    /**
     * Threads above the core size are dropped after one idle second.
     */
    private static final Executor threadPool = new ThreadPoolExecutor(RequestQueueFactory.corePoolSize, RequestQueueFactory.maximumPoolSize, 1L, TimeUnit.SECONDS,
            RequestQueueFactory.poolWorkQueue, RequestQueueFactory.threadFactory);
    /**
     * Network dispatcher thread count used by getRequestQueue.
     */
    private static int defaultThreadCount = 3;

    private static RequestQueue createSharedRequestQueue(Context context) {
        long l = System.currentTimeMillis();
        BasicNetwork networkAdapter = new BasicNetwork(new HurlStack());
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Dispatcher count stays within 4 to 6: with 4 processors the maximum is 9, giving min(6,
        // 9) = 6; with 1 processor it is 3, and max(3, 4) = 4 gives 4.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), networkAdapter, Math.min(6, Math.max(maximumPoolSize, 4)));
        // start launches the cache and network dispatchers; requests added before this are not
        // processed.
        queue.start();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1713751835493L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }
    // Deletes the file if it exists, otherwise creates it.
    private static void recreateFile(File file) {
        long l = System.currentTimeMillis();
        ThreadHelper.runOnMainThread(() -> {
            long l2 = System.currentTimeMillis();
            // The argument is used as a parent directory, and existence of the named child is
            // toggled; the results of delete and createNewFile are ignored.
            File file2 = new File(file, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (file2.exists()) {
                file2.delete();
            } else {
                try {
                    file2.createNewFile();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713751835493L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1713751835493L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * The context matters only on the first call; later calls return the cached queue whatever
     * context they pass.
     */
    public static synchronized RequestQueue getSharedRequestQueue(Context context) {
        long l = System.currentTimeMillis();
        if (sharedRequestQueue == null) {
            sharedRequestQueue = createSharedRequestQueue(context);
        }
        RequestQueue requestQueue = sharedRequestQueue;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1713751835493L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestQueue;
    }
    private RequestQueueFactory() {
    }
    /**
     * Shares the class lock with getSharedRequestQueue but caches a separate queue built through
     * newRequestQueue.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        long l = System.currentTimeMillis();
        if (requestQueue == null) {
            requestQueue = newRequestQueue(context, defaultThreadCount);
        }
        RequestQueue requestQueue = RequestQueueFactory.requestQueue;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1713751835493L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestQueue;
    }
    /**
     * Uncached: each call builds and starts a new queue with n network dispatchers, and its
     * response callbacks run one at a time on pool threads through serialExecutor.
     */
    public static RequestQueue newRequestQueue(Context context, int n) {
        long l = System.currentTimeMillis();
        File file = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        HurlStack httpStack = new HurlStack();
        BasicNetwork networkAdapter = new BasicNetwork((HttpStack) httpStack);
        DiskBasedCache fileCache = new DiskBasedCache(file);
        RequestQueue requestQueue = new RequestQueue(fileCache, networkAdapter, n, new ExecutorDelivery(serialExecutor));
        requestQueue.start();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1713751835493L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestQueue;
    }
    public static Executor getExecutor() {
        long l = System.currentTimeMillis();
        Executor executor2 = threadPool;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1713751835493L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return executor2;
    }
    // Runs submitted tasks one after another on the shared thread pool.
    public static class SerialExecutor
    implements Executor {
        /**
         * Wrapper currently handed to the pool, or null when no chain is running; execute and
         * scheduleNext read and write it under the instance lock.
         */
        public Runnable activeTask;
        /**
         * FIFO of wrappers still waiting.
         */
        public final ArrayDeque<Runnable> pendingTasks;

        private SerialExecutor() {
            this.pendingTasks = new ArrayDeque<>();
        }

        @Override
        public synchronized void execute(Runnable runnable) {
            long l = System.currentTimeMillis();
            // The wrapper chains to the next task in finally, so a task that throws does not stall
            // the queue, while its exception still reaches the pool thread.
            this.pendingTasks.offer(new Runnable(){

                @Override
                public void run() {
                    long l = System.currentTimeMillis();
                    try {
                        runnable.run();
                    }
                    finally {
                        SerialExecutor.this.scheduleNext();
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1713751835493L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
            // A chain is started only when idle. Example: execute(A) on an idle executor submits A
            // at once; execute(B) while A runs only queues B, and A's finally then submits B.
            if (this.activeTask == null) {
                this.scheduleNext();
            }
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1713751835493L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public synchronized void scheduleNext() {
            long l = System.currentTimeMillis();
            // poll returns null on an empty deque, which resets activeTask and marks the executor
            // idle.
            this.activeTask = this.pendingTasks.poll();
            if (this.activeTask != null) {
                // A pool rejection would throw from here into whichever execute or finishing
                // wrapper called scheduleNext.
                RequestQueueFactory.getExecutor().execute(this.activeTask);
            }
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1713751835493L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
