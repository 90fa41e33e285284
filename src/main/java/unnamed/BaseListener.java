package unnamed;

/**
 * The common root of the SDK's action listeners (PayActionListener).
 */
public interface BaseListener {
}
