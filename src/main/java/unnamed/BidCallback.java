/*
 * Async result callback; onFailure forwards to onError, which ignores errors unless overridden.
 */
package unnamed;

/**
 * 异步结果回调（配置、竞价、文件下载等）。
 */
public interface BidCallback<T> {

    void onSuccess(T result);

    default void onError(String msg) {
    }

    /** 另一名称的失败回调，转给 onError。 */
    default void onFailure(String msg) {
        onError(msg);
    }
}
