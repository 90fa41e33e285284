/*
 * A plain holder where several accessor names share one field. The unit id has two setters and
 * four getters, the title is read through getAdSourceName, the source type has two setters, two
 * getters and getSourceId, and the price is read as getPrice or getEcpm.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/**
 * 应用侧可见的广告信息（广告位、来源、价格、请求耗时）。
 */
public class AdInfo3 {
    private String unitId;
    private String title;
    private String sessionId;
    private String requestId;
    private AInfoAdSourceType sourceType;
    private double price;
    private int fillCount;
    private int retryCount;
    private int loadCount;
    /**
     * The three timing points are stored as strings, not numbers.
     */
    private String requestStart;
    private String callEnd;
    private String responseEnd;

    public void setAdUnitId(String unitId) { this.unitId = unitId; }
    /** 广告位 ID 的其他名称 */
    public void setSlotId(String slotId) { this.unitId = slotId; }
    /**
     * All four of these getters return the same field, whichever setter wrote it. For example,
     * setSlotId("a") followed by getPositionId() returns "a".
     */
    public String getSlotId() { return unitId; }
    public String getAdUnitId() { return unitId; }
    public String getPositionId() { return unitId; }
    public String getId() { return unitId; }

    public void setTitle(String title) { this.title = title; }
    /**
     * The title is exposed under the source-name getter.
     */
    public String getAdSourceName() { return title; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getSessionId() { return sessionId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getRequestId() { return requestId; }

    public void setSourceType(AInfoAdSourceType sourceType) { this.sourceType = sourceType; }
    public void setAdSourceType(AInfoAdSourceType sourceType) { this.sourceType = sourceType; }
    public AInfoAdSourceType getSourceType() { return sourceType; }
    public AInfoAdSourceType getType() { return sourceType; }
    /**
     * Returns the enum constant's name, or null when no type has been set, so callers must handle
     * null.
     */
    public String getSourceId() { return sourceType == null ? null : sourceType.name(); }

    public void setPrice(double price) { this.price = price; }
    public double getPrice() { return price; }
    /**
     * Returns the same value as getPrice; setPrice is the only way to change the eCPM.
     */
    public double getEcpm() { return price; }

    public void setFillCount(int fillCount) { this.fillCount = fillCount; }
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }
    public void setLoadCount(int loadCount) { this.loadCount = loadCount; }
    public void setRequestStart(String requestStart) { this.requestStart = requestStart; }
    public void setCallEnd(String callEnd) { this.callEnd = callEnd; }
    public void setResponseEnd(String responseEnd) { this.responseEnd = responseEnd; }
}
