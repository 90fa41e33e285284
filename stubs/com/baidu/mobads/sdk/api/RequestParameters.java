// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): RequestParameters and its Builder.
package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParameters {
    final Map<String, String> custExt = new LinkedHashMap<>();
    final Map<String, String> extras = new LinkedHashMap<>();
    int width, height;

    public static class Builder {
        private final RequestParameters p = new RequestParameters();

        public Builder addCustExt(String k, String v) { p.custExt.put(k, v); return this; }
        public Builder addExtra(String k, String v) { p.extras.put(k, v); return this; }
        public Builder setWidth(int v) { p.width = v; return this; }
        public Builder setHeight(int v) { p.height = v; return this; }
        public RequestParameters build() { return p; }
    }
}
