package com.talratra.guang.content.base;

/**
 * Kind of a content-feed item.
 */
public enum ContentType {
    NEWS,
    IMAGE,
    VIDEO,
    AD
}
