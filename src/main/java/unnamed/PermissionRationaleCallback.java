package unnamed;

/**
 * Handed to a permission screen while it shows why it asks: proceed asks the system, cancel counts as a denial.
 */
public interface PermissionRationaleCallback {

    void proceed();

    void cancel();
}
