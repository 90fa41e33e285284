// Stand-in for the Kuaishou ad SDK (com.kwad): KSAdVideoPlayConfigImpl, the plain KsAdVideoPlayConfig.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsAdVideoPlayConfig;

public class KSAdVideoPlayConfigImpl implements KsAdVideoPlayConfig {
    private boolean soundEnable = true;

    public void setVideoSoundEnable(boolean enable) { soundEnable = enable; }
}
