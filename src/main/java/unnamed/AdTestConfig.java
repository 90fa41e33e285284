package unnamed;

/** Another name of the hidden-string decoder; decodes nothing, see {@link StringDecoder}. */
public class AdTestConfig {

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
