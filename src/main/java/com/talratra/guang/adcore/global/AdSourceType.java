/*
 * Nine ad-type constants; declaration order sets ordinal(), SPLASH 0 through ERROR 8.
 */
package com.talratra.guang.adcore.global;

public enum AdSourceType {
    SPLASH,
    BANNER,
    INTERACTION,
    REWARD_VIDEO,
    FULL_VIDEO,
    FEED,
    NOTIFICATION,
    OTHER,
    ERROR
}
