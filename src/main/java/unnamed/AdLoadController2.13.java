package unnamed;
import android.content.Context;
import android.os.SystemClock;

/**
 * Ad load controller.
 */
public class AdLoadController2 {

    private static final int FLAG_1          = 0x00000001;
    private static final int FLAG_4          = 0x00000004;

    private static final int FLAG_32         = 0x00000020;

    public String adSource;

    private String adPositionTypeName;

    private String adPosName;

    private AdChain callback;

    private Context context;

    private static final int FLAG_64         = 0x00000040;

    private static final int FLAG_128        = 0x00000080;

    private static final int BATCH_SIZE2     = 0x00000010;

    private static final int CHUNK_SIZE      = 0x00000100;

    private static final int FLAG_2048       = 0x00000800;

    private long bidStartUptime;

    @Deprecated
    public static final String DEFAULT_TAG = StringCodec.decode(new byte[]{},
            new byte[]{});



    /**
     * Ad load callback.
     */
    public static class AdLoadCallback implements AdLoadListener {

        private final String adPosName;

        private final AdLoadController2 owner;

        public AdLoadCallback(String adPosName, AdLoadController2 owner) {
            this.adPosName = adPosName;
            this.owner = owner;
        }

        /**
         * 广告加载事件回调处理
         * @param eventCode 事件码
         * @param message 事件消息
         */
        @Override
        public void onEvent(int eventCode, String message) {
            // 记录开始时间（用于性能监控）
            long monitorStart = System.currentTimeMillis();

            if (owner != null && !owner.isLoading()) {
                // 转发事件给外部注册的回调
                if (getAdListener(owner) != null) {
                    getAdListener(owner).onEvent(eventCode, message);
                }

                long loadStartMs = owner.getOrCreateBucket(adPosName).getTimestamp();

                if (eventCode == -2) {
                    AppLogger.error(null, StringCodec.decode(new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringCodec.decode(new byte[]{}, new byte[]{}) + getPositionId(owner)
                            + StringCodec.decode(new byte[]{},
                            new byte[]{}) + eventCode + " " + message
                            + StringCodec.decode(new byte[]{}, new byte[]{}));

                    AppLogger.error(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    AppLogger.error(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    AppLogger.error(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    AppLogger.error(null, StringCodec.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    AppLogger.error(null, getPositionId(owner) + StringCodec.decode(new byte[]{}, new byte[]{}) + eventCode + " " + message);
                }

                // 计算从加载开始到失败回调的耗时（毫秒）
                long elapsedMs = SystemClock.uptimeMillis() - loadStartMs;
                AppLogger.info(null, StringCodec.decode(new byte[]{},
                        new byte[]{}) + getPositionId(owner)
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + elapsedMs);

                SessionState failEvent = new SessionState();
                failEvent.setSequence(owner.hashCode());
                failEvent.setAdPosName(adPosName);
                failEvent.setPositionId(getPositionId(owner));
                failEvent.setOffsetMillis(loadStartMs);

                if (owner.isFailed()) {
                    failEvent.setLoadStartTime(getLoadTime(owner));
                } else {
                    failEvent.setLoadStartTime(SystemClock.uptimeMillis());
                }

                if (owner.hasError()) {
                    failEvent.setHostName(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFailed()) {
                    failEvent.setHostName(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isHighPriority()) {
                    failEvent.setHostName(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFlagged256()) {
                    failEvent.setHostName(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isPreloaded()) {
                    failEvent.setHostName(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.hasFlag2048()) {
                    failEvent.setHostName(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    failEvent.setHostName(StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                failEvent.setMaxLoadCount(eventCode);
                failEvent.setCacheKey(message);
                failEvent.setFlagsBinary(owner.getFlagsBinary());

                if (getAdConfig(owner) != null) {
                    failEvent.setPayload(getAdConfig(owner).getExtraJson());
                }

                EventReporter2.reportFull2(failEvent);

                AnalyticsReporter2.getInstance(getContext(owner))
                        .reportAdTiming(3, getPositionId(owner), "", "", message);

                ThreadHelper.postToMainThread(() -> {
                    owner.notifyFailed(message);
                });

                // 计算方法执行时间（用于性能监控告警）
                long monitorDuration = System.currentTimeMillis() - monitorStart;
                if (monitorDuration > 1713751835820L) {
                    System.out.println(monitorDuration + StringCodec.decode(new byte[]{},
                            new byte[]{}));
                }
            } else {
                long monitorDuration = System.currentTimeMillis() - monitorStart;
                if (monitorDuration > 1713751835820L) {
                    System.out.println(monitorDuration
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
