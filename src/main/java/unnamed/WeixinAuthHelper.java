/*
 * Connects the UMeng share SDK's WeChat calls to the app's ResultListener. deleteWeixinAuth
 * removes the stored WeChat authorisation, and getWeixinUserInfo fetches the user's profile and
 * copies selected fields into an AuthResult. Each SDK outcome maps to exactly one listener call,
 * deliverResult, onError or onCancel. Every callback checks for a null listener first.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 微信授权帮助类
 */

public class WeixinAuthHelper {

    /**
     * 删除微信授权信息
     *
     * @param activity
     */
    public static void deleteWeixinAuth(final Activity activity, final ResultListener listener) {
        // The activity is passed both to UMShareAPI.get and to deleteOauth itself. The outcome
        // arrives later through the anonymous listener.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            // Start events are ignored, so listeners hear only the final outcome.
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (listener != null) {
                    // Success carries no data here, so null is delivered and callers must not
                    // dereference the result.
                    listener.deliverResult(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (listener != null) {
                    // The SDK's error code and throwable are dropped, and only a fixed decoded
                    // message reaches the caller, unlike the error path in getWeixinUserInfo.
                    listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * 获取微信用户信息
     *
     * @param activity
     */
    public static void getWeixinUserInfo(final Activity activity, final ResultListener resultListener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (resultListener != null) {
                    // Each field is looked up by a decoded key name, and any key missing from the
                    // SDK's map leaves the matching field null. The map is read without a null
                    // check.
                    AuthResult result = new AuthResult();
                    result.openId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.unionId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.nickname = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.sex = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.language = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.city = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.province = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.country = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.headImgUrl = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.privilege = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.accessToken = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resultListener.deliverResult(result);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (resultListener != null) {
                    // The message joins a decoded prefix, the SDK's error code, a decoded
                    // separator and the throwable's message, with an empty string used when there
                    // is no throwable.
                    resultListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + (throwable != null ? throwable.getMessage() : ""));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (resultListener != null) {
                    // Cancellation is passed on without the SDK's platform or code.
                    resultListener.onCancel();
                }
            }
        });
    }

}
