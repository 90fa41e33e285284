/*
 * Runs an Alipay sign-in. A request is posted through AccountApiClient, and its response supplies
 * a Base64-encoded, compressed authorization string. That string is decoded, decompressed and
 * passed to the Alipay SDK's AuthTask. The returned result map is wrapped in ConfigParams and
 * checked for its status. The outcome reaches the caller through exactly one of success, cancel or
 * error, by way of null-tolerant notify helpers.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付宝授权
 */
public class AlipayAuthHelper {
    private static final String UNUSED_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String RESULT_STATUS_SUCCESS = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String RESULT_STATUS_CANCEL = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String RESULT_STATUS_ERROR = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String SPARE_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String RESULT_CODE_SUCCESS = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String RESULT_CODE_ERROR = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String RESERVED_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * The callback may be null, in which case the outcome is silently dropped; each path below
     * ends in at most one notification.
     */
    public static void startAuth(Activity activity, final AlipayAuthCallback callback) {
        try {
            AccountApiClient.getInstance().postEmptyRequest(params -> {
                // The response must carry a nested JSON object; without it the flow stops with an
                // error before any SDK call.
                JSONObject jo = params.optJSONObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (jo == null) {
                    //信息为空
                    notifyError(callback, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
                String s1 = jo.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                jo.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // An empty authorization string is rejected here, so Base64 decoding and
                // decompression never see empty input.
                if (TextUtils.isEmpty(s1)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }

                // 解码并解压授权信息
                byte[] bytes = LzCodec.decompress(Base64.decode(s1, Base64.DEFAULT));
                // The decompressed bytes are read as UTF-8 to form the order string the SDK
                // expects.
                String authInfo = new String(bytes, StandardCharsets.UTF_8);
                AuthTask authTask = new AuthTask(activity);
                // authV2 blocks until the user finishes in Alipay, and the second argument asks
                // the SDK to show its loading UI.
                Map<String, String> map = authTask.authV2(authInfo, true);
                ConfigParams alipayConfig = new ConfigParams(map, true);
                // The value from getUserId serves as the result status, and getRegion as the
                // result code; success needs both to match.
                String resultStatus = alipayConfig.getUserId();
                // resultStatus 与成功状态一致则代表登录成功
                if (TextUtils.equals(resultStatus, RESULT_STATUS_SUCCESS) && TextUtils.equals(
                        alipayConfig.getRegion(), RESULT_CODE_SUCCESS)) {
                    // Even on a successful status, an empty device id or channel is reported as an
                    // error rather than passed on as a half-filled bean.
                    if (TextUtils.isEmpty(alipayConfig.getDeviceId()) || TextUtils.isEmpty(
                            alipayConfig.getChannel())) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        notifyError(callback, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        return;
                    }
                    notifySuccess(callback, new AlipayAuthBean(alipayConfig.getDeviceId(), alipayConfig.getChannel()));
                } else if (TextUtils.equals(resultStatus, RESULT_STATUS_CANCEL)) {
                    // Status is checked before the result code, so a cancel status wins over any
                    // code value.
                    notifyCancel(callback);
                } else if (TextUtils.equals(resultStatus, RESULT_STATUS_ERROR)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (TextUtils.equals(alipayConfig.getRegion(), RESULT_CODE_ERROR)) {
                    // Reached only when the status is neither success, cancel nor error.
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Any unrecognised status or code combination falls through to a generic
                    // error.
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> {
                // Request failures pass the error's own message straight to the caller.
                notifyError(callback, error.getMessage());
            });
        } catch (Exception e) {
            // This catch covers exceptions thrown by the request call itself and turns them into
            // one error notification.
            e.printStackTrace();
            notifyError(callback, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private static void notifySuccess(AlipayAuthCallback callback,
                                      AlipayAuthBean bean) {
        if (callback != null) {
            callback.onSuccess(bean);
        }
    }

    private static void notifyError(AlipayAuthCallback callback, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }

    private static void notifyCancel(AlipayAuthCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
