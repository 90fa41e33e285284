/*
 * Keeps a reference to one PositionConfigBean. Every read through getConfig first switches the
 * bean to use its preset cache, so callers always get it with that flag set. setConfig simply
 * replaces the reference, and null is allowed.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PositionConfigHolder {

    private PositionConfigBean config;
    public boolean presetCacheEnabled;

    public @Nullable PositionConfigBean getConfig() {
        long startTime = System.currentTimeMillis();
        if (config != null) {
            // This changes the shared bean itself, not a copy, so the flag stays set for every
            // other holder of the same object.
            config.setUsePresetCache(true);
        }
        PositionConfigBean result = config;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835612L)
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setConfig(PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        // The reference is stored as is; later changes by the caller show through getConfig.
        this.config = positionConfigBean;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835612L)
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
