/*
 * Drives the failure path of an ad load controller. onStart, checkReady and the runnable from
 * getRetryTask all call startBidding, which snapshots the best price per ad unit and, once per
 * handler, waits on ProtoStrategyController before going on. The wait ends in onWaitFinished,
 * which hands the snapshot to handleFailure on a background thread. handleFailure updates the
 * request bucket, applies the bids, fires the load-timeout task and then queues dispatchResult on
 * the main thread. All shared state lives on the AdLoadController4, whose flags these methods read
 * and set, and each method prints its own run time only when it exceeds a fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告失败处理回调控制器类
 */
public class DefaultAdFailureHandler implements AdLoadStrategy {
    /**
     * log日志标签
     */
    private final String logTag;

    /**
     * log日志前缀
     */
    private final String logPrefix;

    /**
     * 广告控制器对象
     */
    private final AdLoadController4 controller;

    /**
     * Failed Callback是否已经运行标识
     */
    private final AtomicBoolean invoked;

    /**
     * 构造函数
     *
     * @param adController 广告控制器
     */
    public DefaultAdFailureHandler(AdLoadController4 adController) {
        this.controller = adController;
        // Only the compareAndSet in startBidding sets this flag, and nothing in this class clears
        // it, so the failure flow is scheduled at most once per handler instance.
        this.invoked = new AtomicBoolean(false);
        // The tag and prefix are read from the controller once, here, so later changes to the
        // controller's values do not reach this handler's log lines.
        this.logTag = adController.logTag;
        this.logPrefix = adController.logPrefix;
    }

