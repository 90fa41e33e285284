/*
 * Holds one ad slot: an identifier fixed at construction, a public mutable weight and controller,
 * plus four key-name constants built by StringDecoder at class load.
 */
package unnamed;

public class AdSlotConfig {
    public static final String KEY_ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SLOT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final String slotId;
    public double weight;
    public AbstractAdController config;

    public AdSlotConfig(String slotId) {
        this.slotId = slotId;
    }
}
