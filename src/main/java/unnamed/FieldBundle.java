/*
 * Holds six nullable string values and gives each a getter and a setter, plus value-based equals,
 * hashCode and toString that all walk the fields in the same order: first, fourth, third, sixth,
 * fifth, second. Every method records the wall-clock time on entry, subtracts it just before
 * leaving, and prints the elapsed milliseconds plus a decoded suffix only when that count exceeds
 * a fixed threshold. equals asks the other object's canEqual before comparing any field. Nothing
 * is synchronized, so instances shared across threads get no ordering between setters and readers.
 */
package unnamed;

public class FieldBundle {
    /**
     * The six fields start as null and stay null until their setter runs, so equals, hashCode and
     * toString must all handle null for each one.
     */
    private String thirdValue;
    private String fourthValue;
    private String firstValue;
    private String fifthValue;
    private String secondValue;
    private String sixthValue;

    /**
     * Stores the reference as given, with no null or empty check, then runs the same elapsed-time
     * check as every other method.
     */
    public void setFirstValue(String value) {
        // The start time is taken before the assignment and replaced by the difference afterwards,
        // so the print branch sees a duration rather than a timestamp.
        long time = System.currentTimeMillis();
        this.firstValue = value;
        time = System.currentTimeMillis() - time;
        // The print runs only when the elapsed milliseconds are larger than this constant;
        // otherwise the method just returns.
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Reads the field into a local first so the value returned is the one read before the timing
     * check runs.
     */
    public String getSecondValue() {
        long time = System.currentTimeMillis();
        String value = this.secondValue;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        return value;
    }

    public void setThirdValue(String value) {
        long time = System.currentTimeMillis();
        this.thirdValue = value;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public String getSixthValue() {
        long time = System.currentTimeMillis();
        String value = this.sixthValue;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        return value;
    }

    public String getThirdValue() {
        long time = System.currentTimeMillis();
        String value = this.thirdValue;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        return value;
    }

    /**
     * Compares the six fields pairwise through their getters, in the same order hashCode uses, and
     * returns false at the first mismatch.
     */
    public boolean equals(Object object) {
        long time = System.currentTimeMillis();
        // A reference to itself is equal at once, and no field is read.
        if (object == this) {
            time = System.currentTimeMillis() - time;
            if (time > 1713751835816L) {
                System.out.println(
                        time
                                + StringDecoder.decode(
                                        new byte[]{}, new byte[]{}
                                )
                );
            }

            return true;
        } else if (object instanceof FieldBundle) {
            FieldBundle other = (FieldBundle) object;
            // The check is called on the other object with this as the argument, so a subclass
            // that overrides canEqual to reject plain FieldBundle instances makes the comparison
            // false in both directions.
            if (other.canEqual(this)) {
                String ownValue;
                String otherValue;
                // The labelled block compares the first values: two nulls, or equal strings, break
                // out and go on to the fourth values, and any other case reaches the false return
                // below.
                label163: {
                    ownValue = this.getFirstValue();
                    otherValue = other.getFirstValue();
                    if (ownValue == null) {
                        if (otherValue == null) {
                            break label163;
                        }
                    } else if (ownValue.equals(otherValue)) {
                        break label163;
                    }

                    time = System.currentTimeMillis() - time;
                    if (time > 1713751835816L) {
                        System.out.println(
                                time
                                        + StringDecoder.decode(
                                                new byte[]{}, new byte[]{}
                                        )
                        );
                    }

                    return false;
                }

                // The remaining five comparisons repeat the same null-aware rule without a label:
                // null equals only null, otherwise String.equals decides.
                ownValue = this.getFourthValue();
                otherValue = other.getFourthValue();
                if (ownValue == null) {
                    if (otherValue != null) {
                        time = System.currentTimeMillis() - time;
                        if (time > 1713751835816L) {
                            System.out.println(
                                    time
                                            + StringDecoder.decode(
                                                    new byte[]{}, new byte[]{}
                                            )
                            );
                        }

                        return false;
                    }
                } else if (!ownValue.equals(otherValue)) {
                    time = System.currentTimeMillis() - time;
                    if (time > 1713751835816L) {
                        System.out.println(
                                time
                                        + StringDecoder.decode(
                                                new byte[]{}, new byte[]{}
                                        )
                        );
                    }

                    return false;
                }

                ownValue = this.getThirdValue();
                otherValue = other.getThirdValue();
                if (ownValue == null) {
                    if (otherValue != null) {
                        time = System.currentTimeMillis() - time;
                        if (time > 1713751835816L) {
                            System.out.println(
                                    time
                                            + StringDecoder.decode(
                                                    new byte[]{}, new byte[]{}
                                            )
                            );
                        }

                        return false;
                    }
                } else if (!ownValue.equals(otherValue)) {
                    time = System.currentTimeMillis() - time;
                    if (time > 1713751835816L) {
                        System.out.println(
                                time
                                        + StringDecoder.decode(
                                                new byte[]{}, new byte[]{}
                                        )
                        );
                    }

                    return false;
                }

                ownValue = this.getSixthValue();
                otherValue = other.getSixthValue();
                if (ownValue == null) {
                    if (otherValue != null) {
                        time = System.currentTimeMillis() - time;
                        if (time > 1713751835816L) {
                            System.out.println(
                                    time
                                            + StringDecoder.decode(
                                                    new byte[]{}, new byte[]{}
                                            )
                            );
                        }

                        return false;
                    }
                } else if (!ownValue.equals(otherValue)) {
                    time = System.currentTimeMillis() - time;
                    if (time > 1713751835816L) {
                        System.out.println(
                                time
                                        + StringDecoder.decode(
                                                new byte[]{}, new byte[]{}
                                        )
                        );
                    }

                    return false;
                }

                ownValue = this.getFifthValue();
                otherValue = other.getFifthValue();
                if (ownValue == null) {
                    if (otherValue != null) {
                        time = System.currentTimeMillis() - time;
                        if (time > 1713751835816L) {
                            System.out.println(
                                    time
                                            + StringDecoder.decode(
                                                    new byte[]{}, new byte[]{}
                                            )
                            );
                        }

                        return false;
                    }
                } else if (!ownValue.equals(otherValue)) {
                    time = System.currentTimeMillis() - time;
                    if (time > 1713751835816L) {
                        System.out.println(
                                time
                                        + StringDecoder.decode(
                                                new byte[]{}, new byte[]{}
                                        )
                        );
                    }

                    return false;
                }

                ownValue = this.getSecondValue();
                otherValue = other.getSecondValue();
                if (ownValue == null) {
                    if (otherValue != null) {
                        time = System.currentTimeMillis() - time;
                        if (time > 1713751835816L) {
                            System.out.println(
                                    time
                                            + StringDecoder.decode(
                                                    new byte[]{}, new byte[]{}
                                            )
                            );
                        }

                        return false;
                    }
                } else if (!ownValue.equals(otherValue)) {
                    time = System.currentTimeMillis() - time;
                    if (time > 1713751835816L) {
                        System.out.println(
                                time
                                        + StringDecoder.decode(
                                                new byte[]{}, new byte[]{}
                                        )
                        );
                    }

                    return false;
                }

                // Reached only when all six pairs matched, so two bundles whose fields are all
                // null compare equal.
                time = System.currentTimeMillis() - time;
                if (time > 1713751835816L) {
                    System.out.println(
                            time
                                    + StringDecoder.decode(
                                            new byte[]{}, new byte[]{}
                                    )
                    );
                }

                return true;
            } else {
                // The other object is a FieldBundle whose canEqual returned false for this one.
                time = System.currentTimeMillis() - time;
                if (time > 1713751835816L) {
                    System.out.println(
                            time
                                    + StringDecoder.decode(
                                            new byte[]{}, new byte[]{}
                                    )
                    );
                }

                return false;
            }
        } else {
            time = System.currentTimeMillis() - time;
            if (time > 1713751835816L) {
                System.out.println(
                        time + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }

            return false;
        }
    }

    /**
     * Combines the six field hashes with multiplier 59 and uses 43 for a null field, so objects
     * that equals accepts get the same value.
     */
    public int hashCode() {
        long time = System.currentTimeMillis();
        int result = 1;
        // Each step multiplies the running result by 59 before adding the next field's hash, and
        // int arithmetic wraps silently on overflow.
        int scaled = result * 59;

        String value = this.getFirstValue();
        int valueHash;
        // A null field adds 43 instead of a string hash. With all six fields null the running
        // value goes 102, 6061, 357642, 21100921, 1244954382, and the last multiply by 59 wraps to
        // 437864506, which returns 437864549.
        if (value == null) {
            valueHash = 43;
        } else {
            valueHash = value.hashCode();
        }

        result = scaled + valueHash;
        scaled = result * 59;
        value = this.getFourthValue();
        if (value == null) {
            valueHash = 43;
        } else {
            valueHash = value.hashCode();
        }

        result = scaled + valueHash;
        scaled = result * 59;
        value = this.getThirdValue();
        if (value == null) {
            valueHash = 43;
        } else {
            valueHash = value.hashCode();
        }

        result = scaled + valueHash;
        scaled = result * 59;
        value = this.getSixthValue();
        if (value == null) {
            valueHash = 43;
        } else {
            valueHash = value.hashCode();
        }

        result = scaled + valueHash;
        scaled = result * 59;
        value = this.getFifthValue();
        if (value == null) {
            valueHash = 43;
        } else {
            valueHash = value.hashCode();
        }

        result = scaled + valueHash;
        // The sixth factor here is the one that overflows in the all-null example, since
        // 1244954382 times 59 is larger than the int range.
        scaled = result * 59;
        value = this.getSecondValue();
        if (value == null) {
            valueHash = 43;
            time = System.currentTimeMillis() - time;
            if (time > 1713751835816L) {
                System.out.println(
                        time + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }

            // The last field is folded in on both branches, which return directly instead of
            // reassigning result, so each branch carries its own copy of the timing check.
            return scaled + valueHash;
        } else {
            valueHash = value.hashCode();
            time = System.currentTimeMillis() - time;
            if (time > 1713751835816L) {
                System.out.println(
                        time + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }

            return scaled + valueHash;
        }
    }

    public void setFourthValue(String value) {
        long time = System.currentTimeMillis();
        this.fourthValue = value;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Returns true for any FieldBundle, including subclasses, and false for null and for other
     * types; equals relies on this to decide whether field comparison happens at all.
     */
    public boolean canEqual(Object object) {
        long time = System.currentTimeMillis();
        boolean result = object instanceof FieldBundle;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        return result;
    }

    /**
     * Like the other getters, it returns the field reference as stored, which may be null.
     */
    public String getFourthValue() {
        long time = System.currentTimeMillis();
        String value = this.fourthValue;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        return value;
    }

    public String getFirstValue() {
        long time = System.currentTimeMillis();
        String value = this.firstValue;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        return value;
    }

    /**
     * Any string, null included, replaces the previous value; equals and hashCode then reflect the
     * change straight away, so changing a bundle while it sits in a hash-based collection can
     * leave it under an outdated hash.
     */
    public void setSecondValue(String value) {
        long time = System.currentTimeMillis();
        this.secondValue = value;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public void setSixthValue(String value) {
        long time = System.currentTimeMillis();
        this.sixthValue = value;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public void setFifthValue(String value) {
        long time = System.currentTimeMillis();
        this.fifthValue = value;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public String getFifthValue() {
        long time = System.currentTimeMillis();
        String value = this.fifthValue;
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        return value;
    }

    /**
     * Builds one string from decoded separator pieces placed between the six field values, in the
     * same field order as equals and hashCode.
     */
    public String toString() {
        long time = System.currentTimeMillis();
        // String concatenation turns a null field into the text null, so this never throws on
        // unset fields; each separator is decoded anew on every call.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.getFirstValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.getFourthValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.getThirdValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.getSixthValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.getFifthValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.getSecondValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The elapsed time here covers the decoding and concatenation, not just a field read, and
        // the same threshold decides whether it is printed.
        time = System.currentTimeMillis() - time;
        if (time > 1713751835816L) {
            System.out.println(
                    time + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        return result;
    }
}
