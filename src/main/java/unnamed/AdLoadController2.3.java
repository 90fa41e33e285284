package unnamed;

import android.app.Activity;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单一广告位控制器.
 */
public class AdLoadController2 {


    private static final int FLAG_128 = 128;
    private static final int FLAG_8 = 8;
    private static final int BATCH_SIZE2 = 16;

    private final String positionId;
    private int retryCount;
    private final AtomicBoolean isInitialized;

    /**
     * 广告来源.
     */
    private AdLoader adLoader;
    private AdLoaderChain callback;

    private int flags = 0;

    private final AdPositionController cache;

    /**
     * 日志标签.
     */
    private String logTag;

    private String adPosName;

    private boolean isLoading;

    /**
     * 上次加载时间.
     */
    private long lastLoadTime;

    private String requestId;

    private NativeAdState adConfig;
    private AdEventDispatcher adListener2;
    private Context context;

    @Deprecated
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private void releaseAd() {
        long currentTimeMillis = System.currentTimeMillis();
        isInitialized.compareAndSet(true, false);

        if (!isLoading) {
            AdLoadCache.getInstance()
                    .cancelLoads(this);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void preloadInBackground() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadHelper.postToMainThread(this::dispatchResponse);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void clearFlag(int flag) {
        long currentTimeMillis = System.currentTimeMillis();
        flags &= ~flag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835821L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void trackLoadResult(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        cache.loadAd(this);

        if (isInitialized.get()) {
            runInBackground(new AdError2(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示广告.
     */
    private void showAd(Activity activity, int serialNumber) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!isDisposed() && callback != null) {
            cache.recordEvent(this, positionId, callback.getSlotId());
            AdEventTracker.reportPair(positionId, callback.getSlotId());
            callback.showAd(activity, serialNumber);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportChainStatus(String type) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isWaterfall = callback instanceof AdLoadController4;

        boolean hasSingle = false;
        boolean hasGroup = false;

        AdLoaderChain chain = callback;
        while (chain != null) {
            if (chain.getLoaderCount() < 2) {
                if (!hasSingle) {
                    hasSingle = true;
                }
            } else {
                if (!hasGroup) {
                    hasGroup = true;
                }
            }

            if (hasSingle && hasGroup) {
                break;
            }

            chain = chain.getParent();
        }

        String label;
        if (hasGroup) {
            label = isWaterfall ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            label = isWaterfall ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // 报告链路信息.
        getOrCreateBucket(type)
                .setLabel(label);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报广告位信息.
     */
    private void reportPositionInfo(PositionConfigBean config, int serialNumber) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionState info = new SessionState();

        // 广告信息.
        if (adConfig != null) {
            info.setAdTitle(adConfig.getAdTitle());
            info.setPositionId(positionId);
            info.setHost(adConfig.getAdTitle());
            info.setPayload(adConfig.getExtraJson());
        }

        // 广告位信息.
        if (config == null) {
            config = PositionConfigCache.getPositionConfig(positionId);
        }

        if (config != null) {
            info.setCpPosId(config.getCpAdPosId());
            info.setVPosId(config.getVAdPosId());
            info.setVPosName(config.getVadPosName());
            info.setAdPosName(config.getAdPosName());
            info.setPositionType(config.getAdPositionType());
            info.setPositionTypeName(config.getAdPositionTypeName());
            info.setDataUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.setDescription2(String.valueOf(serialNumber));
            info.setHostName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.setAlias(config.getStgId());
            info.setVersion(config.getStgName());
            info.setDescription(config.getCrowdId());
            info.setAuthHeader(config.getModuleId());
            info.setModuleName(config.getModuleName());
            info.setMinimum(config.getEcpmLimit());
            info.setRequestId(requestId);
        }

        AdEventTracker.reportNetworkResponse(info, getAdStats(), 701, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int setRetryCount(AdLoadController2 instance, int retryCount) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.retryCount = retryCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount;
    }

    public static String getLogTag(AdLoadController2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoader getAdLoader(AdLoadController2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = instance.adLoader;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public static void bindAdData(AdLoadController2 instance, PositionConfigBean config, AdLoader client) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.loadWithLoader(config, client);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportError(AdLoadController2 instance, AdError2 error) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.runInBackground(error);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NativeAdState getAdConfig(AdLoadController2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdState adConfig = instance.adConfig;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig;
    }

    public static String getAdUnitId(AdLoadController2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String adPosName = instance.adPosName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosName;
    }
}
