/*
 * Configures an ad position from a card and its position config, builds a log prefix in the
 * constructor, and overrides the parent's load, preload, support, show and selection hooks.
 * requestLoad and isSupported return false, shouldPreload returns true, and showAd does nothing.
 * addLoader keeps invalid loaders away from the parent, while onLoaderSelected stores the chosen
 * loader under the current requestId before handing it to the parent.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPlatformLoader extends AbstractPositionAd {

    public AdPlatformLoader(Card card, PositionConfigBean positionConfigBean) {
        super(card, positionConfigBean);

        // The prefix joins placementKey, the card subtitle and loadMode with decoded separators,
        // and it starts the log lines in addLoader and onLoaderSelected. The fields are read after
        // the super call, so values the parent constructor assigns are already in place.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadMode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean requestLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835757L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        if (!loader.isValid()) {
            AppLogger.info(this.logTag, this.logPrefix + loader + StringDecoder.decode(new byte[]{}, new byte[]{}) );

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835756L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        super.addLoader(loader);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835756L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldPreload() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835756L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835756L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int n) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835756L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderSelected(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AppLogger.infoAndFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);

        if (this.observers == null) {
            putLoader(this.requestId, adLoader);
        } else {
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordAndRemove(adLoader, false);
            putLoader(this.requestId, adLoader);
            moveToFront(adLoader);
        }

        super.onLoaderSelected(adLoader);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835757L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
