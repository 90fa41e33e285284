/*
 * Stores a large set of per-request values in private fields and exposes them through setters and
 * getters. fromPositionConfig builds a fresh instance from a PositionConfigBean. Many accessors
 * reach a field whose name differs from their own: setEcpm writes brightnessLevel, getCategory
 * reads alias and setPriority writes count. Any change must therefore follow the field, not the
 * method name. A handful of methods derive durations by subtracting two stored times and clamping
 * at zero, and they return 0 until their start value has been set above zero. equals, hashCode and
 * toString walk long, fixed chains of these getters, so the field behind each getter also decides
 * equality, hashing and the printed form.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Every method times itself and prints the elapsed time when it exceeds a threshold;
// the threshold is so large that the message is never printed in practice.
public class SessionState extends CallStateRecord {

    /**
     * Plain int codes grouped by prefix. Several groups reuse the same numbers: TYPE_ONE,
     * MODE_ONE, LEVEL_ONE, STATE_ONE and KIND_ONE are all 1, and the *_ZERO values are all 0. A
     * stored int alone therefore cannot tell which group it came from, so a caller must compare it
     * against the group that belongs to the field it is testing.
     */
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
    /**
     * -1 marks a value nobody has assigned yet. It seeds offset, brightnessLevel, gammaLevel and
     * ctr (widened to -1.0) and the int anchorIndex. A getter that returns -1 or -1.0 therefore
     * means no setter has run, unless a caller stored -1 on purpose.
     */
    public static final int UNSET_VALUE = -1;
    public static final int STATE_FOUR = 4;
    public static final int STATE_THREE = 3;
    public static final int LEVEL_ZERO = 0;

    /**
     * Each TEXT_* constant is produced once, when the class is initialised, by
     * StringDecoder.decode over two byte arrays. Because the fields are static final, every later
     * read returns that same String without calling decode again.
     */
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

    /**
     * Accessor names often do not match the fields they touch. bidderName, for example, is written
     * by both setHost and setBidTitle, and deviceId is written by setLocale and setDeviceId. Check
     * every accessor body before renaming, retyping or reusing any field in this block.
     */
    private String cacheKey;
    private String bidderName;
    private int index;
    private String iconPath;
    /**
     * A boxed Long so it can be null until setExpireTime runs. getRemainingTime tests it for null
     * before comparing it with 0, because unboxing a null Long in that comparison would throw
     * NullPointerException.
     */
    private Long createdTimestamp;
    /**
     * Read by getRank, and through it by equals, hashCode and toString. It is separate from the
     * String category2 that setCategory writes.
     */
    private int category;
    private boolean shown;
    private String adProvider;
    private List<String> strategyLabels;
    /**
     * A boxed Double written by setScore(Double) and setRating and returned by getScore. Null is a
     * legal value: equals matches two nulls, and hashCode gives null the fixed part 43.
     */
    private Double score;
    private String adLabel;
    private int adCount;
    private JSONObject logData;
    private String channelName;
    /**
     * Written by setLoadStartTime and returned by getCreatedAt. getElapsedTime uses it as the end
     * point. getStartDelay uses it as the start point, where 0 or less means unset and yields 0.
     */
    private long createdAt;
    private int auctionCode;
    private String address;
    // Text form of the predicted eCPM map
    private String code2;
    private String creativeId;
    private String localeTag;
    private String bodyText;
    /**
     * Written by setFlag and returned by getFlag. Null, TRUE and FALSE are three distinct states
     * for equals and hashCode.
     */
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
    /**
     * Written by setTimestamp and read by getTimestamp and getDuration2. A value of 0 or less
     * makes getDuration2 return 0 regardless of createdAt3.
     */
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
    /**
     * Written by setBidPrice and returned by both getRatio2 and getBidPrice. equals and hashCode
     * therefore see it under the getRatio2 name.
     */
    private double bidPrice;
    private String apiKey;
    private boolean preloaded;
    private String adId;
    private String requestId;
    private int batchIndex;
    /**
     * End point for getRemainingMillis, which reads the stored value rather than the clock. It is
     * also compared in equals and mixed into hashCode via getLastAccess.
     */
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
    /**
     * Shared by setTimeoutMillis and setStartTime, so whichever of the two ran last decides what
     * getTimeoutMillis returns.
     */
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
    /**
     * Start mark on the SystemClock.uptimeMillis timeline, set by setStartUptime.
     * getElapsedMillis, getElapsedMillis2, getUptimeSinceStart and getElapsedSinceStart subtract
     * it from the current uptime. getStartDelay and getRemainingTime use it as an end point
     * instead. In every one of them, 0 or less counts as unset.
     */
    private long startUptime;
    /**
     * Built by buildCombinedKey from a key and a column count, and returned unchanged by
     * getPlacementKey. It is null until buildCombinedKey runs.
     */
    private String combinedKey;
    private String moduleName;
    private String errorMessage;
    private String packageName;
    /**
     * Backs the deprecated setLegacyName and getLegacyName pair. equals and hashCode still read it
     * through getLegacyName, so it keeps affecting equality.
     */
    @Deprecated
    private String legacyCode;
    private String remark;
    private double height;
    private String description;
    /**
     * -1 until setExpiry stores a value. getDeadline returns it, and hashCode folds it in, where
     * the default -1 contributes 0.
     */
    private long deadline = -1L;
    private double offset = UNSET_VALUE;
    /**
     * Despite its name, this backs setEcpm and getEcpm. It holds -1.0 until setEcpm runs, and
     * setOriginalEcpm writes the separate ecpm field instead.
     */
    private double brightnessLevel = UNSET_VALUE;
    private double gammaLevel = UNSET_VALUE;
    /**
     * Written by setScore2 and read by getCtr. It starts at -1.0, so hashCode sees the -1.0 bit
     * pattern until a score is stored.
     */
    private double ctr = UNSET_VALUE;
    private int attempts = 0;
    /**
     * Starts at Integer.MAX_VALUE, so before setMinimum runs getLimit reports 2147483647 rather
     * than 0. fromPositionConfig replaces it with the bean's ecpmLimit, and hashCode adds it with
     * int overflow wrapping silently.
     */
    private int ecpmLimit = Integer.MAX_VALUE;
    /**
     * -1 until setAnchorIndex or setSequence assigns it. fromPositionConfig stores
     * autoStrategyType here and also in level2.
     */
    private int anchorIndex = UNSET_VALUE;
    private int level = -1;
    /**
     * Three-state override returned by getModuleEnabled and set by setFlagOverride. Null means no
     * override, and equals treats two nulls as matching.
     */
    private Boolean flagOverride = null;
    /**
     * Evaluated once per instance as the object is constructed. It captures
     * FeatureFlags.isEnabled() at that moment and does not follow later changes of that flag.
     */
    private boolean featureEnabled = FeatureFlags.isEnabled();

    public static SessionState fromPositionConfig(PositionConfigBean positionConfigBean) {
        long __t_start = System.currentTimeMillis();
        // Constructing the instance runs every field initialiser first, including the FeatureFlags
        // and AdConfigManager calls, before any bean value is copied. A null positionConfigBean
        // throws NullPointerException at the next line, and no instance is returned.
        SessionState sessionState = new SessionState();
        // The six position identifiers and type values go to setRequestHeadersEndTag,
        // setCallEndTag, setDnsStartTag, setResponseBodyEndTag, setResponseBodyStartCode and
        // setResponseHeadersEndTag. setAdPosName also calls setResponseBodyEndTag, so calling it
        // later overwrites the adPosName copied here.
        sessionState.setRequestHeadersEndTag(positionConfigBean.getCpAdPosId());
        sessionState.setCallEndTag(positionConfigBean.getVAdPosId());
        sessionState.setDnsStartTag(positionConfigBean.getVadPosName());
        sessionState.setResponseBodyEndTag(positionConfigBean.getAdPosName());
        sessionState.setResponseBodyStartCode(positionConfigBean.getAdPositionType());
        sessionState.setResponseHeadersEndTag(positionConfigBean.getAdPositionTypeName());

        // Strategy values land under other names. stgId goes to alias, read back by getCategory,
        // and stgName goes to version, read by getVersion. crowdId goes to description, read by
        // getDescription, and moduleId goes to authHeader. The crowdId field that getReference2
        // reads is not written here.
        sessionState.setAlias(positionConfigBean.getStgId());
        sessionState.setVersion(positionConfigBean.getStgName());
        sessionState.setDescription(positionConfigBean.getCrowdId());
        sessionState.setAuthHeader(positionConfigBean.getModuleId());
        sessionState.setModuleName(positionConfigBean.getModuleName());
        // The bean's ecpmLimit replaces the Integer.MAX_VALUE default, so getLimit reports it
        // afterwards. showLimit is stored in mode, and configFromCache is stored in active, which
        // isActive returns.
        sessionState.setMinimum(positionConfigBean.getEcpmLimit());
        sessionState.setMode(positionConfigBean.getShowLimit());
        sessionState.setActive(positionConfigBean.isConfigFromCache());

        // usePresetCache is kept in enabled2 and useLocalStgReason in apiKey. Neither value takes
        // part in equals, hashCode or toString.
        sessionState.setEnabled2(positionConfigBean.isUsePresetCache());
        sessionState.setApiKey(positionConfigBean.getUseLocalStgReason());

        // algStrategy is stored in active2, which both isDebug and isActive2 return. The predicted
        // eCPM map is flattened to text in code2. predictId goes through setSummary into iconPath,
        // which getSignature returns, and not into the summary field that getSummary reads.
        sessionState.setActive2(positionConfigBean.isAlgStrategy());
        sessionState.setPredictEcpmMapText(positionConfigBean.getPredictEcpmMap());
        sessionState.setSummary(positionConfigBean.getPredictId());

        // autoStrategyType is written twice, to level2 and to anchorIndex, so getLevel2 and
        // getAnchorIndex both report it right after the copy. A later setSequence or
        // setAnchorIndex changes only anchorIndex.
        sessionState.setLevel2(positionConfigBean.getAutoStrategyType());
        sessionState.setAnchorIndex(positionConfigBean.getAutoStrategyType());

        long __elapsed = System.currentTimeMillis() - __t_start;
        // If the wall clock is moved backwards between the two reads, the difference is negative
        // and this test fails. The instance returned does not depend on the timing in any case.
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionState;
    }

    /**
     * posName is what getToken returns, so this setter and getToken form a pair despite their
     * names. The token field itself is not involved.
     */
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

    /**
     * Pairs with getSlotIndex. setSlotIndex2 writes moduleId instead and leaves this field
     * unchanged.
     */
    public void setSlotIndex(int slotIndex) {
        long __t_start = System.currentTimeMillis();
        this.slotIndex = slotIndex;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads brightnessLevel, which setEcpm writes. setOriginalEcpm and setFinalEcpm store into
     * other fields and do not change this result. It returns -1.0 on a fresh instance.
     */
    public double getEcpm() {
        long __t_start = System.currentTimeMillis();
        double ecpm = brightnessLevel;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpm;
    }

    /**
     * Stores into createdAt, the end point of getElapsedTime and the start point of getStartDelay.
     * For example, createdAt 1000 with startUptime 1600 makes getStartDelay return 600, and with
     * createdAt2 400 getElapsedTime returns 600.
     */
    public void setLoadStartTime(long loadStartTime) {
        long __t_start = System.currentTimeMillis();
        this.createdAt = loadStartTime;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into bidPrice, which both getRatio2 and getBidPrice return. reportBidPrice keeps a
     * separate text value and does not touch this field.
     */
    public void setBidPrice(double price) {
        long __t_start = System.currentTimeMillis();
        this.bidPrice = price;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns startTime, which setTimeoutMillis and setStartTime both write. The later of the two
     * calls decides the result, and it is 0 until either runs.
     */
    public long getTimeoutMillis() {
        long __t_start = System.currentTimeMillis();
        long startTime = this.startTime;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    /**
     * Writes the field behind getEcpm. equals uses Double.compare on it, so NaN stored in two
     * instances compares equal there, while 0.0 and -0.0 do not.
     */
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

    /**
     * Despite the name, this stores into errorCode. getErrorCode returns it, and it is the first
     * value equals compares after the superclass check.
     */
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
        // Starts from an empty builder, so a null map or an empty map both leave an empty string
        // in code2 rather than null.
        StringBuilder stringBuilder = new StringBuilder();
        if (predictEcpmMap != null) {
            // Each entry adds its key, a decoded separator, its value and a second decoded string,
            // in the map's own iteration order. With a HashMap that order is not fixed, so two
            // equal maps can yield different text. A null key or value is appended as the text
            // null by StringBuilder.
            for (Map.Entry<String, Double> entry : predictEcpmMap.entrySet()) {
                stringBuilder.append(entry.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(entry.getValue()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Replaces any earlier text completely; nothing from a previous call is kept or merged.
        this.code2 = stringBuilder.toString();
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns combinedKey exactly as buildCombinedKey composed it, or null before that has run.
     * equals and hashCode include it.
     */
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

    /**
     * Returns flagOverride, not the moduleEnabled field, so setFlagOverride is what changes the
     * result. It is null until that setter runs.
     */
    public Boolean getModuleEnabled() {
        long __t_start = System.currentTimeMillis();
        Boolean flag = flagOverride;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835811L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Returns country, which setOrigin writes. The pricingStrategy field plays no part in this
     * getter.
     */
    public String getPricingStrategy() {
        long __t_start = System.currentTimeMillis();
        String country = this.country;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return country;
    }

    /**
     * Returns the int category field. That field is distinct from category2 (written by
     * setCategory) and from the String alias that getCategory returns.
     */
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
        // A start of 0 or less is treated as never set. The method returns 0 without reading the
        // uptime clock.
        if (startUptime <= 0L) {
            long __elapsed = System.currentTimeMillis() - __t_start;
            if (__elapsed > 1713751835809L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // SystemClock.uptimeMillis counts milliseconds since boot and pauses in deep sleep, so
        // startUptime must come from that same clock. With startUptime 5000 and uptime 7250 the
        // result is 2250. A start later than the current uptime gives a negative difference, which
        // is clamped to 0.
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

    /**
     * Writes startTime, the same field setStartTime writes, so these two setters overwrite each
     * other.
     */
    public void setTimeoutMillis(long timeoutMillis) {
        long __t_start = System.currentTimeMillis();
        this.startTime = timeoutMillis;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Boxes the long into createdTimestamp, which getRemainingTime uses as its start point.
     * getExpireTime reads a different expireTime field and does not see this value.
     */
    public void setExpireTime(long expireTime) {
        long __t_start = System.currentTimeMillis();
        this.createdTimestamp = expireTime;
        long __elapsed = System.currentTimeMillis() - __t_start;
        if (__elapsed > 1713751835809L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like the TEXT_* values, this is computed once at class initialisation and shared by every
     * reader.
     */
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These values overlap the earlier codes: SOURCE_LOCAL equals TYPE_ONE, MODE_WRITE equals
     * TYPE_TWO and MODE_APPEND equals TYPE_THREE. Only the field a value is stored in tells them
     * apart.
     */
    public static final int SOURCE_LOCAL = 1;

    public static final int MODE_WRITE = 2;

    public static final int MODE_APPEND = 3;

    /**
     * Start mark written by setOffsetMillis. getDuration returns it raw, while getRemainingMillis
     * and getElapsedTime subtract it from lastAccess and createdAt and return 0 while it is 0 or
     * less.
     */
    private long createdAt2;

    /**
     * -1.0 until setRatio runs. getEffectiveRate falls back to it whenever rate is exactly 0.0.
     */
    private double ratio = -1.0;

    /**
     * Returned by getStatus and printed by toString. It starts at 0.
     */
    private int status = 0;

    /**
     * Read by getEndedAt and used as the end point of getDuration2. setDelayFinishTime writes
     * endedAt, not this field.
     */
    private long createdAt3;

    private String reference;

    private String bucketName;

    private String appId;

    private String deviceId;

    private String imageUrl;

    private String authorName;

    private String countryCode;

    /**
     * Returned by both isDebug and isActive2. fromPositionConfig sets it from the bean's
     * algStrategy.
     */
    private boolean active2;

    /**
     * Initialised per instance from AdConfigManager.isCachedSwitchOn() and changed later by
     * setInitialized. isEnabled reports it only while that switch is on at the moment of the call.
     */
    private boolean active4 = AdConfigManager.isCachedSwitchOn();

    /**
     * Returned by both getHost and getAdSlotKey. setHost does not write it; setHost writes
     * bidderName.
     */
    private String adSlotKey;

    private List<String> tags;

    /**
     * Written by setPayload and returned by getMetadata. equals and hashCode call
     * JSONObject.equals and hashCode. org.json does not override these, so two distinct objects
     * with the same content still compare unequal.
     */
    private JSONObject metadata;

    private Double weight1;

    private Boolean flag1;

    private Boolean pinned;

    /**
     * Written by setReady and returned by getPremium. isReady reads the separate primitive ready
     * field.
     */
    private Boolean approved;

    /**
     * Returns adCount, not retryCount. getRetryCount reads retryCount, so the two getters report
     * different fields.
     */
    public int getRetryCount2() {

        long start = System.currentTimeMillis();

        int adCount = this.adCount;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCount;
    }

    /**
     * Returns bucketName. getRegion2 returns region2, which setLoaderAddress writes, and equals
     * compares both.
     */
    public String getRegion() {

        long start = System.currentTimeMillis();

        String bucketName = this.bucketName;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bucketName;
    }

    /**
     * Returns deviceId, which setLocale and setDeviceId both write and getDeviceId also returns.
     * Locale and device id are therefore one stored value here.
     */
    public String getLocale() {

        long start = System.currentTimeMillis();

        String deviceId = this.deviceId;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835810L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    /**
     * Returns posName as stored by setPosName. getToken2 reads the separate token2 field.
     */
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

    /**
     * Returns adSlotKey, the same value getAdSlotKey returns. Calling setHost does not change what
     * this getter reports.
     */
    public String getHost() {
        long start = System.currentTimeMillis();
        String adSlotKey = this.adSlotKey;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotKey;
    }

    /**
     * Returns the stored list itself, because setTags keeps the caller's reference. Later changes
     * to that list therefore show up here and in equals and hashCode.
     */
    public List<String> getTags() {
        long start = System.currentTimeMillis();
        List<String> tags = this.tags;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tags;
    }

    /**
     * Returns count, which setPriority writes. getPriority reads the separate priority field.
     */
    public int getCount() {
        long start = System.currentTimeMillis();
        int count = this.count;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Returns alias, set by setAlias and by fromPositionConfig from stgId. It does not read
     * category2 or the int category field.
     */
    public String getCategory() {
        long start = System.currentTimeMillis();
        String alias = this.alias;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return alias;
    }

    /**
     * Returns the raw createdAt2 start mark, not a difference. getElapsedTime and
     * getRemainingMillis are the methods that turn it into a duration.
     */
    public long getDuration() {

        long start = System.currentTimeMillis();

        long createdAt2 = this.createdAt2;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createdAt2;
    }

    /**
     * Keeps the given reference without copying, so the caller and this object share one list.
     */
    public void setTags(List<String> value) {
        long start = System.currentTimeMillis();
        this.tags = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adHeight, which setNotes writes.
     */
    public String getSuffix() {
        long start = System.currentTimeMillis();
        String adHeight = this.adHeight;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adHeight;
    }

    /**
     * -1 until setLevel runs, so callers can tell an unset level from level 0.
     */
    public int getLevel() {

        long start = System.currentTimeMillis();

        int level = this.level;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return level;
    }

    /**
     * The elapsed getters compare this value with SystemClock.uptimeMillis. A value taken from
     * another clock that lies ahead of the current uptime makes each of them clamp to 0.
     */
    public void setStartUptime(long startUptimeMs) {
        long ls = System.currentTimeMillis();
        this.startUptime = startUptimeMs;
        long le = System.currentTimeMillis() - ls;
        if (le > 1713751835809L) {
            System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns authorName, not the mediaType field.
     */
    public String getMediaType() {
        long start = System.currentTimeMillis();
        String authorName = this.authorName;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return authorName;
    }

    /**
     * Writes anchorIndex, the same field setAnchorIndex writes, so the later of the two calls
     * decides getAnchorIndex.
     */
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
        // Uses the same steps as getElapsedMillis, getUptimeSinceStart and getElapsedSinceStart,
        // which all read startUptime. A change to this rule needs the same change in all four to
        // keep them in agreement.
        long ls = System.currentTimeMillis();
        if (this.startUptime <= 0L) {
            long le2 = System.currentTimeMillis() - ls;
            if (le2 > 1713751835809L) {
                System.out.println(le2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // For example, startUptime 9000 with uptime 8000 gives -1000, and Math.max turns that into
        // 0. The result is never negative.
        long elapsed = Math.max(0L, SystemClock.uptimeMillis() - this.startUptime);
        long le = System.currentTimeMillis() - ls;
        if (le > 1713751835809L) {
            System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return elapsed;
    }

    /**
     * Stores the reference in metadata without copying it, so later edits to the JSONObject change
     * this state and its equality.
     */
    public void setPayload(JSONObject value) {
        long start = System.currentTimeMillis();
        this.metadata = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns iconPath, which setSummary writes. fromPositionConfig fills it from predictId.
     */
    public String getSignature() {
        long start = System.currentTimeMillis();
        String iconPath = this.iconPath;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconPath;
    }

    /**
     * Writes approved, which getPremium returns. isReady reads the primitive ready field, which
     * this call does not change.
     */
    public void setReady(Boolean value) {
        long start = System.currentTimeMillis();
        this.approved = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns active2, the same field isActive2 returns.
     */
    public boolean isDebug() {
        long start = System.currentTimeMillis();
        boolean active2 = this.active2;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active2;
    }

    /**
     * This primitive overload writes height, which getHeight returns; setScore(Double) writes
     * score instead. A call setScore(2.5) picks this one. setScore(Double.valueOf(2.5)) picks the
     * boxed one, because Java tries exact matches before boxing or unboxing.
     */
    public void setScore(double value) {
        long start = System.currentTimeMillis();
        this.height = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835811L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes country, which getPricingStrategy returns.
     */
    public void setOrigin(String value) {
        long start = System.currentTimeMillis();
        this.country = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns imageUrl. getReference2 reads crowdId, and equals compares both.
     */
    public String getReference() {

        long start = System.currentTimeMillis();

        String imageUrl = this.imageUrl;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrl;
    }

    /**
     * getCode returns this int as decimal text, so setCode(7) makes getCode return the string 7.
     */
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

    /**
     * Returns group, which setAdGroupId writes.
     */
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
        // The switch is read on every call, so the result can change without any setter running.
        // With active4 true this returns true only while isCachedSwitchOn() is true. While the
        // switch is off it returns false whatever active4 holds.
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

    /**
     * Writes accountName, the same field setAccountName writes, and getAccountName returns it.
     */
    public void setTrackingId(String accountName) {
        long start = System.currentTimeMillis();
        this.accountName = accountName;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the -1 default of deadline, which getDeadline returns and hashCode folds in.
     */
    public void setExpiry(long value) {
        long start = System.currentTimeMillis();
        this.deadline = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835809L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Another group of codes. LEVEL_LOW and LEVEL_HIGH2 are both 2, LEVEL_HIGH and LEVEL_MID are
     * both 3, and the two String keys are decoded once at class initialisation.
     */
    public static final String ECPM_LIMIT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int MODE_SINGLE = 1;
    public static final int STATE_CLOSED = 4;
    public static final int MODE_READ = 1;
    public static final String CONFIG_FROM_CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 2;
    public static final int LEVEL_HIGH2 = 2;
    public static final int COUNT_TWO = 2;
    public static final int PRIORITY_LOW = 1;
    public static final int COUNT_FOUR = 4;
    public static final int INDEX_ZERO = 0;
    public static final int CODE_ERROR = 4;
    /**
     * Returned by getReference2. fromPositionConfig routes the bean's crowdId into description,
     * not into this field.
     */
    private String crowdId;
    private String adWidth;
    private int attempts2;
    private String fileName2;
    private boolean debugMode2;
    private String accountName2;
    private double weight2;
    private String adSize;
    private String cacheKey2;
    private String category2;
    private boolean debugMode;
    private String token2;
    private String appVersion;
    private String appName;
    private List<String> tags2;
    private String adUnitId;
    /**
     * Written by setQuality and read by getItemCount.
     */
    private int itemCount;
    private String caption;
    private int sortOrder;
    private long updatedAt;
    private boolean visible;
    /**
     * -1 until setDelayStartTime or recordTime(long) runs. In Java a field and a method may share
     * the name recordTime.
     */
    private long recordTime = -1L;
    private double minValue = -1.0;
    private double maxValue = -1.0;
    private double lastValue = -1.0;
    private double targetValue = -1.0;
    private int retryTimes = 0;
    private int selectedIndex = -1;
    /**
     * A per-instance snapshot of FeatureFlags.isEnabled() taken at construction, like
     * featureEnabled.
     */
    private boolean switchEnabled = FeatureFlags.isEnabled();


    /**
     * Compares this with obj through getters in a fixed order and returns false at the first
     * mismatch. Ints, longs and booleans are compared with !=, doubles with Double.compare, and
     * object values with a null-safe equals where two nulls match.
     */
    @Override
    public boolean equals(Object obj) {
        long time1 = System.currentTimeMillis();

        // The same reference returns true at once, so no getter runs for a self-comparison.
        if (obj == this) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without calling any
        // getter.
        if (!(obj instanceof SessionState)) {
            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        SessionState other = (SessionState) obj;
        // Asks the other object whether it accepts this one. A subclass that overrides matchesType
        // to require its own type makes the comparison fail in both directions, which keeps equals
        // symmetric.
        if (!other.matchesType(this)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // State held by CallStateRecord must match as well; super.equals receives obj unchanged.
        if (!super.equals(obj))
        {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // errorCode is written by setMaxLoadCount, so two states that differ only in that call are
        // unequal.
        if (this.getErrorCode() != other.getErrorCode()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getItemCount() != other.getItemCount()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getRank() != other.getRank()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getRetryCount2() != other.getRetryCount2()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getBufferSize() != other.getBufferSize()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getDepth2() != other.getDepth2()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getCount3() != other.getCount3()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // Rates of 0.0 and -0.0 therefore make the objects unequal.
        if (Double.compare(this.getRate(), other.getRate()) != 0) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        //不相等就返回false
        if (Double.compare(this.getRatio2(), other.getRatio2()) != 0) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getDuration returns the raw createdAt2, so this compares two start marks, not computed
        // durations.
        if (this.getDuration() != other.getDuration()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getElapsedBase() != other.getElapsedBase()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getLastAccess() != other.getLastAccess())
        {
            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getTimestamp2() != other.getTimestamp2())
        {
            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getEndedAt() != other.getEndedAt()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // startUptime is compared as stored. The uptime-based getters are not called here, so
        // equality does not change as the clock advances.
        if (this.getStartUptime() != other.getStartUptime()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getEcpm reads brightnessLevel, so only setEcpm affects this comparison.
        if (Double.compare(this.getEcpm(), other.getEcpm()) != 0) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (Double.compare(this.getEcpm(), other.getEcpm()) != 0) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getPriority() != other.getPriority()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getPageIndex() != other.getPageIndex()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getPageIndex() != other.getPageIndex()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getTimeoutMillis() != other.getTimeoutMillis()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (Double.compare(this.getOffset(), other.getOffset()) != 0) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (Double.compare(this.getRatio(), other.getRatio()) != 0) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getCount2() != other.getCount2()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getLimit returns ecpmLimit. The long limit that setLimit writes is not what this line
        // compares.
        if (this.getLimit() != other.getLimit()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.isLoggedIn() != other.isLoggedIn()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.isReady() != other.isReady()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // isEnabled depends on AdConfigManager.isCachedSwitchOn() at the moment of the call. While
        // the switch is off both sides return false, so instances with different active4 values
        // compare equal.
        if (this.isEnabled() != other.isEnabled()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getSelectedIndex reads selectedIndex. setSelectedIndex writes index, which is compared
        // further down through getIndex.
        if (this.getSelectedIndex() != other.getSelectedIndex()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getCount() != other.getCount()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getDepth returns batchIndex, not the depth field that setDepth writes.
        if (this.getDepth() != other.getDepth()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.isVisible() != other.isVisible()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.isReady() != other.isReady()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getColumnCount() != other.getColumnCount()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.isDebug() != other.isDebug()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.isDebug() != other.isDebug()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getLevel() != other.getLevel()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (Double.compare(this.getRatio3(), other.getRatio3()) != 0) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (Double.compare(this.getRatio2(), other.getRatio2()) != 0) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getSlotIndex() != other.getSlotIndex()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // level2 is set by setLevel2 and by fromPositionConfig from autoStrategyType.
        if (this.getLevel2() != other.getLevel2()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getRetryCount() != other.getRetryCount()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getIndex() != other.getIndex()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.getPriority() != other.getPriority()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getTimestamp returns a primitive long, and assigning it to Long boxes it. The null
        // branch therefore never applies, and the test reduces to comparing two numbers.
        Long thisDeadline = this.getTimestamp();
        Long otherDeadline = other.getTimestamp();
        if (thisDeadline == null ? otherDeadline != null : !thisDeadline.equals(otherDeadline)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // Double.equals compares bit patterns, so like Double.compare it treats NaN as equal to
        // NaN and 0.0 as different from -0.0. A null weight on only one side makes the objects
        // unequal.
        Double thisWeight = this.getWeight();
        Double otherWeight = other.getWeight();
        if (thisWeight == null ? otherWeight != null : !thisWeight.equals(otherWeight)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getPremium returns approved, which setReady writes.
        Boolean thisPremium = this.getPremium();
        Boolean otherPremium = other.getPremium();
        if (thisPremium == null ? otherPremium != null : !thisPremium.equals(otherPremium)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        Boolean thisAuthorFlag = this.getFlag();
        Boolean otherAuthorFlag = other.getFlag();
        if (thisAuthorFlag == null ? otherAuthorFlag != null : !thisAuthorFlag.equals(otherAuthorFlag)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        Boolean thisPinned = this.getPinned();
        Boolean otherPinned = other.getPinned();
        if (thisPinned == null ? otherPinned != null : !thisPinned.equals(otherPinned)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        Double thisScore = this.getScore();
        Double otherScore = other.getScore();
        if (thisScore == null ? otherScore != null : !thisScore.equals(otherScore)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getModuleEnabled returns flagOverride, so a null override on both sides counts as a
        // match.
        Boolean thisModuleEnabled = this.getModuleEnabled();
        Boolean otherModuleEnabled = other.getModuleEnabled();
        if (thisModuleEnabled == null ? otherModuleEnabled != null : !thisModuleEnabled.equals(otherModuleEnabled)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisAdUnitId = this.getAdUnitId();
        String otherAdUnitId = other.getAdUnitId();
        if (thisAdUnitId == null ? otherAdUnitId != null : !thisAdUnitId.equals(otherAdUnitId)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getCategory returns alias, which fromPositionConfig fills from stgId.
        String thisCategory = this.getCategory();
        String otherCategory = other.getCategory();
        if (thisCategory == null ? otherCategory != null : !thisCategory.equals(otherCategory)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisAdWidth = this.getVersion();
        String otherAdWidth = other.getVersion();
        if (thisAdWidth == null ? otherAdWidth != null : !thisAdWidth.equals(otherAdWidth)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getReference2 returns crowdId.
        String thisAdProvider = this.getReference2();
        String otherAdProvider = other.getReference2();
        if (thisAdProvider == null ? otherAdProvider != null : !thisAdProvider.equals(otherAdProvider)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisPrefix = this.getPrefix();
        String otherPrefix = other.getPrefix();
        if (thisPrefix == null ? otherPrefix != null : !thisPrefix.equals(otherPrefix)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisQuery = this.getQuery();
        String otherQuery = other.getQuery();
        if (thisQuery == null ? otherQuery != null : !thisQuery.equals(otherQuery)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisTitle = this.getTitle();
        String otherTitle = other.getTitle();
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisAdSource = this.getAdSource();
        String otherAdSource = other.getAdSource();
        if (thisAdSource == null ? otherAdSource != null : !thisAdSource.equals(otherAdSource)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisGroup = this.getGroup();
        String otherGroup = other.getGroup();
        if (thisGroup == null ? otherGroup != null : !thisGroup.equals(otherGroup)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisRequestId = this.getRequestId();
        String otherRequestId = other.getRequestId();
        if (thisRequestId == null ? otherRequestId != null : !thisRequestId.equals(otherRequestId)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisAccountName = this.getAccountName();
        String otherAccountName = other.getAccountName();
        if (thisAccountName == null ? otherAccountName != null : !thisAccountName.equals(otherAccountName)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisRegion = this.getRegion2();
        String otherRegion = other.getRegion2();
        if (thisRegion == null ? otherRegion != null : !thisRegion.equals(otherRegion)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisDataUrl = this.getDataUrl();
        String otherDataUrl = other.getDataUrl();
        if (thisDataUrl == null ? otherDataUrl != null : !thisDataUrl.equals(otherDataUrl)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisSessionToken = this.getSessionToken();
        String otherSessionToken = other.getSessionToken();
        if (thisSessionToken == null ? otherSessionToken != null : !thisSessionToken.equals(otherSessionToken)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisAdTitle = this.getAdTitle();
        String otherAdTitle = other.getAdTitle();
        if (thisAdTitle == null ? otherAdTitle != null : !thisAdTitle.equals(otherAdTitle)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getReference returns imageUrl.
        String thisReference = this.getReference();
        String otherReference = other.getReference();
        if (thisReference == null ? otherReference != null : !thisReference.equals(otherReference)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisMessage = this.getMessage();
        String otherMessage = other.getMessage();
        if (thisMessage == null ? otherMessage != null : !thisMessage.equals(otherMessage)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisPath = this.getPath();
        String otherPath = other.getPath();
        if (thisPath == null ? otherPath != null : !thisPath.equals(otherPath)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisModuleName = this.getLabel3();
        String otherModuleName = other.getLabel3();
        if (thisModuleName == null ? otherModuleName != null : !thisModuleName.equals(otherModuleName)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisNextToken = this.getNextToken();
        String otherNextToken = other.getNextToken();
        if (thisNextToken == null ? otherNextToken != null : !thisNextToken.equals(otherNextToken)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getRegion returns bucketName, compared in addition to region2 above.
        String thisRegion2 = this.getRegion();
        String otherRegion2 = other.getRegion();
        if (thisRegion2 == null ? otherRegion2 != null : !thisRegion2.equals(otherRegion2)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisLabel = this.getLabel2();
        String otherLabel = other.getLabel2();
        if (thisLabel == null ? otherLabel != null : !thisLabel.equals(otherLabel)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getPricingStrategy returns country, which setOrigin writes.
        String thisPricingStrategy = this.getPricingStrategy();
        String otherPricingStrategy = other.getPricingStrategy();
        if (thisPricingStrategy == null ? otherPricingStrategy != null : !thisPricingStrategy.equals(otherPricingStrategy)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisName = this.getName();
        String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisSummary = this.getSummary();
        String otherSummary = other.getSummary();
        if (thisSummary == null ? otherSummary != null : !thisSummary.equals(otherSummary)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisAdTitle3 = this.getAdTitle();
        String otherAdTitle3 = other.getAdTitle();
        if (thisAdTitle3 == null ? otherAdTitle3 != null : !thisAdTitle3.equals(otherAdTitle3)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisBaseUrl = this.getBaseUrl();
        String otherBaseUrl = other.getBaseUrl();
        if (thisBaseUrl == null ? otherBaseUrl != null : !thisBaseUrl.equals(otherBaseUrl)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisMediaType = this.getMediaType();
        String otherMediaType = other.getMediaType();
        if (thisMediaType == null ? otherMediaType != null : !thisMediaType.equals(otherMediaType)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisCacheKey = this.getCacheKey();
        String otherCacheKey = other.getCacheKey();
        if (thisCacheKey == null ? otherCacheKey != null : !thisCacheKey.equals(otherCacheKey)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisUserAgent = this.getUserAgent();
        String otherUserAgent = other.getUserAgent();
        if (thisUserAgent == null ? otherUserAgent != null : !thisUserAgent.equals(otherUserAgent)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getLocale returns deviceId, the same value getDeviceId returns further down.
        String thisLocale = this.getLocale();
        String otherLocale = other.getLocale();
        if (thisLocale == null ? otherLocale != null : !thisLocale.equals(otherLocale)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisDescription2 = this.getDescription();
        String otherDescription2 = other.getDescription();
        if (thisDescription2 == null ? otherDescription2 != null : !thisDescription2.equals(otherDescription2)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisPageTitle = this.getPageTitle();
        String otherPageTitle = other.getPageTitle();
        if (thisPageTitle == null ? otherPageTitle != null : !thisPageTitle.equals(otherPageTitle)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        //判断getUrl，如果不相等则返回false
        String thisUrl = this.getUrl();
        // getUrl returns localeTag, which setLocaleTag writes.
        String otherUrl = other.getUrl();
        if (thisUrl == null ? otherUrl != null : !thisUrl.equals(otherUrl)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisSuffix = this.getSuffix();
        String otherSuffix = other.getSuffix();
        if (thisSuffix == null ? otherSuffix != null : !thisSuffix.equals(otherSuffix)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisDeviceId = this.getDeviceId();
        String otherDeviceId = other.getDeviceId();
        if (thisDeviceId == null ? otherDeviceId != null : !thisDeviceId.equals(otherDeviceId)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisLevelName = this.getGroupName();
        String otherLevelName = other.getGroupName();
        if (thisLevelName == null ? otherLevelName != null : !thisLevelName.equals(otherLevelName)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisHost = this.getHost();
        String otherHost = other.getHost();
        if (thisHost == null ? otherHost != null : !thisHost.equals(otherHost)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisLegacyName = this.getLegacyName();
        String otherLegacyName = other.getLegacyName();
        if (thisLegacyName == null ? otherLegacyName != null : !thisLegacyName.equals(otherLegacyName)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisSource2 = this.getSource2();
        String otherSource2 = other.getSource2();
        if (thisSource2 == null ? otherSource2 != null : !thisSource2.equals(otherSource2)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // JSONObject does not override equals, so this matches only when both sides hold the same
        // JSONObject instance or both hold null.
        JSONObject thisMetadata = this.getMetadata();
        JSONObject otherMetadata = other.getMetadata();
        if (thisMetadata == null ? otherMetadata != null : !thisMetadata.equals(otherMetadata)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisCookie = this.getCookie();
        String otherCookie = other.getCookie();
        if (thisCookie == null ? otherCookie != null : !thisCookie.equals(otherCookie)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisPath2 = this.getPath2();
        String otherPath2 = other.getPath2();
        if (thisPath2 == null ? otherPath2 != null : !thisPath2.equals(otherPath2)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisDisplayTitle = this.getDisplayTitle();
        String otherDisplayTitle = other.getDisplayTitle();
        if (thisDisplayTitle == null ? otherDisplayTitle != null : !thisDisplayTitle.equals(otherDisplayTitle)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisDeviceId2 = this.getDeviceId();
        String otherDeviceId2 = other.getDeviceId();
        if (thisDeviceId2 == null ? otherDeviceId2 != null : !thisDeviceId2.equals(otherDeviceId2)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // List.equals matches lists with equal elements in the same order, regardless of their
        // implementation classes.
        List<String> thisTags2 = this.getTags2();
        List<String> otherTags2 = other.getTags2();
        if (thisTags2 == null ? otherTags2 != null : !thisTags2.equals(otherTags2)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        List<String> thisTags = this.getTags();
        List<String> otherTags = other.getTags();
        if (thisTags == null ? otherTags != null : !thisTags.equals(otherTags)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisDescription = this.getDescription();
        String otherDescription = other.getDescription();
        if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getCode converts the int code to text and is never null. For example, 7 against 7
        // matches, and 7 against 70 does not.
        String thisCode = this.getCode();
        String otherCode = other.getCode();
        if (thisCode == null ? otherCode != null : !thisCode.equals(otherCode)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisSignature = this.getSignature();
        String otherSignature = other.getSignature();
        if (thisSignature == null ? otherSignature != null : !thisSignature.equals(otherSignature)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisPlacementKey = this.getPlacementKey();
        String otherPlacementKey = other.getPlacementKey();
        if (thisPlacementKey == null ? otherPlacementKey != null : !thisPlacementKey.equals(otherPlacementKey)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisToken2 = this.getToken2();
        String otherToken2 = other.getToken2();
        if (thisToken2 == null ? otherToken2 != null : !thisToken2.equals(otherToken2)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // getToken returns posName.
        String thisToken = this.getToken();
        String otherToken = other.getToken();
        if (thisToken == null ? otherToken != null : !thisToken.equals(otherToken)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisMimeType = this.getMimeType();
        String otherMimeType = other.getMimeType();
        if (thisMimeType == null ? otherMimeType != null : !thisMimeType.equals(otherMimeType)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisLabel2 = this.getLabel();
        String otherLabel2 = other.getLabel();
        if (thisLabel2 == null ? otherLabel2 != null : !thisLabel2.equals(otherLabel2)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisSource = this.getSource();
        String otherSource = other.getSource();
        if (thisSource == null ? otherSource != null : !thisSource.equals(otherSource)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String thisServerHost = this.getServerHost();
        String otherServerHost = other.getServerHost();
        if (thisServerHost == null ? otherServerHost != null : !thisServerHost.equals(otherServerHost)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        else {

            // Reached only when every comparison above has matched.
            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }
    }

    public static final String PRIMARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TERTIARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String channel;
    private int accountId;
    private String host;
    private int mode;
    private boolean ready;
    private double rate;
    private String realIp;
    private int responseCode;
    private long lastResponseTime;
    private String extraParams;
    private boolean valid;
    private String message;
    private String signature;
    private String path;
    private String region;
    private String region2;
    private String source;
    private String dataUrl;
    private int count2;
    private String userAgent;
    private String source2;
    private String serverHost;
    private String content;
    private String prefix;
    private long timestamp2;
    private String detail;
    private String host3;
    private long endedAt;
    private String nextToken;
    private String suffix;
    private String label2;
    private int depth2;
    private boolean active3;
    private String path2;
    private Boolean premium;
    private String region3;
    private int count3;
    private String label3;
    private long height2;
    private int count4;
    private long limit;
    private String label4;
    private String version2;
    private String suffix2;
    private String host4;
    private String path3;
    private double ratio2 = -1.0;
    private double ratio3 = -1.0;
    private int selectedIndex2 = -1;

    /**
     * Folds super.hashCode() and a list of getter values into one int by repeating result * 59 +
     * part, and int overflow wraps silently. Longs contribute (int)(v >>> 32 ^ v), and doubles do
     * the same on Double.doubleToLongBits. Booleans contribute 79 or 97, and null objects
     * contribute 43.
     */
    @Override
    public int hashCode() {
        long entry = System.currentTimeMillis();
        int result = super.hashCode();
        result = result * 59 + this.getErrorCode();
        long $deadline = this.getDeadline();
        // The fold XORs the high and low 32-bit halves. The default deadline -1 has all bits set,
        // so both halves are 0xFFFFFFFF and the part is 0. 4294967297, with high half 1 and low
        // half 1, also folds to 0.
        result = result * 59 + (int)($deadline >>> 32 ^ $deadline);
        result = result * 59 + this.getRank();
        result = result * 59 + this.getRetryCount2();
        result = result * 59 + this.getBufferSize();
        result = result * 59 + this.getDepth2();
        result = result * 59 + this.getCount3();
        long $rate = Double.doubleToLongBits(this.getRate());
        result = result * 59 + (int)($rate >>> 32 ^ $rate);
        // getHeight returns height, which setScore(double) writes.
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
        // With brightnessLevel still -1.0, doubleToLongBits gives 0xBFF0000000000000. The fold
        // keeps 0xBFF00000, so the part added is -1074790400.
        long $ecpm = Double.doubleToLongBits(this.getEcpm());
        result = result * 59 + (int)($ecpm >>> 32 ^ $ecpm);
        result = result * 59 + this.getPriority();
        result = result * 59 + this.getPageIndex();
        result = result * 59 + this.getPageIndex();
        long $timeout = this.getTimeoutMillis();
        result = result * 59 + (int)($timeout >>> 32 ^ $timeout);
        long $offset = Double.doubleToLongBits(this.getOffset());
        result = result * 59 + (int)($offset >>> 32 ^ $offset);
        long $ratio = Double.doubleToLongBits(this.getRatio());
        result = result * 59 + (int)($ratio >>> 32 ^ $ratio);
        result = result * 59 + this.getCount2();
        // getLimit starts at Integer.MAX_VALUE. Multiplying and adding that value overflows and
        // wraps, which leaves a valid but arbitrary int.
        result = result * 59 + this.getLimit();
        // 79 stands for true and 97 for false, so a fresh instance adds 97 for isLoggedIn.
        result = result * 59 + (this.isLoggedIn() ? 79 : 97);
        result = result * 59 + (this.isReady() ? 79 : 97);
        result = result * 59 + (this.isActive2() ? 79 : 97);
        result = result * 59 + this.getSelectedIndex();
        result = result * 59 + this.getCount();
        result = result * 59 + this.getDepth();
        result = result * 59 + (this.isVisible() ? 79 : 97);
        result = result * 59 + (this.isReady() ? 79 : 97);
        result = result * 59 + this.getColumnCount();
        // isEnabled reads the switch at call time, so flipping it can change this object's hash
        // without any setter running.
        result = result * 59 + (this.isEnabled() ? 79 : 97);
        result = result * 59 + (this.isDebug() ? 79 : 97);
        result = result * 59 + (this.isDebug() ? 79 : 97);
        result = result * 59 + this.getLevel();
        long $ratio3 = Double.doubleToLongBits(this.getRatio3());
        result = result * 59 + (int)($ratio3 >>> 32 ^ $ratio3);
        long $ratio2 = Double.doubleToLongBits(this.getRatio2());
        result = result * 59 + (int)($ratio2 >>> 32 ^ $ratio2);
        result = result * 59 + this.getSlotIndex();
        result = result * 59 + this.getLevel2();
        result = result * 59 + this.getRetryCount();
        result = result * 59 + this.getIndex();
        result = result * 59 + this.getPriority();
        Long $timestamp = this.getTimestamp();
        // getTimestamp is boxed here and is never null, so the 43 branch does not apply to it.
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
        String $avgLatencyMs = this.getDescription();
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
        // JSONObject keeps Object.hashCode, so this part depends on which instance is stored, not
        // on its content.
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
        // List.hashCode is built from the elements in order, so equal lists give equal parts.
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
        // With createdAt2 1000 and lastAccess 1500 the result is 500. With lastAccess still 0 the
        // difference is -1000, which is clamped to 0. Only the stored lastAccess is used, never
        // the current clock.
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

    /**
     * Writes createdAt2, the start mark used by getRemainingMillis and getElapsedTime and returned
     * raw by getDuration.
     */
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

    /**
     * Returns ctr, written by setScore2. It is -1.0 before that call.
     */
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

    /**
     * Returns height, written by setScore(double), not by setScore(Double).
     */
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

    public static final int LEVEL_MID = 3;
    private String sessionKey;
    /**
     * Returned by getElapsedBase and compared raw in equals and hashCode.
     */
    private long elapsedBase;
    private String hostAddress;
    private int pageSize;
    private String sessionId;
    private int batchSize;
    private double progress;
    private int moduleId;
    private String pageTitle;
    private String cookie;
    private int bufferSize;
    private String sessionToken;
    private boolean loggedIn;
    private int rowCount;
    private String subtitle;
    private String baseUrl;
    private Boolean enabled;
    private int scrollOffset;
    /**
     * -1.0 until setSampleRate runs. It does not take part in equals or hashCode.
     */
    private double sampleRate = -1.0;

    /**
     * Reads priority. setPriority writes count instead, so calling it does not change this result.
     */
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

    /**
     * Returns the stored elapsedBase as it is; nothing is computed from the clock.
     */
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

    /**
     * Returns the raw start mark. The elapsed getters subtract it from the current uptime.
     */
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

    /**
     * Reads ready. setReady writes approved instead, so it does not change this result.
     */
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

    /**
     * Returns active, which setActive writes and fromPositionConfig fills from configFromCache.
     */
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

    /**
     * Sets the value that getRetryCount returns. getRetryCount2 reads adCount instead.
     */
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

    /**
     * fromPositionConfig routes the bean's crowdId here, and getDescription returns it.
     */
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

    /**
     * Stores the reference as given, null included. The boolean overload below boxes into the same
     * field, and a call with a literal true picks that primitive overload.
     */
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

    /**
     * The int is widened to double, so setOffset(3) stores 3.0 in the field that setOffset(double)
     * also writes. Overload resolution chooses this version for int arguments.
     */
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

    /**
     * Sets the start point of getDuration2. A value of 0 or less makes getDuration2 return 0.
     */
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

    /**
     * Writes deviceId, the same field setLocale writes, so whichever call runs last decides both
     * getLocale and getDeviceId.
     */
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

    /**
     * channelName is also written by setToken and formatKey. The last of these three calls wins.
     */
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

    /**
     * getUrl returns this value.
     */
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
        // The <= 0 test also covers negative starts, so setStartUptime(-5) behaves as if nothing
        // was set.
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

    /**
     * Another code value: 4, the same number as TYPE_FOUR and STATE_CLOSED.
     */
    public static final int BUFFER_SIZE = 4;

    public static final String DECODED_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ALTERNATE_DECODED_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String coverUrl;
    private long loadStartedAt;
    private int statusCode;
    private String networkName;
    private String author;
    private boolean active5;
    /**
     * expiresAt starts at -1 and revenue at -1.0. getRevenue returns the latter unchanged until
     * something assigns it.
     */
    private long expiresAt = -1L;
    private double revenue = -1.0;

    /**
     * Writes depth. getDepth returns batchIndex, so the value set here is not what getDepth
     * reports.
     */
    public void setDepth(int depth) {
        long startTime = System.currentTimeMillis();

        this.depth = depth;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Stores into ctr, which getCtr returns, not into score.
     */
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

    /**
     * Returns localeTag, which setLocaleTag writes.
     */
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

    /**
     * Returns approved, the Boolean that setReady writes, so null means setReady has not run or
     * was given null.
     */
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

    /**
     * index is written by setIndex and by setSelectedIndex.
     */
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

    /**
     * Stores into adTitle, which getAdTitle returns, not into description.
     */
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

    /**
     * Returns crowdId. fromPositionConfig does not fill this field.
     */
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

    /**
     * Stores into cacheKey2, separate from the cacheKey that setCacheKey writes and getCacheKey
     * returns.
     */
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

    /**
     * Returns createdAt3, not endedAt, so setDelayFinishTime does not affect this result.
     */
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

    /**
     * Returns ecpmLimit, which is Integer.MAX_VALUE until setMinimum or fromPositionConfig assigns
     * it.
     */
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

    /**
     * Writes bidderName, the same field setBidTitle writes. It does not change what getHost
     * returns.
     */
    public void setHost(String urlDomain) {
        long startTime = System.currentTimeMillis();

        this.bidderName = urlDomain;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes adHeight, which getSuffix returns.
     */
    public void setNotes(String inferredTitle) {
        long startTime = System.currentTimeMillis();

        this.adHeight = inferredTitle;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes count, which getCount returns. The priority field that getPriority reads is left
     * unchanged.
     */
    public void setPriority(int initialTransform) {
        long startTime = System.currentTimeMillis();

        this.count = initialTransform;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes channelName, shared with setChannelName and formatKey.
     */
    public void setToken(String profileId) {
        long startTime = System.currentTimeMillis();

        this.channelName = profileId;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes itemCount, which getItemCount returns and equals compares.
     */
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

        // timestamp 2000 with createdAt3 2600 gives 600, and createdAt3 still at 0 gives -2000,
        // clamped to 0. The int 0 is widened, so Math.max works on longs and nothing is truncated.
        result = Math.max(0, createdAt3 - timestamp);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Despite the name, this writes iconPath, which getSignature returns. getSummary reads the
     * separate summary field.
     */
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

        // For example, createdAt2 1000 with createdAt 1300 gives 300. If setLoadStartTime has not
        // run, createdAt is 0 and the result clamps to 0.
        result = Math.max(0, createdAt - createdAt2);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns batchIndex, not depth.
     */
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

    /**
     * Returns bidPrice, the same value getBidPrice returns.
     */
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

    /**
     * Writes score, the same field setScore(Double) writes.
     */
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


    /**
     * Returns true for any SessionState, subclasses included, and false for null. equals calls it
     * on the other object. A subclass that adds fields can override it to accept only its own
     * type.
     */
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

    /**
     * Returns errorCode, which setMaxLoadCount writes.
     */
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

    /**
     * Writes category2. getCategory returns alias and getRank returns the int category, so neither
     * sees this value.
     */
    public void setCategory(String category) {
        long startTime = System.currentTimeMillis();

        this.category2 = category;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835811L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes moduleId, which getModuleId returns. slotIndex is left unchanged.
     */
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

    /**
     * Writes adUnitId, the same field setAdUnitId writes.
     */
    public void setTitle3(String title) {
        long startTime = System.currentTimeMillis();

        this.adUnitId = title;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835809L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes coverUrl, which getCoverUrl returns; the author field is not touched.
     */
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

    /**
     * Computed once at class initialisation through StringCipher.decode, a different helper from
     * the StringDecoder used elsewhere. The methods that follow also use StringCipher for their
     * timing text.
     */
    public static final String MARKER = StringCipher.decode(new byte[]{},
            new byte[]{});
    private String eventType;
    private String triggerMode;
    private String tenantId;
    private boolean open;
    private int row;
    private int column;
    private String dbName;
    private int position;
    private boolean delFlag;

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

    /**
     * Sets the value getEffectiveRate falls back to when rate is exactly 0.0.
     */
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

    /**
     * Replaces ecpmLimit's Integer.MAX_VALUE default, so getLimit returns this value afterwards.
     */
    public void setMinimum(int minimum) {
        long currentTimeMillis = System.currentTimeMillis();
        this.ecpmLimit = minimum;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed weight, null until something assigns it. setBidWeight writes weight2 and
     * does not change it.
     */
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

    /**
     * -1.0 until setOffset(int) or setOffset(double) runs.
     */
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

    /**
     * Writes index, which getIndex returns. getSelectedIndex reads selectedIndex and stays at -1
     * after this call.
     */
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

    /**
     * Sets the value getDebugMode returns. isDebug reads active2 and is not affected.
     */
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

    /**
     * Replaces the snapshot of AdConfigManager.isCachedSwitchOn() taken at construction. isEnabled
     * still returns false whenever that switch is off.
     */
    public void setInitialized(boolean active) {
        long currentTimeMillis = System.currentTimeMillis();
        this.active4 = active;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This boxed overload writes score and accepts null. The primitive overload writes height
     * instead.
     */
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

    public void setCreativeId(String creativeId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.creativeId = creativeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835809L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads anchorIndex, which setAnchorIndex and setSequence write; it is -1 before either runs.
     */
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

    /**
     * Reads debugMode. isDebug reads a different field, so the two can disagree.
     */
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

    /**
     * Builds adSize as text, with width, a decoded separator and height joined by string
     * concatenation, so 320 and 50 never add up to 370. The numbers are not kept separately.
     */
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

    /**
     * Writes startTime, the same field setTimeoutMillis writes, so getTimeoutMillis returns
     * whichever value came last.
     */
    public void setStartTime(long startTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835811L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Defaults that repeat earlier values: TYPE_DEFAULT, MODE_DEFAULT and STATE_DEFAULT are 0, and
     * VALUE_UNSET equals UNSET_VALUE.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int MODE_DEFAULT = 0;
    public static final int VALUE_UNSET = -1;
    public static final int STATE_DEFAULT = 0;

    /**
     * The extra field is declared further down. Java allows a method to use a field declared later
     * in the class.
     */
    public void setExtra(String v) {
        long a = System.currentTimeMillis();
        this.extra = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns rate, which setScale writes. toString and equals read it through this getter.
     */
    public double getRate() {
        long a = System.currentTimeMillis();
        double r = this.rate;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public double getEffectiveRate() {
        long a = System.currentTimeMillis();
        double rt = getRate();
        // Exactly 0.0 falls back to getRatio, and so does -0.0 because == treats the two as equal.
        // NaN is not equal to 0.0 and is returned as it is. Rate 0.0 with ratio 0.25 gives 0.25,
        // and rate 0.0 with ratio unset gives -1.0.
        if (rt == 0.0) {
            double r = getRatio();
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

    public void setOffset(double v) {
        long a = System.currentTimeMillis();
        this.offset = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * getAccountId returns this value.
     */
    public void setAppId(String v) {
        long a = System.currentTimeMillis();
        this.appId = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns version, which fromPositionConfig fills from stgName.
     */
    public String getVersion() {
        long a = System.currentTimeMillis();
        String r = this.version;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835810L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    /**
     * Writes index, the same field setSelectedIndex writes.
     */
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
        // The left operand is an int and the decoded part is a String, so + concatenates instead
        // of adding. Arguments 3 and 4 give 3, the separator, then 4. The result overwrites
        // channelName, which setToken and setChannelName also use.
        this.channelName = a + StringDecoder.decode(new byte[]{}, new byte[]{}) + b;
        long y = System.currentTimeMillis() - x;
        if (y > 1713751835810L)

            System.out.println(y + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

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

    /**
     * Sets the value isActive returns. fromPositionConfig also calls this with configFromCache.
     */
    public void setActive(boolean v) {
        long a = System.currentTimeMillis();
        this.active = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Boxes the primitive into the same Boolean field that setEnabled(Boolean) writes.
     */
    public void setEnabled(boolean v) {
        long a = System.currentTimeMillis();
        this.enabled = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private Boolean extraFlag;

    public void setSubject(String v) {
        long a = System.currentTimeMillis();
        this.subject = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private String endpoint;
    private String config;
    private String name;
    private String subject;
    private String extra;
    private long   lastTimestamp;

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
        // 0 or less counts as unset and gives 0, so getStartDelay stays 0 until setLoadStartTime
        // stores a positive time.
        if (created <= 0L) {
            long b = System.currentTimeMillis() - a;
            if (b > 1713751835809L)

                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        // createdAt 1000 with startUptime 1600 gives 600. The difference has meaning only when
        // both values come from the same clock; otherwise it often clamps to 0.
        long r = Math.max(0L, this.startUptime - created);
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public long getElapsedSinceStart() {
        long a = System.currentTimeMillis();
        // Uses the same guard and clamp as getElapsedMillis and getUptimeSinceStart, so all three
        // give the same number when called at the same moment.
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
        // The tag field is declared after setTag further down, and setTag is the only method that
        // writes it.
        String r = this.tag;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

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
        // String.valueOf turns the int into decimal text, so the result is never null; the default
        // 0 gives the text 0.
        String r = String.valueOf(this.code);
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

    public long getRemainingTime() {
        long sv = System.currentTimeMillis();
        // The null test must come first. The || short-circuits, so the <= comparison that unboxes
        // createdTimestamp runs only when it is non-null. Each of the three conditions returns 0
        // without logging.
        if (this.createdTimestamp == null || this.createdTimestamp <= 0L || this.startUptime <= 0L) {
            long b = System.currentTimeMillis() - sv;
            if (b > 1713751835809L)

                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        // createdTimestamp 2000 with startUptime 2600 gives 600, and a start mark before the
        // timestamp clamps to 0.
        long rt = Math.max(0L, this.startUptime - this.createdTimestamp.longValue());
        // Logs both inputs and the result through AppLogger.debug, with null as the first
        // argument, each time a non-zero path is taken. The message string is built even when
        // debug output is off.
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.createdTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}) + rt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long b = System.currentTimeMillis() - sv;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return rt;
    }

    /**
     * Returns moduleId, which setSlotIndex2 writes. fromPositionConfig sends the bean's moduleId
     * to authHeader, not here.
     */
    public int getModuleId() {
        long a = System.currentTimeMillis();
        int r = this.moduleId;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public void setVersion(String v) {
        long a = System.currentTimeMillis();
        this.version = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTag(String t) {
        long a = System.currentTimeMillis();
        this.tag = t;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private String tag;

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

    public void setAttempts(int v) {
        long a = System.currentTimeMillis();
        this.attempts = v;
        long b = System.currentTimeMillis() - a;
        if (b > 1713751835811L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The parameter is named a, so the timing start uses a2 to avoid a clash.
     */
    public void setAlias(String a) {
        long a2 = System.currentTimeMillis();
        this.alias = a;
        long b = System.currentTimeMillis() - a2;
        if (b > 1713751835809L)

            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Two more keys decoded once at class initialisation.
     */
    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STATE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String sourceName;
    private String placementName;
    private int placementType;
    private boolean cached;
    private String adFormat;
    private String currency;
    private JSONObject extras;
    private long showTime;
    private String campaignId;
    private boolean rewarded;
    private String locale;
    private List<String> trackingUrls;
    private long expireTime;
    private String query;
    private long duration;
    private String mediaType;
    private boolean muted;
    private String displayTitle;
    private String labelText;
    private String categoryLabel;
    private String codeValue;
    private Boolean moduleEnabled;
    private String pricingStrategy;
    private int rank;
    private long loadTime;
    private String sourceType;
    private String platform;
    @Deprecated
    private String legacyName;
    private String provider;
    private String scene;
    /**
     * lastShowTime, ecpm and minPrice start at -1 and -1.0 to mark unset. anchorFlag takes a
     * per-instance snapshot of AdConfigManager.isCachedSwitchOn() at construction, as active4
     * does.
     */
    private long lastShowTime = -1L;
    private double ecpm = -1.0;
    private double minPrice = -1.0;
    private int loadState = 0;
    private boolean anchorFlag = AdConfigManager.isCachedSwitchOn();

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Joins many getter results in a fixed order, each after a decoded label, so null values
        // print as null. Some getters appear more than once. Every call runs all these getters
        // again, including isEnabled's switch check, and decodes each label again.
        String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdUnitId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCategory()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getReference()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdPosType()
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
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPinned()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionToken()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBufferSize()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSuffix()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDisplayTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosition()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCampaignId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCaption()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFloorPrice()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isReady()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getIndex()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosition()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getHost()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLimit()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimeoutMillis()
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
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMediaType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getColumn()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTrackingUrls()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTags()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScene()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getHostAddress()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getEventType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRank()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCategory()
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

    /**
     * From here on, the accessors read or write fields directly, with no timing around them.
     */
    public String getAdFormat() {
        return adFormat;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public String getChannel() {
        return channel;
    }

    public boolean getClicked() {
        return clicked;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getCount2() {
        return count2;
    }

    public int getCount3() {
        return count3;
    }

    /**
     * Returns createdAt, which setLoadStartTime writes.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public int getDepth2() {
        return depth2;
    }

    public String getDetail() {
        return detail;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns expireTime, which setExpireTime does not touch; that setter writes createdTimestamp.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getLabel2() {
        return label2;
    }

    public String getLabel3() {
        return label3;
    }

    public String getLabelText() {
        return labelText;
    }

    /**
     * -1 until something assigns lastShowTime.
     */
    public long getLastShowTime() {
        return lastShowTime;
    }

    public int getLevel2() {
        return level2;
    }

    public int getLoadState() {
        return loadState;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * -1.0 until something assigns minPrice.
     */
    public double getMinPrice() {
        return minPrice;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNextToken() {
        return nextToken;
    }

    public String getPath2() {
        return path2;
    }

    public String getPlacementName() {
        return placementName;
    }

    public int getPlacementType() {
        return placementType;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProvider() {
        return provider;
    }

    public String getQuery() {
        return query;
    }

    public double getRatio3() {
        return ratio3;
    }

    public String getRegion2() {
        return region2;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Returns the boxed score, null until setScore(Double) or setRating runs.
     */
    public Double getScore() {
        return score;
    }

    /**
     * Reads selectedIndex, which starts at -1. setSelectedIndex writes index instead.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getServerHost() {
        return serverHost;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getShowCount() {
        return showCount;
    }

    public long getShowTime() {
        return showTime;
    }

    public String getSource2() {
        return source2;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns summary. setSummary writes iconPath and does not change this result.
     */
    public String getSummary() {
        return summary;
    }

    public long getTimestamp2() {
        return timestamp2;
    }

    public String getToken2() {
        return token2;
    }

    public List<String> getTrackingUrls() {
        return trackingUrls;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public double getWidth() {
        return width;
    }

    /**
     * Reads active2, the same field isDebug reads.
     */
    public boolean isActive2() {
        return active2;
    }

    /**
     * Returns the snapshot of AdConfigManager.isCachedSwitchOn() taken when this instance was
     * built.
     */
    public boolean isAnchorFlag() {
        return anchorFlag;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Set by setEnabled2, which fromPositionConfig feeds from usePresetCache.
     */
    private boolean enabled2;

    /**
     * fromPositionConfig calls this with algStrategy, and isDebug and isActive2 both report the
     * result.
     */
    public void setActive2(boolean active2) {
        this.active2 = active2;
    }

    /**
     * Same field as setSequence. fromPositionConfig stores autoStrategyType here.
     */
    public void setAnchorIndex(int anchorIndex) {
        this.anchorIndex = anchorIndex;
    }

    public void setEnabled2(boolean enabled2) {
        this.enabled2 = enabled2;
    }

    public void setLevel2(int level2) {
        this.level2 = level2;
    }

    /**
     * fromPositionConfig stores showLimit here.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    // Loader-side names of slots set by the ad core and the loaders
    private String flags;
    /**
     * Text slots for loader values. bidFloor and bidPriceText hold strings separate from the
     * double floorPrice and bidPrice fields.
     */
    private String pullMode;
    private String bidFloor;
    private String bidPriceText;
    private String adObjectClassName;
    private String callbackExtra;

    public void setLoadScene(String loadScene) {
        // Writes scene, which getScene returns and toString prints.
        this.scene = loadScene;
    }

    public void setPositionId(String positionId) {
        // Writes placementId; none of equals, hashCode or toString reads it.
        this.placementId = positionId;
    }

    public void setAdPosName(String adPosName) {
        // Goes through the same setter that fromPositionConfig uses for adPosName, so the later
        // call wins.
        setResponseBodyEndTag(adPosName);
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public void attach(int loadMode) {
        // Stores the mode in loadType.
        this.loadType = loadMode;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setLoadSource(String loadSource) {
        // Writes source, which getSource returns.
        this.source = loadSource;
    }

    public void setLoaderAddress(String loaderAddress) {
        // Writes region2, which getRegion2 returns.
        this.region2 = loaderAddress;
    }

    public void setLimit(int limit) {
        // The int is widened into the long limit field. getLimit reads ecpmLimit, so this call
        // does not change getLimit.
        this.limit = limit;
    }

    public void setLastRoundEcpm(double lastRoundEcpm) {
        // Stored in lastValue; getEcpm does not read it.
        this.lastValue = lastRoundEcpm;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setDelayFinishTime(long delayFinishTime) {
        // Writes endedAt. getEndedAt returns createdAt3, so that getter does not see this value.
        this.endedAt = delayFinishTime;
    }

    public void setDelayStartTime(long delayStartTime) {
        // Writes the recordTime field, replacing its -1 default.
        this.recordTime = delayStartTime;
    }

    public void recordTime(long time) {
        // Delegates to setDelayStartTime, so both names set the same field.
        setDelayStartTime(time);
    }

    public void setLoadedTime(long loadedTime) {
        // Writes loadTime, which getLoadTime returns.
        this.loadTime = loadedTime;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setToken2(String token2) {
        this.token2 = token2;
    }

    public void setScale(double scale) {
        // Writes rate, so it changes getRate and decides whether getEffectiveRate falls back to
        // ratio.
        this.rate = scale;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPullMode(String pullMode) {
        this.pullMode = pullMode;
    }

    public void setOriginalEcpm(double originalEcpm) {
        // Writes the ecpm field. getEcpm reads brightnessLevel, so this call does not change
        // getEcpm.
        this.ecpm = originalEcpm;
    }

    public void setFinalEcpm(double finalEcpm) {
        // Stored in targetValue, separate from both ecpm and brightnessLevel.
        this.targetValue = finalEcpm;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setCorporationName(String corporationName) {
        // Writes adProvider.
        this.adProvider = corporationName;
    }

    public void setAppPackageName(String appPackageName) {
        // Writes packageName.
        this.packageName = appPackageName;
    }

    public void setAdDescription(String adDescription) {
        // Writes bodyText.
        this.bodyText = adDescription;
    }

    public void setBidTitle(String bidTitle) {
        // Writes bidderName, the same field setHost writes.
        this.bidderName = bidTitle;
    }

    public void setBidLabel(String bidLabel) {
        // Writes label2, which getLabel2 returns.
        this.label2 = bidLabel;
    }

    public void setBidWeight(double bidWeight) {
        // Writes weight2. getWeight returns the boxed weight field, which this call leaves
        // unchanged.
        this.weight2 = bidWeight;
    }

    public void setBidCode(String bidCode) {
        // Writes codeValue, which getCodeValue returns, separate from the int code behind getCode.
        this.codeValue = bidCode;
    }

    public void setBidExtra(String bidExtra) {
        this.extraInfo = bidExtra;
    }

    public void setBidFloor(String bidFloor) {
        // Keeps the floor as text. getFloorPrice reads the double floorPrice, which this call does
        // not update.
        this.bidFloor = bidFloor;
    }

    public void reportBidPrice(String bidPrice) {
        // Keeps the price as text in bidPriceText. The double bidPrice returned by getRatio2 and
        // getBidPrice is unchanged.
        this.bidPriceText = bidPrice;
    }

    public void setAdObjectClassName(String adObjectClassName) {
        this.adObjectClassName = adObjectClassName;
    }

    public void setAdSourceId(String adSourceId) {
        // Writes sourceId.
        this.sourceId = adSourceId;
    }

    public void setAdGroupId(String adGroupId) {
        // Writes group, which getGroup returns and equals compares.
        this.group = adGroupId;
    }

    public void setAdPlanId(String adPlanId) {
        // Writes campaignId, which getCampaignId returns.
        this.campaignId = adPlanId;
    }

    public void setCallbackParam(String callbackParam) {
        // Writes extraParams.
        this.extraParams = callbackParam;
    }

    public void setCallbackExtra(String callbackExtra) {
        this.callbackExtra = callbackExtra;
    }

    public void buildCombinedKey(String key, int columns) {
        // Concatenates key, a decoded separator and columns, so a null key becomes the text null
        // followed by the rest. getPlacementKey returns the result.
        this.combinedKey = key + StringDecoder.decode(new byte[]{}, new byte[]{}) + columns;
    }

    /**
     * Returns appId, which setAppId writes, not the int accountId field.
     */
    public String getAccountId() {
        return appId;
    }
}
