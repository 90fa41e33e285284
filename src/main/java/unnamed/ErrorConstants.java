/*
 * Holds integer error codes and string labels shared across the package as static constants. The
 * int fields are compile-time constants, so callers compile their values in, and changing one here
 * takes effect only after those callers are recompiled. The labels are not constants: each is
 * built once, during class initialization, by passing byte arrays to StringDecoder.decode. The
 * first read of any label therefore runs every decode call in this class.
 */
package unnamed;

public class ErrorConstants {

    public static final int ERROR_CODE_701 = 701;
    public static final int ERROR_CODE_515 = 515;

    /**
     * These three reuse the numeric values of the HTTP 5xx statuses with matching names: 507, 503
     * and 506.
     */
    public static final int ERROR_INSUFFICIENT_STORAGE = 507;
    public static final int ERROR_SERVICE_UNAVAILABLE = 503;
    public static final int ERROR_VARIANT_NEGOTIATES = 506;

    /**
     * Negative, so it cannot clash with an HTTP status or with any of the positive codes above.
     */
    public static final int ERROR_UNKNOWN = -500;

    // String labels
    public static final String LABEL_1  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_2  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_3  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_4  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_5  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_6  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_7  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_8  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_9  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
