package com.talratra.guang.debugtools.model.subitem;

/**
 * One row of the debug panel's expand dialog (ExpandDialog).
 */
public class ExpandItem {
}
