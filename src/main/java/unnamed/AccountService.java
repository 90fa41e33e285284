/*
 * Declares the account operations. Auth and event reporting answer asynchronously through
 * ResultCallback, while time, login state and token are read synchronously.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Account calls of AppCore (implemented by TimedAdDelegate).
 */
public interface AccountService extends AppContextProvider3 {
    void requestAuth(String uid, ResultCallback callback);

    void reportEvent(String eventType, String eventData, ResultCallback callback);

    long getAccountTime();

    boolean isLoggedIn();

    String getToken();

    interface ResultCallback {
        /**
         * Carries a success flag plus a code, a message and a JSON data payload.
         */
        void onResult(boolean success, String code, String msg, JSONObject data);
    }
}
