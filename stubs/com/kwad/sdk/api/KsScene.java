// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): KsScene, the load request.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;
    int adNum = 1;
    int width;
    String bidResponse;
    Map<String, String> rewardCallbackExtraData;

    KsScene(long posId) { this.posId = posId; }

    public static class Builder {
        private final KsScene s;

        public Builder(long posId) { s = new KsScene(posId); }
        public Builder adNum(int v) { s.adNum = v; return this; }
        public Builder width(int v) { s.width = v; return this; }
        public Builder rewardCallbackExtraData(Map<String, String> v) { s.rewardCallbackExtraData = v; return this; }
        public Builder setBidResponse(String v) { s.bidResponse = v; return this; }
        public KsScene build() { return s; }
    }
}
