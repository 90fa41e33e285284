/*
 * Two public slots, each null until something assigns a loader to it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 加载链上的最佳已加载 loader（candidate）与其后备（selected）。
 */
public class AdLoaderHolder {
    public AdLoader candidate;
    public AdLoader selected;
}
