/*
 * Declares what a load scheduler must support. It takes the candidate items, then starts, queues
 * and re-queues loaders after errors, compares two loaders by priority, describes a loader's
 * state, reports whether loading is running, and can be cleared or destroyed.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 瀑布流节点（WaterfallAdController）的加载调度：候选广告按优先级分通道加载。
 */
public interface WaterfallLoadStrategy {

    void setLoadItems(List<AdCandidate> items);

    boolean tryStartLoad(AdLoader loader);

    void beginLoading();

    void configureTags(String baseTag, String prefix, String verboseTag);

    void onLoadError(AdLoader loader, boolean fromRetry);

    void destroy();

    void logLoadEvent(AdLoader loader, int eventType);

    boolean isHigherPriority(AdLoader loader1, AdLoader loader2);

    String describeState(AdLoader loader);

    boolean isLoading();

    void triggerLoad();

    void enqueueLoader(AdLoader loader, boolean fromRetry);

    void setScene(String scene);

    void clearAll();
}
