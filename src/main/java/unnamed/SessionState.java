package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Every method times itself and prints the elapsed time when it exceeds a threshold;
// the threshold is so large that the message is never printed in practice.
public class SessionState extends CallStateRecord {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_FOUR = 4;
    public static final int MODE_ONE = 1;
    public static final int LEVEL_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int STATE_ONE = 1;
    public static final int MODE_THREE = 3;
    public static final int TYPE_ZERO = 0;
    public static final int MODE_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_TWO = 2;
    public static final int MODE_FOUR = 4;
    public static final int STATE_TWO = 2;
    public static final int KIND_ONE = 1;
    public static final int LEVEL_FOUR = 4;
    public static final int KIND_TWO = 2;
    public static final int MODE_ZERO = 0;
    public static final int UNSET_VALUE = -1;
    public static final int STATE_FOUR = 4;
    public static final int STATE_THREE = 3;
    public static final int LEVEL_ZERO = 0;

    public static final String TEXT_ONE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_TWO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_THREE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_FOUR = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_FIVE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_SIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_SEVEN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_EIGHT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_NINE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_TEN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_ELEVEN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_TWELVE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_THIRTEEN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_FOURTEEN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_FIFTEEN = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private String cacheKey;
    private String bidderName;
    private int index;
    private String iconPath;
    private Long createdTimestamp;
    private int category;
    private boolean shown;
    private String adProvider;
    private List<String> strategyLabels;
    private Double score;
    private String adLabel;
    private int adCount;
    private JSONObject logData;
    private String channelName;
    private long createdAt;
    private int auctionCode;
    private String address;
    // Text form of the predicted eCPM map
    private String code2;
    private String creativeId;
    private String localeTag;
    private String bodyText;
    private Boolean flag;
    private boolean clicked;
    private int depth;
    private String adTag;
    private String group;
    private String adTitle;
    private String label;
    private String checksum;
    private String hostName;
    private String adHeight;
    private List<String> devTags;
    private long timestamp;
    private String fileName;
    private String authHeader;
    private String country;
    private String configVersion;
    private boolean expired;
    private int pageIndex;
    private String token;
    private String alias;
    private String note;
    private double floorPrice;
    private String adPosType;
    private String accountName;
    private int code;
    private double bidPrice;
    private String apiKey;
    private boolean preloaded;
    private String adId;
    private String requestId;
    private int batchIndex;
    private long lastAccess;
    private String sourceId;
    private String adSource;
    private String sdkName;
    private String placementId;
    private boolean loadEnabled;
    private long finishTime;
    private String mimeType;
    private int level2;
    private int columnCount;
    private String strategyName;
    private double width;
    private String groupName;
    private String extraInfo;
    private int count;
    private int retryCount;
    private long startTime;
    private String sceneName;
    private String version;
    private String traceId;
    private int priority;
    private String adStyle;
    private boolean reported;
    private String platformName;
    private String categoryName;
    private int slotIndex;
    private Boolean selected;
    private String summary;
    private int showCount;
    private Double weight;
    private Boolean available;
    private String title;
    private long requestTime;
    private int loadType;
    private boolean active;
    private String posName;
    private int errorCode;
    private long startUptime;
    private String combinedKey;
    private String moduleName;
    private String errorMessage;
    private String packageName;
    @Deprecated
    private String legacyCode;
    private String remark;
    private double height;
    private String description;
    private long deadline = -1L;
    private double offset = UNSET_VALUE;
    private double brightnessLevel = UNSET_VALUE;
    private double gammaLevel = UNSET_VALUE;
    private double ctr = UNSET_VALUE;
    private int attempts = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int anchorIndex = UNSET_VALUE;
    private int level = -1;
    private Boolean flagOverride = null;
    private boolean featureEnabled = FeatureSwitch.isEnabled();

