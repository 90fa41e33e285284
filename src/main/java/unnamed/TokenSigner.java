/*
 * Adds a token and an HMAC signature to a request parameter object. addSignature loads the token
 * from the registered DeviceInfo and encodes it with StringCodec, caching it in a volatile static
 * once a non-empty value is found. It then signs a string built from fields of the same object,
 * using the DeviceInfo secret key. Both entries are put only when the token and the signature are
 * non-empty. The entry names, MAC algorithm and charset are static constants resolved once when
 * the class is initialised.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenSigner {

    /**
     * tokenKey and signatureKey are the names under which addSignature puts its two entries into
     * the parameter object.
     */
    private final static String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String signatureKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String macAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String charsetName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 缓存编码后的 token
     */
    private static volatile String cachedToken = null;

    /**
     * 获取编码后的 token
     *
     * @return 编码后的 token
     */
    private static String loadToken() {
        long startTime = System.currentTimeMillis();
        String result = null;
        // The fast path reads the volatile field without locking. An empty or missing stored token
        // stores null, so the lookup is repeated on the next call.
        if (cachedToken == null) {
            synchronized (TokenSigner.class) {
                String storedToken = getStoredToken();
                try {
                    // If encoding throws, the exception is printed and this call does not update
                    // the cache.
                    cachedToken = !TextUtils.isEmpty(storedToken) ? StringCodec.encode(storedToken) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        result = cachedToken;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835495L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 为参数对象添加签名
     *
     * @param paramsWithBody 参数对象
     */
    public static void addSignature(JSONObject paramsWithBody) {
        long timestamp = System.currentTimeMillis();
        // The token and the signature are both computed even when one of them turns out empty.
        String token = loadToken();
        String signature = computeSignature(paramsWithBody);
        // If either value is empty, neither entry is put, so a successful call never leaves a
        // token without its signature.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(signature)) {
            try {
                paramsWithBody.put(TokenSigner.tokenKey, token);
                paramsWithBody.put(TokenSigner.signatureKey, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1713751835495L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取签名用的 secret
     *
     * @return String secretKey
     */
    private static String getAppSecret() {
        long startTime = System.currentTimeMillis();
        // The secret is fetched from DeviceInfo on every call and, unlike the token, is not
        // cached.
        DeviceInfo accessToken = ModuleRegistry.get(DeviceInfo.class);
        String result = accessToken.getSecretKey();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835495L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 对字符串计算 Mac
     *
     * @param key     String
     * @param message 待加密字符串
     * @return 加密后的字符串
     * @throws Exception java.lang.Exception
     */
    private static String hmacHex(String key, String message) throws Exception {
        long startTime = System.currentTimeMillis();
        // An unsupported charset or algorithm throws from here, and computeSignature catches it
        // and returns null.
        byte[] keyBytes = key.getBytes(TokenSigner.charsetName);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, TokenSigner.macAlgorithm);
        Mac mac = Mac.getInstance(TokenSigner.macAlgorithm);
        mac.init(secretKeySpec);
        byte[] messageBytes = message.getBytes(TokenSigner.charsetName);
        byte[] tmp = mac.doFinal(messageBytes);
        StringBuilder r = new StringBuilder();
        for (byte a : tmp) {
            int b = a & 0xFF;
            // Each byte is masked to 0..255 and OR-ed with 256 to force three hex digits, then the
            // leading digit is dropped. For example, byte 0x0A becomes 0x10A, giving "10a" and
            // then "0a".
            r.append(Integer.toHexString(b | 256).substring(1, 3));
        }
        // Uppercasing turns "0a" into "0A", so the result has exactly two characters per MAC byte.
        String result = r.toString().toUpperCase();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835495L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 计算签名
     *
     * @param paramsWithBody 请求参数
     * @return 签名
     */
    private static String computeSignature(JSONObject paramsWithBody) {
        long startTime = System.currentTimeMillis();
        String signatureKey = getAppSecret();
        // Without a secret no signature is computed, and the null return makes addSignature skip
        // both entries.
        if (TextUtils.isEmpty(signatureKey)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835495L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String signString = buildSignString(paramsWithBody);
        String result = null;
        try {
            // Any failure in the MAC step is printed and leaves the result null, with the same
            // effect as a missing secret.
            result = hmacHex(signatureKey, signString);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835495L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 构建待签名的字符串
     *
     * @param paramsWithBody 请求参数
     * @return 构建的字符串
     */
    private static String buildSignString(JSONObject paramsWithBody) {
        long startTime = System.currentTimeMillis();
        String body = paramsWithBody.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the first body field is empty but the second is present, the second is read and
        // decoded with StringCodec. If decoding throws, its raw text is kept as the body.
        if (TextUtils.isEmpty(body) && paramsWithBody.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            body = paramsWithBody.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                body = StringCodec.decode(body);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Constant separators are joined with a string field, the body and a long field. optString
        // yields an empty string for a missing field, and optLong yields 0 when its field is
        // missing or not numeric.
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                paramsWithBody.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                body + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                paramsWithBody.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835495L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取存储的 token
     *
     * @return token
     */
    private static String getStoredToken() {
        long startTime = System.currentTimeMillis();
        DeviceInfo deviceInfo = ModuleRegistry.get(DeviceInfo.class);
        // The token is read fresh here, and loadToken calls this only while the cache is null.
        String result = deviceInfo.getToken();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835495L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
