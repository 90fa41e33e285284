/*
 * An AdLoader whose load attempt always reports failure and then moves on. loadAd logs the
 * position, calls onLoadFailed with a message built from positionId, sourceId and adPlatform, and
 * then calls loadNext. The constructor records the unit id and platform and puts a
 * DefaultAdStrategy in place when no ad source is given, so getAdSource never returns null. doShow
 * does nothing beyond the timing check, and the source type is reported as ERROR.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class SourceAdLoader extends AdLoader {

    public String sourceId;
    public String adPlatform;
    public BaseAdLoader2 adSource;

    public SourceAdLoader(Context context,
                          BaseAdLoader2 adSource,
                          PositionConfigBean.PositionConfigItem positionConfig,
                          AdListener adListener,
                          NativeAdState adState,
                          String clickSource) {
        super(context, adSource, positionConfig, adListener, adState, clickSource);
        // Uses an empty string rather than null when adSource is missing, so the failure message
        // never contains the literal text null.
        this.sourceId = adSource != null ? adSource.getUnitId() : "";
        // positionConfig is dereferenced without a check, so callers must pass a non-null value.
        this.adPlatform = positionConfig.getAdPlatform();
        // The super call received the original, possibly null, adSource; this field holds the
        // replacement that getAdSource hands out.
        this.adSource = adSource == null ? new DefaultAdStrategy() : adSource;
    }

    @Override
    public BaseAdLoader2 getAdSource() {
        long currentTimeMillis = System.currentTimeMillis();
        BaseAdLoader2 adSource = this.adSource;
        // elapsed-time check; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835775L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.info(null,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.positionId);
        // The failure is reported before loadNext, so this loader is marked failed before the next
        // one is tried.
        onLoadFailed(StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.sourceId + StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.adPlatform + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835775L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835775L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Callers that check the source type see ERROR for this loader, whatever positionConfig
        // says.
        AdSourceType type = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835775L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
