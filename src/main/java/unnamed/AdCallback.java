package unnamed;

/**
 * Answers the result of an ad step (e.g. whether a preload filled).
 */
public interface AdCallback<T> {

    void onResult(T result);
}
