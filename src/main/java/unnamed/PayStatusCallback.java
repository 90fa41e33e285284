package unnamed;

/**
 * The WeChat-pay side name of PayResultCallback.
 */
public interface PayStatusCallback extends PayResultCallback {
}
