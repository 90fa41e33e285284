/*
 * Holds build-wide constants: a debug switch fixed to false, plus two strings decoded once when
 * the class loads.
 */
package unnamed;

public final class AdSettings {

    public static final boolean DEBUG_MODE = false;
    public static final String SDK_TAG = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_ID = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
}
