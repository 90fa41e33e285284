package unnamed;

/**
 * Told how a permission check before the quiz ends: asked (screen shown), granted, or denied.
 */
public interface PermissionListener {

    void onRequest();

    void onGranted();

    void onDenied();
}
