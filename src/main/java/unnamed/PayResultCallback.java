package unnamed;

/**
 * A PayCallback whose failure is told through onFailure.
 */
public interface PayResultCallback extends PayCallback {
    void onFailure(int code, String description);

    @Override
    default void onResult(int code, String message) {
        onFailure(code, message);
    }
}
