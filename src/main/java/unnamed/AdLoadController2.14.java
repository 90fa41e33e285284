package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {
    public static final int DEFAULT_PRIORITY = 1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdLoader adLoader;
    private AdLoader cachedLoader;
    public boolean adShown = false;
    public boolean busy;
    private boolean loadDone = false;
    private boolean preloadEnabled2;
    public boolean canRetry = false;
    public boolean biddingEnabled = false;
    public boolean attached;
    public AdLoader currentLoader;
    public AdLoaderChain delegate;

    private void refreshBidResult() {
        long requestTime = System.currentTimeMillis();
        if (adShown) {
            if (currentLoader != null) {
                AdLoader maybeAdLoader = peekLoader();
                if (maybeAdLoader != null && maybeAdLoader == currentLoader) {
                    long costAD = System.currentTimeMillis() - requestTime;
                    if (costAD > 1713751835738L) {
                        System.out.println(costAD + GuardProbe.getOrDefault(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (currentLoader.getChain() != null) {
                    currentLoader.getChain().putLoader(requestId, currentLoader);
                    if (currentLoader.getAdRequest() != null) {
                        currentLoader.getAdRequest().complete(requestId);
                    }
                }
            }
            long costE = System.currentTimeMillis() - requestTime;
            if (costE > 1713751835738L) {
                System.out.println(costE
                        + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!biddingEnabled && !busy && !isRequesting()) {
            Logger.d(logTag,
                    logPrefix + GuardProbe.getOrDefault(new byte[]{},
                    new byte[]{}), logFlag);
            long costO = System.currentTimeMillis() - requestTime;
            if (costO > 1713751835738L) {
                System.out.println(costO
                        + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.i(logTag,
                logPrefix + GuardProbe.getOrDefault(new byte[]{},
                new byte[]{}));
        AdLoader loaderSelected;
        if (loadDone) {
            loaderSelected = null;
        } else {
            loaderSelected = selectBestLoader();
        }
        if (loaderSelected == null) {
            Logger.i(logTag,
                    logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}));
        } else {
            Logger.i(logTag,
                    logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}) + loaderSelected.getName()
                    + GuardProbe.getOrDefault(new byte[]{},
                    new byte[]{}) + loaderSelected.getEcpm());
        }
        AdLoader loaderSelectedBestLoader;
        boolean hasLoader;
        if (!attached) {
            Logger.d(logTag,
                    logPrefix + GuardProbe.getOrDefault(new byte[]{},
                    new byte[]{}), logFlag);
            if (loaderSelected != null) {
                AdLoaderChain chain = delegate;
                if (chain != null) {
                    AdLoaderHolder holder = chain.getBidInfo();
                    AdLoader bestLoader = holder.bestLoader;
                    loaderSelectedBestLoader = holder.secondLoader;
                    double currentPrice = loaderSelected.getBidPrice();
                    if (bestLoader != null) {
                        double bestPrice = bestLoader.getBidPrice();
                        Logger.i(logTag,
                                logPrefix + GuardProbe.getOrDefault(new byte[]{},
                                new byte[]{}) + bestLoader.getName()
                                + GuardProbe.getOrDefault(new byte[]{},
                                new byte[]{}) + bestPrice);
                        if (!(currentPrice >= bestPrice)) {
                            if (!bestLoader.loaded) {
                                if (loaderSelectedBestLoader == null) {
                                    Logger.i(logTag,
                                            logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}));
                                    bestLoader = null;
                                    hasLoader = true;
                                } else {
                                    double attachedPrice = loaderSelectedBestLoader.getBidPrice();
                                    Logger.i(logTag,
                                            logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}) + loaderSelectedBestLoader.getName()
                                            + GuardProbe.getOrDefault(new byte[]{},
                                            new byte[]{}) + attachedPrice);
                                    if (currentPrice >= attachedPrice) {
                                        Logger.i(logTag,
                                                logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}));
                                        bestLoader = loaderSelectedBestLoader;
                                        hasLoader = true;
                                    } else {
                                        bestLoader = null;
                                        hasLoader = false;
                                    }
                                }
                            } else {
                                bestLoader = null;
                                hasLoader = false;
                            }
                        } else {
                            Logger.i(logTag,
                                    logPrefix + GuardProbe.getOrDefault(new byte[]{},
                                    new byte[]{}));
                            hasLoader = true;
                        }
                        loaderSelectedBestLoader = bestLoader;
                    } else if (loaderSelectedBestLoader != null) {
                        double attachedPrice = loaderSelectedBestLoader.getBidPrice();
                        Logger.i(logTag,
                                logPrefix + GuardProbe.getOrDefault(new byte[]{},
                                new byte[]{}) + loaderSelectedBestLoader.getName()
                                + GuardProbe.getOrDefault(new byte[]{},
                                new byte[]{}) + attachedPrice);
                        if (currentPrice >= attachedPrice) {
                            Logger.i(logTag,
                                    logPrefix + GuardProbe.getOrDefault(new byte[]{},
                                    new byte[]{}));
                            hasLoader = true;
                        } else {
                            loaderSelectedBestLoader = null;
                            hasLoader = false;
                        }
                    } else {
                        loaderSelectedBestLoader = null;
                        hasLoader = false;
                    }
                } else {
                    loaderSelectedBestLoader = null;
                    hasLoader = false;
                }
            } else {
                loaderSelectedBestLoader = null;
                hasLoader = false;
            }
            if (!hasLoader) {
                long cost2 = System.currentTimeMillis() - requestTime;
                if (cost2 > 1713751835738L) {
                    System.out.println(cost2 + GuardProbe.getOrDefault(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        } else {
            hasLoader = false;
            loaderSelectedBestLoader = null;
        }
        if (loaderSelected != null) {
            Logger.d(logTag,
                    logPrefix + GuardProbe.getOrDefault(new byte[]{},
                    new byte[]{}), logFlag);
            boolean filterByPrice = !adRequest.isFailed();
            boolean next = adRequest.isFailed();
            Double price = adRequest.getBidLimitEcpm();
            if (next) {
                if (price != null && loaderSelected.getEcpm() < price) {
                    Logger.d(logTag,
                            logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{})
                            + loaderSelected.positionId + GuardProbe.getOrDefault(new byte[]{}, new byte[]{})
                            + adRequest.getBidLimitEcpm() + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}), logFlag);
                    for (AdLoader chainLoader = loaderSelected; chainLoader != null; chainLoader = chainLoader.getNext()) {
                        if (chainLoader.isBidding()) {
                            if (chainLoader.canRequest()) {
                                chainLoader.onHigherPriceLoaded(loaderSelected);
                            } else if (chainLoader.requested && chainLoader.loaded) {
                                chainLoader.onHigherPriceLoaded(loaderSelected);
                            }
                        }
                    }
                    clearLoaders(false);
                    finished = true;
                    preloadEnabled2 = false;
                    AdLoader current = this.currentLoader;
                    if (current != null) {
                        AdLoaderChain bidInfo = current.getChain();
                        if (bidInfo != null) {
                            debugLog.append(GuardProbe.getOrDefault(new byte[]{},
                                    new byte[]{}));
                            bidInfo.recordAndRemove(this.currentLoader, false);
                        }
                        moveToFront(this.currentLoader);
                    }
                } else {
                    Logger.d(logTag,
                            logPrefix + GuardProbe.getOrDefault(new byte[]{},
                            new byte[]{}) + adRequest.getBidLimitEcpm(), logFlag);
                    filterByPrice = true;
                }
            }
            if (filterByPrice) {
                if (!hasLoader && (!attached || !canRetry)) {
                    Logger.d(logTag,
                            logPrefix + GuardProbe.getOrDefault(new byte[]{},
                            new byte[]{}) + loaderSelected.getEcpm()
                            + GuardProbe.getOrDefault(new byte[]{},
                            new byte[]{}) + this.currentLoader.getEcpm(), logFlag);
                    if (loaderSelected.getEcpm() >= this.currentLoader.getEcpm()) {
                        Logger.d(logTag,
                                logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}), logFlag);
                        AdLoader candidate = findBetterLoader(loaderSelected);
                        AdLoader current = this.currentLoader;
                        loaderSelected.onLowerPriceLoaded(candidate == null || !(candidate.getEcpm() > this.currentLoader.getEcpm()) ? current
                                : candidate);
                        if (loaderSelected.isBidding() && loaderSelected.canRequest()) {
                            preloadEnabled2 = true;
                        }
                        moveToFront(loaderSelected);
                    } else {
                        Logger.d(logTag,
                                logPrefix + GuardProbe.getOrDefault(new byte[]{},
                                new byte[]{}), logFlag);
                        finished = true;
                        if (adRequest.isFailed() && adRequest.getBidLimitEcpm() != null
                                && loaderSelected.getBidPrice() >= adRequest.getBidLimitEcpm()) {
                            Logger.d(logTag,
                                    logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{})
                                    + adRequest.getBidLimitEcpm(), logFlag);
                            debugLog.append(GuardProbe.getOrDefault(new byte[]{},
                                    new byte[]{}));
                            recordAndRemove(loaderSelected, false);
                            loaderSelected.onLowerPriceLoaded(null);
                            if (loaderSelected.canRequest()) {
                                if (!loaderSelected.loaded) {
                                    adShown = true;
                                    adLoader = loaderSelected;
                                    AdLoader pendingLoader = loaderSelected;
                                    mainHandler.postDelayed(() -> startLoadingSuspended(pendingLoader), biddingDelay);
                                    ((PriceAdLoader) loaderSelected).reportCompletion();
                                }
                            } else if (loaderSelected.loaded) {
                                Logger.d(logTag,
                                        logPrefix + GuardProbe.getOrDefault(new byte[]{},
                                        new byte[]{}), logFlag);
                                putLoader(requestId, loaderSelected);
                                notifyRequest(loaderSelected);
                            }
                        }
                        AdLoader current = this.currentLoader;
                        if (current != null) {
                            AdLoaderChain bidInfo = current.getChain();
                            if (bidInfo != null) {
                                debugLog.append(GuardProbe.getOrDefault(new byte[]{}, new byte[]{}));
                                bidInfo.recordAndRemove(this.currentLoader, false);
                            }
                        }
                        moveToFront(this.currentLoader);
                    }
                } else {
                    if (hasLoader) {
                        Logger.d(logTag,
                                logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}), logFlag);
                    }
                    if (attached && canRetry) {
                        Logger.d(logTag,
                                logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}), logFlag);
                    }
                    AdLoader candidate = findBetterLoader(loaderSelected);
                    loaderSelected.onLowerPriceLoaded(loaderSelectedBestLoader == null || !loaderSelectedBestLoader.requested || !loaderSelectedBestLoader.loaded
                            || candidate != null && !(loaderSelectedBestLoader.getEcpm() > candidate.getEcpm()) ? candidate : loaderSelectedBestLoader);
                    if (loaderSelected.isBidding() && loaderSelected.canRequest()) {
                        preloadEnabled2 = true;
                    }
                    moveToFront(loaderSelected);
                }
            }
        } else {
            Logger.d(logTag,
                    logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}), logFlag);
            if (canRetry) {
                start();
                long costS = System.currentTimeMillis() - requestTime;
                if (costS > 1713751835738L) {
                    System.out.println(costS + GuardProbe.getOrDefault(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            Logger.d(logTag,
                    logPrefix + GuardProbe.getOrDefault(new byte[]{},
                    new byte[]{}) + placementKey, logFlag);
            finished = true;
            AdLoader current = this.currentLoader;
            if (current != null) {
                AdLoaderChain bidInfo = current.getChain();
                if (bidInfo != null) {
                    debugLog.append(GuardProbe.getOrDefault(new byte[]{},
                            new byte[]{}));
                    bidInfo.recordAndRemove(this.currentLoader, false);
                }
            }
            moveToFront(this.currentLoader);
        }
        tryLoadNext();
        if (preloadEnabled2) {
            Logger.d(logTag,
                    logPrefix + GuardProbe.getOrDefault(new byte[]{},
                    new byte[]{}), logFlag);
            AdLoader nextLoader = getNextLoader();
            if (nextLoader == null) {
                if (!finished) {
                    Logger.w(logTag,
                            logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}));
                }
            } else {
                nextLoader.markSelected();
            }
            if (nextLoader instanceof PriceAdLoader && nextLoader.isBidding() && nextLoader.canRequest() && !nextLoader.loaded) {
                Logger.d(logTag,
                        logPrefix + GuardProbe.getOrDefault(new byte[]{},
                        new byte[]{}), logFlag);
                cachedLoader = nextLoader;
                adShown = true;
                mainHandler.postDelayed(() -> startLoadingSuspended2(), biddingDelay);
                ((PriceAdLoader) cachedLoader).reportCompletion();
                cachedLoader.stats.recordTime(SystemClock.uptimeMillis());
                long costP = System.currentTimeMillis() - requestTime;
                if (costP > 1713751835738L) {
                    System.out.println(costP + GuardProbe.getOrDefault(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }
        AdLoader preparedLoader = peekLoader();
        if (preparedLoader != null) {
            if (preparedLoader.isBidding() || preparedLoader.isReady()) {
                swapLoaders(preparedLoader, this.currentLoader);
            }
            preparedLoader.markSelected();
        }
        onFallback();
        String loaderInfo = preparedLoader != null
                ? GuardProbe.getOrDefault(new byte[]{},
                new byte[]{}) + preparedLoader.getPlatform()
                + GuardProbe.getOrDefault(new byte[]{}, new byte[]{})
                + preparedLoader.getName()
                + GuardProbe.getOrDefault(new byte[]{}, new byte[]{})
                + preparedLoader.getEcpm()
                + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}) : "";
        Logger.d(logTag,
                logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}) + loaderInfo, logFlag);
        Logger.d(logTag,
                logPrefix + GuardProbe.getOrDefault(new byte[]{},
                new byte[]{}), logFlag);
        sliceStreamSegment(preparedLoader);
        AdLoader reorderedLoader = peekLoader();
        String reorderedInfo = reorderedLoader != null
                ? GuardProbe.getOrDefault(new byte[]{},
                new byte[]{}) + reorderedLoader.getPlatform()
                + GuardProbe.getOrDefault(new byte[]{}, new byte[]{})
                + reorderedLoader.getName()
                + GuardProbe.getOrDefault(new byte[]{}, new byte[]{})
                + reorderedLoader.getEcpm()
                + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}) : "";
        Logger.d(logTag,
                logPrefix + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}) + reorderedInfo, logFlag);
        ThreadHelper.nextClock(() -> deriveWeights());
        adShown = true;
        AdRequest request = this.adRequest;
        if (request != null) {
            request.complete(requestId);
        }
        long cost3 = System.currentTimeMillis() - requestTime;
        if (cost3 > 1713751835738L) {
            System.out.println(cost3
                    + GuardProbe.getOrDefault(new byte[]{}, new byte[]{}));
        }
    }
}
