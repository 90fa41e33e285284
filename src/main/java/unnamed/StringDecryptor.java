package unnamed;

/** Another name of the hidden-string decoder; decodes nothing, see {@link StringDecoder}. */
public class StringDecryptor {

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
