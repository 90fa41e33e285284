/*
 * Every app-side callback has an empty body, so a subclass can override any subset. The later
 * SDK-side names forward to app-side ones.
 */
package unnamed;

/**
 * 应用侧广告回调，按需覆盖。
 */
public abstract class AdListener2 {

    public void onAdLoaded() {
    }

    public void onAdFailed(CodeLabel errorInfo) {
    }

    public void onAdFailed(String errorCode, String msg) {
    }

    public void onDownloadProgress(int percent) {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdLoadFail(String msg) {
    }

    public void onAdClick() {
    }

    public void onAdClose() {
    }

    public void onAdExposure() {
    }

    public void onAdFill() {
    }

    public void onAdTimeShow() {
    }

    public void onADFinished() {
    }

    public void onVideoFinish() {
    }

    public void onAdSkipped() {
    }

    public void onRewardFinish() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onAdShowFailed(CodeLabel label) {
    }

    public void onStimulateSuccess() {
    }

    public void onVideoCached() {
    }

    public void onAdImpression() {
    }

    public void onSkippedVideo() {
    }

    /** 广告 SDK 侧（BaseAdController 实现）回调名，转给上面的应用侧回调。 */
    public void onLoaded() {
        // The forwards go to the short-form names: onFailed goes to onAdLoadFail rather than any
        // onAdFailed overload, and onClosed goes to onAdClose rather than onAdClosed. A subclass
        // must override the exact target method to receive these events.
        onAdLoaded();
    }

    public void onFailed(String msg) {
        onAdLoadFail(msg);
    }

    public void onClick() {
        onAdClick();
    }

    public void onClosed() {
        onAdClose();
    }

    public void onExposed() {
        onAdExposure();
    }

    public void onSkipped() {
        onAdSkipped();
    }

    public void onImpression() {
        onAdImpression();
    }

    /**
     * onPreparing, onPrepared and onStatusChanged forward nowhere.
     */
    public void onPreparing() {
    }

    public void onPrepared() {
    }

    public void onStatusChanged() {
    }

    public void onRenderFailed(RenderErrorInfo error) {
        // Builds a CodeLabel from the error's priority and placement id and passes it to the
        // CodeLabel overload of onAdFailed. The error must be non-null.
        onAdFailed(new CodeLabel(error.getPriority(), error.getPlacementId()));
    }
}
