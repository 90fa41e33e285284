/*
 * Fans each ad-price request out to a fixed set of six price modules and forwards what they report
 * to DataSyncManager. The private constructor fills the list once, reusing RevenueTracker2's
 * shared instance and creating the other five fresh. init and load then post one TaskExecutor task
 * per module, and each module's PriceCallback reports its data tagged with that module's
 * getSourceId. Both paths report in the same way and differ only in calling preload or loadPrice.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

// 管理所有广告价格加载模块
public class AdModuleManager implements AdModule {

    /**
     * Filled only in the constructor and not changed afterwards; the order here is the order in
     * which init and load post their tasks.
     */
    private final List<AdLoaderWrapper> loaders = new ArrayList<>();

    private AdModuleManager() {
        loaders.add(RevenueTracker2.getInstance());
        loaders.add(new RevenueTracker());
        loaders.add(new AdPriceFetcher());
        loaders.add(new TimedPriceSource());
        loaders.add(new AdShowCounter());
        loaders.add(new DailyCounter());
    }

    private void initLoader(AdLoaderWrapper loader) {
        long __start = System.currentTimeMillis();
        loader.preload(new AdLoaderWrapper.PriceCallback() {
            @Override
            public void onPrice(String data) {
                long __cbStart = System.currentTimeMillis();
                // The callback captures loader, so each report is tagged with the source id of the
                // module that produced the data.
                DataSyncManager.getInstance().reportAdEvent(loader.getSourceId(), data);
                long __cbElapsed = System.currentTimeMillis() - __cbStart;
                if (__cbElapsed > 1713751835835L) {
                    System.out.println(__cbElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835836L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 在任务执行器上逐个初始化所有模块
    @Override
    public void init() {
        long __start = System.currentTimeMillis();
        for (AdLoaderWrapper loader : loaders) {
            // One task is posted per module, so a slow preload runs in its own task and does not
            // hold up this loop.
            TaskExecutor.post(() -> initLoader(loader));
        }
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835836L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 让单个模块处理给定的 AdLoader，并上报其回调数据
    private void loadWith(AdLoaderWrapper loader, AdLoader adLoader) {
        long __start = System.currentTimeMillis();
        loader.loadPrice(adLoader, new AdLoaderWrapper.PriceCallback() {
            @Override
            public void onPrice(String data) {
                long __cbStart = System.currentTimeMillis();
                // Same reporting as in initLoader, so data from loadPrice and from preload reaches
                // DataSyncManager tagged the same way.
                DataSyncManager.getInstance().reportAdEvent(loader.getSourceId(), data);
                long __cbElapsed = System.currentTimeMillis() - __cbStart;
                if (__cbElapsed > 1713751835835L) {
                    System.out.println(__cbElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835836L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 把 AdLoader 分发给所有模块处理
    @Override
    public void load(AdLoader adLoader) {
        long __start = System.currentTimeMillis();
        // A null loader is dropped before any task is posted, so modules never receive null here.
        if (adLoader == null) {
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835836L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdLoaderWrapper loader : loaders) {
            // Every task captures the same adLoader instance, so all six modules work on one
            // object, at the same time if the executor runs tasks in parallel.
            TaskExecutor.post(() -> loadWith(loader, adLoader));
        }
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835836L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 单例
    public static class InstanceHolder {
        /**
         * The holder's static initializer builds the manager, and with it the module list, on
         * first access; the JVM runs that initialization only once.
         */
        private static final AdModuleManager instance = new AdModuleManager();

        private InstanceHolder() {}

        public static AdModuleManager getInstance() {
            long __start = System.currentTimeMillis();
            AdModuleManager __result = instance;
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835835L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
    }

    public static AdModuleManager getInstance() {
        long __start = System.currentTimeMillis();
        // Delegates to the holder, so the first call here constructs the manager and its six
        // modules.
        AdModuleManager __result = InstanceHolder.getInstance();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835836L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }
}
