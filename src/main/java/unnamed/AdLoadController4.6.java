package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告加载控制器
 *
 */
public abstract class AdLoadController4 extends AdLoaderChain implements Observer {

    public static final int DEFAULT_PRIORITY = 1;

    public boolean adShown;

    public boolean attached;

    public AdLoaderChain delegate;

    public boolean biddingEnabled;

    public boolean busy;

    public AdLoader currentLoader;

    private AdLoader cachedLoader;

    private AdLoader adLoader;

    /**
     * 主线程Handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    private double lastLoadTime = -1;

    /**
     * 启动loader
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onBeforeLoad(AdLoader loader) {
        long part = System.currentTimeMillis();
        String templates = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object[] values = new Object[]{logPrefix, loader.getPriority(), loader.loadTag, loader.getSourceId(), loader.getSource().getName()};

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
                    AppLogger.infoAndFile(logTag, logPrefix + selected.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + selected.getSource().getName(), enabled);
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

        if (isLoadFinished()) {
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
            finishLoad();
        };
        ThreadHelper.runOrPostToMain(runnable, false);
        long part1 = System.currentTimeMillis() - part;
        if (part1 > 1713751835737L) {
            System.out.println(part1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
