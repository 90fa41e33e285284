/*
 * Wraps one SDK splash ad so that the mediation base class can load it, show it and run bidding on
 * it. finishLoad builds the SDK ad with an anonymous listener and only fetches it. SDK callbacks
 * then report the price, flip the shared loaded and tickHandled flags and forward events to the
 * single AdListener held by the base class. showAd later draws the fetched ad into the container
 * of nativeAdState. The callbacks reach instance state through static accessor methods that take
 * the provider as their argument. readEcpmInfo pulls extra pricing JSON out of the SDK object by
 * reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Inherits context, logTag, adListener, nativeAdState, bidToken, price, winPrice and
 * requestPending from BiddingRewardAd. This class only reads or assigns those fields; it never
 * declares them.
 */
public class SplashAdProvider extends BiddingRewardAd {

    /**
     * Null until finishLoad runs. notifyBidFailed and notifyBidSuccess check it for null, but
     * showSplashAd and readEcpmInfo use it without a check.
     */
    private SplashAD splashAd;
    /**
     * Set to true only in onADLoaded and never reset here. onNoAD uses it to tell a show failure
     * after a good load from a plain load failure.
     */
    private boolean loaded;
    /**
     * Becomes true after the first countdown callback has been sent. Only setTickHandled writes
     * it, and it is only ever given true, so onCountdownFinished fires at most once per provider
     * instance.
     */
    private boolean tickHandled;

    /**
     * Passes every argument straight to the base class; the SDK ad object is not created until
     * finishLoad.
     */
    public SplashAdProvider(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, NativeAdState nativeAdState, String platformPosId) {
        super(context, baseAdLoader, positionConfigItem, adListener, nativeAdState, platformPosId);
    }

