package com.talratra.guang.content.base.info;

/**
 * A content-feed item that a feed list shows (BaiduInfoWrapper).
 */
public interface InfoData {
}
