package unnamed;

/** Another name of the hidden-string decoder; decodes nothing, see {@link StringDecoder}. */
public class StringCipher {

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