    /**
     * Shows the fetched ad only when three checks all hold: nativeAdState and its container are
     * not null, the container is attached to a window, and the activity is not null and not
     * finishing. For example, a container that exists but is detached sets z to false, so the
     * error path runs instead of showAd.
     */
    private void showSplashAd(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        boolean z = true;
        // The null checks are folded into z2 first, so the isAttachedToWindow call on the next
        // line is reached only when a container exists.
        boolean z2 = this.nativeAdState != null && this.nativeAdState.getContainer() != null;
        boolean z3 = activity != null && !activity.isFinishing();
        if (!z2 || !this.nativeAdState.getContainer().isAttachedToWindow() || !z3) {
            z = false;
        }
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + z);
        // If showAd were called without these checks, the SDK would be handed a missing or
        // detached view.
        if (z) {
            this.splashAd.showAd(this.nativeAdState.getContainer());
        } else {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A failed precondition reports the fixed code -500 through onError2 and then through
            // onShowFailed. Both calls are made, so listeners on either path hear about the
            // failure.
            onError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Every method ends with this timing wrapper. It prints the elapsed milliseconds only when
        // they exceed the fixed constant, and it does not change what the method returns or does.
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finishLoad() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // One listener handles every SDK event for this ad. Each callback logs the event and, if
        // adListener is not null, forwards it to the matching AdListener method.
        SplashADListener tickListenerCheck = new SplashADListener() {
            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADClicked() {
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                AppLogger.info(SplashAdProvider.getAdTag(SplashAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdProvider.getClickListenerCheck(SplashAdProvider.this) != null) {
                    SplashAdProvider.getClickListener(SplashAdProvider.this).onAdClicked();
                }
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                if (jCurrentTimeMillis4 > 1713751836141L) {
                    System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADDismissed() {
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                AppLogger.info(SplashAdProvider.getDismissTag(SplashAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdProvider.getCloseListenerCheck(SplashAdProvider.this) != null) {
                    SplashAdProvider.getCloseListener(SplashAdProvider.this).onAdClosed();
                }
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                if (jCurrentTimeMillis4 > 1713751836141L) {
                    System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADExposure() {
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                AppLogger.info(SplashAdProvider.getExposureTag(SplashAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                if (jCurrentTimeMillis4 > 1713751836141L) {
                    System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADLoaded(long j) {
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                SplashAdProvider splashAdProvider = SplashAdProvider.this;
                splashAdProvider.reportPrice(SplashAdProvider.getSplashAd(splashAdProvider).getECPM(), SplashAdProvider.getSplashAd(SplashAdProvider.this).getECPMLevel());
                // Must be set before any later onNoAD call, which relies on loaded to route that
                // failure to the show-error path.
                SplashAdProvider.setLoaded(SplashAdProvider.this, true);
                SplashAdProvider splashAdProvider2 = SplashAdProvider.this;
                splashAdProvider2.setExtraData(SplashAdProvider.getSplashAd(splashAdProvider2).getExtraInfo());
                if (SplashAdProvider.getLoadListenerCheck(SplashAdProvider.this) != null) {
                    SplashAdProvider.getLoadListener(SplashAdProvider.this).onAdLoaded();
                }
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                if (jCurrentTimeMillis4 > 1713751836141L) {
                    System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADPresent() {
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                AppLogger.info(SplashAdProvider.getPresentTag(SplashAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdProvider.getPresentListener(SplashAdProvider.this) != null) {
                    SplashAdProvider.getPresentListenerTarget(SplashAdProvider.this).onAdShowed();
                }
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                if (jCurrentTimeMillis4 > 1713751836141L) {
                    System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADTick(long j) {
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                // Fires the countdown callback once, when less than a second remains
                if (j <= 900 && SplashAdProvider.getTickListenerCheck(SplashAdProvider.this) != null && !SplashAdProvider.isTickHandled(SplashAdProvider.this)) {
                    AppLogger.info(SplashAdProvider.getTickTag(SplashAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + j);
                    SplashAdProvider.getTickListener(SplashAdProvider.this).onCountdownFinished();
                    // Setting the flag after the call, rather than before, means an exception
                    // thrown by onCountdownFinished would leave the flag false, and a later tick
                    // would try again.
                    SplashAdProvider.setTickHandled(SplashAdProvider.this, true);
                }
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                if (jCurrentTimeMillis4 > 1713751836141L) {
                    System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onNoAD(AdError adError) {
                String str;
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                int errorCode = 500;
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    str = adError.getErrorMsg();
                } else {
                    str = "";
                }
                AppLogger.error(SplashAdProvider.getErrorTag(SplashAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // Clears requestPending before either branch runs, so both branches see the
                // request as finished.
                SplashAdProvider.setRequestPending(SplashAdProvider.this, false);
                // Once the ad has loaded, a later failure counts as a show error: it goes to
                // onError2 and onShowFailed. Before a load, it counts as a load failure instead.
                if (SplashAdProvider.isLoaded(SplashAdProvider.this)) {
                    SplashAdProvider.this.onError2(errorCode, str);
                    SplashAdProvider.reportErrorMessage(SplashAdProvider.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                } else {
                    // The load-failure path sends a tracking call with an empty URL, 0 and 3,
                    // reports it through onLoadFailed, and then asks the base class to load the
                    // next ad in the chain.
                    SplashAdProvider.this.sendTrackingUrl("", 0, 3);
                    SplashAdProvider.reportFailure(SplashAdProvider.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                    SplashAdProvider.finishAttempt(SplashAdProvider.this);
                }
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                if (jCurrentTimeMillis4 > 1713751836141L) {
                    System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // An empty or null bidToken selects the constructor without a token; otherwise the token
        // is passed on for a bidding request. Both calls pass the same listener and the same 5000
        // value.
        if (TextUtils.isEmpty(this.bidToken)) {
            this.splashAd = new SplashAD(this.context, getPlatformPositionId(), tickListenerCheck, 5000);
        } else {
            this.splashAd = new SplashAD(this.context, getPlatformPositionId(), tickListenerCheck, 5000, this.bidToken);
        }
        // Fetch only; nothing is drawn until showAd supplies a container.
        this.splashAd.fetchAdOnly();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBidFailed() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.splashAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.winPrice);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo3() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObjectReadEcpmInfo = readEcpmInfo();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObjectReadEcpmInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        showSplashAd(activity);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean canShow() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void notifyBidSuccess(String str, int i) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.splashAd != null) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            this.splashAd.sendLossNotification(i, 1, str);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the SDK's internal fields by reflection down to the extra-info JSON
    public JSONObject readEcpmInfo() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Object obj = this.splashAd;
        Object field = ReflectUtils2.getFieldValue(obj, obj.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        field = ReflectUtils2.getFieldValue(field, field.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        field = ReflectUtils2.getFieldValue(field, field.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        field = ReflectUtils2.getFieldValue(field, field.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        field = ReflectUtils2.getFieldValue(field, field.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final value is cast to JSONObject. If the field holds another type, a
        // ClassCastException is thrown; if it holds null, null is returned.
        JSONObject jSONObject = (JSONObject) ReflectUtils2.getFieldValue(field, field.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * Like every static accessor below, this reads or writes one field of the given provider. The
     * anonymous listener uses these accessors instead of touching the fields directly. The several
     * AdListener getters all return the same adListener field, and the several tag getters all
     * return the same logTag.
     */
    public static String getAdTag(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = splashAdProvider.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the value it stored, so a call can be used as an expression.
     */
    public static boolean setRequestPending(SplashAdProvider splashAdProvider, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        splashAdProvider.requestPending = z;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String getTickTag(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = splashAdProvider.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener getTickListener(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = splashAdProvider.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getDismissTag(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = splashAdProvider.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPresentTag(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = splashAdProvider.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getExposureTag(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = splashAdProvider.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getErrorTag(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = splashAdProvider.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Routes a pre-load failure to onLoadFailed.
     */
    public static void reportFailure(SplashAdProvider splashAdProvider, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        splashAdProvider.onLoadFailed(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Routes a post-load failure to onShowFailed.
     */
    public static void reportErrorMessage(SplashAdProvider splashAdProvider, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        splashAdProvider.onShowFailed(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls loadNextAd so the base class can move on after this source fails to load.
     */
    public static void finishAttempt(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        splashAdProvider.loadNextAd();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only writer of loaded, called from onADLoaded with true.
     */
    public static boolean setLoaded(SplashAdProvider splashAdProvider, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        splashAdProvider.loaded = z;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Gives the listener access to the SDK object so it can read ECPM data and extra info after a
     * load.
     */
    public static SplashAD getSplashAd(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        SplashAD splashAD = splashAdProvider.splashAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAD;
    }

    public static AdListener getLoadListener(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = splashAdProvider.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Read by onADTick to keep the countdown callback from firing more than once.
     */
    public static boolean isTickHandled(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        boolean z = splashAdProvider.tickHandled;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * The only writer of tickHandled, called with true right after the countdown callback.
     */
    public static boolean setTickHandled(SplashAdProvider splashAdProvider, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        splashAdProvider.tickHandled = z;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Read by onNoAD to choose between the load-failure path and the show-failure path.
     */
    public static boolean isLoaded(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        boolean z = splashAdProvider.loaded;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static AdListener getPresentListener(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = splashAdProvider.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the null check before onAdLoaded; getLoadListener returns the same
     * field for the call itself.
     */
    public static AdListener getLoadListenerCheck(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = splashAdProvider.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the null check in onADDismissed; getCloseListener returns the same
     * field for the onAdClosed call.
     */
    public static AdListener getCloseListenerCheck(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = splashAdProvider.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getCloseListener(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = splashAdProvider.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getPresentListenerTarget(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = splashAdProvider.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the null check in onADClicked; getClickListener returns the same
     * field for the onAdClicked call.
     */
    public static AdListener getClickListenerCheck(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = splashAdProvider.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the null check in onADTick; getTickListener returns the same field
     * for the onCountdownFinished call.
     */
    public static AdListener getTickListenerCheck(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = splashAdProvider.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getClickListener(SplashAdProvider splashAdProvider) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = splashAdProvider.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836142L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
}
