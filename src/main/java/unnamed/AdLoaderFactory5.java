/*
 * Builds an ActivityAdLoader for one ad position, but only when the base loader's unit id matches
 * a decoded key and the position's ad type is 1. Every other combination returns null, so callers
 * must check the result for null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory5 {

    public static AdLoader createAdLoader(
            Context context,
            BaseAdLoader2 baseAdLoader,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener,
            NativeAdState expressAdState,
            String source
    ) {
        long D = System.currentTimeMillis();
        try {
            String unitId;
            // A null base loader yields an empty unit id instead of null, so the equals call below
            // cannot throw.
            if (baseAdLoader != null) {
                unitId = baseAdLoader.getUnitId();
            } else {
                unitId = "";
            }
            // -1 stands for a missing position config and never equals 1, so such calls fall
            // through to null.
            int adType = -1;
            if (positionConfigItem != null) {
                adType = positionConfigItem.getAdType();
            }
            if (unitId.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
                if (adType == 1) {
                    ActivityAdLoader activityAdLoader = new ActivityAdLoader(context, baseAdLoader, positionConfigItem, adListener, expressAdState, source);
                    return activityAdLoader;
                }
            }
            return null;
        } finally {
            long Dfina = System.currentTimeMillis() - D;
            if (Dfina > 1713751835832L) System.out.println(Dfina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
