// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core AAR): a callback that receives a value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
