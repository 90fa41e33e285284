/*
 * Wraps the com.qq.e unified interstitial ad as a bidding ad for the surrounding loader.
 * finishLoad needs an activity: it builds an SDK listener, creates the ad with or without a
 * placement id, applies the mute option and starts loading. The SDK callbacks report price and
 * extra data, set the inherited loaded flag and forward load, exposure, click and close events to
 * adListener. finishLoad must run first, because showing, bid notifications, SDK info and destroy
 * all act on the ad it creates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class InterstitialAdAdapter extends BiddingRewardAd {

    /**
     * 插屏广告
     */
    private UnifiedInterstitialAD interstitialAD;

    public InterstitialAdAdapter(Context context, BaseAdLoader2 loader, PositionConfigBean.PositionConfigItem item, AdListener listener, NativeAdState nativeAdState, String adName) {
        super(context, loader, item, listener, nativeAdState, adName);
    }

    @Override
    public void finishLoad() {
        // Without an activity no SDK ad is created, so the state is reset and the error is
        // reported right away, and interstitialAD stays null for the later null checks.
        if (getActivity() == null) {
            String msg = StringUtils.decode(new byte[]{}, new byte[]{});
            AppLogger.info(tag, msg);
            resetState();
            reportError(msg);
            // The toast appears only when debug is enabled, so release builds fail silently apart
            // from the log and the error report.
            if (AppCore.getAppConfig().isDebugEnabled()) {
                Toast.makeText(context, StringUtils.decode(new byte[]{}, new byte[]{}) + this.adName + " " + msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final UnifiedInterstitialADListener uniListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                AppLogger.info(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
                // Price and extra data are stored before loaded is set and onAdLoaded fires, so a
                // listener can read them as soon as it is notified.
                reportPrice(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                setExtraData(interstitialAD.getExtraInfo());
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError error) {
                AppLogger.info(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                // Tracking is sent before resetState and reportError, so it happens while the
                // adapter still holds its pre-failure state.
                sendTrackingUrl("", 0, 3);
                resetState();
                reportError(error.getErrorCode() + StringUtils.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
                AppLogger.info(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdExposure();
                }
            }

            @Override
            public void onADClicked() {
                AppLogger.info(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                AppLogger.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        };
        Activity activity = getActivity();
        // A null or empty placementId uses the three-argument constructor, and any other value
        // uses the five-argument form with placementId.
        if (TextUtils.isEmpty(placementId)) {
            interstitialAD = new UnifiedInterstitialAD(activity, unitId, uniListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, unitId, uniListener, null, placementId);
        }
        // The mute option is applied before loadAD, so the request already carries the inherited
        // muteMode setting.
        applyVideoOption();
        interstitialAD.loadAD();
    }

    @Override
    public Object getSdkAdInfo() throws Throwable {
        return getInternalJson();
    }

    @Override
    public void destroy() {
        // The parent cleanup runs first, and the SDK ad is released only if finishLoad got far
        // enough to create it.
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    @Override
    public void show3(Activity activity) {
        if (interstitialAD != null) {
            // The video option is set again just before showing, so the muteMode value current at
            // show time is the one used.
            applyVideoOption();
            interstitialAD.show(activity);
        }
    }

    @Override
    public void notifyBidFailed() {
        // This is a no-op when no ad was created, and it forwards the inherited lowerPrice.
        if (interstitialAD != null) {
            interstitialAD.sendWinNotification(lowerPrice);
        }
    }

    public JSONObject getInternalJson() throws Throwable {
        // Follows a chain of private SDK fields via reflection down to the ad's JSON data
        Object firstField = ReflectUtils2.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        // Each step reads one field from the object found in the step before, looking in the
        // superclass of the superclass at the start and in the superclass at the last two steps.
        // If a step returns null, the next getClass() throws a NullPointerException. A final value
        // that is not a JSONObject throws a ClassCastException. Either error reaches the caller
        // through getSdkAdInfo.
        Object secondField = ReflectUtils2.getFieldValue(firstField, firstField.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object thirdField = ReflectUtils2.getFieldValue(secondField, secondField.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object fourthField = ReflectUtils2.getFieldValue(thirdField, thirdField.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object fifthField = ReflectUtils2.getFieldValue(fourthField, fourthField.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object sixthField = ReflectUtils2.getFieldValue(fifthField, fifthField.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object seventhField = ReflectUtils2.getFieldValue(sixthField, sixthField.getClass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        JSONObject json = (JSONObject) ReflectUtils2.getFieldValue(seventhField, seventhField.getClass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        return json;
    }

    @Override
    public boolean canShow() {
        // This returns true whatever the loaded flag is, so readiness is left to the caller.
        return true;
    }

    @Override
    public void notifyBidSuccess(String winnerId, int lowerPrice) {
        // A bid result that arrives before an ad exists is ignored. Otherwise the outcome is
        // logged with the loader and adapter unit ids, and then forwarded with lowerPrice and
        // winnerId.
        if (interstitialAD != null) {
            AppLogger.debug(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + getLoader().getUnitId() + StringUtils.decode(new byte[]{}, new byte[]{}) + unitId + StringUtils.decode(new byte[]{}, new byte[]{}) + winnerId + StringUtils.decode(new byte[]{}, new byte[]{}) + lowerPrice);
            interstitialAD.sendLossNotification(lowerPrice,
                    1, winnerId);
        }
    }

    /**
     * 声音控制
     */
    private void applyVideoOption() {
        if (interstitialAD != null) {
            // muteMode 0 keeps the SDK's own video defaults, and 1 mutes both autoplay and the
            // detail page. Any other value, for example 2, gives muted false and so unmutes both.
            if (muteMode != 0) {
                boolean muted = muteMode == 1;
                VideoOption option = new VideoOption.Builder()
                        .setAutoPlayMuted(muted)
                        .setDetailPageMuted(muted)
                        .build();
                interstitialAD.setVideoOption(option);
            }
        }
    }
}
