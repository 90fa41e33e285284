package com.syvetor.basis.utils.date;

/**
 * Date patterns the date helpers parse and format; show-only ones are used for display and never to recognise a date.
 */
public enum DateStyle {

    YYYY_MM("yyyy-MM", false),
    YYYY_MM_DD("yyyy-MM-dd", false),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm", false),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss", false),
    MM_DD("MM-dd", false),
    HH_MM("HH:mm", false),
    HH_MM_SS("HH:mm:ss", false),
    HH_MM_SS_MERGE("HHmmss", false),
    YYYY_MM_DD_CN("yyyy年MM月dd日", true),
    MM_DD_CN("MM月dd日", true);

    private final String value;
    private final boolean showOnly;

    DateStyle(String value, boolean showOnly) {
        this.value = value;
        this.showOnly = showOnly;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowOnly() {
        return showOnly;
    }
}
