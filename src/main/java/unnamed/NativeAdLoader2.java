/*
 * Loads one self-rendered native ad through the ad SDK for a bidding ad position. getAdUnitId and
 * finishLoad both start from the slot built by buildAdSlot6: the first asks the SDK for a bidding
 * token, the second requests the ad. On success the listener stores the first ad in nativeAd. It
 * then wraps it in a CsjNativeAd kept as the base class's adWrapper and notifies the listener. On
 * an empty result or an error it calls retry and records a failure message. The static helpers let
 * the anonymous listener reach base-class fields and methods through this class. Every method
 * prints its elapsed milliseconds only above a fixed threshold.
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

/**
 * 原生广告加载类
 * 处理自渲染原生广告(TTNativeAd)的加载和回调
 */
public class NativeAdLoader2 extends BiddingAdBase {
    
    /**
     * Stays null until onNativeAdLoad receives a non-empty list. destroy checks for null, but
     * getExtraInfo reflects on it directly.
     */
    public TTNativeAd nativeAd;

    public NativeAdLoader2(
            Context context,
            BaseAdLoader2 adLoader,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener,
            NativeAdState nativeAdState,
            String adMarkup) {
        // All arguments go to BiddingAdBase unchanged. A non-empty adMarkup later turns the slot
        // into a bid-based request.
        super(context, adLoader, positionConfigItem, adListener, nativeAdState, adMarkup);
    }

    /**
     * 获取竞价Token
     */
    @Override
    public String getAdUnitId() {
        long l = System.currentTimeMillis();
        // Despite the method name, the value returned is the SDK bidding token for a freshly built
        // slot. It reflects the current codeId and adMarkup at call time.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), false, 1);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
    
    /**
     * 创建广告槽位配置
     * @return 广告槽位配置
     */
    public final AdSlot buildAdSlot6() {
        // Each call builds a new slot for one native ad of type 1 from the base class's codeId.
        // The requested image size is 600 by 257.
        long l = System.currentTimeMillis();
        // 创建广告槽位配置构建器,设置广告位ID、尺寸等参数
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true) // 支持深度链接
                .setImageAcceptedSize(600, 257) // 设置期望的广告图片尺寸
                .setNativeAdType(1) // 设置原生广告类型
                .setAdCount(1); // 设置请求的广告数量为1

        // A null or empty markup leaves the request without a bid, so the same slot builder serves
        // both plain and bid loads.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Base-class request parameters are applied after the bid markup, so everything is on the
        // builder before build() is called.
        applyAdRequestParams(builder);

        AdSlot result = builder.build(); // 构建广告槽位配置

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 完成广告加载
     */
    @Override
    public void finishLoad() {
        long l = System.currentTimeMillis();
        // The slot is rebuilt on every load rather than cached, so the current markup and
        // parameters are used.
        AdSlot adSlot = buildAdSlot6();

        // 尝试加载自渲染广告
        getAdNative().loadNativeAd(adSlot,
                new TTAdNative.NativeAdListener() {
                    @Override
                    public void onNativeAdLoad(List<TTNativeAd> list) {
                        long l = System.currentTimeMillis();
                        // A null and an empty list are treated alike. retry runs first, then the
                        // failure message is recorded, and nativeAd keeps its previous value.
                        if (list == null || list.isEmpty()) {
                            NativeAdLoader2.onLoadEmpty(NativeAdLoader2.this);
                            NativeAdLoader2.failLoad(NativeAdLoader2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - l;
                            if (elapsed > 1713751836293L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        // 获取第一个广告
                        nativeAd = list.get(0);
                        // Media extra info is handed to the base class before the wrapper is
                        // created and before the listener hears of the load.
                        handleCallbackParams(nativeAd.getMediaExtraInfo());
                        // The wrapper receives the same listener and this loader, and is stored as
                        // the base class's adWrapper.
                        NativeAdLoader2.setAdWrapper(NativeAdLoader2.this, new CsjNativeAd(nativeAd, NativeAdLoader2.getAdCallback(NativeAdLoader2.this), NativeAdLoader2.this));
                        AppLogger.info(NativeAdLoader2.adUnitIdOf(NativeAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // getListener and getCallback read the same field, so this null check
                        // guards the onAdLoaded call.
                        if (NativeAdLoader2.getListener(NativeAdLoader2.this) != null) {
                            NativeAdLoader2.getCallback(NativeAdLoader2.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - l;
                        if (elapsed > 1713751836293L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        long l = System.currentTimeMillis();
                        // Errors trigger retry first. The failure message then joins the code, a
                        // decoded separator and the SDK message, for example code 40000 and
                        // message "no fill" give "40000", the separator, then "no fill".
                        NativeAdLoader2.reloadAd(NativeAdLoader2.this);
                        NativeAdLoader2.reportFailure(NativeAdLoader2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        long elapsed = System.currentTimeMillis() - l;
                        if (elapsed > 1713751836293L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取额外信息
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long l = System.currentTimeMillis();
        // Reads two fields in sequence from nativeAd, then calls a method on the inner object,
        // using decoded names. The result is cast to JSONObject, and reflection or cast failures
        // are not caught here.
        Object obj = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * 销毁广告资源
     */
    @Override
    public void destroy() {
        long l = System.currentTimeMillis();
        // The native ad is released before base-class cleanup. The null check covers destroy being
        // called before any successful load.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Activity 恢复时调用
     */
    @Override
    public void onActivityResumed(Activity activity) {
        long l = System.currentTimeMillis();
        // Each activity resume forwards to the base class's resume.
        resume();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void onLoadEmpty(NativeAdLoader2 loader) {
        long l = System.currentTimeMillis();
        // Called for an empty ad list; it only asks the base class to retry.
        loader.retry();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void failLoad(NativeAdLoader2 loader, String str) {
        long l = System.currentTimeMillis();
        // Used for the empty-list case; stores the message through the base class's
        // setFailMessage.
        loader.setFailMessage(str);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportFailure(NativeAdLoader2 loader, String str) {
        long l = System.currentTimeMillis();
        // Used for SDK errors; it does the same as failLoad under another name.
        loader.setFailMessage(str);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reloadAd(NativeAdLoader2 loader) {
        long l = System.currentTimeMillis();
        // Same body as onLoadEmpty; called from onError before the failure message is stored.
        loader.retry();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String adUnitIdOf(NativeAdLoader2 loader) {
        long l = System.currentTimeMillis();
        // Returns the base class's adUnitId field, which is used as the log tag after a successful
        // load.
        String str = loader.adUnitId;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener getListener(NativeAdLoader2 loader) {
        long l = System.currentTimeMillis();
        // Reads the listener field; the null check in onNativeAdLoad relies on it.
        AdListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdCallback(NativeAdLoader2 loader) {
        long l = System.currentTimeMillis();
        // Reads the same listener field as getListener; its value is passed into the CsjNativeAd
        // wrapper.
        AdListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getCallback(NativeAdLoader2 loader) {
        long l = System.currentTimeMillis();
        // Reads the same listener field again; it is used to call onAdLoaded.
        AdListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static BaseAdRenderer setAdWrapper(NativeAdLoader2 loader, BaseAdRenderer wrapper) {
        long l = System.currentTimeMillis();
        // Stores the wrapper on the base class and returns the same object it was given.
        loader.adWrapper = wrapper;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751836317L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }
}
