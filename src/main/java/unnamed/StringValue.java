/*
 * Mutable holder for one String, possibly null, whose equality and hash depend only on that value.
 * equals follows the canEqual pattern, so a subclass can refuse to be equal to a plain
 * StringValue.
 */
package unnamed;

public class StringValue {
    /**
     * May be null; both equals and hashCode handle a null value.
     */
    private String value;

    /**
     * Changing the value changes hashCode, so an instance modified while it is in a hash-based
     * set, or used as a map key, can no longer be found there.
     */
    public void setValue(String value) {
        final long startTime = System.currentTimeMillis();

        this.value = value;

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835464L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getValue() {
        final long startTime = System.currentTimeMillis();

        String value1 = this.value;

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835464L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value1;
    }

    @Override
    public boolean equals(Object o) {
        final long startTime = System.currentTimeMillis();

        if (o == this) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835465L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }

        if (!(o instanceof StringValue)) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835465L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        final StringValue other = (StringValue) o;

        // Asks the other object, not this one, whether it accepts the comparison, so
        // base.equals(sub) returns false when sub's canEqual rejects a plain StringValue.
        if (!other.canEqual((Object) this)) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835465L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        final Object this$value = this.getValue();

        final Object other$value = other.getValue();

        // Null-safe comparison: two null values are equal, and a null never equals a non-null
        // value.
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835465L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835465L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    @Override
    public int hashCode() {
        final long startTime = System.currentTimeMillis();

        // Example: a null value gives 1 * 59 + 43 = 102; the value "a", whose String hash is 97,
        // gives 59 + 97 = 156.
        final int PRIME = 59;

        int result = 1;

        final Object $value = this.getValue();

        result = result * PRIME + ($value == null ? 43 : $value.hashCode());

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835465L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Overriding this in a subclass keeps equals symmetric between that subclass and StringValue.
     */
    public boolean canEqual(Object other) {
        final long startTime = System.currentTimeMillis();

        boolean b = other instanceof StringValue;

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835465L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return b;
    }

    @Override
    public String toString() {
        final long startTime = System.currentTimeMillis();

        // The value is placed between two decoded strings; a null value appears as the text null
        // through string concatenation.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getValue() + StringDecoder.decode(new byte[]{}, new byte[]{});

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835465L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }
}
