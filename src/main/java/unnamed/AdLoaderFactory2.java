/*
 * Picks and builds one ad loader for a placement. createLoader takes the unit id from the callback
 * and the ad type from the position config, and it maps the ad type to an adapter class only when
 * the unit id equals one decoded constant. Every adapter gets the same six arguments, so the
 * chosen loader shares the caller's context, callback, config, listener, native-ad state and log
 * info. Any other unit id or any unlisted ad type yields null, which callers must handle.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载结构工厂
 */
public class AdLoaderFactory2 {

    /**
     * 创建广告加载器
     * @param activity                  上下文
     * @param adCallBack                加载广告回调
     * @param positionConfigBean        配置
     * @param adLoadListener            加载广告监听
     * @param nativeAdState             原生广告状态
     * @param logBaseInfo               日志相关信息
     * @return                 广告加载器，不支持时为null
     */
    public static AdLoader createLoader(Context activity, BaseAdLoader2 adCallBack, PositionConfigBean.PositionConfigItem positionConfigBean, AdListener adLoadListener, NativeAdState nativeAdState, String logBaseInfo) {
        long startTime = System.currentTimeMillis();
        // 最终返回对象
        AdLoader adLoader = null;
        // 媒体类型
        String adCompanyCode = adCallBack!=null?adCallBack.getUnitId():"";
        // 广告类型
        int adType = positionConfigBean != null ? positionConfigBean.getAdType() : -1;
        // 只有一种媒体类型有对应的加载器
        if (adCompanyCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each listed type code maps to exactly one adapter, and similar-looking types still
            // reach different classes: adType 6 builds RewardVideoAdAdapter2 while adType 22
            // builds RewardVideoAdLoader, and 12 and 13 build two different interstitial classes.
            switch (adType) {
                case 3:
                    adLoader = new NativeAdAdapter(activity, adCallBack,positionConfigBean,adLoadListener,nativeAdState,logBaseInfo);
                    break;
                case 6:
                    adLoader = new RewardVideoAdAdapter2(activity, adCallBack,positionConfigBean,adLoadListener,nativeAdState,logBaseInfo);
                    break;
                case 7:
                    adLoader = new ExpressNativeAd(activity, adCallBack,positionConfigBean,adLoadListener,nativeAdState,logBaseInfo);
                    break;
                case 8:
                    adLoader = new SplashAdProvider(activity, adCallBack,positionConfigBean,adLoadListener,nativeAdState,logBaseInfo);
                    break;
                case 9:
                    adLoader = new InterstitialAdAdapter(activity, adCallBack,positionConfigBean,adLoadListener,nativeAdState,logBaseInfo);
                    break;
                case 10:
                    adLoader = new UnifiedBannerAd(activity, adCallBack,positionConfigBean,adLoadListener,nativeAdState,logBaseInfo);
                    break;
                case 11:
                    adLoader = new NativeUnifiedAdLoader(activity, adCallBack,positionConfigBean,adLoadListener,nativeAdState,logBaseInfo);
                    break;
                case 12:
                    adLoader = new GdtInterstitialAdapter(activity, adCallBack,positionConfigBean,adLoadListener,nativeAdState,logBaseInfo);
                    break;
                case 13:
                    adLoader = new GdtInterstitialAd(activity, adCallBack,positionConfigBean,adLoadListener,nativeAdState,logBaseInfo);
                    break;
                case 22:
                    adLoader = new RewardVideoAdLoader(activity, adCallBack,positionConfigBean,adLoadListener,nativeAdState,logBaseInfo);
                    break;
                case 23:
                    adLoader = new SplashAd3(activity, adCallBack,positionConfigBean,adLoadListener,nativeAdState,logBaseInfo);
                    break;
                // Codes not listed, such as 1 or 14, leave adLoader null.
                default:
                    break;
            }
        }

        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751836144L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null here means the unit id did not match, the config was null or the ad type is not
        // listed.
        return adLoader;
    }
}
