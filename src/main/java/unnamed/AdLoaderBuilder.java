/*
 * Builds the AdLoader for one ad source and position config by choosing a concrete loader class
 * from the config's ad type. Every argument is passed through unchanged to that class's
 * constructor. The result is null unless the source's unit id equals the decoded string it is
 * compared with and the ad type is one of the listed cases.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderBuilder {
    public static AdLoader createLoader(Context ctx,
                                        BaseAdLoader2 adSource,
                                        PositionConfigBean.PositionConfigItem cfg,
                                        AdListener listener,
                                        NativeAdState state,
                                        String slotId) {
        long longString = System.currentTimeMillis();
        // A null adSource leaves unitId empty, and a null cfg leaves adType at -1. No case matches
        // -1, so a null config always yields null.
        String unitId = "";
        if (adSource != null) {
            unitId = adSource.getUnitId();
        }

        int adType = -1;
        if (cfg != null) {
            adType = cfg.getAdType();
        }

        AdLoader adLoader = null;
        if (unitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Several types share a class: 2 and 10 build KsFullScreenAd, 4 and 5 build
            // KsFeedAdProvider, and 9 and 11 build InteractionAdSource. Types 6, 8 and any value
            // outside the cases leave adLoader null. For example, adType 5 gives a
            // KsFeedAdProvider.
            switch (adType) {
                case 1:
                    adLoader = new RewardVideoAdAdapter3(ctx, adSource, cfg, listener, state, slotId);
                    break;
                case 2:
                    adLoader = new KsFullScreenAd(ctx, adSource, cfg, listener, state, slotId);
                    break;
                case 3:
                    adLoader = new NativeAdLoader(ctx, adSource, cfg, listener, state, slotId);
                    break;
                case 4:
                    adLoader = new KsFeedAdProvider(ctx, adSource, cfg, listener, state, slotId);
                    break;
                case 5:
                    adLoader = new KsFeedAdProvider(ctx, adSource, cfg, listener, state, slotId);
                    break;
                case 7:
                    adLoader = new KsSplashAd(ctx, adSource, cfg, listener, state, slotId);
                    break;
                case 9:
                    adLoader = new InteractionAdSource(ctx, adSource, cfg, listener, state, slotId);
                    break;
                case 10:
                    adLoader = new KsFullScreenAd(ctx, adSource, cfg, listener, state, slotId);
                    break;
                case 11:
                    adLoader = new InteractionAdSource(ctx, adSource, cfg, listener, state, slotId);
                    break;
            }
        }
        long longString1 = System.currentTimeMillis() - longString;
        if (longString1 > 1713751836107L)
            System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoader;
    }
}
