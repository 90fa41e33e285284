package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController4 extends AdLoaderChain implements Observer {
    public static final int DEFAULT_PRIORITY = 1;
    private static final int MAX_CHAIN_SIZE = 25;
    public static final int NO_PRIORITY = -1;
    public AdLoader adLoader;
    public boolean adShown;
    public AbstractAdController adSource;
    public boolean attached;
    public boolean biddingEnabled;
    public boolean busy;
    public AdLoaderChain delegate;
    public boolean canRetry;
    private AdLoader cachedLoader;
    private AdLoader currentLoader;
    private AdLoadStrategy config3;
    public final Handler mainHandler;
    public final Handler loadHandler;
    private final Map<AdLoader, Boolean> loaderStates;
    private boolean preloadEnabled;
    private boolean loadDone;
    private double lastLoadTime;
    public boolean timingEnabled;
    private boolean requestSent;

    public AdLoadController4(AdContext adContext) {
         super(adContext);
         this.requestSent = false;
         this.mainHandler = new Handler(Looper.getMainLooper());
         this.loadHandler = new Handler(Looper.getMainLooper()) {
              @Override
              public void handleMessage(@NonNull Message msg) {
                 long currentTimeMillis = System.currentTimeMillis();

                 if (msg.what == 1) {
                    final AdLoader adLoader = (AdLoader) msg.obj;
                    getLoaderStates(AdLoadController4.this).put(adLoader, true);
                    AppLogger.infoAndFile(AdLoadController4.this.logTag, AdLoadController4.this.logPrefix + StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getAdSource().getSourceType() + StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getPositionId() + StringDecoder.decode(new byte[0], new byte[0]), AdLoadController4.this.enabled);
                 }

                 long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                 if (currentTimeMillis2 > 1713751835736L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                 }
              }
         };
         this.loaderStates = new HashMap<>();
         this.lastLoadTime = -1.0;
         this.timingEnabled = false;
    }

    // Returns the first ready bidding loader that beats the best finished one so far,
    // otherwise the finished, successful loader with the highest ecpm.
    private AdLoader findBestLoader(final AdLoader adLoader) {
         long currentTimeMillis = System.currentTimeMillis();
         AdLoader adLoader3 = this.firstLoader;
         AdLoader adLoader2 = null;
         if (adLoader3 == null) {
             long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
             if (currentTimeMillis2 > 1713751835737L) {
                 System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
             }
             return null;
         }
         while (true) {
             if (adLoader3 == null) {
                 adLoader3 = adLoader2;
                 break;
             }
             if (adLoader3 != adLoader) {
                 if (adLoader3.isBidding() && adLoader3.isLoading()) {
                     if (adLoader2 == null && adLoader3.ecpm != null) {
                         break;
                     }
                     Double ecpm = adLoader3.ecpm;
                     if (ecpm != null && ecpm > adLoader2.ecpm) {
                         break;
                     }
                 }
                 if (adLoader3.loadFinished && adLoader3.loadSucceeded) {
                     if (adLoader2 != null || adLoader3.ecpm == null) {
                         Double ecpm = adLoader3.ecpm;
                         if (ecpm != null && ecpm > adLoader2.ecpm) {
                             adLoader2 = adLoader3;
                         }
                     } else {
                         adLoader2 = adLoader3;
                     }
                 }
             }
             adLoader3 = adLoader3.getNextLoader();
         }
         long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis3 > 1713751835737L) {
             System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
         }
         return adLoader3;
    }

    private boolean isChainIdle() {
         long currentTimeMillis = System.currentTimeMillis();
         for (AdLoader adLoader = this.firstLoader; adLoader != null; adLoader = adLoader.getNextLoader()) {
             if (!adLoader.isBidding() || !adLoader.isLoading() || !adLoader.isPending()) {
                 if (!adLoader.loadFinished) {
                     long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                     if (currentTimeMillis2 > 1713751835737L) {
                         System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                     }
                     return false;
                 }
                 if (adLoader.loadSucceeded) {
                     long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                     if (currentTimeMillis3 > 1713751835737L) {
                         System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                     }
                     return false;
                 }
             } else {
                 long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                 if (currentTimeMillis4 > 1713751835737L) {
                     System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
                 }
                 return false;
             }
         }
         long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis5 > 1713751835737L) {
             System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[0], new byte[0]));
         }
         return true;
    }

    private void beginLoad() {
         long currentTimeMillis = System.currentTimeMillis();
         this.busy = true;
         AppLogger.infoAndFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[0], new byte[0]), this.enabled);
         startLoadChain(this.cachedLoader);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1713751835738L) {
             System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
         }
    }

}
