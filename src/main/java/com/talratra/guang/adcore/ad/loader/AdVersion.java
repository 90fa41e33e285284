package com.talratra.guang.adcore.ad.loader;

/**
 * The ad sources the SDK knows (AdVersionRegistry keys them by source name). The adapter version code of a
 * registered source comes from its AdConfig3 (AdVersionRegistry.loadTarget); here a source answers only its name.
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO, TANX, ZJ;

    public int getTargetCode() {
        return 0;
    }

    public String getTargetName() {
        return name();
    }
}
