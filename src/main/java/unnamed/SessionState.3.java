package unnamed;

import java.util.List;

import org.json.JSONObject;

public class SessionState extends CallStateRecord {
    public static final String ECPM_LIMIT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int MODE_SINGLE = 1;
    public static final int STATE_CLOSED = 4;
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int MODE_READ = 1;
    public static final int MODE_WRITE = 2;
    public static final String CONFIG_FROM_CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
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
    private Boolean flag;
    private String crowdId;
    private String token;
    private double height;
    @Deprecated
    private String legacyCode;
    private String adHeight;
    private String adWidth;
    private int errorCode;
    private int attempts2;
    private long createdAt3;
    private String bodyText;
    private Boolean approved;
    private int adCount;
    private String iconPath;
    private Boolean pinned;
    private String label;
    private String fileName2;
    private boolean debugMode2;
    private int anchorIndex;
    private String group;
    private int pageIndex;
    private String accountName2;
    private String hostName;
    private String adTag;
    private long startTime;
    private JSONObject metadata;
    private int columnCount;
    private String bucketName;
    private double weight2;
    private String adSize;
    private int depth;
    private long lastAccess;
    private String fileName;
    private String adProvider;
    private String adSource;
    private String cacheKey2;
    private long timestamp;
    private String configVersion;
    private int code;
    private int batchIndex;
    private String category2;
    private boolean debugMode;
    private String token2;
    private String appVersion;
    private String appName;
    private String appId;
    private int level;
    private String alias;
    private String localeTag;
    private String country;
    private String accountName;
    private int attempts;
    private String authHeader;
    private List<String> tags2;
    private String imageUrl;
    private long createdAt2;
    private String deviceId;
    private String authorName;
    private String bidderName;
    private String adTitle;
    private String adUnitId;
    private int itemCount;
    private boolean active2;
    private String code2;
    private List<String> tags;
    private String creativeId;
    private String checksum;
    private String address;
    private Double weight;
    private String adLabel;
    private String category;
    private String adPosType;
    private String cacheKey;
    private Long createdTimestamp;
    private long createdAt;
    private String caption;
    private boolean loadEnabled;
    private boolean active;
    private String extraInfo;
    private String remark;
    private int sortOrder;
    private long updatedAt;
    private boolean visible;
    private long recordTime = -1L;
    private double minValue = -1.0;
    private double maxValue = -1.0;
    private double lastValue = -1.0;
    private double targetValue = -1.0;
    private int retryTimes = 0;
    private int selectedIndex = -1;
    private boolean switchEnabled = FeatureConfig.isEnabled();


    @Override
    public boolean equals(Object obj) {
        long time1 = System.currentTimeMillis();

        if (obj == this) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }
        if (!(obj instanceof SessionState)) {
            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        SessionState other = (SessionState) obj;
        if (!other.matchesType(this)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (!super.equals(obj))
        {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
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
        if (Double.compare(this.getRate(), other.getRate()) != 0) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        //不相等就返回false
        if (Double.compare(this.getLevelRatio(), other.getLevelRatio()) != 0) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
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
        if (this.getStartUptime() != other.getStartUptime()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (Double.compare(this.getBidderScore(), other.getBidderScore()) != 0) {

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
        if (this.getPageIndex2() != other.getPageIndex2()) {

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
        if (this.isReady2() != other.isReady2()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        if (this.isCachedSwitchOn() != other.isCachedSwitchOn()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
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
        if (this.isLocked() != other.isLocked()) {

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
        if (this.getPriority2() != other.getPriority2()) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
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
        Boolean thisAuthorFlag = this.getAuthorFlag();
        Boolean otherAuthorFlag = other.getAuthorFlag();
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
        String thisAdTitle3 = this.getAdTitle2();
        String otherAdTitle3 = other.getAdTitle2();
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
        String thisDescription2 = this.getDescription2();
        String otherDescription2 = other.getDescription2();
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
        String thisLevelName = this.getLevelName();
        String otherLevelName = other.getLevelName();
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
        String thisDeviceId2 = this.getDeviceId2();
        String otherDeviceId2 = other.getDeviceId2();
        if (thisDeviceId2 == null ? otherDeviceId2 != null : !thisDeviceId2.equals(otherDeviceId2)) {

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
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

            long time2 = System.currentTimeMillis();
            //如果方法执行时间超过阈值 输出耗时
            if(time2-time1 > 1713751835810L){
                System.out.println(time2-time1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }
    }
}
