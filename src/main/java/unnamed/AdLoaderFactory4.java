/*
 * Picks and builds the ad loader for one request. It reads the unit id from the request and the ad
 * type from the position config, then rejects any unit id that doesn't match a decoded value. An
 * accepted id has its ad type mapped through a switch to one loader class. Each step is logged
 * under a tag built from the category, and the time since entry is measured before both returns. A
 * null result means the unit id was rejected or the ad type had no case.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory4 implements AdLoaderFactory6 {

    @Override
    public AdLoader createAdLoader(Context context, BaseAdLoader2 buildRequest, PositionConfigBean.PositionConfigItem positionConfig,
                                   AdListener listener, NativeAdState nativeAdState, String category) {
        // Start time for the elapsed-time checks made before each return.
        long currentMs = System.currentTimeMillis();
        // A null request gives an empty unit id and a null config gives type -1, so neither throws
        // here; -1 falls through to the default case.
        final String unitId = buildRequest == null ? "" : buildRequest.getUnitId();
        int adType = positionConfig == null ? -1 : positionConfig.getAdType();
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + category + StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLogger.info(log, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // Case-insensitive check: any other unit id logs an error and returns null before any
        // loader is built.
        if (!unitId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.error(log, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cmdTime = System.currentTimeMillis() - currentMs;
            if (cmdTime > 1713751836295L) {
                System.out.println(cmdTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Declared as BiddingAdBase, so every class built below must be a BiddingAdBase subtype,
        // and it is returned as an AdLoader.
        BiddingAdBase adLoader = null;
        // A second, case-sensitive comparison against a decoded value; if it fails, no case is
        // tried and adLoader stays null.
        if ((buildRequest == null ? "" : buildRequest.getUnitId()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Several types share a class: 4 and 7 both build RewardVideoAdAdapter, 16 and 25
                // build FullScreenVideoAdapter2, and 17 and 20 build TTFullScreenVideoAdapter.
                // Types with no case, such as 3 or 24, keep adLoader null, and so does -1 from a
                // null config.
                switch (positionConfig == null ? -1 : positionConfig.getAdType()) {
                    case 1:
                        adLoader = new CsjSplashLoader(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 2:
                        adLoader = new PangleFeedAdLoader(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 4:
                        adLoader = new RewardVideoAdAdapter(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 5:
                        adLoader = new ToutiaoNativeAdLoader(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 6:
                        adLoader = new ExpressBannerAdapter(context,buildRequest,positionConfig,listener,nativeAdState,category);
                        break;
                    case 7:
                        adLoader = new RewardVideoAdAdapter(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 8:
                        adLoader = new NativeAdLoader2(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 12:
                        adLoader = new ExpressNativeAd2(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 15:
                        adLoader = new SplashAdView2(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 16:
                        adLoader = new FullScreenVideoAdapter2(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 17:
                        adLoader = new TTFullScreenVideoAdapter(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;

                    case 20:
                        adLoader = new TTFullScreenVideoAdapter(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 21:
                        adLoader = new InterstitialAdLoader(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 22:
                        adLoader = new NativeExpressAdLoader(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 23:
                        adLoader = new DrawFeedAdLoader(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 25:
                        adLoader = new FullScreenVideoAdapter2(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 26:
                        adLoader = new ExpressFeedAd(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    case 27:
                        adLoader = new TouTiaoBiddingLoader(context, buildRequest, positionConfig, listener, nativeAdState, category);
                        break;
                    default:
                        break;
                }
        }
        // On success the chosen class's simple name is logged; otherwise the warning carries the
        // ad type, so an unmatched type shows up in the log.
        if (adLoader != null) {
            AppLogger.info(log, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            AppLogger.warn(log, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cmdTime = System.currentTimeMillis() - currentMs;
        if (cmdTime > 1713751836295L) {
            System.out.println(cmdTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Callers must handle null, which comes back for a rejected unit id and for any ad type
        // without a case.
        return adLoader;
    }
}
