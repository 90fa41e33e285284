package com.talratra.guang.debugtools.model;

/**
 * What a debug panel entry shows and does; a DebugModelItem carries one.
 */
public interface IDebugModelItemSetting {
}
