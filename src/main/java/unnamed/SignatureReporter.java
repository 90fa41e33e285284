/*
 * Reads the first signing certificate of the running package, hashes its encoded form and formats
 * the digest as colon-separated uppercase hex pairs. uploadSignatureInfo sends that fingerprint,
 * the device id and the refresh token as JSON to an endpoint chosen by the environment type, and
 * only logs the server's answer. verifySignature passes the same kind of fingerprint through
 * Convert.transform and compares it with a caller-supplied value. getSignatureHash and
 * bytesToHexString are the shared pipeline behind both public methods. The class keeps no state of
 * its own.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名上报工具类
 */
public final class SignatureReporter {

    /**
     * Fire-and-forget: the request is only enqueued, so the method returns before any response and
     * reports nothing back to the caller.
     */
    public static void uploadSignatureInfo(Context context) {
        final long startTime = System.currentTimeMillis();
        // Reporting goes ahead only when AppCore.isDebugBuild() returns true; otherwise the method
        // returns without building or sending anything.
        if (!AppCore.isDebugBuild()) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835850L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Any exception from hashing, URL building or request construction lands in the outer
        // catch and is dropped, so on failure nothing is sent and the caller is not told.
        try {
            // 计算一次签名指纹，放入上报参数中
            String signatureHash = getSignatureHash(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 上报参数（使用JSONObject包装）
            JSONObject params = new JSONObject();
            // A JSONException stops the remaining puts, but the request is still sent with
            // whatever keys were already added.
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AppCore.getDeviceId(AppCore.getApplicationContext()));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AppCore.getRefreshToken());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signatureHash);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 接口地址
            String url = DeviceInfoUtils.buildUniqueString(
                    ModuleRegistry.get(DeviceInfo.class).getEnvironmentType() == 0
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 构建请求
            JsonRequester request = (JsonRequester) JsonRequester.newBuilder(context)
                    .setUrl(url)
                    .setJsonParams(params)
                    .setRetryCount(1)
                    .setListener(response -> {
                        final long listenerStart = System.currentTimeMillis();
                        // A response without this field yields -1, so it takes the info branch
                        // below like any code other than 1.
                        int resultCode = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                        // Only a result code of exactly 1 is logged at error level; every other
                        // value is logged at info level.
                        if (resultCode == 1) {
                            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        final long listenerElapsed = System.currentTimeMillis() - listenerStart;
                        if (listenerElapsed > 1713751835850L) {
                            System.out.println(listenerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> {
                        final long errorStart = System.currentTimeMillis();
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        final long errorElapsed = System.currentTimeMillis() - errorStart;
                        if (errorElapsed > 1713751835850L) {
                            System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .build3();

            // 加入队列
            request.enqueue();
        } catch (Exception e) {
            // Silent catch
        }

        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean verifySignature(Context context, String expectedSignature) {
        final long startTime = System.currentTimeMillis();
        // Runs before the argument check, so the check is recorded even when the call returns
        // false straight away.
        StandardCheckManager.markChecked(2);
        // A null or empty expected value is rejected without reading the package signature.
        if (expectedSignature == null || expectedSignature.length() == 0) {
            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835850L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The local fingerprint is passed through Convert.transform before the comparison, so
        // expectedSignature must be in transformed form, not raw hex; TextUtils.equals also
        // returns true when both sides are null.
        try {
            // 获取当前签名指纹
            String signatureHash = getSignatureHash(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 比较转换后的指纹
            boolean matches = TextUtils.equals(Convert.transform(signatureHash), expectedSignature);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835850L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return matches;

        } catch (Exception e) {
            // A missing package, a certificate parse error or an unknown digest algorithm all end
            // here and count as a mismatch.
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835850L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * 字节数组转换为冒号分隔的十六进制格式
     */
    private static String bytesToHexString(byte[] bytes) {
        final long startTime = System.currentTimeMillis();
        // The capacity is only a starting size; the real output is 3n-1 characters for n bytes
        // because of the separators, and the builder grows as needed.
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i += 1) {
            // Bytes are signed, so a negative byte sign-extends, for example -1 becomes "ffffffff"
            // and 0x80 becomes "ffffff80".
            String hex = Integer.toHexString(bytes[i]);
            int length = hex.length();
            // A single hex digit, such as "a" for byte 10, gets a prefix so that each byte ends up
            // as two characters.
            if (length == 1) {
                hex = StringDecoder.decode(new byte[]{}, new byte[]{}) + hex;
            }
            // Only sign-extended values are longer than two digits; keeping the last two turns
            // "ffffff80" into "80". The check uses the length from before any prefix was added.
            if (length > 2) {
                hex = hex.substring(length - 2, length);
            }
            builder.append(hex.toUpperCase());
            // The separator goes between entries only, so three bytes 1, -1, 16 become "01:FF:10"
            // when the prefix is a zero, and an empty array gives an empty string.
            if (i < bytes.length - 1) {
                builder.append(':');
            }
        }
        String result = builder.toString();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static String getSignatureHash(Context context, String hashAlgorithm) throws Exception {
        final long startTime = System.currentTimeMillis();
        
        // Only signatures[0] is read below, so with several signers only the first one is
        // fingerprinted.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_SIGNATURES);

        byte[] signatureBytes = packageInfo.signatures[0].toByteArray();

        InputStream inputStream = new ByteArrayInputStream(signatureBytes);
        // The factory type must produce an X509Certificate, otherwise the cast below throws and
        // the caller sees an exception.
        CertificateFactory certificateFactory = CertificateFactory.getInstance(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(inputStream);

        MessageDigest messageDigest = MessageDigest.getInstance(hashAlgorithm);
        // The digest covers the re-encoded certificate, not the raw signature bytes; the algorithm
        // name comes from the caller, and an unknown name throws NoSuchAlgorithmException.
        byte[] digest = messageDigest.digest(certificate.getEncoded());

        String result = bytesToHexString(digest);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Interface fields are implicitly public static final, so these values are fixed once the
     * interface is initialized.
     */
    public static interface ReportKeys {
        String KEY_DEVICE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_APP_SIGNATURE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
