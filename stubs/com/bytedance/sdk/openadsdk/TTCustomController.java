// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk): TTCustomController, the app's privacy switches.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean alist() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public String getDevImei() { return null; }
    public String getDevOaid() { return null; }
}
