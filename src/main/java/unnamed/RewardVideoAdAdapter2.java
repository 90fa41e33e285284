/*
 * Wraps the SDK's RewardVideoAD as a bidding reward ad. finishLoad builds a listener and starts
 * the load, and the listener's callbacks update shared state and forward events to adCallback. The
 * loaded flag also decides whether a later error counts as a load failure or a show failure.
 * showAd registers cacheKey with ActivityAdTracker before showing, and onADShow or a show error
 * removes it again. getRawResponse reaches into the SDK object's private fields by reflection to
 * return its response JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdAdapter2 extends BiddingRewardAd {
    private RewardVideoAD rewardVideoAd;
    /**
     * Set by the first onADLoad. It blocks repeated load handling and makes onError treat later
     * errors as show failures.
     */
    private boolean loaded = false;
    /**
     * Set when showAd starts a show. It blocks a second show and makes isAdAvailable return true.
     */
    private boolean showRequested = false;
    private String cacheKey;
    private ArrayList<String> reportTags;

    public RewardVideoAdAdapter2(Context context, BaseAdLoader2 ad, PositionConfigBean.PositionConfigItem positionConfig,
                                 AdListener callback, NativeAdState stats, String requestId) {
        super(context, ad, positionConfig, callback, stats, requestId);
        // The key ends with hashCode(), so two adapters with the same position type get different
        // keys in the shared tracker.
        cacheKey = StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionConfig.getAdPositionType() + hashCode();
        // These four tags are registered together with cacheKey through putRule in showAd.
        reportTags = new ArrayList<>();
        reportTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void finishLoad() {
        // The listener must exist before createRewardVideoAd, which takes it as an argument.
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                AppLogger.debug(posId, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                // A repeated onADLoad returns here, so the price is reported and onAdLoaded fires
                // at most once per adapter.
                if (loaded) {
                    return;
                }
                loaded = true;
                reportPrice(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
                setExtraData(rewardVideoAd.getExtraInfo());
                // videoShown is set at load time, before any show has happened.
                videoShown = true;
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                AppLogger.debug(posId, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADShow() {
                AppLogger.debug(posId, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);

                //将当前被曝光的广告的缓存key移除
                boolean ok1 = ActivityAdTracker.getInstance().removeMatchedKey(cacheKey);
                // Stores the boolean that removeMatchedKey returns for the key registered in
                // showAd.
                stats.setReady(ok1);

                // The result of addUniqueValue, given stats.getSource2(), is recorded separately
                // as the enabled state.
                boolean ok2 = ActivityAdTracker.getInstance().addUniqueValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        stats.getSource2());
                stats.setEnabled(ok2);
                if (adCallback != null) {
                    adCallback.onAdShow();
                }
            }

            @Override
            public void onADExpose() {
                AppLogger.debug(posId, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
            }

            @Override
            public void onADClick() {
                AppLogger.debug(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adCallback != null) {
                    // The repeated-touch flag is refreshed just before onAdClicked, and only when
                    // a callback exists.
                    stats.setFlag(ActivityAdTracker.getInstance().isRepeatedTouch());

                    adCallback.onAdClicked();
                }
            }

            @Override
            public void onADClose() {
                AppLogger.debug(posId, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adCallback != null) {
                    // release runs before onAdClosed, and the repeated-touch flag is updated
                    // between the two calls.
                    adCallback.release();

                    stats.setFlag(ActivityAdTracker.getInstance().isRepeatedTouch());
                    adCallback.onAdClosed();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                AppLogger.debug(posId, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                // transId is only logged. A null map would throw here before onAdReward is called.
                Object transId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

                AppLogger.debug(posId, RewardVideoAdAdapter2.this.toString() + transId);
                if (adCallback != null) {
                    adCallback.onAdReward();
                }
            }

            @Override
            public void onVideoComplete() {
                AppLogger.debug(posId, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adCallback != null) {
                    adCallback.onVideoComplete();
                }
            }

            @Override
            public void onError(AdError adError) {
                // These defaults only matter for logging. Both failure branches below need a
                // non-null adError, so a null error has no further effect.
                int code = 500;
                String msg = "";
                if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                }

                AppLogger.debug(posId, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    // After a successful load, the error is handled as a show failure: the tracker
                    // key is dropped and onError2 is called. Before a load, it goes through the
                    // tracking URL, setLoadError and finishFailure.
                    if (loaded) {
                        ActivityAdTracker.getInstance().removeMatchedKey(cacheKey);
                        //showFailed
                        setShowError(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        onError2(code, msg);
                    } else {
                        sendTrackingUrl("", 0, 3);
                        //loadFailed
                        setLoadError(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        finishFailure();
                    }
                }
            }
        };

        // rewardVideoAd stays null until this line, so showAd and the bid notifications do nothing
        // if they are called earlier.
        rewardVideoAd = createRewardVideoAd(context, requestId, rewardVideoADListener, extraTag);
        rewardVideoAd.loadAD();
    }

    /**
     * Walks four private fields in turn: one on the ad's grandparent class, two on the runtime
     * classes of the objects reached, and the last on the client's superclass. A missing field or
     * a null link throws, and the final cast fails if the value is not a JSONObject.
     */
    public JSONObject getRawResponse() throws Throwable {
        Object responseData = ReflectUtils2.getFieldValue(rewardVideoAd, rewardVideoAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adRequestResponse = ReflectUtils2.getFieldValue(responseData, responseData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adRequestClient = ReflectUtils2.getFieldValue(adRequestResponse, adRequestResponse.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject rspRawData = (JSONObject) ReflectUtils2.getFieldValue(adRequestClient, adRequestClient.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return rspRawData;
    }

    @Override
    public Object getResponseData() throws Throwable {
        return getRawResponse();
    }

    @Override
    public boolean isAdAvailable() {
        // Returns true once a show was requested or the SDK reports the ad as shown, even though
        // the name suggests the reverse.
        if (showRequested) {
            return true;
        }
        if (rewardVideoAd != null && rewardVideoAd.hasShown()) {
            return true;
        }
        return false;
    }

    @Override
    public void showAd(Activity activity) {
        // A repeated call only logs a warning. A null ad does nothing at all.
        if (showRequested) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (rewardVideoAd != null) {
            if (!rewardVideoAd.hasShown()) {
                showRequested = true;
                // putRule runs before showAD so the key is already present when onADShow tries to
                // remove it.
                ActivityAdTracker.getInstance().putRule(cacheKey, reportTags);
                rewardVideoAd.showAD();
            } else {
                AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * canShow, isAutoRefresh and hasActivity each return true with no conditions.
     */
    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public void notifyBidSuccess(String adm, int price) {
        // Logs the unit id, request id, adm and price, then passes price, 1 and adm to
        // sendLossNotification.
        if (rewardVideoAd != null) {
            AppLogger.debug(posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdAccount().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adm + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            rewardVideoAd.sendLossNotification(price, 1, adm);
        }
    }

    @Override
    public void notifyBidFailed() {
        if (rewardVideoAd != null) {
            // price is an inherited field and is passed unchanged to sendWinNotification.
            rewardVideoAd.sendWinNotification(price);
        }
    }
}
