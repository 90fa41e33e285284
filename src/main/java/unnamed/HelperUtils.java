package unnamed;

/** Another name of the hidden-string decoder; decodes nothing, see {@link StringDecoder}. */
public class HelperUtils {

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
