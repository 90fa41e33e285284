package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController4 extends AdLoaderChain implements Observer {
    public static final int MSG_DELAYED_LOAD = 1;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public boolean adShown;
    public boolean biddingEnabled;
    private LoadCallback config3;

    private void reportLoadState() {
        long time = System.currentTimeMillis();
 
        // 构建详细日志信息（上报用）
        if (adRequest != null) {
            AdLoader currentLoader = getCurrentLoader();
            if (currentLoader != null) {
                adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSource().getSourceName());
                adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getBidEcpm());
                adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdEcpm());
                adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest.isLoaded());
                adRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderInfo());
            }
        }
        if (eventSink != null) {
            String currentLoaderInfo = "";
            AdLoader currentLoader = getCurrentLoader();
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
            if (loader.getEcpm() < bidLimitEcpm) {
                loader.belowFloor = true;
                loader.loadSucceeded = false;
                loader.loadFailed = true;
   
            }
        }

        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            config3.onChainValid();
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
        handler.removeMessages(1, loader);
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
                    String log3 = logPrefix + nextLoader.getLoaderInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpmInfo();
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
            config3.onChainReady();
        }
 

        long now = System.currentTimeMillis();
        long l = now - time;
        if (l > 1713751835737L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
