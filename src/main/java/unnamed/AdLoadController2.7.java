package unnamed;

import android.app.Activity;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLoadController2 {
   private static final int FLAG_1 = 1 << 0;
   private static final int FLAG_4 = 1 << 2;
   private static final int FLAG_8 = 1 << 3;
   private static final int FLAG_32 = 1 << 5;
   private static final int FLAG_64 = 1 << 6;
   private static final int FLAG_128 = 1 << 7;
   private static final int FLAG_1024 = 1 << 10;
   private static final int FLAG_2048 = 1 << 11;
   private final Map<String, ReportSettings> loaderCache = new ConcurrentHashMap<>();
   @Deprecated
   public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{},
           new byte[]{});

   public ReportSettings getOrCreateBucket(String slotId) {
       long _ts = System.currentTimeMillis();
   
      
      ReportSettings loader;
      if (loaderCache.containsKey(slotId)) {
         loader = loaderCache.get(slotId);
      } else {
         loader = new ReportSettings();
         //获取配置
         String label = AdConfigManager.getInstance().getLabel(positionId);
         loader.setLabel(label);
         loaderCache.put(slotId, loader);
      }
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return loader;
   }
   public void dispatchLoad(String tag) {
       long _ts = System.currentTimeMillis();
   
      
      AdDispatcher builder = getAdStrategy();
      if (isFailed()) {
         LoaderCache.getDefaultRecordSink().putDispatcher(tag, builder);
      } else if (isHighPriority()) {
         LoaderCache.getDefaultConfig().putDispatcher(tag, builder);
      } else {
         LoaderCache.getDefaultFactory().putDispatcher(tag, builder);
      }
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   public void addListener(AdListener listener) {
       long _ts = System.currentTimeMillis();
   
      
      listeners.add(listener);
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   public AdInfo4 getLoaderResult() {
       long _ts = System.currentTimeMillis();
   
      AdLoader activeAdLoader = this.getActiveLoader();
      if (activeAdLoader != null) {
      
         AdInfo4 activeNativeResult = activeAdLoader.getNativeAdInfo();
         long _cost = System.currentTimeMillis() - _ts;
         if (_cost > 1713751835823L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return activeNativeResult;
      }
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835823L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
   }

   public Double getPrice() {
       long _ts = System.currentTimeMillis();
   
      if (bidRecorder == null) {
      
         long _cost = System.currentTimeMillis() - _ts;
         if (_cost > 1713751835821L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return null;
      }
      Double weight = bidRecorder.getWeight();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835821L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return weight;
   }

   private AdLoaderChain callback;
   public String adSource;
   private String requestId;
   private boolean isLoading;
   private AdLoader adLoader;
   private final String positionId;
   public volatile boolean failed;
   private AdCallback4 adEventListener;
   private AdEventDispatcher adListener2;
   private List<AdListener> listeners = new CopyOnWriteArrayList<>();
   private NativeAdState adConfig;
   private final AdPositionController cache;
   private AdLoader fallbackLoader = null;
   private Sample bidRecorder;
   private long lastLoadTime;
   private String logTag;
   public boolean isFlagged256() {
       long _ts = System.currentTimeMillis();
   
      boolean flagged = hasFlag(FLAG_1 << 8);
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835821L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return flagged;
   }
   public boolean isLoadReady() {
       long _ts = System.currentTimeMillis();
   
      boolean ready = getActiveLoader() != null && getActiveLoader().isReady();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835823L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return ready;
   }
   public boolean isValid(String slotId) {
       long _ts = System.currentTimeMillis();
   
      boolean paused = getOrCreateBucket(slotId).isPaused();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835821L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return paused;
   }
  
   public void resetFull() {
       long _ts = System.currentTimeMillis();
   
      resetRetryCount();
      int firstFlag = FLAG_2048;
      addFlags(firstFlag);
      int secondFlag = FLAG_1 << 1;
      addFlags(secondFlag);
      
      requestAd();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   public  void resetSoft() {
       long _ts = System.currentTimeMillis();
   
      resetRetryCount();
      addFlags(FLAG_1 << 1);
      requestAd();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   public boolean isExpired(String actualTag) {
       long _ts = System.currentTimeMillis();
   
      boolean enabled = getOrCreateBucket(actualTag).isEnabled();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return enabled;
   }
   public boolean isHighPriority() {
       long _ts = System.currentTimeMillis();
   
      boolean flagged = hasFlag(FLAG_1 << 10);
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return flagged;
   }

   public void restart() {
       long _ts = System.currentTimeMillis();
   
      
     
      AppLogger.debug(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
      resetRetryCount();
      int flag = FLAG_1;
      addFlags(flag);
      
      requestAd();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public void loadAdAt(Activity hostActivity, int expectedAdIndex) {
       long _ts = System.currentTimeMillis();
   
      
      scheduleLoad(hostActivity, expectedAdIndex, null);
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835823L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   public void applyLoadConfig(String slotId, AdSelector.AdItem adInfo) {
       long _ts = System.currentTimeMillis();
   
      if (adInfo == null) {
      
         long _cost = System.currentTimeMillis() - _ts;
         if (_cost > 1713751835822L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return;
      }
      SessionState handle = getOrCreateBucket(slotId).getHandle();
      if (handle != null) {
         handle.setPosName(adInfo.subType);
         handle.setSessionId(adInfo.placement);
         handle.setProgress(adInfo.weight);
         handle.setBidPrice(adInfo.minRange);
         handle.setErrorMessage(adInfo.slotId);
         handle.setLevel2(2);
         if (handle.getIndex() > 0) {
            handle.setLevel2(handle.getIndex());
         } else {
            handle.setLevel2(2);
         }
         Layout.Pane range = adInfo.range;
         if (range != null) {
            handle.setSlotIndex(range.getRows());
            String combined = range.getPriority();
            int columns = range.getColumns();
            handle.buildCombinedKey(combined, columns);
         }
      }
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   public AdLoaderChain getConfig() {
       long _ts = System.currentTimeMillis();
   
      AdLoaderChain chain = callback;
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return chain;
   }
   
   public boolean isBlockedFlag() {
       long _ts = System.currentTimeMillis();
   
      boolean flagged = hasFlag(128);
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835821L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return flagged;
   }

   public void startLoading(AdListener listener) {
       long _ts = System.currentTimeMillis();
   
      adListener2 = new AdEventDispatcher(listener, listeners) {

         @Override
         public void onAdLoaded() {
             long _ts = System.currentTimeMillis();
   
           
            AdLoader loader = AdLoadController2.this.getActiveLoader();
            AppLogger.debug(AdLoadController2.getLogTag(AdLoadController2.this), AdLoadController2.this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader != null ? loader.getLoadIndex() : -1));
            if (AdLoadController2.this.isBelowBidLimit(null, loader)) {
               onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
               long _cost = System.currentTimeMillis() - _ts;
               if (_cost > 1713751835819L) {
                  System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               return;
            }
            if (AdLoadController2.this.hasFlagOne()) {
               AdCallbackHelper.reportLoaded(AdLoadController2.getPositionId(AdLoadController2.this), AdLoadController2.this.getActiveLoader());
            }
            
            AdLoadController2.refreshLoaders(AdLoadController2.this);
            super.onAdLoaded();
            if (AdLoadController2.this.isLoading() && loader != null && !loader.isFromCache() && !loader.isCacheDisabled() && loader.getCacheDuration() != 0) {
               if (AdLoadController2.this.isFailed()) {
                  LoaderCache.getDefaultRecordSink().cacheLoader(AdLoadController2.this.adSource, loader);
               } else {
                  LoaderCache.getDefaultFactory().storeLoader(AdLoadController2.this.adSource, loader);
               }
            }
            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onAdFailed(String errorMsg) {
             long _ts = System.currentTimeMillis();
   
            AppLogger.debug(AdLoadController2.getLogTag(AdLoadController2.this), AdLoadController2.this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (AdLoadController2.this.hasFlagOne()) {
               AdCallbackHelper.reportLoadFailed(AdLoadController2.getPositionId(AdLoadController2.this), errorMsg);
            }
            AdLoadController2.refreshLoaders(AdLoadController2.this);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorMsg)) {
               AdLoadController2.this.failed = true;
            }
            super.onAdFailed(errorMsg);
            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }


         @Override
         public void notifyAdClick() {
             long _ts = System.currentTimeMillis();
   
            AdCallbackHelper.reportClick(AdLoadController2.getPositionId(AdLoadController2.this));
        
            ThreadHelper.runAsync(() -> {
               refreshCache();

            });
            super.notifyAdClick();
            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         private void refreshCache() {
            long _ts = System.currentTimeMillis();

            AdLoadController2.getCache(AdLoadController2.this).recordClick(AdLoadController2.this, AdLoadController2.this.getActiveLoader());

            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }
   
         @Override
         public void onAdClosed() {
             long _ts = System.currentTimeMillis();
   
            AdLoadController2.setPaused(AdLoadController2.this, true);
            super.onAdClosed();
            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }
   

         @Override
         public void notifyAdError(AdSlotInfo adInfoList) {
             long _ts = System.currentTimeMillis();
   
           AdCallbackHelper.reportError(AdLoadController2.getPositionId(AdLoadController2.this), adInfoList);
            AdLoadController2.reportError(AdLoadController2.this, adInfoList);
            super.notifyAdError(adInfoList);
            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

      };
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public void loadAd(Activity hostActivity) {
       long _ts = System.currentTimeMillis();
   
      
      scheduleLoad(hostActivity, -1, null);
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835823L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public void resetAndLoad(){
       long _ts = System.currentTimeMillis();
   
      resetRetryCount();
      addFlags(FLAG_1 << 1);
      addFlags(FLAG_128);
      requestAd();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
}
