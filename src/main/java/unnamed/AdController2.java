/*
 * Wraps an ad instance obtained from the component manager and adds a load timeout, tip text or a
 * dialog shown on exposure, and a debug path that fakes callbacks. Each constructor builds the
 * instance from an AdRequestBuilder, and all but the builder-only one install an AdListenerProxy
 * that forwards every callback to the caller's listener. loadAd starts the real load and schedules
 * onTimeout on the handler. Whichever of the timeout or the real result comes first reaches the
 * caller, and the shared timedOut flag makes the proxy drop the other. showAdWithTip and
 * showDialogAd store what to display, and the proxy shows it on the next exposure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.web.view.webdialog.Dialog2;

public class AdController2 {
    private final AdInstance adController;
    /**
     * Proxy installed on the instance; it stays null when the builder-only constructor is used and
     * setAdListener is never called, and then onTimeout and the simulated callbacks do nothing.
     */
    private AdListenerProxy adListener;
    private String tipText; // 提示文本
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this class must
     * be built on a thread with a Looper; the handler carries only the load timeout, which every
     * load and show clears.
     */
    private Handler handler = new Handler();
    /**
     * Set by onTimeout after the timeout failure is delivered; the next real onAdLoaded or
     * onAdLoadFail sees it, resets it and is dropped.
     */
    private boolean timedOut = false;
    /**
     * Dialog data from showDialogAd, consumed and cleared on the next exposure unless tip text is
     * pending.
     */
    private Dialog2.Il1l pendingDialog = null;

    /**
     * No listener is attached here, so callbacks from the instance are not forwarded and
     * adListener stays null until setAdListener is called.
     */
    public AdController2(AdRequestBuilder builder) {
        this.adController = ComponentManager.iIiil1.iIiil1().Ililii1li().iIlIIiI(builder);
    }

    public AdController2(Context context, String positionID, AdListener2 adListenerAdapter) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(context);
        builder.setPositionId(positionID);
        this.adController = ComponentManager.iIiil1.iIiil1().Ililii1li().iIlIIiI(builder);
        adController.setAdListener(this.adListener = new AdListenerProxy(adController, adListenerAdapter));
    }

    public AdController2(Context context, String positionID, ViewGroup bannerContainer, AdListener2 adListenerAdapter) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(context);
        builder.setPositionId(positionID);
        builder.setBannerContainer(bannerContainer);
        this.adController = ComponentManager.iIiil1.iIiil1().Ililii1li().iIlIIiI(builder);
        adController.setAdListener(this.adListener = new AdListenerProxy(adController, adListenerAdapter));
    }

    public AdController2(AdRequestBuilder builder, AdListener2 adListenerAdapter) {
        this.adController = ComponentManager.iIiil1.iIiil1().Ililii1li().iIlIIiI(builder);
        adController.setAdListener(this.adListener = new AdListenerProxy(adController, adListenerAdapter));
    }

    /**
     * Builds a fresh instance only to call preload and keeps no reference to it; with delayTime >
     * 0 the work is posted to the main thread after that many milliseconds, otherwise it runs at
     * once on the calling thread.
     */
    public static void preLoad(AdRequestBuilder builder, int delayTime) {
        if (delayTime > 0) {
            ThreadHelper.postToMainDelayed(() -> {
                ComponentManager.iIiil1.iIiil1().Ililii1li()
                        .iIlIIiI(builder)
                        .preload();
            }, delayTime);
        } else {
            ComponentManager.iIiil1.iIiil1().Ililii1li()
                    .iIlIIiI(builder)
                    .preload();
        }
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Default timeout is 5000 ms.
        loadAd(5000L);
    }

    public void loadAd(long delay) {
        // Cancels any earlier timeout so only one is pending per load.
        handler.removeCallbacksAndMessages(null);

        // 满足条件时不加载真实广告，延时模拟加载完成
        if (FeatureFlags.isDebug()
                && MediaStoreProperties.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ThreadHelper.postToMainDelayed(() -> {
                simulateAdLoaded();
            }, 2000L);
            return;
        }
        adController.load();
        timedOut = false;

        // If neither onAdLoaded nor onAdLoadFail arrives within delay ms, onTimeout reports a
        // failure; either callback removes this task through the proxy.
        handler.postDelayed(() -> onTimeout(), delay);
    }

    public boolean isAdLoaded() {
        return adController.isLoaded();
    }

    public void showAdIfAllowed() {
        // Only preloads, and only once the agreement is accepted; nothing is shown, and nothing
        // happens at all otherwise.
        if (AppPreferences.getInstance().isAgreementAccepted()) {
            adController.preload();
        }
    }

    /**
     * 显示广告
     */
    public void showAd(Activity activity) {
        showAdWithTip(activity, null);
    }

    public void showAdWithTip(Activity activity, String text) {
        // Clears a pending load timeout so it cannot fire a failure after the ad is shown.
        handler.removeCallbacksAndMessages(null);

        // 满足条件时不展示真实广告，直接模拟展示和关闭
        if (FeatureFlags.isDebug() && MediaStoreProperties.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // This path returns before tipText is stored, so no tip appears; exposure and close
            // are fired through the proxy one millisecond later.
            ThreadHelper.postToMainDelayed(() -> {
                showAdFallback();
            }, 1L);
            return;
        }
        this.tipText = text; // 存储提示文本
        adController.show(activity); // 显示广告
    }

    public void showDialogAd(Activity activity, String content) {
        handler.removeCallbacksAndMessages(null);

        if (FeatureFlags.isDebug() && MediaStoreProperties.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ThreadHelper.postToMainDelayed(() -> {
                showAdNow();
            }, 1L);
            return;
        }
        // The dialog is prepared now but shown only when the proxy receives onAdExposure, on
        // whatever activity is on top at that moment.
        pendingDialog = new Dialog2.Il1l();
        pendingDialog.Il1l = -1L;
        pendingDialog.iIiil1 = content;
        adController.show(activity);
    }

    public void startAd() {
        adController.start();
    }

    public void pauseAd() {
        adController.pause();
    }

    public void refreshAd() {
        adController.refresh();
    }

    public AdInfo3 getAdInfo() {
        return adController.getAdInfo();
    }

    /**
     * 销毁广告控制器
     */
    public void destroyAd() {
        adController.destroy();
    }

    /**
     * Replaces the proxy and registers it on the request parameters returned by getAdParam, not on
     * the instance as the constructors do.
     */
    public void setAdListener(AdListener2 listenerAdapter) {
        this.adListener = new AdListenerProxy(adController, listenerAdapter);
        adController.getAdParam().setAdListener(this.adListener);
    }

    public AdRequestBuilder getAdParam() {
        return adController.getAdParam();
    }

    public class AdListenerProxy extends AdListener2 {
        private final AdInstance ad;
        private final AdListener2 delegate;

        public AdListenerProxy(AdInstance adInstance, AdListener2 listener) {
            this.ad = adInstance;
            this.delegate = listener;
        }

        @Override
        public void onAdClick() {
            super.onAdClick();
            delegate.onAdClick();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // Clearing the handler here cancels the pending timeout, so a result that arrives in
            // time never also produces a timeout failure.
            handler.removeCallbacksAndMessages(null);

            // 已超时则忽略本次回调
            if (AdController2.this.timedOut) {
                AdController2.this.timedOut = false;
            } else {
                delegate.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(CodeLabel errorInfo) {
            super.onAdFailed(errorInfo);
            delegate.onAdFailed(errorInfo);
        }

        @Override
        public void onAdLoadFail(String msg) {
            super.onAdLoadFail(msg);
            // Same as onAdLoaded: cancels the timeout and drops the callback if the timeout
            // already reported failure. onTimeout itself calls this while timedOut is still false,
            // so its failure reaches the delegate.
            handler.removeCallbacksAndMessages(null);

            if (AdController2.this.timedOut) {
                AdController2.this.timedOut = false;
            } else {
                delegate.onAdLoadFail(msg);
            }
        }

        @Override
        public void onAdFill() {
            super.onAdFill();
            delegate.onAdFill();
        }

        @Override
        public void onAdTimeShow() {
            super.onAdTimeShow();
            delegate.onAdTimeShow();
        }

        @Override
        public void onAdClose() {
            super.onAdClose();
            delegate.onAdClose();
        }

        @Override
        public void onADFinished() {
            super.onADFinished();
            delegate.onADFinished();
        }

        @Override
        public void onVideoFinish() {
            super.onVideoFinish();
            delegate.onVideoFinish();
        }

        @Override
        public void onAdSkipped() {
            super.onAdSkipped();
            delegate.onAdSkipped();
        }

        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            delegate.onRewardFinish();
        }

        @Override
        public void onAdExposure() {
            super.onAdExposure();

            if (ad.getAdParam() != null) {
                ad.getAdParam().getContext();
            }

            // Tip text wins over a pending dialog; if both are set, the dialog waits for a later
            // exposure. Each is cleared even when there is no top activity, so it is never shown
            // later.
            if (!TextUtils.isEmpty(tipText)) {
                Activity it = ActivityUtils.getTopActivity();
                if (it != null) {
                    AdTipView view = new AdTipView(it);
                    view.lliiI(getAdParam().getContext(), tipText, null);
                    view.iiIl(getAdParam().getContext());
                }
                tipText = null;
            } else if (pendingDialog != null) {
                Activity it = ActivityUtils.getTopActivity();
                if (it != null) {
                    new Dialog2(it).i1IIIill(pendingDialog);
                }
                pendingDialog = null;
            }

            delegate.onAdExposure();
        }
    }

    private void onTimeout() {
        // The failure goes through the proxy, which removes the handler's tasks and forwards it;
        // timedOut is set only afterwards, otherwise the proxy would swallow this failure itself.
        if (this.adListener != null)
            this.adListener.onAdLoadFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
        timedOut = true; // 标记为超时
    }

    /**
     * Fakes a shown ad for the debug path of showDialogAd: exposure then close, both through the
     * proxy, so the tip and dialog handling runs on whatever is still stored, as for a real
     * exposure.
     */
    private void showAdNow() {
        if (this.adListener != null) {
            this.adListener.onAdExposure(); // 触发广告展示回调
            this.adListener.onAdClose();
        }
    }

    private void showAdFallback() {
        if (this.adListener != null) {
            this.adListener.onAdExposure(); // 触发广告展示回调
            this.adListener.onAdClose();
        }
    }

    /**
     * Goes through the proxy, so the timedOut rule applies: if an earlier timeout set the flag,
     * this simulated load is dropped and only resets it.
     */
    private void simulateAdLoaded() {
        if (this.adListener != null) {
            this.adListener.onAdLoaded();
        }
    }
}
