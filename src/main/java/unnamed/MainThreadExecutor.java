package unnamed;

/**
 * Runs tasks on the main thread (through ThreadHelper's main handler); executeAsync runs on its background thread.
 * post and execute with {@code forcePost} false run at once when already on the main thread.
 */
public final class MainThreadExecutor {

    private MainThreadExecutor() {
    }

    public static void post(Runnable runnable) {
        ThreadHelper.runOrPostToMain(runnable, true);
    }

    public static void post(Runnable runnable, boolean forcePost) {
        ThreadHelper.runOrPostToMain(runnable, forcePost);
    }

    public static void execute(Runnable runnable) {
        ThreadHelper.runOrPostToMain(runnable, false);
    }

    public static void execute(Runnable runnable, boolean forcePost) {
        ThreadHelper.runOrPostToMain(runnable, forcePost);
    }

    public static void runOnMainThread(Runnable runnable, boolean forcePost) {
        ThreadHelper.runOrPostToMain(runnable, forcePost);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        ThreadHelper.postToMainDelayed(runnable, delayMillis);
    }

    public static void executeDelayed(Runnable runnable, long delayMillis) {
        ThreadHelper.postToMainDelayed(runnable, delayMillis);
    }

    public static void schedule(Runnable runnable, long delayMillis) {
        ThreadHelper.postToMainDelayed(runnable, delayMillis);
    }

    public static void executeAsync(Runnable runnable) {
        ThreadHelper.postToBackgroundDelayed(runnable, 0);
    }

    public static void cancel(Runnable runnable) {
        ThreadHelper.removeMainCallbacks(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        ThreadHelper.removeMainCallbacks(runnable);
    }
}
