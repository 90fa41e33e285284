// Stand-in for DSBridge (wendu.dsbridge): hands an asynchronous bridge method's answer back to its caller.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /** The last answer: the call is over. */
    void complete(T retValue);

    void complete();

    /** An intermediate answer: more may follow. */
    void setProgressData(T value);
}
