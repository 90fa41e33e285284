/*
 * Abstract ad renderer base that hands its data and optional listener to BaseAdRenderer and gives
 * prepareView a default body that does nothing but time itself, so subclasses may override it or
 * inherit it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 广告绑定抽象类
 */
public abstract class AbstractViewBinder<T> extends BaseAdRenderer<T> {
    public AbstractViewBinder(T data, @Nullable AdListener adListener) {
        super(data, adListener);
    }

    @Override
    public void prepareView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835726L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
