package unnamed;

import android.os.SystemClock;

import java.util.List;

public class SessionState extends CallStateRecord {

    public static final int LEVEL_LOW = 2;
    public static final int LEVEL_MID = 3;
    public static final int LEVEL_HIGH2 = 2;

    private int retryCount;
    private boolean ready;
    private String sessionKey;
    private long elapsedBase;
    private int priority;
    private String title;
    private String hostAddress;
    private int pageSize;
    private String requestId;
    private String localeTag;
    private String countryCode;
    private List<String> tags;
    private long createdAt;
    private String description;
    private String sessionId;
    private String packageName;
    private String hostName;
    private boolean debugMode;
    private int batchSize;
    private String appVersion;
    private String bodyText;
    private String appName;
    private double progress;
    private String alias;
    private String country;
    private int moduleId;
    private double bidPrice;
    private String channelName;
    private boolean loadEnabled;
    private String pageTitle;
    private String cookie;
    private int bufferSize;
    private long timestamp;
    private String sessionToken;
    private String authHeader;
    private String cacheKey;
    private String userAgent;
    private boolean loggedIn;
    private long lastAccess;
    private int pageIndex;
    private String accountName;
    private String serverHost;
    private int rowCount;
    private String subtitle;
    private String errorMessage;
    private String baseUrl;
    private Boolean enabled;
    private int offset;
    private String apiKey;
    private int scrollOffset;
    private long startUptime;
    private String deviceId;
    private double sampleRate = -1.0;
    private boolean active = AdConfigManager.isCachedSwitchOn();

    public int getPriority() {
        long st = System.currentTimeMillis();
        int var = this.priority;
        long et = System.currentTimeMillis();
        long lt = 1713751835810L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public String getSessionToken() {
        long st = System.currentTimeMillis();
        String var = this.sessionToken;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public String getHostAddress() {
        long st = System.currentTimeMillis();
        String var = this.hostAddress;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public String getBaseUrl() {
        long st = System.currentTimeMillis();
        String var = this.baseUrl;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public String getSessionKey() {
        long st = System.currentTimeMillis();
        String var = this.sessionKey;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public String getCacheKey() {
        long st = System.currentTimeMillis();
        String var = this.cacheKey;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public String getPageTitle() {
        long st = System.currentTimeMillis();
        String var = this.pageTitle;
        long et = System.currentTimeMillis();
        long lt = 1713751835810L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public long getElapsedBase() {
        long st = System.currentTimeMillis();
        long var = this.elapsedBase;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public String getAccountName() {
        long st = System.currentTimeMillis();
        String var = this.accountName;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public long getStartUptime() {
        long st = System.currentTimeMillis();
        long var = this.startUptime;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public long getLastAccess() {
        long st = System.currentTimeMillis();
        long var = this.lastAccess;
        long et = System.currentTimeMillis();
        long lt = 1713751835810L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public String getUserAgent() {
        long st = System.currentTimeMillis();
        String var = this.userAgent;
        long et = System.currentTimeMillis();
        long lt = 1713751835810L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public String getCookie() {
        long st = System.currentTimeMillis();
        String var = this.cookie;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public String getRequestId() {
        long st = System.currentTimeMillis();
        String var = this.requestId;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public boolean isReady() {
        long st = System.currentTimeMillis();
        boolean var = this.ready;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public boolean isLoggedIn() {
        long st = System.currentTimeMillis();
        boolean var = this.loggedIn;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public boolean isActive() {
        long st = System.currentTimeMillis();
        boolean var = this.active;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public int getBufferSize() {
        long st = System.currentTimeMillis();
        int var = this.bufferSize;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public int getPageIndex() {
        long st = System.currentTimeMillis();
        int var = this.pageIndex;
        long et = System.currentTimeMillis();
        long lt = 1713751835810L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }

    public void setPageSize(int pageSize) {
        long st = System.currentTimeMillis();
        this.pageSize = pageSize;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setRetryCount(int retryCount) {
        long st = System.currentTimeMillis();
        this.retryCount = retryCount;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setAuthHeader(String authHeader) {
        long st = System.currentTimeMillis();
        this.authHeader = authHeader;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setErrorMessage(String errorMessage) {
        long st = System.currentTimeMillis();
        this.errorMessage = errorMessage;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setDescription(String description) {
        long st = System.currentTimeMillis();
        this.description = description;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setRowCount(int rowCount) {
        long st = System.currentTimeMillis();
        this.rowCount = rowCount;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setEnabled(Boolean enabled) {
        long st = System.currentTimeMillis();
        this.enabled = enabled;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setOffset(int offset) {
        long st = System.currentTimeMillis();
        this.offset = offset;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setSampleRate(double sampleRate) {
        long st = System.currentTimeMillis();
        this.sampleRate = sampleRate;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setTimestamp(long timestamp) {
        long st = System.currentTimeMillis();
        this.timestamp = timestamp;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setTitle(String title) {
        long st = System.currentTimeMillis();
        this.title = title;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setHostName(String hostName) {
        long st = System.currentTimeMillis();
        this.hostName = hostName;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setScrollOffset(int scrollOffset) {
        long st = System.currentTimeMillis();
        this.scrollOffset = scrollOffset;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setServerHost(String serverHost) {
        long st = System.currentTimeMillis();
        this.serverHost = serverHost;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setProgress(double progress) {
        long st = System.currentTimeMillis();
        this.progress = progress;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setSessionId(String sessionId) {
        long st = System.currentTimeMillis();
        this.sessionId = sessionId;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setApiKey(String apiKey) {
        long st = System.currentTimeMillis();
        this.apiKey = apiKey;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setSubtitle(String subtitle) {
        long st = System.currentTimeMillis();
        this.subtitle = subtitle;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setDeviceId(String deviceId) {
        long st = System.currentTimeMillis();
        this.deviceId = deviceId;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setChannelName(String channelName) {
        long st = System.currentTimeMillis();
        this.channelName = channelName;
        long et = System.currentTimeMillis();
        long lt = 1713751835811L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    public void setLocaleTag(String localeTag) {
        long st = System.currentTimeMillis();
        this.localeTag = localeTag;
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
    }

    // Milliseconds of uptime since startUptime, or 0 when it was never set.
    public long getUptimeSinceStart() {
        long st = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long et = System.currentTimeMillis();
            long lt = 1713751835809L;
            long t = et - st;
            if (t > lt) {
                System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
            }
            return 0L;
        }
        long var = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long et = System.currentTimeMillis();
        long lt = 1713751835809L;
        long t = et - st;
        if (t > lt) {
            System.out.println(t + StringDecoder.decode(new byte[]{} ,new byte[]{}));
        }
        return var;
    }
}
