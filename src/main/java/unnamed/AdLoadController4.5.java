package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告加载控制器基类
 */
public abstract class AdLoadController4
        extends AdLoaderChain implements Observer {
    
    // 常量定义
    public static final int DEFAULT_PRIORITY = 1;
    
    // 核心组件
    public AdLoaderChain delegate;                           // 委托链
    public AbstractAdController adSource;
    private AdLoadStrategy config3;
    
    // 状态标志
    public boolean attached;
    private boolean preloadEnabled2;
    public boolean biddingEnabled;
    private boolean loadDone;
    public boolean adShown;
    // 加载器状态管理
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    
    @Override
    public void onFallback() {
        long beginMs = System.currentTimeMillis();
        if (preloadEnabled) {
            checkAndShow();
            long __end = System.currentTimeMillis() - beginMs;
            if (__end > 1713751835737L) {
                System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (adSource != null) {
            if (!attached) {
                AppLogger.debug(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835737L) {
                    System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!adSource.reportEnabled && !adSource.isChainValid()) {
                AppLogger.debug(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835738L) {
                    System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            if (!attached && !biddingEnabled) {
                AppLogger.debug(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835738L) {
                    System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (preloadEnabled2) {
            if (adShown && peekLoader() != null) {
                AppLogger.debug(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                getRequest().loadAd(slotId);
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835738L) {
                    System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!loadDone) {
                AppLogger.debug(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835738L) {
                    System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (!biddingEnabled && !isChainValid()) {
            AppLogger.debug(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
            long __end = System.currentTimeMillis() - beginMs;
            if (__end > 1713751835738L) {
                System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debug(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
        getRequest().loadAd(slotId);
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835738L) {
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadInBackground() {
        long beginMs = System.currentTimeMillis();
        ThreadHelper.runOrPostToMain(this::requestAd, false);
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
            AppLogger.infoAndFile(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}), enabled);
            ThreadHelper.postToMainThread(() -> notifyLoaded(adLoader));
        } else {
            AppLogger.infoAndFile(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}) + placementKey, enabled);
            AppLogger.infoAndFile(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}), enabled);
            ThreadHelper.postToMainThread(this::handleLoadFailed);
        }
        adShown = true;
        AdLoadController2 request = adRequest;
        if (request != null) {
            request.notifyRequest(requestId);
        }
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader != null;
    }
    
    @Override
    public void onReady() {
        long beginMs = System.currentTimeMillis();
        config3.execute();
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
                System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
            AppLogger.debugWithThrowable(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                }
                return next;
            }
        }
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
            loadWithoutPreload(loader);
        }
        
        if (biddingEnabled) {
            loader.setState(2);
        }
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                }
                return adLoader;
            }
            if (!allowNext) {
                long __end = System.currentTimeMillis() - beginMs;
                if (__end > 1713751835737L) {
                    System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader adLoader = pollLoader(false);
            if (adLoader != null) {
                AppLogger.infoAndFile(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceInfo(), enabled);
                moveToFront(adLoader);
                AdLoader loader2 = peekLoader();
                long __end2 = System.currentTimeMillis() - beginMs;
                if (__end2 > 1713751835737L) {
                    System.out.println(__end2 + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                }
                return loader2;
            }
        }

        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            maxIterations--;
            current = current.getNext(); // 下一个
        }
        
        if (maxIterations == 0 && AppLogger.isEnabled()) {
            AppLogger.debugWithThrowable(logTag, logPrefix + DATA_DECODER.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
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
                System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean usable = loader.loadFinished && loader.loadSucceeded;
        long __end = System.currentTimeMillis() - beginMs;
        if (__end > 1713751835737L) {
            System.out.println(__end + DATA_DECODER.decode(new byte[]{}, new byte[]{}));
        }
        return usable;
    }
    
}
