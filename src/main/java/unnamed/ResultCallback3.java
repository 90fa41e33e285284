package unnamed;

/**
 * Takes one result (AdLoader2's strategy wait, OnceCallback, DelayedCallback).
 */
public interface ResultCallback3<T> {
    void onResult(T t);
}
