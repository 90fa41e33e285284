package unnamed;

/**
 * Told by NoticeManager whether a notice (unusable app, forced logout) blocks the flow, or that the notice was
 * dismissed and the flow goes on.
 */
public interface LogoutCallback {
    void onResult(boolean blocked);

    void onDismiss();
}
