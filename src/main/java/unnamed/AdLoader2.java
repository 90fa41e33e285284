/*
 * Waterfall ad controller that can hold back a load until an ad strategy config is available.
 * isInterrupted calls tryRequestAd; while loading is unfinished, loadMode is 1 and no strategy
 * check has finished, tryRequestAd either handles the cached config at once or registers a timed
 * callback with ProtoStrategyController and reports the load as interrupted. In both paths
 * onStrategyLoaded then sets the slot bucket's paused flag from AdSelector.hasAd, applies a zero
 * bid for each configured platform and sets strategyChecked so later calls skip the check.
 * resetState then passes adResponse to the request's load config for the slot.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AdLoader2 extends WaterfallAdController {

    /**
     * Field initializers run after the superclass constructor returns, so placementKey here holds
     * whatever value the superclass constructor set.
     */
    public final String adTag = StringDecoder.decode(new byte[0], new byte[0]) + placementKey;

    /**
     * Stays null until isInterrupted stores a placeholder; resetState passes it on as it is, null
     * included.
     */
    public AdSelector.AdItem adResponse;

    public final PositionConfigBean positionBean;

    /**
     * Set only by onStrategyLoaded; while it is false, tryRequestAd may start a new strategy
     * check.
     */
    public boolean strategyChecked;

    /**
     * positionId is assigned before loaderPool.setScene reads it, and the listener is built last,
     * after positionId and positionBean are both set.
     */
    public AdLoader2(Card card, PositionConfigBean positionConfigBean) {
        super(card, positionConfigBean);
        this.positionId = StringDecoder.decode(new byte[0], new byte[0]);
        this.positionBean = positionConfigBean;
        loaderPool.setScene(this.positionId);
        this.listener = new TimedAdListLoader(this, positionConfigBean, card, shouldPreload());
    }

    /**
     * Maps each configured ad platform to a score of 0.0. A platform listed twice becomes one key,
     * and a null bean or null config list gives an empty map; for example, platforms A, B, A give
     * {A=0.0, B=0.0}.
     */
    private Map<String, Double> createPlatformScoreMap() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Double> hashMap = new HashMap<>();
        if (this.positionBean != null && this.positionBean.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem positionConfigItem : this.positionBean.getAdConfig()) {
                hashMap.put(positionConfigItem.getAdPlatform(), Double.valueOf(0.0d));
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835743L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return hashMap;
    }

    /**
     * Sets the paused flag of this slot's bucket to the given value; does nothing when no request
     * is attached.
     */
    private void notifyLoadResult(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (getRequest() != null) {
            getRequest().getOrCreateBucket(slotId).setPaused(z);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835743L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * The callback runs before onRelease, so onStrategyLoaded acts on the controller before it is
     * released.
     */
    private void deliverAndRelease(ResultCallback3<Boolean> callback, Boolean bool) {
        long currentTimeMillis = System.currentTimeMillis();
        callback.onResult(bool);
        onRelease();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835743L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * The boolean argument is not read; the result depends only on AdSelector.hasAd and the
     * configured platforms. strategyChecked is set last, closing the gate in tryRequestAd for
     * later calls.
     */
    private void onStrategyLoaded(Boolean bool) {
        long currentTimeMillis = System.currentTimeMillis();
        notifyLoadResult(AdSelector.hasAd(adType, groupName, getPriority()));
        applyBids(createPlatformScoreMap(), this);
        strategyChecked = true;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835743L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public String getLogTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.adTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835743L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * While tryRequestAd is waiting on the strategy, a placeholder response with the group name
     * and zero values is stored and the load reports interrupted; otherwise the superclass
     * decides.
     */
    @Override
    public boolean isInterrupted() {
        long currentTimeMillis = System.currentTimeMillis();
        if (tryRequestAd()) {
            this.adResponse = AdSelector.AdItem.create(groupName, 0.0d, 0.0d, StringDecoder.decode(new byte[0], new byte[0]));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835743L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return true;
        }
        boolean isInterrupted = super.isInterrupted();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835743L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return isInterrupted;
    }

    /**
     * Passes adResponse to the request for this slot; skipped when no request exists.
     */
    @Override
    public void resetState() {
        long currentTimeMillis = System.currentTimeMillis();
        if (getRequest() != null) {
            getRequest().applyLoadConfig(slotId, this.adResponse);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835743L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    // Returns true when no non-null ad result has been collected.
    @Override
    public boolean hasLoaders() {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or empty bidMap counts as having no result and returns true without a warning.
        if (this.bidMap != null && this.bidMap.size() != 0) {
            boolean z2 = false;
            for (AdSelector.AdItem adItem : this.bidMap.values()) {
                if (adItem != null) {
                    z2 = true;
                    break;
                }
            }
            // True only when every collected entry is null, and only this case logs the warning.
            boolean z3 = !z2;
            if (z3) {
                AppLogger.warn(logTag, StringDecoder.decode(new byte[0], new byte[0]));
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835743L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return z3;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835743L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return true;
    }

    /**
     * Returns true only after registering a wait for the strategy. In every other case it returns
     * false, having called onStrategyLoaded synchronously if the gate below passed.
     */
    public boolean tryRequestAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Gate: runs only while loading is unfinished, loadMode is 1 and no strategy check has
        // finished.
        if (!this.loadFinished && this.loadMode == 1 && !strategyChecked) {
            AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[0], new byte[0]));
            ResultCallback3<Boolean> loadedCallback = bool -> onStrategyLoaded(bool);
            Layout strategyConfig = PositionConfigCache.loadAdConfig();

            if (strategyConfig == null && !ProtoStrategyController.getInstance().isLoaded()) {
                // No strategy yet: wait for it, falling back to false when it does not arrive in time
                ResultCallback3<Boolean> releaseCallback = bool -> deliverAndRelease(loadedCallback, bool);
                // The chain ends in deliverAndRelease, so this waiting path releases the
                // controller after onStrategyLoaded; the synchronous path below does not release
                // it.
                OnceCallback<Boolean> onceCallback = new OnceCallback<>(releaseCallback);
                DelayedCallback<Boolean> timeoutCallback = new DelayedCallback<>(onceCallback, 60, Boolean.FALSE);
                // When the delayed callback is done it removes itself from
                // ProtoStrategyController, pairing with the addCallback below.
                timeoutCallback.setOnDone(new Runnable() {
                    @Override
                    public void run() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        ProtoStrategyController.getInstance().removeCallback(timeoutCallback);
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1713751835743L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
                        }
                    }
                });
                // Registered only after setOnDone, so the removal hook is in place before the
                // controller can call back.
                ProtoStrategyController.getInstance().addCallback(timeoutCallback);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713751835743L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return true;
            }
            // Reached when a cached config exists, or when none exists but the controller has
            // already loaded; the argument is true only in the first case.
            loadedCallback.onResult(strategyConfig != null);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835743L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return false;
    }

    /**
     * Only delegates to the superclass, adding the timing check.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835743L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onRelease() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onRelease();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835743L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
