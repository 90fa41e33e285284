package unnamed;

/**
 * Takes a value: fills a request body or receives a parsed response (NetworkApiBase, JsonRequestHelper).
 */
public interface ResultCallback<T> {
    void accept(T value);
}
