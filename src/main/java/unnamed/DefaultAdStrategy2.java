/*
 * Fallback loader that marks itself ready when constructed and then declines to show anything. Its
 * unit id comes straight from StringDecoder, canShow rejects every state, isAvailableAt accepts
 * every time, and doLoad takes no action on the context or config it receives.
 */
package unnamed;

import android.content.Context;

public class DefaultAdStrategy2 extends BaseAdLoader2 {
    public DefaultAdStrategy2() {
        // Readiness is set once here rather than in doLoad, so the loader counts as ready without
        // ever loading.
        markReady();
    }

    @Override
    public String getUnitId() {
        long startTime = System.currentTimeMillis();
        String id = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835803L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return id;
    }

    @Override
    public boolean canShow(int state) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835803L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        // Returns false for every state value, so this strategy never allows an ad to be shown.
        return false;
    }

    @Override
    public boolean isAvailableAt(int ts) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835803L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        // Reports availability for any timestamp, including zero and negative values.
        return true;
    }

    @Override
    public void doLoad(Context ctx, AdConfig5 live) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835803L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

}
