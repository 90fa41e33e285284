/*
 * Builds the concrete AdLoader for a position from two inputs: the unit id of positionInfo and the
 * adType of adInfo. Only one decoded unit id is accepted. For it, adType values 2 through 15 each
 * select their own loader class, and every class receives the same six constructor arguments. Any
 * other unit id or ad type yields null, so callers must check the result. The call's duration is
 * printed only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂类
 * 根据配置创建不同类型的广告加载实例
 */
public class AdLoaderFactory7 {

    /**
     * 工厂方法：根据配置创建对应的广告加载器实例
     *
     * @param context 上下文对象
     * @param positionInfo 广告位配置信息
     * @param adInfo 广告平台单元信息
     * @param adCallback 广告加载回调接口
     * @param loadListener 广告加载监听器接口
     * @param requestId 请求标识符
     * @return AdLoader 返回创建的广告加载器实例，如果平台或广告类型不匹配则返回null
     */
    public static AdLoader createLoader(Context context, BaseAdLoader2 positionInfo, PositionConfigBean.PositionConfigItem adInfo, AdListener adCallback, NativeAdState loadListener, String requestId) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoaderBase;

        // 获取广告平台标识符
        String unitId = positionInfo != null ? positionInfo.getUnitId() : "";
        // 根据广告类型获取对应的adType值
        int adType = adInfo != null ? adInfo.getAdType() : -1;

        // 只有匹配的平台标识符才创建对应的广告加载器
        if (unitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A null adInfo gives adType -1, which like 0, 1 or anything above 15 reaches default
            // and returns null; for example adType 7 builds BaiduFeedAd2 while 16 builds nothing.
            switch (adType) {
                // Types 2 and 15 both map to reward video adapters, but to different classes,
                // RewardVideoAdapter and RewardVideoAdapter2.
                case 2:
                    adLoaderBase = new RewardVideoAdapter(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 3:
                    adLoaderBase = new BaiduInterstitialAd(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 4:
                    adLoaderBase = new BaiduSplashLoader(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 5:
                    adLoaderBase = new BaiduNativeAd(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 6:
                    adLoaderBase = new BaiduExpressAd(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 7:
                    adLoaderBase = new BaiduFeedAd2(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 8:
                    adLoaderBase = new BaiduFeedAdLoader2(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 9:
                    adLoaderBase = new BaiduFeedAd(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 10:
                    adLoaderBase = new BannerAdLoader(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 11:
                    adLoaderBase = new FullVideoAdAdapter(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 12:
                    adLoaderBase = new BaiduNativeFeedAd(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 13:
                    adLoaderBase = new BaiduFeedAdLoader(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 14:
                    adLoaderBase = new SplashAd2(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                case 15:
                    adLoaderBase = new RewardVideoAdapter2(context, positionInfo, adInfo, adCallback, loadListener, requestId);
                    break;
                default:
                    adLoaderBase = null;
                    break;
            }
        } else {
            // Any other unit id, including the empty string used when positionInfo is null,
            // returns null without looking at adType.
            adLoaderBase = null;
        }
        // Elapsed time covers only the constructor call, and is printed only when it exceeds the
        // fixed constant.
        long adLoaderDuration = System.currentTimeMillis() - currentTimeMillis;
        if (adLoaderDuration > 1713751836080L) {
            System.out.println(adLoaderDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null here means no loader exists for this unit id and type pair.
        return adLoaderBase;
    }
}
