package unnamed;

import android.util.Pair;

/**
 * Result of a payment: onSuccess, or onResult with a failure code and message
 * (WeChatPayHelper hands both as one (code, message) pair, code 0 = paid).
 */
public interface PayCallback {
    void onResult(int code, String message);

    void onSuccess();

    default void onResult(Pair<Integer, String> result) {
        if (result.first != null && result.first == 0) {
            onSuccess();
        } else {
            onResult(result.first != null ? result.first : -1, result.second);
        }
    }
}
