package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class AbstractAdController extends AdLoaderChain {
    public TimedObservable observers;
    public final AdLoaderHolder loaderHolder = new AdLoaderHolder();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean loadFinished;
    public AdLoader currentLoader;
    public double lastPrice = -1;
    public volatile boolean loading = false;

    public AbstractAdController(Card adContext) {
        super(adContext);
    }

    /**
     * 达到数量
     */
    private boolean isWithinLimit() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = config.getMode() > 0 && config.getMode() <= loadMode;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    private void reportLoaded(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);

        if (this.eventSink != null) {
            this.eventSink.onAdLoaded();
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoad() {
        long currentTimeMillis = System.currentTimeMillis();

        this.reportEnabled = true;
        this.loaded = false;
        AdLoader findLoaderByKey = findLoaderByKey(this.requestId, 0);
        AdLoader currentLoader = this.adRequest.getCurrentLoader();
        if (currentLoader != null && currentLoader.getSlotId().equals(this.slotId)) {
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);
            findLoaderByKey = currentLoader;
        }
        if (findLoaderByKey != null) {
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + findLoaderByKey.getName(), this.enabled);
            moveToFront(findLoaderByKey);
            this.loaded = true;
            onLoaderSelected(findLoaderByKey);
            AppLogger.debug(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            onFallback();
        } else {
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);
            if (this.parent == null) {
                for (AdLoaderChain currentConfig = getRequest().getConfig(); currentConfig != null; currentConfig = currentConfig.getParent()) {
                    if (currentConfig.loaders.size() > 0) {
                        AdLoader pickBestLoader = pickBestLoader(currentConfig.loaders);
                        if (pickBestLoader != null) {
                            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + pickBestLoader.getName(), this.enabled);
                            moveToFront(pickBestLoader);
                            this.loaded = true;
                            this.loaders.clear();
                            onLoaderSelected(pickBestLoader);
                            break;
                        }
                    }
                }
                AppLogger.debug(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                onFallback();
            }
        }
        if (!this.loaded || this.config.getVersion() < this.maxCount) {
            onReady();
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoadedAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader;
        if (this.adRequest != null) {
            adLoader = peekLoader();
            if (adLoader != null) {
                this.adRequest.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getConfig().getAdId());
                this.adRequest.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + this.loadMode);
                this.adRequest.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice());
                this.adRequest.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + this.adRequest.isLoaded());
                this.adRequest.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName());
            }
        }
        adLoader = peekLoader();
        String name = adLoader != null ? adLoader.getName() : "";
        AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + name
                + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);

        if (this.eventSink != null) {
            this.eventSink.onAdLoaded();
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportFailure() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.adRequest != null) {
            this.adRequest.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);
        if (this.eventSink != null) {
            this.eventSink.onAdFailed(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void acceptLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader != null) {
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getType()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), this.enabled);

            this.debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            removeLoaderWithLog(adLoader);
            putLoader(this.requestId, adLoader);
            this.debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            addLoader(adLoader);
            this.paused = true;
            this.loaders.add(adLoader);
            if (isSlotActive()) {
                this.adRequest.dispatchLoad(this.requestId);
            }
        } else {
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);

        }
        handleNoParent();

        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void recordTiming() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFallback() {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers()) {
            this.observers.notifyObservers(new AdSlotConfig(StringCipher.decode(new byte[]{}, new byte[]{})));
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835740L) {
                System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isReportEnabled()) {
            if (this.parent == null) {
                getRequest().loadAd(this.slotId);
            }
        } else if (!this.cacheEnabled || this.loaded) {
            if (this.reportEnabled) {
                if (peekLoader() != null) {
                    getRequest().loadAd(this.slotId);
                    long j = System.currentTimeMillis() - currentTimeMillis;
                    if (j > 1713751835740L) {
                        System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else if (this.parent == null) {
                    getRequest().loadAd(this.slotId);
                    long j = System.currentTimeMillis() - currentTimeMillis;
                    if (j > 1713751835740L) {
                        System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            if (this.cacheEnabled) {
                getRequest().loadAd(this.slotId);
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1713751835740L) {
                    System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            if (this.parent == null) {
                getRequest().loadAd(this.slotId);
            }

            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835740L) {
                System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleLoad() {
        long currentTimeMillis = System.currentTimeMillis();

        mainHandler.postDelayed(() -> {
            startLoad();
        }, this.lastUpdateTime);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderHolder getLoaderHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.parent != null && (this.parent instanceof AbstractAdController)) {
            AdLoaderHolder loaderHolder2 = ((AbstractAdController) this.parent).getLoaderHolder();
            if (loaderHolder2.candidate != null) {
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1713751835740L) {
                    System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return loaderHolder2;
            }
        }

        AdLoaderHolder adLoaderHolder = this.loaderHolder;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderHolder;
    }

    public void onLoaderReady(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();

        if (isLoading()) {
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);
            if (adLoader.bidding && !adLoader.isFinished()) {
                removeLoaderWithLog(adLoader);
                putLoader(this.requestId, adLoader);
                if (isSlotActive()) {
                    this.adRequest.dispatchLoad(this.requestId);
                }
            }
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835740L) {
                System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        updateLoaderHolder();

        this.debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
        this.debugLog.append(adLoader.getName());
        this.debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
        this.debugLog.append(adLoader.getPrice());
        this.debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (!adLoader.bidding) {
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getType()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), this.enabled);
            AppLogger.info(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + this.maxCount
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + this.config.getVersion());

            if (this.reportEnabled) {
                AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1713751835740L) {
                    System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            tryFallback(adLoader);
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835740L) {
                System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        notifyRequest(adLoader);
        this.config.reset();
        if (this.reportEnabled) {
            acceptLoader(adLoader);
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835740L) {
                System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (hasDifferentAd()) {
            AppLogger.info(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + this.maxCount
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + this.config.getVersion());
            this.mainHandler.removeCallbacksAndMessages(null);
            this.loaded = true;
            removeLoaderWithLog(adLoader);
            putLoader(this.requestId, adLoader);
            moveToFront(adLoader);
            this.currentLoader = adLoader;
            if (isSlotActive()) {
                this.adRequest.dispatchLoad(this.requestId);
            }
        } else if (!this.loadFinished && canLoad(adLoader)) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.loaded = true;
            this.debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            removeLoaderWithLog(adLoader);
            putLoader(this.requestId, adLoader);
            moveToFront(adLoader);
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getType()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), this.enabled);
            this.currentLoader = adLoader;
            onLoaderSelected(adLoader);
            this.loadFinished = true;
            this.config.start(this.loadMode);
        } else {
            if (this.currentLoader == null || isBetterPrice(adLoader, this.currentLoader)) {
                this.currentLoader = adLoader;
            }
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getType()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), this.enabled);
            this.debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            removeLoaderWithLog(adLoader);
            putLoader(this.requestId, adLoader);
        }
        checkRetry(adLoader);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader findOwnLoader(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.loaded) {
            AdLoader adLoader = this.firstLoader;
            if (adLoader != null) {
                AdLoader showableLoader = adLoader.getShowableLoader();
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1713751835740L) {
                    System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return showableLoader;
            }
            if (!z) {
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1713751835740L) {
                    System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader polledLoader = pollLoader(false);
            if (polledLoader != null) {
                AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + polledLoader.getName(), this.enabled);
                this.loaded = true;
                moveToFront(polledLoader);
                // Retry now that the polled loader heads the chain
                AdLoader result = findOwnLoader(z);
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1713751835740L) {
                    System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void onReady() {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers() && this.lastPrice >= 0.0) {
            AdSlotConfig slotEvent = new AdSlotConfig(StringCipher.decode(new byte[]{}, new byte[]{}));
            slotEvent.weight = this.lastPrice;
            this.observers.notifyObservers(slotEvent);
        }
        if (this.parent != null) {
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);
            this.debugLog.setLength(0);
            this.parent.onRelease();
        } else {
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);
            deliverResult();
            this.loadFinished = true;
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updateLoaderHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        for (AdLoader adLoader = this.firstLoader; adLoader != null && adLoader.loadSucceeded; adLoader = adLoader.getNext()) {
            AdLoaderHolder holder = this.loaderHolder;
            AdLoader candidate = holder.candidate;
            if (candidate != null) {
                if (!candidate.bidding && !adLoader.isExpired()) {
                    this.loaderHolder.candidate = adLoader;
                }
            } else {
                holder.candidate = adLoader;
            }
        }
        AdLoaderHolder holder = this.loaderHolder;
        AdLoader candidate = holder.candidate;
        if (candidate != null) {
            AdLoader currentLoader = this.currentLoader;
            if (currentLoader != null) {
                holder.selected = currentLoader;
            } else {
                AdLoader next = candidate.getNext();
                if (next != null) {
                    this.loaderHolder.selected = next;
                } else {
                    AdLoaderChain parent = this.parent;
                    if (parent != null) {
                        AdLoader parentFirstLoader = parent.firstLoader;
                        if (parentFirstLoader != null) {
                            this.loaderHolder.selected = parentFirstLoader;
                        }
                    }
                }
            }
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void deliverResult() {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers()) {
            this.observers.notifyObservers(new AdSlotConfig(StringCipher.decode(new byte[]{}, new byte[]{})));
        } else {
            if (requestLoad(null)) {
                this.loaded = true;
            }
            AdLoader adLoader = peekLoader();
            if (adLoader != null) {
                this.initialized = true;
                this.loaded = true;
                AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);
                ThreadHelper.postToMainThread(() -> reportLoaded(adLoader));
            } else {
                AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);
                ThreadHelper.postToMainThread(() -> reportFailure());
            }
            if (this.adRequest != null) {
                this.adRequest.dispatchLoad(this.requestId);
            }
        }
        recordTiming();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasDifferentAd() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = config.getMode() > 0 && config.getMode() != loadMode;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public StringBuffer getDebugLog() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuffer debugLog = this.debugLog;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return debugLog;
    }

    @Override
    public AdLoader getLoader(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = findOwnLoader(z);
        if (adLoader != null) {
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835740L) {
                System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return adLoader;
        }
        AdLoaderChain parent = this.parent;
        if (parent != null) {
            AdLoader parentLoader = parent.getLoader(z);
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835740L) {
                System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return parentLoader;
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void checkRetry(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.config.getVersion() < this.maxCount && this.cacheEnabled) {
            AppLogger.warn(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + this.config.getVersion()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + this.maxCount
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
            onReady();
        } else if (this.cacheEnabled && this.maxCount > 1 && this.config.getVersion() >= this.maxCount) {
            AppLogger.warn(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + this.config.getVersion()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + this.maxCount
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        } else if (this.cacheEnabled && this.maxCount <= 1) {
            AppLogger.info(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoaderHolder resolveLoaderHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderHolder holder = getLoaderHolder();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    public void onLoaderSelected(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers()) {
            if (this.maxCount > 1) {
                AppLogger.debug(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + this.maxCount
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + this.config.getVersion());
            }
            AdSlotConfig slotEvent = new AdSlotConfig(StringCipher.decode(new byte[]{}, new byte[]{}));
            slotEvent.config = this;
            this.observers.notifyObservers(slotEvent);
        } else {
            AdLoader loader = peekLoader();
            if (loader != null) {
                loader.markUsed();
            }
            requestLoad(loader);
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);
            ThreadHelper.postToMainThread(() -> reportLoadedAd());
            if (this.adRequest != null) {
                this.adRequest.dispatchLoad(this.requestId);
            }
        }
        recordTiming();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void tryFallback(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.currentLoader != null && !this.loadFinished && canLoad(this.currentLoader)) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.loaded = true;
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getType()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getName(), this.enabled);
            moveToFront(this.currentLoader);
            onLoaderSelected(this.currentLoader);
            this.loadFinished = true;
            this.config.start(this.loadMode);
            checkRetry(adLoader);

            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835740L) {
                System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            if (isReportEnabled() && this.currentLoader == null) {
                this.mainHandler.removeCallbacksAndMessages(null);
                this.loaded = false;
                logTimingEnd();
                clearLoaders(true);
                if (!this.reportEnabled) {
                    AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);
                    onReady();
                }
            }

            handleNoParent();

            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835740L) {
                System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


    }

    @Override
    public void onBeforeLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getType()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm(), this.enabled);

        this.debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceName())
                .append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(StringCipher.decode(new byte[]{}, new byte[]{})).append(adLoader.getName())
                .append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getPrice())
                .append(StringCipher.decode(new byte[]{}, new byte[]{}));
        onLoaderReady(adLoader);

        if (!this.reportEnabled) {
            if (this.firstLoader == null) {
                if (hasObservers()) {
                    this.observers.notifyObservers(new AdSlotConfig(StringCipher.decode(new byte[]{}, new byte[]{})));

                    long j = System.currentTimeMillis() - currentTimeMillis;
                    if (j > 1713751835740L) {
                        System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            } else {
                onFallback();

                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1713751835740L) {
                    System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }


        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.observers != null) {
            this.observers.deleteObservers();
        }
        super.destroy();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void logTimingEnd() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addObserver(Observer observer) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.observers == null) {
            this.observers = new TimedObservable();
        }
        this.observers.addObserver(observer);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getType()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);

        this.debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceName())
                .append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(StringCipher.decode(new byte[]{}, new byte[]{})).append(adLoader.getName())
                .append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getPrice())
                .append(StringCipher.decode(new byte[]{}, new byte[]{}));
        onLoaderReady(adLoader);

        if (!this.reportEnabled) {
            if (this.firstLoader == null) {
                if (hasObservers()) {
                    this.observers.notifyObservers(new AdSlotConfig(StringCipher.decode(new byte[]{}, new byte[]{})));

                    long j = System.currentTimeMillis() - currentTimeMillis;
                    if (j > 1713751835740L) {
                        System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            } else {
                onFallback();
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1713751835740L) {
                    System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }


        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasObservers() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.observers != null && this.observers.countObservers() > 0;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isBetterPrice(AdLoader adLoader, AdLoader adLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adLoader.getPrice() > adLoader2.getPrice();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void onRelease() {
        long currentTimeMillis = System.currentTimeMillis();

        this.loaders.clear();
        if (isLoading()) {
            onReady();
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1713751835740L) {
                System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader adLoader = this.firstLoader;
        while (adLoader != null) {
            AppLogger.infoAndFile(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getType()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getConfig().getAdId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}), this.enabled);

            this.debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{})).append(getLoadMode())
                    .append(StringCipher.decode(new byte[]{}, new byte[]{}));
            adLoader.reset();
            getRequest().incrementAttempts(this.slotId);
            AdLoader next = adLoader.getNext();
            if (next == null) {
                this.lastPrice = adLoader.getEcpm();
            }
            adLoader = next;
        }

        if (!isWithinLimit()) {
            scheduleLoad();
        } else {
            AppLogger.debug(this.logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        this.loaderHolder.selected = this.firstLoader;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1713751835740L) {
            System.out.println(j + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
