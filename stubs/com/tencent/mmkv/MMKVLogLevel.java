// Stand-in for MMKV (com.tencent.mmkv): log levels.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo
}
