/*
 * Places the library entry activity, unchanged, under this package's wxapi path.
 */
package com.garvelia.cnkj.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
