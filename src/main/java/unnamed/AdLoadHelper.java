package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

public class AdLoadHelper {

    public static final class LoadRequest {
        public String positionId;
        public boolean useBidding;
        public Context context;
        public AdLoadController2 requestParams;
        public String adPositionName;
        public NamedValue adCallback;
        public long timeoutMillis;
        public PositionConfigBean positionConfig;
    }

    public static final class LoadResult {
        public AdLoader loader;
        public boolean handled;
        public String message;
    }

    public static final class AdItemExclusion {
        private AdItemExclusion() {}

        public boolean isBlankPlatform(PositionConfigBean.PositionConfigItem adItem) {
            long startTime = System.currentTimeMillis();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (adItem.getAdPlatform().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835759L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835759L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        public boolean isPositionExcluded(PositionConfigBean.PositionConfigItem adItem) {
            long startTime = System.currentTimeMillis();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            String adPlatform = adItem.getAdPlatform();
            adItem.getAdPositionType();
            if (adPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713751835759L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835759L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        public boolean isExcluded(PositionConfigBean.PositionConfigItem adItem) {
            long startTime = System.currentTimeMillis();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835759L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * 加载广告逻辑
     *
     * @param request 包含加载广告所需的所有参数
     * @return AdLoaderChain 对象，表示广告加载链
     */
    public static AdLoaderChain loadAds(LoadRequest request) {
        long startTime = System.currentTimeMillis();
        String positionId = request.positionId;
        boolean useBidding = request.useBidding;
        Context context = request.context;
        PositionConfigBean positionConfig = request.positionConfig;
        AdLoadController2 requestParams = request.requestParams;
        String placementId = requestParams.getPositionId();
        String adPositionName = request.adPositionName;
        AdErrorListener adStore = requestParams.getAdStore();
        NativeAdState adConfig = requestParams.getAdConfig();
        NamedValue callback = request.adCallback;
        long timeout = request.timeoutMillis;

        // 1. 提取配置信息
        int autoStrategyType = positionConfig.getAutoStrategyType();
        boolean autoStrategyEnabled = positionConfig.isAutoStrategy(); // 自动策略 关闭或者开启
        boolean bidStrategyEnabled = positionConfig.isBidStrategy(); // 竞价策略是否启用

        // 只有竞价配置非空且不是来自缓存时才按竞价流程加载
        boolean useBidding2 = bidStrategyEnabled && positionConfig.getBidConfigs() != null 
            && positionConfig.getBidConfigs().size() > 0 
            && !positionConfig.isConfigFromCache();
        
        // 调试日志：竞价策略配置状态
        if (AppLogger.isEnabled() && bidStrategyEnabled && !useBidding2) {
            if (positionConfig.isConfigFromCache()) {
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        String fillStrategyId = positionConfig.getAutoStrategyId();

        LoaderBinder loaderBinder = new LoaderBinder(placementId);

        int positionType = positionConfig.getAdPositionType();
        AdConfig7.FreqRule freqRule = AdConfigManager.getInstance().getAdSource(positionType);
        int expireTime = freqRule.expireTime;
        int overTime = freqRule.overTime;

        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = useBidding2 ? positionConfig.getBidConfigs() : new ArrayList<>(); // 竞价配置
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = positionConfig.getAdConfig(); // 广告位广告配置
        if (useBidding2) {
            adConfigs = new ArrayList<>();
            adConfigs.add(new PositionConfigBean.PositionConfigItem());
        }

        // 调试构建下才检查被阻止的配置
        AdDebugTrace itemFilter = null;
        if (AppCore.isDebugBuild()) {
            itemFilter = new PositionBlockChecker();
        }

        boolean hasFilteredItems = false;
        AdLoaderChain loaderChain = null;
        AdFallbackLoader biddingLoader = null;
        WaterfallAdManager concurrentLoader = null;
        int lastPriority = -1;
        Card.Revision cardRevision = new Card.Revision();
        cardRevision.setTarget(callback);
        cardRevision.setTimestamp(timeout);

        for (PositionConfigBean.PositionConfigItem adItem : bidConfigs) {
            if (itemFilter != null && itemFilter.isBlocked(adItem)) {
                hasFilteredItems = true;
                continue;
            }

            AdLoader adLoader = loadFromPlatform(positionId, context, adItem, adStore, adConfig, callback, timeout, placementId, requestParams, expireTime);

            if (adLoader == null) {
                String platform = adItem.getAdPlatform();
                AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);

                AppLogger.error(null, platform + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                adLoader.setPositionConfig(positionConfig);

                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdId());

                AdItemExclusion exclusionHelper = new AdItemExclusion();
                if (exclusionHelper.isBlankPlatform(adItem)) {
                    EventReporter2.reportWithCode(adLoader.getReportInfo(), 1);
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }

                if (exclusionHelper.isPositionExcluded(adItem)) {
                    EventReporter2.reportWithCode(adLoader.getReportInfo(), 2);
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));

                    continue;
                }

                if (exclusionHelper.isExcluded(adItem)) {
                    EventReporter2.reportWithCode(adLoader.getReportInfo(), 3);
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));

                    continue;
                }

                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adLoader.isChainable()) {
                    Card card = new Card();
                    card.setSource(requestParams);
                    card.setPosition(0);
                    card.setLabel(placementId);
                    card.setSummary(adPositionName);
                    card.setIcon(adStore);
                    card.setContext(context);
                    card.setSettings(adConfig);
                    card.setSubtitle(positionConfig.getStgId());
                    card.setOffset(positionType);
                    card.setDescription(positionId);
                    card.setPriority(positionConfig.getFillAdTargetNum());
                    card.setRevision(cardRevision);
                    card.setVisible(autoStrategyEnabled);
                    card.setSize(autoStrategyType);
                    card.setTitle(fillStrategyId);
                    card.setEnabled(bidStrategyEnabled);

                    if (useBidding) {
                        // 加载器不支持竞价时不加入竞价链
                        if (!adLoader.isReady()) {
                            adLoader.setAutoFill(false);
                            EventReporter2.reportError(adLoader.getReportInfo(), 508,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));

                            AppLogger.error(null,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.getAdPlatform());
                            continue;
                        }

                        // 竞价链
                        if (biddingLoader == null) {
                            biddingLoader = new AdFallbackLoader(card);
                            biddingLoader.setLastUpdateTime(overTime);

                            AdLoadStrategy taskRunner = createStrategy(biddingLoader, autoStrategyEnabled, useBidding2);
                            biddingLoader.setTaskRunner(taskRunner);
                        }

                        biddingLoader.addLoader(adLoader);
                        adLoader.getReportInfo().attach(biddingLoader.getLoadMode());
                    } else {
                        // 非竞价链
                        if (concurrentLoader == null) {
                            concurrentLoader = new WaterfallAdManager(card);
                            concurrentLoader.setLastUpdateTime(overTime);

                            AdLoadStrategy taskRunner = createStrategy(concurrentLoader, autoStrategyEnabled, useBidding2);
                            concurrentLoader.setTaskRunner(taskRunner);
                        }
                        concurrentLoader.addLoader(adLoader);
                        adLoader.getReportInfo().attach(concurrentLoader.getLoadMode());
                    }
                }
            }
        }

        AdLoaderChain waterfallLoader = null;
        AdLoaderChain waterfallListener = null;

        // 按优先级把广告配置串成加载链，相同优先级共用一个节点
        for (PositionConfigBean.PositionConfigItem adItem : adConfigs) {
            boolean isCompetitionMode = autoStrategyEnabled || useBidding2;

            AdLoader adLoader = null;
            if (!isCompetitionMode) {
                LoadResult loadResult = loadItem(request, adItem, freqRule, itemFilter);

                hasFilteredItems |= loadResult.handled;
                adLoader = loadResult.loader;
                if (adLoader == null) {
                    continue;
                }

                loaderBinder.bindLoader(adLoader);
            }
            // 竞价和自动策略忽略优先级参数
            int priority = adItem.getPriorityS();
            if (isCompetitionMode) {
                priority = 1;
            }

            if (lastPriority != priority) {
                Card card = new Card();
                card.setSource(requestParams);
                card.setPosition(priority);
                card.setLabel(placementId);
                card.setSummary(adPositionName);
                card.setIcon(adStore);
                card.setContext(context);
                card.setSettings(adConfig);
                card.setSubtitle(positionConfig.getStgId());
                card.setDescription(positionId);
                card.setRevision(cardRevision);
                card.setOffset(positionType);
                card.setPriority(positionConfig.getFillAdTargetNum());
                card.setRevision(cardRevision);
                card.setVisible(autoStrategyEnabled);
                card.setSize(autoStrategyType);
                card.setTitle(fillStrategyId);
                card.setEnabled(bidStrategyEnabled);

                if (autoStrategyEnabled) {
                    if (useBidding) {
                        AdLoaderChain positionLoader = null;
                        positionLoader = new PositionAdLoader(card, positionConfig);
                        loaderChain = positionLoader;
                    } else {
                        AdLoaderChain adPositionTask = null;
                        adPositionTask = new AdPositionTask(card, positionConfig);
                        loaderChain = adPositionTask;
                    }
                } else {
                    if (useBidding2) {
                        if (useBidding) {
                            AdLoaderChain platformLoader = null;
                            platformLoader = new AdPlatformLoader(card, positionConfig);
                            loaderChain = platformLoader;
                        } else {
                            AdLoadChain adLoadChain = null;
                            adLoadChain = new AdLoadChain(card, positionConfig);
                            loaderChain = adLoadChain;
                        }
                    } else {
                        if (useBidding) {
                            AdLoaderChain adSourceController = null;
                            adSourceController = new AdSourceController(card);
                            loaderChain = adSourceController;
                        } else {
                            AdLoaderChain adCascadeController = null;
                            adCascadeController = new AdCascadeController(card);
                            loaderChain = adCascadeController;
                        }
                    }
                }
                lastPriority = priority;
                AdLoadController4 adLoadController = null;
                if (useBidding) {
                    adLoadController = biddingLoader;
                } else {
                    adLoadController = concurrentLoader;
                }
                if (adLoadController != null) {
                    loaderChain.addObserver(adLoadController);
                }

                loaderChain.setLastUpdateTime(overTime);

                // 头部
                if (waterfallLoader == null) {
                    waterfallLoader = loaderChain;
                } else {
                    waterfallListener.setParent(loaderChain);
                }

                waterfallListener = loaderChain;
            }

            if (!isCompetitionMode) {
                if (adLoader != null) {
                    waterfallListener.addLoader(adLoader);
                }
            }
        }

        if (hasFilteredItems) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoadController4 root = null;
        if (useBidding) {
            root = biddingLoader;
        } else {
            root = concurrentLoader;
        }
        if (!autoStrategyEnabled) {
            loaderBinder.bindChain(root, placementId);
        }
        if (root != null) {
            if (waterfallLoader != null) {
                root.setDelegate(waterfallLoader);
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835760L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return root;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835760L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return waterfallLoader;
    }

    public static LoadResult loadItem(LoadRequest request, PositionConfigBean.PositionConfigItem adItem, 
                                   AdConfig7.FreqRule freqRule, @Nullable AdDebugTrace itemFilter) {
        long startTime = System.currentTimeMillis();
        LoadResult result = new LoadResult();
        
        String positionId = request.positionId;
        boolean useBidding = request.useBidding;
        Context context = request.context;
        PositionConfigBean positionConfig = request.positionConfig;
        AdLoadController2 requestParams = request.requestParams;
        String placementId = requestParams.getPositionId();
        AdErrorListener adStore = requestParams.getAdStore();
        NativeAdState adConfig = requestParams.getAdConfig();
        NamedValue callback = request.adCallback;
        long timeout = request.timeoutMillis;
        int expireTime = freqRule.expireTime;
        int overTime = freqRule.overTime;

        if (itemFilter != null && itemFilter.isBlocked(adItem)) {
            result.handled = true;
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835760L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 请求方出价不低于该配置的三方 ecpm 时跳过该配置
        Double thirdEcpm = adItem.getThirdEcpm();
        if (requestParams.hasError() && requestParams.getPrice() != null && thirdEcpm != null 
                && requestParams.getPrice() >= thirdEcpm) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestParams.getPrice()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835760L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        AdLoader adLoader = loadFromPlatform(positionId, context, adItem, adStore, adConfig, callback, timeout, placementId, requestParams, expireTime);

        if (adLoader == null) {
            AppLogger.error(null, result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.getAdPlatform());
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835760L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        adLoader.setPositionConfig(positionConfig);

        // 竞价
        if (useBidding && !adLoader.isReady()) {
            adLoader.setAutoFill(false);
            EventReporter2.reportError(adLoader.getReportInfo(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppLogger.error(null, result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.getAdPlatform());
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835760L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdId());

        AdItemExclusion exclusionHelper = new AdItemExclusion();
        if (exclusionHelper.isBlankPlatform(adItem)) {
            EventReporter2.reportWithCode(adLoader.getReportInfo(), 1);
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835760L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (exclusionHelper.isPositionExcluded(adItem)) {
            EventReporter2.reportWithCode(adLoader.getReportInfo(), 2);
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835760L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (exclusionHelper.isExcluded(adItem)) {
            EventReporter2.reportWithCode(adLoader.getReportInfo(), 3);
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835760L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        adLoader.setCounted(false);
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 展示次数限制
        String recordShowCountKey = adItem.getRecordShowCountKey();
        if (recordShowCountKey == null) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + recordShowCountKey);
            int ecpmLimit = positionConfig.getEcpmLimit();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmLimit);

            // Integer.MAX_VALUE 表示不限制
            if (ecpmLimit == Integer.MAX_VALUE) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdEcpm);
                if (thirdEcpm != null) {
                    if (thirdEcpm >= ecpmLimit) {
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int maxShowCount = adItem.getMaxShowCount();
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + maxShowCount);

                        int showCount = AdStatistics.sharedInstance().getCount(recordShowCountKey)
;
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
                        adLoader.setCounted(true);

                        if (showCount >= maxShowCount) {
                            EventReporter2.reportWithCode(adLoader.getReportInfo(), 4); // 展示次数已达上限
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1713751835760L) {
                                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    } else {
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        adLoader.getReportInfo().attach(overTime);

        result.loader = adLoader;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835760L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 创建广告加载策略
     *
     * @param container          广告加载控制
     * @param isAutoStrategy     是否是自动策略
     * @param hasBiddingStrategy 是否启用了竞价策略
     * @return 广告加载策略
     */
    private static AdLoadStrategy createStrategy(AdLoadController4 container, boolean isAutoStrategy, boolean hasBiddingStrategy) {
        long startTime = System.currentTimeMillis();
        AdLoadStrategy strategy = null;
        if (isAutoStrategy) {
            strategy = new AdLoadController(container);
        } else {
            if (hasBiddingStrategy) {
                strategy = new BiddingController(container);
            } else {
                strategy = new AdLoadHandler(container);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835760L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strategy;
    }

    /**
     * 按广告平台创建广告加载器，平台不可用或没有对应加载器时返回 null
     *
     * @param positionId       广告位ID
     * @param context          上下文
     * @param adItem           广告位配置
     * @param adStore          广告位存储
     * @param adConfig         广告位配置参数
     * @param callback         广告位回调
     * @param timeout          广告位超时时间
     * @param placementId      请求参数中的广告位ID
     * @param requestParams    广告位配置请求参数
     * @param adType           传给加载器的类型参数
     * @return AdLoader 广告加载器
     */
    private static AdLoader loadFromPlatform(String positionId, Context context, PositionConfigBean.PositionConfigItem adItem,
                                            AdErrorListener adStore, NativeAdState adConfig, NamedValue callback, long timeout,
                                            String placementId, AdLoadController2 requestParams, int adType) {
        long startTime = System.currentTimeMillis();
        String platformName = adItem.getAdPlatform();
        // 通过广告平台名获取平台适配器
        BaseAdLoader2 adSource = AdapterManager.requireInstance().getAdapter(platformName);
        if (adSource == null) {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName);
            SimpleAdSource simpleAdSource = new SimpleAdSource(platformName);
            SourceAdLoader loader1 = new SourceAdLoader(context, simpleAdSource, adItem, adStore, adConfig, placementId);
            EventReporter2.reportError(loader1.getReportInfo(), 501, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835760L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader loader = createLoader(context, adSource, adItem, adStore, adConfig, placementId);
        loader.setNamedValue(callback);
        loader.setTimeoutMillis(timeout);
        loader.bindController(requestParams, positionId);
        loader.setPositionId(positionId);
        loader.setAdType(adType);
        loader.getReportInfo().setPositionId(positionId);
        // 创建广告加载器失败
        if (loader instanceof SourceAdLoader) {
            EventReporter2.reportError(loader.getReportInfo(), 502, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835760L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835760L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 创建广告加载器
     *
     * @param context  上下文
     * @param adSource 广告平台适配器
     * @param positionData 广告位配置数据
     * @param adStore      广告位存储
     * @param adConfig 广告位配置参数
     * @param positionId 广告位ID
     * @return 广告加载器
     */
    public static AdLoader createLoader(Context context, BaseAdLoader2 adSource, PositionConfigBean.PositionConfigItem positionData,
                                        AdListener adStore, NativeAdState adConfig, String positionId) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = AdLoaderFactory5.createAdLoader(context, adSource, positionData, adStore, adConfig, positionId);

        if (loader == null) {
            loader = AdLoaderFactory3.loadAd(context, adSource, positionData, adStore, adConfig, positionId);
            if (loader == null) {
                // 没有可用的加载器时使用占位加载器
                loader = new SourceAdLoader(context, adSource, positionData, adStore, adConfig, positionId);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime <= 1713751835760L) {
            return loader;
        }
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return loader;
    }
}
