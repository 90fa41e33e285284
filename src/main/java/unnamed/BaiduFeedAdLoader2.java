/*
 * Loads one Baidu feed ad for a position, keeps the first NativeResponse it returns, and runs that
 * response through the BaseAdLoader steps of load, show and bidding report. loadAd builds request
 * parameters and sends them through a BaiduNativeManager. Its callback stores the response,
 * reports its ECPM for bidding sources, wraps it in a BaiduNativeAd4 renderer and tells the
 * listener. show reuses that stored wrapper, so it only has an ad to bind after a successful load.
 * It gives the wrapper the activity and a dispatcher that reports a bidding win after the listener
 * is told, while reportBiddingFail sends the losing price and winner data back to the same
 * response.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * The anonymous callbacks in loadAd and show reach the loader's inherited and private fields
 * through the static helpers at the bottom, each of which takes the loader instance as its first
 * argument.
 */
public class BaiduFeedAdLoader2 extends BaseAdLoader {

    /**
     * Set only by onNativeLoad, from the first ad in a non-empty list, and null before that. The
     * win report in show and the notice in reportBiddingFail both skip the SDK call while it is
     * null, and createTarget reads a field from it by reflection.
     */
    private NativeResponse nativeResponse;

    /**
     * Built once in the constructor and reused by every loadAd call on this loader.
     */
    private final BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader2(Context context, BaseAdLoader2 sdkWrapper, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, NativeAdState nativeAdState, String positionId) {
        super(context, sdkWrapper, positionConfig, listener, nativeAdState, positionId);
        // reportingMode is an inherited field read after super returns, so the base constructor
        // must already have set it; getAppId later returns the same value for the win log.
        nativeManager = new BaiduNativeManager(context, reportingMode);
    }

