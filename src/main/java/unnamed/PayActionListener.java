/*
 * Callbacks for a pay action's success, cancellation, progress, error code and retry count.
 */
package unnamed;

public interface PayActionListener extends BaseListener {
    void onSuccess();
    void onCancel();
    void onProgress(int current, int max, int percent);
    void onError(int code);
    void onRetry(int count);
}
