package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdErrorListener;
import unnamed.AdInfo2;
import unnamed.AdInfo4;
import unnamed.AdListener;
import unnamed.AdListenerAdapter;
import unnamed.AdLoadController2;
import unnamed.AdLoaderChain;
import unnamed.AdLoaderEntry;
import unnamed.AdSelector;
import unnamed.AdSlotInfo;
import unnamed.AdView2;
import unnamed.AdWidget;
import unnamed.AdSourceTypeMapper;
import unnamed.AdStatTracker;
import unnamed.AppCore;
import unnamed.AppLogger;
import unnamed.BaseAdLoader2;
import unnamed.BaseAdRenderer;
import unnamed.NamedValue;
import unnamed.NativeAdState;
import unnamed.SessionState;
import unnamed.StringDecoder;
import unnamed.ThreadHelper;
import unnamed.ValueHolder;

/**
 * The one-ad loader of a single ad source. Subclasses fill the load slot (loadAd / finishLoad / startLoad /
 * requestAd / loadBiddingAd, whichever they override) and the show slot (showAd / show / doShow / ...); the same
 * slot carries several names across the loaders, so each name here hands on to the next until one is overridden.
 * Subclasses report a loaded ad through {@link #listener}.onAdLoaded() and a failure through setErrorMessage or
 * one of its other names; this base keeps the load state and tells its chain and its AdListener.
 */
public abstract class AdLoader implements Cloneable {

    public static final int BID_TYPE_S2S = 5;

    private static int sequenceCounter;

    // ---- what the loader was made with (several names per slot, all set to the same value) ----
    public Context context;
    public Context hostContext;
    public BaseAdLoader2 adSource;
    public PositionConfigBean.PositionConfigItem positionConfigItem;
    /** the listener the loader was made with (the chain's or the app's) */
    public AdListener sourceListener;
    /** wraps sourceListener: a loader's onAdLoaded()/onAdFailed() also moves this loader's state */
    public AdListener listener;
    public AdListener adListener;
    public AdListener adCallback;
    public AdListener eventListener;
    public NativeAdState nativeAdState;
    public NativeAdState adState;
    public NativeAdState activityHolder;
    public NativeAdState state;
    public NativeAdState ActivityHolder;
    public String logTag;
    public String tag;
    public String mTAG;
    public String buildTag;
    public String adTag;
    public String adName;
    /** the source's ad id (PositionConfigItem.getAdId) */
    public String codeId;
    public String posId;
    public String unitId;
    public String slotId;
    public String adUnitId;
    public String adKey;
    public String placementId2;
    public String placementId;
    public String adId;
    public String appId;
    public String sceneId;
    public String sceneAdId;
    public String placeId;
    public String adCodeId;
    public String reportingMode;
    /** the log tag under the names of the splash/reward loaders */
    public String adSlot;
    public String adInfo;
    /** the source's name, the position id (scene) */
    public String sourceName;
    public String adPlatformName;
    public String adScene;
    public android.app.Application application;
    public android.app.Application appContext;
    public NativeAdState adConfig;
    /** the source's video options (0 unset, 1 muted, else sound on) and reward verify mode */
    public int videoOptionType;
    public int soundMode;
    public int videoMode;
    public int muteMode;
    public int verifyMode;
    public int adStatus;
    /** the S2S bid token the source loads with (GDT, CSJ prime rit / load sequence) */
    public String routeKey;
    public String extraInfo;
    public String extraTag;
    public String extraParam;
    public String placementKey;
    public String primeRit;
    public int adloadSeq;
    public String positionId;
    public String requestId;
    public int sessionId;
    public String sourceUrl;
    public String loadTag;
    public String customData;
    public int adSourceType;
    public int bidType;
    public int priority;
    public int adType;
    public int ili111IIi;
    public SessionState AdInfoReporter;
    public SessionState adReportInfo;
    public AdStatTracker tracker;
    public AdStatTracker stats;
    public AdStatTracker timing;
    /** the feed renderer of a loaded native ad (names per loader) */
    public BaseAdRenderer adRenderer;
    public BaseAdRenderer adWrapper;
    public BaseAdRenderer adHandler;
    public BaseAdRenderer adDelegate;
    public BaseAdRenderer renderer;
    public BaseAdRenderer showController;
    public BaseAdRenderer adHolder;

    // ---- load state ----
    /** the chain has taken this loader's result */
    public boolean loadStarted;
    /** the load has come to an end (loaded or failed) */
    public boolean isReady;
    public boolean loadFinished;
    public boolean loadCompleted;
    /** the load succeeded */
    public boolean finished;
    public boolean loadSucceeded;
    public boolean loaded;
    public boolean loadFailed;
    public boolean requested;
    public boolean ready;
    public boolean discarded;
    public boolean reported;
    public boolean bidding;
    public boolean priceConfirmed;
    public boolean ecpmReady;
    public boolean adDisabled;
    public int loadStage;
    public int loadState;
    public String errorMessage;
    /** per-loader flags: the ad arrived, a render or show waits, the video was shown, the price it won at (cents) */
    public boolean adLoaded;
    public boolean pendingRender;
    public boolean pendingShow;
    public boolean requestPending;
    public boolean videoShown;
    public int winPrice;

    private boolean loading;
    private boolean failed;
    public boolean shown;
    private boolean consumed;
    private boolean cached;
    private boolean preloaded;
    private boolean reserved;
    private boolean shared;
    private boolean autoFill = true;
    private boolean counted;
    private boolean bidAccepted;
    private boolean timeout;
    private int shareCount;
    private int refCount;
    private int flags;
    private int order;
    private int position;
    private final int sequence;
    private double configEcpm;
    /**
     * The ecpm as far as it is known (AdLoadController4 reads it under three names): the configured one for a
     * waterfall loader, the bid price for a bidding loader once it came, null before.
     */
    public Double ecpm;
    public Double price;
    public Double i1iiliil;
    /** the bid came in below the position's floor */
    public boolean belowFloor;
    private long loadEndTime;
    private long cacheTime;
    private long timeoutMillis;
    private int cacheMinutes = 30;
    private AdLoader next;
    private AdLoader prev;
    private AdLoaderChain owner;
    private AdLoaderChain controllerChain;
    private AdLoadController2 controller;
    private NamedValue namedValue;
    private AdSelector.AdItem adItem;

