/*
 * Adapts a unified interstitial ad from the com.qq.e SDK to the app's BiddingRewardAd contract.
 * finishLoad builds an SDK listener, creates a UnifiedInterstitialAD for the current activity and
 * placementId (passing extraInfo when it is non-empty), and starts a full-screen load. The SDK
 * callbacks then report price and extra data, set the loaded flag, and forward load, show, click,
 * close and video-finish events to the shared adListener. showAd, both bid notifications and
 * destroy act on the same interstitialAD field and do nothing while it is null. getResponseData
 * reads the SDK's response JSON by reflection, and static helpers give the anonymous listeners
 * access to adapter state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Owns one SDK interstitial object per load and maps the BiddingRewardAd steps (load, show, bid
 * notification, teardown) onto it. Results of a load arrive asynchronously through listener
 * callbacks, not through return values.
 */
public class GdtInterstitialAdapter extends BiddingRewardAd {

    /**
     * Null until finishLoad runs with an activity available; each such call replaces it with a
     * fresh SDK object. It is assigned before loadFullScreenAD is called, so it is already set by
     * the time any SDK callback reads it through getInterstitialAD.
     */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * Passes every argument to BiddingRewardAd unchanged. No SDK object is created here, so
     * nothing loads until finishLoad is called.
     */
    public GdtInterstitialAdapter(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, NativeAdState state, String service) {
        super(context, adLoader, positionConfigItem, adListener, state, service);
    }

