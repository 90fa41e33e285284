/*
 * Wraps a GDT (广点通) unified interstitial ad so it can take part in bidding through the
 * BiddingRewardAd base class. finishLoad needs a current Activity. It creates the SDK object with
 * an anonymous load listener, applies the mute setting taken from videoMode, and starts a
 * full-screen load. The SDK then calls back into that listener, which passes price and extra data
 * to the base class, sets the inherited loaded flag and forwards load, exposure, click, close and
 * video-complete events to the shared AdListener. The interstitialAD field is the state the
 * methods share: show2, destroy, the bid notifications and applyVideoOption do nothing until
 * finishLoad has assigned it, while getExtraInfoJson dereferences it directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * One wrapper holds at most one SDK interstitial at a time, because each finishLoad call that gets
 * past the Activity check replaces interstitialAD. The listener callbacks read that field and the
 * inherited listener when they run, not when they are created.
 */
public class GdtInterstitialAd extends BiddingRewardAd {
    // 广点通SDK的插屏广告实例
    private UnifiedInterstitialAD interstitialAD;

    /**
     * Hands every argument to the base class unchanged; no SDK object exists until finishLoad
     * runs.
     */
    public GdtInterstitialAd(Context context, BaseAdLoader2 loader,
                             PositionConfigBean.PositionConfigItem config, AdListener listener, NativeAdState state, String tag) {
        super(context, loader, config, listener, state, tag);
    }

    @Override
    public Object getExtraInfo2() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = getExtraInfoJson();
        // Elapsed time around the body is compared with a fixed millisecond threshold and printed
        // only when it is larger. The same timing wrapper surrounds every method body and callback
        // in this class, and its only side effect is that print.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836138L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class cleanup runs before the SDK instance is released. The field keeps its
        // reference afterwards, so the null checks in the other methods still pass after destroy.
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836138L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show2(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no SDK object yet, this returns without showing anything and without notifying the
        // listener. Callers learn that an ad is ready only through onAdLoaded.
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836138L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836138L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true whatever the load state is. Readiness is tracked separately, through the
        // inherited loaded flag that onADReceive sets.
        return true;
    }

