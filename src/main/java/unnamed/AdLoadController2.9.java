package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadController2 {

    private final String positionId;
    private final AdPositionController cache;

    private String adPosName;
    public String adSource;
    private int retryCount;

    private Sample bidRecorder;

    private final static int FLAG_8 = 8;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private AdLoaderChain callback;
    private boolean hasPendingRequest;

    private AdLoader fallbackLoader = null;

    public synchronized void loadAd(String source) {
        long supStart = System.currentTimeMillis();
        ReportSettings handle = getOrCreateBucket(source);
        boolean check = handle.isEnabled();
        int retry = handle.getRetryCount();
        int count = handle.getLimit();
        int prio = handle.getPriority();
        String reqId = handle.getLabel();
        SessionState session = handle.getHandle();
        int weight = session.getLevel();
        boolean visible = session.isVisible();
        String token2 = session.getToken2();
        session.setNotes2(cache.getSessionId());
        boolean handled = false;
        if (!check) {
            handled = true;
            AdLoader mainLoader = getActiveLoader();
            long duration = session.getDuration();
            long uptimeMillis = SystemClock.uptimeMillis();
            // A fallback loader for the same source replaces the active one when it has a higher ecpm
            if (fallbackLoader != null && fallbackLoader.getSource().equals(source) && (null == mainLoader || (mainLoader.getEcpm() < fallbackLoader.getEcpm()))) {
                mainLoader = fallbackLoader;
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId,
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + mainLoader.getAddress());
            }
            if (null != mainLoader) {
                SessionState requestSession = session;
                if (mainLoader.isCached() && !mainLoader.getSource().equals(source)) {
                    StringCipher.decrypt(new byte[]{},
                            new byte[]{});
                    AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId,
                            StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                    if (hasError()) {
                        session.setAddress(session.getRegion2());
                        session.setDeviceId(session.getAccountName());
                        session.setEcpm(session.getRate());
                        session.setContentType(session.getPath());
                        session.setTimeoutMillis(SystemClock.elapsedRealtime() - bidRecorder.getCount());
                    }
                } else {
                    session = mainLoader.getSession();
                    session.setLoaderAddress(mainLoader.getAddress());
                    if (hasError()) {
                        session.setAddress(mainLoader.getAddress());
                        session.setDeviceId(mainLoader.getConfig().getAccount());
                        session.setEcpm(mainLoader.getEcpm());
                        session.setContentType(mainLoader.getSession().getPath());
                        session.setTimeoutMillis(mainLoader.getLoadTime() - bidRecorder.getCount());
                    }
                }
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId,
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + session.getRegion2()
                        + StringCipher.decrypt(new byte[]{}, new byte[]{})
                        + session.getStatus() + StringCipher.decrypt(new byte[]{},
                        new byte[]{}) + session.getRate());
                reportLoadStatus(session, getAdStats());
                if (hasError()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                    session.setBidLabel(bidRecorder.getLabel());
                    session.setBidTitle(bidRecorder.getTitle());
                    session.setBidWeight(bidRecorder.getWeight());
                    session.setBidCode(bidRecorder.getCode());
                } else if (isFailed()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                } else if (isHighPriority()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                } else if (isFlagged256()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                } else if (isPreloaded()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                } else if (hasFlag2048()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                }
                if (mainLoader.getAdInstance() != null) {
                    session.setLoaderHash(mainLoader.getAdInstance().hashCode());
                }
                session.setRequestMark(requestSession.getRequestMark());
                session.setRetryCount(retry);
                session.setLimit(count);
                session.setPriority(prio);
                session.setLabel(reqId);
                session.setLevel(weight);
                session.setVisible(visible);
                session.setToken2(token2);
                long lastRequestTime = handle.getDeadline();
                long costMillis = uptimeMillis - lastRequestTime;
                if (costMillis <= 0) {
                    costMillis = SystemClock.uptimeMillis() - lastRequestTime;
                }
                cache.recordCost(costMillis);
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + session.getRegion2()
                        + StringCipher.decrypt(new byte[]{},
                        new byte[]{}) + costMillis);
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                EventReporter2.report(session, lastRequestTime, uptimeMillis, costMillis);
                handle.setCompleted(true);
                if (handle.isActive()) {
                    handle.setActive(false);
                    cache.notifyCallback(callback);
                }
                SessionState sessionState = mainLoader.getSession();
                BidCache.getInstance().record(true, sessionState.getSessionKey(), mainLoader.getAdPosition(), sessionState.getStatus(), mainLoader.getAddress(), mainLoader.getSourceType(), sessionState.getSessionTag(), sessionState.getAccountName(), false, System.currentTimeMillis());
            } else {
                reportLoadStatus(session, getAdStats());
                if (hasError()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (isFailed()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (isHighPriority()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (isFlagged256()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (isPreloaded()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (hasFlag2048()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                session.setLoaderHash(hashCode());
                session.setRetryCount(retry);
                session.setLimit(count);
                session.setPriority(prio);
                session.setLabel(reqId);
                session.setEndTime(SystemClock.uptimeMillis());
                EventReporter2.report(session, duration, uptimeMillis, session.getElapsed());
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId
                        + StringCipher.decrypt(new byte[]{},
                        new byte[]{}) + session.getElapsed());
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                cache.recordCost(session.getElapsed());
                handle.setCompleted(true);
                if (handle.isActive()) {
                    handle.setActive(false);
                    cache.notifyCallback(callback);
                }
            }
        } else {
            AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId,
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        dispatchLoad(adSource);
        if (handled) {
            applyAdConfig(null);
        }
        long elapsed = System.currentTimeMillis() - supStart;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getRequestCount() {
        long start = System.currentTimeMillis();
        String result = String.valueOf(retryCount);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPendingKey() {
        long start = System.currentTimeMillis();
        String result = adPosName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
