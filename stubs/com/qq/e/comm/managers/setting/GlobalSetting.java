// Stand-in for the GDT ad SDK (com.qq.e): GlobalSetting switches, kept.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private static boolean agreePrivacy = true;
    private static boolean collectInstallStatus = true;

    public static void setAgreePrivacyStrategy(boolean v) { agreePrivacy = v; }
    public static void setEnableCollectAppInstallStatus(boolean v) { collectInstallStatus = v; }
}
