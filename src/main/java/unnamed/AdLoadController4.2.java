package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController4 extends AdLoaderChain implements Observer {

    public static final int DEFAULT_PRIORITY = 1;

    public boolean adShown;
    public boolean attached;
    private boolean preloadEnabled;
    public boolean biddingEnabled;
    public AdLoader currentLoader;
    private AdLoader cachedLoader;
    public boolean canRetry;
    private double lastLoadTime = -1d;

    private void sendDelayedLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Message msg = Message.obtain(mainHandler, DEFAULT_PRIORITY, loader);
        mainHandler.sendMessageDelayed(msg, lastUpdateTime);
        long millis = System.currentTimeMillis() - startTime;
        if (millis > 1713751835737L) {
            System.out.println(millis
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd() {
        long startTime = System.currentTimeMillis();
        if (adShown) {
            AppLogger.info(tag,
                    logPrefix + StringCipher.decrypt(new byte[]{},
                    new byte[]{}));
            if (getRequest() != null) {
                getRequest().complete(requestId);
            }
            long millis = System.currentTimeMillis() - startTime;
            if (millis > 1713751835738L) {
                System.out.println(millis
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!biddingEnabled && !isChainValid()) {
            AppLogger.infoAndFile(tag,
                    logPrefix + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), enabled);
            long millis = System.currentTimeMillis() - startTime;
            if (millis > 1713751835738L) {
                System.out.println(millis
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.info(tag,
                logPrefix + StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        AdLoader selectAdLoader = selectBestLoader();

        //当前最佳loader
        AdLoader newLoader = findBestLoader();
        if (newLoader == null) {
            AppLogger.info(tag,
                    logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(tag,
                    logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + newLoader.getAdSourceId()
                    + StringCipher.decrypt(new byte[]{},
                    new byte[]{}) + newLoader.getEcpm());
        }

        boolean shouldUpdate;
        boolean forceDisplay;
        if (!attached) {
            AppLogger.debug(tag,
                    logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            double price;
            if (lastLoadTime >= 0.0 && newLoader != null && (price = newLoader.getEcpm()) >= lastLoadTime) {
                AppLogger.info(tag,
                        logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price
                        + StringCipher.decrypt(new byte[]{},
                        new byte[]{}) + lastLoadTime
                        + StringCipher.decrypt(new byte[]{},
                        new byte[]{}));
                shouldUpdate = true;
            } else {
                shouldUpdate = false;
            }
            if (!shouldUpdate) {
                AppLogger.debug(tag,
                        logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long millis = System.currentTimeMillis() - startTime;
                if (millis > 1713751835738L) {
                    System.out.println(millis + StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            forceDisplay = false;
        } else {
            boolean hasSelected = selectAdLoader != null;
            forceDisplay = hasSelected && !canRetry && this.currentLoader.getDisplayedEcpm() > selectAdLoader.getEcpm();
            if (forceDisplay) {
                AppLogger.infoAndFile(tag,
                        logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{})
                        + this.currentLoader.getDisplayedEcpm() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + selectAdLoader.getEcpm()
                        + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), enabled);
            } else if (!hasSelected) {
                AppLogger.debug(tag,
                        logPrefix + StringCipher.decrypt(new byte[]{},
                        new byte[]{}));
            }
            shouldUpdate = false;
        }

        if (forceDisplay) {
            //有机会展现
            AppLogger.infoAndFile(tag,
                    logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{})
                    + this.currentLoader.getDisplayedEcpm() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + selectAdLoader.getEcpm()
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    enabled);
            loaded = true;
            AdLoaderChain loaderChain = this.currentLoader.getLoaderChain();
            if (loaderChain != null) {
                debugLog.append(StringCipher.decrypt(new byte[]{},
                        new byte[]{}));
                loaderChain.recordAndRemove(this.currentLoader, false);
            }
            applyLoader(this.currentLoader);
        } else if (shouldUpdate) {
            if (newLoader.canPreload() && newLoader.isPreloadReady()) {
                preloadEnabled = true;
            }
            applyLoader(newLoader);
        } else {
            if (!allLoadersReady() && !biddingEnabled) {
                AppLogger.infoAndFile(tag,
                        logPrefix + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), enabled);
                long millis = System.currentTimeMillis() - startTime;
                if (millis > 1713751835738L) {
                    System.out.println(millis + StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            if (newLoader != null) {
                AppLogger.infoAndFile(tag,
                        logPrefix + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), enabled);
                if (attached && canRetry) {
                    AppLogger.infoAndFile(tag,
                            logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);
                    if (newLoader.canPreload() && newLoader.isPreloadReady()) {
                        preloadEnabled = true;
                    }
                    applyLoader(newLoader);
                } else {
                    AppLogger.infoAndFile(tag,
                            logPrefix + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + newLoader.getEcpm()
                            + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + this.currentLoader.getEcpm(), enabled);
                    if (newLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        AppLogger.infoAndFile(tag,
                                logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);
                        if (newLoader.canPreload() && newLoader.isPreloadReady()) {
                            preloadEnabled = true;
                        }
                        applyLoader(newLoader);
                    } else {
                        AppLogger.infoAndFile(tag,
                                logPrefix + StringCipher.decrypt(new byte[]{},
                                new byte[]{}), enabled);
                        loaded = true;
                        AdLoader current = this.currentLoader;
                        if (current != null) {
                            AdLoaderChain loaderChain = current.getLoaderChain();
                            if (loaderChain != null) {
                                debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                loaderChain.recordAndRemove(this.currentLoader, false);
                            }
                        }
                        applyLoader(this.currentLoader);
                    }
                }
            } else {
                //所有loader都加载失败
                AppLogger.infoAndFile(tag,
                        logPrefix + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), enabled);
                if (canRetry) {
                    //重试
                    start();
                    long millis = System.currentTimeMillis() - startTime;
                    if (millis > 1713751835738L) {
                        System.out.println(millis + StringCipher.decrypt(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                AppLogger.infoAndFile(tag,
                        logPrefix + StringCipher.decrypt(new byte[]{},
                        new byte[]{}) + placementKey, enabled);
                loaded = true;
                AdLoader current = this.currentLoader;
                if (current != null) {
                    AdLoaderChain loaderChain = current.getLoaderChain();
                    if (loaderChain != null) {
                        debugLog.append(StringCipher.decrypt(new byte[]{},
                                new byte[]{}));
                        loaderChain.recordAndRemove(this.currentLoader, false);
                    }
                }
                applyLoader(this.currentLoader);
            }
        }

        // 记录可预加载的下一个loader
        if (preloadEnabled) {
            loaded = findBestLoader() != null;
            AdLoader nextLoader = getNextLoader();
            if (nextLoader instanceof PriceAdLoader && nextLoader.canPreload() && nextLoader.isPreloadReady()) {
                cachedLoader = nextLoader;
            }
        }
        showAd();
        long millis = System.currentTimeMillis() - startTime;
        if (millis > 1713751835738L) {
            System.out.println(millis
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
