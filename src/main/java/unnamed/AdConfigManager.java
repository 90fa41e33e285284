/*
 * Holds the ad configuration for one process-wide AdConfigManager: product-to-position mappings,
 * sampling and allow lists, price bounds, bid type and per-ad-type frequency rules. Position
 * lookups read two maps under a read/write lock. A remote map, once it has entries, replaces the
 * default map built from the local cache or a bundled asset. Two separate remote loads run side by
 * side. fetchConfig brings in an AdConfig7 that applyConfig spreads into fields, timed by
 * lastRefreshElapsed, while startFetch brings in a strategy that is persisted, timed by
 * lastFetchElapsed and guarded by the loading flag. Many getters read the stored AdConfig7 through
 * PositionConfigCache on every call rather than caching it here.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

public class AdConfigManager {

  private static final long SHORT_INTERVAL_MS = 5 * 60 * 1000L;
  /**
   * Staleness limit of 43,200,000 ms, shared by shouldServeAd for the AdConfig7 refresh and by
   * checkAndRefresh for the strategy fetch.
   */
  private static final long TWELVE_HOURS_MS = 12 * 60 * 60 * 1000L;
  /**
   * Product ids for which requestPosition has already started a fetch; a product found here is
   * ignored on later calls. Being static, it is shared by every caller of the single instance.
   */
  private static final Set<String> pendingRequests = new HashSet<>();

  /**
   * The JVM runs this holder's static initializer once, on first access, so the manager is created
   * lazily and every caller of get() receives the same object.
   */
  public static class InstanceHolder {
    private static final AdConfigManager instance = new AdConfigManager();

    private InstanceHolder() {}

    public static AdConfigManager get() {
      long redStartTime = System.currentTimeMillis();
      AdConfigManager current = instance;
      long redCost = System.currentTimeMillis() - redStartTime;
      if (redCost > 1713751835791L) {
        System.out.println(redCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return current;
    }
  }

  /**
   * Private so the holder's instance is the only one; every field starts from its initializer, and
   * initialize, restoreOrFetch or tryStartFetch must run before the maps and config fields hold
   * real data.
   */
  private AdConfigManager() {
  }
  /**
   * Guards productToPosition and defaultPositions: the remote-position callback and the asset
   * loader take the write lock, while hasPosition and getMappedValue take the read lock.
   */
  private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
  /**
   * Product id to position id from the remote load; lookups prefer this map whenever it is
   * non-empty, and entries are merged in, never removed.
   */
  private final Map<String, String> productToPosition = new HashMap();
  /**
   * Product id to position id from the local cache or bundled asset; used only while
   * productToPosition is empty, and cleared once remote entries arrive.
   */
  private final Map<String, String> defaultPositions = new HashMap();
  /**
   * Frequency rules keyed by their adType; applyConfig overwrites matching keys and leaves older
   * keys in place.
   */
  private final Map<Integer, AdConfig7.FreqRule> adSourceById = new HashMap();


  /**
   * Null until loadBidType finds a source config; getBidType retries the lookup on every call
   * while it stays null.
   */
  private Integer bidType;
  /**
   * Elapsed-realtime stamp of the last AdConfig7 apply: -1 means never, 0 marks a failed fetch.
   * shouldServeAd refetches only when it is at least 0 and older than twelve hours, so with 0 a
   * device up for more than twelve hours refetches on the next call.
   */
  private long lastRefreshElapsed = -1L;
  /**
   * Elapsed-realtime stamp of the last strategy fetch: -1 means none yet and never triggers
   * checkAndRefresh, 0 marks a failure and triggers it immediately, any positive value triggers it
   * after twelve hours.
   */
  private long lastFetchElapsed = -1L;
  /**
   * Set by initialize when the remote position load is deferred; flushPendingInit consumes it.
   */
  private boolean initPending = false;
  /**
   * True while a strategy request is in flight; startFetch sets it atomically and only
   * onConfigLoaded or onFetchError clears it.
   */
  private final AtomicBoolean loading = new AtomicBoolean(false);
  private final AtomicBoolean refreshing = new AtomicBoolean(false);
  /**
   * Percentage from 0 to 100 compared against a random 0..99 in shouldServeAd, so 100 passes every
   * id and 0 passes none outside allowedIds.
   */
  public int sampleRate = 100;
  /**
   * Copied from bidCacheLimit by applyConfig; read through getMaxRetries, which replaces values
   * below 1.
   */
  public int maxRetries = 3;


  /**
   * Position ids for isPositionAllowed; null or empty means no position is allowed.
   */
  private List<String> filterList;
  /**
   * Parsed from wiPrice in applyConfig; getFloorPrice fills in 1 when it is still null.
   */
  private BigDecimal floorPrice;
  private BigDecimal ceilPrice;
  /**
   * Once set by forceEnable it makes isEnabled return true regardless of stored config; no method
   * here resets it.
   */
  private boolean forceEnabled;
  /**
   * Ids that shouldServeAd accepts without sampling; applyConfig replaces the list and sets it to
   * an empty list when given a null config.
   */
  public List<String> allowedIds;
  /**
   * False until an applied config carries adReqFreqConfig.
   */
  private boolean autoLoadEnabled;
  private String configKey;

  public static AdConfigManager getInstance() {
    long redStartTime = System.currentTimeMillis();
    AdConfigManager manager = InstanceHolder.get();
    long redCost = System.currentTimeMillis() - redStartTime;
    if (redCost > 1713751835792L) {
      System.out.println(redCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return manager;
  }

  /**
   * Values below 1 fall back to 3, so a bidCacheLimit of 0 or -2 yields 3 while 5 yields 5.
   */
  public int getMaxRetries() {
    long redStartTime = System.currentTimeMillis();
    if (this.maxRetries < 1) {
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 3;
    } else {
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this.maxRetries;
    }
  }

  /**
   * Known ad types return the rule stored by applyConfig. Any other id returns the result of
   * FreqRule.createDefault, which is not stored, so later calls do not see it.
   */
  public AdConfig7.FreqRule getAdSource(int adSourceId) {
    long redStartTime = System.currentTimeMillis();
    if (this.adSourceById.containsKey(adSourceId)) {
      AdConfig7.FreqRule rule = this.adSourceById.get(adSourceId);
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return rule;
    } else {
      AdConfig7.FreqRule defaultRule = AdConfig7.FreqRule.createDefault();
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return defaultRule;
    }
  }

  /**
   * Looks up the ad source config under a fixed key and copies its bidType. A null lookup leaves
   * the field as it was, so an earlier value survives a failed reload.
   */
  private void loadBidType() {
    long redStartTime = System.currentTimeMillis();
    AdSourceConfigManager source = AdSourceConfigManager.getInstance();
    AdSourceIDConfig config = source.getAdSourceConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (config != null) {
      this.bidType = config.bidType;
    }
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * Lazy: the first call, and every call while no source config exists, runs loadBidType. If
   * nothing is found the result is 1 and the field stays null.
   */
  public int getBidType() {
    long redStartTime = System.currentTimeMillis();
    if (this.bidType == null) {
      this.loadBidType();
    }

    if (this.bidType == null) {
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 1;
    } else {
      int type = this.bidType;
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return type;
    }
  }

  /**
   * 30 minutes; restoreOrFetch reuses the stored config only when its last update time is younger
   * than this.
   */
  private static final long MIN_SHOW_ECPM_REFRESH_INTERVAL = 1800000L;

  /**
   * Read from the stored config on every call; null when nothing is stored.
   */
  public AdConfig7.RiskEcpmConfig getSourceConfig() {
    long redStartTime = System.currentTimeMillis();
    AdConfig7 cachedConfig = PositionConfigCache.loadAdSourceList();
    AdConfig7.RiskEcpmConfig riskConfig = cachedConfig != null ? cachedConfig.riskShowEcpm : null;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return riskConfig;
  }

  /**
   * The flag is cleared before posting, so repeated calls queue at most one reload per deferral
   * made by initialize. The reload itself runs later on the main thread.
   */
  public void flushPendingInit() {
    long redStartTime = System.currentTimeMillis();
    if (this.initPending) {
      this.initPending = false;
      ThreadHelper.postToMainThread(new Runnable() {
        @Override
        public void run() {
          long redStartTime = System.currentTimeMillis();
          AdConfigManager.reloadPositions(AdConfigManager.this);
          redStartTime = System.currentTimeMillis() - redStartTime;
          if (redStartTime > 1713751835791L) {
            System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
      });
    }
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * False when no config is stored or it lacks adReqFreqConfig; otherwise the stored clientBid
   * flag.
   */
  public static boolean isCachedSwitchOn() {
    long redStartTime = System.currentTimeMillis();
    AdConfig7 cachedConfig = PositionConfigCache.loadAdSourceList();
    boolean switchOn = cachedConfig != null && cachedConfig.adReqFreqConfig != null ? cachedConfig.adReqFreqConfig.clientBid : false;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return switchOn;
  }

  /**
   * True only when a stored config with adReqFreqConfig has shareStatus set.
   */
  public static boolean isEcpmFilterEnabled() {
    long redStartTime = System.currentTimeMillis();
    AdConfig7 cachedConfig = PositionConfigCache.loadAdSourceList();
    boolean shareOn = cachedConfig != null && cachedConfig.adReqFreqConfig != null && cachedConfig.adReqFreqConfig.shareStatus;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return shareOn;
  }

  /**
   * Returns shareEcpm from the stored config, or null when there is no config or no
   * adReqFreqConfig, so callers must handle null.
   */
  public static Double getCachedPrice() {

    long redStartTime = System.currentTimeMillis();
    AdConfig7 cachedConfig = PositionConfigCache.loadAdSourceList();
    Double price = cachedConfig != null && cachedConfig.adReqFreqConfig != null ? cachedConfig.adReqFreqConfig.shareEcpm : null;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return price;
  }

  /**
   * Static bridges like this one and the accessors below let the anonymous callbacks reach private
   * members of the outer instance.
   */
  public static void reloadPositions(AdConfigManager manager) {
    long redStartTime = System.currentTimeMillis();
    manager.loadProductPositions();
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  public static Map getProductToPosition(AdConfigManager instance) {
    long redStartTime = System.currentTimeMillis();
    Map positions = instance.productToPosition;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return positions;
  }

  public static Map getDefaultPositions(AdConfigManager instance) {
    long redStartTime = System.currentTimeMillis();
    Map positions = instance.defaultPositions;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
    return positions;
  }

  public static void applyConfigFor(AdConfigManager manager, AdConfig7 config) {
    long redStartTime = System.currentTimeMillis();
    manager.applyConfig(config);


    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * Returns the value it stored, so a caller can stamp and use the time in one expression.
   */
  public static long setLastRefreshElapsed(AdConfigManager manager, long elapsed) {
    long redStartTime = System.currentTimeMillis();
    manager.lastRefreshElapsed = elapsed;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return elapsed;
  }

  public static ReadWriteLock getCacheLock(AdConfigManager manager) {
    long redStartTime = System.currentTimeMillis();
    ReadWriteLock lock = manager.cacheLock;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return lock;
  }

  /**
   * An empty id returns false. A null or empty filterList also returns false for every id;
   * otherwise the result is list membership, and it is logged.
   */
  public boolean isPositionAllowed(String positionId) {
    long redStartTime = System.currentTimeMillis();
    if (TextUtils.isEmpty(positionId)) {
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    } else {
      List<String> list = this.filterList;
      if (list != null && list.size() > 0) {
        boolean isAllowed = this.filterList.contains(positionId);
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isAllowed);
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835792L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isAllowed;
      } else {
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835792L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
    }

  }

  /**
   * Records the request start uptime in a SessionState, then asks PositionConfigManager for remote
   * product-to-position pairs. The callbacks fill in the rest of the timing and report it through
   * EventReporter2, on success only for a non-empty result and on every error.
   */
  private void loadProductPositions() {
    long redStartTime = System.currentTimeMillis();
    SessionState sessionState = new SessionState();
    sessionState.setOffsetMillis(SystemClock.uptimeMillis());
    PositionConfigManager.getInstance(AppCore.getApplicationContext()).loadProdPosConfigs(new BidCallback() {
      public void onPositionsLoaded(List<AdProdID2PosAdIDBean> beans) {
        long redStartTime = System.currentTimeMillis();
        // An empty result neither reports timing nor touches either map, so defaults stay in use.
        if (beans.isEmpty()) {
          redStartTime = System.currentTimeMillis() - redStartTime;
          if (redStartTime > 1713751835791L) {
            System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        } else {
          sessionState.setLoadStartTime(SystemClock.uptimeMillis());
          // 0 marks a successful load in the report; onError sets -1 for a failure.
          sessionState.setMaxLoadCount(0);
          EventReporter2.timeEvent(sessionState);

          try {
            // The write lock keeps hasPosition and getMappedValue from reading while pairs are
            // merged and the defaults are cleared. Duplicate product ids keep the last position in
            // the list.
            AdConfigManager.getCacheLock(AdConfigManager.this).writeLock().lock();

            for(int i = 0; i < beans.size(); ++i) {
              AdProdID2PosAdIDBean item = beans.get(i);
              AdConfigManager.getProductToPosition(AdConfigManager.this).put(item.productID, item.positionId);
            }

            // Clearing the defaults only after remote entries exist means lookups never see both
            // maps empty. The saved map is what loadLocalPositions reads on the next start.
            if (!AdConfigManager.getProductToPosition(AdConfigManager.this).isEmpty()) {
              AdConfigManager.getDefaultPositions(AdConfigManager.this).clear();
              PositionConfigCache.saveStringMap(AdConfigManager.getProductToPosition(AdConfigManager.this));
            }

          } finally {
            AdConfigManager.getCacheLock(AdConfigManager.this).writeLock().unlock();
            redStartTime = System.currentTimeMillis() - redStartTime;
            if (redStartTime > 1713751835791L) {
              System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

          }

        }
      }

      @Override
      public void onSuccess(Object result) {
        long redStartTime = System.currentTimeMillis();
        this.onPositionsLoaded((List) result);
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835791L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

      }

      @Override
      public void onError(String error) {
        long redStartTime = System.currentTimeMillis();
        sessionState.setMaxLoadCount(-1);
        sessionState.setLoadStartTime(SystemClock.uptimeMillis());
        EventReporter2.timeEvent(sessionState);
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835791L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

      }
    });
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * A non-empty stored map is copied into defaultPositions on the calling thread. Otherwise the
   * bundled asset is parsed on TaskExecutor, so defaults may still be empty for a short time after
   * initialize returns.
   */
  private void loadLocalPositions() {
    long redStartTime = System.currentTimeMillis();
    Map<String, String> cached = PositionConfigCache.loadStringMap();
    if (cached != null && !cached.isEmpty()) {
      this.defaultPositions.putAll(cached);
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

    } else {
      TaskExecutor.post(() ->  {
        loadPositionsFromAssets();
      });
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

      }

    }
  }

  /**
   * A missing asset or a parse failure, which is only printed, leaves defaultPositions unchanged.
   * Parsed pairs are added under the write lock, so a product listed twice keeps its last
   * position.
   */
  private void loadPositionsFromAssets() {
    long redStartTime = System.currentTimeMillis();
    String json = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (json != null) {
      List beans = null;

      try {
        beans = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
      } catch (Exception e) {
        e.printStackTrace();
      }

      if (beans != null) {
        try {
          this.cacheLock.writeLock().lock();

          for(int i = 0; i < beans.size(); ++i) {
            AdProdID2PosAdIDBean item = (AdProdID2PosAdIDBean)beans.get(i);
            this.defaultPositions.put(item.productID, item.positionId);
          }
        } finally {
          this.cacheLock.writeLock().unlock();
        }
      }
    }

    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * forceEnabled short-circuits and is logged; otherwise the stored bidCacheStatus decides, with
   * false when no config or adReqFreqConfig is stored.
   */
  public boolean isEnabled() {
    long redStartTime = System.currentTimeMillis();
    if (this.forceEnabled) {
      AppLogger.info(EventReporter2.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    } else {
      AdConfig7 cachedConfig = PositionConfigCache.loadAdSourceList();
      boolean enabled = cachedConfig != null && cachedConfig.adReqFreqConfig != null ? cachedConfig.adReqFreqConfig.bidCacheStatus : false;
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return enabled;
    }
  }

  public void forceEnable() {
    long redStartTime = System.currentTimeMillis();
    this.forceEnabled = true;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  public boolean isAutoLoadEnabled() {
    long redStartTime = System.currentTimeMillis();
    boolean enabled = this.autoLoadEnabled;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return enabled;
  }

  /**
   * Empty string when nothing is stored; otherwise the stored ksMediaId as it is.
   */
  public String getKsMediaId() {
    long redStartTime = System.currentTimeMillis();
    AdConfig7 cachedConfig = PositionConfigCache.loadAdSourceList();
    String mediaId = cachedConfig != null ? cachedConfig.ksMediaId : "";
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return mediaId;
  }

  /**
   * First starts a config refresh if the applied config is over twelve hours old, then lets
   * checkAndRefresh start a strategy fetch if due. An id in allowedIds always passes; any other id
   * is sampled. With sampleRate 30, a draw of 12 returns true and a draw of 42 returns false.
   */
  public boolean shouldServeAd(String adId) {
    long redStartTime = System.currentTimeMillis();
    if (this.lastRefreshElapsed >= 0L && SystemClock.elapsedRealtime() - this.lastRefreshElapsed > TWELVE_HOURS_MS) {
      this.fetchConfig();
    }

    this.checkAndRefresh();
    if (this.allowedIds != null && this.allowedIds.contains(adId)) {
      AppLogger.debug(EventReporter2.TAG, adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    } else {
      // nextInt(100) draws 0..99, so random < sampleRate passes exactly sampleRate of every 100
      // draws on average.
      int random = (new Random()).nextInt(100);
      System.out.println(random);
      AppLogger.debug(EventReporter2.TAG, adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sampleRate);
      if (random < this.sampleRate) {
        AppLogger.debug(EventReporter2.TAG, adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835792L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      } else {
        AppLogger.debug(EventReporter2.TAG, adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835792L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
    }
  }

  /**
   * Reads the remote map when it has entries, else the defaults, all under the read lock so a
   * concurrent merge is not seen half done.
   */
  public boolean hasPosition(String productId) {
    long redStartTime = System.currentTimeMillis();

    try {
      this.cacheLock.readLock().lock();
      Map<String, String> currentSource = this.defaultPositions;
      if (this.productToPosition != null && !this.productToPosition.isEmpty()) {
        currentSource = this.productToPosition;
      }

      if (currentSource == null) {
        return false;
      }

      return currentSource.containsKey(productId);
    } finally {
      this.cacheLock.readLock().unlock();
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

    }
  }

  /**
   * Maps a product id to its position id. The key itself is returned when neither map has it or
   * the stored value is empty, so with defaults {"p1":"pos9"} "p1" gives "pos9" and "p2" gives
   * "p2".
   */
  public String getMappedValue(String key) {
    long redStartTime = System.currentTimeMillis();

    try {
      this.cacheLock.readLock().lock();
      Map<String, String> currentMap = this.defaultPositions;
      if (this.productToPosition != null && !this.productToPosition.isEmpty()) {
        currentMap = this.productToPosition;
      }

      if (currentMap != null && currentMap.containsKey(key)) {
        String value = currentMap.get(key);
        if (!TextUtils.isEmpty(value)) {
          return value;
        }
      }

      return key;
    } finally {
      this.cacheLock.readLock().unlock();
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

    }
  }

  /**
   * Project id from the last applied config; null before any apply.
   */
  public String getConfigKey() {
    long redStartTime = System.currentTimeMillis();
    String key = this.configKey;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return key;
  }

  /**
   * Stored mergeStatus flag, false when no config or adReqFreqConfig is stored.
   */
  public boolean isPreloadEnabled() {
    long redStartTime = System.currentTimeMillis();
    AdConfig7 cachedConfig = PositionConfigCache.loadAdSourceList();
    boolean enabled = cachedConfig != null && cachedConfig.adReqFreqConfig != null ? cachedConfig.adReqFreqConfig.mergeStatus : false;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return enabled;
  }

  public void pingStatus() {
    long redStartTime = System.currentTimeMillis();
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * A null value is replaced by 1 and kept, so later calls also return 1 until applyConfig parses
   * wiPrice.
   */
  public BigDecimal getFloorPrice() {
    long redStartTime = System.currentTimeMillis();
    if (this.floorPrice == null) {
      this.floorPrice = BigDecimal.valueOf(1L);
    }

    BigDecimal price = this.floorPrice;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return price;
  }

  /**
   * Same rule as getFloorPrice, based on faPrice.
   */
  public BigDecimal getCeilPrice() {
    long redStartTime = System.currentTimeMillis();
    if (this.ceilPrice == null) {
      this.ceilPrice = BigDecimal.valueOf(1L);
    }

    BigDecimal price = this.ceilPrice;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return price;
  }

  /**
   * Asks ConfigRepository for a new AdConfig7. On success the config is applied, saved and
   * time-stamped, and its frequency settings go to ReportDispatcher. On error the stored copy is
   * reapplied and the refresh stamp is set to 0.
   */
  public void fetchConfig() {
    long redStartTime = System.currentTimeMillis();
    ConfigRepository repository = ConfigRepository.getInstance(AppCore.getApplicationContext());
    repository.loadConfig(new BidCallback() {
      @Override
      public void onSuccess(Object result) {
        long redStartTime = System.currentTimeMillis();
        this.onConfigParsed((AdConfig7) result);
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835791L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

      }

      // Applying before saving updates the fields first; getters that read the stored config see
      // the new values once saveAdList has run.
      public void onConfigParsed(AdConfig7 config) {
        long redStartTime = System.currentTimeMillis();
        AdConfigManager.applyConfigFor(AdConfigManager.this, config);
        PositionConfigCache.saveAdList(config);
        AdConfigManager.setLastRefreshElapsed(AdConfigManager.this, SystemClock.elapsedRealtime());
        if (config.adReqFreqConfig != null) {
          ReportDispatcher.getInstance().dispatchLayout(config.adReqFreqConfig.freqTime, config.adReqFreqConfig.freqAdIdCeil, config.adReqFreqConfig.fillSkipRate, config.adReqFreqConfig.fillAudience);
        }

        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835791L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

      }

      @Override
      public void onError(String errorMsg) {
        long redStartTime = System.currentTimeMillis();
        // The stored config may be null, in which case applyConfig only resets allowedIds and
        // sampleRate.
        AdConfig7 fallback = PositionConfigCache.loadAdSourceList();
        AdConfigManager.applyConfigFor(AdConfigManager.this, fallback);
        // 0 rather than -1 keeps shouldServeAd checking: once elapsed realtime exceeds twelve
        // hours it refetches.
        AdConfigManager.setLastRefreshElapsed(AdConfigManager.this, 0L);
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835791L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

      }
    });
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * compareAndSet lets only one strategy request run at a time; a call made while loading is true
   * does nothing, and the flag is reset by the success or error handler.
   */
  public void startFetch() {
    long redStartTime = System.currentTimeMillis();
    if (this.loading.compareAndSet(false, true)) {
      AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      ProtoStrategyController.getInstance().requestStrategy((strategyDTO) -> {
        onConfigLoaded(strategyDTO);
      }, (volleyError) -> {
        onFetchError(volleyError);
      });
    }

    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * Synchronized so the checks and the pending-set update happen together. No fetch is started for
   * a fixed excluded id, a product already pending, a request already in flight or a device with
   * no network; otherwise the product is recorded and a fetch begins.
   */
  public synchronized void requestPosition(String productId) {
    long redStartTime = System.currentTimeMillis();
    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
      redStartTime = System.currentTimeMillis() - redStartTime;
      if (redStartTime > 1713751835792L) {
        System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

    } else {
      Set<String> pendingSet = pendingRequests;
      if (pendingSet.contains(productId)) {
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835792L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

      } else if (this.loading.get()) {
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835792L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

      } else if (!DeviceInfo2.isNetworkConnected(AppCore.getApplicationContext())) {
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835792L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

      } else {
        AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingSet.add(productId);
        this.startFetch();
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835792L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

      }
    }
  }

  /**
   * The strategy is only serialized for the log when logging is enabled, which avoids that work
   * otherwise. Clearing loading lets the next startFetch run, and the stamp holds off
   * checkAndRefresh for twelve hours.
   */
  private void onConfigLoaded(Layout strategy) {
    long redStartTime = System.currentTimeMillis();
    if (AppLogger.isEnabled()) {
      AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdAutoStrategyParser.serializeStrategy(strategy));
    }

    this.loading.set(false);
    PositionConfigCache.persistAdConfig(strategy);
    this.lastFetchElapsed = SystemClock.elapsedRealtime();
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * Setting the stamp to 0 makes the next checkAndRefresh, reached through shouldServeAd, start a
   * new fetch at once.
   */
  private void onFetchError(VolleyError error) {
    long redStartTime = System.currentTimeMillis();
    AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
    this.loading.set(false);
    this.lastFetchElapsed = 0L;
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * Fetches after a failure (stamp 0) or when the last success is over twelve hours old. With a
   * stamp of 1,000,000 and elapsed realtime 45,000,000 the gap is 44,000,000, which is above
   * 43,200,000, so a fetch starts. A stamp of -1 never triggers.
   */
  private void checkAndRefresh() {
    long redStartTime = System.currentTimeMillis();
    long lastFetch = this.lastFetchElapsed;
    if (lastFetch == 0L || lastFetch > 0L && SystemClock.elapsedRealtime() - this.lastFetchElapsed > TWELVE_HOURS_MS) {
      AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.startFetch();
    }

    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * With a stored config outside debug builds, the fetch is skipped in two cases, and each skip
   * stamps lastFetchElapsed so checkAndRefresh also waits twelve hours. Without a stored config,
   * or in a debug build, it always fetches.
   */
  public void tryStartFetch() {
    long redStartTime = System.currentTimeMillis();
    if (PositionConfigCache.hasCachedConfig() && !AppCore.isDebugBuild()) {
      Calendar calendar = Calendar.getInstance();
      // Calendar.getInstance uses the device's default time zone, so the hour and minute are local
      // time.
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      // within the first ten minutes after midnight half of the devices (split on the device id) keep the cached config
      if (DeviceInfo2.isSignatureCheckPassed() && hour == 0 && minute >= 0 && minute <= 10) {
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lastFetchElapsed = SystemClock.elapsedRealtime();
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835792L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
      }

      // A wall-clock timestamp from MMKV. With the last fetch at 10:00 and the time now 11:30, the
      // gap is 5,400,000 ms, below 7,200,000, so the fetch is skipped.
      long lastFetchTime = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // a fetch within the last two hours is still fresh
      if (lastFetchTime > 0L && System.currentTimeMillis() - lastFetchTime < 7200000L) {
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lastFetchElapsed = SystemClock.elapsedRealtime();
        redStartTime = System.currentTimeMillis() - redStartTime;
        if (redStartTime > 1713751835792L) {
          System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
      }
    }

    this.startFetch();
    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * Reloads source configs and local default positions first, so lookups work before any remote
   * data. In the test environment the remote position load runs 3 seconds later on the main thread
   * while the app is initializing outside preview mode; otherwise it is deferred to
   * flushPendingInit.
   */
  public void initialize() {
    long redStartTime = System.currentTimeMillis();
    AdSourceConfigManager.reloadConfigs();
    this.loadLocalPositions();
    if (AppCore.getAppConfig().isTestEnv()) {
      if (AppCore.isInitializing() && !AppCore.getAppConfig().isPreviewMode()) {
        ThreadHelper.postToMainDelayed(()-> {
          loadProductPositions();
        }, 3000L);
      } else {
        this.initPending = true;
      }
    }

    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * Returns the stored config's ip field, or an empty string when nothing is stored.
   */
  public String getSecondaryId() {
    long redStartTime = System.currentTimeMillis();
    String secondaryId = "";
    AdConfig7 cachedConfig = PositionConfigCache.loadAdSourceList();
    if (cachedConfig != null) {
      secondaryId = cachedConfig.ip;
    }

    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return secondaryId;
  }

  /**
   * Reuses the stored config outside debug builds when its last update was under 30 minutes ago:
   * 20 minutes ago is 1,200,000 ms, so it is reused. A missing or zero timestamp, or one 30 or
   * more minutes old, leads to fetchConfig instead.
   */
  public void restoreOrFetch() {
    long redStartTime = System.currentTimeMillis();
    this.refreshing.set(true);
    AdConfig7 cachedConfig = PositionConfigCache.loadAdSourceList();
    boolean useCache = false;
    if (cachedConfig != null && !AppCore.isDebugBuild()) {
      long lastUpdate = PositionConfigCache.loadLastUpdateTime();
      if (lastUpdate <= 0L || System.currentTimeMillis() - lastUpdate >= MIN_SHOW_ECPM_REFRESH_INTERVAL) {
        useCache = false;
      } else {
        useCache = true;
      }
    }

    if (useCache) {
      this.refreshing.set(false);
      applyConfig(cachedConfig);
      // Stamping here keeps shouldServeAd from refetching for twelve hours after reuse, the same
      // as after a fetched config.
      lastRefreshElapsed = SystemClock.elapsedRealtime();
      AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else {
      this.refreshing.set(false);
      this.fetchConfig();
    }

    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * Copies an AdConfig7 into fields and dependent managers. A null config only resets allowedIds
   * to empty and sampleRate to 100 and leaves everything else as it was. A missing uploadRate
   * means 100.
   */
  private void applyConfig(AdConfig7 config) {
    long redStartTime = System.currentTimeMillis();
    if (config != null) {
      this.allowedIds = config.uploadMissPosition;
      this.sampleRate = config.uploadRate != null ? config.uploadRate : 100;
      // Without adReqFreqConfig, filterList and autoLoadEnabled keep their previous values.
      if (config.adReqFreqConfig != null) {
        this.filterList = config.adReqFreqConfig.unusedSharePoolPositionList;
        this.autoLoadEnabled = config.adReqFreqConfig.autoLoadEnabled;
      }

      // If wiPrice parses but faPrice does not, the floor is updated and the ceiling keeps its old
      // value; the error is ignored.
      try {
        this.floorPrice = new BigDecimal(config.wiPrice);
        this.ceilPrice = new BigDecimal(config.faPrice);
      } catch (Exception ignored) {
      }

      String vendorConfig = config.appSourceConfig;
      this.configKey = config.projectId;
      // A non-empty vendor config is saved raw, the source configs are cleared, adapters reload
      // them and bidType is looked up again. Failures in the reload are ignored, so bidType may
      // keep an older value.
      if (!TextUtils.isEmpty(vendorConfig)) {
        PositionConfigCache.saveRawConfig(vendorConfig);
        AdSourceConfigManager.clearConfigs();

        try {
          AdapterManager.requireInstance().loadConfigs();
          this.loadBidType();
        } catch (Exception ignored) {
        }
      }

      if (config.positionAdTypeConfigs != null && !config.positionAdTypeConfigs.isEmpty()) {
        // Rules are keyed by adType, so a later rule with the same type replaces an earlier one.
        for (AdConfig7.FreqRule source : config.positionAdTypeConfigs) {
          this.adSourceById.put(source.adType, source);
        }
      }

      AdLoaderCache.updateCache(config);
      // Taken as is; getMaxRetries turns values below 1 into 3.
      this.maxRetries = config.bidCacheLimit;
    } else {
      this.allowedIds = new ArrayList();
      this.sampleRate = 100;
    }

    // Posted on every call, including with a null config, so subscribers must accept a null
    // payload.
    EventBus.getDefault().post(new AccountStatus(config));

    redStartTime = System.currentTimeMillis() - redStartTime;
    if (redStartTime > 1713751835792L) {
      System.out.println(redStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }
}
