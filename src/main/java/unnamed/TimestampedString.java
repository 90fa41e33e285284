/*
 * Pairs a string with a long timestamp supplied by the caller; both are set only in the
 * constructor. Each getter returns its field after the same elapsed-time check used by the other
 * classes.
 */
package unnamed;

public class TimestampedString {
    private String value;
    /**
     * Stored as given. No unit or clock is enforced, so callers must agree on what it measures.
     */
    private long timestamp;

    public TimestampedString(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public String getValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835814L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public long getTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = this.timestamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835814L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }
}
