/*
 * Decides whether a placement's ad chain can serve an ad right now, and hands display to a shared
 * controller. The constructor builds a log prefix from the placement key, the card's subtitle and
 * the load mode. isSupported inspects the loader at the head of the chain. It replaces a stale
 * pooled loader and checks again, or falls back to the parent chain when this chain holds no
 * loader. Preloading is never requested here.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadChain extends AbstractPositionAd {

    public AdLoadChain(Card card, PositionConfigBean config) {
        super(card, config);
        // The prefix is fixed at construction, so later changes to placementKey, loadMode or the
        // subtitle do not reach log lines built from it.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementKey +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getSubtitle() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadMode +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always answers false, so this chain never asks to be preloaded; the timing around it
     * measures no work.
     */
    @Override
    public boolean shouldPreload() {
        long l = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835756L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Result: true when the head loader is usable as is, false when a stale pooled loader has no
     * replacement, and the parent's answer when the chain holds no loader at all.
     */
    @Override
    public boolean isSupported() {
        long l = System.currentTimeMillis();
        AdLoader loader = peekLoader();

        if (loader != null) {
            // A shown or expired pooled loader is swapped for a matching preloaded one, then checked again
            if (!(!loader.isCacheLoader() && !loader.isPreloadLoader() && !loader.isSharedLoader()) &&
                    (loader.isShown() || AdLoaderEntry.isLoaderExpired(loader))) {
                boolean shared = loader.isSharedLoader();
                // The stale loader's shared flag is passed on; for example, a shown shared loader
                // leads to pollLoader(true).
                AdLoader preloadedLoader = pollLoader(shared);

                if (preloadedLoader != null) {
                    AppLogger.infoAndFile(this.logTag,
                            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    preloadedLoader.getSourceId(), this.enabled);
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The stale loader is removed and the replacement is moved to the front before
                    // the recursive call, which peeks the head again and applies the same checks
                    // to it.
                    removeLoaderWithLog(loader);
                    moveToFront(preloadedLoader);
                    boolean result = isSupported();
                    long elapsed = System.currentTimeMillis() - l;
                    if (elapsed > 1713751835756L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1713751835756L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // With no replacement, a stale pooled loader makes the chain unsupported, and the
                // parent is not consulted on this path.
                return false;
            }
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1713751835756L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Without a loader of its own the chain defers to its parent; a chain with neither a
        // loader nor a parent is unsupported.
        if (this.parent != null) {
            boolean result = this.parent.isSupported();
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1713751835756L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835756L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Display is handled entirely by AdCascadeController, which receives this chain together with
     * the activity and offset.
     */
    @Override
    public void showAd(Activity activity, int offset) {
        long l = System.currentTimeMillis();
        AdCascadeController.showAdFlow(this, activity, offset);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835756L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
