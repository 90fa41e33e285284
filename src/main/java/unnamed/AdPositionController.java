package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionController {
    public static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    private final String positionId;
    private final ApiResponse state;
    private final AtomicBoolean initialized;
    private final AtomicBoolean loading;

    private Long startTimeMillis;
    public static final int FLAG_LOAD_SUCCESS = 1;
    public static final int FLAG_LOAD_FAILURE = 0;

    public AdPositionController(String positionId) {
        this.positionId = positionId;
        this.state = new ApiResponse();
        this.state.setSource(positionId);
        this.initialized = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    private void prepare(AdLoadController2 controller2) {
        final long startMillis = System.currentTimeMillis();
        final boolean isInit = this.initialized.get();
        final boolean isLoading = this.loading.get();
        if (!isInit || !isLoading){
            if (!isInit) {
                AppLogger.debug(TAG, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                initState();
            }else {
                AppLogger.debug(TAG, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            startLoad(controller2);
        }
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835814L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    private AdLoaderChain unwrapChain(AdLoaderChain adLoaderChain) {
        final long startMillis = System.currentTimeMillis();
        AdLoaderChain chain = adLoaderChain;
        if (chain.getLoadMode() == 0){
            if (chain instanceof AdLoadController4) {
                chain = ((AdLoadController4) chain).getDelegate();
            }
        }
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return chain;
    }

    private void initState() {
        final long startMillis = System.currentTimeMillis();
        this.state.setLocale(IdGenerator.generateId());
        AppLogger.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + this.state.getLocale());
        this.initialized.set(true);
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    private void onLoadResult(int isSuccess, String remoteIp) {
        final long startMillis = System.currentTimeMillis();
        AdConfig5 config = AppCore.getAppConfig();
        if (null != config) {
            if (AppCore.isReady()){
                config.setActive(true);
                if (isSuccess == FLAG_LOAD_SUCCESS){
                    if (TextUtils.isEmpty(this.state.getLocale())) {
                        this.refreshWith(remoteIp);
                    }
                }
            }
        }
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    private String extractSourceId(NativeAdState adLoader2) {
        final long startMillis = System.currentTimeMillis();
        String configId = adLoader2 != null ?
                adLoader2.getConfigId() :
                null;
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return configId;
    }

    private void handleResponse(AdLoadController2 controller2) {
        final long startMillis = System.currentTimeMillis();
        // the first response for a bucket only marks it; the report is sent on a later one
        boolean skipReport = false;
        if (this.state.getAttempt() == 500){
            String remoteIp = this.state.getHint();
            if (!TextUtils.isEmpty(remoteIp)) {
                ReportSettings settings = controller2.getOrCreateBucket(remoteIp);
                if (!settings.isEnabled()) {
                    settings.setActive(true);
                    skipReport = true;
                }
            }
        }
        final int chainCode = resolveChainCode(controller2.getConfig());
        this.state.setPriority(chainCode);
        if (skipReport){
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }else {
            this.loading.set(false);
            this.initialized.set(false);
            storeChain(controller2.getConfig());
        }
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }


    private void startLoad(AdLoadController2 controller2) {
        final long startMillis = System.currentTimeMillis();
        AppLogger.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        reportLoadStart(controller2);
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    private int resolveChainCode(AdLoaderChain adLoaderChain) {
        final int codeNoParent = -2;
        final int codeNone = -1;
        final long startMillis = System.currentTimeMillis();
        int fallback = codeNone;
        int result = codeNoParent;
        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        if (null != adLoaderChain) {
            AdLoaderChain current = unwrapChain(adLoaderChain);
            if (current != null) {
                // walk up the chain until a node decides the code
                for (;;) {
                    AppLogger.verbose(TAG, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + current.getLoadMode());
                    boolean isLoaded = current.isLoaded();
                    boolean isReportEnabled = current.isReportEnabled();
                    if (isLoaded) {
                        AppLogger.verbose(TAG, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + current.getLoadMode());
                        break;
                    }
                    if (isReportEnabled){
                        if (current.getParent() == null) {
                            AppLogger.debug(TAG, StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                            fallback = codeNoParent;
                        }
                        current = current.getParent();
                    }else {
                        boolean invalid = !current.isChainValid();
                        if (current.isEmpty()) {
                            if (adLoaderChain.isLoading() || current instanceof AbstractPositionAd) {
                                result = 0;
                                AppLogger.verbose(TAG, StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}) + "0");
                                break;
                            }
                        }
                        if (invalid){
                            if (!current.isLoading()){
                                result = current.getLoadMode();
                                AppLogger.verbose(TAG, StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}) + result);
                                break;
                            }else {
                                AdLoader loader = current.getFirstReadyLoader();
                                if (loader != null) {
                                    result = loader.getStatusCode();
                                }
                                AppLogger.verbose(TAG, StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}) + result);
                                break;
                            }
                        }
                        if (current.getParent() == null) {
                            AppLogger.debug(TAG, StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                            break;
                        }
                        current = current.getParent();
                    }
                    if (current == null) {
                        result = fallback;
                        break;
                    }
                }
            }else {
                AppLogger.verbose(TAG, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }else {
            AppLogger.verbose(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            result = codeNone;
        }
        final long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    private void storeChain(AdLoaderChain controller2) {
        final long startMillis = System.currentTimeMillis();
        int code = findChainResult(controller2);
        this.state.setErrorLevel(code);
        AppLogger.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        EventReporter2.reportError(this.state);
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }





    public void applyPreloadConfig(PositionConfigBean bean) {
        final long startMillis = System.currentTimeMillis();
        this.state.setErrorCount(1);
        this.state.setDetail(bean.getAutoStrategyId());
        this.state.setDelay(bean.getAutoStrategyType());
        boolean hasAdConfig = bean.getAdConfig() != null &&
                bean.getAdConfig().size() > 0;
        if (hasAdConfig) {
            setStateCached();
        }else {
            setStateIdle();
        }
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }


    public void setExpireTime(long j) {
        final long startMillis = System.currentTimeMillis();
        this.state.setOffset(j);
        final long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void cacheChain(AdLoaderChain controller2) {
        final long startMillis = System.currentTimeMillis();
        AppLogger.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        storeChain(controller2);
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void applyConfig(PositionConfigBean bean) {
        final long startMillis = System.currentTimeMillis();
        this.state.setErrorCount(0);
        this.state.setDetail(bean.getAutoStrategyId());
        this.state.setDelay(bean.getAutoStrategyType());
        boolean hasAdConfig = bean.getAdConfig() != null &&
                bean.getAdConfig().size() > 0;
        if (hasAdConfig) {
            setStateCached();
        }else {
            setStateIdle();
        }
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void recordEvent(AdLoadController2 controller2, String action, String label) {
        final long startMillis = System.currentTimeMillis();
        if (!AppCore.getAppConfig().isEnabled()){
            final long endMillis = System.currentTimeMillis();
            final long elapsed = endMillis - startMillis;
            if (elapsed > 1713751835814L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        prepare(controller2);
        if (this.startTimeMillis == null) {
            final long startTimeMillis = SystemClock.uptimeMillis();
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) +
                    action +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) +
                    label +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) +
                    startTimeMillis);
            this.startTimeMillis = startTimeMillis;
        }else {
            final long uptimeMillis = SystemClock.uptimeMillis();
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) +
                    action +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) +
                    label +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) +
                    uptimeMillis +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) +
                    this.startTimeMillis);
        }
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835814L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void onError(String message) {
        final long startMillis = System.currentTimeMillis();
        onLoadResult(FLAG_LOAD_FAILURE, message);
        AppLogger.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void onAdLoaded(AdLoadController2 controller2, AdLoader adLoader, AdSlotInfo info) {
        final long startMillis = System.currentTimeMillis();
        if (null != info) {
            if (info.getPriority() == 701){
                final long endMillis = System.currentTimeMillis();
                final long elapsed = endMillis - startMillis;
                if (elapsed > 1713751835815L) {
                    System.out.println(elapsed + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }
        if (this.state.getLocale() == null || !AppCore.getAppConfig().isEnabled()){
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }else {
            if (null != adLoader) {
                this.state.setWeight(adLoader.getAdInfo().getRate());
                this.state.setRatio(adLoader.getAdInfo().getRatio());
            }
            this.state.setReady(false);
            if (null != info) {
                this.state.classifyStatus(info.getPriority());
                this.state.setTitle(info.getPlacementId());
            }
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            handleResponse(controller2);
        }
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void setStrategyId(AdSelector.AdItem adItem) {
        final long startMillis = System.currentTimeMillis();
        String itemId = adItem != null ?
                adItem.slotId :
                null;
        if (TextUtils.isEmpty(itemId)){
            final long endMillis = System.currentTimeMillis();
            final long elapsed = endMillis - startMillis;
            if (elapsed > 1713751835815L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        String detail = this.state.getDetail();
        if (TextUtils.isEmpty(detail) || !itemId.equals(detail)){
            this.state.setDetail(itemId);
        }
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void bindPosition(PositionConfigBean bean, String str) {
        final long startMillis = System.currentTimeMillis();
        this.state.setSource(positionId);
        this.state.setMessage(bean.getAdPosName());
        this.state.setStatusCode(bean.getAdPositionType());
        this.state.setPath(bean.getAdPositionTypeName());
        this.state.setBody(bean.getVAdPosId());
        this.state.setQuery(bean.getVadPosName());
        this.state.setEndpoint(bean.getStgId());
        this.state.setUrl(bean.getStgName());
        this.state.setReason(bean.getCrowdId());
        this.state.setHint(str);
        PositionConfigBean.PositionConfigItem positionConfigItem = bean.getAdConfig() != null &&
                bean.getAdConfig().size() > 0 ?
                bean.getAdConfig().get(bean.getAdConfig().size() - 1) :
                null;
        int priorityS = positionConfigItem != null ?
                positionConfigItem.getPriorityS() :
                0;
        this.state.setRank(priorityS);
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void markLoadSuccess(AdLoadController2 controller2, AdLoader adLoader) {
        final long startMillis = System.currentTimeMillis();
        if (this.state.getLocale() == null || !AppCore.getAppConfig().isEnabled()) {
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }else {
            if (adLoader != null) {
                this.state.setWeight(adLoader.getAdInfo().getRate());
                this.state.setRatio(adLoader.getAdInfo().getRatio());
            }
            this.state.setReady(true);
            this.state.setLimit(0);
            this.state.setAttempt(200);
            this.state.setTitle("");
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            handleResponse(controller2);
        }
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public int findChainResult(AdLoaderChain adLoaderChain) {
        final int codeNoParent = -2;
        final int codeNone = -1;
        final long startMillis = System.currentTimeMillis();
        int code = codeNone;
        AppLogger.verbose(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        if (null != adLoaderChain) {
            AdLoaderChain current = unwrapChain(adLoaderChain);
            if (current != null) {
                if (current instanceof AdLoaderFactory) {
                    AppLogger.verbose(TAG, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                }else {
                    // walk up the chain until a paused or loaded node is found
                    for (;;) {
                        AppLogger.verbose(TAG, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + current.getLoadMode());
                        if (current.isPaused()) {
                            code = current.getLoadMode();
                            AppLogger.verbose(TAG, StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + code);
                            break;
                        }else {
                            boolean noParent = current.getParent() == null;
                            boolean isInitialized = current.isInitialized();
                            if (noParent &&
                                    isInitialized) {
                                code = codeNone;
                                AppLogger.verbose(TAG, StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}));
                                break;
                            }
                            if (current.isLoaded()) {
                                code = current.getLoadMode();
                                AppLogger.verbose(TAG, StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}) + code);
                                break;
                            }else {
                                current = current.getParent();
                                if (null == current) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }else {
                AppLogger.verbose(TAG, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                code = codeNoParent;
            }
        }else {
            AppLogger.verbose(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return code;
    }

    public long getStartTime(String str) {
        final long startMillis = System.currentTimeMillis();
        Long startTimeMillis = this.startTimeMillis;
        long longValue = startTimeMillis != null ?
                startTimeMillis :
                SystemClock.uptimeMillis();
        AppLogger.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) +
                this.positionId +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) +
                str +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) +
                longValue);
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835814L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return longValue;
    }

    public void reportLoadStart(AdLoadController2 controller2) {
        long startMillis = System.currentTimeMillis();
        AdLoader loader = controller2.getActiveLoader();
        NativeAdState adConfig = controller2.getAdConfig();
        String req = controller2.getConfig() != null ?
                controller2.getConfig().getSlotId() :
                "";
        String tokenName = extractSourceId(adConfig);
        onLoadResult(FLAG_LOAD_SUCCESS, tokenName);
        if (this.state.getLocale() == null){
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            final long endMillis = System.currentTimeMillis();
            final long elapsed = endMillis - startMillis;
            if (elapsed > 1713751835815L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(req)) {
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            final long endMillis = System.currentTimeMillis();
            final long elapsed = endMillis - startMillis;
            if (elapsed > 1713751835815L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        this.loading.set(true);
        final long endTime = SystemClock.uptimeMillis();
        this.state.setEndTime(endTime);
        if (this.state.getDeadline() == null) {
            this.state.setDeadline(endTime);
        }
        long duration = this.state.getEndTime() - this.state.getStartTime();
        long totalDuration = this.state.getDuration();
        AppLogger.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) +
                duration +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) +
                totalDuration);
        SessionState sessionState = controller2.getOrCreateBucket(req).getHandle();
        if (null != sessionState &&
                !TextUtils.isEmpty(sessionState.getMimeType())){
            this.state.setWeight(sessionState.getRate());
            this.state.setRatio(sessionState.getRatio());
            this.state.setScale(sessionState.getRatio2());
            this.state.setName(sessionState.getMimeType());
            this.state.setToken(sessionState.getLabel());
        }else {
            if (this.state.getRetryCount() == 1) {
                this.state.setScale(-1.0d);
                this.state.setName("");
                this.state.setToken("");
            }else {
                this.state.setScale(0.0d);
            }
        }
        this.state.setActive(false);
        boolean pending = new AdLoadController2.AdLoadTask(controller2).isPending();
        if (pending) {
            if (loader != null) {
                this.state.setActive(true);
                this.state.setRetryCount(4);
            }else {
                this.state.setRetryCount(3);
            }
            this.state.setTimeout(-2);
        }else {
            long resolveStart = System.currentTimeMillis();
            int diff = resolveChainCode(controller2.getConfig());
            this.state.setTimeout(diff);
            long currentTimeMillis = System.currentTimeMillis();
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) +
                    this.state.getTimeout() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) +
                    (currentTimeMillis - resolveStart) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        if (this.state.getEnabled() == null) {
            this.state.setEnabled(this.state.isActive());
        }
        if (initialized.compareAndSet(false, true)) {
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            initState();
        }
        AppLogger.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        EventReporter2.reportOrder(this.state);
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void reset() {
        final long startMillis = System.currentTimeMillis();
        this.state.setOffset(0L);
        this.startTimeMillis = null;
        this.state.setErrorCount(2);
        this.state.setEnabled(null);
        this.state.setDeadline(null);
        this.state.setPriority(-1);
        this.state.setWeight(0.0d);
        this.state.setRatio(0.0d);
        this.state.setScale(-1.0d);
        this.state.setToken("");
        this.state.setName("");
        this.state.setRetryCount(0);
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void setStateCached() {
        final long startMillis = System.currentTimeMillis();
        this.state.setRetryCount(1);
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void refreshWith(String hint) {
        final long startMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(hint)) {
            this.state.setHeader(hint);
        }
        if (!AppCore.getAppConfig().isEnabled()) {
            AppLogger.debug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            final long endMillis = System.currentTimeMillis();
            final long elapsed = endMillis - startMillis;
            if (elapsed > 1713751835815L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        this.state.setStartTime(SystemClock.uptimeMillis());
        AppLogger.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        initState();
        EventReporter2.sendReport(this.state);
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void setStateIdle() {
        final long startMillis = System.currentTimeMillis();
        this.state.setRetryCount(2);
        final long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public String getSessionId() {
        final long startMillis = System.currentTimeMillis();
        String locale = this.state.getLocale();
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return locale;
    }

    public ApiResponse getState() {
        final long startMillis = System.currentTimeMillis();
        ApiResponse result = this.state;
        final long endMillis = System.currentTimeMillis();
        final long elapsed = endMillis - startMillis;
        if (elapsed > 1713751835815L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
