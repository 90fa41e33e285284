/*
 * Gates creation of an ad loader on the unit id of the fallback loader. createLoader logs the unit
 * id and ad type, then compares the unit id with one expected value, ignoring case. If they differ
 * it logs an error and returns null. If they match, the arguments go unchanged to
 * AdLoaderBuilder.createLoader, and the outcome is logged before the loader, or null, is returned.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderCreator implements AdLoaderFactory6 {

    @Override
    public AdLoader createLoader(
            Context context,
            BaseAdLoader2 fallbackLoader,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener,
            NativeAdState nativeAdState,
            String adTag
    ) {
        long startTime = System.currentTimeMillis();
        // A missing fallback loader yields an empty id rather than null, so the equalsIgnoreCase
        // check below cannot throw.
        String unitId = fallbackLoader != null ? fallbackLoader.getUnitId() : "";
        // -1 stands for "no position config" and is only used in log text.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag + StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // Any id that does not match stops here with null, before AdLoaderBuilder is reached, so
        // callers must expect a null loader on this path as well as from the builder.
        if (!unitId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751836097L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        AdLoader loader = AdLoaderBuilder.createLoader(
                context,
                fallbackLoader,
                positionConfigItem,
                adListener,
                nativeAdState,
                adTag
        );
        // A null from the builder is logged at warn level with the ad type and passed straight
        // back to the caller.
        if (loader != null) {
            AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            AppLogger.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751836097L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return loader;
    }
}
