package unnamed;

/**
 * A ResultListener whose callers override only the results they want (AccountLoginManager.loginWeixin).
 */
public class LoginAdapter implements ResultListener {
    @Override
    public void deliverResult(AuthResult result) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String errorMessage) {
    }
}
