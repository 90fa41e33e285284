package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

/**
 * 每个存取方法都会计时自身耗时，仅在超过固定阈值时输出耗时。
 */
public class SessionState extends CallStateRecord {
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int SOURCE_LOCAL = 1;

    public static final int MODE_WRITE = 2;

    public static final int MODE_APPEND = 3;

    private long createdAt;

    private long createdAt2;

    private long deadline = -1L;

    private double weight = -1.0;

    private double ratio = -1.0;

    private int status = 0;

    private int level;

    private int anchorIndex = -1;

    private int index = -1;

    private int pageIndex;

    private long createdAt3;
    private long startUptime;

    private double height;

    private int count;

    private String label;

    private String reference;

    private String country;

    private String bucketName;

    private String posName;

    private String combinedKey;

    private String appId;

    private String creativeId;

    private String deviceId;

    private String iconPath;

    private String imageUrl;

    private int adCount;

    private String authorName;

    private String code2;

    private String group;
    private String adHeight;

    private String countryCode;

    private boolean active2;

    private int code;

    private String alias;

    private boolean active;

    private boolean active4 = AdConfigManager.isCachedSwitchOn();

    private String accountName;

    private String adLabel;

    private String address;

    private String adSlotKey;

    private List<String> tags;

    private JSONObject metadata;

    private String checksum;

    private Double weight1;

    private Boolean flag1;

    private Boolean pinned;

    private Boolean approved;

    public void setTitle(String value) {
        long start = System.currentTimeMillis();
        this.countryCode = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRetryCount2() {

        long start = System.currentTimeMillis();

        int adCount = this.adCount;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCount;
    }

    public String getRegion() {

        long start = System.currentTimeMillis();

        String bucketName = this.bucketName;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bucketName;
    }

    public String getLocale() {

        long start = System.currentTimeMillis();

        String deviceId = this.deviceId;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835810L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    public String getToken() {
        long start = System.currentTimeMillis();
        String posName = this.posName;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posName;
    }

    public void setLocale(String value) {
        long start = System.currentTimeMillis();
        this.deviceId = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getPinned() {
        long start = System.currentTimeMillis();
        Boolean pinned = this.pinned;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pinned;
    }

    public int getPageIndex() {
        long start = System.currentTimeMillis();
        int pageIndex = this.pageIndex;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835810L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pageIndex;
    }

    public void setAddress(String address) {
        long start = System.currentTimeMillis();
        this.address = address;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getHost() {
        long start = System.currentTimeMillis();
        String adSlotKey = this.adSlotKey;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotKey;
    }

    public List<String> getTags() {
        long start = System.currentTimeMillis();
        List<String> tags = this.tags;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tags;
    }

    public int getCount() {
        long start = System.currentTimeMillis();
        int count = this.count;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public String getCategory() {
        long start = System.currentTimeMillis();
        String alias = this.alias;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return alias;
    }

    public void setStartTime(long value) {
        long start = System.currentTimeMillis();
        this.createdAt3 = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getDuration() {

        long start = System.currentTimeMillis();

        long createdAt2 = this.createdAt2;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createdAt2;
    }

    public void setTags(List<String> value) {
        long start = System.currentTimeMillis();
        this.tags = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSuffix() {
        long start = System.currentTimeMillis();
        String adHeight = this.adHeight;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adHeight;
    }

    public int getLevel() {

        long start = System.currentTimeMillis();

        int level = this.level;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return level;
    }

    public void setStartUptime(long startUptimeMs) {
        long ls = System.currentTimeMillis();
        this.startUptime = startUptimeMs;
        long le = System.currentTimeMillis() - ls;
        if (le > 1713751835809L) {
            System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getMediaType() {
        long start = System.currentTimeMillis();
        String authorName = this.authorName;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return authorName;
    }

    public void setSequence(int value) {
        long start = System.currentTimeMillis();
        this.anchorIndex = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取自 startUptime 起经过的时间，未设置时返回 0
     *
     * @return 经过时间（毫秒）
     */
    public long getElapsedMillis2() {
        long ls = System.currentTimeMillis();
        if (this.startUptime <= 0L) {
            long le2 = System.currentTimeMillis() - ls;
            if (le2 > 1713751835809L) {
                System.out.println(le2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long elapsed = Math.max(0L, SystemClock.uptimeMillis() - this.startUptime);
        long le = System.currentTimeMillis() - ls;
        if (le > 1713751835809L) {
            System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return elapsed;
    }

    public void setPayload(JSONObject value) {
        long start = System.currentTimeMillis();
        this.metadata = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Double getWeight() {

        long start = System.currentTimeMillis();

        Double weight1 = this.weight1;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835810L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weight1;
    }

    public String getDescription() {

        long start = System.currentTimeMillis();

        String appId = this.appId;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    public String getSignature() {
        long start = System.currentTimeMillis();
        String iconPath = this.iconPath;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconPath;
    }

    public void setReady(Boolean value) {
        long start = System.currentTimeMillis();
        this.approved = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isDebug() {
        long start = System.currentTimeMillis();
        boolean active2 = this.active2;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active2;
    }

    public void setScore(double value) {
        long start = System.currentTimeMillis();
        this.height = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOrigin(String value) {
        long start = System.currentTimeMillis();
        this.country = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getReference() {

        long start = System.currentTimeMillis();

        String imageUrl = this.imageUrl;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrl;
    }

    public void setCode(int value) {
        long start = System.currentTimeMillis();
        this.code = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLabel(String value) {
        long start = System.currentTimeMillis();
        this.label = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getGroup() {
        long start = System.currentTimeMillis();
        String group = this.group;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    public double getRatio() {
        long start = System.currentTimeMillis();
        double ratio = this.ratio;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ratio;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        if (AdConfigManager.isCachedSwitchOn()) {
            boolean active4 = this.active4;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1713751835809L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return active4;
        }
        long duration2 = System.currentTimeMillis() - start;
        if (duration2 > 1713751835809L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void setTrackingId(String accountName) {
        long start = System.currentTimeMillis();
        this.accountName = accountName;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setExpiry(long value) {
        long start = System.currentTimeMillis();
        this.deadline = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
