/*
 * Loads one rewarded video ad through the KsAdSDK load manager and relays its load, play, click,
 * reward and dismiss events to the inherited AdListener. Loading starts in finishLoad, which
 * defers requestRewardVideo until the SDK is ready. A successful load keeps only the first
 * returned ad in rewardVideoAd and reports onAdLoaded, while a failed or empty load is recorded
 * through resetLoad and setToken. showAd attaches the interaction listener, builds a portrait play
 * config that follows soundMode, registers positionKey with ActivityAdTracker and only then shows
 * the ad, so it does nothing useful before a successful load. The anonymous SDK callbacks reach
 * the inherited tag, tracker and listener fields through this class's static accessor methods, and
 * the play-start and play-error callbacks call removeMatchedKey with the positionKey that showAd
 * registered.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RewardVideoAdAdapter3 extends KsBiddingAd {

    /**
     * The loaded SDK ad. It stays null until onRewardVideoAdLoad receives a non-empty list, and
     * showAd and getSdkAdInfo both depend on it being set first.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Key under which showAd registers a rule with ActivityAdTracker; the play-start and
     * play-error callbacks later pass the same key to removeMatchedKey.
     */
    private String positionKey;
    /**
     * The value list that showAd hands to ActivityAdTracker.putRule together with positionKey; the
     * constructor fills it with exactly one decoded entry.
     */
    private ArrayList<String> extraKeys;

    public RewardVideoAdAdapter3(Context context, BaseAdLoader2 adCloudLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adCallback, NativeAdState adState, String str) {
        super(context, adCloudLoader, positionConfigItem, adCallback, adState, str);
        // The key joins a decoded prefix, the position type from the config item and this
        // instance's hashCode, so two adapters for the same position type get separate keys unless
        // their hash codes collide.
        this.positionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        this.extraKeys = new ArrayList<>();
        this.extraKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the inherited tracker field; onAdClicked uses it to record the repeated-touch flag
     * before forwarding the click.
     */
    public static SessionState getClickTracker(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionState sessionState = rewardVideoAdAdapter3.tracker;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionState;
    }

    /**
     * Returns the inherited tag field, which onPageDismiss passes to AppLogger as the log tag.
     */
    public static String getPageDismissTag(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns rewardVideoAd as it currently stands, so it yields null if no load has succeeded;
     * onRewardVideoAdLoad reads it right after storing the first ad.
     */
    public static KsRewardVideoAd getRewardVideoAd(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = rewardVideoAdAdapter3.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Returns the inherited listener; onExtraRewardVerify casts this result to AdErrorListener
     * only after getInstanceCallback has passed the instanceof test on the same field.
     */
    public static AdListener getAdCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited tag field, used as the log tag when the load request fails in onError.
     */
    public static String getLoadErrorTag(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the given ad in rewardVideoAd and hands the same reference back; the only call site
     * ignores the return value.
     */
    public static KsRewardVideoAd setRewardVideoAd(RewardVideoAdAdapter3 rewardVideoAdAdapter3, KsRewardVideoAd ksRewardVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdAdapter3.rewardVideoAd = ksRewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Returns the inherited tag field, used as the log tag in onVideoSkipToEnd.
     */
    public static String getSkipTag(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited tracker field; onVideoPlayStart reads its getSource2 value as the
     * value passed to addUniqueValue.
     */
    public static SessionState getPlayTracker(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionState sessionState = rewardVideoAdAdapter3.tracker;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionState;
    }

    /**
     * Returns positionKey, which both video callbacks pass to ActivityAdTracker.removeMatchedKey.
     */
    public static String getPositionKey(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.positionKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited tracker field; onVideoPlayStart sets its enabled state from the result
     * of addUniqueValue.
     */
    public static SessionState getVideoTracker(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionState sessionState = rewardVideoAdAdapter3.tracker;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionState;
    }

    /**
     * Passes the combined play-error text to the inherited recordError; onVideoPlayError calls it
     * before notifying the listener.
     */
    public static void setVideoError(RewardVideoAdAdapter3 rewardVideoAdAdapter3, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdAdapter3.recordError(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited tracker field; onVideoPlayStart sets its ready state from whether
     * removeMatchedKey found the key.
     */
    public static SessionState getStartTracker(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionState sessionState = rewardVideoAdAdapter3.tracker;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionState;
    }

    /**
     * Returns the inherited listener; onVideoPlayEnd calls onVideoEnd on it once getEndCallbackAlt
     * has shown it is non-null.
     */
    public static AdListener getEndCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Calls the inherited resetLoad; onRewardVideoAdLoad uses it when the SDK reports success but
     * returns no usable ad.
     */
    public static void resetState(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdAdapter3.resetLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited listener; onRewardVideoAdLoad checks it for null before
     * getRewardCallback reports onAdLoaded on the same object.
     */
    public static AdListener getLoadCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited listener, on which onPageDismiss calls onAdDismissed.
     */
    public static AdListener getDismissCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited tag field, used as the log tag in onAdClicked.
     */
    public static String getClickTag(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited listener; onPageDismiss tests it for null, and because the dismiss and
     * close calls read the same field, that one test guards both of them.
     */
    public static AdListener getDismissCheck(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited listener, on which onVideoPlayStart calls onVideoStart.
     */
    public static AdListener getPlayStartCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited tracker field; onPageDismiss records the repeated-touch flag on it
     * before reporting the dismissal.
     */
    public static SessionState getCloseTracker(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionState sessionState = rewardVideoAdAdapter3.tracker;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionState;
    }

    /**
     * Same body as resetState, calling the inherited resetLoad; onError uses this one before
     * recording the error token.
     */
    public static void resetSession(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdAdapter3.resetLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited listener; onVideoPlayStart uses it as the null check that comes before
     * onVideoStart.
     */
    public static AdListener getErrorCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited listener, on which onRewardVideoAdLoad calls onAdLoaded.
     */
    public static AdListener getRewardCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited listener; onExtraRewardVerify uses it as the null check before the
     * instanceof test.
     */
    public static AdListener getInteractionCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited listener; onRewardVerify uses it as the null check before granting the
     * reward.
     */
    public static AdListener getVerifyCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited tag field, used as the warning tag when onExtraRewardVerify gets a
     * type other than 1.
     */
    public static String getExtraErrorTag(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the load error text through the inherited setToken; onError builds that text from the
     * SDK code, a decoded separator and the SDK message.
     */
    public static void setLoadError(RewardVideoAdAdapter3 rewardVideoAdAdapter3, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdAdapter3.setToken(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited listener, on which onPageDismiss calls onAdClosed right after
     * onAdDismissed.
     */
    public static AdListener getCloseCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Sends one rewarded video request built from the inherited scene builder; the outcome arrives
     * only through the anonymous listener, and finishLoad runs this only once the SDK is ready.
     */
    private void requestRewardVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        // The scene is built fresh on each call, so any settings the inherited buildSceneBuilder
        // applies go into this request.
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
            // On a failed request the failure is logged, the load state is reset and the token is
            // set to the code and message joined by a decoded separator; the listener is not
            // called from here.
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(RewardVideoAdAdapter3.getLoadErrorTag(RewardVideoAdAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // Resetting comes before setLoadError, so the token written next is what remains
                // after the reset.
                RewardVideoAdAdapter3.resetSession(RewardVideoAdAdapter3.this);
                // For example code 40003 with message m gives the token "40003", then the decoded
                // separator, then m.
                RewardVideoAdAdapter3.setLoadError(RewardVideoAdAdapter3.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713751836099L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Keeps only the first ad in the list and ignores any others; a null list, an empty
            // list or a null first element counts as no fill.
            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(RewardVideoAdAdapter3.getLoadSuccessTag(RewardVideoAdAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The checks run from left to right, so list.get(0) is reached only when the list
                // is non-null and has at least one element.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    // In the no-fill branch the load is reset and a decoded error text goes to
                    // setToken, with no listener call.
                    RewardVideoAdAdapter3.resetState(RewardVideoAdAdapter3.this);
                    RewardVideoAdAdapter3.setRewardError(RewardVideoAdAdapter3.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The ad must be stored before the next lines, because they read it back
                    // through getRewardVideoAd.
                    RewardVideoAdAdapter3.setRewardVideoAd(RewardVideoAdAdapter3.this, list.get(0));
                    RewardVideoAdAdapter3 rewardVideoAdAdapter3 = RewardVideoAdAdapter3.this;
                    // The SDK's media extra info goes to the inherited handleExtraData before
                    // onAdLoaded, so that work is done by the time the listener hears of the load.
                    rewardVideoAdAdapter3.handleExtraData(RewardVideoAdAdapter3.getRewardVideoAd(rewardVideoAdAdapter3).getMediaExtraInfo());
                    // The null check and the onAdLoaded call read the same listener field through
                    // two accessors.
                    if (RewardVideoAdAdapter3.getLoadCallback(RewardVideoAdAdapter3.this) != null) {
                        RewardVideoAdAdapter3.getRewardCallback(RewardVideoAdAdapter3.this).onAdLoaded();
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713751836099L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713751836099L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited listener; onVideoPlayEnd uses it as the null check before onVideoEnd.
     */
    public static AdListener getEndCallbackAlt(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited tag field, used as the info tag that logs each extra reward type
     * received.
     */
    public static String getExtraTag(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited tag field, used as the log tag in onVideoPlayError.
     */
    public static String getVideoErrorTag(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited tag field, used as the log tag in onRewardVerify.
     */
    public static String getRewardTag(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited tag field, used as the log tag in onVideoPlayStart.
     */
    public static String getPlayStartTag(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited tag field, used as the log tag in onVideoPlayEnd.
     */
    public static String getPlayEndTag(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited tag field; onRewardVideoAdLoad logs with it on every load callback,
     * whether or not the list holds an ad.
     */
    public static String getLoadSuccessTag(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdAdapter3.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited listener; onVideoSkipToEnd uses it as the null check before
     * onSkippedVideo.
     */
    public static AdListener getSkipCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited listener, on which onVideoSkipToEnd calls onSkippedVideo.
     */
    public static AdListener getSkipListener(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same body as setLoadError, calling the inherited setToken; onRewardVideoAdLoad uses it for
     * the no-fill case.
     */
    public static void setRewardError(RewardVideoAdAdapter3 rewardVideoAdAdapter3, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdAdapter3.setToken(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited listener, on which onAdClicked calls onAdClicked.
     */
    public static AdListener getClickCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited listener; onAdClicked uses it as the null check that comes before both
     * the tracker flag and the click callback.
     */
    public static AdListener getLoadListener(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited listener, on which onRewardVerify calls onRewardGranted.
     */
    public static AdListener getRewardListener(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited listener; onExtraRewardVerify tests it with instanceof AdErrorListener
     * before the cast in getAdCallback.
     */
    public static AdListener getInstanceCallback(RewardVideoAdAdapter3 rewardVideoAdAdapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdAdapter3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reports an ad error in the richest form the listener supports: an AdErrorListener gets the
     * code and message wrapped in AdSlotInfo, any other listener gets only onAdFailed, and a null
     * listener gets nothing.
     */
    public void notifyAdError(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = this.listener;
        if (adListener != null) {
            if (adListener instanceof AdErrorListener) {
                ((AdErrorListener) adListener).onAdError(new AdSlotInfo(i, str));
            } else {
                adListener.onAdFailed();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts loading by passing requestRewardVideo to the inherited runWhenSdkReady, so the
     * request runs only when that method runs the Runnable, which may be after this method
     * returns.
     */
    @Override
    public void finishLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(new Runnable() {
            @Override
            public final void run() {
                RewardVideoAdAdapter3.this.requestRewardVideo();
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true without looking at rewardVideoAd; showAd makes its own checks on the ad
     * and the activity.
     */
    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always returns true, even before a load succeeds, so callers cannot use it to tell whether
     * rewardVideoAd is set.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the SDK's AdInfo object read from the loaded ad by reflection. If no ad is loaded,
     * rewardVideoAd is null and getClass throws NullPointerException; a missing field throws
     * NoSuchFieldException, and a value of another type throws ClassCastException, all passing out
     * through the Throwable clause.
     */
    @Override
    public Object getSdkAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the SDK ad's private info field by reflection.
        Field declaredField = this.rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setAccessible is needed because the field is private; without it get throws
        // IllegalAccessException.
        declaredField.setAccessible(true);
        AdInfo info = (AdInfo) declaredField.get(this.rewardVideoAd);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Shows the loaded ad in the given activity. If the ad is null, reports isAdEnable false, or
     * the activity is null, nothing is shown and no listener is told.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        KsRewardVideoAd ad = this.rewardVideoAd;
        if (ad != null && ad.isAdEnable() && activity != null) {
            // The interaction listener is attached before showRewardVideoAd, so events fired as
            // soon as the ad appears reach these callbacks.
            this.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                // Forwards a click: the repeated-touch state from ActivityAdTracker is stored on
                // the tracker first, then the listener gets onAdClicked, and both steps are
                // skipped when the listener is null.
                @Override
                public void onAdClicked() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdAdapter3.getClickTag(RewardVideoAdAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdAdapter3.getLoadListener(RewardVideoAdAdapter3.this) != null) {
                        RewardVideoAdAdapter3.getClickTracker(RewardVideoAdAdapter3.this).setFlag(ActivityAdTracker.getInstance().isRepeatedTouch());
                        RewardVideoAdAdapter3.getClickCallback(RewardVideoAdAdapter3.this).onAdClicked();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1713751836099L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Handles an extra reward of the given KsExtraRewardType. Only the value 1 leads
                // to onRewardEarned, and only when the listener is an AdErrorListener; every other
                // value is logged as a warning.
                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdAdapter3.getExtraTag(RewardVideoAdAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                    if (i == 1) {
                        // A non-null listener that is not an AdErrorListener gets no call here,
                        // because the instanceof test fails.
                        if (RewardVideoAdAdapter3.getInteractionCallback(RewardVideoAdAdapter3.this) != null && (RewardVideoAdAdapter3.getInstanceCallback(RewardVideoAdAdapter3.this) instanceof AdErrorListener)) {
                            ((AdErrorListener) RewardVideoAdAdapter3.getAdCallback(RewardVideoAdAdapter3.this)).onRewardEarned(new AdInfo2());
                        }
                    } else {
                        AppLogger.warn(RewardVideoAdAdapter3.getExtraErrorTag(RewardVideoAdAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1713751836099L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // On dismissal the repeated-touch flag goes onto the tracker, then the listener
                // gets onAdDismissed followed by onAdClosed, so listeners that watch only one of
                // the two still hear the event.
                @Override
                public void onPageDismiss() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdAdapter3.getPageDismissTag(RewardVideoAdAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdAdapter3.getDismissCheck(RewardVideoAdAdapter3.this) != null) {
                        RewardVideoAdAdapter3.getCloseTracker(RewardVideoAdAdapter3.this).setFlag(ActivityAdTracker.getInstance().isRepeatedTouch());
                        RewardVideoAdAdapter3.getDismissCallback(RewardVideoAdAdapter3.this).onAdDismissed();
                        RewardVideoAdAdapter3.getCloseCallback(RewardVideoAdAdapter3.this).onAdClosed();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1713751836099L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The step-reward callback does nothing with its two values.
                @Override
                public void onRewardStepVerify(int i, int i2) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1713751836099L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Reports the SDK's reward verification to the listener as onRewardGranted.
                @Override
                public void onRewardVerify() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdAdapter3.getRewardTag(RewardVideoAdAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdAdapter3.getVerifyCallback(RewardVideoAdAdapter3.this) != null) {
                        RewardVideoAdAdapter3.getRewardListener(RewardVideoAdAdapter3.this).onRewardGranted();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1713751836099L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Reports the end of playback to the listener as onVideoEnd.
                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdAdapter3.getPlayEndTag(RewardVideoAdAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdAdapter3.getEndCallbackAlt(RewardVideoAdAdapter3.this) != null) {
                        RewardVideoAdAdapter3.getEndCallback(RewardVideoAdAdapter3.this).onVideoEnd();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1713751836099L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // On a playback error the positionKey rule is removed first, whether or not a
                // listener exists, then the error is logged, recorded and finally reported through
                // notifyAdError.
                @Override
                public void onVideoPlayError(int i, int i2) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    ActivityAdTracker.getInstance().removeMatchedKey(RewardVideoAdAdapter3.getPositionKey(RewardVideoAdAdapter3.this));
                    AppLogger.info(RewardVideoAdAdapter3.getVideoErrorTag(RewardVideoAdAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    // The recorded text joins the two SDK codes with a decoded separator; for
                    // codes 1 and 2 it is "1", the separator, then "2".
                    RewardVideoAdAdapter3.setVideoError(RewardVideoAdAdapter3.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    // notifyAdError gets the first code as its code and a decoded prefix plus the
                    // second code as its message.
                    RewardVideoAdAdapter3.this.notifyAdError(i, StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1713751836099L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // On play start the tracker is updated before the listener hears onVideoStart, so
                // a listener reading the tracker sees the new ready and enabled states.
                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdAdapter3.getPlayStartTag(RewardVideoAdAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // removeMatchedKey returns whether positionKey was matched, and that result
                    // becomes the tracker's ready state; showAd must have registered the rule for
                    // a match to be possible.
                    boolean removeMatchedKey = ActivityAdTracker.getInstance().removeMatchedKey(RewardVideoAdAdapter3.getPositionKey(RewardVideoAdAdapter3.this));
                    RewardVideoAdAdapter3.getStartTracker(RewardVideoAdAdapter3.this).setReady(removeMatchedKey);
                    // addUniqueValue records the tracker's getSource2 value under a decoded key,
                    // and its boolean result becomes the tracker's enabled state.
                    boolean addUniqueValue = ActivityAdTracker.getInstance().addUniqueValue(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdAdapter3.getPlayTracker(RewardVideoAdAdapter3.this).getSource2());
                    RewardVideoAdAdapter3.getVideoTracker(RewardVideoAdAdapter3.this).setEnabled(addUniqueValue);
                    if (RewardVideoAdAdapter3.getErrorCallback(RewardVideoAdAdapter3.this) != null) {
                        RewardVideoAdAdapter3.getPlayStartCallback(RewardVideoAdAdapter3.this).onVideoStart();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1713751836099L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Reports a skip to the listener as onSkippedVideo; the skip position passed by
                // the SDK is not used.
                @Override
                public void onVideoSkipToEnd(long j) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdAdapter3.getSkipTag(RewardVideoAdAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdAdapter3.getSkipCallback(RewardVideoAdAdapter3.this) != null) {
                        RewardVideoAdAdapter3.getSkipListener(RewardVideoAdAdapter3.this).onSkippedVideo();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1713751836099L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            boolean z = false;
            // showLandscape(false) asks the SDK for portrait playback.
            KsVideoPlayConfig build = builder.showLandscape(false).build();
            // soundMode 0 leaves the SDK's sound default alone. Mode 1 sets z so sound is turned
            // off, and any other mode turns sound on: with soundMode 2, z stays false and
            // setVideoSoundEnable gets true.
            if (this.soundMode != 0) {
                if (this.soundMode == 1) {
                    z = true;
                }
                build.setVideoSoundEnable(!z);
            }
            // The rule must be registered before the ad is shown, because onVideoPlayStart and
            // onVideoPlayError look up this positionKey through removeMatchedKey.
            ActivityAdTracker.getInstance().putRule(this.positionKey, this.extraKeys);
            // The config built above goes with the show call, so the orientation and sound choices
            // apply to this showing.
            this.rewardVideoAd.showRewardVideoAd(activity, build);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751836100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
