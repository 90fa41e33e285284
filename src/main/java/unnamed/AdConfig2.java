/*
 * Holds two string constants built by StringDecoder and a debug switch fixed to false.
 */
package unnamed;

public final class AdConfig2 {

    public static final String PRIMARY_KEY = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String SECONDARY_KEY = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final boolean DEBUG_ENABLED = false;
}
