package unnamed;

import androidx.annotation.NonNull;

public interface Listener2 {
    /**
     * 结果回调
     *
     * @param result 结果
     */
    void onResult(@NonNull RequestResult result);
}
