package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * Told when the user info arrives or its request fails.
 */
public interface UserListener {
    void onUserInfo(UserInfo userInfo);

    void onUserError(String message);
}
