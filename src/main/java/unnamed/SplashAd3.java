/*
 * Splash-ad loader that, when the ad state supplies a container, wraps the ad in a SplashAdView
 * over it instead of the parent's wrapper. It tracks that view so its animation can be cancelled.
 * Only one such view is kept: creating a new one cancels the previous view's animation, and
 * onDestroy cancels the current one and drops the reference. The ad source type is always reported
 * as SPLASH.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAd3 extends NativeUnifiedAdLoader{
    public SplashAd3(Context context, BaseAdLoader2 baseAdStrategy, PositionConfigBean.PositionConfigItem splashConfig, AdListener callback, NativeAdState nativeAdState, String adSource) {
        super(context, baseAdStrategy, splashConfig, callback, nativeAdState, adSource);
    }

    /**
     * Latest splash view created by wrapCallback. It is null before a container-based wrap and
     * after onDestroy.
     */
    private SplashAdView splashContainer;

    @Override
    public void onDestroy() {
        long currTime = System.currentTimeMillis();
        // The parent is torn down first. The splash view's animation is then stopped and the
        // reference cleared, so a later destroy does nothing more here.
        super.onDestroy();
        if (splashContainer != null) {
            splashContainer.cancelAnimation();
            splashContainer = null;
        }
        long useTime = System.currentTimeMillis() - currTime;
        if (useTime > 1713751836137L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdView2 wrapCallback(AdView2 target) {
        long currTime = System.currentTimeMillis();
        // With no state or no container there is nothing to host a splash view, so the parent's
        // wrapping is used and splashContainer is left unchanged.
        ViewGroup container = nativeAdState == null ? null : nativeAdState.getContainer();
        if (container == null) {
            AdView2 result = super.wrapCallback(target);
            long useTime = System.currentTimeMillis() - currTime;
            if (useTime > 1713751836137L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        SplashAdView newContainer = new SplashAdView(context, container);
        if (splashContainer != null) {
            splashContainer.cancelAnimation();
        }
        this.splashContainer = newContainer;
        long useTime = System.currentTimeMillis() - currTime;
        if (useTime > 1713751836137L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newContainer;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.SPLASH;
        long useTime = System.currentTimeMillis() - currTime;
        if (useTime > 1713751836137L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
