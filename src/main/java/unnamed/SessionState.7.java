package unnamed;

import java.util.List;

public class SessionState extends CallStateRecord {
    public static final int COUNT_TWO = 2;
    public static final int PRIORITY_LOW = 1;
    public static final int COUNT_FOUR = 4;
    public static final String MARKER = StringCipher.decode(new byte[]{},
            new byte[]{});
    private String eventType;
    private String triggerMode;
    private int columnCount;
    private String groupName;
    private Double score;
    private String adSize;
    private String tenantId;
    private String cacheKey;
    private String adPosType;
    private List<String> tags;
    private boolean active;
    private double floorPrice;
    private String creativeId;
    private String adUnitId;
    private boolean open;
    private int row;
    private long startTime;
    private String coverUrl;
    private String appVersion;
    private double ratio;
    private String mimeType;
    private String fileName;
    private int column;
    private int retryCount;
    private long lastAccess;
    private String label;
    private String iconPath;
    private String accountName;
    private int batchIndex;
    private String bodyText;
    private boolean debugMode;
    private String bucketName;
    private String dbName;
    private int level;
    private Boolean pinned;
    private String moduleName;
    private int depth;
    private Double weight;
    private String caption;
    private int position;
    private boolean delFlag;
    private String adSlotKey;
    private String appName;
    private double offset = -1.0;
    private int attempts = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int anchorIndex = -1;
    private int index = -1;
    private Boolean flagOverride = null;
    private boolean active4 = AdConfigManager.isCachedSwitchOn();

    public void setRow(int row) {
        long currentTimeMillis = System.currentTimeMillis();
        this.row = row;
        // Elapsed-time check; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRatio(double ratio) {
        long currentTimeMillis = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getColumn() {
        long currentTimeMillis = System.currentTimeMillis();
        int column = this.column;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return column;
    }

    public void setMinimum(int minimum) {
        long currentTimeMillis = System.currentTimeMillis();
        this.ecpmLimit = minimum;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Double getWeight() {
        long currentTimeMillis = System.currentTimeMillis();
        Double weight = this.weight;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return weight;
    }

    public double getOffset() {
        long currentTimeMillis = System.currentTimeMillis();
        double offset = this.offset;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return offset;
    }

    public void setCacheKey(String cacheKey) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cacheKey = cacheKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setColumnCount(int columnCount) {
        long currentTimeMillis = System.currentTimeMillis();
        this.columnCount = columnCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setGroupName(String groupName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.groupName = groupName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPosition() {
        long currentTimeMillis = System.currentTimeMillis();
        int position = this.position;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    public int getAttempts() {
        long currentTimeMillis = System.currentTimeMillis();
        int attempts = this.attempts;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return attempts;
    }

    public void setSelectedIndex(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        this.index = index;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getGroupName() {
        long currentTimeMillis = System.currentTimeMillis();
        String groupName = this.groupName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return groupName;
    }

    public void setAdUnitId(String adUnitId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adUnitId = adUnitId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getFileName() {
        long currentTimeMillis = System.currentTimeMillis();
        String fileName = this.fileName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return fileName;
    }

    public void setTriggerMode(String triggerMode) {
        long currentTimeMillis = System.currentTimeMillis();
        this.triggerMode = triggerMode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDebugMode(boolean debugMode) {
        long currentTimeMillis = System.currentTimeMillis();
        this.debugMode = debugMode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdSlotKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String adSlotKey = this.adSlotKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835810L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotKey;
    }

    public boolean isActive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean active = this.active;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    public void setAccountName(String accountName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.accountName = accountName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAppVersion(String appVersion) {
        long currentTimeMillis = System.currentTimeMillis();
        this.appVersion = appVersion;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setInitialized(boolean active) {
        long currentTimeMillis = System.currentTimeMillis();
        this.active4 = active;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setScore(Double score) {
        long currentTimeMillis = System.currentTimeMillis();
        this.score = score;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdPosType() {
        long currentTimeMillis = System.currentTimeMillis();
        String adPosType = this.adPosType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adPosType;
    }

    public void setAppName(String appName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.appName = appName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getEventType() {
        long currentTimeMillis = System.currentTimeMillis();
        String eventType = this.eventType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return eventType;
    }

    public void setTenantId(String tenantId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tenantId = tenantId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTags(List<String> tags) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tags = tags;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean delFlag = this.delFlag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return delFlag;
    }

    public void setCreativeId(String creativeId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.creativeId = creativeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEnabled(boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        this.open = enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAnchorIndex() {
        long currentTimeMillis = System.currentTimeMillis();
        int anchorIndex = this.anchorIndex;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return anchorIndex;
    }

    public String getCoverUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String coverUrl = this.coverUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return coverUrl;
    }

    public void setFlagOverride(Boolean flagOverride) {
        long currentTimeMillis = System.currentTimeMillis();
        this.flagOverride = flagOverride;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMimeType(String mimeType) {
        long currentTimeMillis = System.currentTimeMillis();
        this.mimeType = mimeType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRetryCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int retryCount = this.retryCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount;
    }

    public boolean getDebugMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean debugMode = this.debugMode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return debugMode;
    }

    public void setAdSize(int width, int height) {
        long currentTimeMillis = System.currentTimeMillis();
        adSize = width + StringCipher.decode(new byte[]{}, new byte[]{}) + height;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835810L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getFloorPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        double floorPrice = this.floorPrice;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return floorPrice;
    }

    public String getCaption() {
        long currentTimeMillis = System.currentTimeMillis();
        String caption = this.caption;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return caption;
    }

    public void setStartTime(long startTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
