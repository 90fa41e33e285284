/*
 * Adds callbacks typed by slot or by info on top of AdListener, each a no-op by default. Unlike
 * AdListener's aliases, none of these forwards anywhere: for example, onAdReward(AdInfo2) does not
 * reach onRewardFinish, and onAdImpression(AdInfo2) is an overload separate from onAdImpression().
 */
package unnamed;

/**
 * 带错误与奖励信息回调的广告监听器。
 */
public interface AdErrorListener extends AdListener {

    default void onAdInfo(AdInfo2 adInfo) {
    }

    default void onSlotLoaded(AdSlotInfo adPosition) {
    }

    default void onSlotShowed(AdSlotInfo adPosition) {
    }

    default void onAdReceived(AdSlotInfo adSlotInfo) {
    }

    default void onAdImpression(AdInfo2 adInfo) {
    }

    default void onAdError(AdSlotInfo adSlotInfo) {
    }

    default void onAdReward(AdInfo2 info) {
    }

    default void onAdTimeout(AdSlotInfo slotInfo) {
    }

    default void onAdStatusChanged(AdInfo2 info) {
    }

    default void onAdRewardGranted(AdSlotInfo slot) {
    }

    default void onAdRenderFailed(AdSlotInfo slot) {
    }

    default void onAdShowError(AdSlotInfo slotInfo) {
    }

    default void onRewardError(AdSlotInfo slotInfo) {
    }

    default void onRewardEarned(AdInfo2 info) {
    }

    default void onError(AdSlotInfo slotInfo) {
    }
}
