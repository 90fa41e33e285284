/*
 * Runs one load of an ad loader against the shared session state.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按加载器所处阶段处理一次加载（AdHandlerFactory 创建）。
 */
public interface StageHandler {

    void load(SessionState ctx, AdLoader loader);
}
