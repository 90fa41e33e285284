package unnamed;

import java.util.List;

import org.json.JSONObject;

public class SessionState extends CallStateRecord {
    public static final int LEVEL_HIGH = 1;
    public static final int COUNT_FOUR = 4;
    public static final int LEVEL_HIGH2 = 1;
    public static final int COUNT_TWO = 2;
    public static final int LEVEL_LOW = 3;
    public static final int PRIORITY_LOW = 3;
    public static final int INDEX_ZERO = 0;
    public static final int MODE_SINGLE = 2;
    public static final int MODE_APPEND = 2;
    public static final int MODE_READ = 2;
    public static final int MODE_WRITE = 1;
    public static final int CODE_ERROR = 4;
    public static final int LEVEL_NONE = 0;
    public static final int UNSET_VALUE = -1;
    public static final int STATE_CLOSED = 4;
    public static final String PRIMARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TERTIARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String token;
    private String channel;
    private int accountId;
    private String host;
    private Long timestamp;
    private int mode;
    private boolean ready;
    private String group;
    private List<String> tags2;
    private Double rate;
    private String realIp;
    private int responseCode;
    private JSONObject metadata;
    private String configVersion;
    private long lastResponseTime;
    private int priority;
    private String checksum;
    private String extraParams;
    private String creativeId;
    private String title;
    private Boolean flag;
    private boolean valid;
    private int itemCount;
    private String message;
    private String signature;
    private String path;
    private String region;
    private String region2;
    private String deviceId;
    private String countryCode;
    private List<String> tags;
    private long createdAt2;
    private String label;
    private String source;
    private String fileName;
    private String dataUrl;
    private boolean active;
    private int count2;
    private String code;
    private String userAgent;
    private String source2;
    private String serverHost;
    private int selectedIndex;
    private long startUptime;
    private String bucketName;
    private String content;
    private String prefix;
    private String timestamp2;
    private long lastAccess;
    private int level;
    private String detail;
    private double gammaLevel;
    private String host3;
    private int depth;
    private long endedAt;
    private String nextToken;
    private String suffix;
    private String label2;
    private int depth2;
    private String version;
    private boolean active3;
    private String fileName2;
    private String path2;
    private Boolean premium;
    private String region3;
    private int count3;
    private Boolean pinned;
    private String label3;
    private long height2;
    private int count4;
    private int columnCount;
    private long limit;
    private String label4;
    private String reference;
    private String version2;
    private String suffix2;
    private String host4;
    private double height;
    private String path3;
    private long deadline = -1L;
    private double ctr = -1.0;
    private double ratio = -1.0;
    private double ratio2 = -1.0;
    private double ratio3 = -1.0;
    private int count = 0;
    private int selectedIndex2 = -1;
    private boolean active2 = DefaultFlags.initialValue();

