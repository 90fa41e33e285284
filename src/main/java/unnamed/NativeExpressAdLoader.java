/*
 * Requests one interaction express ad from the openadsdk SDK, renders it, and reports the outcome
 * to the shared AdListener inherited from BiddingAdBase. finishLoad builds the slot and starts the
 * request. The load callback keeps the first ad, attaches download and interaction listeners, and
 * calls render. Only a successful render reports "loaded"; an SDK error, an empty result or a
 * render failure each end in onFailed. expressAd and interactionListener are filled in during
 * loading and later read by showAd, getExtraInfo and destroyAd, so loading must finish before
 * those are useful. The static one-line accessors are how the anonymous listeners reach tag,
 * listener and the failure methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class NativeExpressAdLoader extends BiddingAdBase {

    /**
     * Taken from the position config in the constructor. Values 52, 53 and 54 select the express
     * view height in buildAdSlot9.
     */
    public int adStyle;

    /**
     * Null until a load delivers an ad, and again after destroyAd.
     */
    public TTNativeExpressAd expressAd;
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    public NativeExpressAdLoader(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem info, AdListener listener, NativeAdState state, String adUnitId) {
        super(context, baseAdLoader, info, listener, state, adUnitId);
        this.adStyle = info.getAdStyle();
    }

    @Override
    public void finishLoad() {
        AdSlot adSlot = buildAdSlot9();
        getAdNative().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLogger.error(getErrorTag(NativeExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                setLoadError(NativeExpressAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                notifyError(NativeExpressAdLoader.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as a failure, not left waiting.
                if (ads == null || ads.size() == 0) {
                    notifyNoAd(NativeExpressAdLoader.this);
                    return;
                }
                // Only the first ad is used, matching the slot's ad count of 1.
                expressAd = ads.get(0);
                handleCallbackParams(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener());
                // Kept in a field so showAd can reattach the same callbacks before display.
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        AppLogger.info(getDismissTag(NativeExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCloseCallbackChecked(NativeExpressAdLoader.this) != null) {
                            getCloseCallback(NativeExpressAdLoader.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AppLogger.info(getShowTag(NativeExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getAdShowCallback(NativeExpressAdLoader.this) != null) {
                            getShowListener(NativeExpressAdLoader.this).show();
                        }
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        AppLogger.info(getClickTag(NativeExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getClickCallbackChecked(NativeExpressAdLoader.this) != null) {
                            getClickCallback(NativeExpressAdLoader.this).onAdClicked();
                        }
                    }

                    // The loaded callback fires here, after rendering rather than on network load,
                    // so "loaded" means the view is ready to show.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (getLoadCallbackChecked(NativeExpressAdLoader.this) != null) {
                            getLoadCallback(NativeExpressAdLoader.this).onAdLoaded();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        AppLogger.error(getRenderFailTag(NativeExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        notifyRenderFail(NativeExpressAdLoader.this);
                    }
                };
                // Listeners are attached before render so render success or failure is delivered
                // to them.
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
            }
        });
    }

    /**
     * Width is fixed at 350. Height follows adStyle: 52 gives 350, 53 gives 525, 54 gives 232, and
     * any other style gives 0. A non-empty adMarkup turns the request into a bid-response load.
     * applyAdRequestParams runs last, before build, so it can adjust the already-configured
     * builder.
     */
    public final AdSlot buildAdSlot9() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(
                        350,
                        adStyle == 52 ? 350 : adStyle == 53 ? 525 : adStyle == 54 ? 232 : 0
                )
                .setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        applyAdRequestParams(builder);
        return builder.build();
    }

    /**
     * Throws if called before a successful load, since expressAd is then null, or if the reflected
     * field or method is absent. The invoke result is cast to JSONObject.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        // Reads the SDK's internal ad object via reflection and asks it for its JSON data
        Field field = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        Object e = field.get(expressAd);
        Class<?> aclass = e.getClass();
        Method method = aclass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{});
        return (JSONObject) method.invoke(e);
    }

    @Override
    public void showAd(Activity activity) {
        // Silently does nothing before loading, after destroyAd, or without an activity.
        if (expressAd != null && activity != null) {
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
    }

    /**
     * This helper and the two other failure helpers below all forward to onFailed, so an SDK
     * error, an empty load and a render failure are reported the same way.
     */
    public static void notifyError(NativeExpressAdLoader nativeExpressAdLoader) {
        nativeExpressAdLoader.onFailed();
    }

    public static String getErrorTag(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.tag;
    }

    public static void notifyRenderFail(NativeExpressAdLoader nativeExpressAdLoader) {
        nativeExpressAdLoader.onFailed();
    }

    public static String getRenderFailTag(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.tag;
    }

    public static void notifyNoAd(NativeExpressAdLoader nativeExpressAdLoader) {
        nativeExpressAdLoader.onFailed();
    }

    public static void setLoadError(NativeExpressAdLoader nativeExpressAdLoader, String param) {
        nativeExpressAdLoader.reportLoadError(param);
    }

    public static AdListener getAdShowCallback(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.listener;
    }

    /**
     * Each "Checked" accessor and its plain counterpart return the same listener field, so the
     * null test and the call read the same value.
     */
    public static AdListener getCloseCallbackChecked(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.listener;
    }

    public static AdListener getCloseCallback(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.listener;
    }

    public static String getDismissTag(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.tag;
    }

    public static AdListener getShowListener(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.listener;
    }

    public static String getShowTag(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.tag;
    }

    public static AdListener getClickCallbackChecked(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.listener;
    }

    public static AdListener getClickCallback(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.listener;
    }

    public static AdListener getLoadCallback(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.listener;
    }

    public static AdListener getLoadCallbackChecked(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.listener;
    }

    public static String getClickTag(NativeExpressAdLoader nativeExpressAdLoader) {
        return nativeExpressAdLoader.tag;
    }

    /**
     * Clearing expressAd after destroy makes later showAd calls no-ops.
     */
    @Override
    public void destroyAd() {
        super.destroyAd();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    /**
     * Returns an SDK bidding token built from the same slot as a real load, not a configured unit
     * id. It therefore depends on adStyle, codeId and adMarkup.
     */
    @Override
    public String getAdUnitId() {
        AdSlot adSlot = buildAdSlot9();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 2);
    }
}
