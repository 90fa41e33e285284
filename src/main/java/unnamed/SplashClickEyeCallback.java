package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeCallback implements SplashAdTransition.AnimationCallback {
   public final CSJSplashAd splashAd;
   public final SplashAdClickEyeHolder activityHolder;
   public final SplashAdTransition controller;

   public SplashClickEyeCallback(SplashAdClickEyeHolder activityHolder, CSJSplashAd splashAd, SplashAdTransition controller) {
      this.activityHolder = activityHolder;
      this.splashAd = splashAd;
      this.controller = controller;
   }

   @Override
   public void onEnd() {
      long time = System.currentTimeMillis();
      splashAd.showSplashClickEyeView((ViewGroup)activityHolder.activity.findViewById(16908290));
      controller.reset();
      time = System.currentTimeMillis() - time;
      if (time > 1713751836329L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onStart(int value) {
      long time = System.currentTimeMillis();
      time = System.currentTimeMillis() - time;
      if (time > 1713751836329L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }
}
