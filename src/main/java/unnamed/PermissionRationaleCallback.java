package unnamed;

/**
 * Handed to a permission screen while it shows why it asks: proceed asks the system, cancel counts as a denial.
 */
public interface PermissionRationaleCallback {

    /** Asks the system; an implementation writes it under either name (proceed or requestAgain). */
    default void proceed() {
        requestAgain();
    }

    default void requestAgain() {
        proceed();
    }

    void cancel();
}
