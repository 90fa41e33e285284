package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 加载控制器
 * <p>
 * 负责管理广告加载 实例
 * 处理缓存广告和获取新 广告之间的切换
 */
public class AdLoadController2 {

    /** 位置ID，用于区分不 同的广告位 */
    private final String positionId;

    private final AdPositionController cache;

    /** 当前广告加载器 */
    private AdLoader adLoader;

    /** 广告加载链，用于管理多个 加载器 */
    private LoaderNode callback;

    /** 当前广告位名称 */
    private String adPosName;

    private AdLoadListener adListener;

    private String logTag;

    private int retryCount;

    private int flags = 0;

    /** 是否启用回退机制 */
    private boolean fallbackEnabled = false;

    private NativeAdState adConfig;

    /** 广告加载事件监听器 */
    private AdEventDispatcher adListener2;

    private long createdAtMs;

    private boolean isPaused;

    public String adSource;

    private AdDispatcher adStrategy;

    /** 日志缓冲区 */
    private StringBuilder logBuffer;

    private Context context;

    /**
     * 判断竞价加载器的ECPM是否低于配置中的竞价下限。
     *
     * @param config 广告位配置信 息，为空时按位置ID查询
     * @param strategy 广告加载器
     * @return 加载器为竞价加载器且ECPM低于下限时返回 true
     */
    public boolean isBelowBidLimit(PositionConfigBean config, AdLoader strategy) {
        long start = System.currentTimeMillis();
        if (strategy == null || !strategy.isBidding()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (config == null) {
            config = PositionConfigCache.getPositionConfig(positionId);
        }

        // 竞价下限，若无有 效配置则默认为 -1D。
        double bidLimit = -1.0D;

        if (config != null) {
            bidLimit = config.getBidEcpmLimit();
        }

        AppLogger.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getSourceName() + StringDecoder.decode(new byte[]{},
                new byte[]{}) +
                strategy.getEcpm() + StringDecoder.decode(new byte[]{},
                new byte[]{}) +
                bidLimit);

        boolean below = strategy.getEcpm() < bidLimit;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return below;
    }

