// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk): TTDrawFeedAd.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTDrawFeedAd extends TTNativeAd {
    TTDrawFeedAd(Context context, AdSlot slot, int index) { super(context, slot, index); }

    /**
     * Both setters are ignored here, unlike the Pangle SDK.
     */
    public void setCanInterruptVideoPlay(boolean v) { }
    public void setActivityForDownloadApp(Activity activity) { }
}
