/*
 * Exposes one key string, decoded by StringDecoder when Keys is first initialised.
 */
package unnamed;

public interface StringTable2 {
    interface Keys {
        String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
