/*
 * Groups shared constants into nested interfaces: integer ad style codes, tracking event names,
 * configuration keys and endpoint strings. Each string comes from the decoder when its own nested
 * interface is first initialized, so it is computed once and then read as a constant. The style
 * codes are compile-time ints that the native holder compares against when choosing marquee
 * colors.
 */
package unnamed;

public interface AdStrings {

    /**
     * Codes run from 1 to 4. The native holder gives the small and large codes their own marquee
     * colors and passes every code to the marquee's style setter.
     */
    interface AdStyle {
        int STYLE_MINI = 1;
        int STYLE_SMALL = 2;
        int STYLE_LARGE = 3;
        int STYLE_BANNER = 4;
    }

    /**
     * Interface fields are implicitly public static final, so every event name is shared and
     * cannot be reassigned after initialization.
     */
    interface TrackingKeys {
        String EVENT_IMPRESSION = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_CLICK = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_CLOSE = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_SHOW = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_SKIP = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_REWARD = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_LOAD = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_ERROR = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_TIMEOUT = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_REQUEST = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_FILL = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_VIEW = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_HOVER = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_TAP = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_VISIBLE = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface ConfigKeys {
        String KEY_PRIMARY = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SECONDARY = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TERTIARY = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These are initialized separately from the other nested interfaces, so the first read of any
     * one endpoint decodes all three.
     */
    interface UrlKeys {
        String AD_ENDPOINT = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String CONFIG_ENDPOINT = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String REPORT_ENDPOINT = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
