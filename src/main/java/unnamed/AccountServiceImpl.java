package unnamed;

import android.text.TextUtils;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * AccountService over the user service: auth and event calls go to the user server, the rest reads the stored user.
 */
public class AccountServiceImpl extends AppContextHolder implements AccountService {

    private UserService users() {
        return ModuleRegistry.get(UserService.class);
    }

    @Override
    public void requestAuth(String uid, ResultCallback callback) {
        users().queryUserData(uid, json -> answer(callback, json),
                error -> fail(callback, error));
    }

    @Override
    public void reportEvent(String eventType, String eventData, ResultCallback callback) {
        users().submitUserData(TextUtils.isEmpty(eventData) ? eventType : eventType + eventData,
                json -> answer(callback, json), error -> fail(callback, error));
    }

    @Override
    public long getAccountTime() {
        return users().getTimestamp();
    }

    @Override
    public boolean isLoggedIn() {
        return users().isLoggedIn();
    }

    @Override
    public String getToken() {
        UserInfo info = users().getUserInfo();
        return info != null ? info.getAccessToken() : null;
    }

    private static void answer(ResultCallback callback, JSONObject json) {
        if (callback != null) {
            callback.onResult(true, "0", "", json != null ? json : new JSONObject());
        }
    }

    private static void fail(ResultCallback callback, com.android.volley.VolleyError error) {
        if (callback != null) {
            String code = error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : "-1";
            callback.onResult(false, code, String.valueOf(error.getMessage()), new JSONObject());
        }
    }
}
