/*
 * Passes every constructor argument unchanged to PangleFeedAdLoader and replaces its resume
 * handling, so each resumed Activity is handed to bindActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class InterstitialAdLoader extends PangleFeedAdLoader {

    public InterstitialAdLoader(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, NativeAdState nativeAdState, String str) {
        super(context, baseAdLoader, positionConfigItem, adListener, nativeAdState, str);
    }

    @Override
    public void onActivityResume(Activity activity) {
        long startTime = System.currentTimeMillis();

        bindActivity(activity);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751836293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
