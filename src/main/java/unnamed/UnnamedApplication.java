package unnamed;

/** Another name of the hidden-string decoder; decodes nothing, see {@link StringDecoder}. */
public class UnnamedApplication {

    public static String des(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
