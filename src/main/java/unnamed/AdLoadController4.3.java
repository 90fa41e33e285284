package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController4
        extends unnamed.AdLoaderChain
        implements Observer {

    public AdLoader currentLoader;
    public boolean attached;
    public boolean canRetry;
    public boolean adShown;
    public boolean biddingEnabled;
    public AbstractAdController adSource;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    public static final int DEFAULT_FLAG = 0x01;
    private double lastLoadTime = -1.0;

    private void showAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader best = peekLoader();
        if (best != null) {
            if (best.lllIl11() || best.IIiIIlilil()) {
                swapLoaders(best, currentLoader);
            }
            best.iIiiIIl();
        }
        String fallback = "";
        String loaderInfo = best != null ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + best.Ii1lI11Il()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.i1ii1iI()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.l1i11lIlI()
                + StringDecoder.decode(new byte[]{}, new byte[]{})) : fallback;
        AppLogger.log(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, enabled);
        AppLogger.log(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        onFallback();
        requestLoad(best);
        best = peekLoader();
        String newLoaderInfo = best != null ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + best.Ii1lI11Il()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.i1ii1iI()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.l1i11lIlI()
                + StringDecoder.decode(new byte[]{}, new byte[]{})) : fallback;
        AppLogger.log(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoaderInfo, enabled);
        ThreadHelper.postToMainThread(() -> onLoaderLoaded());
        this.adShown = true;
        if (this.adRequest != null) {
            adRequest.notifyShown(requestId);
        }
        best = peekLoader();
        String loaderName = best != null ? best.i1ii1iI() : fallback;
        AppLogger.log(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName
                + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835737L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setAdSource(AbstractAdController source) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adSource = source;
        this.attached = true;
        boolean flatDev = source == null;
        this.canRetry = flatDev;
        if (!flatDev) {
            this.currentLoader = adSource.headLoader();
            this.canRetry = (this.currentLoader == null);
        }
        if (!isChainValid() && !biddingEnabled) {
            AppLogger.log(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        } else if (preloadEnabled) {
            loadInBackground();
        } else {
            postLoadTask();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835738L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader selectBestLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        if (loaderHead == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835737L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        for (AdLoader loader = loaderHead; loader != null; loader = loader.iIili()) {
            if (isLoaderUsable(loader)) {
                if (best == null && loader.i1iiliil != null) {
                    best = loader;
                } else if (loader.i1iiliil != null && loader.i1iiliil > best.i1iiliil) {
                    best = loader;
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835737L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    // Shows the best loaded ad once its ecpm reaches the given floor.
    private void requestAdWithMinEcpm(double minEcpm) {
        long currentTimeMillis = System.currentTimeMillis();
        this.lastLoadTime = minEcpm;
        if (this.adShown) {
            AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835738L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.biddingEnabled) {
            AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835738L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!allLoadersReady()) {
            AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AdLoader best = findBestLoader();
            if (best == null) {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (best.l1i11lIlI() >= minEcpm && minEcpm >= 0.0) {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.l1i11lIlI()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                moveToFront(best);
                showAd();
            } else {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.l1i11lIlI()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835738L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Map getLoaderStates(AdLoadController4 it) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<AdLoader, Boolean> states = it.loaderStates;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835738L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return states;
    }

    private void appendSourceLog(AbstractAdController adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuffer buffer = (adSource != null) ? adSource.getLogBuffer() : null;
        if (buffer != null) {
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.debugLog.append(buffer);
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835738L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