    /**
     * Starts a load. Without an activity it fails at once: it logs, marks the load failed,
     * notifies the listener with the message, and shows a toast in debug mode. Otherwise it only
     * creates the SDK object and requests a full-screen load, and the outcome is delivered later
     * to the listener built below.
     */
    @Override
    public void finishLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK constructor needs an Activity, so a null activity is rejected before any SDK
        // object exists. interstitialAD keeps whatever value it held from an earlier load.
        if (getActivity() == null) {
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.info(logTag, errorMessage);
            // State is marked failed before the listener is told. This matches the order in
            // onNoAD, where resetState runs before reportError.
            markLoadFailed();
            notifyLoadFailed(errorMessage);
            if (AppCore.getAppConfig().isDebugMode()) {
                // Shown only when the app config reports debug mode. The duration argument 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatformName + " " + errorMessage, 0).show();
            }
        }
        else {
            // A new anonymous listener is built for each load. It reaches the adapter through
            // static helpers given GdtInterstitialAdapter.this, so every callback acts on the
            // adapter that started this load.
            UnifiedInterstitialADListener interstitialADListener = new UnifiedInterstitialADListener() {

                @Override
                public void onADClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The null check and the call use different helpers, but both return the same
                    // adListener field. A missing listener therefore skips the click forward
                    // instead of throwing.
                    if (GdtInterstitialAdapter.getClickCheckListener(GdtInterstitialAdapter.this) != null) {
                        GdtInterstitialAdapter.getClickListener(GdtInterstitialAdapter.this).onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751836136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADClosed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // When a close arrives and a listener is set, onShowFinished runs first and
                    // onAdClosed second, both on the same adListener.
                    if (GdtInterstitialAdapter.getClosedListener(GdtInterstitialAdapter.this) != null) {
                        GdtInterstitialAdapter.getCloseDispatchListener(GdtInterstitialAdapter.this).onShowFinished();
                        GdtInterstitialAdapter.getCloseCheckListener(GdtInterstitialAdapter.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751836136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposure() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The SDK exposure event is forwarded as onAdShowed. It is the only callback
                    // in this listener that reports the ad as shown.
                    if (GdtInterstitialAdapter.getExposureListener(GdtInterstitialAdapter.this) != null) {
                        GdtInterstitialAdapter.getExposureDispatchListener(GdtInterstitialAdapter.this).onAdShowed();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751836136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADLeftApplication() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751836136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADOpened() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751836136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADReceive() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    GdtInterstitialAdapter adapter = GdtInterstitialAdapter.this;
                    // The eCPM and eCPM level are both read from the SDK object in interstitialAD,
                    // the same object that delivered this callback.
                    adapter.reportPrice(getInterstitialAD(adapter).getECPM(), getInterstitialAD(GdtInterstitialAdapter.this).getECPMLevel());
                    GdtInterstitialAdapter sameAdapter = GdtInterstitialAdapter.this;
                    // The SDK's extra info is stored on the adapter through the inherited
                    // setExtraData.
                    sameAdapter.setExtraData(getInterstitialAD(sameAdapter).getExtraInfo());
                    // setLoaded writes the inherited loaded field. Its return value, which echoes
                    // the argument, is ignored here.
                    GdtInterstitialAdapter.setLoaded(GdtInterstitialAdapter.this, true);
                    if (GdtInterstitialAdapter.getLoadListener(GdtInterstitialAdapter.this) != null) {
                        GdtInterstitialAdapter.getLoadedListener(GdtInterstitialAdapter.this).onAdLoaded();
                    }
                    // The media listener is attached only after a successful receive, so video
                    // events from earlier in the load are not observed by this adapter.
                    GdtInterstitialAdapter.getInterstitialAD(GdtInterstitialAdapter.this).setMediaListener(new UnifiedInterstitialMediaListener() {

                        @Override
                        public void onVideoComplete() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Of all the video callbacks, only completion is forwarded, as
                            // onVideoFinish. The rest only write to the log.
                            if (GdtInterstitialAdapter.getVideoListener(GdtInterstitialAdapter.this) != null) {
                                GdtInterstitialAdapter.getVideoCompleteListener(GdtInterstitialAdapter.this).onVideoFinish();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751836136L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoError(AdError adError) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // A null adError produces an empty detail string, so the log call
                            // below never dereferences a null error.
                            String errorDetail = adError != null
                                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode()
                                    : "";
                            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorDetail);
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751836136L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoInit() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751836136L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoLoading() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751836136L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPageClose() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751836136L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPageOpen() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751836136L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPause() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751836136L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoReady(long videoDuration) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // The video duration reported by the SDK is appended to the log
                            // message as-is.
                            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + videoDuration);
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751836136L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoStart() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751836136L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751836136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // An empty string, 0 and 3 are passed to the inherited tracking method
                    // unchanged, before any failure state is set.
                    GdtInterstitialAdapter.this.sendTrackingUrl("", 0, 3);
                    AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    GdtInterstitialAdapter.resetState(GdtInterstitialAdapter.this);
                    // The failure text is the error code, then a decoded string, then the error
                    // message. It reaches the listener through notifyLoadFailed.
                    GdtInterstitialAdapter.reportError(GdtInterstitialAdapter.this,
                            adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751836136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRenderFail() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751836136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRenderSuccess() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751836136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoCached() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751836136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            Activity activity = getActivity();
            // TextUtils.isEmpty treats both null and "" as empty, and either selects the
            // three-argument constructor. Any other value uses the five-argument form, with null
            // in the fourth slot and extraInfo last.
            if (TextUtils.isEmpty(extraInfo)) {
                this.interstitialAD = new UnifiedInterstitialAD(activity, placementId, interstitialADListener);
            }
            else {
                this.interstitialAD = new UnifiedInterstitialAD(activity, placementId, interstitialADListener, null, extraInfo);
            }
            // The request is asynchronous. Success or failure comes back only through onADReceive
            // or onNoAD above.
            this.interstitialAD.loadFullScreenAD();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBidFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        // The field is read through its LiteAbstractAD supertype, which declares the notification
        // method used below.
        LiteAbstractAD liteAbstractAD = this.interstitialAD;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(lowerPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getResponseData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject responseData = extractJsonFromAd();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return responseData;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAD;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the SDK's internal object chain by reflection to reach the raw response JSON.
    public JSONObject extractJsonFromAd() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The walk starts two superclasses above the runtime class of interstitialAD. Each
        // following step reads a named field declared on the previous object's own class, and the
        // last one reads from that class's superclass. If any step yields null, the next getClass
        // call throws.
        Object adData = ReflectUtils2.getFieldValue(this.interstitialAD, this.interstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object productContainer = ReflectUtils2.getFieldValue(adData, adData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object product = ReflectUtils2.getFieldValue(productContainer, productContainer.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object interstitial = ReflectUtils2.getFieldValue(product, product.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final value is cast to JSONObject, so a field of any other type raises
        // ClassCastException here.
        JSONObject responseJson = (JSONObject) ReflectUtils2.getFieldValue(interstitial, interstitial.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return responseJson;
    }

    @Override
    public boolean isDownloadable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAD;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void notifyBidSuccess(String uid, int costPrice) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.interstitialAD != null) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdConfig().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + uid + StringDecoder.decode(new byte[]{}, new byte[]{}) + costPrice);
            this.interstitialAD.sendLossNotification(costPrice, 1, uid);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each get*Listener helper from here on returns the same adListener field; their names do not
     * change behaviour. The helpers take the adapter as an explicit argument so the nested
     * anonymous callbacks can reach its inherited fields.
     */
    public static AdListener getLoadListener(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = gdtInterstitalAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getLoadedListener(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = gdtInterstitalAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Only calls markLoadFailed. onNoAD uses it to set the failure state before reporting the
     * error.
     */
    public static void resetState(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitalAdapter.markLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getExposureListener(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = gdtInterstitalAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getVideoListener(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = gdtInterstitalAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getClickCheckListener(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = gdtInterstitalAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getClickListener(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = gdtInterstitalAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getExposureDispatchListener(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = gdtInterstitalAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getVideoCompleteListener(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = gdtInterstitalAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getClosedListener(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = gdtInterstitalAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getCloseDispatchListener(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = gdtInterstitalAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getCloseCheckListener(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = gdtInterstitalAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the value just written, not the previous one. For example, setLoaded(a, true)
     * returns true whatever a.loaded held before.
     */
    public static boolean setLoaded(GdtInterstitialAdapter gdtInterstitalAdapter, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitalAdapter.loaded = loaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * May return null before finishLoad. The callbacks in onADReceive dereference the result
     * without a check; they are safe because finishLoad assigns the field before requesting the
     * load.
     */
    public static UnifiedInterstitialAD getInterstitialAD(GdtInterstitialAdapter gdtInterstitalAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD ad = gdtInterstitalAdapter.interstitialAD;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Forwards the message to notifyLoadFailed unchanged. In onNoAD it runs after resetState has
     * marked the load failed.
     */
    public static void reportError(GdtInterstitialAdapter gdtInterstitalAdapter, String errorMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitalAdapter.notifyLoadFailed(errorMessage);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
