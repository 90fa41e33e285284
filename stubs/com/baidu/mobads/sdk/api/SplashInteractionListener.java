// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): SplashInteractionListener.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onAdPresent();
    void onAdDismissed();
    void onAdFailed(String msg);
    void onAdClick();
    void onLpClosed();
}
