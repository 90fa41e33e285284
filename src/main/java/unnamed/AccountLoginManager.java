package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class AccountLoginManager implements LoginService, AuthService, LoginHandler{

    public static AccountLoginManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private AccountLoginManager() {
    }

    /**
     * 登录
     */
    @Override
    public void login(Context context, final AlipayAuthCallback callback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
        }
        if (activity == null) {
            return;
        }
        if (!AppHelper.isAppPermitted()) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AlipayAuthHelper.startAuth(activity, callback);
    }

    /**
     * 退出
     */
    @Override
    public void logout(Context context, AlipayAuthCallback callback) {

    }

    /**
     * 登陆
     */
    @Override
    public void loginWeixin(final String login, final Context context, @Nullable final LoginCallback loginCallback) {
        if (AppHelper.isAppPermittedFor(context)) {
            if (loginCallback != null) {
                loginCallback.onLoginStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            }
            authorize(context, new LoginAdapter() {
                @Override
                public void deliverResult(AuthResult result) {
                    super.deliverResult(result);
                    if (loginCallback != null) {
                        loginCallback.deliverResult(result);
                    }
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    super.onError(errorMsg);
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                }
            });
        }
    }

    @Override
    public void authorize(Context context, ResultListener resultListener) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
        }
        if (activity == null) {
            return;
        }
        if (!AppHelper.isAppPermittedFor(activity)) {
            resultListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        WeixinAuthHelper.getWeixinUserInfo(activity, resultListener);
    }

    @Override
    public void refreshAuth(Context context, ResultListener resultListener) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
        }
        if (activity == null) {
            return;
        }
        WeixinAuthHelper.deleteWeixinAuth(activity, resultListener);
    }

    public static class SingletonHolder {
        private static final AccountLoginManager INSTANCE = new AccountLoginManager();
        private SingletonHolder() {

        }

        public static AccountLoginManager getInstance() {
            return INSTANCE;
        }
    }
}
