/*
 * Pairs two lists of bottom-pool items that share every PositionConfigBean field; the subclass
 * chosen, not a stored flag, tells a success item from an error item.
 */
package com.talratra.guang.adcore.ad.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Bottom ad pools (BottomAdPoolManager): pools whose config came through and pools that failed.
 */
public class BottomAdPoolConfig {
    /**
     * Both lists start null from the no-arg constructor and stay null when the payload lacks them.
     */
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    public abstract static class BottomAdPoolConfigItem extends PositionConfigBean {
        /**
         * Defaults to 0; errorMsg defaults to null.
         */
        public int minCacheAdCount;
        public String errorMsg;

        /**
         * Kept out of serialized output, so writing an item back out adds no success key; the
         * value comes from the subclass alone.
         */
        @JSONField(serialize = false)
        public abstract boolean isSuccess();
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        @Override
        public boolean isSuccess() {
            return true;
        }
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        @Override
        public boolean isSuccess() {
            return false;
        }
    }
}
