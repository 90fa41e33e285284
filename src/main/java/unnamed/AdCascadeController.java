package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdCascadeController extends AbstractAdController {

    public AdCascadeController(Card card) {
        super(card);
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementKey
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getSubtitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadMode
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isSupported() {
        long loaderFetchStartTime = System.currentTimeMillis();
        AdLoader loader = peekLoader();
        if (loader != null) {
            if ((loader.isCached() || loader.isReady() || loader.isPreferred())
                    && (loader.isShown() || AdLoaderEntry.isLoaderExpired(loader))) {
                AdLoader replaceLoader = pollLoader(loader.isPreferred());
                if (replaceLoader != null) {
                    AppLogger.infoAndFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + replaceLoader.getDescription(), this.enabled);
                    this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoaderWithLog(loader);
                    moveToFront(replaceLoader);
                    boolean result = isSupported();
                    long totalTime = System.currentTimeMillis() - loaderFetchStartTime;
                    if (totalTime > 1713751835761L) {
                        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                } else {
                    long totalTime = System.currentTimeMillis() - loaderFetchStartTime;
                    if (totalTime > 1713751835761L) {
                        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                long totalTime = System.currentTimeMillis() - loaderFetchStartTime;
                if (totalTime > 1713751835761L) {
                    System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        AdLoaderChain parent = this.parent;
        if (parent != null) {
            boolean result = parent.isSupported();
            long totalTime = System.currentTimeMillis() - loaderFetchStartTime;
            if (totalTime > 1713751835761L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long totalTime = System.currentTimeMillis() - loaderFetchStartTime;
        if (totalTime > 1713751835761L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int showKey) {
        long loaderFetchStartTime = System.currentTimeMillis();
        showAdFlow(this, activity, showKey);
        long totalTime = System.currentTimeMillis() - loaderFetchStartTime;
        if (totalTime > 1713751835761L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Picks the loader with the highest priority, then weight, then score.
    private static AdLoader pickBestLoader2(List<AdLoader> loaderList) {
        long loaderFetchStartTime = System.currentTimeMillis();
        AdLoader result = null;
        for (AdLoader nextLoader : loaderList) {
            if (result == null) {
                result = nextLoader;
            } else {
                if (result.getPriority() == nextLoader.getPriority()) {
                    if (result.getWeight() == nextLoader.getWeight()) {
                        if (result.getSortScore() < nextLoader.getSortScore()) {
                            result = nextLoader;
                        }
                    } else if (result.getWeight() < nextLoader.getWeight()) {
                        result = nextLoader;
                    }
                } else if (result.getPriority() < nextLoader.getPriority()) {
                    result = nextLoader;
                }
            }
        }
        long totalTime = System.currentTimeMillis() - loaderFetchStartTime;
        if (totalTime > 1713751835761L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void showAdFlow(AbstractAdController adCascadeController, Activity activity, int adIndex) {
        long loaderFetchStartTime = System.currentTimeMillis();
        AppLogger.info(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLoader topLoadedLoader = adCascadeController.peekLoader();
        AdLoader replacementLoader = pickBestLoader2(adCascadeController.loaders);
        if (adCascadeController.loaders.size() > 0) {
            adCascadeController.getRequest().dispatchLoad(adCascadeController.requestId);
        }
        if (topLoadedLoader == null) {
            AdLoader[] loadedLoaderList = AdLoaderSelector.selectTopTwoLoaders(adCascadeController.placementKey, adCascadeController.adRequest, null, true, false);
            if (loadedLoaderList.length > 0) {
                topLoadedLoader = loadedLoaderList[0];
            }
            if (topLoadedLoader != null) {
                adCascadeController.loaded = true;
                adCascadeController.moveToFront(topLoadedLoader);
            } else {
                AppLogger.info(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (topLoadedLoader != null) {
            topLoadedLoader.bindController(adCascadeController);
            AppLogger.info(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean shown = topLoadedLoader.isShown();
            boolean invalid = AdLoaderEntry.isLoaderExpired(topLoadedLoader);
            if (shown || invalid) {
                String reason;
                if (shown) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                AppLogger.info(adCascadeController.logTag, adCascadeController.logPrefix + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoadedLoader.getDescription());
                if (replacementLoader == topLoadedLoader) {
                    adCascadeController.loaders.remove(replacementLoader);
                    replacementLoader = null;
                }
                if (replacementLoader != null) {
                    adCascadeController.loaders.remove(replacementLoader);
                    AppLogger.infoAndFile(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + replacementLoader.getDescription(), adCascadeController.enabled);
                } else {
                    adCascadeController.removeLoaderWithLog(topLoadedLoader);
                    replacementLoader = adCascadeController.queryLoader(topLoadedLoader.isPreferred(), true);
                    if (replacementLoader == topLoadedLoader) {
                        replacementLoader = null;
                    }
                    if (replacementLoader != null) {
                        AppLogger.infoAndFile(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + replacementLoader.getDescription(), adCascadeController.enabled);
                    }
                }
                if (replacementLoader != null) {
                    AppLogger.info(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + replacementLoader.getDescription());
                    adCascadeController.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adCascadeController.recordAndRemove(topLoadedLoader, false);
                    adCascadeController.moveToFront(replacementLoader);
                    adCascadeController.showAd(activity, adIndex);
                } else {
                    AppLogger.info(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    topLoadedLoader.onShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    AdErrorListener errorListener = adCascadeController.eventSink;
                    if (errorListener != null) {
                        errorListener.onError(new AdSlotInfo(503, reason));
                    }
                }
                long loaderFetchEndTime = System.currentTimeMillis() - loaderFetchStartTime;
                if (loaderFetchEndTime > 1713751835761L) {
                    System.out.println(loaderFetchEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.debug(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoadedLoader.getDescription());
            boolean TopLoader2Filter = AdLoaderCache.isCached(topLoadedLoader);
            AdLoader secondTopLoader;
            if (!adCascadeController.preloadEnabled) {
                secondTopLoader = adCascadeController.findMatchingLoader(topLoadedLoader, TopLoader2Filter);
                if (secondTopLoader != null) {
                    adCascadeController.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adCascadeController.removeLoaderWithLog(topLoadedLoader);
                    adCascadeController.moveToFront(secondTopLoader);
                    if (!topLoadedLoader.isCached()) {
                        adCascadeController.putLoader(adCascadeController.requestId, topLoadedLoader);
                        adCascadeController.getRequest().dispatchLoad(adCascadeController.requestId);
                    }
                    AppLogger.debug(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondTopLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoadedLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdLoaderCache.isWithinValidTime(topLoadedLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.warn(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventReporter2.report(topLoadedLoader.getSourceId(), 1);
                        if (!topLoadedLoader.isCached()) {
                            adCascadeController.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adCascadeController.removeLoaderWithLog(topLoadedLoader);
                            adCascadeController.putLoader(adCascadeController.requestId, topLoadedLoader);
                            adCascadeController.getRequest().dispatchLoad(adCascadeController.requestId);
                        } else {
                            AppLogger.debug(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            topLoadedLoader.release();
                        }
                        adCascadeController.loaded = false;
                        AdErrorListener adErrorListener = adCascadeController.eventSink;
                        if (adErrorListener != null) {
                            adErrorListener.onError(new AdSlotInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long totalTime = System.currentTimeMillis() - loaderFetchStartTime;
                        if (totalTime > 1713751835761L) {
                            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.debug(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    secondTopLoader = topLoadedLoader;
                }
            } else {
                AdLoader[] topLoader2Array = adCascadeController.getLoaderArray(topLoadedLoader, TopLoader2Filter);
                secondTopLoader = topLoader2Array[0];
                AdLoader fallbackLoader = topLoader2Array[1];
                if (secondTopLoader != null) {
                    if (topLoadedLoader.isCached()) {
                        topLoadedLoader.release();
                    }
                    adCascadeController.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adCascadeController.removeLoaderWithLog(topLoadedLoader);
                    adCascadeController.moveToFront(secondTopLoader);
                    if (!topLoadedLoader.isCached()) {
                        adCascadeController.putLoader(adCascadeController.requestId, topLoadedLoader);
                        adCascadeController.getRequest().dispatchLoad(adCascadeController.requestId);
                    }
                    if (AdLoaderCache.isWithinValidTime(topLoadedLoader)) {
                        EventReporter2.report(topLoadedLoader.getSourceId(), 1);
                    }
                    AppLogger.debug(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondTopLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoadedLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdLoaderCache.isWithinValidTime(topLoadedLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.warn(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventReporter2.report(topLoadedLoader.getSourceId(), 1);
                        if (!topLoadedLoader.isCached()) {
                            adCascadeController.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adCascadeController.removeLoaderWithLog(topLoadedLoader);
                            adCascadeController.putLoader(adCascadeController.requestId, topLoadedLoader);
                            adCascadeController.getRequest().dispatchLoad(adCascadeController.requestId);
                        } else {
                            AppLogger.debug(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            topLoadedLoader.release();
                        }
                        adCascadeController.loaded = false;
                        AdErrorListener adErrorListener2 = adCascadeController.eventSink;
                        if (adErrorListener2 != null) {
                            adErrorListener2.onError(new AdSlotInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long totalTime = System.currentTimeMillis() - loaderFetchStartTime;
                        if (totalTime > 1713751835761L) {
                            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.debug(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    secondTopLoader = topLoadedLoader;
                }
                if (adCascadeController.getRequest() != null && !adCascadeController.getRequest().isBelowBidLimit(null, secondTopLoader)) {
                    AdLoadHelper2.showWithFallback(secondTopLoader, topLoadedLoader, fallbackLoader);
                }
            }
            if (adCascadeController.getRequest() != null && !adCascadeController.getRequest().isBelowBidLimit(null, secondTopLoader)) {
                AdLoader prereturnTopLoader = secondTopLoader.copy(adCascadeController.context, adCascadeController.getRequest(), adCascadeController.loadPolicy, adCascadeController.slotId, adCascadeController.eventSink);
                prereturnTopLoader.bindController(adCascadeController);
                prereturnTopLoader.show(activity, adIndex);
            } else {
                adCascadeController.sendLoadEvent(secondTopLoader);
            }
        } else if (adCascadeController.parent != null) {
            AppLogger.info(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCascadeController.parent.showAd(activity, adIndex);
        } else {
            AppLogger.info(adCascadeController.logTag, adCascadeController.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCascadeController.loaded = false;
            int onShowFailErrorCodeInt;
            String onShowFailErrorMsg;
            if (adCascadeController.getRequest().isExpired(adCascadeController.slotId)
) {
                onShowFailErrorCodeInt = 509;
                onShowFailErrorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                onShowFailErrorCodeInt = 500;
                onShowFailErrorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdErrorListener adErrorListener3 = adCascadeController.eventSink;
            if (adErrorListener3 != null) {
                adErrorListener3.onError(new AdSlotInfo(onShowFailErrorCodeInt, onShowFailErrorMsg));
            }
        }
        long totalTime = System.currentTimeMillis() - loaderFetchStartTime;
        if (totalTime > 1713751835761L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
