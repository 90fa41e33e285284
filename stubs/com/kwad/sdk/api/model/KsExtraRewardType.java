// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): KsExtraRewardType, marks an extra-reward type int.
package com.kwad.sdk.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KsExtraRewardType {
}
