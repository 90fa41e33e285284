package unnamed;

import android.content.Context;

/**
 * WeChat authorisation and its removal (AccountLoginManager).
 */
public interface AuthService {
    void authorize(Context context, ResultListener resultListener);

    void refreshAuth(Context context, ResultListener resultListener);
}