    /**
     * Issues one feed request; the outcome comes back through the listener callbacks below, not as
     * a return value.
     */
    @Override
    public void loadAd() {
        // Every method here times itself the same way: it takes the wall-clock time at entry,
        // subtracts it at exit, and prints the elapsed milliseconds with a decoded suffix only
        // when the result exceeds the constant in the check.
        long start = System.currentTimeMillis();
        // buildRequestParams comes from the base loader, and build() turns it into the
        // RequestParameters sent with this request.
        RequestParameters requestParams = buildRequestParams().build();
        // The app sid is set from AppCore's app config on every load, before the request goes out,
        // so each request carries the value current at that moment.
        nativeManager.setAppSid(AppCore.getAppConfig().getLastSyncTime());
        nativeManager.loadFeedAd(requestParams, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long start = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAdLoader2.getPositionIdForLoad(BaiduFeedAdLoader2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list are handled alike: a reason is stored, then a
                // failure is dispatched, and nativeResponse keeps whatever value it had before.
                if (list == null || list.size() == 0) {
                    // 2.1 记录广告加载的失败原因
                    BaiduFeedAdLoader2.recordBidFailReason(BaiduFeedAdLoader2.this,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 2.2 分发广告加载的失败事件
                    BaiduFeedAdLoader2.notifyLoadFailed(BaiduFeedAdLoader2.this);
                } else {
                    // 从 list 中拿第一个广告
                    BaiduFeedAdLoader2.setNativeResponse(BaiduFeedAdLoader2.this, list.get(0));
                    // nativeResponse was just set from list.get(0), so the price below always
                    // belongs to the ad being kept; any further ads in the list are ignored. Only
                    // bidding sources report a price here.
                    if (isBiddingSource()) {
                        // getECPMLevel gives the price as a string; parsePrice turns it into a
                        // double, which reportEcpm boxes to Double and forwards to reportPrice.
                        double realWin = parsePrice(BaiduFeedAdLoader2.getNativeResponse(BaiduFeedAdLoader2.this).getECPMLevel());
                        BaiduFeedAdLoader2.reportEcpm(BaiduFeedAdLoader2.this, realWin);
                    }
                    // 对百度原生广告进行封装
                    BaiduFeedAdLoader2.setAdWrapper(BaiduFeedAdLoader2.this,
                            new BaiduNativeAd4(BaiduFeedAdLoader2.getContext(BaiduFeedAdLoader2.this),
                                    BaiduFeedAdLoader2.getNativeResponse(BaiduFeedAdLoader2.this),
                                    BaiduFeedAdLoader2.getFailListener(BaiduFeedAdLoader2.this)));
                    // 1.1 分发广告加载事件
                    if (BaiduFeedAdLoader2.getShowListener(BaiduFeedAdLoader2.this) != null) {
                        // getShowListener and getLoadListener return the same listener field, so
                        // the null check guards this call; with no listener the ad is still stored
                        // and wrapped, but nobody is told it loaded.
                        BaiduFeedAdLoader2.getLoadListener(BaiduFeedAdLoader2.this).onAdLoaded();
                    }
                }
                // This measures only the callback's own work, from its local start, not the time
                // since the request was sent.
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836074L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 广告请求失败的回调
            @Override
            public void onNativeFail(int i, String s) {
                long start = System.currentTimeMillis();
                // The SDK error code and message are joined around a decoded separator, e.g. code
                // 1 and message m give "1", the separator, then "m"; the same text is logged and
                // stored as the fail reason.
                String fail = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(BaiduFeedAdLoader2.getPositionId(BaiduFeedAdLoader2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + fail);
                // The reason is stored before the failure is dispatched, so it is already set when
                // dispatchFailure runs.
                BaiduFeedAdLoader2.recordLoadFailReason(BaiduFeedAdLoader2.this, fail);
                BaiduFeedAdLoader2.notifyFailed(BaiduFeedAdLoader2.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836074L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                // A finished video download is only logged; no loader state changes.
                AppLogger.info(BaiduFeedAdLoader2.getVideoSuccessPositionId(BaiduFeedAdLoader2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836074L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAdLoader2.getPositionIdForClose(BaiduFeedAdLoader2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getListener and getClosedListener return the same field, so onAdClosed is called
                // only when a listener exists.
                if (BaiduFeedAdLoader2.getListener(BaiduFeedAdLoader2.this) != null) {
                    BaiduFeedAdLoader2.getClosedListener(BaiduFeedAdLoader2.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836074L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long start = System.currentTimeMillis();
                // Built the same way as the failure text in onNativeFail: code, decoded separator,
                // message.
                String nt = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(BaiduFeedAdLoader2.getPositionIdForNoAd(BaiduFeedAdLoader2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + nt);
                // A no-ad result takes the same path as a failed request: reason stored first,
                // then dispatchFailure.
                BaiduFeedAdLoader2.recordNoAdReason(BaiduFeedAdLoader2.this, nt);
                BaiduFeedAdLoader2.notifyNoAd(BaiduFeedAdLoader2.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836074L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // A failed video download is logged as an error but neither fails the load nor
                // touches any field.
                long start = System.currentTimeMillis();
                // 信息流回调
                AppLogger.error(BaiduFeedAdLoader2.getVideoPositionId(BaiduFeedAdLoader2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751836074L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The timing here covers only building and sending the request; the callbacks time
        // themselves separately.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Binds the loaded ad to the activity and marks the loader shown.
     */
    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        // adWrapper is set only by a successful load; when it is null the listener setup is
        // skipped, yet the loader is still marked shown below.
        if (adWrapper != null) {
            // Only a BaiduNativeAd4 receives the activity, replacing the loader context it was
            // built with in onNativeLoad.
            if (adWrapper instanceof BaiduNativeAd4) {
                ((BaiduNativeAd4) adWrapper).setContext(activity);
            }
            // The dispatcher wraps the current listener with a null second argument; the override
            // below adds the bidding win report to whatever the base dispatch does.
            adWrapper.setListener(new AdEventDispatcher(listener, null) {
                @Override
                public void dispatch() {
                    long start = System.currentTimeMillis();
                    // 广告展示成功，主动回传竞价结果
                    super.dispatch();
                    // super.dispatch runs first, so the outer listener hears the event before the
                    // win is reported; the report needs both a bidding source and a stored
                    // response.
                    if (BaiduFeedAdLoader2.this.isBiddingSource() && BaiduFeedAdLoader2.getNativeResponse(BaiduFeedAdLoader2.this) != null) {
                        AppLogger.debug(BaiduFeedAdLoader2.getBidPositionId(BaiduFeedAdLoader2.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader2.this.getPlatform().getUnitId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + BaiduFeedAdLoader2.getAppId(BaiduFeedAdLoader2.this)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + BaiduFeedAdLoader2.getNativeResponse(BaiduFeedAdLoader2.this).getECPMLevel());
                        // The win is reported with the ad's own ECPM level, the same string that
                        // was parsed into the price at load time.
                        BaiduFeedAdLoader2.getNativeResponse(BaiduFeedAdLoader2.this)
                                .biddingSuccess(BaiduFeedAdLoader2.getNativeResponse(BaiduFeedAdLoader2.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713751836079L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // loadState is set to 2 and onShown is called whether or not a wrapper existed, so the
        // shown state does not depend on a successful load.
        loadState = 2;
        onShown();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports that this loader lost an auction to the given winner.
     */
    @Override
    public void reportBiddingFail(AdLoader winner) {
        long start = System.currentTimeMillis();
        // The base handling always runs first; the SDK notice below is added only when a response
        // was loaded.
        super.reportBiddingFail(winner);
        if (nativeResponse != null) {
            // describePrice and buildReportMap come from the base class; the map is built from the
            // winning loader and sent with the price to biddingFail.
            String bidPrice = describePrice();
            HashMap paramMap = buildReportMap(winner);
            // The debug line carries unit id, reportingMode, price and the map, in the same order
            // they are then passed on.
            AppLogger.debug(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlatform().getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportingMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + paramMap.toString());
            nativeResponse.biddingFail(bidPrice, paramMap);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Readiness is decided entirely by the base class; this override only adds timing.
     */
    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean ready = super.isReady();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public Object createTarget() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads one field of the stored NativeResponse by name through ReflectUtils and returns
        // its value; any reflection failure propagates as the declared Throwable.
        Object target = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Always FEED, whatever the load state.
        AdSourceType sourceType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    /**
     * recordNoAdReason, recordLoadFailReason and recordBidFailReason all call setFailReason with
     * the text they get; the names only mark which callback uses each one.
     */
    public static void recordNoAdReason(BaiduFeedAdLoader2 baiduFeedAdLoader2, String nt) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader2.setFailReason(nt);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getListener, getLoadListener, getShowListener, getClosedListener and getFailListener all
     * return the same listener field.
     */
    public static AdListener getListener(BaiduFeedAdLoader2 baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        AdListener ad = baiduFeedAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdListener getLoadListener(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        AdListener ad = baiduFeedAdLoader2.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * getPositionId and the six other position-id getters all return the same positionId field,
     * used as the log tag in each callback.
     */
    public static String getPositionId(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        String pos = baiduFeedAdLoader2.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pos;
    }

    /**
     * Returns null until a non-empty load has stored a response, which is why show checks it
     * before reporting a win.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        NativeResponse nat = baiduFeedAdLoader2.nativeResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nat;
    }

    public static AdListener getShowListener(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        AdListener ad = baiduFeedAdLoader2.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdListener getClosedListener(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        AdListener ad = baiduFeedAdLoader2.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Stores the response and returns that same object, so the call could sit inside an
     * expression; onNativeLoad ignores the return value.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdLoader2 baiduFeedAdLoader2, NativeResponse nativeResponse1) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader2.nativeResponse = nativeResponse1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse1;
    }

    /**
     * Forwards the parsed ECPM to the base reportPrice; called only for bidding sources, right
     * after the response is stored.
     */
    public static void reportEcpm(BaiduFeedAdLoader2 baiduFeedAdLoader2, Double aDouble) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader2.reportPrice(aDouble);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * notifyNoAd, notifyLoadFailed and notifyFailed all call dispatchFailure, so the no-ad,
     * empty-list and request-failure paths end the same way.
     */
    public static void notifyNoAd(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader2.dispatchFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPositionIdForNoAd(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        String pos = baiduFeedAdLoader2.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pos;
    }

    /**
     * Passed as the third argument to BaiduNativeAd4, so the renderer is built with the same
     * listener the loader holds.
     */
    public static AdListener getFailListener(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        AdListener ad = baiduFeedAdLoader2.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static void recordLoadFailReason(BaiduFeedAdLoader2 baiduFeedAdLoader2, String fail) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader2.setFailReason(fail);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoPositionId(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        String pos = baiduFeedAdLoader2.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pos;
    }

    public static String getPositionIdForLoad(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        String pos = baiduFeedAdLoader2.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pos;
    }

    /**
     * Returns reportingMode, the value the manager was built with in the constructor; show logs it
     * in the win report.
     */
    public static String getAppId(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        String res = baiduFeedAdLoader2.reportingMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Used for the null-or-empty list case in onNativeLoad.
     */
    public static void recordBidFailReason(BaiduFeedAdLoader2 baiduFeedAdLoader2, String empty) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader2.setFailReason(empty);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPositionIdForClose(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        String pos = baiduFeedAdLoader2.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pos;
    }

    /**
     * Returns the context given to the constructor; BaiduNativeAd4 is built with it, and show
     * later swaps in the activity.
     */
    public static Context getContext(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        Context ctx = baiduFeedAdLoader2.context;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctx;
    }

    public static void notifyLoadFailed(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader2.dispatchFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoSuccessPositionId(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        String pos = baiduFeedAdLoader2.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pos;
    }

    public static String getBidPositionId(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        String pos = baiduFeedAdLoader2.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pos;
    }

    public static void notifyFailed(BaiduFeedAdLoader2 baiduFeedAdLoader2) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader2.dispatchFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the renderer that show later gives the activity and dispatcher; like
     * setNativeResponse it returns what it stored.
     */
    public static BaseAdRenderer setAdWrapper(BaiduFeedAdLoader2 baiduFeedAdLoader2, BaseAdRenderer baiduFeedAdLoader3) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader2.adWrapper = baiduFeedAdLoader3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836073L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduFeedAdLoader3;
    }
}
