package unnamed;

/**
 * The callback of a route that waits to be run (PendingRouteHolder keeps one until it is taken).
 */
public interface TaskCallback {
}
