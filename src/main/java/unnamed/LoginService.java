package unnamed;

import android.content.Context;

/**
 * Alipay login and logout (AccountLoginManager).
 */
public interface LoginService {
    void login(Context context, AlipayAuthCallback callback);

    void logout(Context context, AlipayAuthCallback callback);
}
