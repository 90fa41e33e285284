/*
 * Factory that builds an AdLoader for one position config item and logs each step under a tag
 * built around logTag. It reads the unit id from baseAdLoader and the ad type from the config
 * item. It returns null unless the unit id matches one decoded value. Otherwise it hands every
 * argument to AdLoaderFactory2.createLoader and logs either the returned loader's class or a
 * warning with the ad type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器实现
 */
public class AdLoaderProvider implements AdLoaderFactory6 {
    @Override
    public AdLoader createLoader(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, NativeAdState nativeAdState, String logTag) {
        long startTime = System.currentTimeMillis();
        // A null baseAdLoader gives an empty id, so the request fails the match below instead of
        // throwing.
        String unitId = baseAdLoader != null ? baseAdLoader.getUnitId() : "";
        // -1 stands in for a missing config item; the value is only logged, never checked.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{});

        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // The match uses equalsIgnoreCase, so the unit id may differ from the expected value in
        // letter case only.
        if (!unitId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751836132L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Arguments go through unchanged, including any nulls, and a null result is returned to
        // the caller after the warning.
        AdLoader adLoader =  AdLoaderFactory2.createLoader(context, baseAdLoader, positionConfigItem, adListener, nativeAdState, logTag);
        if(adLoader != null){
            AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            AppLogger.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsedTotal = System.currentTimeMillis() - startTime;
        if (elapsedTotal > 1713751836132L) {
            System.out.println(elapsedTotal + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
