// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): MobadsPermissionSettings switches, kept.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    static boolean readDeviceId, storage, location, appList;

    public static void setPermissionReadDeviceID(boolean v) { readDeviceId = v; }
    public static void setPermissionStorage(boolean v) { storage = v; }
    public static void setPermissionLocation(boolean v) { location = v; }
    public static void setPermissionAppList(boolean v) { appList = v; }
}
