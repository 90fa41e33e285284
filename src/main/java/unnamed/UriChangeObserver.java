/*
 * ContentObserver that forwards change notifications to one replaceable listener. The Handler
 * given to the constructor decides which thread onChange runs on. onChange runs the base handling
 * first, then calls the listener only when both the listener and the URI are non-null. Registering
 * with a ContentResolver is up to the caller.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class UriChangeObserver extends ContentObserver {
    private OnChangeListener listener;

    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding without unregistering the
     * observer.
     */
    public void setListener(OnChangeListener onChangeListener) {
        long startTime = System.currentTimeMillis();
        this.listener = onChangeListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835875L)
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long startTime = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        // Notifications without a URI, or arriving before a listener is set, are dropped without
        // notice.
        if (listener != null && uri != null) {
            listener.onUriChanged(selfChange, uri);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835875L)
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public interface OnChangeListener {
        void onUriChanged(boolean selfChange, Uri uri);
    }
}
