/*
 * Starts and stops an AdCacheMonitor in response to AccountStatus events delivered by greenrobot
 * EventBus. registerEvents must be called first, because events only reach onGlobalConfig2Event
 * while this object is registered with the default bus; unregisterEvents ends delivery. The event
 * handler runs on the main thread and reads the recycle status from the event's config. The
 * adCacheMonitor field is the only state, and it holds at most one monitor at a time.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheEventListener {
    /**
     * Null until a status of 1 arrives, and reset to null whenever another status arrives; the
     * handler reads and writes it only on the main thread.
     */
    private AdCacheMonitor adCacheMonitor;

    /**
     * Stops EventBus delivery to this object; it does not stop a monitor that is already running.
     */
    public void unregisterEvents() {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835843L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subscribes this object to the default EventBus so that onGlobalConfig2Event starts receiving
     * AccountStatus events.
     */
    public void registerEvents() {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835843L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Starts or stops the cache monitor depending on the recycle status in the received config
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(AccountStatus accountStatus) {
        long startTime = System.currentTimeMillis();
        AdConfig7 config = accountStatus.getStatus();
        // A null config or a null adReqFreqConfig leaves the current monitor exactly as it was.
        if (config != null) {
            AdConfig7.AdReqFreqConfig adReqFreqConfig = config.adReqFreqConfig;
            if (adReqFreqConfig != null) {
                if (adReqFreqConfig.highPriceUnshowRecycleStatus == 1) {
                    // Creating the monitor only when none exists keeps repeated status-1 events
                    // from starting a second one; start runs before register.
                    if (this.adCacheMonitor == null) {
                        AdCacheMonitor adCacheMonitor2 = new AdCacheMonitor();
                        this.adCacheMonitor = adCacheMonitor2;
                        adCacheMonitor2.start();
                        this.adCacheMonitor.register();
                    }
                } else {
                    AdCacheMonitor adCacheMonitor5 = this.adCacheMonitor;
                    if (adCacheMonitor5 != null) {
                        adCacheMonitor5.stop();
                        this.adCacheMonitor.unregister();
                    }
                    // Cleared even when it was already null, so the next status-1 event always
                    // builds and starts a fresh monitor.
                    this.adCacheMonitor = null;
                    AppLogger.debug(AdTestConfig.decode(new byte[]{}, new byte[]{}), AdTestConfig.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835843L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }
}
