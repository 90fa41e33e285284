/*
 * Constants for ad caching, logging and layout fallbacks, plus named string keys that other ad
 * code reads. Primitive flags and numbers are fixed literals, the configKey fields are all null,
 * and the encodedKey fields are filled through StringDecoder.decode when the class is first
 * initialized. No methods are declared here, so values are read directly by name.
 */
package unnamed;

/**
 * 功能描述：广告配置常量
 */
public final class AdConfig {

    /**
     * The primitive boolean, int and long fields with literal values are compile-time constants,
     * so callers copy their values when compiled; after changing one, its callers must be
     * recompiled too.
     */
    public static final boolean cacheEnabled = false;
    public static final boolean debugEnabled = false;
    public static final boolean verboseLogging = false;

    /**
     * Boxed Integer, so it is not inlined like the primitives. Readers that unbox it get
     * 2,500,000; the unit is taken from the name only.
     */
    public static final Integer maxCacheBytes = 2500000;
    public static final int maxItems = 100;
    /**
     * Ten minutes as milliseconds: 1000 × 60 × 10 = 600,000. The long literal 1000L makes the
     * whole product long arithmetic.
     */
    public static final long cacheTtlMillis = 1000L * 60 * 10;
    /**
     * Boxed Long zero; unboxing it gives 0, so any wait based on it starts at once.
     */
    public static final Long initialDelayMillis = 0L;
    /**
     * Fallback height of 232 as a boxed Integer; turning dp into pixels is left to the caller.
     */
    public static final Integer fallbackHeightDp = 232;

    /**
     * Every configKey field is null. A caller that uses one as a map key or in a string
     * concatenation gets null or the text "null", so it must check for null first.
     */
    public static final String configKey1 = null;
    public static final String configKey2 = null;
    public static final String configKey3 = null;
    public static final String configKey4 = null;

    public static final String configKey5 = null;
    public static final String configKey6 = null;

    public static final String configKey7 = null;
    public static final String configKey8 = null;
    public static final String configKey9 = null;

    public static final String configKey10 = null;
    public static final String configKey11 = null;

    public static final String configKey12 = null;
    public static final String configKey13 = null;
    public static final String configKey14 = null;
    public static final String configKey15 = null;
    public static final String configKey16 = null;
    public static final String configKey17 = null;
    public static final String configKey18 = null;
    public static final String configKey19 = null;
    public static final String configKey20 = null;
    public static final String configKey21 = null;
    public static final String configKey22 = null;
    public static final String configKey23 = null;
    public static final String configKey24 = null;

    /**
     * Fields are read by name, so their order in the source has no effect on their values.
     */
    public static final String configKey25 = null;
    public static final String configKey31 = null;
    public static final String configKey26 = null;
    public static final String configKey32 = null;
    public static final String configKey27 = null;
    public static final String configKey33 = null;
    public static final String configKey34 = null;
    public static final String configKey28 = null;
    public static final String configKey35 = null;
    public static final String configKey36 = null;
    public static final String configKey29 = null;
    public static final String configKey37 = null;
    public static final String configKey30 = null;
    public static final String configKey38 = null;
    public static final String configKey39 = null;
    public static final String configKey40 = null;
    public static final String configKey41 = null;
    public static final String configKey42 = null;
    public static final String configKey43 = null;
    public static final String configKey44 = null;
    public static final String configKey45 = null;

    /**
     * Each encodedKey is set by a method call, not a constant expression, so the first access to
     * any non-inlined field here runs every decode call in declaration order. An exception thrown
     * by decode at that point would fail the class initialization.
     */
    public static final String encodedKey1 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey2 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey3 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey4 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey5 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey6 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey7 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey8 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey9 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey10 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey11 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey12 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey13 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey14 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey15 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey16 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String encodedKey17 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

}
