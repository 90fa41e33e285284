/*
 * Links the end of a splash transition animation to the splash ad's mini view. onStart only
 * measures elapsed time. onEnd shows the ad's small click-eye view inside the listener's container
 * and then resets the shared transition singleton.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeBinder implements SplashAdTransition.AnimationCallback {

    public final CsjSplashLoader.CsjClickEyeListener config;
    public final CSJSplashAd splashAd;

    public SplashClickEyeBinder(CsjSplashLoader.CsjClickEyeListener config, CSJSplashAd splashAd) {
        this.config = config;
        this.splashAd = splashAd;
    }

    @Override
    public void onStart(int status) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751836298L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    @Override
    public void onEnd() {
        long startTime = System.currentTimeMillis();
        // 启动迷你化View
        splashAd.showSplashClickEyeView(config.container);
        // The reset comes after showing, so the transition state is kept until the mini view has
        // been requested.
        SplashAdTransition.getInstance().reset();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751836298L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }
}
