package unnamed;

/**
 * Told whether a bind request succeeded (DataSyncManager.bind); message is the error text on failure.
 */
public interface BindCallback {
    void onResult(boolean success, String message);
}