    @Override
    public void notifyBidSuccess(String highest, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAD != null) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getLoader().getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + highest + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + price);
            interstitialAD.sendLossNotification(price, 1, highest);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836138L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836138L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always true, so this source is treated as one that takes part in bidding.
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836138L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Walks a fixed chain of private fields by reflection. It starts from a field declared two
     * superclasses above the SDK object's runtime class, follows three more fields (each looked up
     * on the runtime class of the previous value) and reads the final value from a field declared
     * on the superclass of the last object.
     */
    public JSONObject getExtraInfoJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // 通过反射逐层读取SDK内部字段
        Object m = ReflectUtils2.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each hop calls getClass on the previous result, so a null value anywhere in the chain
        // ends the walk with a NullPointerException. That exception and any reflection error leave
        // through the throws Throwable clause.
        m = ReflectUtils2.getFieldValue(m, m.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        m = ReflectUtils2.getFieldValue(m, m.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        m = ReflectUtils2.getFieldValue(m, m.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // This last lookup uses the superclass of m's class instead of its runtime class. The cast
        // requires the field to hold a JSONObject, and a value of any other type throws
        // ClassCastException.
        JSONObject object = (JSONObject) ReflectUtils2.getFieldValue(m, m.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836138L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Starts one load. Any later outcome arrives through the callbacks defined below, which refer
     * to this wrapper's fields when they fire.
     */
    @Override
    public void finishLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // Without an Activity the SDK object cannot be built. This path resets state, reports the
        // message as an error and returns before interstitialAD is touched, so a previous
        // instance, if any, stays in the field.
        if(getActivity() == null){
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.info(logTag, msg);
            resetState();
            notifyError(msg);
            // The toast appears only when the app config is in debug mode, and it shows sourceName
            // next to the same message that was logged and reported.
            if(AppCore.getAppConfig().isDebugMode()){
                Toast.makeText(context,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + sourceName + " " + msg, Toast.LENGTH_SHORT).show();
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751836138L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 插屏广点通SDK加载广告过程的监听接口
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // 广告物料加载完成的回调
                long currentTimeMillis1 = System.currentTimeMillis();
                AppLogger.info(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // interstitialAD is read from the field here. It was assigned before
                // loadFullScreenAD was called, so it is set by the time the SDK reports a receive.
                // Price and extra info are handed over before loaded is set and onAdLoaded fires,
                // so code reacting to the load can already use them.
                reportPrice(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                setExtraData(interstitialAD.getExtraInfo());
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                // 设置广告物料状态监听器
                interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1713751836137L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1713751836137L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long l) {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + l);
                        long l1 = System.currentTimeMillis() - currentTimeMillis;
                        if (l1 > 1713751836137L) {
                            System.out.println(l1 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1713751836137L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1713751836137L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        // This is the only video callback that reaches the AdListener. Init,
                        // loading, ready, start, pause, error and page open/close only write to
                        // the log.
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1713751836137L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // When adError is null the log keeps its prefix and leaves out the message
                        // and code, so a missing error object cannot throw here.
                        AppLogger.info(null,
                                new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                                .append(adError != null
                                ? StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adError.getErrorMsg()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adError.getErrorCode() : "").toString());
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1713751836137L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1713751836137L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1713751836137L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1713751836138L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // 广告加载失败的回调
                long currentTimeMillis = System.currentTimeMillis();
                // Tracking is sent before the state is reset and the error is reported, so that
                // order holds on every load failure. The reported text joins the numeric error
                // code, a separator and the SDK message, and adError is dereferenced here without
                // a null check.
                sendTrackingUrl("", 0, 3);
                AppLogger.info(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                resetState();
                notifyError(adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836138L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                // 插屏广告展示时的回调
                long currentTimeMillis = System.currentTimeMillis();
                // Opening only logs. Impressions are counted from onADExposure instead.
                AppLogger.info(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836138L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                // 插屏广告曝光时的回调
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An SDK exposure is the only event in this class that calls recordExposure on the
                // listener.
                if (listener != null) {
                    listener.recordExposure();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836138L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                // 插屏广告点击时的回调
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    // Each SDK click is forwarded once to the listener, with no de-duplication
                    // here.
                    listener.onAdClicked();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836138L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Leaving the application, render success and render failure trigger nothing beyond
            // the timing wrapper, so they do not change load state or notify the listener.
            @Override
            public void onADLeftApplication() {
                // 广告离开应用时的回调
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836138L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                // 插屏广告关闭时的回调
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    // close is called before onAdClosed, and both run only when a listener is
                    // present.
                    listener.close();
                    listener.onAdClosed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836138L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                // 插屏渲染成功的回调
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836138L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                // 插屏渲染失败的回调
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836138L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                // Video caching is only logged. It does not affect the loaded flag, which
                // onADReceive has already set.
                AppLogger.info(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751836138L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        };
        // The same Activity that passed the null check above is read again and handed to the SDK
        // constructor.
        Activity activity = getActivity();

        // TextUtils.isEmpty treats both null and "" as empty, so either value takes the
        // three-argument constructor. Any other placementId takes the five-argument form, with
        // null in the fourth slot and placementId last.
        if (TextUtils.isEmpty(placementId)) {
            interstitialAD = new UnifiedInterstitialAD(activity,
                    posId, adListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity,
                    posId, adListener, null, placementId);
        }
        // This must follow construction, because applyVideoOption returns without effect while
        // interstitialAD is null, and it runs before loadFullScreenAD starts the request.
        applyVideoOption();
        // The outcome of the request comes back through adListener, either as onADReceive or as
        // onNoAD.
        interstitialAD.loadFullScreenAD();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836138L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 向广点通发送竞价获胜通知
     */
    @Override
    public void notifyBidFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAD != null) {
            // Uses the inherited price field as the amount sent to the SDK. Like the other SDK
            // calls, it is skipped when no instance was created.
            interstitialAD.sendWinNotification(price);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836138L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 视频选项的静音参数
     * 0 - 不设置
     * 1 - 静音
     * 其他 - 不静音
     */
    private void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        // 广点通视频设置，开启静音或者关闭静音
        if (interstitialAD != null) {
            // Only a nonzero videoMode builds an option; 0 leaves the SDK's own defaults in place.
            // For example, videoMode 1 sets muted to true for both autoplay and the detail page,
            // while 2 or -1 sets muted to false, so both play with sound.
            if (videoMode != 0) {
                boolean muted = videoMode == 1;
                VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(muted)
                    .setDetailPageMuted(muted)
                    .build();
                interstitialAD.setVideoOption(videoOption);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751836138L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
