/*
 * Wraps a ResultCallback3 so that only the first onResult call, from whichever thread, reaches the
 * delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceCallback<T> implements ResultCallback3<T> {

    private final ResultCallback3<T> delegate;
    private final AtomicBoolean delivered;

    public OnceCallback(ResultCallback3<T> delegate) {
        this.delegate = delegate;
        this.delivered = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T t) {
        long startTime = System.currentTimeMillis();
        // compareAndSet lets exactly one caller flip the flag, so later or concurrent calls do
        // nothing. The flag is used up even when delegate is null.
        if (delivered.compareAndSet(false, true)) {
            if (delegate != null) {
                delegate.onResult(t);
            }
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751835841L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{
            }));
        }
    }
}
