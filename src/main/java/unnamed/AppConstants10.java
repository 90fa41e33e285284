/*
 * Holds app-wide constants: a debug switch, an integer version code and ten strings that are
 * decoded once, when the class is first initialised.
 */
package unnamed;

public final class AppConstants10 {

    /**
     * As a compile-time constant this is inlined into every caller, so callers must be recompiled
     * after it changes.
     */
    public static final boolean DEBUG = false;
    /**
     * 版本号
     */
    public static final int VERSION_CODE = 5010529;
    /**
     * Unlike DEBUG and VERSION_CODE, these are not compile-time constants. Each is computed by
     * StringDecoder during class initialisation, so an exception there surfaces as an
     * initialisation error.
     */
    public static final String CONST_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_6 = StringDecoder.decode(new byte[]{},  new byte[]{});
    public static final String CONST_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
