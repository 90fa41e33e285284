/*
 * Five callbacks are abstract and the rest have default bodies. Each alias default funnels into
 * one canonical method, so an implementer that overrides onAdClosed also receives onAdDismissed,
 * onAdClose, close and the other close aliases. An implementer that overrides an alias itself cuts
 * that alias off from its canonical method.
 */
package unnamed;

/**
 * 广告事件监听器：实现方各自覆盖所需回调，其余默认不处理。
 * 同一事件的其他名字默认转给规范回调（展示 onAdShowed、曝光 onAdImpression、关闭 onAdClosed、点击 onAdClicked、
 * 跳过 onSkippedVideo、播放完成 onVideoFinish、奖励 onRewardFinish），事件不会丢失。
 */
public interface AdListener {

    void onAdLoaded();

    void onAdFailed(String error);

    void onAdClicked();

    void onAdClosed();

    /**
     * onSkippedVideo is abstract, so every implementer receives onAdSkip and onAdSkipped through
     * it.
     */
    void onSkippedVideo();

    default void onAdShowed() {
    }

    default void onAdShowFailed() {
    }

    default void onRewardFinish() {
    }

    default void onVideoFinish() {
    }

    default void onStimulateSuccess() {
    }

    default void onAdImpression() {
    }

    default void onAdPrepared() {
    }

    default void onAdStarted() {
    }

    default void onAdReadyCallback() {
    }

    default void onAdPreparing() {
    }

    /**
     * The no-argument failure passes an empty string as the error, so onAdFailed(String) can't
     * tell this call apart from a failure that reported an empty message.
     */
    default void onAdFailed() {
        onAdFailed("");
    }

    default void onAdShown() {
        onAdShowed();
    }

    default void onAdShow() {
        onAdShowed();
    }

    /**
     * show and close are callbacks, not actions: show only reports onAdShowed and close only
     * reports onAdClosed, and neither shows or closes anything.
     */
    default void show() {
        onAdShowed();
    }

    default void onAdExposed() {
        onAdImpression();
    }

    default void onAdImpressed() {
        onAdImpression();
    }

    default void onAdExposure() {
        onAdImpression();
    }

    default void onExposure() {
        onAdImpression();
    }

    default void recordExposure() {
        onAdImpression();
    }

    default void onAdClose() {
        onAdClosed();
    }

    default void onAdDismissed() {
        onAdClosed();
    }

    default void onAdPageClosed() {
        onAdClosed();
    }

    default void onRewardAdClose() {
        onAdClosed();
    }

    default void onShowFinished() {
        onAdClosed();
    }

    default void close() {
        onAdClosed();
    }

    default void onAdClick() {
        onAdClicked();
    }

    default void onAdSkip() {
        onSkippedVideo();
    }

    default void onAdSkipped() {
        onSkippedVideo();
    }

    default void onAdCompleted() {
        onVideoFinish();
    }

    default void onVideoComplete() {
        onVideoFinish();
    }

    default void onVideoCompleted() {
        onVideoFinish();
    }

    default void onVideoFinished() {
        onVideoFinish();
    }

    default void onVideoEnd() {
        onVideoFinish();
    }

    default void onCompletion() {
        onVideoFinish();
    }

    default void onRewardGranted() {
        onRewardFinish();
    }

    default void onReward() {
        onRewardFinish();
    }

    default void onAdReward() {
        onRewardFinish();
    }

    /**
     * onVideoStart maps to onAdStarted and markReady to onAdReadyCallback. Both targets are
     * defaults that do nothing unless overridden.
     */
    default void onVideoStart() {
        onAdStarted();
    }

    default void markReady() {
        onAdReadyCallback();
    }

    /**
     * These three have no canonical target and do nothing by default.
     */
    default void onCountdownFinished() {
    }

    default void beforeAdClosed() {
    }

    default void release() {
    }
}
