package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that is a banner image style (BannerImageRenderer.setImageStyle; 1 = the default style).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}