    public static SessionState fromPositionConfig(PositionConfigBean positionConfigBean) {
        long __t_start = System.currentTimeMillis();
        SessionState sessionState = new SessionState();
        sessionState.setRequestHeadersEndTag(positionConfigBean.getCpAdPosId());
        sessionState.setCallEndTag(positionConfigBean.getVAdPosId());
        sessionState.setDnsStartTag(positionConfigBean.getVadPosName());
        sessionState.setResponseBodyEndTag(positionConfigBean.getAdPosName());
        sessionState.setResponseBodyStartCode(positionConfigBean.getAdPositionType());
        sessionState.setResponseHeadersEndTag(positionConfigBean.getAdPositionTypeName());

        sessionState.setAlias(positionConfigBean.getStgId());
        sessionState.setVersion(positionConfigBean.getStgName());
        sessionState.setDescription(positionConfigBean.getCrowdId());
        sessionState.setAuthHeader(positionConfigBean.getModuleId());
        sessionState.setModuleName(positionConfigBean.getModuleName());
        sessionState.setMinimum(positionConfigBean.getEcpmLimit());
        sessionState.setMode(positionConfigBean.getShowLimit());
        sessionState.setActive(positionConfigBean.isConfigFromCache());

        sessionState.setEnabled2(positionConfigBean.isUsePresetCache());
        sessionState.setApiKey(positionConfigBean.getUseLocalStgReason());

        sessionState.setActive2(positionConfigBean.isAlgStrategy());
        sessionState.setPredictEcpmMapText(positionConfigBean.getPredictEcpmMap());
        sessionState.setSummary(positionConfigBean.getPredictId());

        sessionState.setLevel2(positionConfigBean.getAutoStrategyType());
        sessionState.setAnchorIndex(positionConfigBean.getAutoStrategyType());

        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionState;
    }

    public void setPosName(String posName) {
        long __t_start = System.currentTimeMillis();
        this.posName = posName;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setModuleName(String moduleName) {
        long __t_start = System.currentTimeMillis();
        this.moduleName = moduleName;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSlotIndex(int slotIndex) {
        long __t_start = System.currentTimeMillis();
        this.slotIndex = slotIndex;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getEcpm() {
        long __t_start = System.currentTimeMillis();
        double ecpm = brightnessLevel;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpm;
    }

    public void setLoadStartTime(long loadStartTime) {
        long __t_start = System.currentTimeMillis();
        this.createdAt = loadStartTime;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRetryCount() {
        long __t_start = System.currentTimeMillis();
        int level2 = this.level2;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return level2;
    }

    public void setBidPrice(double price) {
        long __t_start = System.currentTimeMillis();
        this.bidPrice = price;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTimeoutMillis() {
        long __t_start = System.currentTimeMillis();
        long startTime = this.startTime;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    public void setEcpm(double ecpm) {
        long __t_start = System.currentTimeMillis();
        this.brightnessLevel = ecpm;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdSource() {
        long __t_start = System.currentTimeMillis();
        String adSource = this.adSource;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835810L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    public String getAdTitle() {
        long __t_start = System.currentTimeMillis();
        String adTitle = this.adTitle;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTitle;
    }

    public void setAdLabel(String adLabel) {
        long __t_start = System.currentTimeMillis();
        this.adLabel = adLabel;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMaxLoadCount(int errorCode) {
        long __t_start = System.currentTimeMillis();
        this.errorCode = errorCode;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPredictEcpmMapText(Map<String, Double> predictEcpmMap) {
        long __t_start = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        if (predictEcpmMap != null) {
            for (Map.Entry<String, Double> entry : predictEcpmMap.entrySet()) {
                stringBuilder.append(entry.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(entry.getValue()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.code2 = stringBuilder.toString();
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPlacementKey() {
        long __t_start = System.currentTimeMillis();
        String combinedKey = this.combinedKey;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return combinedKey;
    }

    public void setLoadEnabled(boolean loadEnabled) {
        long __t_start = System.currentTimeMillis();
        this.loadEnabled = loadEnabled;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getModuleEnabled() {
        long __t_start = System.currentTimeMillis();
        Boolean flag = flagOverride;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    public String getPricingStrategy() {
        long __t_start = System.currentTimeMillis();
        String country = this.country;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return country;
    }

    public int getRank() {
        long __t_start = System.currentTimeMillis();
        int rank = category;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rank;
    }

    public long getElapsedMillis() {
        long __t_start = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long __elapsed = System.currentTimeMillis() - __t_start;
            if (__elapsed > 1713751835809L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long elapsed = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return elapsed;
    }

    public int getSlotIndex() {
        long __t_start = System.currentTimeMillis();
        int slotIndex = this.slotIndex;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotIndex;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        long __t_start = System.currentTimeMillis();
        this.startTime = timeoutMillis;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSessionId(String sessionId) {
        long __t_start = System.currentTimeMillis();
        this.mimeType = sessionId;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setExpireTime(long expireTime) {
        long __t_start = System.currentTimeMillis();
        this.createdTimestamp = expireTime;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
