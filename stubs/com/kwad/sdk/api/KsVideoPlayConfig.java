// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): KsVideoPlayConfig and its Builder.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    boolean showLandscape;
    boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean v) { videoSoundEnable = v; }

    public static class Builder {
        private final KsVideoPlayConfig c = new KsVideoPlayConfig();

        public Builder showLandscape(boolean v) { c.showLandscape = v; return this; }
        public KsVideoPlayConfig build() { return c; }
    }
}
