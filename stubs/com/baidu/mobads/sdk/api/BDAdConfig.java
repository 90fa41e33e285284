// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): BDAdConfig, init kept locally.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    static String appSid;
    private String appName;
    private String appsid;

    public void init() { appSid = appsid; }

    public static class Builder {
        private final BDAdConfig c = new BDAdConfig();

        public Builder setAppName(String v) { c.appName = v; return this; }
        public Builder setAppsid(String v) { c.appsid = v; return this; }
        public BDAdConfig build(Context context) { return c; }
    }
}
