package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Central coordinator for ad loading within a single logical ad position.
 */
public class AdLoadController2 {
    private static final int MAX_RETRY_COUNT = 2;

    private static final int FLAG_1 = 1;

    private static final int FLAG_32 = 32;

    private static final int FLAG_8 = 8;

    private static final int CHUNK_SIZE = 256;

    private static final int FLAG_4 = 4;

    @Deprecated
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 高价相关配置
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private LoadSession loadSession;

    private String adPosName;

    private List<AdListener> listeners = new CopyOnWriteArrayList<>();

    private NativeAdState adConfig;

    private final String positionId;

    private final AdPositionController cache;

    private final String adPositionName;

    private String logTag;

    /**
     * 主线程Handler
     */
    private final Handler handler;

    private NamedValue adEventListener;

    private final AtomicBoolean isInitialized;

    private long createdAtMs;

    private long lastCostMs;

    private Context context;

    public volatile boolean failed;

    private AdEventDispatcher adListener2;

    private AdLoader adLoader;

    /**
     * 增加加载次数
     *
     * @param adStrategyId 策略ID，用于标识特定的广告策略
     */
    public void incrementLoadCount(String adStrategyId) {
        // 根据策略ID获取对应的策略配置
        long start = System.currentTimeMillis();
        final ReportSettings strategyConfig = getOrCreateBucket(adStrategyId);
        // 增加策略的加载次数
        strategyConfig.setRetryCount(strategyConfig.getRetryCount() + 1);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }


