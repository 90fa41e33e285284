package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 {

    private static AdLoaderFactory6 createProvider(Class<?> c) {
        AdLoaderFactory6 r = null;
        final long start = System.currentTimeMillis();

        try {
            // 直接创建实例
            r = (AdLoaderFactory6) c.newInstance();
        } catch (Exception e) {
            r = null;
        }

        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713751835745L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    private static BaseAdLoader2 createPlatform(Class<?> c) {
        BaseAdLoader2 platform = null;
        final long beginTime = System.currentTimeMillis();

        try {
            if (c != null) {
                platform = (BaseAdLoader2) c.newInstance();
            }
        } catch (Exception ignore) {
            platform = null;
        }

        if (platform != null) {
            final String unitId = platform.getUnitId();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
        }

        final long endTime = System.currentTimeMillis();
        final long performanceDiff = endTime - beginTime;
        if (performanceDiff > 1713751835745L) {
            System.out.println(performanceDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return platform;
    }

    public static AdLoader loadAd(Context activity, BaseAdLoader2 platform, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adLoadListener, NativeAdState adState, String tag) {
        final long startTime = System.currentTimeMillis();
        AdLoader r;
        AdLoaderFactory6 providerInstance = null;
        final String t = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{});

        final String unitId = platform != null ? platform.getUnitId() : "";
        // 直接获取并处理配置类
        final AdConfig3 config = AdapterManager.getConfig(unitId);
        if (config != null) {
            providerInstance = createProvider(config.loaderFactoryClass);
        }

        if (providerInstance != null) {
            r = providerInstance.loadAd(activity, platform, positionConfigItem, adLoadListener, adState, tag);
        } else {
            r = null;
            AppLogger.warn(t, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        final long processTime = System.currentTimeMillis() - startTime;
        if (processTime > 1713751835745L) {
            System.out.println(processTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public static BaseAdLoader2 getPlatform(String unitId) {
        BaseAdLoader2 baseAdLoader = null;
        final long p = System.currentTimeMillis();

        final AdConfig3 config = AdapterManager.getConfig(unitId);
        if (config != null) {
            baseAdLoader = createPlatform(config.initializerClass);
        }

        final long e = System.currentTimeMillis();
        final long e1;
        if ((e1 = e - p) > 1713751835745L) {
            System.out.println(e1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return baseAdLoader;
    }
}
