/*
 * Extends the Pangle feed loader for splash placements. When the ad state supplies a container, it
 * builds a SplashAdView there and tracks it as the current view. Otherwise it falls back to the
 * parent's view. destroy also stops and drops the tracked view.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 开屏广告加载器
 */
public class SplashAdView2 extends PangleFeedAdLoader {

    public SplashAdView2(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem adInfo, AdListener listener, NativeAdState adState, String scenarioId) {
        super(context, baseAdLoader, adInfo, listener, adState, scenarioId);
    }

    public SplashAdView currentView;

    @Override
    public void destroy() {
        super.destroy();
        // 销毁当前的 SplashAdView
        if (currentView != null) {
            currentView.cancelAnimation();
            currentView = null;
        }
    }

    @Override
    public AdView2 createAdView(AdView2 view) {
        // A null adState is handled the same way as a missing container.
        ViewGroup container = (adState == null) ? null : adState.getContainer();
        if (container == null) {
            return super.createAdView(view);
        }
        SplashAdView splashAdView = new SplashAdView(context, container);
        // Only one view is tracked at a time; the previous view's animation is stopped before it
        // is replaced.
        if (currentView != null) {
            currentView.cancelAnimation();
        }
        currentView = splashAdView;
        return splashAdView;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }
}
