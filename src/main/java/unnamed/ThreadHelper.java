/*
 * Static helpers that run or schedule Runnables on the Android main thread or on one background
 * HandlerThread. Both Handlers sit in static fields shared by all callers, are created on first
 * use under the ThreadHelper.class lock, and are never reset. Posting methods ignore a null
 * Runnable. The remove methods cancel only work posted through the matching Handler and do nothing
 * before that Handler exists.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

// Every method prints its own run time when it exceeds a fixed threshold.
public class ThreadHelper {

    /**
     * Bound to the main Looper; created by either initMainHandler or runOrPostToMain, whichever
     * runs first.
     */
    private static Handler mainHandler;

    private static Handler backgroundHandler;

    /**
     * Started once on first background post; nothing here stops it, and backgroundHandler runs on
     * its Looper.
     */
    private static HandlerThread handlerThread;

    /**
     * A null runnable or a background handler that was never created means nothing to cancel,
     * since only postToBackgroundDelayed posts to it and that call creates it.
     */
    public static void removeBackgroundCallbacks(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        if (runnable != null && backgroundHandler != null) {
            backgroundHandler.removeCallbacks(runnable);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835526L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835526L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Double-checked creation: the outer check skips the lock once the handler exists, and the
     * inner check stops two threads that both saw null from each starting a HandlerThread.
     */
    private static void initBackgroundHandler() {
        long currentTimeMillis = System.currentTimeMillis();
        if (backgroundHandler == null) {
            synchronized (ThreadHelper.class) {
                try {
                    if (backgroundHandler == null) {
                        handlerThread = new HandlerThread(StringDecoder.decode(new byte[0], new byte[0]));
                        handlerThread.start();
                        backgroundHandler = new Handler(handlerThread.getLooper());
                    }
                } catch (Throwable th) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713751835526L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    throw th;
                }
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835526L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Passes true, so the runnable is always posted, even from the main thread, and runs after the
     * current message rather than inline.
     */
    public static void postToMainThread(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        runOrPostToMain(runnable, true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835526L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * A static synchronized method locks ThreadHelper.class, the same monitor runOrPostToMain
     * locks, so the two creation paths cannot both build a handler at once.
     */
    private static synchronized void initMainHandler() {
        long currentTimeMillis = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835526L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Hands the runnable to TaskExecutor rather than mainHandler, so removeMainCallbacks cannot
     * cancel what this posts.
     */
    public static void runOnMainThread(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        if (runnable == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835526L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        TaskExecutor.post(runnable);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835526L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * The delay is in milliseconds, as Handler.postDelayed takes it; the background thread is
     * created on first use.
     */
    public static void postToBackgroundDelayed(Runnable runnable, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        if (runnable == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835526L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        initBackgroundHandler();
        backgroundHandler.postDelayed(runnable, j);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835526L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Same as postToBackgroundDelayed but on the main Looper, creating mainHandler if needed.
     */
    public static void postToMainDelayed(Runnable runnable, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        if (runnable == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835526L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        initMainHandler();
        mainHandler.postDelayed(runnable, j);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835526L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * z forces a post; with z false, a caller already on the main thread runs the runnable inline.
     */
    public static void runOrPostToMain(Runnable runnable, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (runnable == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835525L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        if (mainHandler == null) {
            synchronized (ThreadHelper.class) {
                try {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                } catch (Throwable th) {
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1713751835525L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    throw th;
                }
            }
        }
        // Example: from a worker thread with z false the runnable is posted; from the main thread
        // with z false it runs before this method returns; with z true it is posted from any
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper() || z) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1713751835525L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Cancels pending runs of this runnable queued on mainHandler by postToMainThread,
     * postToMainDelayed or runOrPostToMain.
     */
    public static void removeMainCallbacks(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        if (runnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(runnable);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835526L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835526L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
