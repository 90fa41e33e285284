/*
 * Holds five mutable properties (label, title, weight, code and count) behind plain getters and
 * setters, and defines value equality, hashing and a text form over all five. equals and hashCode
 * read every field through its getter rather than directly, so a subclass that overrides a getter
 * changes both in step. canEqual keeps equals symmetric: one instance equals another only when the
 * other's canEqual accepts it. Two equal instances always produce the same hash, because both
 * methods use the same fields and the same comparison rules.
 */
package unnamed;

public class Sample {
    private String label;
    private String title;
    private double weight;
    private String code;
    private long count;

    public String getLabel() {
        long timerStart = System.currentTimeMillis();
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return this.label;
    }

    public double getWeight() {
        long timerStart = System.currentTimeMillis();
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return this.weight;
    }

    public void setWeight(double weight) {
        long timerStart = System.currentTimeMillis();
        this.weight = weight;
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Two instances are equal only when both are Sample, the other's canEqual accepts this one,
     * and all five fields match. The primitive fields are checked before the strings, and the
     * first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        long timerStart = System.currentTimeMillis();
        // The same reference is equal without reading any field.
        if (o == this) {
            long timeDiff = System.currentTimeMillis() - timerStart;
            if (timeDiff > 1713751835834L) {
                System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof Sample)) {
            long timeDiff = System.currentTimeMillis() - timerStart;
            if (timeDiff > 1713751835834L) {
                System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Sample other = (Sample) o;
        // Asks the other object, not this one, whether it accepts a Sample. A subclass that
        // narrows canEqual then refuses equality in both directions, which keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual(this)) {
            long timeDiff = System.currentTimeMillis() - timerStart;
            if (timeDiff > 1713751835834L) {
                System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // Double.compare is used rather than ==. Two NaN weights therefore count as equal, and 0.0
        // and -0.0 count as different. This matches the doubleToLongBits hash below, so equal
        // objects still hash alike.
        if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
            long timeDiff = System.currentTimeMillis() - timerStart;
            if (timeDiff > 1713751835834L) {
                System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (this.getCount() != other.getCount()) {
            long timeDiff = System.currentTimeMillis() - timerStart;
            if (timeDiff > 1713751835834L) {
                System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        // Null-safe string comparison: two null labels are equal, and a null label never equals a
        // non-null one.
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long timeDiff = System.currentTimeMillis() - timerStart;
            if (timeDiff > 1713751835834L) {
                System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        // Title follows the same null-safe rule as label.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long timeDiff = System.currentTimeMillis() - timerStart;
            if (timeDiff > 1713751835834L) {
                System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        // The last field decides the result directly, with the same null handling as label and
        // title.
        return this$code == null ? other$code == null : this$code.equals(other$code);
    }

    /**
     * Mixes the same five fields as equals, in a fixed order. Each step multiplies the running
     * result by 59 and adds that field's hash, with 43 used for a null string. Reordering the
     * steps changes every hash value but keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        long timerStart = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        final long $weight = Double.doubleToLongBits(this.getWeight());
        // Folds the 64-bit weight bits into an int by XORing the high half onto the low half. For
        // weight 0.0 the bits are 0, so result becomes 59 * 1 + 0 = 59.
        result = PRIME * result + (int) ($weight >>> 32 ^ $weight);
        final long $count = this.getCount();
        // Count is folded the same way. Continuing the example with count 5, result becomes 59 *
        // 59 + 5 = 3486. A null label then gives 3486 * 59 + 43 = 205717.
        result = PRIME * result + (int) ($count >>> 32 ^ $count);
        final Object $label = this.getLabel();
        result = PRIME * result + ($label == null ? 43 : $label.hashCode());
        final Object $title = this.getTitle();
        result = PRIME * result + ($title == null ? 43 : $title.hashCode());
        final Object $code = this.getCode();
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        // The code hash is added in the return expression instead of being stored first. result *
        // PRIME equals PRIME * result, so the mixing pattern is the same as for the other fields.
        return result * PRIME + ($code == null ? 43 : $code.hashCode());
    }

    public void setCount(long count) {
        long timerStart = System.currentTimeMillis();
        this.count = count;
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns true for any Sample, including subclass instances. equals calls this on the other
     * object, so overriding it is how a subclass refuses equality with plain Sample instances.
     */
    public boolean canEqual(final Object other) {
        long timerStart = System.currentTimeMillis();
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return other instanceof Sample;
    }

    public String getTitle() {
        long timerStart = System.currentTimeMillis();
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return this.title;
    }

    public long getCount() {
        long timerStart = System.currentTimeMillis();
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return this.count;
    }

    public void setCode(String code) {
        long timerStart = System.currentTimeMillis();
        this.code = code;
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setLabel(String label) {
        long timerStart = System.currentTimeMillis();
        this.label = label;
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setTitle(String title) {
        long timerStart = System.currentTimeMillis();
        this.title = title;
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getCode() {
        long timerStart = System.currentTimeMillis();
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return this.code;
    }

    /**
     * Joins the fields in the order label, title, weight, code, count. Each field is preceded by a
     * piece from StringCodec.decode, and one more piece follows count. Null strings appear as the
     * text null through string concatenation.
     */
    @Override
    public String toString() {
        long timerStart = System.currentTimeMillis();
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835834L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return StringCodec.decode(new byte[] {}, new byte[] {}) + getLabel() + StringCodec.decode(new byte[] {}, new byte[] {}) + getTitle() + StringCodec.decode(new byte[] {}, new byte[] {}) + getWeight() + StringCodec.decode(new byte[] {}, new byte[] {}) + getCode() + StringCodec.decode(new byte[] {}, new byte[] {}) + getCount() + StringCodec.decode(new byte[] {}, new byte[] {});
    }
}
