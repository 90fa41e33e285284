package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import android.os.SystemClock;
import android.annotation.SuppressLint;
import java.util.Observable;

public abstract class AdLoadController4 extends AdLoaderChain implements Observer {
    public static final int DEFAULT_PRIORITY = 1;
    private static final int MAX_CHAIN_SIZE = 25;
    public static final int NO_PRIORITY = -1;
    public AdLoader adLoader;
    public boolean adShown;
    public AbstractAdController adSource;
    public boolean attached;
    public boolean biddingEnabled;
    public boolean busy;
    public AdLoaderChain delegate;
    public boolean canRetry;
    private AdLoader cachedLoader;
    private AdLoader currentLoader;
    private AdLoadStrategy config3;
    public final Handler mainHandler;
    public final Handler loadHandler;
    private final Map<AdLoader, Boolean> loaderStates;
    public boolean started;
    private boolean loadDone;
    private double lastLoadTime;
    public boolean timingEnabled;
    private boolean requestSent;
    private long biddingDelay;


    public AdLoadController4(Card adContext) {
         super(adContext);
         this.requestSent = false;
         this.mainHandler = new Handler(Looper.getMainLooper());
         this.loadHandler = new Handler(Looper.getMainLooper()) {
              @Override
              public void handleMessage(@NonNull Message msg) {
                 long currentTimeMillis = System.currentTimeMillis();

                 if (msg.what == 1) {
                    final AdLoader adLoader = (AdLoader) msg.obj;
                    getLoaderStates(AdLoadController4.this).put(adLoader, true);
                    AppLogger.infoAndFile(AdLoadController4.this.logTag, AdLoadController4.this.logPrefix + StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getAdSource().getUnitId() + StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getPositionId() + StringDecoder.decode(new byte[0], new byte[0]), AdLoadController4.this.enabled);
                 }

                 long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                 if (currentTimeMillis2 > 1713751835736L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                 }
              }
         };
         this.loaderStates = new HashMap<>();
         this.lastLoadTime = -1.0;
         this.timingEnabled = false;
    }

