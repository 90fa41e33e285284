/*
 * Computes hex message digests for strings and files, with the algorithm name taken from a decoded
 * constant. md5 hashes a string's bytes and renders the digest through bytesToHex, which looks up
 * two table entries per byte. fileMd5 instead memory-maps the whole file and renders the digest
 * through BigInteger, so the two methods format their output differently. Both print the stack
 * trace on failure instead of throwing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Utils {
    private static final String[] HEX_CHARS = {};

    private static String byteToHex(byte b) {
        long startTime = System.currentTimeMillis();
        // Java bytes are signed, so 256 is added to negatives before the split: for b = -86, n
        // becomes 170, giving table indices 170 / 16 = 10 and 170 % 16 = 10.
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        String byteToHex = Md5Utils.HEX_CHARS[d1] + Md5Utils.HEX_CHARS[d2];
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751835522L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return byteToHex;
    }

    public static String bytesToHex(byte[] bytes) {
        long startTime = System.currentTimeMillis();
        StringBuffer md5str = new StringBuffer();
        // One table pair is appended per byte, in array order; a null array throws here.
        for (int i = 0; i < bytes.length; i++) {
            md5str.append(byteToHex(bytes[i]));
        }
        String bytesToHex = md5str.toString();
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751835522L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bytesToHex;
    }

    public static String md5(String origin) {
        long startTime = System.currentTimeMillis();
        String cacheKey = null;
        try {
            // The copy is stored before hashing, so if the digest lookup or hashing throws, the
            // unhashed copy of origin is returned; a null origin throws at this line and the
            // method returns null.
            cacheKey = new String(origin);
            MessageDigest mDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // on platforms with different defaults.
            cacheKey = bytesToHex(mDigest.digest(cacheKey.getBytes()));
        } catch (Exception e) {

                e.printStackTrace();

        }
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751835522L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheKey;
    }

    public static String fileMd5(File file) {
        long startTime = System.currentTimeMillis();
        String result = null;
        BigInteger bigInt = null;
        FileInputStream in = null;
        MappedByteBuffer byteBuffer = null;
        try {
            in = new FileInputStream(file);
            FileChannel fileChannel = in.getChannel();
            // Maps the file read-only from offset 0 to its length at call time, so bytes appended
            // afterwards are not covered by the digest.
            byteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            md5.update(byteBuffer);
            bigInt = new BigInteger(1, md5.digest());
            // Signum 1 keeps the value positive, but toString(16) drops leading zeros: a digest
            // starting with byte 0x0a renders as "a..." rather than "0a...", so results can be
            // shorter than the bytesToHex form.
            result = bigInt.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the stream also closes the channel obtained from it; nothing is closed when
            // opening the file failed.
            if(null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751835522L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
