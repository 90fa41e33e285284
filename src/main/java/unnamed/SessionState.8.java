package unnamed;

import android.os.SystemClock;

public class SessionState extends CallStateRecord {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_TWO = 2;
    public static final int MODE_DEFAULT = 0;
    public static final int VALUE_UNSET = -1;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_THREE = 3;
    public static final int STATE_DEFAULT = 0;

    private String title;
    private int    retryCount;
    private boolean active;

    public void setExtra(String v) {
        long a = System.currentTimeMillis();
        this.extra = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private String message;
    @Deprecated
    private String legacyCode;
    private double height;

    public double getRate() {
        long a = System.currentTimeMillis();
        double r = this.rate;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }
    private long   createdAt;
    private long   startUptime;

    public void setLevel(int l) {
        long a = System.currentTimeMillis();
        this.level = l;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public double getEffectiveRate() {
        long a = System.currentTimeMillis();
        double rt = getRate();
        if (rt == 0.0) {
            double r = getBaseRate();
            long b = System.currentTimeMillis() - a;
            if (b > 1713751835809L)

                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return r;
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return rt;
    }
    private double offset = -1.0;

    public void setOffset(double v) {
        long a = System.currentTimeMillis();
        this.offset = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setAppId(String v) {
        long a = System.currentTimeMillis();
        this.appId = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private String hostName;

    public String getVersion() {
        long a = System.currentTimeMillis();
        String r = this.version;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835810L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }
    private String version;

    public void setIndex(int value) {
        long a = System.currentTimeMillis();
        this.index = value;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getMessage() {
        long a = System.currentTimeMillis();
        String r = this.message;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public void formatKey(int a, int b) {
        long x = System.currentTimeMillis();
        this.channelName = a + StringDecoder.decode(new byte[]{}, new byte[]{}) + b;
        long y = System.currentTimeMillis() - x;
        if (y > 1713751835810L)

            System.out.println(y + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getSource() {
        long a = System.currentTimeMillis();
        String r = this.source;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }
    private int count;

    public String getTitle() {
        long a = System.currentTimeMillis();
        String r = this.title;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public String getPrefix() {
        long a = System.currentTimeMillis();
        String r = this.prefix;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835810L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public String getName() {
        long a = System.currentTimeMillis();
        String r = this.name;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public void setActive(boolean v) {
        long a = System.currentTimeMillis();
        this.active = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setEnabled(boolean v) {
        long a = System.currentTimeMillis();
        this.enabled = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private long   timestamp;
    private boolean active2;
    private boolean enabled;
    private boolean ready;
    private Boolean flag;
    private Boolean extraFlag;

    public void setSubject(String v) {
        long a = System.currentTimeMillis();
        this.subject = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getPath() {
        long a = System.currentTimeMillis();
        String r = this.path;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }
    private String endpoint;
    private int    index;
    private String config;
    private String name;
    private String code;
    private String subject;
    private String path;
    private String source;
    private String prefix;
    private String label;
    private String channelName;
    private String description;
    private String extra;
    private Double weight;
    private long   lastTimestamp;
    private int    priority;

    public int getRetryCount() {
        long a = System.currentTimeMillis();
        int r = this.retryCount;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public void setFlag(Boolean v) {
        long a = System.currentTimeMillis();
        this.flag = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getStartDelay() {
        long a = System.currentTimeMillis();
        long created = this.createdAt;
        if (created <= 0L) {
            long b = System.currentTimeMillis() - a;
            if (b > 1713751835809L)

                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        long r = Math.max(0L, this.startUptime - created);
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public long getElapsedSinceStart() {
        long a = System.currentTimeMillis();
        if (this.startUptime <= 0L) {
            long b = System.currentTimeMillis() - a;
            if (b > 1713751835809L)

                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        long r = Math.max(0L, SystemClock.uptimeMillis() - this.startUptime);
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public String getTag() {
        long a = System.currentTimeMillis();
        String r = this.tag;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }
    private String alias;
    private String bodyText;

    public String getLabel() {
        long a = System.currentTimeMillis();
        String r = this.label;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835810L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public String getCode() {
        long a = System.currentTimeMillis();
        String r = this.code;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public long getTimestamp() {
        long a = System.currentTimeMillis();
        long r = this.timestamp;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835810L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public void setEndpoint(String v) {
        long a = System.currentTimeMillis();
        this.endpoint = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private int moduleId;

    public long getRemainingTime() {
        long sv = System.currentTimeMillis();
        if (this.createdTimestamp == null || this.createdTimestamp <= 0L || this.startUptime <= 0L) {
            long b = System.currentTimeMillis() - sv;
            if (b > 1713751835809L)

                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        long rt = Math.max(0L, this.startUptime - this.createdTimestamp.longValue());
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.createdTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}) + rt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long b = System.currentTimeMillis() - sv;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return rt;
    }
    private String appId;

    public int getModuleId() {
        long a = System.currentTimeMillis();
        int r = this.moduleId;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }
    private String appName;

    public void setVersion(String v) {
        long a = System.currentTimeMillis();
        this.version = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private String token;

    public void setTag(String t) {
        long a = System.currentTimeMillis();
        this.tag = t;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private String tag;
    private int    level = 0;
    private double rate;

    public String getAppName() {
        long a = System.currentTimeMillis();
        String r = this.appName;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public String getDescription() {
        long a = System.currentTimeMillis();
        String r = this.description;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }
    private int    attempts;

    public void setAttempts(int v) {
        long a = System.currentTimeMillis();
        this.attempts = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private Long   createdTimestamp;

    public void setAlias(String a) {
        long a2 = System.currentTimeMillis();
        this.alias = a;
        long b = System.currentTimeMillis() - a2;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isReady() {
        long a = System.currentTimeMillis();
        boolean r = this.ready;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }
}