    @Override
    public int hashCode() {
        long entry = System.currentTimeMillis();
        int result = super.hashCode();
        result = result * 59 + this.getErrorCode();
        long $deadline = this.getDeadline();
        result = result * 59 + (int)($deadline >>> 32 ^ $deadline);
        result = result * 59 + this.getRank();
        result = result * 59 + this.getRetryCount2();
        result = result * 59 + this.getBufferSize();
        result = result * 59 + this.getDepth2();
        result = result * 59 + this.getCount3();
        long $rate = Double.doubleToLongBits(this.getRate());
        result = result * 59 + (int)($rate >>> 32 ^ $rate);
        long $height = Double.doubleToLongBits(this.getHeight());
        result = result * 59 + (int)($height >>> 32 ^ $height);
        long $duration = this.getDuration();
        result = result * 59 + (int)($duration >>> 32 ^ $duration);
        long $retryCount = this.getElapsedBase();
        result = result * 59 + (int)($retryCount >>> 32 ^ $retryCount);
        long $lastResponseTime = this.getLastAccess();
        result = result * 59 + (int)($lastResponseTime >>> 32 ^ $lastResponseTime);
        long $createdAt = this.getTimestamp2();
        result = result * 59 + (int)($createdAt >>> 32 ^ $createdAt);
        long $expiresAt = this.getEndedAt();
        result = result * 59 + (int)($expiresAt >>> 32 ^ $expiresAt);
        long $sessionTimestamp = this.getStartUptime();
        result = result * 59 + (int)($sessionTimestamp >>> 32 ^ $sessionTimestamp);
        long $ctr = Double.doubleToLongBits(this.getCtr());
        result = result * 59 + (int)($ctr >>> 32 ^ $ctr);
        long $ecpm = Double.doubleToLongBits(this.getEcpm());
        result = result * 59 + (int)($ecpm >>> 32 ^ $ecpm);
        result = result * 59 + this.getPriority();
        result = result * 59 + this.getPageIndex2();
        result = result * 59 + this.getPageIndex();
        long $timeout = this.getTimeoutMillis();
        result = result * 59 + (int)($timeout >>> 32 ^ $timeout);
        long $offset = Double.doubleToLongBits(this.getOffset());
        result = result * 59 + (int)($offset >>> 32 ^ $offset);
        long $ratio = Double.doubleToLongBits(this.getRatio());
        result = result * 59 + (int)($ratio >>> 32 ^ $ratio);
        result = result * 59 + this.getCount2();
        result = result * 59 + this.getLimit();
        result = result * 59 + (this.isLoggedIn() ? 79 : 97);
        result = result * 59 + (this.isReady2() ? 79 : 97);
        result = result * 59 + (this.isActive2() ? 79 : 97);
        result = result * 59 + this.getSelectedIndex();
        result = result * 59 + this.getCount();
        result = result * 59 + this.getDepth();
        result = result * 59 + (this.isVisible() ? 79 : 97);
        result = result * 59 + (this.isReady() ? 79 : 97);
        result = result * 59 + this.getColumnCount();
        result = result * 59 + (this.isEnabled() ? 79 : 97);
        result = result * 59 + (this.isDebug() ? 79 : 97);
        result = result * 59 + (this.isLocked() ? 79 : 97);
        result = result * 59 + this.getLevel();
        long $ratio3 = Double.doubleToLongBits(this.getRatio3());
        result = result * 59 + (int)($ratio3 >>> 32 ^ $ratio3);
        long $ratio2 = Double.doubleToLongBits(this.getRatio2());
        result = result * 59 + (int)($ratio2 >>> 32 ^ $ratio2);
        result = result * 59 + this.getSlotIndex();
        result = result * 59 + this.getLevel2();
        result = result * 59 + this.getRetryCount();
        result = result * 59 + this.getIndex();
        result = result * 59 + this.getPriority2();
        Long $timestamp = this.getTimestamp();
        result = result * 59 + ($timestamp == null ? 43 : $timestamp.hashCode());
        Double $weight = this.getWeight();
        result = result * 59 + ($weight == null ? 43 : $weight.hashCode());
        Boolean $premium = this.getPremium();
        result = result * 59 + ($premium == null ? 43 : $premium.hashCode());
        Boolean $pinned = this.getFlag();
        result = result * 59 + ($pinned == null ? 43 : $pinned.hashCode());
        Boolean $approved = this.getPinned();
        result = result * 59 + ($approved == null ? 43 : $approved.hashCode());
        Double $impressions = this.getScore();
        result = result * 59 + ($impressions == null ? 43 : $impressions.hashCode());
        Boolean $accountId = this.getModuleEnabled();
        result = result * 59 + ($accountId == null ? 43 : $accountId.hashCode());
        String $creativeId = this.getCreativeId();
        result = result * 59 + ($creativeId == null ? 43 : $creativeId.hashCode());
        String $category = this.getCategory();
        result = result * 59 + ($category == null ? 43 : $category.hashCode());
        String $version = this.getVersion();
        result = result * 59 + ($version == null ? 43 : $version.hashCode());
        String $path = this.getReference2();
        result = result * 59 + ($path == null ? 43 : $path.hashCode());
        String $suffix = this.getPrefix();
        result = result * 59 + ($suffix == null ? 43 : $suffix.hashCode());
        String $query = this.getQuery();
        result = result * 59 + ($query == null ? 43 : $query.hashCode());
        String $adSlotKey = this.getTitle();
        result = result * 59 + ($adSlotKey == null ? 43 : $adSlotKey.hashCode());
        String $adSource = this.getAdSource();
        result = result * 59 + ($adSource == null ? 43 : $adSource.hashCode());
        String $group = this.getGroup();
        result = result * 59 + ($group == null ? 43 : $group.hashCode());
        String $requestId = this.getRequestId();
        result = result * 59 + ($requestId == null ? 43 : $requestId.hashCode());
        String $accountName = this.getAccountName();
        result = result * 59 + ($accountName == null ? 43 : $accountName.hashCode());
        String $region = this.getRegion2();
        result = result * 59 + ($region == null ? 43 : $region.hashCode());
        String $dataUrl = this.getDataUrl();
        result = result * 59 + ($dataUrl == null ? 43 : $dataUrl.hashCode());
        String $sessionToken = this.getSessionToken();
        result = result * 59 + ($sessionToken == null ? 43 : $sessionToken.hashCode());
        String $adTitle = this.getAdTitle();
        result = result * 59 + ($adTitle == null ? 43 : $adTitle.hashCode());
        String $refId = this.getReference();
        result = result * 59 + ($refId == null ? 43 : $refId.hashCode());
        String $message = this.getMessage();
        result = result * 59 + ($message == null ? 43 : $message.hashCode());
        String $codec = this.getPath();
        result = result * 59 + ($codec == null ? 43 : $codec.hashCode());
        String $codec2 = this.getLabel3();
        result = result * 59 + ($codec2 == null ? 43 : $codec2.hashCode());
        String $token = this.getNextToken();
        result = result * 59 + ($token == null ? 43 : $token.hashCode());
        String $pair = this.getRegion();
        result = result * 59 + ($pair == null ? 43 : $pair.hashCode());
        String $tick = this.getLabel2();
        result = result * 59 + ($tick == null ? 43 : $tick.hashCode());
        String $state = this.getPricingStrategy();
        result = result * 59 + ($state == null ? 43 : $state.hashCode());
        String $timestamp2 = this.getName();
        result = result * 59 + ($timestamp2 == null ? 43 : $timestamp2.hashCode());
        String $metadata = this.getDetail();
        result = result * 59 + ($metadata == null ? 43 : $metadata.hashCode());
        String $cacheKey = this.getCountryCode();
        result = result * 59 + ($cacheKey == null ? 43 : $cacheKey.hashCode());
        String $identity = this.getBaseUrl();
        result = result * 59 + ($identity == null ? 43 : $identity.hashCode());
        String $configJson = this.getMediaType();
        result = result * 59 + ($configJson == null ? 43 : $configJson.hashCode());
        String $activeEncoders = this.getCacheKey();
        result = result * 59 + ($activeEncoders == null ? 43 : $activeEncoders.hashCode());
        String $successCount = this.getUserAgent();
        result = result * 59 + ($successCount == null ? 43 : $successCount.hashCode());
        String $failureCount = this.getLocale();
        result = result * 59 + ($failureCount == null ? 43 : $failureCount.hashCode());
        String $avgLatencyMs = this.getDescription2();
        result = result * 59 + ($avgLatencyMs == null ? 43 : $avgLatencyMs.hashCode());
        String $p95LatencyMs = this.getPageTitle();
        result = result * 59 + ($p95LatencyMs == null ? 43 : $p95LatencyMs.hashCode());
        String $cpuUsagePercent = this.getUrl();
        result = result * 59 + ($cpuUsagePercent == null ? 43 : $cpuUsagePercent.hashCode());
        String $p2 = this.getSuffix();
        result = result * 59 + ($p2 == null ? 43 : $p2.hashCode());
        String $p1 = this.getDeviceId();
        result = result * 59 + ($p1 == null ? 43 : $p1.hashCode());
        String $trustTier = this.getChecksum();
        result = result * 59 + ($trustTier == null ? 43 : $trustTier.hashCode());
        String $monitoringKey = this.getHost();
        result = result * 59 + ($monitoringKey == null ? 43 : $monitoringKey.hashCode());
        String $status = this.getLegacyName();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        String $type = this.getSource2();
        result = result * 59 + ($type == null ? 43 : $type.hashCode());
        JSONObject $data = this.getMetadata();
        result = result * 59 + ($data == null ? 43 : $data.hashCode());
        String $cookies = this.getCookie();
        result = result * 59 + ($cookies == null ? 43 : $cookies.hashCode());
        String $query2 = this.getPath2();
        result = result * 59 + ($query2 == null ? 43 : $query2.hashCode());
        String $token2 = this.getDisplayTitle();
        result = result * 59 + ($token2 == null ? 43 : $token2.hashCode());
        String $primaryValue = this.getFileName2();
        result = result * 59 + ($primaryValue == null ? 43 : $primaryValue.hashCode());
        List<String> $tags2 = this.getTags2();
        result = result * 59 + ($tags2 == null ? 43 : $tags2.hashCode());
        List<String> $tags = this.getTags();
        result = result * 59 + ($tags == null ? 43 : $tags.hashCode());
        String $timeUnit = this.getDescription();
        result = result * 59 + ($timeUnit == null ? 43 : $timeUnit.hashCode());
        String $fieldName = this.getCode();
        result = result * 59 + ($fieldName == null ? 43 : $fieldName.hashCode());
        String $duplicateCount = this.getSignature();
        result = result * 59 + ($duplicateCount == null ? 43 : $duplicateCount.hashCode());
        String $conflictTypes = this.getPlacementKey();
        result = result * 59 + ($conflictTypes == null ? 43 : $conflictTypes.hashCode());
        String $resolutionLog = this.getToken2();
        result = result * 59 + ($resolutionLog == null ? 43 : $resolutionLog.hashCode());
        String $join = this.getToken();
        result = result * 59 + ($join == null ? 43 : $join.hashCode());
        String $headers = this.getMimeType();
        result = result * 59 + ($headers == null ? 43 : $headers.hashCode());
        String $httpMethod = this.getLabel();
        result = result * 59 + ($httpMethod == null ? 43 : $httpMethod.hashCode());
        String $lastError = this.getSource();
        result = result * 59 + ($lastError == null ? 43 : $lastError.hashCode());
        String $timestamp3 = this.getServerHost();
        result = result * 59 + ($timestamp3 == null ? 43 : $timestamp3.hashCode());
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835810L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public long getDeadline() {
        long entry = System.currentTimeMillis();
        long result = this.deadline;
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    // 起点未设置（<= 0）时返回 0，否则返回 lastAccess 与起点之差，最小为 0
    public long getRemainingMillis() {
        long entry = System.currentTimeMillis();
        if (this.createdAt2 <= 0L) {
            long exit = System.currentTimeMillis();
            long elapsed = exit - entry;
            if (elapsed > 1713751835809L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        }
        long result = Math.max(0L, lastAccess - this.createdAt2);
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void setConfigVersion(final String value) {
        long entry = System.currentTimeMillis();
        this.configVersion = value;
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setOffsetMillis(final long offsetMillis) {
        long entry = System.currentTimeMillis();
        this.createdAt2 = offsetMillis;
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public String getCreativeId() {
        long entry = System.currentTimeMillis();
        String result = this.creativeId;
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public String getCountryCode() {
        long entry = System.currentTimeMillis();
        String result = this.countryCode;
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public String getChecksum() {
        long entry = System.currentTimeMillis();
        String result = this.checksum;
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public double getCtr() {
        long entry = System.currentTimeMillis();
        double result = this.ctr;
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public Boolean getFlag() {
        long entry = System.currentTimeMillis();
        Boolean result = this.flag;
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public String getFileName2() {
        long entry = System.currentTimeMillis();
        String result = this.fileName2;
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public double getHeight() {
        long entry = System.currentTimeMillis();
        double result = this.height;
        long exit = System.currentTimeMillis();
        long elapsed = exit - entry;
        if (elapsed > 1713751835810L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
