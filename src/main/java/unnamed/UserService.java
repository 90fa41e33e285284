/*
 * Declares the account service: loading and refreshing the user info, queries and submissions,
 * login with ConnectionSettings, stored timestamps and UserListener registration. Results come
 * back through Volley's Response listeners.
 */
package unnamed;

import com.android.volley.Response;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * The user account service that ModuleRegistry hands out (implemented by UserServiceImpl).
 */
public interface UserService extends AppContextProvider3 {
    void updateUser(String str);

    /**
     * On success the parsed UserInfo goes to the first listener; on failure a VolleyError goes to
     * the second.
     */
    void requestUserInfo(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener);

    UserInfo getUserInfo();

    boolean isLoggedIn();

    long getUserId();

    void queryUserData(String str, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void refreshUserInfo();

    void submitUserData(String str, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void reportUserInfo(String str, String str2, String str3, String str4);

    void updateTimestamp(long j);

    boolean isNewUser();

    void login(ConnectionSettings request, Response.Listener<UserInfo> listener, Response.ErrorListener errorListener);

    long getTimestamp();

    void addUserListener(UserListener userListener);
}
