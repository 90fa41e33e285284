/*
 * Loads and shows a bidding splash ad through the openadsdk splash API, forwarding its show, click
 * and close events to adListener. finishLoad requests the ad with a slot from createAdSlot, and
 * render success stores it in splashAd, so showAd does nothing until that has happened. When
 * useIcon is set, showAd also registers a CsjClickEyeListener and fills the SplashAdTransition
 * singleton with the ad, its view, its screen position and a target size, which the listener later
 * uses to animate the view. Close callbacks reset that singleton. getAdUnitId returns a bidding
 * token built from the same slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 穿山甲开屏广告
 * */
public class CsjSplashLoader extends BiddingAdBase {

    /** 开屏三级界面监听 */
    public CsjClickEyeListener clickEyeListener;
    /**
     * Set only by showAd, and only when useIcon is true and the ad produced a splash view; until
     * then showClickEyeHint logs nothing for icon mode.
     */
    public SplashAdTransition clickEyeManager;
    /**
     * Null until onSplashRenderSuccess runs, so showAd, getMediaExtra and getAdObject see null
     * before a successful render.
     */
    public CSJSplashAd splashAd;
    /**
     * Read once from the position item; it chooses between the custom slot in createAdSlot and the
     * base buildAdSlot, and turns the click-eye setup in showAd on or off.
     */
    public final boolean useIcon;


    public CsjSplashLoader(Context context, BaseAdLoader2 config, PositionConfigBean.PositionConfigItem item,
                           AdListener callback, NativeAdState adState, String adTag) {
        super(context, config, item, callback, adState, adTag);
        this.useIcon = item.isUseIcon();
    }

