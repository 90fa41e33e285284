/*
 * Declares twenty-eight public static final string constants, each produced by a
 * StringDecoder.decode call when the class is first initialized.
 */
package unnamed;

/**
 * Initializers run in textual order during class initialization; if any decode call throws, the
 * class fails with ExceptionInInitializerError and every later access to it throws
 * NoClassDefFoundError.
 */
public class StringKeys2 {

    /**
     * These fields are not compile-time constants because their initializers are method calls, so
     * other classes read them at run time instead of inlining the values, and they cannot serve as
     * case labels in a switch.
     */
    public static final String constant01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Values are fixed once initialized: the fields are final and String is immutable, so no later
     * code can change them.
     */
    public static final String constant15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constant27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Reading any one field triggers initialization of all twenty-eight, so the first access pays
     * for every decode call.
     */
    public static final String constant28 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
