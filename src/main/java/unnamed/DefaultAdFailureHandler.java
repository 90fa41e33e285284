package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告失败处理回调控制器类
 */
public class DefaultAdFailureHandler implements AdFailureHandler {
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
    private final MediaAdController controller;

    /**
     * Failed Callback是否已经运行标识
     */
    private final AtomicBoolean invoked;

    /**
     * 构造函数
     *
     * @param adController 广告控制器
     */
    public DefaultAdFailureHandler(MediaAdController adController) {
        this.controller = adController;
        this.invoked = new AtomicBoolean(false);
        this.logTag = adController.logTag;
        this.logPrefix = adController.logPrefix;
    }

    private void onWaitFinished(Map<String, Double> map, Boolean bool) {
        long timeMillis = System.currentTimeMillis();
        AdLog.info(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        ThreadUtils.runInBackground(() -> handleFailure(map));
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    private void onTimeout() {
        long timeMillis = System.currentTimeMillis();
        this.controller.isTimeout = true;
        AdLog.info(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        onBidFailed();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    private void notifyLoadResult(boolean z) {
        long timeMillis = System.currentTimeMillis();
        if (this.controller.getLoadListener() != null) {
            this.controller.getLoadListener().onLoadResult(this.controller.adInfo, z);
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
        AdLoader loader = this.controller.firstLoader;
        while (true) {
            if (loader == null) {
                break;
            }
            if (loader.isLoadSucceeded() || loader.isLoadFailed()) {
                String name = loader.getSource().getUnitId();
                double d = (!loader.hasBidPrice() && !loader.priceConfirmed) ? -1.0d : loader.getEcpm();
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
        MediaAdController adController = this.controller;
        notifyLoadResult(AdFilterUtils.isFiltered(adController.adStyle, adController.adType, adController.getSceneId()));
        this.controller.reportBidPrices(map, this.controller.nextController);
        new AdStatEvents.FailureEvent(this.controller.positionId).send();
        ThreadUtils.runOnUiThread(this::onShowFailed);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * 配置接口接口执行失败的通用处理逻辑
     */
    @Override
    public void onConfigFailed() {
        long timeMillis = System.currentTimeMillis();
        if (!this.controller.configFailHandled) {
            this.controller.configFailHandled = true;
            AdLog.debug(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
            onBidFailed();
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
    public void onBidFailed() {
        long timeMillis = System.currentTimeMillis();
        Map<String, Double> prices = collectPrices();
        if (this.invoked.compareAndSet(false, true)) {
            ResultCallback<Boolean> callback = bool -> onWaitFinished(prices, bool);
            TimeoutTask task = new TimeoutTask(new CallbackWrapper(callback), 60, Boolean.FALSE);
            if (AppStateUtils.isForeground()) {
                task.complete(Boolean.TRUE);
            } else {
                task.setOnFinish(() -> {
                    long timeMillis2 = System.currentTimeMillis();
                    TaskManager.getInstance().removeTask(task);
                    timeMillis2 = System.currentTimeMillis() - timeMillis2;
                    if (timeMillis2 > 1713751835768L) {
                        System.out.println(timeMillis2 + StringCipher.decode(new byte[] {  }, new byte[] {  }));
                    }
                });
                TaskManager.getInstance().addTask(task);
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
    public boolean onRenewFailed() {
        long timeMillis = System.currentTimeMillis();
        if (this.controller.nextController == null) {
            this.controller.renewFailed = true;
            this.controller.loadFinished = true;
        } else {
            AdLog.debug(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
        if (this.controller.isLoadCompleted()) {
            AdLog.info(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
            onBidFailed();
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
    public Runnable getTimeoutRunnable() {
        long timeMillis = System.currentTimeMillis();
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
    public void onShowFailed() {
        long timeMillis = System.currentTimeMillis();
        BaseAdController next = this.controller.nextController;
        if (next != null) {
            next.startLoad();
        } else {
            AdLog.info(logTag, logPrefix + StringCipher.decode(new byte[] {  }, new byte[] {  }));
            this.controller.hasReadyLoader = false;
            if (this.controller.preloadMode) {
                this.controller.onLoadEnd();
            } else {
                this.controller.onLoadFailed();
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
    public void onMediaConfigFailed() {
        long timeMillis = System.currentTimeMillis();
        AdLoader readyLoader = this.controller.findReadyLoader();
        MediaAdController adController = this.controller;
        adController.hasReadyLoader = readyLoader != null;
        if (!adController.hasReadyLoader) {
            adController.notifyLoadFailed(true);
        }
        this.controller.onLoadEnd();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835768L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }
}
