/*
 * Decides whether to show a logout tip from a remote switch and keeps the switch state in local
 * preferences. checkLogoutTip first asks NoticeManager whether to block. If not blocked,
 * queryRemoteSwitch either answers true from a stored flag or fetches the default config.
 * applySwitches then parses the fetched config, saves three values through saveSwitches and
 * reports the main flag. isLogoutEnabled reads a stored flag, and requestConfig forwards a second
 * config query to caller-supplied listeners. Every method except the constructor wraps its body in
 * the same elapsed-time check that prints only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;
import com.android.volley.Response;

/**
 * 登录开关管理器
 * 管理登录/注销开关配置，包括远程配置查询和本地状态管理
 */
public class LoginSwitchManager {
    /**
     * Network client for both config queries; local switch state goes through PrefsHelper instead.
     */
    private final NetworkApiClient prefs;

    private static final String prefsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile so a thread that skips the lock in getInstance sees a fully built instance.
     */
    private static volatile LoginSwitchManager instance;

    public static LoginSwitchManager getInstance(Context context) {
        final long timeV2 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (LoginSwitchManager.class) {
                try {
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    if (instance == null) {
                        instance = new LoginSwitchManager(context);
                    }
                } catch (Throwable e) {
                    final long failedLast = System.currentTimeMillis() - timeV2;
                    if (failedLast > 1713751835600L) {
                        System.out.println(failedLast + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // A construction failure is rethrown after the timing check, leaving instance
                    // null so a later call tries again.
                    throw e;
                }
            }
        }
        final long lastV2 = System.currentTimeMillis() - timeV2;
        if (lastV2 > 1713751835600L) {
            System.out.println(lastV2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    private LoginSwitchManager(Context context) {
        // Only the application context is kept, so the singleton does not hold on to an Activity
        // passed in.
        this.prefs = new NetworkApiClient(context.getApplicationContext());
    }

    /**
     * 查询注销开关状态回调接口
     */
    public interface SwitchCallback {
        /**
         * 开关状态结果
         *
         * @param enabled 开关状态，true 表示开启，false 表示关闭
         */
        void onResult(boolean enabled);
    }

    /**
     * 查询远程注销开关状态
     * <p>
     * 首先检查本地是否已有开关状态，如果有则直接使用本地状态。
     * 否则从服务器拉取配置并更新本地状态。
     *
     * @param callback 查询结果回调
     */
    public void queryRemoteSwitch(final SwitchCallback callback) {
        final long timeV3 = System.currentTimeMillis();
        // 检查本地是否已有开启的开关状态
        boolean hasLocalSwitchKey = new PrefsHelper(AppCore.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // A stored true skips the network; only a false or missing value leads to a fetch. That
        // fetch passes null as the error listener, so on a failed request this method never calls
        // the callback itself.
        if (hasLocalSwitchKey) {
            // 本地已开启，直接使用本地状态
            callback.onResult(true);
        } else {
            // 本地未开启，从服务器拉取配置
            prefs.queryDefaultConfig(resp -> applySwitches(callback, resp), null);
        }
        final long lastV3 = System.currentTimeMillis() - timeV3;
        if (lastV3 > 1713751835600L) {
            System.out.println(lastV3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用开关设置
     * 解析配置并保存到本地
     *
     * @param callback 查询结果回调
     * @param resp     服务器返回的配置信息
     */
    private void applySwitches(final SwitchCallback callback, JSONObject resp) {
        final long time2 = System.currentTimeMillis();
        // 解析响应中的开关配置
        boolean enabled = resp.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // optBoolean yields false when a key is missing or cannot be read as a boolean, so a
        // response lacking these keys turns both switches off.
        boolean logoutForceEnabled = resp.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // 只有当基础开关开启时，才解析并保存有效时间
        long validTill = 0;
        // Example: main flag true with a time of 5000 saves (true, second flag, 5000); with the
        // main flag false the time is ignored and 0 is saved.
        if (enabled) {
            validTill = resp.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        // 保存开关状态和有效时间到本地
        saveSwitches(enabled, logoutForceEnabled, validTill);

        // 返回开关状态
        callback.onResult(enabled);
        final long last2 = System.currentTimeMillis() - time2;
        if (last2 > 1713751835600L) {
            System.out.println(last2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查注销开关是否开启
     * <p>
     * 读取本地存储的注销开关状态，未保存时返回false。
     *
     * @return true 表示注销开关已开启，false 表示其他情况
     */
    public boolean isLogoutEnabled() {
        final long time3 = System.currentTimeMillis();
        // 从本地获取注销开关状态
        boolean enabled = new PrefsHelper(AppCore.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        final long last3 = System.currentTimeMillis() - time3;
        if (last3 > 1713751835600L) {
            System.out.println(last3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * 保存开关设置到本地存储
     *
     * @param enabled            开关状态，true 表示开启，false 表示关闭
     * @param logoutForceEnabled 第二个开关状态，true 表示开启，false 表示关闭
     * @param validTill          开关有效期时间戳
     */
    public void saveSwitches(boolean enabled, boolean logoutForceEnabled, long validTill) {
        // Public, so callers can overwrite the stored switches directly; validTill is stored as
        // given, including the 0 that applySwitches passes when the main flag is off.
        final long time4 = System.currentTimeMillis();
        // 创建偏好设置辅助类
        PrefsHelper prefs = new PrefsHelper(AppCore.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), logoutForceEnabled);
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), validTill);
        final long last4 = System.currentTimeMillis() - time4;
        if (last4 > 1713751835600L) {
            System.out.println(last4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 向服务器请求配置信息
     * <p>
     * 该方法只负责发起请求，结果交给传入的回调处理。
     *
     * @param successListener 获取成功回调
     * @param errorListener   获取失败回调
     */
    public void requestConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        final long time5 = System.currentTimeMillis();
        // The response goes only to the caller's listeners and is never passed to applySwitches,
        // so nothing is saved here.
        prefs.queryAlternateConfig(successListener, errorListener);
        final long last5 = System.currentTimeMillis() - time5;
        if (last5 > 1713751835600L) {
            System.out.println(last5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Chains two asynchronous checks: the notice check can block the tip, and only when it does
     * not is the switch queried. The activity is captured by both callbacks and used whenever the
     * query answers.
     */
    public void checkLogoutTip(final Activity activity) {
        final long timeV6 = System.currentTimeMillis();
        NoticeManager.getInstance().checkAndNotify(new LogoutCallback() {
            @Override
            public void onResult(boolean block) {
                final long time1 = System.currentTimeMillis();
                // When blocked, the method returns here and the switch is never queried.
                if (block) {
                    final long last1 = System.currentTimeMillis() - time1;
                    if (last1 > 1713751835599L) {
                        System.out.println(last1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                queryRemoteSwitch(new SwitchCallback() {
                    @Override
                    public void onResult(boolean enabled) {
                        final long time2 = System.currentTimeMillis();
                        if (enabled) {
                            // Reached either at once from the stored flag or after the network
                            // response arrives.
                            LogoutTipActivity.start(activity);
                        }
                        final long last2 = System.currentTimeMillis() - time2;
                        if (last2 > 1713751835599L) {
                            System.out.println(last2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                final long last1 = System.currentTimeMillis() - time1;
                if (last1 > 1713751835599L) {
                    System.out.println(last1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Dismissal starts nothing; only the timing check runs.
            @Override
            public void onDismiss() {
                final long time3 = System.currentTimeMillis();
                final long last3 = System.currentTimeMillis() - time3;
                if (last3 > 1713751835599L) {
                    System.out.println(last3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        final long lastV6 = System.currentTimeMillis() - timeV6;
        if (lastV6 > 1713751835600L) {
            System.out.println(lastV6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
