// Stand-in for the GDT ad SDK (com.qq.e): the manager behind GDTAdSdk.getGDTAdManger().
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public class GDTAdManager {
    /** S2S buyer id made from the request's options and the app id. */
    public String getBuyerId(Map<String, Object> options) {
        return "gdt-buyer:" + GDTAdSdk.appId + ":" + (options == null ? 0 : options.size());
    }

    /** The stand-in downloads no apps, so there is none to open or install: 0, and no dialog. */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) { return 0; }
}
