/*
 * Loads one Baidu feed ad through BaiduNativeManager and wraps it in a renderer for the shared
 * loader pipeline. requestAd sizes the request from the ad container's width. The SDK callback
 * then keeps the first response, applies its price for bidding sources, and picks BaiduNativeAd2
 * for style type 37 or BaiduNativeAdRenderer otherwise before signalling onAdLoaded. Every failure
 * path records an error message and calls notifyLoadFailFinished. bindActivity relies on a
 * finished load, since it rewraps the renderer's listener to report a bidding win on show, while
 * reportBiddingLoss passes the loss and the winner's details to the SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度原生广告加载器
 */
public class BaiduFeedAdLoader extends BaseAdLoader {

    /**
     * Created once per loader from the inherited placementId and reused by every requestAd call.
     */
    private BaiduNativeManager nativeManager;

    /**
     * First response of the latest successful load; null until onNativeLoad runs, and read by
     * show, loss reporting and createTarget.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, BaseAdLoader2 loader2, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, NativeAdState adState, String codeId) {
        super(context, loader2, positionConfig, listener, adState, codeId);
        nativeManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public void requestAd() {
        RequestParameters.Builder builder = buildRequestParams();
        // Stays zero when there is no adState, no container, or a container not yet laid out, and
        // then no width is set on the request.
        int templateWidthDp = 0;
        if (adState != null) {
            ViewGroup container = adState.getContainer();
            if (container != null) {
                templateWidthDp = container.getWidth();
            }
        }
        if (templateWidthDp > 0) builder.setWidth(templateWidthDp);
        nativeManager.setAppSid(AppCore.getAppConfig().getLastSyncTime());
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AppLogger.info(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load, so the pipeline is told the load
                // ended without an ad.
                if (list == null || list.size() == 0) {
                    setErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailFinished();
                    return;
                }
                // Only the first response is kept; any others in the list are ignored.
                nativeResponse = list.get(0);
                if (isBiddingSource()) {
                    // The SDK's ECPM level string is parsed and applied before onAdLoaded fires,
                    // so the price is set by the time listeners hear of the load.
                    double ecpm = parsePrice(nativeResponse.getECPMLevel());
                    applyEcpm(ecpm);
                }
                // style type 37: video material that is preloaded
                if (nativeResponse.getStyleType() == 37) {
                    AppLogger.info(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Style 37 is cast to XAdNativeResponse so its video material can be
                    // preloaded.
                    adRenderer = new BaiduNativeAd2(
                            context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    AppLogger.info(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adRenderer = new BaiduNativeAdRenderer(nativeResponse, adListener);
                }
                // adListener may be null, in which case the successful load is not announced.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                // The SDK code and message are joined into one string, logged, and stored as the
                // error before the failure is signalled.
                String msg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                setErrorMessage(msg);
                notifyLoadFailFinished();
            }

            @Override
            public void onNoAd(int code, String message) {
                // No fill is handled the same way as a load failure.
                String msg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                setErrorMessage(msg);
                notifyLoadFailFinished();
            }

            @Override
            public void onLpClosed() {
                // Landing-page close and video download results are only logged and change no
                // state.
                AppLogger.info(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLogger.info(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLogger.info(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void bindActivity(Activity activity) {
        // With no renderer nothing is rewrapped, but finishBind still runs so the bind step always
        // completes.
        if (adRenderer != null) {
            // BaiduNativeAd2 was built with the loader's context, so it is switched to the
            // activity being bound.
            if (adRenderer instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) adRenderer).setContext(activity);
            }
            adRenderer.setListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (isBiddingSource() && nativeResponse != null) {
                        AppLogger.debug(codeId,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlatform().getUnitId() +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        // Reports the response's own ECPM level back to Baidu as the winning price
                        // when a bidding ad is shown.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        finishBind();
    }

    @Override
    public void reportBiddingLoss(AdLoader winner) {
        // Base bookkeeping runs first; Baidu is only notified if a response was loaded.
        super.reportBiddingLoss(winner);
        if (nativeResponse != null) {
            String ecpm = describePrice();
            HashMap<String, Object> extra = buildReportMap(winner);
            AppLogger.debug(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlatform().getUnitId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
            // Sends the price from describePrice and the map built from the winner.
            nativeResponse.biddingFail(ecpm, extra);
        }
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    @Override
    public Object createTarget() throws Throwable {
        // Reads a field, named by a decoded string, from the loaded response by reflection, so it
        // depends on onNativeLoad having set nativeResponse.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Classifies this loader as a feed source.
        return AdSourceType.FEED;
    }

}
