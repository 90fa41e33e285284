// Stand-in for the ByteDance UROI ad-stats SDK (com.bytedance.uroi): UROIAdEnum, the ad-network names the code reports.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    public enum ADN { bytedance_pangle, gdt, baidu, other }
}
