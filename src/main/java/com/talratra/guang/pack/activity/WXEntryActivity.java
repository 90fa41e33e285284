package com.talratra.guang.pack.activity;

/**
 * The SDK's name for the WeChat callback screen: the screen itself is com.syvetor.basis.wx.WXEntryActivity; this
 * holds the origin of the pending WeChat request (WxPayHandler sets it, the callback screen hands it on).
 */
public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
    public static int tempFrom;
}
