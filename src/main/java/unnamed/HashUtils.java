/*
 * Hex-encodes message digests of strings and file contents. md5Short and md5 digest a string's
 * bytes with the algorithm named by StringDecoder.decode and format them through bytesToHex and
 * byteToHex. fileMd5 digests a memory-mapped file and formats it through BigInteger instead. Every
 * digest method prints and swallows exceptions rather than throwing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {
    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            md5str.append(byteToHex(bytes[i]));
        }
        return md5str.toString();
    }


    public static String md5Short(String value) {
        String result = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] md5Data = md5.digest(value.getBytes());
            result = bytesToHex(md5Data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Slicing needs a 32-character hex string; on failure or any other length the input itself
        // is returned, so callers cannot tell a hash from a fallback.
        if (result == null || result.length() != 32) {
            return value;
        }
        // Keeps characters 8 through 23, the middle 16 of 32.
        return result.substring(8, 24);
    }

    public static String md5(String value) {
        String result = null;
        try {
            // Set before hashing so that a failed digest returns a copy of the input rather than
            // null.
            result = new String(value);
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] md5Data = md5.digest(result.getBytes());
            return bytesToHex(md5Data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String fileMd5(File file) {
        String result = null;
        FileInputStream fi = null;
        try {
            fi = new FileInputStream(file);
            MappedByteBuffer byteBuffer = fi.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            md.update(byteBuffer);
            BigInteger bi = new BigInteger(1, md.digest());
            // BigInteger drops leading zero digits, so this can be shorter than bytesToHex output
            // for the same digest.
            result = bi.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fi != null) {
                    fi.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when opening, mapping or digesting fails.
        return result;
    }

    // Two-character lookup of the unsigned byte value in the digit table
    private static String byteToHex(byte ib) {
        int value = ib;
        // Java bytes are signed; -1 becomes 255, giving high 15 and low 15.
        if (value < 0) {
            value += 256;
        }
        int high = value / 16;
        int low = value % 16;
        String[] digits = HashUtils.hexDigits;
        return digits[high] + digits[low];
    }
    private static final String[] hexDigits = {
            
    };
}
