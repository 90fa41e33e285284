package unnamed;

/**
 * Decides from the login result whether the user's own switch is on (AdConfig5's host; SdkInitializer), and answers
 * through the callback.
 */
public interface ResultCallbackHost {
    void handle(RequestResult requestResult, ResultCallback resultCallback);

    interface ResultCallback {
        void onResult(boolean result);
    }
}
