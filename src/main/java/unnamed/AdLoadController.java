package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController extends AdLoaderChain implements Observer {

    public static final int DEFAULT_PRIORITY = 1;

    public boolean biddingEnabled;
    public boolean attached;
    public boolean adShown;
    public boolean busy;
    private boolean requestSent = false;
    private boolean loadDone;

    public AbstractAdController adSource;
    public AdLoaderChain delegate;

    private void beginLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        busy = true;
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        startLoadChain(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.setLoading(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835737L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadFailed() {
        long startTime = System.currentTimeMillis();
        AdLoadSession request = this.adRequest;
        if (request != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        AdListener callback = eventSink;
        if (callback != null) {
            callback.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadSuccess() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = peekLoader();
        AdLoadSession request = this.adRequest;
        if (request != null && loader != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceName());
            this.adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
            this.adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
            this.adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adRequest.isLoaded());
            this.adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTag());
        }
        String tag = loader != null ? loader.getTag() : "";
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        AdListener callback = eventSink;
        if (callback != null) {
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void checkAndShow() {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean allReady = biddingEnabled || allLoadersReady();
        boolean delegateReady = delegate == null;
        boolean adSourceReady = attached && adSource == null;
        boolean adSourceValid = adSource != null && (adSource.isChainValid() || adSource.reportEnabled);
        boolean delegateOk = delegateReady || adSourceReady || adSourceValid;

        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + allReady + StringDecoder.decode(new byte[]{}, new byte[]{}) + delegateOk);

        if (allReady && delegateOk) {
            getRequest().loadAd(slotId);
            AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoadChain(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoaderWithLog(loader);
        }
        adShown = false;
        loaded = false;
        loadDone = true;
        if (preloadEnabled) {
            loadInBackground();
        } else {
            postLoadTask();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835737L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // True once every loader in the chain (at most 25) has finished without a successful load.
    private boolean isChainReady() {
        long startTime = System.currentTimeMillis();
        AdLoader current = firstLoader;
        int count = 25;
        while (current != null && count > 0) {
            if (current.loadFinished) {
                if (current.loadSucceeded) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835737L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                count--;
                current = current.getNext();
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835737L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        if (count == 0 && AppLogger.isEnabled()) {
            AppLogger.debugWithThrowable(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835737L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void notifyLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        AdListener callback = eventSink;
        if (callback != null) {
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleEvent(AdSlotConfig config) {
        long startTime = System.currentTimeMillis();
        requestAdWithMinEcpm(config.weight);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onLoaderLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = peekLoader();
        AdLoadSession request = this.adRequest;
        if (request != null && loader != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceName());
            this.adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
            this.adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
            this.adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adRequest.isLoaded());
            this.adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTag());
        }
        String tag = loader != null ? loader.getTag() : "";
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        AdListener callback = eventSink;
        if (callback != null) {
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Runs once: tells the other active loaders which loader was picked, then moves it to the front.
    private void tryLoadNext() {
        long startTime = System.currentTimeMillis();
        if (requestSent) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835737L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (firstLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835737L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader nextLoader = getNextLoader();
        if (nextLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835737L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
            if (loader != nextLoader) {
                if (loader.isActive()) {
                    if (loader.isLoading()) {
                        loader.notifyWinner(nextLoader);
                    } else if (loader.loadFinished && loader.loadSucceeded) {
                        loader.notifyWinner(nextLoader);
                    }
                }
            }
        }
        clearLoaders(false);
        moveToFront(nextLoader);
        AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestSent = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835737L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
