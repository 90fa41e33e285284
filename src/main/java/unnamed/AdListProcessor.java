/*
 * Covers the waterfall steps. buildAdItems makes candidates from the config given to
 * setPositionConfig, sortAds orders them with a supplied comparator, filterValidAds drops unusable
 * ones, assignEcpmRanks takes the sorted list, and requestAds delivers the list asynchronously.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/**
 * 瀑布流广告列表处理：由配置生成、排序、过滤待加载广告并回调结果。
 */
public interface AdListProcessor {

    void requestAds(AsyncCallback<List<AdCandidate>> callback);

    List<AdCandidate> buildAdItems();

    List<AdCandidate> sortAds(List<AdCandidate> items, Comparator<AdCandidate> comparator);

    List<AdCandidate> filterValidAds(List<AdCandidate> items);

    List<AdCandidate> assignEcpmRanks(List<AdCandidate> sortedItems);

    void setPositionConfig(PositionConfigBean config);

    void setLogInfo(String logTag, String header);
}
