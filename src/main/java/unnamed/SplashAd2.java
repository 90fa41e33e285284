/*
 * Inherits all behaviour of BaiduInterstitialAd, passing every constructor argument through
 * unchanged, and only reports a different ad source type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAd2 extends BaiduInterstitialAd {

    public SplashAd2(
            Context context,
            BaseAdLoader2 loader,
            PositionConfigBean.PositionConfigItem config,
            AdListener listener,
            NativeAdState adState,
            String adTag
    ) {
        super(context, loader, config, listener, adState, adTag);
    }

    @Override
    public AdSourceType getAdSourceType() {
        // This override alone sets the source type to SPLASH.
        return AdSourceType.SPLASH;
    }
}
