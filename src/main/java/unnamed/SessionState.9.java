package unnamed;

import java.util.List;

import org.json.JSONObject;

public class SessionState extends CallStateRecord {

    public static final int MODE_SINGLE = 1;
    public static final int STATE_CLOSED = 4;
    public static final int MODE_READ = 1;
    public static final int MODE_WRITE = 2;
    public static final int MODE_APPEND = 3;
    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 2;
    public static final int LEVEL_HIGH2 = 2;
    public static final int COUNT_TWO = 2;
    public static final int PRIORITY_LOW = 1;
    public static final int COUNT_FOUR = 4;
    public static final int INDEX_ZERO = 0;
    public static final int UNSET_VALUE = -1;
    public static final int CODE_ERROR = 4;

    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STATE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String sourceName;
    private String placementName;
    private int placementType;
    private String networkName;
    private Long requestTime;
    private int retryCount;
    private boolean cached;
    private String adFormat;
    private List<String> tags;
    private Double bidPrice;
    private String currency;
    private int category;
    private JSONObject extras;
    private String sessionId;
    private long showTime;
    private int showCount;
    private String adSource;
    private String creativeId;
    private String campaignId;
    private String title;
    private Boolean clicked;
    private boolean rewarded;
    private int itemCount;
    private String adUnitId;
    private String appName;
    private String accountName;
    private String region;
    private String locale;
    private String requestId;
    private List<String> trackingUrls;
    private long expireTime;
    private String errorMessage;
    private String message;
    private String dataUrl;
    private String sessionToken;
    private boolean pinned;
    private int pageIndex;
    private String host;
    private String query;
    private String prefix;
    private String suffix;
    private String description;
    private boolean enabled;
    private String label;
    private int level;
    private long duration;
    private String signature;
    private String caption;
    private String reference;
    private String mediaType;
    private boolean muted;
    private long timestamp;
    private int attempts;
    private String groupName;
    private double ratio;
    private String pageTitle;
    private int height;
    private long createdAt;
    private String version;
    private String displayTitle;
    private String cacheKey;
    private int bufferSize;
    private String labelText;
    private boolean preloaded;
    private String categoryLabel;
    private String codeValue;
    private Boolean moduleEnabled;
    private String name;
    private int width;
    private Boolean ready;
    private String pricingStrategy;
    private long updatedAt;
    private int errorCode;
    private int rank;
    private long loadTime;
    private String sourceType;
    private String adTitle;
    private String channel;
    private String platform;
    @Deprecated
    private String legacyName;
    private String provider;
    private double rate;
    private String scene;
    private long lastShowTime = -1L;
    private double ecpm = -1.0;
    private double revenue = -1.0;
    private double floorPrice = -1.0;
    private double minPrice = -1.0;
    private int loadState = 0;
    private int selectedIndex = -1;
    private boolean anchorFlag = AdConfigManager.isCachedSwitchOn();

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdUnitId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCategory()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getReference()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPriority()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRatio()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRate()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getStatus()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getItemCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isCached()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getQuery()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isPinned()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionToken()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBufferSize()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSuffix()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDisplayTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getOrientation()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCampaignId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getStyle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFloorPrice()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getReady()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSequence()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosition()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getHost()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFrequency()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getInterval()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLimit()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getExtras()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPrefix()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLegacyName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isMuted()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLastShowTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorCode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getProvider()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAccountName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDataUrl()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getExpireTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadState()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMessage()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadMode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRenderMode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTrackingUrls()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTags()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScene()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNetworkType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getEventName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getEventKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getEventSource()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowMode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCloseMode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getClicked()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCacheKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimestamp()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMinPrice()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPageTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlatform()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isAnchorFlag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCategoryLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDuration()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorMessage()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrency()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSelectedIndex()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAttempts()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLocale()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMediaType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBidPrice()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isPreloaded()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPageIndex()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSignature()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRegion()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRevenue()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCreatedAt()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewarded()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCreativeId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPricingStrategy()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNetworkName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUpdatedAt()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdFormat()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getWidth()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getGroupName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRetryCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getModuleEnabled()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLevel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getHeight()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabelText()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCaption()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getVersion()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRank()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
