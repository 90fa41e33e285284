// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): KsAdVideoPlayConfig, how a native ad's video plays.
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
}
