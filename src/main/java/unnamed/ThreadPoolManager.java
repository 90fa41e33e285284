/*
 * Provides one process-wide ThreadPoolManager that hands out one shared TaskExecutor, and that
 * executor builds its ThreadPoolExecutor only on the first execute call. The usual call order is
 * getInstance, then getExecutor, then execute or remove. Each layer is created lazily under a
 * lock, so the first caller pays the setup cost and every later caller reuses the same objects.
 * All pool threads come from the single static thread factory.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池控制器，核心线程数为 设备cpu数+1，最大线程数为 设备cpu数*2+1
 */
public class ThreadPoolManager {

    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread can see
     * a partly constructed instance.
     */
    private static volatile ThreadPoolManager instance;

    /**
     * Shared by every pool built through getThreadFactory; the atomic counter gives concurrent
     * newThread calls distinct name suffixes.
     */
    private final static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        @Override
        public Thread newThread(@NonNull Runnable r) {
            long l = System.currentTimeMillis();
            // getAndIncrement returns the old value, so the first thread's suffix is 1, the next
            // is 2, and so on.
            Thread thread = new Thread(r, StringDecoder.decode( new byte[]{},  new byte[]{}) + threadCounter.getAndIncrement());
            long l1 = System.currentTimeMillis() - l;
            if(l1>1713751835526L){
                System.out.println(l1 +  StringDecoder.decode( new byte[]{},  new byte[]{}));
            }
            return thread;
        }
    };

    private ThreadPoolManager(){}

    public static ThreadPoolManager getInstance(){
        long l = System.currentTimeMillis();
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each constructing one.
        if(instance == null){
            try {
                synchronized (ThreadPoolManager.class){
                    if(instance == null){
                        instance = new ThreadPoolManager();
                    }
                }
            } catch (Throwable e) {
                long l1 = System.currentTimeMillis() - l;
                if(l1>1713751835526L){
                    System.out.println(l1 +  StringDecoder.decode( new byte[]{},  new byte[]{}));
                }
                throw e;
            }
        }
        // The volatile field is read once into a local so the value returned is the same one that
        // was checked.
        ThreadPoolManager manager = instance;
        long l1 = System.currentTimeMillis() - l;
        if(l1>1713751835526L){
            System.out.println(l1 +  StringDecoder.decode( new byte[]{},  new byte[]{}));
        }
        return manager;
    }

    public static ThreadFactory getThreadFactory(){
        long l = System.currentTimeMillis();
        ThreadFactory threadFactory1 = threadFactory;
        long l1 = System.currentTimeMillis() - l;
        if(l1>1713751835526L){
            System.out.println(l1 +  StringDecoder.decode( new byte[]{},  new byte[]{}));
        }
        return threadFactory1;
    }

    /**
     * Serves only as the monitor for creating the executor, separate from the class lock used by
     * getInstance.
     */
    private final Byte[] lock = new Byte[0];
    private volatile TaskExecutor executor;

    public TaskExecutor getExecutor(){
        long l = System.currentTimeMillis();
        if(executor == null){
            try {
                synchronized (lock){
                    if(executor == null){
                        // With 4 CPUs this gives 5 core threads, 9 maximum threads and a 30000 ms
                        // idle keep-alive.
                        int cpuCount = DeviceInfo2.getCpuCount();
                        executor = new TaskExecutor(cpuCount + 1, cpuCount*2+1, 30_000L);
                    }
                }
            } catch (Throwable e) {
                long l1 = System.currentTimeMillis() - l;
                if(l1>1713751835526L){
                    System.out.println(l1 +  StringDecoder.decode( new byte[]{},  new byte[]{}));
                }
                throw e;
            }
        }
        TaskExecutor taskExecutor = executor;
        long l1 = System.currentTimeMillis() - l;
        if(l1>1713751835526L){
            System.out.println(l1 +  StringDecoder.decode( new byte[]{},  new byte[]{}));
        }
        return taskExecutor;
    }

    public static class TaskExecutor{

        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveMillis;

        private volatile ThreadPoolExecutor threadPool;

        public TaskExecutor(int c, int max, long keepAliveMillis) {
            this.corePoolSize = c;
            this.maxPoolSize = max;
            this.keepAliveMillis = keepAliveMillis;
        }

        /**
         * synchronized keeps pool creation and submission in one step, so only one
         * ThreadPoolExecutor is ever built per TaskExecutor.
         */
        public synchronized void execute(Runnable runnable) {
            long l = System.currentTimeMillis();
            if(threadPool == null){
                // Threads beyond the core count start only when the 128-slot queue is full. If all
                // maximum threads are busy as well, the oldest queued task is silently dropped to
                // make room.
                threadPool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveMillis, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(128), getThreadFactory(),
                        new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            threadPool.execute(runnable);
            long l1 = System.currentTimeMillis() - l;
            if(l1>1713751835526L){
                System.out.println(l1 +  StringDecoder.decode( new byte[]{},  new byte[]{}));
            }
        }

        public synchronized void remove(Runnable runnable){
            long l = System.currentTimeMillis();
            // Does nothing before the first execute or after shutdown. Only tasks still waiting in
            // the queue can be removed, not ones already running.
            if(runnable != null && threadPool != null && !threadPool.isShutdown() && !threadPool.isTerminated()){
                threadPool.remove(runnable);
            }
            long l1 = System.currentTimeMillis() - l;
            if(l1>1713751835526L){
                System.out.println(l1 +  StringDecoder.decode( new byte[]{},  new byte[]{}));
            }
        }
    }
}
