package unnamed;

/** Another name of the hidden-string decoder; decodes nothing, see {@link StringDecoder}. */
public class II1IIl11II {

    public static String iIiil1(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
