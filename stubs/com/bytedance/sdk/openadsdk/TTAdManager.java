// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk): TTAdManager, makes loaders and S2S bidding tokens locally.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        return "csj:" + (slot == null ? "" : slot.getCodeId()) + ":" + adType + ":" + express;
    }
}
