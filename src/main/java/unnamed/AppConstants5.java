/*
 * Holds fixed build values: a debug flag that is off, a numeric build code, and three text values
 * decoded once when the class loads.
 */
package unnamed;

/**
 * App constants.
 */
public final class AppConstants5 {
    /**
     * Build debug.
     */
    public static final boolean DEBUG = false;

    public static final int BUILD_CODE = 30042;

    public static final String TEXT_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});
}
