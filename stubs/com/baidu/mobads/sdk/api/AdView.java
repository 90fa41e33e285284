// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): AdView, the old banner view (an empty frame).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }
}
