/*
 * A plain record of one bid. Every field is public, and there is a no-argument constructor besides
 * the one that takes each value.
 */
package com.talratra.guang.pack.bean;

/**
 * The best bid seen for a position type (BidCache, kept as JSON in MMKV for a day).
 */
public class BidRecordBean {
    public String sessionId;
    public String sourceType;
    public String sourceAppId;
    public String sourceSessionId;
    public int adPositionType;
    public double ecpm;
    public String sourceAdId;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    /**
     * The arguments are assigned in the order the fields are declared, so callers must pass them
     * in that order; no value is checked or given a default.
     */
    public BidRecordBean(String sessionId, String sourceType, String sourceAppId, String sourceSessionId,
                         int adPositionType, double ecpm, String sourceAdId, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceType = sourceType;
        this.sourceAppId = sourceAppId;
        this.sourceSessionId = sourceSessionId;
        this.adPositionType = adPositionType;
        this.ecpm = ecpm;
        this.sourceAdId = sourceAdId;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
