/*
 * Encrypts and decrypts strings with a cipher that takes an IV, after first fitting the token and
 * IV strings to 16 characters each. encrypt turns UTF-8 text into a Base64 string, and decrypt
 * reverses that. A value only round-trips when both calls get the same token and IV. The key and
 * cipher algorithm names come from StringDecoder.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    public static String encrypt(String src, String token, String iv) throws Exception {
        String localIv = padKey(iv);
        String localKey = padKey(token);
        byte[] key = localKey.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IvParameterSpec ivSpec = new IvParameterSpec(localIv.getBytes());
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, keySpec, ivSpec);
        byte[] encrypted = cipher.doFinal(src.getBytes(StandardCharsets.UTF_8));
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks, and trim only drops
        // whitespace at the edges.
        byte[] base64 = Base64.encode(encrypted, 2);
        return new String(base64, StandardCharsets.UTF_8).trim();
    }

    public static String decrypt(String src, String token, String iv) throws Exception {
        String localIv = padKey(iv);
        byte[] key = padKey(token).getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IvParameterSpec ivSpec = new IvParameterSpec(localIv.getBytes());
        // Mode 2 is Cipher.DECRYPT_MODE. The input is read with Base64 DEFAULT flags, and doFinal
        // throws on data the cipher rejects.
        cipher.init(2, keySpec, ivSpec);
        byte[] decrypted = Base64.decode(src, 0);
        byte[] decoded = cipher.doFinal(decrypted);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // Brings the value to 16 characters: longer values are cut, shorter ones are padded in front.
    private static String padKey(String key) {
        int diff = key.length() - 16;
        // A 20-character value is cut to its first 16 characters, a 16-character value is returned
        // unchanged, and null throws from length().
        if (diff >= 0) return diff > 0 ? key.substring(0, 16) : key;
        StringBuilder padded = new StringBuilder("");

        // For a 3-character value diff is -13, so the decoded piece is put in front 13 times, once
        // for each missing character.
        for (int index = 0; index < -diff; index++) {
            padded.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return padded.append(key).toString();
    }
}