    // Returns the first ready bidding loader that beats the best finished one so far,
    // otherwise the finished, successful loader with the highest ecpm.
    private AdLoader findBestLoader(final AdLoader adLoader) {
         long currentTimeMillis = System.currentTimeMillis();
         AdLoader adLoader3 = this.firstLoader;
         AdLoader adLoader2 = null;
         if (adLoader3 == null) {
             long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
             if (currentTimeMillis2 > 1713751835737L) {
                 System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
             }
             return null;
         }
         while (true) {
             if (adLoader3 == null) {
                 adLoader3 = adLoader2;
                 break;
             }
             if (adLoader3 != adLoader) {
                 if (adLoader3.isBidding() && adLoader3.isLoading()) {
                     if (adLoader2 == null && adLoader3.ecpm != null) {
                         break;
                     }
                     Double ecpm = adLoader3.ecpm;
                     if (ecpm != null && ecpm > adLoader2.ecpm) {
                         break;
                     }
                 }
                 if (adLoader3.loadFinished && adLoader3.loadSucceeded) {
                     if (adLoader2 != null || adLoader3.ecpm == null) {
                         Double ecpm = adLoader3.ecpm;
                         if (ecpm != null && ecpm > adLoader2.ecpm) {
                             adLoader2 = adLoader3;
                         }
                     } else {
                         adLoader2 = adLoader3;
                     }
                 }
             }
             adLoader3 = adLoader3.getNextLoader();
         }
         long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis3 > 1713751835737L) {
             System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
         }
         return adLoader3;
    }

    private boolean isChainIdle() {
         long currentTimeMillis = System.currentTimeMillis();
         for (AdLoader adLoader = this.firstLoader; adLoader != null; adLoader = adLoader.getNextLoader()) {
             if (!adLoader.isBidding() || !adLoader.isLoading() || !adLoader.isPending()) {
                 if (!adLoader.loadFinished) {
                     long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                     if (currentTimeMillis2 > 1713751835737L) {
                         System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                     }
                     return false;
                 }
                 if (adLoader.loadSucceeded) {
                     long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                     if (currentTimeMillis3 > 1713751835737L) {
                         System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                     }
                     return false;
                 }
             } else {
                 long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                 if (currentTimeMillis4 > 1713751835737L) {
                     System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
                 }
                 return false;
             }
         }
         long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis5 > 1713751835737L) {
             System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[0], new byte[0]));
         }
         return true;
    }

    private void beginLoad() {
         long currentTimeMillis = System.currentTimeMillis();
         this.busy = true;
         AppLogger.infoAndFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[0], new byte[0]), this.enabled);
         startLoadChain(this.cachedLoader);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1713751835738L) {
             System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
         }
    }

    private void sendDelayedLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Message msg = Message.obtain(loadHandler, DEFAULT_PRIORITY, loader);
        loadHandler.sendMessageDelayed(msg, lastUpdateTime);
        long millis = System.currentTimeMillis() - startTime;
        if (millis > 1713751835737L) {
            System.out.println(millis
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd() {
        long startTime = System.currentTimeMillis();
        if (adShown) {
            AppLogger.info(logTag,
                    logPrefix + StringCipher.decrypt(new byte[]{},
                    new byte[]{}));
            if (getRequest() != null) {
                getRequest().dispatchLoad(requestId);

            }
            long millis = System.currentTimeMillis() - startTime;
            if (millis > 1713751835738L) {
                System.out.println(millis
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!biddingEnabled && !isChainValid()) {
            AppLogger.infoAndFile(logTag,
                    logPrefix + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), enabled);
            long millis = System.currentTimeMillis() - startTime;
            if (millis > 1713751835738L) {
                System.out.println(millis
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.info(logTag,
                logPrefix + StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        AdLoader selectAdLoader = selectBestLoader();

        //当前最佳loader
        AdLoader newLoader = findBestLoader();
        if (newLoader == null) {
            AppLogger.info(logTag,
                    logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(logTag,
                    logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + newLoader.getAdSourceId()
                    + StringCipher.decrypt(new byte[]{},
                    new byte[]{}) + newLoader.getEcpm());
        }

        boolean shouldUpdate;
        boolean forceDisplay;
        if (!attached) {
            AppLogger.debug(logTag,
                    logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            double price;
            if (lastLoadTime >= 0.0 && newLoader != null && (price = newLoader.getEcpm()) >= lastLoadTime) {
                AppLogger.info(logTag,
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
                AppLogger.debug(logTag,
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
                AppLogger.infoAndFile(logTag,
                        logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{})
                        + this.currentLoader.getDisplayedEcpm() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + selectAdLoader.getEcpm()
                        + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), enabled);
            } else if (!hasSelected) {
                AppLogger.debug(logTag,
                        logPrefix + StringCipher.decrypt(new byte[]{},
                        new byte[]{}));
            }
            shouldUpdate = false;
        }

        if (forceDisplay) {
            //有机会展现
            AppLogger.infoAndFile(logTag,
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
            moveToFront(this.currentLoader);
        } else if (shouldUpdate) {
            if (newLoader.canPreload() && newLoader.isPreloadReady()) {
                preloadEnabled = true;
            }
            moveToFront(newLoader);
        } else {
            if (!allLoadersReady() && !biddingEnabled) {
                AppLogger.infoAndFile(logTag,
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
                AppLogger.infoAndFile(logTag,
                        logPrefix + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), enabled);
                if (attached && canRetry) {
                    AppLogger.infoAndFile(logTag,
                            logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);
                    if (newLoader.canPreload() && newLoader.isPreloadReady()) {
                        preloadEnabled = true;
                    }
                    moveToFront(newLoader);
                } else {
                    AppLogger.infoAndFile(logTag,
                            logPrefix + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + newLoader.getEcpm()
                            + StringCipher.decrypt(new byte[]{},
                            new byte[]{}) + this.currentLoader.getEcpm(), enabled);
                    if (newLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        AppLogger.infoAndFile(logTag,
                                logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);
                        if (newLoader.canPreload() && newLoader.isPreloadReady()) {
                            preloadEnabled = true;
                        }
                        moveToFront(newLoader);
                    } else {
                        AppLogger.infoAndFile(logTag,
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
                        moveToFront(this.currentLoader);
                    }
                }
            } else {
                //所有loader都加载失败
                AppLogger.infoAndFile(logTag,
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
                AppLogger.infoAndFile(logTag,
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
                moveToFront(this.currentLoader);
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

    public static final int DEFAULT_FLAG = 0x01;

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
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, enabled);
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        onFallback();
        requestLoad(best);
        best = peekLoader();
        String newLoaderInfo = best != null ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + best.Ii1lI11Il()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.i1ii1iI()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.l1i11lIlI()
                + StringDecoder.decode(new byte[]{}, new byte[]{})) : fallback;
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoaderInfo, enabled);
        ThreadHelper.postToMainThread(() -> onLoaderLoaded());
        this.adShown = true;
        if (this.adRequest != null) {
            adRequest.dispatchLoad(requestId);
        }
        best = peekLoader();
        String loaderName = best != null ? best.i1ii1iI() : fallback;
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName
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
            this.currentLoader = adSource.peekLoader();
            this.canRetry = (this.currentLoader == null);
        }
        if (!isChainValid() && !biddingEnabled) {
            AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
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
        if (firstLoader == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835737L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        for (AdLoader loader = firstLoader; loader != null; loader = loader.iIili()) {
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
        StringBuffer buffer = (adSource != null) ? adSource.debugLog : null;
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
    public static final int MSG_DELAYED_LOAD = 1;

    private void reportLoadState() {
        long time = System.currentTimeMillis();
 
        // 构建详细日志信息（上报用）
        if (adRequest != null) {
            AdLoader currentLoader = this.currentLoader;
            if (currentLoader != null) {
                adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSource().getUnitId());
                adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getBidEcpm());
                adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdEcpm());
                adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest.isLoaded());
                adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderInfo());
            }
        }
        if (eventSink != null) {
            String currentLoaderInfo = "";
            AdLoader currentLoader = this.currentLoader;
            if (currentLoader != null) {
                currentLoaderInfo = currentLoader.getLoaderInfo();
            }
            // 请求加载成功
            String log = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoaderInfo + StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.infoAndFile(logTag, log, enabled);
            eventSink.onAdLoaded();
            
        }
 
        long now = System.currentTimeMillis();
        long l = now - time;
        if (l > 1713751835738L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchLoader(AdLoader loader) {
        long time = System.currentTimeMillis();
 
        if (isEmpty()) {
            long now = System.currentTimeMillis();
            long l = now - time;
            if (l > 1713751835737L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Boolean loadState = loaderStates.get(loader);
        boolean isWrapped = loader.loadSucceeded;
        if (isWrapped) {
            if (loader.supportsDelayedLoad() && Boolean.TRUE.equals(loadState)) {
                isWrapped = true;
                loaderStates.remove(loader);
            } else {
                isWrapped = (loader.isBidding() || loader.isFromCache()) && biddingEnabled;
            }
            if (isWrapped) {
                String log = logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderInfo();
                AppLogger.warn(logTag, log);
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
 
                removeLoaderWithLog(loader);
                putLoader(requestId, loader);
                
                if (adShown) {
                    AdLoadController2 request = adRequest;
                    if (request != null) {
                        request.dispatchLoad(requestId);
                    }     
                }

                long now = System.currentTimeMillis();
                long l = now - time;
                if (l > 1713751835737L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // 竞价链路
        if (biddingEnabled){ 
            if (loader.supportsDelayedLoad() && loader.needsBidReport() && !loaderStates.containsKey(loader)) {
                long oc = SystemClock.uptimeMillis();
                loader.getStatistics().setFinishTime(oc);                                                          
                if (loader.supportsDelayedLoad()){
                    loader.getStatistics().setDelayFinishTime(oc);                                   
                }
                String log = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.infoAndFile(logTag, log, enabled);
                
                EventReporter2.reportError(loader.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                

            } else {
                String log = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.infoAndFile(logTag, log, enabled);
            }

            handleNoParent();
            long now = System.currentTimeMillis();
            long l = now - time;
            if (l > 1713751835737L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 竞价价格低于底价时标记为失败
        if (adRequest.isFailed() && loader.isBidding()) {
            Double bidLimitEcpm = adRequest.getBidLimitEcpm();
            if (bidLimitEcpm != null && loader.getEcpm() < bidLimitEcpm) {
                loader.belowFloor = true;
                loader.loadSucceeded = false;
                loader.loadFailed = true;
   
            }
        }

        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            config3.startBidding();
        }
 
        boolean alreadyReported = !loaderStates.containsKey(loader);
        boolean shouldReportCompletion = alreadyReported && loader instanceof PriceAdLoader && loader.isBidding() && loader.supportsDelayedLoad() && !loader.loadSucceeded && !loader.loadFailed;
        if (shouldReportCompletion) {
            loaderStates.put(loader, false);
            sendDelayedLoad(loader);
            String log = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderInfo() + StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.debug(logTag, log);
            PriceAdLoader loader2 = (PriceAdLoader) loader;
            loader2.reportCompletion();
            loader.timing.setDelayStartTime(SystemClock.uptimeMillis());
            

            long now = System.currentTimeMillis();
            long l = now - time;
            if (l > 1713751835737L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String log = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderInfo() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLogger.debug(logTag, log);

        // 取消当前加载器的延迟加载
        loadHandler.removeMessages(1, loader);
        loaderStates.remove(loader);

        boolean isLoaderUsable = isLoaderUsable(loader);
 
        if (isLoaderUsable) {
            if (loader.loadSucceeded) {
                notifyRequest(loader);
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordAndRemove(loader, false);
                putLoader(requestId, loader);
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addLoader(loader);
            }
            AdLoader nextLoader = findBestLoader();
            if (nextLoader != null) {
                nextLoader.registerObserver(this);
                String log2 = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getLoaderInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpm();
                AppLogger.infoAndFile(logTag, log2, enabled);
 
                if (!adShown) {
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    recordAndRemove(nextLoader, false);
                    moveToFront(nextLoader);
                }

            }
            if (allLoadersReady()) {
                // 已经准备好了，停止定时.
                mainHandler.removeCallbacksAndMessages(null);
                boolean hasLoader = nextLoader != null;
                if (hasLoader) {
                    loaded = true;
                    String log3 = logPrefix + nextLoader.getLoaderInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpmInfo();
                    AppLogger.infoAndFile(logTag, log3, enabled);
                }

                loadInBackground();
            } else {
                String log4 = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.infoAndFile(logTag, log4, enabled);
            }
            long now = System.currentTimeMillis();
            long l = now - time;
            if (l > 1713751835737L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (allLoadersReady() && findBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = true;
            loadInBackground();
            long now = System.currentTimeMillis();
            long l = now - time;
            if (l > 1713751835737L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);
            String log5 = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.infoAndFile(logTag, log5, enabled);
            config3.dispatchResult();
        }
 

        long now = System.currentTimeMillis();
        long l = now - time;
        if (l > 1713751835737L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private boolean preloadEnabled2;
    
    @Override
    public void onFallback() {
        long beginMs = System.currentTimeMillis();
        if (preloadEnabled) {
            checkAndShow();
            long __end = System.currentTimeMillis() - beginMs;
            if (__end > 1713751835737L) {
                System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (adSource != null) {
            if (!attached) {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835737L) {
                    System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!adSource.reportEnabled && !adSource.isChainValid()) {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835738L) {
                    System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            if (!attached && !biddingEnabled) {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835738L) {
                    System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (preloadEnabled2) {
            if (adShown && peekLoader() != null) {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getRequest().loadAd(slotId);
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835738L) {
                    System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!loadDone) {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835738L) {
                    System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (!biddingEnabled && !isChainValid()) {
            AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __end = System.currentTimeMillis() - beginMs;
            if (__end > 1713751835738L) {
                System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getRequest().loadAd(slotId);
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835738L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadInBackground() {
        long beginMs = System.currentTimeMillis();
        ThreadHelper.runOrPostToMain(this::requestAd, false);
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 设置委托链
     * 
     * @param delegate 委托链
     */
    public void setDelegate(AdLoaderChain delegate) {
        long beginMs = System.currentTimeMillis();
        this.delegate = delegate;
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835738L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 开始广告加载流程
     */
    public void start() {
        long beginMs = System.currentTimeMillis();
        onFallback();
        requestLoad(null);
        AdLoader adLoader = peekLoader();
        if (adLoader != null) {
            initialized = true;
            AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            ThreadHelper.postToMainThread(() -> notifyLoaded(adLoader));
        } else {
            AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementKey, enabled);
            AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            ThreadHelper.postToMainThread(this::handleLoadFailed);
        }
        adShown = true;
        AdLoadController2 request = adRequest;
        if (request != null) {
            request.dispatchLoad(requestId);

        }
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 检查是否有可用加载器
     * 
     * @return 是否有可用加载器
     */
    public boolean hasLoader() {
        long beginMs = System.currentTimeMillis();
        AdLoader bestLoader = selectBestLoader();
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader != null;
    }
    
    @Override
    public void onReady() {
        long beginMs = System.currentTimeMillis();
        config3.onStart();
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 查找最佳加载器
     * 在已加载完成的可用加载器中选出价格最高的一个
     * 
     * @return 最佳加载器，如果没有则返回null
     */
    public AdLoader findBestLoader() {
        long beginMs = System.currentTimeMillis();
        AdLoader loader = firstLoader;
        if (loader == null) {
            long __end = System.currentTimeMillis() - beginMs;
            if (__end > 1713751835737L) {
                System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        
        AdLoader bestLoader = null;
        int maxIterations;

        for (maxIterations = 25; loader != null && maxIterations > 0;
                maxIterations--, loader = loader.getNext()) {
            if (isLoaderUsable(loader) && loader.loadFinished && loader.loadSucceeded) {
                // 没有价格的加载器不参与比较
                if (bestLoader != null || loader.price == null) {
                    Double price = loader.price;
                    if (price == null || !(price > bestLoader.price)) {
                        continue;
                    }
                }
                bestLoader = loader;
            }
        }
        
        if (maxIterations == 0 && AppLogger.isEnabled()) {
            AppLogger.debugWithThrowable(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }
    
    /**
     * 获取下一个加载器
     * 
     * @return 下一个加载器，如果没有则返回null
     */
    public AdLoader getNextLoader() {
        long beginMs = System.currentTimeMillis();
        if (loaded) {
            AdLoader loader = firstLoader;
            if (loader != null) {
                AdLoader next = loader.nextAvailable();
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835737L) {
                    System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return next;
            }
        }
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    
    /**
     * 获取委托链
     * 
     * @return 委托链
     */
    public AdLoaderChain getDelegate() {
        long beginMs = System.currentTimeMillis();
        AdLoaderChain result = delegate;
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835738L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * 设置加载策略
     * 
     * @param config 加载策略
     */
    public void setTaskRunner(AdLoadStrategy config) {
        long beginMs = System.currentTimeMillis();
        this.config3 = config;
        loading = config instanceof AdLoadController || 
                  config instanceof BiddingController;
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 分发加载请求
     * 
     * @param loader 广告加载器
     */
    public void dispatchLoad(AdLoader loader) {
        long beginMs = System.currentTimeMillis();
        if (biddingEnabled) {
            loader.setBidPrice(0.0);
        }
        loader.prepare();

        startLoader(loader);
        if (preloadEnabled) {
            dispatchLoader(loader);
        } else {
            handleLoaderResult(loader);

        }
        
        if (biddingEnabled) {
            loader.setState(2);
        }
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 获取加载器
     * 
     * @param allowNext 是否允许使用下一个加载器
     * @return 加载器，如果没有则返回null
     */
    @Override
    public AdLoader getLoader(boolean allowNext) {
        long beginMs = System.currentTimeMillis();
        if (loaded) {
            AdLoader loader = firstLoader;
            if (loader != null) {
                AdLoader adLoader = loader.firstAvailable();
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835737L) {
                    System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoader;
            }
            if (!allowNext) {
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835737L) {
                    System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader adLoader = pollLoader(false);
            if (adLoader != null) {
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceInfo(), enabled);
                moveToFront(adLoader);
                AdLoader loader2 = peekLoader();
                long __end2 = System.currentTimeMillis() - beginMs;
                if (__end2 > 1713751835737L) {
                    System.out.println(__end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loader2;
            }
        }

        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    
    /**
     * 检查所有加载器是否就绪
     * 
     * @return 是否所有加载器都就绪
     */
    public boolean allLoadersReady() {
        long beginMs = System.currentTimeMillis();
        AdLoader current = firstLoader;
        int maxIterations = 25;

        while (current != null && maxIterations > 0) {

            Boolean ready = loaderStates.get(current);
            boolean isReady = current.hasCache() && Boolean.TRUE.equals(ready);
            if (!current.loadFinished && !isReady) {
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835737L) {
                    System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            maxIterations--;
            current = current.getNext(); // 下一个
        }
        
        if (maxIterations == 0 && AppLogger.isEnabled()) {
            AppLogger.debugWithThrowable(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    
    /**
     * 检查加载器是否可用
     * 
     * @param loader 广告加载器
     * @return 是否可用
     */
    public boolean isLoaderUsable(AdLoader loader) {
        long beginMs = System.currentTimeMillis();
        if (loader.isCacheEnabled() && loader.hasCache() &&
            loader.isCacheValid() && !loader.shown) {
            long __end = System.currentTimeMillis() - beginMs;
            if (__end > 1713751835737L) {
                System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean usable = loader.loadFinished && loader.loadSucceeded;
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return usable;
    }

    /**
     * 启动loader
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onBeforeLoad(AdLoader loader) {
        long part = System.currentTimeMillis();
        String templates = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object[] values = new Object[]{logPrefix, loader.getPriority(), loader.loadTag, loader.getSourceId(), loader.getSource().getUnitId()};

        AppLogger.infoAndFile(logTag, String.format(templates, values), enabled);

        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getStatusText()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (preloadEnabled) {
            dispatchLoader(loader);
        } else {
            handleLoaderResult(loader);
        }
        if (!biddingEnabled || attached) {
            onFallback();
        }
        startLoader(loader);
        long part1 = System.currentTimeMillis() - part;
        if (part1 > 1713751835737L) {
            System.out.println(part1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 销毁协议链
     */
    
    @Override
    public void destroy() {
        long part = System.currentTimeMillis();
        super.destroy();
        if (delegate != null) {
            delegate.destroy();
        }
        mainHandler.removeCallbacksAndMessages(null);
        loadHandler.removeCallbacksAndMessages(null);
        long part1 = System.currentTimeMillis() - part;
        if (part1 > 1713751835738L) {
            System.out.println(part1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Callback for an ad loader
     *
     * @param loader The ad loader
     */
    
    @Override
    public void onLoad(AdLoader loader) {
        long part = System.currentTimeMillis();
        AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);

        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getStatusText()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (preloadEnabled) {
            dispatchLoader(loader);
        } else {
            handleLoaderResult(loader);
        }
        if (!biddingEnabled || attached) {
            onFallback();
        }
        long part1 = System.currentTimeMillis() - part;
        if (part1 > 1713751835737L) {
            System.out.println(part1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 广告协议回调
     *
     * @param loader 广告协议
     */
    public void handleLoaderResult(AdLoader loader) {
        long part = System.currentTimeMillis();
        if (isEmpty()) {
            long part1 = System.currentTimeMillis() - part;
            if (part1 > 1713751835737L) {
                System.out.println(part1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (cachedLoader != null && loader == cachedLoader) {
            if (busy) {
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                if (loader.hasSource() && loader.isLoaded() && loader.ready) {
                    loaders.add(loader);
                }
                long part2 = System.currentTimeMillis() - part;
                if (part2 > 1713751835737L) {
                    System.out.println(part2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                //直接返回
                return;
            }

            if (loader.hasSource() && loader.isLoaded()) {
                //移除之前的全部消息
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.ready) {
                    notifyRequest(loader);
                    swapLoaders(loader, currentLoader);
                    AdLoader topLoader = peekLoader();
                    String topLoaderInfo = topLoader != null ? (StringDecoder.decode(new byte[]{}, new byte[]{})
                            + topLoader.getPlatformName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + topLoader.getSourceId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + topLoader.getEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
                    AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoaderInfo, enabled);
                    AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);

                    requestLoad(topLoader);
                    topLoader = peekLoader();
                    topLoaderInfo = topLoader != null ? (StringDecoder.decode(new byte[]{}, new byte[]{})
                            + topLoader.getPlatformName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + topLoader.getSourceId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + topLoader.getEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
                    AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoaderInfo, enabled);
                    ThreadHelper.postToMainThread(this::reportLoadState);
                    adShown = true;
                    //如果广告请求存在
                    if (adRequest != null) {
                        adRequest.dispatchLoad(requestId);
                    }
                    long part3 = System.currentTimeMillis() - part;
                    if (part3 > 1713751835737L) {
                        System.out.println(part3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceId());
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceId(), enabled);
                startLoadChain(cachedLoader);
            }
        }

        if (adLoader != null && loader == adLoader) {
            if (loader.ready) {
                mainHandler.removeCallbacksAndMessages(null);
                putLoader(requestId, loader);
                adLoader = null;
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            } else {
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long part4 = System.currentTimeMillis() - part;
            if (part4 > 1713751835737L) {
                System.out.println(part4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (biddingEnabled) {
            if (loader.isLoaded() && loader.isBiddingType() && !loader.reported) {
                long gapTime = SystemClock.uptimeMillis();
                loader.getStatistics().setFinishTime(gapTime);
                if (loader.isLoaded()) {
                    loader.getStatistics().setLoadedTime(gapTime);
                }
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                EventReporter2.reportError(loader.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            if (attached) {
                handleNoParent();
            }
            long part5 = System.currentTimeMillis() - part;
            if (part5 > 1713751835737L) {
                System.out.println(part5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isLoaderUsable(loader)) {
            if (loader.ready) {
                notifyRequest(loader);
            }
            AdLoader selected = selectBestLoader();
            if (selected != null) {
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordAndRemove(selected, false);
                moveToFront(selected);
            }
            if (isChainValid()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (selected != null) {
                    loaded = true;
                    AppLogger.infoAndFile(logTag, logPrefix + selected.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + selected.getSource().getUnitId(), enabled);
                }
                postLoadTask();
            } else {
                AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long part6 = System.currentTimeMillis() - part;
            if (part6 > 1713751835737L) {
                System.out.println(part6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isChainValid() && hasLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = true;
            postLoadTask();
            long part7 = System.currentTimeMillis() - part;
            if (part7 > 1713751835737L) {
                System.out.println(part7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);

            AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            clearLoaders(true);
            onReady();
        }
        long part8 = System.currentTimeMillis() - part;
        if (part8 > 1713751835737L) {
            System.out.println(part8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 在主线程结束加载
     */
    public void postLoadTask() {
        long part = System.currentTimeMillis();
        Runnable runnable = () -> {
            refreshBidResult();
        };
        ThreadHelper.runOrPostToMain(runnable, false);
        long part1 = System.currentTimeMillis() - part;
        if (part1 > 1713751835737L) {
            System.out.println(part1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        AdLoadController2 request = this.adRequest;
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
        AdLoadController2 request = this.adRequest;
        if (request != null && loader != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getUnitId());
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
        AdLoadController2 request = this.adRequest;
        if (request != null && loader != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getUnitId());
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

    private void refreshBidResult() {
        long requestTime = System.currentTimeMillis();
        if (adShown) {
            if (currentLoader != null) {
                AdLoader maybeAdLoader = peekLoader();
                if (maybeAdLoader != null && maybeAdLoader == currentLoader) {
                    long costAD = System.currentTimeMillis() - requestTime;
                    if (costAD > 1713751835738L) {
                        System.out.println(costAD + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (currentLoader.getChain() != null) {
                    currentLoader.getChain().putLoader(requestId, currentLoader);
                    if (currentLoader.getAdRequest() != null) {
                        currentLoader.getAdRequest().dispatchLoad(requestId);

                    }
                }
            }
            long costE = System.currentTimeMillis() - requestTime;
            if (costE > 1713751835738L) {
                System.out.println(costE
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!biddingEnabled && !busy && !isChainValid()) {
            AppLogger.infoAndFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), enabled);
            long costO = System.currentTimeMillis() - requestTime;
            if (costO > 1713751835738L) {
                System.out.println(costO
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdLoader loaderSelected;
        if (loadDone) {
            loaderSelected = null;
        } else {
            loaderSelected = selectBestLoader();
        }
        if (loaderSelected == null) {
            AppLogger.info(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSelected.getName()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loaderSelected.getEcpm());
        }
        AdLoader loaderSelectedBestLoader;
        boolean hasLoader;
        if (!attached) {
            AppLogger.infoAndFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), enabled);
            if (loaderSelected != null) {
                AdLoaderChain chain = delegate;
                if (chain != null) {
                    AdLoaderHolder holder = chain.resolveLoaderHolder();
                    AdLoader bestLoader = holder.candidate;
                    loaderSelectedBestLoader = holder.selected;

                    double currentPrice = loaderSelected.getBidPrice();
                    if (bestLoader != null) {
                        double bestPrice = bestLoader.getBidPrice();
                        AppLogger.info(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + bestLoader.getName()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + bestPrice);
                        if (!(currentPrice >= bestPrice)) {
                            if (!bestLoader.loaded) {
                                if (loaderSelectedBestLoader == null) {
                                    AppLogger.info(logTag,
                                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    bestLoader = null;
                                    hasLoader = true;
                                } else {
                                    double attachedPrice = loaderSelectedBestLoader.getBidPrice();
                                    AppLogger.info(logTag,
                                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSelectedBestLoader.getName()
                                            + StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + attachedPrice);
                                    if (currentPrice >= attachedPrice) {
                                        AppLogger.info(logTag,
                                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            AppLogger.info(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            hasLoader = true;
                        }
                        loaderSelectedBestLoader = bestLoader;
                    } else if (loaderSelectedBestLoader != null) {
                        double attachedPrice = loaderSelectedBestLoader.getBidPrice();
                        AppLogger.info(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + loaderSelectedBestLoader.getName()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + attachedPrice);
                        if (currentPrice >= attachedPrice) {
                            AppLogger.info(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{},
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
                    System.out.println(cost2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        } else {
            hasLoader = false;
            loaderSelectedBestLoader = null;
        }
        if (loaderSelected != null) {
            AppLogger.infoAndFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), enabled);
            boolean filterByPrice = !adRequest.isFailed();
            boolean next = adRequest.isFailed();
            Double price = adRequest.getBidLimitEcpm();
            if (next) {
                if (price != null && loaderSelected.getEcpm() < price) {
                    AppLogger.infoAndFile(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loaderSelected.positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adRequest.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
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
                    loaded = true;

                    preloadEnabled2 = false;
                    AdLoader current = this.currentLoader;
                    if (current != null) {
                        AdLoaderChain bidInfo = current.getChain();
                        if (bidInfo != null) {
                            debugLog.append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            bidInfo.recordAndRemove(this.currentLoader, false);
                        }
                        moveToFront(this.currentLoader);
                    }
                } else {
                    AppLogger.infoAndFile(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adRequest.getBidLimitEcpm(), enabled);
                    filterByPrice = true;
                }
            }
            if (filterByPrice) {
                if (!hasLoader && (!attached || !canRetry)) {
                    AppLogger.infoAndFile(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loaderSelected.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.currentLoader.getEcpm(), enabled);
                    if (loaderSelected.getEcpm() >= this.currentLoader.getEcpm()) {
                        AppLogger.infoAndFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                        AdLoader candidate = findBestLoader(loaderSelected);
                        AdLoader current = this.currentLoader;
                        loaderSelected.onLowerPriceLoaded(candidate == null || !(candidate.getEcpm() > this.currentLoader.getEcpm()) ? current
                                : candidate);
                        if (loaderSelected.isBidding() && loaderSelected.canRequest()) {
                            preloadEnabled2 = true;
                        }
                        moveToFront(loaderSelected);
                    } else {
                        AppLogger.infoAndFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}), enabled);
                        loaded = true;

                        if (adRequest.isFailed() && adRequest.getBidLimitEcpm() != null
                                && loaderSelected.getBidPrice() >= adRequest.getBidLimitEcpm()) {
                            AppLogger.infoAndFile(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adRequest.getBidLimitEcpm(), enabled);
                            debugLog.append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            recordAndRemove(loaderSelected, false);
                            loaderSelected.onLowerPriceLoaded(null);
                            if (loaderSelected.canRequest()) {
                                if (!loaderSelected.loaded) {
                                    adShown = true;
                                    adLoader = loaderSelected;
                                    AdLoader pendingLoader = loaderSelected;
                                    mainHandler.postDelayed(() -> beginLoad(pendingLoader), biddingDelay);
                                    ((PriceAdLoader) loaderSelected).reportCompletion();
                                }
                            } else if (loaderSelected.loaded) {
                                AppLogger.infoAndFile(logTag,
                                        logPrefix + StringDecoder.decode(new byte[]{},
                                        new byte[]{}), enabled);
                                putLoader(requestId, loaderSelected);
                                notifyRequest(loaderSelected);
                            }
                        }
                        AdLoader current = this.currentLoader;
                        if (current != null) {
                            AdLoaderChain bidInfo = current.getChain();
                            if (bidInfo != null) {
                                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                bidInfo.recordAndRemove(this.currentLoader, false);
                            }
                        }
                        moveToFront(this.currentLoader);
                    }
                } else {
                    if (hasLoader) {
                        AppLogger.infoAndFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                    }
                    if (attached && canRetry) {
                        AppLogger.infoAndFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                    }
                    AdLoader candidate = findBestLoader(loaderSelected);
                    loaderSelected.onLowerPriceLoaded(loaderSelectedBestLoader == null || !loaderSelectedBestLoader.requested || !loaderSelectedBestLoader.loaded
                            || candidate != null && !(loaderSelectedBestLoader.getEcpm() > candidate.getEcpm()) ? candidate : loaderSelectedBestLoader);
                    if (loaderSelected.isBidding() && loaderSelected.canRequest()) {
                        preloadEnabled2 = true;
                    }
                    moveToFront(loaderSelected);
                }
            }
        } else {
            AppLogger.infoAndFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            if (canRetry) {
                start();
                long costS = System.currentTimeMillis() - requestTime;
                if (costS > 1713751835738L) {
                    System.out.println(costS + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            AppLogger.infoAndFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementKey, enabled);
            loaded = true;

            AdLoader current = this.currentLoader;
            if (current != null) {
                AdLoaderChain bidInfo = current.getChain();
                if (bidInfo != null) {
                    debugLog.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    bidInfo.recordAndRemove(this.currentLoader, false);
                }
            }
            moveToFront(this.currentLoader);
        }
        tryLoadNext();
        if (preloadEnabled2) {
            AppLogger.infoAndFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), enabled);
            AdLoader nextLoader = getNextLoader();
            if (nextLoader == null) {
                if (!loaded) {
                    AppLogger.warn(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                nextLoader.markSelected();
            }
            if (nextLoader instanceof PriceAdLoader && nextLoader.isBidding() && nextLoader.canRequest() && !nextLoader.loaded) {
                AppLogger.infoAndFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), enabled);
                cachedLoader = nextLoader;
                adShown = true;
                mainHandler.postDelayed(() -> beginLoad(), biddingDelay);
                ((PriceAdLoader) cachedLoader).reportCompletion();
                cachedLoader.stats.recordTime(SystemClock.uptimeMillis());
                long costP = System.currentTimeMillis() - requestTime;
                if (costP > 1713751835738L) {
                    System.out.println(costP + StringDecoder.decode(new byte[]{},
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
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + preparedLoader.getPlatform()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + preparedLoader.getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + preparedLoader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        AppLogger.infoAndFile(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, enabled);
        AppLogger.infoAndFile(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}), enabled);
        requestLoad(preparedLoader);
        AdLoader reorderedLoader = peekLoader();
        String reorderedInfo = reorderedLoader != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + reorderedLoader.getPlatform()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + reorderedLoader.getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + reorderedLoader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        AppLogger.infoAndFile(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + reorderedInfo, enabled);
        ThreadHelper.postToMainThread(() -> onLoaderLoaded());
        adShown = true;
        AdLoadController2 request = this.adRequest;

        if (request != null) {
            request.dispatchLoad(requestId);

        }
        long cost3 = System.currentTimeMillis() - requestTime;
        if (cost3 > 1713751835738L) {
            System.out.println(cost3
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void onRelease() {
        long currentTimeMillis;
        long currentTimeMillis4;
        long currentTimeMillis5 = System.currentTimeMillis();
        this.loaders.clear();
        if (!this.config3.checkReady()) {
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis5;
        } else {
            AdLoader adLoader = this.firstLoader;
            AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.preloadEnabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 依次启动链上的每个加载器
            while (adLoader != null) {
                String iIiil1 = adLoader.isSuccess() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : adLoader.isFail() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : adLoader.isLoading() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.infoAndFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + iIiil1 + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
                adLoader.load();
                getRequest().incrementAttempts(this.slotId);
                adLoader = adLoader.getNextLoader();
            }
            this.mainHandler.postDelayed(this.config3.getRetryTask(), this.lastUpdateTime);
            new AdLoadController2.AdLoadTask(this.adRequest).onLoadTimeout();
            currentTimeMillis4 = System.currentTimeMillis();
            currentTimeMillis = currentTimeMillis4 - currentTimeMillis5;
        }
        if (currentTimeMillis > 1713751835737L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void update(Observable observable, Object obj) {
        long currentTimeMillis;
        long currentTimeMillis2;
        long currentTimeMillis3 = System.currentTimeMillis();
        if (!(obj instanceof AdSlotConfig)) {
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis3;
        } else {
            AdSlotConfig adSlotConfig = (AdSlotConfig) obj;
            String str = adSlotConfig.slotId;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                AppLogger.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (this.preloadEnabled) {
                    loadInBackground();
                } else {
                    postLoadTask();
                }
                onFallback();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                AbstractAdController adListener = adSlotConfig.config;
                appendSourceLog(adListener);
                setAdSource(adListener);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                AppLogger.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotConfig.weight);
                ThreadHelper.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        handleEvent(adSlotConfig);
                    }
                });
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                AppLogger.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (this.preloadEnabled) {
                    loadInBackground();
                } else {
                    postLoadTask();
                }
            }
            currentTimeMillis2 = System.currentTimeMillis();
            currentTimeMillis = currentTimeMillis2 - currentTimeMillis3;
        }
        if (currentTimeMillis > 1713751835738L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 更换广告平台加载源
     *
     * @param adListener 广告平台对象
     */
    public abstract void swapLoaders(AdLoader adListener, AdLoader adListenner);

}
