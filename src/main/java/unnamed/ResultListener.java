/*
 * Callback contract delivering an AuthResult, a cancellation, or an error message.
 */
package unnamed;

public interface ResultListener {

    /**
     * An interface field, so it is implicitly public static final, set once when ResultListener is
     * initialized.
     */
    String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 结果回调
     */
    void deliverResult(AuthResult result);

    /**
     * 取消回调
     */
    void onCancel();

    /**
     * 错误回调
     *
     * @param errorMessage 错误消息
     */
    void onError(String errorMessage);
}
