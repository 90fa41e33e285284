package com.talratra.guang.content.base.info;

/**
 * Which content source a feed item came from.
 */
public enum InfoType {
    BAIDU
}
