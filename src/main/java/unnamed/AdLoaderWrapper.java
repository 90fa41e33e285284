/*
 * Price results arrive asynchronously as strings through PriceCallback, both for a query about one
 * loader and for preload. getSourceId tells the modules apart.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告价格/收益模块：启动时预加载，广告加载后按加载器计算并回传数据（由 AdModuleManager 调度）。
 */
public interface AdLoaderWrapper {

    void loadPrice(AdLoader adLoader, PriceCallback callback);

    void preload(PriceCallback callback);

    int getSourceId();

    interface PriceCallback {
        void onPrice(String data);
    }
}