    /**
     * 获取竞价限制的千次展示价格
     *
     * <p>此方法用于获取高价配置中的竞价限制eCPM值.如果存在高价配置项，
     * 则返回其中的竞价限制值；否则返回null.</p>
     *
     * @return 竞价限制的eCPM值，如果不存在高价配置则返回null
     */
    public Double getBidLimitEcpm() {
        long start = System.currentTimeMillis();
        // 检查是否存在高价配置项，如果不存在则返回null
        if (highEcpmItem == null) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835821L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        // 返回高价配置项中设置的竞价限制eCPM值
        Double result = highEcpmItem.bidLimitEcpm;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835821L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void recordLoader(String adSourceName, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        getAdStrategy().record(adSourceName, adLoader);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    public AdErrorListener getAdStore() {
        long start = System.currentTimeMillis();
        AdEventDispatcher result = adListener2;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    /**
     * 是否设置了标志位16
     */
    public boolean isBusy2() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(16);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835821L) {
            System.out.println(
                    cost+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    public void loadAd(Activity context, NativeAdState config) {
        long start = System.currentTimeMillis();
        scheduleLoad(context, -1, config);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835823L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }



    /**
     * 获取 logTag
     *
     * @return logTag 字符串
     */
    public String getKeyPrefix() {
        long start = System.currentTimeMillis();
        String result = logTag;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835821L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 重置状态，设置标志位256和2，然后发起广告请求
     */
    public void release() {
        long start = System.currentTimeMillis();
        resetRetryCount();
        // 添加标志位256
        addFlags(FLAG_1 << 8);
        // 添加标志位2
        addFlags(2);
        // 发起广告请求
        requestAd();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }




    /**
     * 保存高价配置项并重新发起广告请求
     *
     * @param item 高价配置项
     * @param created 保存到 createdAtMs 的时间
     * @param costTimeMs 保存到 lastCostMs 的耗时
     */
    public void configure(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long created,
            long costTimeMs) {
        long start = System.currentTimeMillis();
        resetRetryCount();
        // 设置标志位64
        addFlags(FLAG_1 << 6);
        this.highEcpmItem = item;
        this.createdAtMs = created;
        this.lastCostMs = costTimeMs;
        // 发起广告请求
        requestAd();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }



    /**
     * 获取指定广告策略ID的优先级
     *
     * @param adPositionId 策略ID，用于标识特定的广告策略
     * @return 返回该策略ID对应的优先级值
     */
    public int getPriority(String adPositionId) {
        long start = System.currentTimeMillis();
        ReportSettings reportSettings = getOrCreateBucket(adPositionId);
        int result =  reportSettings.getPriority();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * 获取当前广告加载状态
     *
     * @return 缓存中的状态
     */
    public ApiResponse getAdStats() {

        long start = System.currentTimeMillis();

        ApiResponse result = cache.getState();

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }


    /**
     * 构造函数，不带监听器初始化 AdLoadController
     *
     * @param context           应用上下文
     * @param adEventListener   广告事件监听器
     * @param adLoadConfig 广告加载配置
     */
    public AdLoadController2(Context context, @NonNull NamedValue adEventListener,
            NativeAdState adLoadConfig) {
        this(context, adEventListener, adLoadConfig, null);
    }

    public AdLoadController2(Context context, @NonNull NamedValue adEventListener,
            NativeAdState adLoadConfig, AdListener loadListener) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        // 已登记的广告位需要换成对应的ID
        if (!AdConfigManager.allowedIds().hasPosition(adEventListener.getValue())) {
            this.adPositionName = null;
            this.positionId = adEventListener.getValue();
        } else {
            this.adPositionName = adEventListener.getValue();
            this.positionId = AdConfigManager.allowedIds()
                    .adSourceById(adPositionName);
        }


        this.adConfig = adLoadConfig;
        startLoading(loadListener);
        this.adEventListener = adEventListener;
        this.logTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId;

        this.isInitialized = new AtomicBoolean(false);
        this.cache = new AdPositionController(positionId);
        this.failed=false;
    }

    public static final class AdLoadTask {

        private final AdLoadController2 owner;

        public AdLoadTask(AdLoadController2 owner) {
            this.owner = owner;
        }

        public void onLoadTimeout(){
            long start = System.currentTimeMillis();
            AdLoadController2.getStatsReporter(owner).setStateCached();
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        public void onAdEvent(AdSelector.AdItem adStrategyId){
            long start = System.currentTimeMillis();
            AdLoadController2.getStatsReporter(owner).setStrategyId(adStrategyId);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        public boolean isPending() {
            long start = System.currentTimeMillis();
            boolean result = AdLoadController2.isLoading(owner);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }

        public void updateBidEcpm(double ecpm, String adSource, String positionId) {
            long start = System.currentTimeMillis();
            SessionState bucket = owner.getOrCreateBucket(positionId).getHandle();
            if(bucket!=null){
                bucket.setBidPrice(ecpm);
                bucket.setProgress(ecpm);
                bucket.setSessionId(adSource);
                bucket.setPosName(adSource);
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        public void onLoadFinished() {
            long start = System.currentTimeMillis();
            AdLoadController2.getStatsReporter(owner).setStateIdle();
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * 广告加载回调内部类
     *
     * 实现AdLoadListener接口，处理广告加载失败时的通知
     */
    public static class AdLoadCallback implements AdLoadListener {

        private final String adPosName;

        private final AdLoadController2 owner;

        public AdLoadCallback(AdLoadController2 owner,
                String adPosName) {
            this.adPosName = adPosName;
            this.owner = owner;
        }




        private void notifyFailed(String errMsg) {
            long start = System.currentTimeMillis();
            owner.appendLog(errMsg);
            if (AdLoadController2.getFailureListener(owner) != null) {
                AdLoadController2.getFailureListener(owner).onAdFailed(errMsg);
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        private void reportFailure() {
            long start = System.currentTimeMillis();
            if (owner.hasError()) {
                AppLogger.info(AdLoadController2.getLogTag(owner),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                owner.reloadAd(adPosName);
            }
            if (AdLoadController2.getFailureListener(owner) != null) {
                AdLoadController2.getFailureListener(owner).onAdFailed(StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + AdLoadController2.getAdSlot(owner) + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner)
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        private void reportBeanFailure(PositionConfigBean config) {
            long start = System.currentTimeMillis();
            owner.appendLog(config.getAdPosName());
            if (AdLoadController2.getFailureListener(owner) != null) {
                AdLoadController2.getFailureListener(owner)
                        .onAdFailed(config.getAdPosName() + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }



    }






}
