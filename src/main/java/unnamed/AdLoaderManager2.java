package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager2 extends AdDispatcher {
    String sourceTag = StringDecoder.decode(new byte[]{}, new byte[]{});


    AdLoader loadAd(String adId, @Nullable String adSlot, @Nullable String extra);
    void releaseAdLoader(String adId, AdLoader adLoader);
    AdLoader loadAdFromPool(String adId, @Nullable String adType, @Nullable String adSlot, @Nullable AdLoader existingLoader, boolean removeOld, boolean preload);
    AdLoader[] loadAdBatch(String adId, @Nullable String adType, @Nullable String adSlot, @Nullable AdLoader existingLoader, boolean removeOld);
    void cacheAdLoader(String adId, AdLoader adLoader);
    boolean isAdReady(String adId, @Nullable String adType, @Nullable String adSlot);
    void clearAdsFor(String adId);
    AdLoader preloadAd(String adId, @Nullable String adType, @Nullable String adSlot, boolean lazyLoad);
    boolean hasCachedAd(String adId, String adSlot);

}
