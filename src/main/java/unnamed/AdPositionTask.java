/*
 * Ad-position loader built on AdLoader2. It builds a log prefix when constructed and never asks
 * for a preload. It decides whether an ad can be shown from the loader at the head of its queue,
 * and it hands display to AdCascadeController. When the head loader is spent, isSupported polls a
 * replacement, drops the spent one, moves the replacement to the front and checks again. With no
 * loader at all, it defers to the parent task.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionTask extends AdLoader2 {

    public AdPositionTask(Card adContext, PositionConfigBean positionBean) {
        super(adContext, positionBean);
        // placementKey and loadMode are read after super(...), so the prefix carries whatever
        // values the superclass constructor left in them; the log line in isSupported prepends
        // this prefix.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementKey
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adContext.getSubtitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadMode
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean shouldPreload() {
        long startTime = System.currentTimeMillis();
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1713751835755L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always false, so this task never requests preloading.
        return false;
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        // peekLoader only looks at the head loader; nothing is removed unless the head turns out
        // to be spent.
        AdLoader loader = peekLoader();

        boolean result;
        if (loader != null) {
            // && binds tighter than ||, so this reads as (not ready, not loading and not failed)
            // OR (not yet shown and not expired); either case counts as still usable and returns
            // true.
            if (!loader.isReady() && !loader.isLoading() && !loader.isFailed()
                    || !loader.isShown() && !AdLoaderEntry.isLoaderExpired(loader)) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1713751835756L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // The head is spent, so a replacement is requested, passing along whether the head
            // failed; a null result means no replacement and the answer is false.
            AdLoader polledLoader = pollLoader(loader.isFailed());
            if (polledLoader != null) {
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + polledLoader.getDescription(), enabled);
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The spent loader is removed before the replacement is moved to the front, so the
                // recursive isSupported call peeks at the replacement rather than the old head.
                removeLoaderWithLog(loader);
                moveToFront(polledLoader);
                result = isSupported();
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1713751835756L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1713751835756L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (parent != null) {
            result = parent.isSupported();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1713751835756L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1713751835756L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int adSourceId) {
        long startTime = System.currentTimeMillis();
        // Display is handed over entirely to AdCascadeController, with this task passed as its
        // context.
        AdCascadeController.showAdFlow(this, activity, adSourceId);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1713751835756L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
