/*
 * Pairs a SessionState with its device id and the wall-clock time at which it was wrapped, and
 * exposes both through getters. create is the only way to build one, and it returns null instead
 * of a key when the state or its device id is missing. Each method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

public class TimestampedKey {
    private final long timestamp;
    private final String key;
    /**
     * Public, so the wrapped state is reachable without a getter.
     */
    public final SessionState source;

    private TimestampedKey(SessionState source, long timestamp) {
        this.timestamp = timestamp;
        // The device id is read once here, so getKey keeps returning this value even if the
        // state's id later changes.
        this.key = source.getDeviceId();
        this.source = source;
    }

    public static TimestampedKey create(SessionState sessionState) {
        long start = System.currentTimeMillis();
        if (sessionState == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1713751835728L) {
                System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return null;
        } else if (TextUtils.isEmpty(sessionState.getDeviceId())) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1713751835728L) {
                System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return null;
        } else {
            // The timestamp is taken in milliseconds at construction.
            TimestampedKey key = new TimestampedKey(sessionState, System.currentTimeMillis());
            long duration = System.currentTimeMillis() - start;
            if (duration > 1713751835728L) {
                System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return key;
        }
    }

    public long getTimestamp() {
        long start = System.currentTimeMillis();
        long timestamp = this.timestamp;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835728L) {
            System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return timestamp;
    }

    public String getKey() {
        long start = System.currentTimeMillis();
        String key = this.key;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835728L) {
            System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return key;
    }
}
