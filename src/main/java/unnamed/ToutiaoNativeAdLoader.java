/*
 * Loads one native ad through the SDK's TTAdNative API on top of BiddingAdBase. finishLoad builds
 * an AdSlot and requests the ad. On success the listener stores the first ad in nativeAd, passes
 * its media extra info to handleCallbackParams, wraps it in a CsjNativeAd renderer and fires
 * onAdLoaded. On an error or empty result it calls onLoadFailed and then reports a failure
 * message. The static helpers let the anonymous listener read and write inherited members
 * (positionId, adListener, adRenderer, onLoadFailed, notifyLoadFailure). getAdUnitId reuses the
 * same slot to return a bidding token. destroy releases nativeAd before the base class cleans up.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class ToutiaoNativeAdLoader extends BiddingAdBase {
    /**
     * Null until onNativeAdLoad receives a non-empty list; getExtraInfo reflects on it and destroy
     * releases it.
     */
    public TTNativeAd nativeAd;

    public ToutiaoNativeAdLoader(Context context, BaseAdLoader2 adUnitData, PositionConfigBean.PositionConfigItem adInfo, AdListener callback, NativeAdState type, String uuid) {
        super(context, adUnitData, adInfo, callback, type, uuid);
    }

    /**
     * Reads the inherited positionId, which onNativeAdLoad uses as the log tag.
     */
    public static String getPositionId(ToutiaoNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Identical to abortLoading: both only call onLoadFailed and differ just in which listener
     * path uses them.
     */
    public static void finishLoading(ToutiaoNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getCallback, getAdCallback and getAdListener all return the same inherited adListener field;
     * the success path checks one and invokes another, so both see the same object.
     */
    public static AdListener getCallback(ToutiaoNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdCallback(ToutiaoNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdListener(ToutiaoNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the renderer it stored, so the call can be used inline; any earlier renderer is
     * overwritten.
     */
    public static BaseAdRenderer setAdRenderer(ToutiaoNativeAdLoader loader, BaseAdRenderer adRenderer) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.adRenderer = adRenderer;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRenderer;
    }

    /**
     * Same as reportError: both forward the message to notifyLoadFailure.
     */
    public static void reportFailure(ToutiaoNativeAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.notifyLoadFailure(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportError(ToutiaoNativeAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.notifyLoadFailure(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void abortLoading(ToutiaoNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finishLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        getAdNative().loadNativeAd(buildAdSlot10(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                finishLoading(ToutiaoNativeAdLoader.this);
                reportError(ToutiaoNativeAdLoader.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836315L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list falls through to the failure path below; only the first
                // element is kept, matching the single ad the slot requests.
                if (list != null && !list.isEmpty()) {
                    nativeAd = list.get(0);
                    // Callback params are applied before the renderer is built and before
                    // listeners hear of the load.
                    handleCallbackParams(nativeAd.getMediaExtraInfo());
                    setAdRenderer(ToutiaoNativeAdLoader.this, new CsjNativeAd(nativeAd, getAdListener(ToutiaoNativeAdLoader.this), ToutiaoNativeAdLoader.this));
                    AppLogger.info(getPositionId(ToutiaoNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 通知广告加载成功
                    if (getCallback(ToutiaoNativeAdLoader.this) != null) {
                        getAdCallback(ToutiaoNativeAdLoader.this).onAdLoaded();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713751836315L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The failure path keeps the same order as onError: onLoadFailed first, then the
                // failure message.
                abortLoading(ToutiaoNativeAdLoader.this);
                // 加载失败
                reportFailure(ToutiaoNativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836315L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of nativeAd, then a field of that value, then invokes a method on the
        // result, all by name through ReflectUtils; the cast throws ClassCastException if the
        // result is not a JSONObject, and reflection errors propagate to the caller.
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK ad is destroyed only if a load succeeded; super.destroy runs in every case.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Display is delegated to doShow in the base class.
        doShow(activity);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot10() {
        long currentTimeMillis = System.currentTimeMillis();
        // Requests one ad of native type 2 with a 600 by 257 accepted image size and deep links
        // enabled, keyed by adCodeId.
        AdSlot.Builder codeId = new AdSlot.Builder().setCodeId(adCodeId).setSupportDeepLink(true).setImageAcceptedSize(600, 257).setNativeAdType(2).setAdCount(1);
        // Bid markup is attached only when adMarkup is non-empty, which switches the slot to a
        // bid-based load.
        if (!TextUtils.isEmpty(this.adMarkup)) {
            codeId.withBid(this.adMarkup);
        }
        // applyAdRequestParams gets the builder before build, so anything it sets ends up in the
        // slot.
        applyAdRequestParams(codeId);
        AdSlot slot = codeId.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public String getAdUnitId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns a bidding token rather than a unit id; each call builds a fresh slot, so a
        // changed adMarkup or adCodeId affects the token.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot10(), false, 2);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836325L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
