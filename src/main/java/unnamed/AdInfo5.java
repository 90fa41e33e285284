/*
 * Called with a style index, the parent container and the renderer, and returns the ad view the
 * app supplies.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 应用提供的信息流广告视图：按样式序号、容器和渲染器造出广告视图（NativeAdState.setAdData）。
 */
public interface AdInfo5 {
    AdView2 createAdView(int index, Context context, ViewGroup container, BaseAdRenderer<?> renderer);
}