    /**
     * Continues the wait started in startBidding. The Boolean is ignored, so every value the wait
     * reports leads to the same work, and the post with delay 0 moves handleFailure off the
     * calling thread instead of running it inline.
     */
    private void onWaitFinished(Map<String, Double> map, Boolean bool) {
        long timeMillis = System.currentTimeMillis();
        AppLogger.info(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        ThreadHelper.postToBackgroundDelayed(() -> handleFailure(map), 0);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    private void onTimeout() {
        long timeMillis = System.currentTimeMillis();
        // The controller is marked bidding-enabled before startBidding, so the flag is set even
        // when startBidding only collects prices because the failure flow was already scheduled.
        this.controller.biddingEnabled = true;
        AppLogger.info(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        startBidding();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    private void notifyLoadResult(boolean z) {
        long timeMillis = System.currentTimeMillis();
        // With no request, no bucket is touched and z is dropped. Otherwise the bucket for this
        // slot is fetched or created and paused is set to z, which handleFailure takes from
        // AdSelector.hasAd.
        if (this.controller.getRequest() != null) {
            this.controller.getRequest().getOrCreateBucket(this.controller.slotId).setPaused(z);
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * 获取各广告来源最高出价
     */
    private Map<String, Double> collectPrices() {
        long timeMillis = System.currentTimeMillis();
        Map<String, Double> map = new HashMap<>();
        // Walks the loader chain from firstLoader through getNextLoader until null, skipping
        // loaders that have neither succeeded nor failed.
        AdLoader loader = this.controller.firstLoader;
        while (true) {
            if (loader == null) {
                break;
            }
            if (loader.isLoadSucceeded() || loader.isLoadFailed()) {
                String name = loader.getSource().getUnitId();
                // A loader with neither a bid price nor a confirmed price counts as -1, so it is
                // stored only if it is the first entry for its unit id or beats a lower stored
                // value.
                double d = (!loader.hasBidPrice() && !loader.priceConfirmed) ? -1.0d : loader.getEcpm();
                // Keeps the highest price per unit id. For example, loaders on one unit reporting
                // 3.0, then -1, then 5.0 leave 5.0, and the first sighting is stored as it is.
                if (!map.containsKey(name)) {
                    map.put(name, Double.valueOf(d));
                } else {
                    Double existing = map.get(name);
                    double maxPrice = existing == null ? -1.0d : existing.doubleValue();
                    if (d > maxPrice) {
                        map.put(name, Double.valueOf(d));
                    }
                }
            }
            loader = loader.getNextLoader();
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
        return map;
    }

    private void handleFailure(Map<String, Double> map) {
        long timeMillis = System.currentTimeMillis();
        AdLoadController4 adController = this.controller;
        // The bucket's paused flag is set from current ad availability before the prices are
        // applied to the delegate, then the timeout task runs, and only after that is
        // dispatchResult queued to the main thread.
        notifyLoadResult(AdSelector.hasAd(adController.adType, adController.groupName, adController.getPriority()));
        this.controller.applyBids(map, this.controller.delegate);
        new AdLoadController2.AdLoadTask(this.controller.adRequest).onLoadTimeout();
        ThreadHelper.runOnMainThread(this::dispatchResult);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * 配置接口接口执行失败的通用处理逻辑
     */
    @Override
    public void onStart() {
        long timeMillis = System.currentTimeMillis();
        // The controller's started flag lets onStart act only once per controller, and repeated
        // calls neither log nor bid.
        if (!this.controller.started) {
            this.controller.started = true;
            AppLogger.debug(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
            startBidding();
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * 媒体广告竞价的失败回调
     */
    @Override
    public void startBidding() {
        long timeMillis = System.currentTimeMillis();
        // Prices are collected on every call, but only the call that wins the compareAndSet uses
        // them, and later calls discard their snapshot.
        Map<String, Double> prices = collectPrices();
        if (this.invoked.compareAndSet(false, true)) {
            ResultCallback3<Boolean> callback = bool -> onWaitFinished(prices, bool);
            DelayedCallback<Boolean> task = new DelayedCallback<>(new OnceCallback<>(callback), 60, Boolean.FALSE);
            // If the strategy controller is already loaded, the task completes at once with TRUE.
            // Otherwise it is registered as a callback, and when done it removes itself from that
            // controller.
            if (ProtoStrategyController.getInstance().isLoaded()) {
                task.onResult(Boolean.TRUE);
            } else {
                task.setOnDone(() -> {
                    long timeMillis2 = System.currentTimeMillis();
                    ProtoStrategyController.getInstance().removeCallback(task);
                    timeMillis2 = System.currentTimeMillis() - timeMillis2;
                    if (timeMillis2 > 1713751835768L) {
                        System.out.println(timeMillis2 + StringCipher.decode(new byte[] {  }, new byte[] {  }));
                    }
                });
                ProtoStrategyController.getInstance().addCallback(task);
            }
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * 媒体广告renew时候的失败回调
     */
    @Override
    public boolean checkReady() {
        long timeMillis = System.currentTimeMillis();
        // With no delegate, the controller is marked retryable and attached; with one, only a
        // debug line is written.
        if (this.controller.delegate == null) {
            this.controller.canRetry = true;
            this.controller.attached = true;
        } else {
            AppLogger.debug(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
        // Returns false after starting bidding when allLoadersReady reports true; otherwise it
        // returns true and does nothing more.
        if (this.controller.allLoadersReady()) {
            AppLogger.info(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
            startBidding();
            timeMillis = System.currentTimeMillis() - timeMillis;
            if (timeMillis > 1713751835768L) {
                System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
        return true;
    }

    /**
     * 媒体广告timeout时候的失败回调
     */
    @Override
    public Runnable getRetryTask() {
        long timeMillis = System.currentTimeMillis();
        // onTimeout runs only when the caller executes the returned runnable, not when it is
        // created here.
        Runnable runnable = this::onTimeout;
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
        return runnable;
    }

    /**
     * 媒体广告弹出时候的失败回调
     */
    @Override
    public void dispatchResult() {
        long timeMillis = System.currentTimeMillis();
        // A present delegate is released and the controller is left unchanged. Without one, the
        // controller is marked not loaded and reloads, in the background if preloading is enabled,
        // else through postLoadTask.
        AdLoaderChain next = this.controller.delegate;
        if (next != null) {
            next.onRelease();
        } else {
            AppLogger.info(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
            this.controller.loaded = false;
            if (this.controller.preloadEnabled) {
                this.controller.loadInBackground();
            } else {
                this.controller.postLoadTask();
            }
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * media配置接口执行失败的通用处理逻辑
     */
    @Override
    public void refreshAvailability() {
        long timeMillis = System.currentTimeMillis();
        // loaded mirrors whether findBestLoader returned a loader, and on null the loaders are
        // cleared first. loadInBackground runs in both cases.
        AdLoader readyLoader = this.controller.findBestLoader();
        AdLoadController4 adController = this.controller;
        adController.loaded = readyLoader != null;
        if (!adController.loaded) {
            adController.clearLoaders(true);
        }
        this.controller.loadInBackground();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }
}
