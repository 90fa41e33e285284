/*
 * String helpers around Convert. The String overloads of decode and encode return "" for null or
 * empty input without calling Convert. Other input is passed to Convert.aDe1 or Convert.aEn1, and
 * any exception from those goes to the caller. The byte-array decode only forwards to
 * StringDecoder.decode.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCodec {

    /** The hidden-string form that TaskRegistry calls: StringDecoder's, decoding nothing. */
    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String decode(String input) throws Exception {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty covers both null and "", so Convert never receives either.
        if (TextUtils.isEmpty(input)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835529L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        // Exceptions thrown by Convert are not caught here; they propagate through the throws
        // clause.
        String result = Convert.aDe1(input);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835529L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String encode(String input) throws Exception {
        long startTime = System.currentTimeMillis();
        // The empty-input rule matches decode, so an empty string passes through both directions
        // as "".
        if (TextUtils.isEmpty(input)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835529L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        String result = Convert.aEn1(input);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835529L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
