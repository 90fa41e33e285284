// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): XNativeView, shows a NativeResponse's title in place of its video.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private NativeResponse item;

    public XNativeView(Context context) { super(context); }

    public void setShowProgress(boolean v) { }
    public void setProgressBarColor(int color) { }
    public void setProgressBackgroundColor(int color) { }
    public void setProgressHeightInDp(int dp) { }
    public void setNativeItem(NativeResponse item) { this.item = item; }

    public void render() {
        removeAllViews();
        if (item != null) addView(Ads.view(getContext(), item.getTitle()), new LayoutParams(-1, -1));
    }
}