    /**
     * 输出三级界面状态
     */
    public static void showClickEyeHint(CsjSplashLoader loader) {
        boolean useIcon = loader.useIcon;
        SplashAdTransition transition;
        // Three cases: icon mode with a transition logs the running flag and, in debug builds,
        // toasts when it is not running; non-icon mode only logs; icon mode before showAd has set
        // clickEyeManager does nothing.
        if (useIcon && (transition = loader.clickEyeManager) != null) {
            boolean running = transition.isRunning;
            String message = StringCipher.decrypt(new byte[]{}, new byte[]{}) + running;
            AppLogger.warn(null, message);
            if (AppCore.isDebugEnabled() && !running) {
                Toast.makeText(loader.context, message, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            AppLogger.debug(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The final argument 5000 is passed to the SDK as its load timeout; the failure callbacks
     * handle a timeout like any other load error.
     */
    @Override
    public void finishLoad() {
        // 加载开屏
        getAdNative().loadSplashAd(
                createAdSlot(),
                new TTAdNative.CSJSplashAdListener() {

                    // Success is reported to adListener here, after rendering, not in
                    // onSplashLoadSuccess, which is left empty.
                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd ad) {
                        AppLogger.info(adTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        splashAd = ad;
                        // 填充扩展参数
                        handleCallbackParams(splashAd.getMediaExtraInfo());
                        // 请求回调
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        // 下载类广告
                        if (ad.getInteractionType() == 4) {
                            // Attached before the ad is shown so download progress events from a
                            // download-type ad have a listener from the first display.
                            ad.setDownloadListener(new AppDownloadListener());
                        }
                        // 广告事件监听
                        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd ad) {
                                AppLogger.info(adTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    adListener.onAdShow();
                                }
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd ad) {
                                AppLogger.info(adTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                            }

                            // Every close type ends in onAdClosed when a listener exists; only
                            // types 2 and 4 report onAdSkipped first, so a skip is seen as skip
                            // then close.
                            @Override
                            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                                AppLogger.info(adTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + closeType);
                                // 输出三级界面状态
                                showClickEyeHint(CsjSplashLoader.this);
                                if (closeType == 1) {
                                    AppLogger.info(adTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                    if (adListener != null) {
                                        adListener.onAdClosed();
                                    }
                                } else if (closeType == 2 || closeType == 4) {
                                    AppLogger.info(adTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                    if (adListener != null) {
                                        adListener.onAdSkipped();
                                        adListener.onAdClosed();
                                    }
                                } else if (closeType == 3) {
                                    AppLogger.info(adTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                    if (adListener != null) {
                                        adListener.onAdClosed();
                                    }
                                } else {
                                    if (adListener != null) {
                                        adListener.onAdClosed();
                                    }
                                }
                                // 三级界面未就绪时重置
                                boolean clickEyeState = SplashAdTransition.getInstance().isRunning;
                                // The singleton is cleared only in icon mode and only when no
                                // click-eye animation has started; once
                                // onSplashClickEyeReadyToShow has set isRunning, the state is kept
                                // for the animation and cleared later by onSplashClickEyeClose.
                                if (useIcon && !clickEyeState) {
                                    SplashAdTransition.getInstance().reset();
                                }
                            }
                        });
                    }

                    // The ad is released before the error is reported, so a listener reacting to
                    // the error never sees a half-loaded ad; the message is the error code, a
                    // separator and the SDK message.
                    @Override
                    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                        releaseAd();
                        notifyLoadError(error.getCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + error.getMsg());
                        AppLogger.info(adTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onSplashLoadSuccess() {}

                    @Override
                    public void onSplashLoadFail(CSJAdError error) {
                        releaseAd();
                        notifyLoadError(error.getCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + error.getMsg());
                        AppLogger.info(adTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                },
                5000
        );
    }

    /**
     * All of splashAd, adState and its container must be non-null; otherwise the call is silently
     * ignored.
     */
    @Override
    public void showAd(Activity activity) {
        // 显示开屏广告
        if (splashAd != null && adState != null && adState.getContainer() != null) {
            splashAd.showSplashView(adState.getContainer());
            // 开屏三级界面
            if (useIcon) {
                AppLogger.warn(adTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                CSJSplashAd ad = splashAd;
                View splashView = ad.getSplashView();
                if (splashView != null) {
                    clickEyeListener = new CsjClickEyeListener(
                            activity,
                            ad,
                            adState.getContainer(),
                            splashView,
                            adState.isPaused()
                    );
                    ad.setSplashClickEyeListener(clickEyeListener);
                    SplashAdTransition transition = SplashAdTransition.getInstance();
                    // Keeping the singleton here lets showClickEyeHint read its running flag
                    // later.
                    clickEyeManager = transition;
                    View decorView = activity.getWindow().getDecorView();
                    transition.splashAdRef = new SoftReference<>(ad);
                    transition.anchorView = splashView;
                    // Stores the view's current screen coordinates in the transition's location
                    // array, the start point of the click-eye animation.
                    splashView.getLocationOnScreen(transition.location);
                    transition.defaultWidth = decorView.getWidth();
                    transition.defaultHeight = decorView.getHeight();
                    Context context = AppCore.getApplicationContext();
                    int min = Math.min(context.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                            context.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                    SoftReference<CSJSplashAd> reference = transition.splashAdRef;
                    // The SDK-provided click-eye size in dp takes priority; if it is absent the
                    // size is computed from the screen.
                    if (reference != null && reference.get() != null
                            && transition.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                        transition.offsetX = ViewUtils.dpToPx(context, transition.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                        transition.offsetY = ViewUtils.dpToPx(context, transition.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                    } else {
                        // 默认宽度为屏幕短边的 30%，高度按 16:9
                        transition.offsetX = Math.round(min * 0.3F);
                        // With a short screen edge of 1080 px, offsetX is round(1080 * 0.3) = 324
                        // and offsetY is round(324 * 16 / 9.0) = 576.
                        transition.offsetY = Math.round(transition.offsetX * 16 / 9.0F);
                    }
                }
            } else {
                AppLogger.info(adTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Walks two fields and then one method by reflection from splashAd to reach the media extras;
     * any missing member or a null splashAd makes the call throw.
     */
    @Override
    public Object getMediaExtra() throws Throwable {
        Object innerAd = ReflectUtils.reflect(splashAd)
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .get();
        Object adData = ReflectUtils.reflect(innerAd)
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .get();
        JSONObject mediaExt = ReflectUtils.reflect(adData)
                .method(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .get();
        return mediaExt;
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    /**
     * 获取token
     */
    @Override
    public String getAdUnitId() {
        // Despite the method name, the result is a bidding token for the slot built by
        // createAdSlot, not a configured unit id.
        AdSlot adSlot = createAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 3);
    }

    /**
     * In icon mode the slot is built here; otherwise the base class builds it.
     */
    public final AdSlot createAdSlot() {
        AdSlot adSlot;
        if (useIcon) {
            AdSlot.Builder slot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);
            // 设为容器可用尺寸
            ViewGroup container = adState.getContainer();
            // Size precedence: the container's laid-out size if both sides are positive, else the
            // app screen size; with no container the preset 1080 x 1920 stays.
            if (container != null) {
                int w = container.getWidth();
                int h = container.getHeight();
                if (w > 0 && h > 0) {
                    slot.setImageAcceptedSize(w, h);
                } else {
                    slot.setImageAcceptedSize(
                            ScreenUtils.getAppScreenWidth(),
                            ScreenUtils.getAppScreenHeight()
                    );
                }
            }
            // A non-empty bid markup turns this into a bid-response request; without it the slot
            // is a plain request for codeId.
            if (!TextUtils.isEmpty(adMarkup)) {
                slot.withBid(adMarkup);
            }
            // Shared request parameters are applied last, so they can override anything set above.
            applyAdRequestParams(slot);
            adSlot = slot.build();
        } else {
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    /**
     * 穿山甲开屏广告三级界面事件监听
     * */
    public static class CsjClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        /** 是否允许三级界面显示 */
        public boolean clickEyeEnabled = false;
        /**
         * Held softly so the listener does not keep the activity alive; a cleared reference
         * cancels the animation in onSplashClickEyeReadyToShow.
         */
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;

        public CsjClickEyeListener(Activity activity, CSJSplashAd splashAd, ViewGroup container, View splashView, boolean isPaused) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            // The enable flag is copied from adState.isPaused() at show time and never changes
            // afterwards.
            this.clickEyeEnabled = isPaused;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashClickEyeAd) {
            AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // The running flag is set before the guard below, so it stays true even when the
            // animation is not started.
            SplashAdTransition.getInstance().isRunning = true;

            // The animation starts only when the activity, ad and container are still available
            // and click-eye display was enabled at construction.
            if (activityRef.get() == null || splashAd == null || container == null || !clickEyeEnabled) {
                return;
            }

            SplashAdTransition.getInstance().startAnimation(
                    splashView,
                    container,
                    new SplashClickEyeBinder(this, splashClickEyeAd) // 点击事件绑定器
            );

        }

        /**
         * Ending the click-eye view clears the shared transition, which also undoes the state kept
         * by the close handler above.
         */
        @Override
        public void onSplashClickEyeClose() {
            AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            SplashAdTransition transition = SplashAdTransition.getInstance();
            transition.reset();
        }

        @Override
        public void onSplashClickEyeClick() {
            // A click only logs here; ad click reporting goes through onSplashAdClick.
            AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
