package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Mutable call state record. Every accessor measures its own run time and
 * prints it when it exceeds a fixed threshold.
 */
public class SessionState extends CallStateRecord {
    public static final int BUFFER_SIZE = 4;

    public static final String DECODED_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ALTERNATE_DECODED_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private String channelName;
    private Long createdTimestamp;
    private int count;
    private JSONObject metadata;
    private long createdAt;
    private String combinedKey;
    private int batchIndex;
    private String adUnitId;
    private String adTitle;
    private String bidderName;
    private List<String> tags2;
    private long createdAt2;
    private String localeTag;
    private boolean active3;
    private int level;
    private String source;
    private int moduleId;
    private double bidPrice;
    private String coverUrl;
    private String category2;
    private int retryCount;
    private long timestamp;
    private String cacheKey2;
    private String placementId;
    private String requestId;
    private String fileName;
    private boolean loadEnabled;
    private long loadStartedAt;
    private String adWidth;
    private int statusCode;
    private int depth;
    private String errorMessage;
    private double floorPrice;
    private String networkName;
    private String author;
    private int itemCount;
    private String iconPath;
    private Double score;
    private Boolean approved;
    private long createdAt3;
    private boolean active5;
    private int errorCode;
    private String adHeight;
    @Deprecated
    private String legacyCode;
    private String path;
    private String crowdId;
    private long expiresAt = -1L;
    private double ctr = -1.0;
    private double revenue = -1.0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int index = -1;

    public void setDepth(int depth) {
        long startTime = System.currentTimeMillis();

        this.depth = depth;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setActive(boolean active) {
        long startTime = System.currentTimeMillis();

        this.active5 = active;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();

        String result = combinedKey;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setScore2(double score) {
        long startTime = System.currentTimeMillis();

        this.ctr = score;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public JSONObject getMetadata() {
        long startTime = System.currentTimeMillis();

        JSONObject result = metadata;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getUrl() {
        long startTime = System.currentTimeMillis();

        String result = localeTag;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public Boolean getPremium() {
        long startTime = System.currentTimeMillis();

        Boolean result = approved;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public int getIndex() {
        long startTime = System.currentTimeMillis();

        int result = index;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setDescription2(String description) {
        long startTime = System.currentTimeMillis();

        this.adTitle = description;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setLevel(int level) {
        long startTime = System.currentTimeMillis();

        this.level = level;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public Long getTimestamp() {
        long startTime = System.currentTimeMillis();

        Long result = createdTimestamp;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getReference2() {
        long startTime = System.currentTimeMillis();

        String result = crowdId;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setContentType(String contentType) {
        long startTime = System.currentTimeMillis();

        this.cacheKey2 = contentType;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public List<String> getTags2() {
        long startTime = System.currentTimeMillis();

        List<String> result = tags2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public long getEndedAt() {
        long startTime = System.currentTimeMillis();

        long result = createdAt3;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835810L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public int getLimit() {
        long startTime = System.currentTimeMillis();

        int result = ecpmLimit;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getPath() {
        long startTime = System.currentTimeMillis();

        String result = path;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();

        this.active3 = enabled;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setHost(String urlDomain) {
        long startTime = System.currentTimeMillis();

        this.bidderName = urlDomain;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setNotes(String inferredTitle) {
        long startTime = System.currentTimeMillis();

        this.adHeight = inferredTitle;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setPriority(int initialTransform) {
        long startTime = System.currentTimeMillis();

        this.count = initialTransform;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setToken(String profileId) {
        long startTime = System.currentTimeMillis();

        this.channelName = profileId;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setQuality(int itemCount) {
        long startTime = System.currentTimeMillis();

        this.itemCount = itemCount;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    // Time from timestamp to createdAt3, or 0 when timestamp is unset.
    public long getDuration2() {
        long startTime = System.currentTimeMillis();

        long result = timestamp;
        if (result <= 0) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1713751835809L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 0;
        }

        result = Math.max(0, createdAt3 - timestamp);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setSummary(String iconPath) {
        long startTime = System.currentTimeMillis();

        this.iconPath = iconPath;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    // Time from createdAt2 to createdAt, or 0 when createdAt2 is unset.
    public long getElapsedTime() {
        long startTime = System.currentTimeMillis();

        long result = createdAt2;
        if (result <= 0) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1713751835809L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 0;
        }

        result = Math.max(0, createdAt - createdAt2);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public int getDepth() {
        long startTime = System.currentTimeMillis();

        int result = batchIndex;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public double getRatio2() {
        long startTime = System.currentTimeMillis();

        double result = bidPrice;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setRating(Double rating) {
        long startTime = System.currentTimeMillis();

        this.score = rating;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Deprecated
    public void setLegacyName(String sourceName) {
        long startTime = System.currentTimeMillis();

        this.legacyCode = sourceName;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }


    public boolean matchesType(Object o) {
        long startTime = System.currentTimeMillis();

        boolean result = o instanceof SessionState;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835810L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public int getErrorCode() {
        long startTime = System.currentTimeMillis();

        int result = errorCode;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setFileName(String fileName) {
        long startTime = System.currentTimeMillis();

        this.fileName = fileName;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setCategory(String category) {
        long startTime = System.currentTimeMillis();

        this.category2 = category;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setSlotIndex2(int slotIndex) {
        long startTime = System.currentTimeMillis();

        this.moduleId = slotIndex;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Deprecated
    public String getLegacyName() {
        long startTime = System.currentTimeMillis();

        String result = legacyCode;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setTitle3(String title) {
        long startTime = System.currentTimeMillis();

        this.adUnitId = title;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setAuthor(String coverUrl) {
        long startTime = System.currentTimeMillis();

        this.coverUrl = coverUrl;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getSource() {
        long startTime = System.currentTimeMillis();

        String result = source;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

}
