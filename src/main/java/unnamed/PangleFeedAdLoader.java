/*
 * Passes all loading and state to NativeAdLoader2 and adds only a resume hook.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲自渲染信息流：加载同 NativeAdLoader2，展示时把渲染器放进 NativeAdState 的容器（开屏、插屏子类换用各自的视图）
 */
public class PangleFeedAdLoader extends NativeAdLoader2 {

    public PangleFeedAdLoader(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                              AdListener adListener, NativeAdState nativeAdState, String adMarkup) {
        super(context, adLoader, positionConfigItem, adListener, nativeAdState, adMarkup);
    }

    /**
     * Runs on every resume, not just once, so bindActivity is handed each activity as it returns
     * to the front.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        bindActivity(activity);
    }
}
