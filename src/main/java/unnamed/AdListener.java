package unnamed;

/**
 * 广告事件监听器：实现方各自覆盖所需回调，其余默认不处理。
 */
public interface AdListener {

    void onAdLoaded();

    void onAdFailed(String error);

    void onAdClicked();

    void onAdClosed();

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

    default void onAdShown() {
    }

    default void onAdExposed() {
    }

    default void onAdPrepared() {
    }

    default void onAdStarted() {
    }

    default void onAdCompleted() {
    }

    default void onAdShow() {
    }

    default void onAdClose() {
    }

    default void onAdClick() {
    }

    default void onAdImpression() {
    }

    default void onAdSkip() {
    }

    default void onAdReadyCallback() {
    }

    default void onAdPreparing() {
    }

    default void onAdImpressed() {
    }
}
