/*
 * Has two calls: init for setup, and load, which receives a loader after it has loaded.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告价格/收益模块的调度入口（AdModuleManager）：启动时初始化各模块，广告加载后把加载器交给各模块。
 */
public interface AdModule {

    void init();

    void load(AdLoader adLoader);
}
