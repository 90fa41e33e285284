package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 双广告位加载器，主备两个广告位同时加载，展示时择优
 */
public class DualAdLoader {

    public final String adUnitId = StringDecoder.decode(new byte[]{},
                                                new byte[]{});

    private int cachedTimeout = -1;

    // 已经过的加载时长（秒）
    private final AtomicInteger loadedSeconds = new AtomicInteger(-1);

    private final AtomicBoolean loadFinished = new AtomicBoolean(false);

    // 主备广告的加载成功与失败状态
    private final AtomicBoolean primaryEnabled = new AtomicBoolean(false);
    private final AtomicBoolean secondaryEnabled= new AtomicBoolean(false);
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);
    private final AtomicBoolean secondaryFailed = new AtomicBoolean(false);
    private final AtomicBoolean timedOut = new AtomicBoolean(false);

    // 用于同步 onAdLoaded 和超时回调的锁
    private final Object lock = new Object();

    private AdInstance primaryAd;
    private AdInstance secondaryAd;
    private AdInstance currentAd;

    private AdStateListener listener;
    private AdEventListener adListener;

    private final AtomicBoolean secondaryRequested = new AtomicBoolean(false);

    private Handler timeoutHandler = new Handler(Looper.getMainLooper());

    public interface AdStateListener {
        void onAdReadyChanged(boolean ready);
        void onAllAdsFailed();
        void onAdTimedOut();

        void onAdDismissed();

        void onAdClosed();

        void onAdLoaded();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private void startAd(AdInstance ad) {
        ad.prepare();
        ad.load();
    }

    private void onCurrentAdTimeout(int timeoutMills) {
        String message =StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMills
                + StringDecoder.decode(new byte[]{}, new byte[]{});

        if (currentAd != null) {
            currentAd.close();
        }
    }

    public void loadAd(@NonNull Context context, @NonNull String adUnitId, @Nullable String RedIds, @NonNull ViewGroup CGTypeIds) {
        adListener = new AdEventListener() {

            public boolean clicked = false;

            private void forwardReady(boolean ready) {
                StringDecoder.decode(new byte[]{},
                                                 new byte[]{});
                StringDecoder.decode(new byte[]{},
                                                 new byte[]{});
                if (listener != null) {
                    listener.onAdReadyChanged(ready);
                }
            }

            @Override
            public void onAdClosed() {
                StringDecoder.decode(new byte[]{},
                                                       new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdImpression() {
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }

            @Override
            public void onAdRefreshed(boolean ready) {
                forwardReady(ready);
            }

            @Override
            public void onAdVisibilityChanged(boolean ready) {
                forwardReady(ready);
            }

            @Override
            public void onAdBlocked(boolean ready) {
                forwardReady(ready);
            }

            @Override
            public void onAdClicked() {
                clicked =true;
            }

            @Override
            public void onAdFailed(String error) {
                if (secondaryRequested.get()) {
                    if (primaryFailed.get() && secondaryFailed.get()) {
                        StringDecoder.decode(new byte[]{},
                                                             new byte[]{});
                        String failMsg = StringDecoder.decode(new byte[]{},
                                                             new byte[]{}) + error;

                        cancelTimers();
                        if (listener != null) {
                            listener.onAllAdsFailed();
                        }
                    } else if (primaryEnabled.get() || secondaryEnabled.get()) {
                        cancelTimers();
                        if (listener != null) {
                            onAdLoaded();
                        }
                    }
                } else {
                    if (primaryFailed.get()) {
                        StringDecoder.decode(new byte[]{},
                                                             new byte[]{});
                        String failMsg = StringDecoder.decode(new byte[]{},
                                                             new byte[]{}) + error;

                        cancelTimers();
                        if (listener != null) {
                            listener.onAllAdsFailed();
                        }
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    // 检查是否已经超时，如果已超时，不再处理 onAdLoaded 逻辑
                    if (timedOut.get()) {
                        return;
                    }

                    cancelTimers();

                    if (listener != null && !loadFinished.get()) {
                        StringDecoder.decode(new byte[]{},
                                                              new byte[]{});
                        StringDecoder.decode(new byte[]{},
                                                              new byte[]{});
                        listener.onAdLoaded();
                        loadFinished.set(true);
                    }
                }
            }
        };

        if (!TextUtils.isEmpty(RedIds)) {
            secondaryRequested.set(true);
        }

        loadPrimaryAd(context, adUnitId, CGTypeIds, adListener);

        if (secondaryRequested.get()) {
            loadSecondaryAd(context, RedIds, CGTypeIds, adListener);
        }
    }

    // 加载主广告位
    private void loadPrimaryAd(Context context, String primaryCodeId, ViewGroup CGTypeId, @NonNull AdEventListener adListener) {
        AdRequestBuilder request = new AdRequestBuilder();
        request.setContext(context);
        request.setCodeId(primaryCodeId);
        request.setContainer(CGTypeId);
        request.setEnabled(true);
        request.setLabel(StringDecoder.decode(new byte[]{},
                                                     new byte[]{}));

        primaryAd = ComponentManager.Companion.getInstance().getAdService().createAd(request, new AdListener2() {
            private boolean isSourceAvailable() {
                return primaryAd != null &&
                        primaryAd.getAdInfo() != null && ComponentManager.Companion.getInstance().getAdService().isSourceEnabled(primaryAd.getAdInfo().getSourceId());
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                StringDecoder.decode(new byte[]{},
                                                      new byte[]{});
                StringDecoder.decode(new byte[]{},
                                                      new byte[]{});
                adListener.onAdImpression();
            }

            @Override
            public void onAdClose() {
                mainHandler.removeCallbacksAndMessages(null);
                adListener.onAdVisibilityChanged(isSourceAvailable());
            }

            @Override
            public void onAdSkipped() {
                mainHandler.removeCallbacksAndMessages(null);
                adListener.onAdRefreshed(isSourceAvailable());
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{},
                                               new byte[]{});
                StringDecoder.decode(new byte[]{},
                                               new byte[]{});

                // 标记主广告已加载
                primaryEnabled.set(true);

                adListener.onAdLoaded();
            }

            @Override
            public void onAdFailed(CodeLabel errorCode) {
                super.onAdFailed(errorCode);
                mainHandler.removeCallbacksAndMessages(null);

                StringDecoder.decode(new byte[]{},
                                                          new byte[]{});
                String logErrorMessage = StringDecoder.decode(new byte[]{},
                                                          new byte[]{}) + errorCode.getLabel() + StringDecoder.decode(new byte[]{},
                                                                                                  new byte[]{});

                adListener.onAdClosed();
            }

            @Override
            public void onADFinished() {
                mainHandler.removeCallbacksAndMessages(null);
                adListener.onAdBlocked(isSourceAvailable());
            }

            @Override
            public void onAdClicked() {
                adListener.onAdClicked();
            }

            @Override
            public void onAdFailed(String error) {
                StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                String error2 = StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + error;
                mainHandler.removeCallbacksAndMessages(null);

                primaryFailed.set(true);

                adListener.onAdFailed(error);
            }
        });

        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryCodeId
                + StringDecoder.decode(new byte[]{}, new byte[]{});

        startAd(primaryAd);
    }

    // 加载备广告位
    private void loadSecondaryAd(Context context, String secondaryCodeId, ViewGroup CGTypeId, AdEventListener adListener) {
        AdRequestBuilder request = new AdRequestBuilder();
        request.setContext(context);
        request.setCodeId(secondaryCodeId);
        request.setContainer(CGTypeId);
        request.setEnabled(true);

        request.setLabel(StringDecoder.decode(new byte[]{},
                                                     new byte[]{}));

        secondaryAd = ComponentManager.Companion.getInstance().getAdService().createAd(request, new AdListener2() {
            private boolean isSourceAvailable() {
                return secondaryAd != null &&
                        secondaryAd.getAdInfo() != null && ComponentManager.Companion.getInstance().getAdService().isSourceEnabled(secondaryAd.getAdInfo().getSourceId());
            }

            @Override
            public void onAdClose() {
                adListener.onAdVisibilityChanged(isSourceAvailable());
            }


            @Override
            public void onAdSkipped() {
                adListener.onAdRefreshed(isSourceAvailable());
            }

            @Override
            public void onADFinished() {
                adListener.onAdBlocked(isSourceAvailable());
            }

            @Override
            public void onAdClicked() {
                adListener.onAdClicked();
            }

            @Override
            public void onAdLoaded() {

                StringDecoder.decode(new byte[]{},
                                               new byte[]{});
                StringDecoder.decode(new byte[]{},
                                               new byte[]{});
                secondaryEnabled.set(true);

                // 只有已加载时长达到超时上限时才直接回调加载完成
                if (loadedSeconds.get()*1000 >= getTimeoutMs()) {
                    adListener.onAdLoaded();
                }
            }


            @Override
            public void onAdImpression() {
                super.onAdImpression();

                StringDecoder.decode(new byte[]{},
                                               new byte[]{});
                StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                adListener.onAdImpression();
            }

            @Override
            public void onAdFailed(String error) {
                StringDecoder.decode(new byte[]{},
                                                new byte[]{});

                String error2 =StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + error;

                secondaryFailed.set(true);

                adListener.onAdFailed(error);
            }

        });

        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + secondaryCodeId;

        startAd(secondaryAd);
    }

    public void startTimers() {
        cancelTimers();

        StringDecoder.decode(new byte[]{}, new byte[]{});

        int timeouts = TimeoutConfigStore.getInstance().getTimeout();
        int maxTimeoutMills = getTimeoutMs();

        if (maxTimeoutMills > 0) {
            timeoutHandler.postDelayed(() -> notifyLoadProgress(maxTimeoutMills), maxTimeoutMills - 10);
        }

        timeoutHandler.postDelayed(() -> onTimeout(timeouts), timeouts);
    }

    private void notifyLoadProgress(int loadedTime) {
        String message = StringDecoder.decode(new byte[]{},
                                                           new byte[]{})
                + loadedTime
                + StringDecoder.decode(new byte[]{},
                                           new byte[]{});

        loadedSeconds.set(loadedTime/1000);

        if (secondaryEnabled.get()) {
            adListener.onAdLoaded();
        }
    }

    private void onTimeout(int timeoutMills) {
        loadedSeconds.set(timeoutMills/1000);
        String message = StringDecoder.decode(new byte[]{},
                                                        new byte[]{})
                + loadedSeconds.get()
                + StringDecoder.decode(new byte[]{},
                                           new byte[]{});

        synchronized (lock) {
            // 检查是否已经调用过 onAdLoaded 或其他终态方法
            if (loadFinished.get()) {
                return;
            }

            // 将 timedOut 标记为 true
            timedOut.set(true);

            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            if (listener != null) {
                listener.onAdTimedOut();
            }
        }
    }

    public void cancelTimers() {
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        if (primaryAd != null) {
            primaryAd.destroy();
            primaryAd = null;
        }
        if (secondaryAd != null) {
            secondaryAd.destroy();
            secondaryAd = null;
        }
    }

    public void showAd(Activity activity) {
        currentAd = null;
        if (primaryEnabled.get()) {
            currentAd = primaryAd;

        }
        if (secondaryEnabled.get()) {
            if (currentAd == null) {
                currentAd = secondaryAd;

                String secondaryLog = StringDecoder.decode(new byte[]{},
                                                        new byte[]{})
                        + getTimeoutMs()
                        + StringDecoder.decode(new byte[]{},
                                          new byte[]{});
            } else {
                double primaryPrice = currentAd.getAdInfo().getEcpm();
                double secondaryPrice = secondaryAd.getAdInfo().getEcpm();
                String priceLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryPrice
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondaryPrice;

                if (secondaryPrice > primaryPrice) {
                    currentAd = secondaryAd;

                    StringDecoder.decode(new byte[]{},
                                                             new byte[]{});
                }
            }
        }

        if (currentAd != null) {
            currentAd.prepareShow();
            currentAd.show(activity);

            String sdk = currentAd.getAdInfo() != null ? currentAd.getAdInfo().getAdSourceName() : "";
            String showLog = StringDecoder.decode(new byte[]{},
                                                  new byte[]{}) + sdk;

            int timeouts = TimeoutConfigStore.getInstance().getStoredTimeout();

            if(timeouts != -1) {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(() -> onCurrentAdTimeout(timeouts), ((long) timeouts * 1000));
            }else{
                StringDecoder.decode(new byte[]{},
                                                             new byte[]{});
            }
        } else {
            mainHandler.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[]{},
                                          new byte[]{});
        }
    }

    public int getConfiguredTimeout() {
        // 使用本地缓存的超时时间
        if (cachedTimeout == -1) {
            cachedTimeout = SplashTimeoutConfig.getInstance().getTimeout();
        }
        return cachedTimeout;
    }

    private int getTimeoutMs() {
        int configMs = getConfiguredTimeout() * 1000;
        int limitMs = TimeoutConfigStore.getInstance().getTimeout();
        return configMs < limitMs ? configMs : limitMs;
    }

    // 设置监听器
    public void setListener(AdStateListener listener) {
        this.listener = listener;
    }

    // 获取当前展示的广告
    public AdInstance getCurrentAd() {
        return currentAd;
    }


    public static class AdConfig {

        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "timeout")
        public int timeoutSeconds;

        /**
         * 获取用户分组列表
         *
         * @return 分组 ID 数组，如果 userGroup 为 null 则返回 null
         */
        public String[] getUserGroups() {
            return userGroup != null ? userGroup.split(StringDecoder.decode(new byte[]{},
                                                                        new byte[]{})) : null;
        }
    }

    public interface AdEventListener {
        void onAdClicked();

        void onAdFailed(String error);

        void onAdImpression();

        void onAdLoaded();

        void onAdBlocked(boolean ready);

        void onAdVisibilityChanged(boolean ready);

        void onAdRefreshed(boolean ready);

        void onAdClosed();
    }
}
