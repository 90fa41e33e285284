/*
 * Loads and shows a full-screen video ad through the Ks ad SDK. finishLoad hands requestAd to
 * runWhenSdkReady. The load callback stores the first returned ad in fullScreenAd and calls
 * onAdLoaded on listener; when the load fails or returns nothing, it calls release and
 * setErrorMessage instead. showAd then plays the stored ad in portrait and passes the SDK's
 * playback events on to listener. getSdkAdInfo reads the SDK's AdInfo from the stored ad by
 * reflection, so it needs an earlier successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenAd extends KsBiddingAd {
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsFullScreenAd(Context context, BaseAdLoader2 loader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, NativeAdState state, String mType) {
        super(context, loader2, positionConfigItem, listener, state, mType);
    }

    @Override
    public void finishLoad() {
        // requestAd is passed as a method reference, so runWhenSdkReady makes the load request
        // rather than this method.
        runWhenSdkReady(this::requestAd);
    }

    @Override
    public boolean isAdCacheable() {
        return true;
    }

    public void requestAd() {
        // The scene comes from the parent's buildSceneBuilder, and the SDK answers through one of
        // the callbacks below.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                // The SDK's error code and message are logged and also joined into the error
                // message, so the failure keeps the SDK's code.
                AppLogger.error(tag,
                        StringDecoder.decode(new byte[0], new byte[0]) + code +
                        StringDecoder.decode(new byte[0], new byte[0]) + msg);
                release();
                setErrorMessage(code + StringDecoder.decode(new byte[0], new byte[0]) + msg);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                AppLogger.error(tag,
                        StringDecoder.decode(new byte[0], new byte[0]));
                // Only the first ad is used. A null list, an empty list or a null first entry all
                // count as a failed load. For example, a list of two ads stores element 0 and
                // ignores element 1.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    fullScreenAd = list.get(0);
                    // Extra media info goes to handleExtraData before onAdLoaded fires, so
                    // listeners get the ad after that data is handled.
                    handleExtraData(fullScreenAd.getMediaExtraInfo());
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                } else {
                    release();
                    setErrorMessage(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
    }

    /**
     * Throws NullPointerException if called before a successful load, since fullScreenAd is still
     * null. Throws ClassCastException if the field holds something other than AdInfo.
     */
    @Override
    public Object getSdkAdInfo() throws Throwable {
        // The SDK keeps the ad info in a private field, so it is read reflectively
        Field declaredField = fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(new byte[0], new byte[0]));
        declaredField.setAccessible(true);
        return (AdInfo) declaredField.get(fullScreenAd);
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing happens if no ad is loaded, if isAdEnable reports the ad unusable, or if
        // activity is null. No listener callback is made in those cases.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
            // showLandscape(false) plays the video in portrait orientation.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();

            // The interaction listener is attached just before showing, and each event goes to
            // whatever the listener field holds at that moment.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    AppLogger.info(tag,
                            StringDecoder.decode(new byte[0], new byte[0]));
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    AppLogger.info(tag,
                            StringDecoder.decode(new byte[0], new byte[0]));
                    // Dismissal fires two callbacks, page closed and then ad closed, in that
                    // order.
                    if (listener != null) {
                        listener.onAdPageClosed();
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    AppLogger.info(tag,
                            StringDecoder.decode(new byte[0], new byte[0]));
                    if (listener != null) {
                        listener.onVideoFinish();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int val) {
                    AppLogger.info(tag,
                            StringDecoder.decode(new byte[0], new byte[0]) + code +
                            StringDecoder.decode(new byte[0], new byte[0]) + val);
                }

                @Override
                public void onVideoPlayStart() {
                    // The start of the video is reported to listener as the ad having been shown.
                    AppLogger.info(tag,
                            StringDecoder.decode(new byte[0], new byte[0]));
                    if (listener != null) {
                        listener.onAdShowed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    AppLogger.info(tag,
                            StringDecoder.decode(new byte[0], new byte[0]));
                    if (listener != null) {
                        listener.onSkippedVideo();
                    }
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }
    }
}
