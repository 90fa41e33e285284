/*
 * Spreads Runnables over a fixed set of background HandlerThreads, sending each new task to the
 * thread with the fewest queued messages. Each LoadTrackingHandler counts messages as they are
 * sent and uncounts them after dispatch, and post, execute and postDelayed pick a thread by that
 * count through leastBusyHandler. start must run first, since it creates the threads and fills the
 * handler array the other methods read.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerPool {
    private static final int POOL_SIZE = 2;


    public static class LoadTrackingHandler extends Handler {
        /**
         * Messages sent but not yet dispatched; Handler.post and postDelayed both reach
         * sendMessageAtTime, so delayed tasks count too.
         */
        private int pending = 0;

        public LoadTrackingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            pending++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Decremented only after the message has run, so a task in progress still counts as
            // load.
            pending--;
        }

        // 暴露给外部访问 pending
        public static int getPending(LoadTrackingHandler handler) {
            return handler.pending;
        }
    }


    private final LoadTrackingHandler[] handlers = new LoadTrackingHandler[POOL_SIZE];

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public void start() {
        for (int i = 0; i < POOL_SIZE; i++) {
            HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            thread.start();
            handlers[i] = new LoadTrackingHandler(thread.getLooper());
        }
    }

    private LoadTrackingHandler leastBusyHandler() {
        if (handlers.length > 0) {
            LoadTrackingHandler result = handlers[0];
            for (LoadTrackingHandler handler : handlers) {
                // Strict less-than keeps the earlier handler on a tie, e.g. counts {0, 0} pick
                // index 0.
                if (LoadTrackingHandler.getPending(handler) < LoadTrackingHandler.getPending(result)) {
                    result = handler;
                }
            }

            return result;
        }
        return null;
    }


    public void post(Runnable updater, boolean force) {
        if (updater == null) {
            return;
        }


        Handler handler = leastBusyHandler();
        if (handler != null) {

            // On the chosen handler's own thread without force, the task runs inline instead of
            // queuing behind itself.
            if (Looper.myLooper() == handler.getLooper() && !force) {
                updater.run();
            } else {
                handler.post(updater);
            }

        }

    }

    public void execute(Runnable updater) {
        post(updater, false);
    }

    public void remove(Runnable updater) {
        if (updater == null) {
            return;
        }

        // Every handler is cleared because the task may sit on any of them.
        for (LoadTrackingHandler handler : handlers) {
            handler.removeCallbacks(updater);
        }
    }

    public void postDelayed(final Runnable updater, long delayMillis) {
        if (updater == null) {
            return;
        }

        Handler handler = leastBusyHandler();
        if (handler != null) {
            handler.postDelayed(updater, delayMillis);
        }
    }


}
