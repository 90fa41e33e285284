/*
 * Plain public-field bean for a JSON mapper: a queue size and a list of position id pairs.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions to preload at start (PositionConfigManager.loadPreLoadConfig, AdPreloadManager).
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    /**
     * Starts empty, so an absent list leaves no entries instead of null.
     */
    public List<AdConfigBean> positionList = new ArrayList<>();

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;

        @Override
        public String toString() {
            // Joins the two ids with a slash: "a" and "b" give "a/b"; a null id prints as null.
            return adPosId + "/" + vAdPosId;
        }
    }
}
