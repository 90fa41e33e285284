/*
 * Builds an AdLoader for one placement by comparing the parent loader's unit id, ignoring case,
 * with a decoded value and, on a match, delegating construction to AdLoaderFactory7.createLoader.
 * Each step is logged under a tag built from the placement id. A mismatch returns null before
 * anything is created, and a null result from the delegate is logged as a warning and returned as
 * is, so callers must handle null from both paths.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory implements AdLoaderFactory6 {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public AdLoader loadAd(Context context, BaseAdLoader2 parentLoader, PositionConfigBean.PositionConfigItem sourceConfig, AdListener listener, NativeAdState adState, String placementId) {
        long t = System.currentTimeMillis();
        // A null parent gives an empty unit id, so the comparison below runs without its own null
        // check.
        String unitId = (parentLoader != null) ? parentLoader.getUnitId() : "";
        // -1 stands in for a missing source config and is used only in the log messages.
        int adType = (sourceConfig != null) ? sourceConfig.getAdType() : -1;
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // Any unit id that differs, apart from letter case, stops here with an error log and a
        // null result.
        if (!unitId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - t;
            if (duration > 1713751836073L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // All six arguments reach the delegate unchanged, including a null parent or config.
        AdLoader loader = AdLoaderFactory7.createLoader(context, parentLoader, sourceConfig, listener, adState, placementId);
        if (loader != null) {
            // Only the created loader's simple class name is logged.
            AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            AppLogger.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration1 = System.currentTimeMillis() - t;
        if (duration1 > 1713751836073L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
