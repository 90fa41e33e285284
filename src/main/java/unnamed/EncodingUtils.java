/*
 * Converts text to and from a Base64 string that carries LZ-compressed bytes. Encoding turns the
 * text into bytes with a charset name from StringDecoder, compresses them with LzCodec and
 * Base64-encodes the result; decoding runs the same steps in reverse, so both directions must use
 * the same charset name and matching codec calls. Every method times itself and prints the elapsed
 * milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class EncodingUtils {

    /**
     * 进行base64解密
     *
     * @return 解码后的字符串
     */
    public static String decodeBase64Text(String encodedText) {
        long startTime = System.currentTimeMillis();
        // Base64.decode throws IllegalArgumentException on malformed input; it is not caught here
        // and reaches the caller.
        try {
            // 使用Base64解码
            byte[] decodedBytes = Base64.decode(encodedText, Base64.DEFAULT);
            // 还原变换后的数据
            byte[] reversedDecodedBytes = reverseTransformBytes(decodedBytes);
            // 将还原后的字节数组转换为字符串
            return new String(reversedDecodedBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Null here means the charset name was not supported, so callers must handle a null
            // result.
            return null;
        } finally {
            // The finally block also runs when an exception escapes, so the timing check covers
            // failed calls as well.
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835577L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 对字节数组进行加密
     */
    public static byte[] transformBytes(byte[] dataBytes) {
        long startTime = System.currentTimeMillis();
        try {
            // The second argument 1 is passed straight to LzCodec; output is only readable through
            // reverseTransformBytes, which calls the matching decompress.
            return LzCodec.compress(dataBytes, 1);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835577L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 进行base64加密
     */
    public static String encodeBase64Text(String text) {
        long startTime = System.currentTimeMillis();
        // Base64.DEFAULT inserts line breaks into long output, and decodeBase64Text decodes with
        // the same flag, so such output round-trips.
        try {
            // 将字符串转换为字节数组
            byte[] bytes = text.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 加密字节数组
            byte[] encryptedBytes = transformBytes(bytes);
            // 使用Base64编码加密后的数据
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835577L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Decodes a built-in sample and prints it; the output is "null" if the charset lookup fails.
     */
    public static void main(String[] args) {
        long startTime = System.currentTimeMillis();
        // 示例
        String encodedText = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 解密
        String decodedText = decodeBase64Text(encodedText);
        System.out.println(decodedText);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835577L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 对字节数组进行解密
     */
    public static byte[] reverseTransformBytes(byte[] encryptedBytes) {
        long startTime = System.currentTimeMillis();
        try {
            return LzCodec.decompress(encryptedBytes);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835577L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
