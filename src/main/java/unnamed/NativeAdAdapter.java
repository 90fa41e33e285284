/*
 * Wraps one unified native ad from the com.qq.e SDK in the bidding ad base class. finishLoad
 * requests a single ad. On success the first result is stored, its price and extra info are
 * reported, a renderer is built from it, and the listener hears that the ad loaded. On no ad, a
 * tracking call, an error log and failure notices follow. The stored ad data is shared by the bid
 * callbacks, lifecycle methods and getRawJson, so these expect a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeAdAdapter extends BiddingRewardAd {

    /**
     * Set only in onADLoaded, from the first ad in the returned list; it stays null after a failed
     * load.
     */
    private NativeUnifiedADData nativeAdData;

    public NativeAdAdapter(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, NativeAdState nativeAdState, String extra) {
        super(context, adLoader, positionConfigItem, adListener, nativeAdState, extra);
    }

    @Override
    public void finishLoad() {
        // The SDK object is built with the route key only when one is set, then asked for one ad,
        // and the result arrives through these callbacks.
        NativeADUnifiedListener nativeUnifiedADListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list goes straight to notifyAdFailed, skipping the tracking call
                // and error log that onNoAD makes.
                if (list != null && !list.isEmpty()) {
                    NativeAdAdapter.this.nativeAdData = list.get(0);
                    NativeAdAdapter nativeAdAdapter = NativeAdAdapter.this;
                    nativeAdAdapter.reportPrice(nativeAdAdapter.nativeAdData.getECPM(), nativeAdAdapter.nativeAdData.getECPMLevel());
                    nativeAdAdapter = NativeAdAdapter.this;
                    nativeAdAdapter.setExtraData(nativeAdAdapter.nativeAdData.getExtraInfo());
                    VideoOption videoOption = null;
                    // videoOptionType picks the video settings: 0 leaves videoOption null, 1 mutes
                    // both auto-play and the detail page, and any other value builds options with
                    // both unmuted, so 2 gives setAutoPlayMuted(false).
                    if (NativeAdAdapter.this.videoOptionType != 0) {
                        boolean bool;
                        if (NativeAdAdapter.this.videoOptionType == 1) {
                            bool = true;
                        } else {
                            bool = false;
                        }
                        videoOption = (new VideoOption.Builder()).setAutoPlayMuted(bool).setDetailPageMuted(bool).build();
                    }
                    nativeAdAdapter = NativeAdAdapter.this;
                    nativeAdAdapter.adRenderer = new UnifiedNativeAd(nativeAdAdapter.nativeAdData, videoOption, nativeAdAdapter.appId, nativeAdAdapter.getAdState().getSceneId(), NativeAdAdapter.this.adUnitId, NativeAdAdapter.this.adListener);
                    // loaded is set only after adRenderer exists, so anything that sees loaded
                    // finds a renderer in place.
                    NativeAdAdapter.this.loaded = true;
                    if (NativeAdAdapter.this.adListener != null)
                        NativeAdAdapter.this.adListener.onAdLoaded();
                } else {
                    NativeAdAdapter.this.notifyAdFailed();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                NativeAdAdapter.this.sendTrackingUrl("", 0, 3);
                // The error code and message are joined the same way for both the log line and the
                // handleError text.
                AppLogger.error(NativeAdAdapter.this.placementId, StringCipher.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringCipher.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                NativeAdAdapter.this.notifyAdFailed();
                NativeAdAdapter.this.handleError(adError.getErrorCode() + StringCipher.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }
        };
        (!TextUtils.isEmpty(this.routeKey) ?
                new NativeUnifiedAD(this.context, this.adUnitId, nativeUnifiedADListener, this.routeKey) :
                new NativeUnifiedAD(this.context, this.adUnitId, nativeUnifiedADListener)
        ).loadData(1);
    }

    /**
     * Sends this adapter's own price through sendWinNotification, and sends nothing when no ad
     * loaded.
     */
    @Override
    public void notifyBidFailed() {
        if (this.nativeAdData != null)
            this.nativeAdData.sendWinNotification(this.price);
    }


    /**
     * After a debug log, passes the winning price and winning adapter class name to
     * sendLossNotification with 1 as the second argument; skipped when no ad loaded.
     */
    @Override
    public void notifyBidSuccess(String winAdapterClassName, int winPrice) {
        if (this.nativeAdData != null) {
            AppLogger.debug(this.placementId, StringCipher.decode(new byte[]{}, new byte[]{}) + getAdState().getAdData() + StringCipher.decode(new byte[]{}, new byte[]{}) + this.adUnitId + StringCipher.decode(new byte[]{}, new byte[]{}) + winAdapterClassName + StringCipher.decode(new byte[]{}, new byte[]{}) + winPrice);
            this.nativeAdData.sendLossNotification(winPrice, 1, winAdapterClassName);
        }
    }

    // Reads the ad's raw JSON through a chain of reflected fields.
    public JSONObject getRawJson() throws Throwable {
        // Each step reads a named field from the previous object, and the last lookup uses the
        // superclass of the middle object's class; a null nativeAdData or a null field value along
        // the way makes this throw.
        Object fieldValue = ReflectUtils2.getFieldValue(this.nativeAdData, this.nativeAdData.getClass(), StringCipher.decode(new byte[]{}, new byte[]{}));
        fieldValue = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), StringCipher.decode(new byte[]{}, new byte[]{}));
        return (JSONObject)ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass().getSuperclass(), StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Delegates to getRawJson, so it throws in the same cases.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        return getRawJson();
    }

    /**
     * Returns true whatever the load state.
     */
    @Override
    public boolean hasActivity() {
        return true;
    }

    /**
     * The base class cleans up first, then the SDK ad data is destroyed if an ad loaded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.nativeAdData != null)
            this.nativeAdData.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.nativeAdData != null)
            this.nativeAdData.resume();
    }

    /**
     * Returns true even before any ad has loaded.
     */
    @Override
    public boolean canShow() {
        return true;
    }

    /**
     * Installs a dispatcher that only forwards to the base behaviour, then calls showInternal even
     * when no renderer exists.
     */
    @Override
    public void onShow(Activity activity) {
        if (this.adRenderer != null)
            this.adRenderer.setListener(new AdEventDispatcher(this.adListener, null) {
                @Override
                public void dispatchEvent() {
                    super.dispatchEvent();
                }
            });
        showInternal(activity);
    }
}
