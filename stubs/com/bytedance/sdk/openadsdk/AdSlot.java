// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk): AdSlot, the load request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    String bidAdm;
    String userId;
    String mediaExtra;
    int adCount = 1;
    int imgWidth, imgHeight;
    float expressWidth, expressHeight;
    int orientation;

    public String getCodeId() { return codeId; }

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String v) { s.codeId = v; return this; }
        /**
         * This stub drops the deep-link flag, and likewise the native ad type, prime rit and load
         * sequence below, all of which the SDK keeps on the slot.
         */
        public Builder setSupportDeepLink(boolean v) { return this; }
        public Builder setAdCount(int v) { s.adCount = v; return this; }
        public Builder setImageAcceptedSize(int w, int h) { s.imgWidth = w; s.imgHeight = h; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { s.expressWidth = w; s.expressHeight = h; return this; }
        public Builder setUserID(String v) { s.userId = v; return this; }
        public Builder setMediaExtra(String v) { s.mediaExtra = v; return this; }
        public Builder setOrientation(int v) { s.orientation = v; return this; }
        public Builder setNativeAdType(int v) { return this; }
        public Builder setPrimeRit(String v) { return this; }
        public Builder setAdloadSeq(int v) { return this; }
        public Builder supportRenderControl() { return this; }
        public Builder withBid(String adm) { s.bidAdm = adm; return this; }
        public AdSlot build() { return s; }
    }
}
