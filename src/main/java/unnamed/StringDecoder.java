package unnamed;

/**
 * The code's hidden-string decoder. The build decodes none of the hidden strings: each call gives the data's bytes
 * in hex (an empty array gives ""), a stable stand-in value that is the same wherever the same bytes are named.
 */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    public static String iIiil1(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
