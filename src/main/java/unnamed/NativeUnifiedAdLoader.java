/*
 * Loads one native unified ad from the Tencent ad SDK for a bidding slot, reports its price and
 * builds a renderer for display. The SDK's listener is the only writer of nativeAd. Show,
 * bid-result notices, app-info filling, resume and destroy read it later. All of these except
 * getJsonInfo skip their ad work while it is still null. finishLoad must therefore have delivered
 * an ad before showing, bidding feedback or reading info means anything. Load results go out
 * through the inherited listener: onAdLoaded on success, failOnNoAd and failWithMessage on
 * failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

/**
 * posId, placementId, adSlot, price, renderer, adLoaded, listener and logTag are not declared here
 * and come from the superclass chain.
 */
public class NativeUnifiedAdLoader
        extends BiddingRewardAd {

    /**
     * Only the ad data of the last successful load; it stays null until onADLoaded receives a
     * non-empty list, which is why most methods below check it first.
     */
    private NativeUnifiedADData nativeAd;

    public NativeUnifiedAdLoader(Context context,
                                 BaseAdLoader2 adPlatform, PositionConfigBean.PositionConfigItem baseAdParam, AdListener listener,
                                 NativeAdState factory,
                                 String logTag) {
        // All arguments go straight to the superclass; nothing is requested until finishLoad runs.
        super(context, adPlatform, baseAdParam, listener, factory, logTag);
    }

    @Override
    public void finishLoad() {
        long startTime = System.currentTimeMillis();
        // The SDK calls back on this listener after loadData; each path either marks the ad loaded
        // and notifies the listener or goes through the failure handlers.
        NativeADUnifiedListener adListener = new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as no fill, but without the tracking call and error
                // message that onNoAD adds.
                if (list == null || list.isEmpty()) {
                    failOnNoAd();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751836140L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first entry is kept, which matches the request for a single ad in
                // loadData(1).
                nativeAd = list.get(0);
                // The ad's eCPM and eCPM level go to the bidding base class before the renderer is
                // built and before the listener is told.
                reportPrice(nativeAd.getECPM(), nativeAd.getECPMLevel());
                setExtraData(nativeAd.getExtraInfo());
                // The renderer combines the ad with the slot, the unit id from the source config
                // and the position id; show later installs its dispatcher only when this is
                // non-null.
                renderer = new UnifiedNativeAd(nativeAd, adSlot, getSourceConfig().getUnitId(), posId, listener);
                // adLoaded is set before onAdLoaded fires, so code run inside that callback
                // already sees the ad as loaded.
                adLoaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836140L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // Tracking is sent with an empty string, 0 and 3 before the error code and message
                // are logged.
                sendTrackingUrl("", 0, 3);
                AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // failOnNoAd runs as in the empty-list case, then failWithMessage gets the error
                // code and message joined by a decoded separator.
                failOnNoAd();
                failWithMessage(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751836140L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // TextUtils.isEmpty is true for null or "", so the three-argument constructor is used
        // then; otherwise the placement id is passed as well.
        NativeUnifiedAD nativeUnifiedAD = TextUtils.isEmpty(placementId) ? new NativeUnifiedAD(context, posId,
                adListener) : new NativeUnifiedAD(context, posId, adListener, placementId);
        // Requests exactly one ad; the result comes back asynchronously through adListener.
        nativeUnifiedAD.loadData(1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBidFailed() {
        long startTime = System.currentTimeMillis();
        // Does nothing when no ad has loaded; otherwise passes the inherited price field to the ad
        // data's win notification.
        if (nativeAd != null) {
            nativeAd.sendWinNotification(price);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Returns the reflected JSON as a plain Object; any reflection or cast failure propagates
        // as the declared Throwable.
        JSONObject info = getJsonInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Reads a JSON object out of the ad data through two nested fields and a field of the superclass.
     */
    public JSONObject getJsonInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Requires a loaded ad: getClass() is called on nativeAd and on each intermediate value,
        // so none of them may be null.
        Object fieldValue = ReflectUtils2.getFieldValue(nativeAd, nativeAd.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object nestedValue = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last lookup uses the superclass of the nested value's runtime class rather than the
        // class itself, and the result is cast to JSONObject.
        JSONObject jsonObject = (JSONObject) ReflectUtils2.getFieldValue(nestedValue, nestedValue.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The dispatcher wrapping the listener is installed only when a renderer exists;
        // performShow runs in either case.
        if (renderer != null) {
            renderer.setListener(new AdEventDispatcher(listener, null) {
                @Override
                public void dispatch() {
                    long startTime = System.currentTimeMillis();
                    super.dispatch();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751836141L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        performShow();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        // Reports true whatever the load state.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdView2 wrapCallback(AdView2 adView) {
        long startTime = System.currentTimeMillis();
        // Style 29 views get the app details filled in before the superclass wraps the view, so
        // the wrapped result already carries them.
        if (adView instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) adView);
        }
        AdView2 wrapped = super.wrapCallback(adView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapped;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Superclass cleanup runs first, then the SDK ad data is destroyed if one was loaded;
        // nativeAd itself is not cleared.
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Copies version name, author, privacy agreement and permissions URL from the ad's app info;
     * nothing is set when no ad is loaded or the ad carries no app info.
     */
    public void fillAppInfo(NativeAdStyle29 nativeAdStyle29) {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null) {
            if (nativeAd.getAppMiitInfo() != null) {
               nativeAdStyle29.setVersionName(nativeAd.getAppMiitInfo().getVersionName());
               nativeAdStyle29.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());
               nativeAdStyle29.setPrivacyAgreement(nativeAd.getAppMiitInfo().getPrivacyAgreement());
               nativeAdStyle29.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBidSuccess(String winnerPlatformName, int winnerPrice) {
        long startTime = System.currentTimeMillis();
        // With a loaded ad, logs unit id, position id, winner name and price, then sends the loss
        // notification with the winner's price, the value 1 and the winner's name.
        if (nativeAd != null) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceConfig().getUnitId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + posId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerPlatformName +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerPrice);
            nativeAd.sendLossNotification(winnerPrice, 1, winnerPlatformName);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        // Superclass resume runs first, then the stored ad data is resumed if one was loaded.
        super.resume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836141L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
