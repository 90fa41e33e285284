/*
 * Loads one native ad for a slot through KsAdSDK as a KsBiddingAd, with the request built from the
 * inherited scene builder and deferred through runWhenSdkReady. On success the first ad is stored
 * and its media extra info is passed to handleExtraData. The ad is then wrapped in a
 * KsNativeAdMaterial that becomes the inherited adRenderer before the listener's onAdLoaded is
 * called. On an error or an empty result the base class is notified of failure and an error
 * message is recorded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class NativeAdLoader extends KsBiddingAd {

    private KsNativeAd nativeAd;

    public NativeAdLoader(Context context, BaseAdLoader2 adLoad, PositionConfigBean.PositionConfigItem positionConfigBean, AdListener listener, NativeAdState state, String slotId){
        super(context, adLoad, positionConfigBean, listener, state, slotId);
    }

    @Override
    public void finishLoad() {
        runWhenSdkReady(this::loadNativeAd2);
    }

    private void loadNativeAd2() {
        KsAdSDK.getLoadManager().loadNativeAd(buildSceneBuilder().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                AppLogger.info(getSlotId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleAdError();
                // The message is the SDK error code and text joined by a decoded separator.
                setErrorOnFailure(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // A null list, an empty list and a null first element are all treated as an empty
                // fill.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    handleEmptyAd();
                    setErrorOnEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept, and any further ads in the list are ignored.
                setNativeAd(list.get(0));
                handleExtraData(getNativeAd().getMediaExtraInfo());
                // This must come after setNativeAd, because the material is built from the stored
                // ad.
                setAdResult(new KsNativeAdMaterial(getNativeAd(), getSourceListener()));
                if(getCallbackListener() != null) {
                    getCallbackListener().onAdLoaded();
                }
            }
        });

    }

    private NativeAdLoader setAdResult(BaseAdRenderer adRenderer){
        this.adRenderer = adRenderer;
        return this;
    }

    private NativeAdLoader setNativeAd(KsNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        return this;
    }
    public String getSlotId() {
        return slotId;
    }
    private KsNativeAd getNativeAd() {
        return nativeAd;
    }

    private void setErrorOnEmpty(String msg) {
        setErrorMessage(msg);
    }

    private void setErrorOnFailure(String msg) {
        setErrorMessage(msg);
    }

    /**
     * This accessor and getCallbackListener both return the same listener field.
     */
    private AdListener getSourceListener() {
        return listener;
    }
    private AdListener getCallbackListener() {
        return listener;
    }

    private void handleAdError(){
        notifyFailure();
    }

    private void handleEmptyAd() {
        notifyFailure();
    }


    @Override
    public Object getSdkAdInfo() throws Throwable{
        // The AdInfo is held in a private field of the SDK's ad object
        Field field = nativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(nativeAd);
        return adInfo;
    }

    @Override
    public boolean canShow() {
        // Reports the ad as showable without checking whether one has loaded.
        return true;
    }

    @Override
    public void bindActivity(Activity activity) {
        // The activity argument goes unused, and binding only resumes the ad.
        resumeAd();
    }
}