    public AdLoader(Context context, BaseAdLoader2 adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener, NativeAdState adState, String tag) {
        this.context = this.hostContext = context;
        this.adSource = adSource;
        this.positionConfigItem = positionConfigItem;
        this.sourceListener = adListener;
        this.listener = this.adListener = this.adCallback = this.eventListener = new StateListener();
        this.nativeAdState = this.adState = this.activityHolder = this.state = this.ActivityHolder = adState;
        this.logTag = this.tag = this.mTAG = this.buildTag = this.adTag = this.adName = tag;
        String id = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.codeId = this.posId = this.unitId = this.slotId = this.adId = this.sceneId = id;
        this.adUnitId = this.adKey = this.placementId2 = this.placementId = this.placementKey = id;
        this.sceneAdId = this.placeId = this.adCodeId = this.reportingMode = id;
        this.adSlot = this.adInfo = tag;
        this.adConfig = adState;
        Context app = context != null ? context.getApplicationContext() : null;
        this.appContext = this.application = app instanceof android.app.Application ? (android.app.Application) app : null;
        this.sourceName = this.adPlatformName = adSource != null ? adSource.getUnitId() : "";
                if (positionConfigItem != null) {
            this.adSourceType = this.bidType = positionConfigItem.getBidStrategyType();
            this.priority = positionConfigItem.getPriorityS();
            this.adType = positionConfigItem.getAdType();
            this.configEcpm = positionConfigItem.getThirdEcpm();
            this.positionId = this.adScene = positionConfigItem.getAdPositionID();
            this.videoOptionType = this.soundMode = this.videoMode = this.muteMode = this.verifyMode = positionConfigItem.getMuted() ? 1 : 0;
        }
        this.bidding = adSourceType != 0;
        if (!bidding && positionConfigItem != null) {
            this.ecpm = this.price = this.i1iiliil = configEcpm;
        }
        this.AdInfoReporter = this.adReportInfo = this.tracker = this.stats = this.timing = new AdStatTracker();
        this.sequence = ++sequenceCounter;
    }

    // ======================= load =======================

    /** Starts loading: the S2S bidding loaders ask for a price first, the others load their ad at once. */
    public void load() {
        if (loading || finished) {
            return;
        }
        loading = requested = true;
        failed = false;
        if (timeoutMillis > 0) {
            ThreadHelper.postToMainDelayed(this::onLoadTimeout, timeoutMillis);
        }
        try {
            if (isBiddingAd()) {
                requestBid();
            } else {
                loadAd();
            }
        } catch (Throwable e) {
            onLoadFailed(String.valueOf(e));
        }
    }

    public void setLoading(boolean start) {
        if (start) {
            load();
        } else {
            loading = false;
        }
    }

    public void startLoad() {
        load();
    }

    public void Ilii11liII() {
        load();
    }

    public void prepare() {
        prepareLoad();
    }

    /** the price request of S2S bidding; loaders without it load at once */
    public void requestBid() {
        startBidding();
    }

    public void startBidding() {
        loadAd();
    }

    public boolean isBiddingAd() {
        return false;
    }

    /** the load slot: the first of these names a loader overrides does the loading */
    public void loadAd() {
        finishLoad();
    }

    public void finishLoad() {
        requestAd();
    }

    public void requestAd() {
        loadBiddingAd();
    }

    public void loadBiddingAd() {
        onLoadFailed(-100, getClass().getSimpleName());
    }

    public void prepareLoad() {
        loadStage = 1;
        if (this instanceof unnamed.PriceAdLoader) {
            routeKey = extraInfo = extraTag = ((unnamed.PriceAdLoader) this).placementId;
        }
    }

    public void updateState() {
        loadStage = 2;
    }

    public void loadNext() {
        if (owner != null && next != null && !next.loading && !next.finished) {
            next.load();
        }
    }

