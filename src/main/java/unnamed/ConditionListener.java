package unnamed;

/**
 * Receives the device login result (DataSyncManager.requestLogin).
 */
public interface ConditionListener {
    void onResult(RequestResult result);
}
