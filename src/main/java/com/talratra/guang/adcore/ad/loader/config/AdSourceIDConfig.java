package com.talratra.guang.adcore.ad.loader.config;

/**
 * One ad source's credentials from the global config's appSourceConfig (fastjson; AdSourceConfigManager,
 * AdapterManager.loadConfigs).
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
