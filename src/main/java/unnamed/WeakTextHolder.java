/*
 * A base for BannerListener implementations that need a TextView without keeping it in memory: the
 * view is held only through a WeakReference.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class WeakTextHolder
        implements BannerListener {

    /**
     * This stays null when the constructor received a null view, and getView then returns null,
     * just as it does after the view has been collected.
     */
    private WeakReference<TextView> viewRef;

    public WeakTextHolder(TextView textView) {
        if (textView != null) {
            viewRef = new WeakReference<>(textView);
        }
    }

    public TextView getView() {
        long _start = System.currentTimeMillis();

        try {
            return viewRef == null ? null : viewRef.get();
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835914L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }
}
