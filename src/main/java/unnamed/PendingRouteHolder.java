/*
 * Keeps at most one pending callback and one pending action/class entry in a process-wide
 * singleton, so they can be stored by one caller and collected later. The setters overwrite
 * whatever is stored. takeCallback and takeEntry each return the stored value and clear the slot,
 * so a value set once is handed out once. The two slots are independent, and only getInstance uses
 * a lock.
 */
package unnamed;

import android.util.Pair;

public class PendingRouteHolder {

    /**
     * volatile is needed for double-checked locking, so a thread that sees a non-null instance
     * also sees it fully constructed.
     */
    private static volatile PendingRouteHolder instance;

    private TaskCallback pendingCallback;

    /**
     * Holds an action string paired with a WebViewHolder subclass. It is null before setEntry and
     * after takeEntry.
     */
    private Pair<String, Class<? extends WebViewHolder>> pendingEntry;

    /**
     * The first check lets callers skip the lock once the instance exists. The second check,
     * inside the lock, stops two threads that both saw null from each creating an instance.
     */
    public static PendingRouteHolder getInstance() {
        long _start = System.currentTimeMillis();

        try {

            if (instance == null) {
                synchronized (PendingRouteHolder.class) {
                    if (instance == null) {
                        instance = new PendingRouteHolder();
                    }
                }
            }
            return instance;
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835849L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * This reads and then clears the slot, so a second call with no setCallback in between returns
     * null.
     */
    public TaskCallback takeCallback() {
        long _start = System.currentTimeMillis();
        try {

            TaskCallback c = pendingCallback;
            pendingCallback = null;
            return c;
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835849L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * The entry is cleared once returned, so calling again without a new setEntry yields null.
     */
    public Pair<String, Class<? extends WebViewHolder>> takeEntry() {
        long _start = System.currentTimeMillis();
        try {

            Pair<String, Class<? extends WebViewHolder>> entry = pendingEntry;
            pendingEntry = null;
            return entry;
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835849L) {
                System.out.println(_diff + StringDecoder.decode(

                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * Any entry not yet taken is replaced and lost. Null arguments are stored in the Pair as
     * given.
     */
    public void setEntry(String action, Class<? extends WebViewHolder> clz) {
        long _start = System.currentTimeMillis();

        try {
            this.pendingEntry = new Pair<>(action, clz);
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835849L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * This replaces any callback not yet taken, and passing null empties the slot.
     */
    public void setCallback(TaskCallback callback) {
        long _start = System.currentTimeMillis();
        try {
            this.pendingCallback = callback;
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835849L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }
}
