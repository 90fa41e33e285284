package unnamed;

import org.json.JSONObject;

/**
 * Told the user data the server holds for an account (AppCore.queryAccount), or why it could not be had.
 */
public interface UserInfoCallback {
    void onUserInfo(JSONObject data);

    void onError(String message);
}
