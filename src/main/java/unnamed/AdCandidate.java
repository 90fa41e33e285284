/*
 * A mutable record whose public fields are filled in by the list-building code. started begins
 * false and is an AtomicBoolean, so threads can read and set it without a lock.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 瀑布流中的一条待加载广告：配置项、排序层级与绑定的请求器。
 */
public class AdCandidate {

    public PositionConfigBean.PositionConfigItem item;

    /**
     * Ordering level used when the candidates are sorted.
     */
    public int priority;

    public AdLoader loader;

    public final AtomicBoolean started = new AtomicBoolean(false);

    public AdSelector.AdItem adItem;

    public Layout.Sizing matchedSize;
}