    public void updateFlagForPosition(String poolSize, boolean enabled) {
        long start = System.currentTimeMillis();
        getPositionState(poolSize).getSettings().setEnabled(enabled);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updatePositionLevel(String data, int level) {
        long start = System.currentTimeMillis();
        getPositionState(data).setLevel(level);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前活动广告加 载器
     *
     * @return 符合条件的广告加载器，若无则返回 null
     */
    public AdLoader getActiveLoader() {
        long start = System.currentTimeMillis();
        AdLoader loader = null;

        // 从加载器链的头节点取加载器
        if (callback != null) {
            loader = callback.getLoader();

        } else {
            loader = null;
        }

        if (loader != null) {
            // 输出当前加载器的信息，便于调试
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getCodeId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.isBidding() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getLoadMode() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            callback.getSummary()
            );
        }

        // 判断是否需要改用最佳加载器
        if (fallbackEnabled) {
            boolean shouldCreateNew = loader == null || loader.isConsumed();
            if (shouldCreateNew) {
                loader = loadBestAd();
            }
        }

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * @return retryCount 的值
     */
    public int getPriority() {
        long start = System.currentTimeMillis();
        int retryCount = this.retryCount;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount;
    }

    /**
     * 重置加载器状态，添加标记后触发广告 加载流程。
     */
    public void clearLoaderState() {
        long start = System.currentTimeMillis();
        resetRetryCount();
        addFlags(32);
        requestAd();

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前广告来源
     *
     * @return 当前广告来源，若未设 置则返回null
     */
    public String getCurrentSource() {
        long start = System.currentTimeMillis();
        String adSource = this.adSource;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    /**
     * 处理广告关闭事件， 释放相关资源
     */
    public void handleAdClosed() {
        long start = System.currentTimeMillis();
        if (adListener2 != null) {
            adListener2.onAdClosed();
        }
        AdLoader strategy = getActiveLoader();
        if (strategy != null && strategy.isConsumed()) {
            releaseLoader(strategy);
        }

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void releaseLoaderSlot() {
        long start = System.currentTimeMillis();
        addFlags(16);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetAllLoaders() {
        long start = System.currentTimeMillis();
        resetRetryCount();

        addFlags(1 << 8);
        addFlags(32);
        requestAd();
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查加载器链上的每个 节点是否都已准备好。
     *
     * @return 链为空或全部准备好时返回 true
     */
    public boolean allLoadersReady() {
        long start = System.currentTimeMillis();
        LoaderNode node = callback;

        if (node == null) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // 遍历加载器链
        while (node != null) {
            boolean isPrepared = node.isReady();
            if (!isPrepared) {
                long dur = System.currentTimeMillis() - start;
                if (dur > 1713751835823L) {
                    System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            node = node.getNext();
        }

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    // 设置当前广告加载器
    public void setCurrentLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        resetRetryCount();
        addFlags(8);
        this.adLoader = adLoader;
        requestAd();

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告单元ID
     *
     * @return 优先返回广告位置名 称，若为空则使用位置ID
     */
    public String getUnitId() {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adPosName)) {
            String id = adPosName;
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835822L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return id;
        }
        String id = positionId;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @Deprecated
    public void showLoadErrorToast() {
        long start = System.currentTimeMillis();
        if (AppCore.isDebug()) {
            Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        String title = null;
        if (adConfig != null) {
            title = adConfig.getAdTitle();
        }
        cache.handleLoadFailure(title);

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPendingTag(String tag) {
        long start = System.currentTimeMillis();
        this.logTag = tag;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835821L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 在主线程安排广告展示。
     *
     * @param activity 页面上下 文对象。
     * @param delayMillis 传给展示方法的整数参数。
     * @param positionConfig 广告配置，非空时替换当前配置。
     */
    public void scheduleLoad(Activity activity, int delayMillis, NativeAdState positionConfig) {
        long start = System.currentTimeMillis();
        if (positionConfig != null) {
            this.adConfig = positionConfig;
        }
        ThreadHelper.postToMainThread(() -> showAd(activity, delayMillis));
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 获取日志
    public String getLog() {
        long start = System.currentTimeMillis();
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        String log = logBuffer.toString();
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return log;
    }

    /**
     * 选择最佳广告加载器
     * <p>
     * 收集各来源的候选加载器，排序后取第一个。
     * </p>
     *
     * @param includePreloaded 是否包含预加载 的广告加载器
     * @param isHighPriority 传给各来源的标记
     * @return 排序后的第一个加载器
     */
    public AdLoader selectBestLoader(boolean includePreloaded, boolean isHighPriority) {
        long start = System.currentTimeMillis();
        String name = getUnitId();
        String requestCount = getRequestCount();
        String statusText = getStatusText();
        String pendingKey = getPendingKey();

        List<AdLoader> loaders = new ArrayList<>();

        if (includePreloaded) {
            AdLoader adLoader = LoaderCache.getDefaultRecordSink().getRecordLoader(requestCount, isHighPriority);
            loaders.add(adLoader);
        }

        AdLoader counterLoader = LoaderCache.getDefaultCounter().getCounterLoader(statusText, getPositionId(), getSecondaryKey(), isHighPriority);
        loaders.add(counterLoader);
        AdLoader factoryLoader = LoaderCache.getDefaultFactory().getFactoryLoader(name, isHighPriority);
        loaders.add(factoryLoader);

        // 满足条件时再加入配置加载器
        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId);
        if (BottomAdPoolManager.getInstance().isPoolEnabled(positionId, config)) {
            AdLoader configLoader = LoaderCache.getDefaultConfig().getConfigLoader(pendingKey);
            loaders.add(configLoader);
        }

        Collections.sort(loaders, new LoaderPriorityComparator());

        AdLoader strategy = loaders.get(0);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strategy;
    }

    public boolean isBusy() {
        long start = System.currentTimeMillis();
        boolean b = hasFlag(1 << 5);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835821L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public int getLoadState2() {
        long start = System.currentTimeMillis();
        if (hasFlagFour()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        } else if (hasError()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        } else if (isFlagged256()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        } else if (isPreloaded()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        } else if (isHighPriority()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        } else if (hasFlag2048()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }
}
