/*
 * Keeps a pool of fallback ads topped up for each ad position type named in a pool config of
 * success items and error items. refreshPools copies those items into a list and walks it one item
 * at a time. An item is skipped when its type already has enough cached ads, or enough loads in
 * flight. Otherwise a loader is built whose callbacks, on success or failure, release the
 * in-flight count and continue with the rest of the list. When the list runs out, checkPositions
 * re-checks every type and may schedule a delayed retry on the main thread; that retry refreshes
 * the high-eCPM config if it has expired and then calls refreshPools again, up to maxRetryCount
 * attempts. Call updateConfig or updateHighEcpmConfig before refreshPools, or refreshPools only
 * logs a warning.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class BottomAdPoolManager {
   private static final String LOG_TAG;
   private static final int BASE_COUNT = 2;
   public static final int MIN_COUNT_OFFSET = 2;
   private static final BottomAdPoolManager INSTANCE;
   /**
    * Null until updateConfig or updateHighEcpmConfig supplies one, and refreshPools does nothing
    * while it is null. getMinCacheCount searches its success list first and its error list second.
    */
   private BottomAdPoolConfig poolConfig;
   /**
    * True from scheduleRetry until the delayed resetAndLoad runs. While it is set, refreshPools
    * refuses to start a pass, so a scheduled retry is not overtaken by another pass.
    */
   private boolean loading = false;
   /**
    * Consecutive retry attempts counted by retryLoad. It is reset to 0 when no position type lacks
    * cached ads, or when the attempt limit is reached.
    */
   private final AtomicInteger retryCount = new AtomicInteger(0);
   /**
    * Guards requestCounts: isCacheSatisfied reads under the read lock, and incrementCount and
    * decrementCount update under the write lock.
    */
   private final ReadWriteLock lock = new ReentrantReadWriteLock();
   /**
    * Distinct position types of the success items, rebuilt by collectPositionTypes on each config
    * update. checkPositions and updateHighEcpmConfig iterate over it.
    */
   private final Set<Integer> adPositionTypes = new HashSet();
   /**
    * Attempt limit used by retryLoad. It starts at 2 and is only ever raised, by
    * updateHighEcpmConfig.
    */
   private int maxRetryCount = 2;
   // Number of in-flight load requests per ad position type, guarded by lock
   private final Map<String, Integer> requestCounts = new HashMap();
   /**
    * Set when loadItems starts on a non-empty list and cleared when the list runs out, so
    * refreshPools rejects a second pass while one is still walking its items.
    */
   private final AtomicBoolean active = new AtomicBoolean(false);
   /**
    * Delay before a retry pass: 30000 ms, which scheduleRetry logs as 30 seconds.
    */
   private static final int RETRY_DELAY_MS = 30000;

   private BottomAdPoolManager() {
   }

   /**
    * Returns the instance created in the static initializer, so every caller shares the same
    * config, counters and flags.
    */
   public static BottomAdPoolManager getInstance() {
      long waitTime = System.currentTimeMillis();
      BottomAdPoolManager result = INSTANCE;
      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * Decides whether poolId may be used for the bean's position type, using the base pool list
    * from PositionConfigCache. The answer is false only when a base entry with the same ad type
    * lists poolId among its positionIds; every other path, including missing data, returns true.
    */
   public boolean isPositionAllowed(String poolId, PositionConfigBean positionConfigBean) {
      long waitTime = System.currentTimeMillis();
      AdConfig7 adConfig = PositionConfigCache.loadAdSourceList();
      if (positionConfigBean != null && adConfig != null && adConfig.basePoolConfigList != null && adConfig.basePoolConfigList.size() != 0) {
         // In debug builds, every base pool entry with its ad type and position ids is joined into
         // one log line before the check.
         if (AppCore.isDebugBuild()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            for (AdConfig7.BasePoolConfig config : adConfig.basePoolConfigList) {
               sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(config.adType).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
               List<String> positionIds = config.positionIds;
               if (positionIds != null) {
                  for (String pid : positionIds) {
                     sb.append(pid).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }

               sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            AppLogger.debug(LOG_TAG, sb.toString());
         }

         int adType = positionConfigBean.getAdPositionType();

         // Only the first entry whose adType matches is consulted; later entries with the same
         // type are ignored because both branches return.
         for (AdConfig7.BasePoolConfig config : adConfig.basePoolConfigList) {
            if (adType == config.adType) {
               if (config.positionIds != null && !config.positionIds.isEmpty()) {
                  // The listed ids are excluded: with positionIds ["a","b"], poolId "a" gives
                  // false and poolId "c" gives true.
                  boolean isAllowed = !config.positionIds.contains(poolId);
                  AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + isAllowed);
                  long elapsed = System.currentTimeMillis() - waitTime;
                  if (elapsed > 1713751835770L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return isAllowed;
               } else {
                  // A matching entry with a null or empty id list places no restriction on the
                  // type.
                  AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  long elapsed = System.currentTimeMillis() - waitTime;
                  if (elapsed > 1713751835770L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return true;
               }
            }
         }

         // No base entry for this ad type, so the position is allowed.
         AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return true;
      } else {
         // A null bean or a missing or empty base pool list is not treated as a refusal; a warning
         // is logged and true is returned.
         AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return true;
      }
   }

   /**
    * Builds the pool config from a high-eCPM bean and raises the retry limit to suit the largest
    * per-type minimum. A null bean leaves all state unchanged.
    */
   public void updateHighEcpmConfig(HighEcpmPositionConfigBean localConfig) {
      long waitTime = System.currentTimeMillis();
      if (localConfig == null) {
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else {
         // The bean's bottom pool list becomes the success items and its error list becomes the
         // error items of the new config.
         this.poolConfig = new BottomAdPoolConfig(localConfig.bottomAdPoolConfigs, localConfig.errorBottomAdPoolConfigs);
         AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.collectPositionTypes(this.poolConfig);

         // maxRetryCount becomes the larger of itself and 2 plus each type's minimum cache count.
         // Starting from 2 with minimums 1 and 3, it goes to 3 and then 5, and it is never lowered
         // here.
         for (Integer type : this.adPositionTypes) {
            int req = 2 + this.getMinCacheCount(type);
            this.maxRetryCount = Math.max(this.maxRetryCount, req);
         }

         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }
   }

   /**
    * Replaces the pool config outright and rebuilds adPositionTypes. Unlike updateHighEcpmConfig
    * it leaves maxRetryCount as it is. A null argument changes nothing.
    */
   public void updateConfig(BottomAdPoolConfig configApi) {
      long waitTime = System.currentTimeMillis();
      if (configApi == null) {
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else {
         this.poolConfig = configApi;
         AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.collectPositionTypes(configApi);
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }
   }

   /**
    * Starts one loading pass over the current config. The guards are checked in order: no config,
    * a pass still active, then a retry pending; each one only logs a warning and returns.
    */
   public void refreshPools() {
      long waitTime = System.currentTimeMillis();
      if (this.poolConfig == null) {
         AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else if (this.isActive()) {
         AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else if (this.isLoading()) {
         AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else {
         // collectConfigItems returns a new list, so the removals made while walking it never
         // alter the config's own lists. An empty list only logs a warning: active is not touched
         // and checkPositions is not called, so no retry is scheduled.
         List<BottomAdPoolConfig.BottomAdPoolConfigItem> availableItems = this.collectConfigItems(this.poolConfig);
         if (!availableItems.isEmpty()) {
            this.loadItems(availableItems);
         } else {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }
   }

   /**
    * Static entry point the loader callbacks use to release the in-flight count for key on the
    * given manager, by forwarding to its private decrementCount.
    */
   public static void releaseRequest(BottomAdPoolManager paramManager, String key) {
      long waitTime = System.currentTimeMillis();
      paramManager.decrementCount(key);
      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Static entry point the loader callbacks use to continue the pass on the given manager with
    * the remaining items, by forwarding to its private loadItems.
    */
   public static void loadPoolItems(BottomAdPoolManager paramManager, List paramList) {
      long waitTime = System.currentTimeMillis();
      paramManager.loadItems(paramList);
      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Gathers the success items first and the error items after them into a new LinkedList,
    * skipping either list when it is null or empty. Processing therefore handles every success
    * item before any error item.
    */
   private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectConfigItems(BottomAdPoolConfig config) {
      long waitTime = System.currentTimeMillis();
      List items = new LinkedList();
      List<BottomAdPoolConfig.SuccessPositionConfigItem> successItems = config.poolConfigs;
      if (successItems != null && !successItems.isEmpty()) {
         items.addAll(successItems);
      }

      List<BottomAdPoolConfig.ErrorPositionConfigItem> errorItems = config.errorPoolConfigs;
      if (errorItems != null && !errorItems.isEmpty()) {
         items.addAll(errorItems);
      }

      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return items;
   }

   private boolean isActive() {
      long waitTime = System.currentTimeMillis();
      boolean result = this.active.get();
      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   private boolean isLoading() {
      long waitTime = System.currentTimeMillis();
      boolean loading = this.loading;
      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return loading;
   }

   /**
    * Steps the pass forward: a non-empty list marks the manager active and handles its head item,
    * and a null or empty list ends the pass.
    */
   private void loadItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
      long waitTime = System.currentTimeMillis();
      if (items != null && !items.isEmpty()) {
         this.active.set(true);
         this.processPoolItems(items);
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else {
         // End of the pass: active is cleared before checkPositions, so a retry that reaches
         // refreshPools later is not rejected as still running.
         this.active.set(false);
         AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.checkPositions();
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }
   }

   /**
    * Handles the head item of the shared list, keyed by its position type as a string. Either it
    * removes the item and recurses at once, or it counts a new in-flight request and builds a
    * loader for the item. In that case the pass resumes only when the listener's onAdLoaded or
    * onAdFailed fires.
    */
   private void processPoolItems(final List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
      long waitTime = System.currentTimeMillis();
      BottomAdPoolConfig.BottomAdPoolConfigItem item = items.get(0);
      final int adPositionType = item.getAdPositionType();
      final String adPoolId = item.getAdPoolId();
      AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
      final String requestKey = String.valueOf(adPositionType);
      boolean needsMore = this.needsMoreAds(adPositionType);
      // The lock is taken only when the cache is short. With a minimum of 3 and 1 cached ad, 3
      // loads in flight mean the type is satisfied and skipped, while 2 in flight lead to a new
      // load that raises the count to 3.
      boolean isSatisfied = !needsMore || this.isCacheSatisfied(requestKey, adPositionType);
      if (isSatisfied) {
         String reason = !needsMore ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
         AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
         // A skipped item is removed and the next one is handled in the same call stack. A run of
         // skipped items therefore recurses once per item.
         items.remove(item);
         this.loadItems(items);
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else {
         // The count rises before the loader exists, so later checks for the same type already see
         // this request while it is pending.
         this.incrementCount(requestKey);
         NamedValue config = new NamedValue(adPoolId);
         // Success and failure are handled the same way: a failed load does not stop the pass, it
         // just moves on to the remaining items.
         AdListenerAdapter listener = new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
               long waitTime = System.currentTimeMillis();
               super.onAdLoaded();
               // The count is released before the pass continues, so the next item of the same
               // type is checked against the reduced in-flight count.
               BottomAdPoolManager.releaseRequest(BottomAdPoolManager.this, requestKey);
               AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
               BottomAdPoolManager.loadPoolItems(BottomAdPoolManager.this, items);
               long elapsed = System.currentTimeMillis() - waitTime;
               if (elapsed > 1713751835770L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

            }

            @Override
            public void onAdFailed(String error) {
               long waitTime = System.currentTimeMillis();
               super.onAdFailed(error);
               BottomAdPoolManager.releaseRequest(BottomAdPoolManager.this, requestKey);
               AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
               BottomAdPoolManager.loadPoolItems(BottomAdPoolManager.this, items);
               long elapsed = System.currentTimeMillis() - waitTime;
               if (elapsed > 1713751835770L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

            }
         };
         AdLoadController2 loader = new AdLoadController2(AppCore.getApplicationContext(), config, new NativeAdState(), listener);
         BottomAdItemHolder holder = new BottomAdItemHolder(item);
         loader.setConfig(holder);
         // The listener holds the same list object, so removing the item here is what keeps the
         // callbacks from processing it again.
         items.remove(item);
         AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }
   }

   /**
    * True when the in-flight loads for key already reach the type's minimum cache count. With a
    * minimum of 0, this is true even with nothing in flight.
    */
   private boolean isCacheSatisfied(String key, int adPositionType) {
      long waitTime = System.currentTimeMillis();
      boolean satisfied;
      try {
         this.lock.readLock().lock();
         Integer count = this.requestCounts.get(key);
         // A key with no recorded requests counts as 0 in flight.
         int countValue = count != null ? count : 0;
         int minCacheCount = this.getMinCacheCount(adPositionType);
         satisfied = countValue >= minCacheCount;
      } finally {
         this.lock.readLock().unlock();
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      return satisfied;
   }

   /**
    * Reads the number of ads currently cached for the type from LoaderCache's default factory,
    * using the type as a string key.
    */
   private int getCachedAdCount(int adPositionType) {
      long waitTime = System.currentTimeMillis();
      int count = LoaderCache.defaultConfigFactory().getCount(String.valueOf(adPositionType), false);
      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return count;
   }

   /**
    * Returns minCacheAdCount from the first success item of this type. A type found only among the
    * error items, or not found at all, gets 0. needsMoreAds then reports false for it, unless the
    * cache count is negative, so its items are skipped.
    */
   private int getMinCacheCount(int adPositionType) {
      long waitTime = System.currentTimeMillis();
      if (this.poolConfig != null && this.poolConfig.poolConfigs != null) {
         for (BottomAdPoolConfig.SuccessPositionConfigItem ci : this.poolConfig.poolConfigs) {
            if (adPositionType == ci.getAdPositionType()) {
               int minCacheCount = ci.minCacheAdCount;
               AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheCount);
               long elapsed = System.currentTimeMillis() - waitTime;
               if (elapsed > 1713751835770L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return minCacheCount;
            }
         }
      }

      // An error item of this type logs its pool id and error message, and the type's minimum is
      // 0.
      if (this.poolConfig != null && this.poolConfig.errorPoolConfigs != null) {
         for (BottomAdPoolConfig.ErrorPositionConfigItem ci : this.poolConfig.errorPoolConfigs) {
            if (adPositionType == ci.getAdPositionType()) {
               AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ci.getAdPoolId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ci.errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));
               long elapsed = System.currentTimeMillis() - waitTime;
               if (elapsed > 1713751835770L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return 0;
            }
         }
      }

      // The type is in neither list, or there is no config, so the minimum is 0.
      AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return 0;
   }

   /**
    * Adds one in-flight request for key under the write lock; a key not yet in the map starts at
    * 1.
    */
   private void incrementCount(String key) {
      long waitTime = System.currentTimeMillis();
      this.lock.writeLock().lock();

      try {
         Integer count = this.requestCounts.get(key);
         int newCount = count != null ? count + 1 : 1;
         this.requestCounts.put(key, newCount);
      } finally {
         this.lock.writeLock().unlock();
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

   }

   /**
    * The key must already be in the map, which incrementCount ensures, because the stored Integer
    * is unboxed directly.
    */
   private void decrementCount(String key) {
      long waitTime = System.currentTimeMillis();
      this.lock.writeLock().lock();

      try {
         int current = this.requestCounts.get(key);
         // The count is clamped at zero: 1 becomes 0, and a second release at 0 stays 0.
         int newCount = Math.max(0, current - 1);
         this.requestCounts.put(key, newCount);
      } finally {
         this.lock.writeLock().unlock();
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

   }

   /**
    * Rebuilds adPositionTypes from the success items only, so error-only types are never
    * re-checked by checkPositions. Repeated types collapse to one entry.
    */
   private void collectPositionTypes(BottomAdPoolConfig poolConfig) {
      long waitTime = System.currentTimeMillis();
      List<BottomAdPoolConfig.SuccessPositionConfigItem> successItems = poolConfig.poolConfigs;
      // The set is cleared even when the success list is null, so an update without success items
      // leaves no types to check.
      this.adPositionTypes.clear();
      if (successItems != null) {
         for (PositionConfigBean positionConfig : successItems) {
            int type = positionConfig.getAdPositionType();
            this.adPositionTypes.add(type);
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
         }
      }

      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Runs when a pass has used up its items. If any tracked type is still below its minimum cache
    * count, a retry is requested; otherwise the retry counter starts over. With no tracked types,
    * no retry is requested.
    */
   private void checkPositions() {
      long waitTime = System.currentTimeMillis();
      AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      boolean needsRetry = false;

      for (Integer type : this.adPositionTypes) {
         // The non-short-circuit |= calls needsMoreAds for every type, so each type's counts are
         // logged even after one has been found short.
         needsRetry |= this.needsMoreAds(type);
      }

      if (needsRetry) {
         this.retryLoad();
      } else {
         AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.retryCount.set(0);
      }

      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Compares the cached count with the configured minimum. For example, 1 cached ad against a
    * minimum of 2 gives true, and 2 against 2 gives false.
    */
   private boolean needsMoreAds(int adPositionType) {
      long waitTime = System.currentTimeMillis();
      int currentCount = this.getCachedAdCount(adPositionType);
      int minRequiredCount = this.getMinCacheCount(adPositionType);
      boolean result = currentCount < minRequiredCount;
      AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + minRequiredCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * Counts this attempt and either schedules a delayed pass or gives up. With maxRetryCount 2,
    * the first call (count 1) schedules a retry and the second call (count 2) gives up and resets.
    * In general that is maxRetryCount minus 1 scheduled retries in a row.
    */
   private void retryLoad() {
      long waitTime = System.currentTimeMillis();
      int currentRetry = this.retryCount.incrementAndGet();
      if (currentRetry >= this.maxRetryCount) {
         AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxRetryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.retryCount.set(0);
      } else {
         this.scheduleRetry(RETRY_DELAY_MS);
         AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentRetry + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxRetryCount);
      }

      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Posts resetAndLoad to the main thread after delayMs.
    */
   private void scheduleRetry(long delayMs) {
      long waitTime = System.currentTimeMillis();
      // Set before posting, so any refreshPools call during the wait is turned away.
      this.loading = true;
      ThreadHelper.postToMainDelayed(() -> {
         this.resetAndLoad();
      }, delayMs);
      AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMs / 1000L + StringDecoder.decode(new byte[]{}, new byte[]{}));
      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * loading must be cleared before loadHighEcpmConfig; otherwise refreshPools would see the retry
    * as still pending and do nothing.
    */
   private void resetAndLoad() {
      long waitTime = System.currentTimeMillis();
      this.loading = false;
      AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.loadHighEcpmConfig();
      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Starts a pass, first refreshing the high-eCPM config when the stored one is expired. When it
    * has not expired, refreshPools runs directly.
    */
   public void loadHighEcpmConfig() {
      long waitTime = System.currentTimeMillis();
      if (!this.canLoad()) {
         this.refreshPools();
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else {
         AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // Both the loaded and the error callback call refreshPools, so the pass runs whether or
         // not the fetch succeeds.
         HighEcpmAdCache.getInstance().fetchConfigAndLoad(new BidCallback() {
            public void onLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {
               long waitTime = System.currentTimeMillis();
               BottomAdPoolManager.this.refreshPools();
               long elapsed = System.currentTimeMillis() - waitTime;
               if (elapsed > 1713751835769L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

            }

            @Override
            public void onError(String error) {
               long waitTime = System.currentTimeMillis();
               BottomAdPoolManager.this.refreshPools();
               long elapsed = System.currentTimeMillis() - waitTime;
               if (elapsed > 1713751835769L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

            }

            @Override
            public void onSuccess(Object result) {
               long waitTime = System.currentTimeMillis();
               // The generic success result is cast to the item list and forwarded to onLoaded.
               this.onLoaded((List) result);
               long elapsed = System.currentTimeMillis() - waitTime;
               if (elapsed > 1713751835769L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

            }
         });
         long elapsed = System.currentTimeMillis() - waitTime;
         if (elapsed > 1713751835770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }
   }

   /**
    * True when HighEcpmAdCache reports that the high-eCPM config saved in PositionConfigCache has
    * expired.
    */
   private boolean canLoad() {
      long waitTime = System.currentTimeMillis();
      HighEcpmPositionConfigBean highEcpmConfig = PositionConfigCache.loadHighEcpmConfig();
      boolean result = HighEcpmAdCache.getInstance().isConfigExpired(highEcpmConfig);
      long elapsed = System.currentTimeMillis() - waitTime;
      if (elapsed > 1713751835770L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   static {
      // LOG_TAG is set before the instance is created, and both are ready before getInstance can
      // be called.
      LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
      INSTANCE = new BottomAdPoolManager();
   }
}