    public void onLoadSuccess() {
        if (finished || failed) {
            return;
        }
        loading = false;
        finished = loadSucceeded = ready = loaded = true;
        isReady = loadFinished = loadCompleted = true;
        loadEndTime = SystemClock.elapsedRealtime();
        loadState = 1;
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getName());
        AdListener target = sourceListener;
        if (target != null) {
            target.onAdLoaded();
        }
        if (owner != null) {
            owner.startLoaderAsync(this);
        }
    }

    public void onLoadFailed(String message) {
        if (failed || finished) {
            return;
        }
        loading = false;
        failed = loadFailed = true;
        isReady = loadFinished = loadCompleted = true;
        loadEndTime = SystemClock.elapsedRealtime();
        loadState = -1;
        errorMessage = message;
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        AdListener target = sourceListener;
        if (target != null) {
            target.onAdFailed(message);
        }
        if (owner != null) {
            owner.loadAndReportAsync(this);
        }
    }

    public void onLoadFailed(int code, String message) {
        onLoadFailed(code + " " + message);
    }

    public void setErrorMessage(String message) {
        onLoadFailed(message);
    }

    public void notifyFailure(String message) {
        onLoadFailed(message);
    }

    public void notifyFailure() {
        onLoadFailed(errorMessage);
    }

    public void notifyLoadFailed(String message) {
        onLoadFailed(message);
    }

    public void notifyLoadFailed() {
        onLoadFailed(errorMessage);
    }

    /**
     * The no-argument failure names: the loader's load came to nothing, fail it with the message set so far (the
     * message call that some loaders make just after only updates the message).
     */
    public void onLoadFailed() {
        notifyFailure();
    }

    public void handleLoadFailure() {
        notifyFailure();
    }

    public void handleLoadError() {
        notifyFailure();
    }

    public void notifyLoadFailFinished() {
        notifyFailure();
    }

    public void dispatchFailure() {
        notifyFailure();
    }

    public void dispatchLoadFailure() {
        notifyFailure();
    }

    public void finishFailure() {
        notifyFailure();
    }

    public void finish() {
        notifyFailure();
    }

    public void onFailed() {
        notifyFailure();
    }

    public void notifyAdFailed() {
        notifyFailure();
    }

    public void retry() {
        notifyFailure();
    }

    public void retryLoad() {
        notifyFailure();
    }

    public void triggerLoad() {
        notifyFailure();
    }

    public void reload() {
        notifyFailure();
    }

    public void releaseAd() {
        notifyFailure();
    }

    public void resetLoad() {
        notifyFailure();
    }

    public void resetLoadState() {
        notifyFailure();
    }

    public void close() {
        notifyFailure();
    }

    public void prepareRequest() {
        notifyFailure();
    }

    public void loadNextAd() {
        notifyFailure();
    }

    public void failOnNoAd() {
        notifyFailure();
    }

    public void setToken(String message) {
        failWithMessage(message);
    }

    public void sendRequest(String message) {
        failWithMessage(message);
    }

    /** The message failure names: fail with this message, or only keep it when the load has already failed. */
    public void failWithMessage(String message) {
        if (failed) {
            errorMessage = message;
            return;
        }
        onLoadFailed(message);
    }

    public void setFailMessage(String message) {
        failWithMessage(message);
    }

    public void setLoadFailMessage(String message) {
        failWithMessage(message);
    }

    public void setLoadError(String message) {
        failWithMessage(message);
    }

    public void setMessage(String message) {
        failWithMessage(message);
    }

    public void handleLoadError(String message) {
        failWithMessage(message);
    }

    public void handleError(String message) {
        failWithMessage(message);
    }

    public void notifyLoadError(String message) {
        failWithMessage(message);
    }

    public void notifyLoadFailure(String message) {
        failWithMessage(message);
    }

    public void reportLoadFailure(String message) {
        failWithMessage(message);
    }

    public void recordLoadError(String message) {
        failWithMessage(message);
    }

    public void recordError(String message) {
        failWithMessage(message);
    }

    public void recordFailure(int code, String message) {
        failWithMessage(code + " " + message);
    }

    public void markLoadFailed() {
        loadState = -1;
    }

    public void recordFailure(String message) {
        onLoadFailed(message);
    }

    public void reportError(String message) {
        onLoadFailed(message);
    }

    public void notifyError(String message) {
        onLoadFailed(message);
    }

    public void reportLoadError(String message) {
        onLoadFailed(message);
    }

    public void markFailed(String message) {
        onLoadFailed(message);
    }

    public void setFailReason(String message) {
        onLoadFailed(message);
    }

    public void onLoadTimeout() {
        if (loading && !finished && !failed) {
            timeout = true;
            onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportSkip(String reason) {
        AppLogger.debug(logTag, reason);
    }

    /** records the moment the chain took this loader's result */
    public void beginLoad() {
        if (loadEndTime == 0) {
            loadEndTime = SystemClock.elapsedRealtime();
        }
    }

    public void cancel() {
        loading = false;
        discarded = true;
    }

    // ======================= show =======================

    /** Shows the loaded ad: type is the scene/container index, consume marks it used. */
    public void show(Activity activity, int type, boolean consume) {
        if (!finished) {
            onShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (consume) {
            markConsumed();
        }
        shown = true;
        try {
            showAd(activity);
        } catch (Throwable e) {
            onShowFailed(String.valueOf(e));
        }
    }

    public void show(Activity activity, int type) {
        show(activity, type, true);
    }

    public void showAd(Activity activity, int type) {
        show(activity, type, true);
    }

    /** the chosen loader's bid notice against the runner-up; its caller shows a copy itself */
    public void showAd(AdLoader backup) {
        notifyWinner(backup);
    }

    public void showAdWithBackup(AdLoader backup) {
        showAd(backup);
    }

    /** the show slot: the first of these names a loader overrides does the showing */
    public void showAd(Activity activity) {
        doShow(activity);
    }

    public void doShow(Activity activity) {
        show(activity);
    }

    public void show(Activity activity) {
        show2(activity);
    }

    public void show2(Activity activity) {
        show3(activity);
    }

    public void show3(Activity activity) {
        onShow(activity);
    }

    public void onShow(Activity activity) {
        showInContainer(activity);
    }

    public void showInContainer(Activity activity) {
        attachBanner(activity);
    }

    public void attachBanner(Activity activity) {
        attachToContainer(activity);
    }

    public void attachToContainer(Activity activity) {
        attachView(activity);
    }

    public void attachView(Activity activity) {
        onActivityResume(activity);
    }

    public void onActivityResume(Activity activity) {
        onActivityResumed(activity);
    }

    public void onActivityResumed(Activity activity) {
        bindActivity(activity);
    }

    public void bindActivity(Activity activity) {
        showInternal(activity);
    }

    /** shows a native ad through its renderer into the NativeAdState container */
    public void showInternal(Activity activity) {
        BaseAdRenderer r = getRenderer();
        if (r == null) {
            onShowFailed(getClass().getSimpleName());
            return;
        }
        if (activity != null) {
            r.setContext(activity);
        }
        if (positionConfigItem != null) {
            r.setStyle(positionConfigItem.getAdStyle());
        }
        AdView2 view = r.show(activity, nativeAdState);
        if (view != null) {
            wrapCallback(view);
            onShown();
        }
    }

    public void present(Activity activity) {
        showInternal(activity);
    }

    public void bindNative(Activity activity) {
        showInternal(activity);
    }

    public void performShow() {
        showInternal(null);
    }

    public void showAdInternal() {
        showInternal(null);
    }

    public void renderAd() {
        showInternal(null);
    }

    /** the view a renderer made: the bidding loaders wrap it to see its clicks and exposures */
    public AdView2 wrapCallback(AdView2 view) {
        return createAdView(view);
    }

    public AdView2 createAdView(AdView2 view) {
        return attachExpressView(view);
    }

    public AdView2 attachExpressView(AdView2 view) {
        return view;
    }

    public AdWidget wrapBidListener(AdWidget widget) {
        return widget;
    }

    public BaseAdRenderer getRenderer() {
        return adRenderer != null ? adRenderer : adWrapper != null ? adWrapper : adHandler != null ? adHandler
                : adDelegate != null ? adDelegate : renderer != null ? renderer : showController != null ? showController
                : adHolder;
    }

    public void afterShowAd() {
        onShown();
    }

    public void afterShow() {
        onShown();
    }

    public void finishBind() {
        onShown();
    }

    public void onShown() {
        if (counted && positionConfigItem != null) {
            counted = false;
            unnamed.AdStatistics.sharedInstance().increment(positionConfigItem.getRecordShowCountKey());
        }
        shown = true;
        loadState = 2;
    }

    public void dismiss() {
        if (nativeAdState != null && nativeAdState.getContainer() != null) {
            nativeAdState.getContainer().removeAllViews();
        }
    }

    public void onShowFailed(String message) {
        AppLogger.debug(logTag, message);
        AdListener target = sourceListener;
        if (target != null) {
            target.onAdShowFailed();
        }
    }

    public boolean canShow() {
        return isReady();
    }

    public boolean canRequest() {
        return true;
    }

    public boolean hasActivity() {
        return false;
    }

    public void resume() {
        resumeAd();
    }

    public void resumeAd() {
        onResume();
    }

    public void onResume() {
    }

    public void setShowError(String message) {
        onShowFailed(message);
    }

    public void notifyShowFailed(String message) {
        onShowFailed(message);
    }

    public void release() {
        destroy();
    }

    public void destroy() {
        onDestroy();
    }

    public void onDestroy() {
        destroyAd();
    }

    public void destroyAd() {
        loading = false;
    }

    public void reset() {
        loading = failed = finished = loadSucceeded = ready = false;
        isReady = loadFinished = loadCompleted = loadStarted = false;
        shown = consumed = timeout = false;
    }

    public void resetState() {
        loadState = 0;
    }

    // ======================= ad type =======================

    public AdSourceType getAdSourceType() {
        return AdSourceTypeMapper.getAdSourceType(this);
    }

    public int getSourceType() {
        return adSourceType;
    }

    public int getAdType() {
        return adType;
    }

    public int getType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getSourceTypeCode() {
        return positionConfigItem != null ? positionConfigItem.getAdType() : adType;
    }

    public int getPositionType() {
        return positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    public int getAdPositionType() {
        return getPositionType();
    }

    public int getAdPosType() {
        return getPositionType();
    }

    // ======================= bidding and price =======================

    public boolean checkInitialized() {
        return adSourceType == BID_TYPE_S2S;
    }

    public boolean isInitialized() {
        return checkInitialized();
    }

    public boolean isBidding() {
        return bidding;
    }

    public boolean isBiddingType() {
        return bidding;
    }

    public boolean isBiddingMode() {
        return bidding;
    }

    public boolean isBiddingSource() {
        return adSourceType == BID_TYPE_S2S;
    }

    public boolean isClientBidding() {
        return bidding && adSourceType != BID_TYPE_S2S;
    }

    public boolean isServerBidding() {
        return adSourceType == BID_TYPE_S2S;
    }

    public boolean isBiddingSupported() {
        return isSupportBidding();
    }

    public boolean isSupportBidding() {
        return supportsBidding();
    }

    public boolean supportsBidding() {
        return isSupported();
    }

    public boolean isSupported() {
        return bidding;
    }

    public boolean isBidLoaded() {
        return bidding && finished;
    }

    public void setBidAccepted(boolean accepted) {
        this.bidAccepted = accepted;
    }

    public boolean supportsDelayedLoad() {
        return isServerBidding();
    }

    public boolean needsBidReport() {
        return bidding && !reported;
    }

    public double getBidPrice() {
        return getEcpm();
    }

    public double getEcpm() {
        return price != null ? price : configEcpm;
    }

    public double getPrice() {
        return getEcpm();
    }

    public double getCurrentPrice() {
        return getEcpm();
    }

    public double getPriceLevel() {
        return getEcpm();
    }

    public double getBidEcpm() {
        return getEcpm();
    }

    public double getAdEcpm() {
        return getEcpm();
    }

    public double getDisplayedEcpm() {
        return getEcpm();
    }

    public double getAdRevenue() {
        return getEcpm();
    }

    public String getEcpmInfo() {
        return String.valueOf(getEcpm());
    }

    public String getBidInfo() {
        return getSourceName() + ":" + getEcpm() + (price != null ? ":bid" : "");
    }

    public double getPriceInfo() {
        return getEcpm();
    }

    public double getPriceQuery() {
        return getEcpm();
    }

    public boolean hasEcpm() {
        return price != null || configEcpm > 0;
    }

    public boolean hasBidPrice() {
        return price != null;
    }

    public void setPrice(Double price) {
        this.ecpm = this.price = this.i1iiliil = price;
        this.priceConfirmed = this.ecpmReady = price != null;
    }

    public void setBidPrice(double price) {
        setPrice(price);
    }

    public void updatePrice(Double price) {
        setPrice(price);
    }

    public void updatePrice(double price) {
        setPrice(price);
    }

    public void applyEcpm(Double price) {
        setPrice(price);
    }

    public void applyEcpm(double price) {
        setPrice(price);
    }

    public void updateEcpm(Double price) {
        setPrice(price);
    }

    public void reportEcpm(Double price) {
        setPrice(price);
    }

    public void reportPrice(Double price) {
        setPrice(price);
    }

    public void setBiddingEcpm(Double price) {
        setPrice(price);
    }

    public void setBiddingPrice(Double price) {
        setPrice(price);
    }

    public void setEcpm(Double price) {
        setPrice(price);
    }

    public void setEcpmPrice(Double price) {
        setPrice(price);
    }

    public double getWeight() {
        return positionConfigItem != null ? positionConfigItem.getWeightL() : 0;
    }

    public double getSortScore() {
        return getEcpm() * 1000 + getWeight();
    }

    public int getSecondaryRank() {
        return positionConfigItem != null ? positionConfigItem.getWeightL() : 0;
    }

    /** a lower bidder loaded: bidding loaders send their win notice */
    public void onLowerPriceLoaded(AdLoader loader) {
        winPrice = loader != null ? (int) (loader.getEcpm() * 100) : 0;
        notifyBidSuccess(loader != null ? loader.getSourceName() : "", winPrice);
    }

    /** a higher bidder loaded: bidding loaders send their loss notice */
    public void onHigherPriceLoaded(AdLoader loader) {
        notifyBidFailed(loader);
    }

    public void notifyWinner(AdLoader winner) {
        if (winner == null || winner == this) {
            onLowerPriceLoaded(null);
        } else if (winner.getEcpm() > getEcpm()) {
            onHigherPriceLoaded(winner);
        } else {
            onLowerPriceLoaded(winner);
        }
    }

    public void notifyBidSuccess(String winner, int price) {
    }

    public void notifyBidFailed(AdLoader winner) {
        notifyBiddingFail(winner);
    }

    public void notifyBiddingFail(AdLoader winner) {
        notifyBiddingFailed(winner);
    }

    public void notifyBiddingFailed(AdLoader winner) {
        onBiddingFail(winner);
    }

    public void onBiddingFail(AdLoader winner) {
        onBiddingFailed(winner);
    }

    public void onBiddingFailed(AdLoader winner) {
        onLoaderBidFail(winner);
    }

    public void onLoaderBidFail(AdLoader winner) {
        reportBiddingFail(winner);
    }

    public void reportBiddingFail(AdLoader winner) {
        reportBiddingFailure(winner);
    }

    public void reportBiddingFailure(AdLoader winner) {
        reportBiddingLoss(winner);
    }

    public void reportBiddingLoss(AdLoader winner) {
        reportBidFailure(winner);
    }

    public void reportBidFailure(AdLoader winner) {
        notifyBidFailed();
    }

    /** the loss notices of a bidding loader that lost */
    public void fireLossNotices() {
    }

    public void notifyBidFailed() {
        fireLossNotices();
    }

    public void setState(int state) {
        this.loadState = state;
    }

    public void updateFlags(int flag) {
        this.flags |= flag;
    }

    public boolean isActive() {
        return loading || finished;
    }

    // ======================= the SDK's raw ad data, for the stats =======================

    /** the raw ad data slot: the first of these names a loader overrides answers */
    public Object getResponseJson() throws Throwable {
        return getUserService();
    }

    public Object getUserService() throws Throwable {
        return getSdkAdInfo();
    }

    /** the SDK's own ad info (the Kuaishou loaders read it from the SDK's ad object) */
    public Object getSdkAdInfo() throws Throwable {
        return getExtraInfo();
    }

    public Object getExtraInfo() throws Throwable {
        return getExtraInfo2();
    }

    public Object getExtraInfo2() throws Throwable {
        return getExtraInfo3();
    }

    public Object getExtraInfo3() throws Throwable {
        return getMediaExtra();
    }

    public Object getMediaExtra() throws Throwable {
        return getMediaExtras();
    }

    public Object getMediaExtras() throws Throwable {
        return getRawAdJson();
    }

    public Object getRawAdJson() throws Throwable {
        return getExtraJson();
    }

    public Object getExtraJson() throws Throwable {
        return getAdJson();
    }

    public Object getAdJson() throws Throwable {
        return getRawResponse();
    }

    public Object getRawResponse() throws Throwable {
        return getResponseData();
    }

    public Object getResponseData() throws Throwable {
        return getInfo();
    }

    public Object getInfo() throws Throwable {
        return null;
    }

    public void reportAdInfo() {
    }

    public void applyAdBaseInfo() {
    }

    public void handleResponse() {
    }

    public void reportExtras() {
    }

    public String getUserId() {
        return AppCore.getUserId();
    }

    public String getCustomData() {
        return customData;
    }

    public String buildExtraInfo(boolean reward) {
        return customData;
    }

    public String buildMediaExtra() {
        return customData;
    }

    // ======================= state read by the chains and caches =======================

    public boolean isReady() {
        return finished && !isExpired() && !consumed;
    }

    public boolean isAdValid() {
        return isValid();
    }

    public boolean isValid() {
        return isAdAvailable();
    }

    public boolean isAdAvailable() {
        return finished && !isExpired();
    }

    public boolean isAdCacheable() {
        return true;
    }

    public boolean isAutoRefresh() {
        return false;
    }

    public boolean isDownloadable() {
        return false;
    }

    public boolean isLoaded() {
        return finished;
    }

    public boolean isLoadSucceeded() {
        return finished;
    }

    public boolean isSuccess() {
        return finished;
    }

    public boolean isPreloadReady() {
        return finished;
    }

    public boolean isLoadDone() {
        return isReady;
    }

    public boolean isLoadFinished() {
        return isReady;
    }

    public boolean isFinished() {
        return isReady;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isFail() {
        return failed;
    }

    public boolean isLoadFailed() {
        return failed;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isPending() {
        return !loading && !isReady;
    }

    public boolean isBusy() {
        return loading;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public int getLoadStatus() {
        return finished ? 1 : failed ? -1 : 0;
    }

    public int getStatusCode() {
        return loadState;
    }

    public int getStatus() {
        return loadState;
    }

    public String getStatusText() {
        return finished ? "loaded" : failed ? "failed" : loading ? "loading" : "idle";
    }

    public boolean isDisplayed() {
        return isShown();
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void markConsumed() {
        consumed = true;
    }

    public void markUsed() {
        markConsumed();
    }

    public void markSelected() {
        counted = true;
    }

    public boolean isExpired() {
        return cacheTime > 0 && SystemClock.elapsedRealtime() - cacheTime > cacheMinutes * 60_000L;
    }

    public boolean isInvalid() {
        return isExpired() || consumed || failed;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isFromCache() {
        return cached;
    }

    public boolean isCacheLoader() {
        return cached;
    }

    public boolean isFromCachePool() {
        return cached && !preloaded;
    }

    public boolean isFromBackupPool() {
        return reserved;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public boolean isPreloadLoader() {
        return preloaded;
    }

    public boolean isSharedLoader() {
        return shared;
    }

    public boolean isShareable() {
        return positionConfigItem != null && positionConfigItem.isOpenShare();
    }

    public boolean isHighPriority() {
        return priority > 0 && priority <= 1;
    }

    public boolean isPreferred() {
        return isHighPriority();
    }

    public boolean isChainable() {
        return !bidding;
    }

    public boolean canCache() {
        return finished && isAdCacheable() && !consumed;
    }

    public boolean canPreload() {
        return canRequest();
    }

    public boolean isRemovable() {
        return refCount <= 0;
    }

    public boolean isCacheValid() {
        return !isExpired();
    }

    public boolean isCacheEnabled() {
        return isAdCacheable();
    }

    public boolean hasCache() {
        return cached;
    }

    public boolean hasSource() {
        return adSource != null;
    }

    public boolean i111Ili() {
        return isLoadDone();
    }

    public void markShared() {
        shared = true;
        shareCount++;
    }

    public void addShareCount() {
        shareCount++;
    }

    public int getRefCount() {
        return refCount + shareCount;
    }

    public void removeFromCache() {
        cached = preloaded = reserved = false;
    }

    public void markReserved() {
        reserved = true;
    }

    public void markPreloaded() {
        preloaded = true;
    }

    public void markForCache() {
        cached = true;
    }

    public void prepareForCache() {
        cached = true;
        cacheTime = SystemClock.elapsedRealtime();
    }

    public void i1l11Ili1() {
        prepareForCache();
    }

    public AdLoader toCacheLoader() {
        prepareForCache();
        return this;
    }

    public void setAutoFill(boolean autoFill) {
        this.autoFill = autoFill;
    }

    public void setCounted(boolean counted) {
        this.counted = counted;
    }

    public void setCacheTime(long time) {
        this.cacheTime = time;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public int getCacheMinutes() {
        return cacheMinutes;
    }

    public AdLoaderEntry getCacheEntry() {
        return AdLoaderEntry.create(this, cacheTime);
    }

    public AdLoaderEntry getAdEntry() {
        return cached ? getCacheEntry() : null;
    }

    public int getCacheCount() {
        return canCache() ? 1 : 0;
    }

    /** the moment this loader's ad came in (elapsedRealtime): a cache hit's age is measured from it */
    public long getCount() {
        return getLoadTime();
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    // ======================= identity =======================

    public BaseAdLoader2 getBaseLoader() {
        return getAdSource();
    }

    public BaseAdLoader2 getAdSource() {
        return adSource;
    }

    public BaseAdLoader2 reportEcpm() {
        return getAdSource();
    }

    public BaseAdLoader2 getSource() {
        return getAdSource();
    }

    public BaseAdLoader2 getPlatform() {
        return getAdSource();
    }

    public BaseAdLoader2 getAdPlatform() {
        return getAdSource();
    }

    public BaseAdLoader2 getLoader() {
        return getAdSource();
    }

    public BaseAdLoader2 getSourceConfig() {
        return getAdSource();
    }

    public BaseAdLoader2 getAdConfig() {
        return getAdSource();
    }

    public BaseAdLoader2 getAdAccount() {
        return getAdSource();
    }

    public BaseAdLoader2 getSourceInfo() {
        return getAdSource();
    }

    /** This loader's one load, for the ad info: filled once it loaded, counted once it started. */
    public int getFillCount() {
        return loadSucceeded ? 1 : 0;
    }

    public int getLoadCount() {
        return loading || finished || failed ? 1 : 0;
    }

    public int getRetryCount() {
        return AdInfoReporter != null ? AdInfoReporter.getRetryCount() : 0;
    }

    public SessionState getRequestTiming() {
        return AdInfoReporter;
    }

    public BaseAdLoader2 getSdkInfo() {
        return getAdSource();
    }

    public BaseAdLoader2 getPlatformConfig() {
        return getAdSource();
    }

    public BaseAdLoader2 Il1lI() {
        return getAdSource();
    }

    public PositionConfigBean.PositionConfigItem getConfig() {
        return positionConfigItem;
    }

    public PositionConfigBean.PositionConfigItem getKeyInfo() {
        return positionConfigItem;
    }

    public NativeAdState getAdState() {
        return nativeAdState;
    }

    public String getSourceName() {
        return adSource != null ? adSource.getUnitId() : "";
    }

    public String getPlatformName() {
        return getSourceName();
    }

    public String getSourceId() {
        return getSourceName();
    }

    public String getAdSourceId() {
        return getSourceName();
    }

    public String getSourceKey() {
        return getSourceName() + "_" + getAdId();
    }

    public String getAdId() {
        return codeId;
    }

    public String getAdUnitId() {
        return getAdId();
    }

    public String getCodeId() {
        return getAdId();
    }

    public String getSlotId() {
        return getAdId();
    }

    public String getPlacementId() {
        return getAdId();
    }

    public String getPlatformPositionId() {
        return getAdId();
    }

    public String getUnitId() {
        return getAdId();
    }

    public String getBidIdentifier() {
        return getAdId();
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
        if (AdInfoReporter != null) {
            AdInfoReporter.setPositionId(positionId);
        }
    }

    public String getPosition() {
        return positionId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRequestId() {
        return requestId != null ? requestId : "";
    }

    public String getSessionId() {
        return String.valueOf(sessionId);
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getName() {
        return getClass().getSimpleName() + "-" + getSourceName() + "-" + getAdId();
    }

    public String getLoaderName() {
        return getName();
    }

    public String getDisplayName() {
        return getName();
    }

    public String getDebugName() {
        return getName();
    }

    public String getDescription() {
        return getName() + " " + getStatusText() + " " + getEcpm();
    }

    public String describe() {
        return getDescription();
    }

    public String getLoaderInfo() {
        return getDescription();
    }

    public String getTag() {
        return logTag;
    }

    public String getLoadTag() {
        return loadTag != null ? loadTag : getRequestId();
    }

    public String getLabel() {
        return positionConfigItem != null ? positionConfigItem.getAdName() : "";
    }

    public String getKey() {
        return getSourceName() + "_" + getAdId() + "_" + sequence;
    }

    public String getUniqueKey() {
        return getKey();
    }

    public String getLoaderId() {
        return getKey();
    }

    public String i1ii1iI() {
        return getKey();
    }

    public String i1IIiIliiI() {
        return getAdId();
    }

    public String Ii1lI11Il() {
        return getDescription();
    }

    public double il1l1lili() {
        return getEcpm();
    }

    public int getCacheId() {
        return sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public int getPriority() {
        return priority;
    }

    public int getPlacementLevel() {
        return priority;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getLoadType() {
        return getPositionType();
    }

    public boolean isSecondStage() {
        return loadStage == 2;
    }

    public boolean isThirdStage() {
        return loadStage == 3;
    }

    public boolean isFourthStage() {
        return loadStage >= 4;
    }

    public void setNamedValue(NamedValue namedValue) {
        this.namedValue = namedValue;
    }

    public void setAdItem(AdSelector.AdItem adItem, Object extra) {
        this.adItem = adItem;
        if (adItem != null && adItem.slotId != null) {
            this.loadTag = adItem.slotId;
        }
    }

    // ---- report info ----

    public SessionState getReportInfo() {
        return AdInfoReporter;
    }

    public SessionState getAdInfo() {
        return AdInfoReporter;
    }

    public SessionState getStatistics() {
        return AdInfoReporter;
    }

    public SessionState getSession() {
        return AdInfoReporter;
    }

    public SessionState getSessionState() {
        return AdInfoReporter;
    }

    public SessionState getReportParams() {
        return AdInfoReporter;
    }

    public SessionState getLoadInfo() {
        return AdInfoReporter;
    }

    // ---- chain links ----

    public AdLoader getNext() {
        return next;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    public AdLoader iIili() {
        return next;
    }

    public AdLoader nextAvailable() {
        for (AdLoader l = next; l != null; l = l.next) {
            if (l.isReady()) {
                return l;
            }
        }
        return null;
    }

    public AdLoader firstAvailable() {
        return isReady() ? this : nextAvailable();
    }

    public AdLoader getShowableLoader() {
        return firstAvailable();
    }

    public AdLoader getSucceedLoader() {
        for (AdLoader l = this; l != null; l = l.next) {
            if (l.finished) {
                return l;
            }
        }
        return null;
    }

    public AdLoader getResultLoader() {
        return getSucceedLoader();
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public AdLoaderChain getOwner() {
        return owner;
    }

    public void setOwner(AdLoaderChain owner) {
        this.owner = owner;
    }

    public AdLoaderChain getChain() {
        return owner;
    }

    public AdLoaderChain getLoaderChain() {
        return owner;
    }

    public AdLoaderChain getSecondaryController() {
        return controllerChain;
    }

    public void registerObserver(AdLoaderChain chain) {
        this.controllerChain = chain;
    }

    public AdLoadController2 getController() {
        return controller;
    }

    public AdLoadController2 getAdRequest() {
        return controller;
    }

    public AdLoadController2 getRequestParams() {
        return controller;
    }

    public AdLoadController2 getParentRequestParams() {
        return owner != null ? owner.adRequest : null;
    }

    public void bindController(AdLoadController2 controller, String positionId) {
        this.controller = controller;
        if (positionId != null) {
            this.positionId = positionId;
        }
    }

    public void bindController(AdLoaderChain chain) {
        this.controllerChain = chain;
        if (chain != null && chain.adRequest != null) {
            this.controller = chain.adRequest;
        }
    }

    // ---- the names the position worker (AdLoadController2) and the chain root (AdLoadController4) use ----

    /** the pool this loader is cached in and the load mode of a chain made for it: 1 bidding, 0 waterfall */
    public int getCacheType() {
        return isBidding() || isServerBidding() ? 1 : 0;
    }

    /** the request id the loader was loaded and cached under */
    public String getCacheKey() {
        return getLoadTag();
    }

    public int getLoadMode() {
        return owner != null ? owner.getLoadMode() : getCacheType();
    }

    public String getSourcePositionId() {
        return getAdId();
    }

    public String getAddress() {
        return getKey();
    }

    public int getLoadIndex() {
        return order;
    }

    public boolean isCacheDisabled() {
        return !isAdCacheable();
    }

    public int getCacheDuration() {
        return getCacheMinutes();
    }

    /** the moment the load ended (elapsedRealtime) */
    public long getLoadTime() {
        return loadEndTime;
    }

    /** the loaded ad's own object, where the loader holds it in a renderer */
    public Object getAdInstance() {
        return getRenderer();
    }

    public void stopLoad() {
        cancel();
    }

    public void setLoaderChain(AdLoaderChain chain) {
        setOwner(chain);
    }

    public void attachChain(AdLoaderChain chain) {
        setOwner(chain);
    }

    public String IIilillI() {
        return getSourceName();
    }

    public boolean i11Iill11I() {
        return isBidding();
    }

    public boolean lllIl11() {
        return isFromCachePool();
    }

    public boolean IIiIIlilil() {
        return isFromBackupPool();
    }

    public void iIiiIIl() {
        markSelected();
    }

    public double l1i11lIlI() {
        return getEcpm();
    }

    /** the position the loader loads for: its report info carries the position's ids, strategy and module */
    public void setPositionConfig(PositionConfigBean config) {
        SessionState info = AdInfoReporter;
        if (config == null || info == null) {
            return;
        }
        info.setRequestHeadersEndTag(config.getCpAdPosId());
        info.setCallEndTag(config.getVAdPosId());
        info.setDnsStartTag(config.getVadPosName());
        info.setAdPosName(config.getAdPosName());
        info.setResponseBodyStartCode(config.getAdPositionType());
        info.setResponseHeadersEndTag(config.getAdPositionTypeName());
        info.setAlias(config.getStgId());
        info.setVersion(config.getStgName());
        info.setDescription(config.getCrowdId());
        info.setAuthHeader(config.getModuleId());
        info.setModuleName(config.getModuleName());
        info.setMinimum(config.getEcpmLimit());
    }

    /** what the app reads of the ad this loader holds */
    public AdInfo4 getNativeAdInfo() {
        AdInfo4 info = new AdInfo4();
        info.setAppId(getAdId());
        info.setSlotId(getSourceId());
        info.setSourceType(getAdSourceType());
        info.setEcpm(getEcpm());
        info.setTitle(getLabel());
        info.setDescription(getSourceName());
        info.setPriority(getPriority());
        info.setLoaded(isLoaded());
        info.setEnabled(!consumed && !isExpired());
        return info;
    }

    /** the outcome of this loader's load once it ended (code = load state, payload = loaded), else null */
    public ValueHolder<Boolean> getLoadResult() {
        return isReady ? new ValueHolder<>(loadState, finished) : null;
    }

    /** tells the chain the loader is attached to how its load ended */
    public void applyPayload(Boolean loaded) {
        if (owner == null) {
            return;
        }
        if (Boolean.TRUE.equals(loaded)) {
            owner.startLoaderAsync(this);
        } else {
            owner.loadAndReportAsync(this);
        }
    }

    /** a cached, loaded ad can be handed to another request through a copy bound to that request */
    public boolean isCompoundSupported() {
        return cached && finished;
    }

    /**
     * A loader for another request that shows this loader's ad: the same loaded ad and state, bound to the given
     * worker, container, request id and listener, outside any chain until one takes it.
     */
    public AdLoader copy(Context context, AdLoadController2 controller, NativeAdState adState, String requestId,
            AdErrorListener listener) {
        AdLoader copy;
        try {
            copy = (AdLoader) clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
        if (context != null) {
            copy.context = copy.hostContext = context;
        }
        if (adState != null) {
            copy.nativeAdState = copy.adState = copy.activityHolder = copy.state = copy.ActivityHolder = adState;
            copy.adConfig = adState;
        }
        copy.sourceListener = listener;
        copy.listener = copy.adListener = copy.adCallback = copy.eventListener = copy.new StateListener();
        copy.requestId = copy.loadTag = requestId;
        copy.next = copy.prev = null;
        copy.owner = copy.controllerChain = null;
        copy.loadStarted = false;
        copy.cached = copy.preloaded = copy.reserved = copy.shared = false;
        copy.bindController(controller, controller != null ? controller.getPositionId() : null);
        return copy;
    }

    public AdLoader createCompoundLoader(Context context, AdLoadController2 controller, NativeAdState adState,
            String requestId, AdErrorListener listener) {
        return copy(context, controller, adState, requestId, listener);
    }

    public AdLoader createLoader(Context context, AdLoadController2 controller, NativeAdState adState,
            String requestId, AdErrorListener listener) {
        return copy(context, controller, adState, requestId, listener);
    }

    /** The listener the loaders call: it moves this loader's state, then tells the listener it was made with. */
    private class StateListener extends AdListenerAdapter {
        @Override
        public void onAdLoaded() {
            onLoadSuccess();
        }

        @Override
        public void onAdFailed(String error) {
            onLoadFailed(error);
        }

        @Override
        public void onAdShowed() {
            onShown();
            if (sourceListener != null) {
                sourceListener.onAdShowed();
            }
        }

        @Override
        public void onAdShowFailed() {
            if (sourceListener != null) {
                sourceListener.onAdShowFailed();
            }
        }

        @Override
        public void onAdClicked() {
            if (sourceListener != null) {
                sourceListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (sourceListener != null) {
                sourceListener.onAdClosed();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (sourceListener != null) {
                sourceListener.onSkippedVideo();
            }
        }

        @Override
        public void onRewardFinish() {
            if (sourceListener != null) {
                sourceListener.onRewardFinish();
            }
        }

        @Override
        public void onVideoFinish() {
            if (sourceListener != null) {
                sourceListener.onVideoFinish();
            }
        }

        @Override
        public void onStimulateSuccess() {
            if (sourceListener != null) {
                sourceListener.onStimulateSuccess();
            }
        }

        @Override
        public void onAdInfo(AdInfo2 adInfo) {
            if (sourceListener instanceof AdErrorListener) {
                ((AdErrorListener) sourceListener).onAdInfo(adInfo);
            }
        }

        @Override
        public void onSlotLoaded(AdSlotInfo slot) {
            if (sourceListener instanceof AdErrorListener) {
                ((AdErrorListener) sourceListener).onSlotLoaded(slot);
            }
        }

        @Override
        public void onSlotShowed(AdSlotInfo slot) {
            if (sourceListener instanceof AdErrorListener) {
                ((AdErrorListener) sourceListener).onSlotShowed(slot);
            }
        }
    }
}
