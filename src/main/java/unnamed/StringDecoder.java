package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The code's hidden-string decoder. The build decodes none of the hidden strings (the first commit holds none of their
 * bytes): each call gives an opaque stand-in value, "#" and eight digits made from the place in the code that names
 * the string (its class and line) and the data's bytes. So one place always gets the same value and two places almost
 * never share one, as the hidden strings themselves would; the value is no text of the app's.
 */
public class StringDecoder {

    /** The other names of this decoder, whose frames are passed over to find the place that names the string. */
    private static final Set<String> DECODERS = new HashSet<>(Arrays.asList("unnamed.StringDecoder",
            "unnamed.StringCipher", "unnamed.II1IIl11II", "unnamed.ArrayDesEncryptUtils", "unnamed.PackageHelper",
            "unnamed.HelperUtils", "unnamed.Hi_Jdface", "unnamed.GEMO", "unnamed.AdTestConfig",
            "unnamed.UnnamedApplication", "unnamed.StringDecryptor", "unnamed.StringFog", "unnamed.DataCodec",
            "unnamed.StringUtils", "unnamed.StringCodec"));

    private static final StackWalker WALKER = StackWalker.getInstance();

    public static String decode(byte[] data, byte[] key) {
        String place = WALKER.walk(frames -> frames.filter(f -> !DECODERS.contains(f.getClassName()))
                .findFirst().map(f -> f.getClassName() + ':' + f.getLineNumber()).orElse(""));
        long hash = 0xcbf29ce484222325L;
        for (char c : place.toCharArray()) {
            hash = (hash ^ c) * 0x100000001b3L;
        }
        for (byte b : data) {
            hash = (hash ^ b) * 0x100000001b3L;
        }
        return String.format("#%08d", Math.floorMod(hash, 100_000_000L));
    }

    public static String iIiil1(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
