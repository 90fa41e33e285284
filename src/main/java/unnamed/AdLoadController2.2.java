package unnamed;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController2 {
    private final AtomicBoolean isInitialized;
    private static final int MAX_RETRY_COUNT = 2;
    private static final int CACHE_CAPACITY = 1024;
    private static final int BATCH_SIZE = 512;
    /**
     * 位标志
     */
    private int flags = 0;
    public String adSource;
    private Context context;
    private final String positionId;
    private NativeAdState adConfig;
    private final String adPositionName;
    /**
     * 广告加载器
     */
    private AdLoader adLoader;
    private AdConfigHolder adListener2;
    private NamedValue adEventListener;

    private BottomAdItemHolder adResponse;
    /**
     * 日志标签
     */
    private String logTag;

    private String adPositionTypeName;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private final Map<String, ReportSettings> loaderCache = new ConcurrentHashMap<>();
    private final AdPositionController cache;
    private AdLoaderChain callback;
    private boolean fallbackEnabled = false;
    private long createdAtMs;
    private int retryCount;
    private boolean hasPendingRequest;
    private long lastCostMs;

    @Deprecated
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static long loadTimeoutMs = 5000L;

    private void loadWithLoader(PositionConfigBean item, AdLoader loader) {
        long start = System.currentTimeMillis();
        Card card = new Card();
        card.setSource(this);
        card.setLabel(positionId);
        card.setIcon(adListener2);
        card.setContext(context);
        card.setSettings(adConfig);
        card.setSubtitle(item.getStgId());
        card.setOffset(item.getAdPositionType());
        card.setPosition(loader.getCacheType() == 0 ? 0 : 1);
        card.setDescription(loader.getCacheKey());

        callback = AdLoadController3.createAndLoad(card, loader);

        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getCacheType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo());

        cache.applyConfig(item);

        callback.onRelease();
        long end = System.currentTimeMillis();
        if (end - start > 1713751835822L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadWithCachedKey(PositionConfigBean positionConfig, AdLoader loader, String cachedKey) {
        long start = System.currentTimeMillis();

        Card card = new Card();
        card.setSource(this);
        card.setLabel(positionId);
        card.setIcon(adListener2);
        card.setContext(context);
        card.setSettings(adConfig);
        card.setSubtitle(positionConfig.getStgId());
        card.setOffset(positionConfig.getAdPositionType());
        card.setDescription(cachedKey);
        card.setPosition(loader.getCacheType() == 0 ? 0 : 1);

        // 广告所属的控制器同样标记为有待处理的请求
        AdLoadController2 localController = loader.getController();
        if (localController != null) {
            localController.hasPendingRequest = true;
            if (!localController.hasError() && !localController.isFailed()) {
                if (positionConfig.isLocalCacheConfig()) {
                    loader.getStatistics().setLoadSource(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    loader.getStatistics().setLoadSource(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            } else if (localController.isFailed()) {
                loader.getStatistics().setModuleId(positionConfig.getModuleId());
                loader.getStatistics().setModuleName(positionConfig.getModuleName());
                loader.getStatistics().setAdPosName(positionConfig.getAdPosName());
                loader.getStatistics().setAdPositionType(positionConfig.getAdPositionType());
                loader.getStatistics().setAdPositionTypeName(positionConfig.getAdPositionTypeName());
            }
        }
        callback = AdLoadController3.createAndLoad(card, loader);

        hasPendingRequest = true;
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getCacheType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo());

        cache.initState(positionConfig);

        callback.onRelease();
        long end = System.currentTimeMillis();
        if (end - start > 1713751835822L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void reloadPosition(AdLoadController2 controller, String errorReason, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        controller.requestAd(errorReason, config);
        long end = System.currentTimeMillis();
        if (end - start > 1713751835823L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader chooseLoader(PositionConfigBean item, boolean isPreload) {
        long start = System.currentTimeMillis();
        String unitId = getUnitId();
        String idleKey = getRequestCount();
        String lockedKey = getStatusText();
        boolean isLocked = false;
        if (getAdConfig() != null) {
            isLocked = getAdConfig().isMuted();
        }

        AdLoader local = null;
        // 加锁时不使用本地高价缓存
        if (!isLocked && HighEcpmAdCache.getInstance().shouldLoadPosition(positionId, item)) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            local = LoaderCache.getDefaultRecordSink().pollAd(idleKey, false);
            if (local != null) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + local.getAdInfo());
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + local.getEcpm());
            } else {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                HighEcpmAdCache.getInstance().loadPosition(idleKey);
            }
        } else {
            if (isLocked) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        AdLoader local2 = LoaderCache.getDefaultCounter().pollAd(lockedKey, getPositionId(), getPendingKey(), false);
        boolean isCache = LoaderCache.getDefaultCounter().hasAd(unitId, lockedKey);
        if (local2 != null) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + local2.getAdInfo());
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + local2.getEcpm());
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader cached = null;
        if (item.isEnableCache()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cached = LoaderCache.getMemoryCache().getAd(unitId);
            if (cached != null) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cached.getAdInfo());
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cached.getEcpm());
            } else {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 在三个候选广告中选取价格较高的一个
        AdLoader target = pickHigherPriced(cached, pickHigherPriced(local, local2));
        if (local == null && cached == null && !isCache) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            target = null;
        }

        if (target != null) {
            if (local != null) {
                // 本地缓存广告未被选中时，记录其价格与选中广告的价格
                if (target != local) {
                    local.getStatistics().setOriginalEcpm(local.getEcpm());
                    double ecpm = target.getEcpm();
                    local.getStatistics().setFinalEcpm(ecpm);
                }
            }
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getAdInfo());
            if (!isPreload) {
                target.markUsed();
            }
            if (target.isPreloaded()) {
                adSource = idleKey;
            }

            if (target.isCached()) {
                adSource = lockedKey;
            }
            adSource = unitId;
            long end = System.currentTimeMillis();
            if (end - start > 1713751835822L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return target;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713751835822L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    private void addFlags(int i) {
        long start = System.currentTimeMillis();
        flags |= i;
        long end = System.currentTimeMillis();
        if (end - start > 1713751835821L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
