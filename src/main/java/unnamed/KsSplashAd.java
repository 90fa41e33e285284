/*
 * Loads and shows a splash-screen ad through the KsAdSDK load manager, and forwards its events to
 * an AdListener held by the base class. finishLoad hands loadSplashAd to runWhenSdkReady. The load
 * callback then either stores the returned KsSplashScreenAd in splashAd, or resets load state and
 * reports a failure. show later builds the ad's view with an interaction listener and adds it to
 * the container from nativeAdState, turning show start, click, end and skip into listener events.
 * The anonymous callbacks reach instance state through the static helpers, each of which reads or
 * writes one field or makes one base-class call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * Splash-ad form of KsBiddingAd. Its state lives in the base-class fields adListener, adSlot and
 * nativeAdState, plus the splashAd field below.
 */
public class KsSplashAd extends KsBiddingAd {
    /**
     * Null until onSplashScreenAdLoad receives a non-null ad. show tests it before use, but
     * getSdkAdInfo dereferences it directly, so that method needs a completed load first.
     */
    private KsSplashScreenAd splashAd;
    /**
     * Passes every argument unchanged to KsBiddingAd; no loading starts here, only later in
     * finishLoad.
     */
    public KsSplashAd(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, NativeAdState nativeAdState, String str) {
        super(context, baseAdLoader, positionConfigItem, adListener, nativeAdState, str);
    }
    /**
     * Stores the loaded ad on the given instance and returns the same reference, so the load
     * callback can write the field from inside its anonymous listener class.
     */
    public static KsSplashScreenAd setSplashAd(KsSplashAd ksSplashAd, KsSplashScreenAd ksSplashScreenAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        ksSplashAd.splashAd = ksSplashScreenAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksSplashScreenAd;
    }
    /**
     * Forwards the message to the base class's onLoadFailed. onError calls clearAdState first, so
     * load state is already reset when onLoadFailed runs.
     */
    public static void reportLoadError(KsSplashAd ksSplashAd, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        ksSplashAd.onLoadFailed(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns adListener, which may be null. onAdClicked checks it through getAdListenerForClick
     * first, and both read the same field, so that check covers this call.
     */
    public static AdListener getAdListener(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAd.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
    /**
     * Null guard in onSplashScreenAdLoad; when it passes, getAdListenerForLoaded supplies the
     * listener that gets onAdLoaded.
     */
    public static AdListener getAdListenerForLoad(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAd.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
    /**
     * Null guard for onSkippedAd. If adListener is null, the skip is only logged and no close
     * event is sent.
     */
    public static AdListener getAdListenerForSkip(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAd.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
    /**
     * Returns splashAd as stored by setSplashAd. The load callback calls it right after that
     * store, so there it yields the ad just received.
     */
    public static KsSplashScreenAd getSplashAd(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        KsSplashScreenAd ksSplashScreenAd = ksSplashAd.splashAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksSplashScreenAd;
    }
    /**
     * Calls the base class's resetLoadState on the error path. resetAdState has the same body and
     * serves the null-ad path.
     */
    public static void clearAdState(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        ksSplashAd.resetLoadState();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns adSlot. This and the other getAdSlot helpers all read that one field, and each
     * serves as the log tag of a different callback.
     */
    public static String getAdSlotId(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAd.adSlot;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
    /**
     * Log tag for onAdShowError.
     */
    public static String getAdSlotCode(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAd.adSlot;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
    /**
     * The caller has already checked the same field for null through getAdListenerForLoad before
     * it calls onAdLoaded on this result.
     */
    public static AdListener getAdListenerForLoaded(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAd.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
    /**
     * Null guard for onAdShowStart; getAdListenerForStart then supplies the listener that receives
     * onAdShowed.
     */
    public static AdListener getAdListenerForShow(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAd.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
    /**
     * Null guard for onAdShowEnd, whose close event goes out through getAdListenerForEnd.
     */
    public static AdListener getAdListenerForClose(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAd.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
    /**
     * Builds the splash view from splashAd and attaches it to viewGroup. Only show calls this, and
     * only after checking that splashAd and the container are non-null, so neither is checked
     * again here.
     */
    private void showAd(Activity activity, ViewGroup viewGroup) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // getView takes the activity and an interaction listener. Each callback that maps to a
        // listener event logs with the ad slot as tag, then checks adListener for null before
        // calling it.
        View view = this.splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(KsSplashAd.getAdSlotId(KsSplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (KsSplashAd.getAdListenerForClick(KsSplashAd.this) != null) {
                    KsSplashAd.getAdListener(KsSplashAd.this).onAdClicked();
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1713751836105L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The end of display and a skip (onSkippedAd) both reach the listener as onAdClosed,
            // so the listener cannot tell the two apart.
            @Override
            public void onAdShowEnd() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(KsSplashAd.getAdSlotLabel(KsSplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (KsSplashAd.getAdListenerForClose(KsSplashAd.this) != null) {
                    KsSplashAd.getAdListenerForEnd(KsSplashAd.this).onAdClosed();
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1713751836105L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A show error produces no listener event. The integer code and the message are joined
            // into one log line and nothing else happens.
            @Override
            public void onAdShowError(int i, String str) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(KsSplashAd.getAdSlotCode(KsSplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1713751836105L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Display start becomes onAdShowed on the listener, once getAdListenerForShow finds it
            // non-null.
            @Override
            public void onAdShowStart() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(KsSplashAd.getAdSlotKey(KsSplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (KsSplashAd.getAdListenerForShow(KsSplashAd.this) != null) {
                    KsSplashAd.getAdListenerForStart(KsSplashAd.this).onAdShowed();
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1713751836105L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The three download-tips dialog callbacks neither log nor notify the listener. They
            // exist because the interface requires them.
            @Override
            public void onDownloadTipsDialogCancel() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1713751836105L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1713751836105L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1713751836105L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A skip is reported as a close, the same as onAdShowEnd.
            @Override
            public void onSkippedAd() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(KsSplashAd.getAdSlotName(KsSplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (KsSplashAd.getAdListenerForSkip(KsSplashAd.this) != null) {
                    KsSplashAd.getAdListenerForDismiss(KsSplashAd.this).onAdClosed();
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1713751836105L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // getView may return null. In that case nothing is added, the container stays as it was,
        // and no failure is reported.
        if (view != null) {
            viewGroup.addView(view);
        }
        long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis3 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Log tag for onError in loadSplashAd.
     */
    public static String getAdSlotTag(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAd.adSlot;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
    /**
     * Log tag for onAdShowStart.
     */
    public static String getAdSlotKey(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAd.adSlot;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
    /**
     * Log tag for onSkippedAd.
     */
    public static String getAdSlotName(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAd.adSlot;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
    /**
     * Log tag for onAdShowEnd.
     */
    public static String getAdSlotLabel(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAd.adSlot;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
    /**
     * Null-ad counterpart of reportLoadError. Both forward to onLoadFailed, but this one gets a
     * fixed message instead of a code and text from the KsAdSDK.
     */
    public static void reportNoAd(KsSplashAd ksSplashAd, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        ksSplashAd.onLoadFailed(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Supplies the listener that gets onAdClosed on a skip, after getAdListenerForSkip has passed
     * the null check.
     */
    public static AdListener getAdListenerForDismiss(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAd.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
    /**
     * Log tag for the load result, which is logged whether the ad is null or not.
     */
    public static String getAdSlotIdentifier(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAd.adSlot;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
    /**
     * Resets load state before reportNoAd when the load callback delivers a null ad.
     */
    public static void resetAdState(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        ksSplashAd.resetLoadState();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Requests one splash ad from the KsAdSDK load manager, using the scene from
     * buildSceneBuilder().build(). The outcome arrives through one of three callbacks: onError,
     * onRequestResult or onSplashScreenAdLoad.
     */
    private void loadSplashAd() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String str) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // The failure text is the integer code, a fixed separator and the KsAdSDK message,
                // joined by string concatenation. The same shape goes to the error log and to
                // reportLoadError.
                AppLogger.error(KsSplashAd.getAdSlotTag(KsSplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // The reset runs before the failure report, so it has already taken effect when
                // onLoadFailed runs.
                KsSplashAd.clearAdState(KsSplashAd.this);
                KsSplashAd.reportLoadError(KsSplashAd.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1713751836105L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The int delivered here is not used. Loading ends only through onError or
            // onSplashScreenAdLoad.
            @Override
            public void onRequestResult(int i) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1713751836105L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(KsSplashAd.getAdSlotIdentifier(KsSplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);
                // A null ad counts as a failed load: state is reset and reportNoAd fires. This
                // path leaves splashAd untouched, so it keeps whatever value it held before.
                if (ksSplashScreenAd == null) {
                    KsSplashAd.resetAdState(KsSplashAd.this);
                    KsSplashAd.reportNoAd(KsSplashAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1713751836105L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // The ad is stored first, because the next line reads it back through getSplashAd
                // to pass its media extra info to handleExtraData.
                KsSplashAd.setSplashAd(KsSplashAd.this, ksSplashScreenAd);
                KsSplashAd.this.handleExtraData(KsSplashAd.getSplashAd(KsSplashAd.this).getMediaExtraInfo());
                // onAdLoaded fires only after the ad is stored and its extra data handled. A
                // listener that calls show from inside onAdLoaded therefore finds splashAd set.
                if (KsSplashAd.getAdListenerForLoad(KsSplashAd.this) != null) {
                    KsSplashAd.getAdListenerForLoaded(KsSplashAd.this).onAdLoaded();
                }
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis4 > 1713751836105L) {
                    System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Null guard for onAdClicked, which then fires onAdClicked through getAdListener.
     */
    public static AdListener getAdListenerForClick(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAd.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
    /**
     * Supplies the listener that receives onAdClosed when display ends.
     */
    public static AdListener getAdListenerForEnd(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAd.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
    /**
     * Supplies the listener that receives onAdShowed when display starts.
     */
    public static AdListener getAdListenerForStart(KsSplashAd ksSplashAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksSplashAd.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
    /**
     * Starts loading by passing loadSplashAd as a lambda to the base class's runWhenSdkReady,
     * instead of calling it directly.
     */
    @Override
    public void finishLoad() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(() -> loadSplashAd());
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the first AdInfo of the ad's template, or null when there is no template or its list
     * is empty. It throws if splashAd is still null or the reflective lookup fails.
     */
    @Override
    public Object getSdkAdInfo() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // the SDK keeps the ad template in a private field, read it via reflection
        Field declaredField = this.splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Lifts the Java access check so the private field can be read.
        declaredField.setAccessible(true);
        // The cast assumes the field holds an AdTemplate; any other type raises
        // ClassCastException.
        AdTemplate adTemplate = (AdTemplate) declaredField.get(this.splashAd);
        // Takes index 0 only. A template whose adInfoList has three entries yields the first; a
        // null template or an empty list yields null instead of an IndexOutOfBoundsException.
        AdInfo adInfo = (adTemplate == null || adTemplate.adInfoList.size() <= 0) ? null : adTemplate.adInfoList.get(0);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }
    /**
     * Does nothing unless a loaded ad and a container from nativeAdState both exist, and reports
     * nothing when it does not show.
     */
    @Override
    public void show(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.splashAd != null && this.nativeAdState != null && this.nativeAdState.getContainer() != null) {
            showAd(activity, this.nativeAdState.getContainer());
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns true whether or not an ad has loaded; the real checks happen in show.
     */
    @Override
    public boolean canShow() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1713751836106L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
