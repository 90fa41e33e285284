// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): IBasicCPUData, a content-feed item.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();
    String getVUrl();
    void handleClick(View view);
    void onImpression(View view);
}
