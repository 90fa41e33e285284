package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/**
 * WeChat login that tells a LoginCallback its start and failure (AccountLoginManager).
 */
public interface LoginHandler {
    void loginWeixin(String login, Context context, LoginCallback loginCallback);
}
