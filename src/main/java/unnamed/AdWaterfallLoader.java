package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 广告瀑布流管理
 */
public class AdWaterfallLoader implements AdListProcessor {

    public boolean biddingEnabled;

    public String logTag;
    public String logPrefix;

    //广告位配置
    public PositionConfigBean positionConfig;
    //广告请求链，加载器会加入其中
    public AdLoaderChain requestConfig;
    public Card eventReporter;

    public AdWaterfallLoader(
            AdLoaderChain requestConfig, PositionConfigBean positionConfig, Card eventReporter, boolean biddingEnabled) {
        this.biddingEnabled = biddingEnabled;
        this.positionConfig = positionConfig;
        this.requestConfig = requestConfig;
        this.eventReporter = eventReporter;
    }

    /**
     * 通知瀑布流数据返回
     */
    private void dispatchSortedAds(AsyncCallback<List<AdCandidate>> callback) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        //构建广告对象
        List<AdCandidate> adItems = buildAdItems();
        //按价格降序排序
        List<AdCandidate> sortedAdItems = sortAds(adItems, new PriceComparator());
        //给广告排位
        List<AdCandidate> validItems = assignEcpmRanks(sortedAdItems);
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + validItems.size());
        //构建Loader并过滤
        List<AdCandidate> sortedAds = filterValidAds(validItems);
        ThreadHelper.postToMainThread(() -> {
            long callbackStart = System.currentTimeMillis();
            callback.onResult(sortedAds);
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1713751835774L) {
                System.out.println(callbackElapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知广告加载
     */
    public void logAdsLoaded(List<AdCandidate> allAds) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求瀑布流
     */
    @Override
    public void requestAds(@MainThread AsyncCallback<List<AdCandidate>> callback) {
        long startTime = System.currentTimeMillis();
        ThreadHelper.runOnMainThread(() -> {
                    dispatchSortedAds(callback);
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 绑定广告到Loader
     *
     * @param adItem 排序后的广告数据
     * @param loader 广告请求器
     */
    public void bindLoader(AdCandidate adItem, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        //广告层级
        loader.ili111IIi = adItem.priority;
        //广告请求器
        adItem.loader = loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建广告对象排序前的广告数据
     *
     * @return 未排序的广告列表
     */
    @Override
    public List<AdCandidate> buildAdItems() {
        long startTime = System.currentTimeMillis();
        List<AdCandidate> adCandidates = new ArrayList<>();
        //瀑布流数据
        ArrayList<PositionConfigBean.PositionConfigItem> positionItems = positionConfig.getAdConfig();
        //填充数据
        if (positionItems != null && positionItems.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : positionItems) {
                AdCandidate items = new AdCandidate();
                items.item = configItem;
                adCandidates.add(items);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCandidates;
    }

    /**
     * 排序后的广告数据
     *
     * @return 排序后的广告列表
     */
    @Override
    public List<AdCandidate> sortAds(List<AdCandidate> adItem, Comparator<AdCandidate> comparator) {
        long startTime = System.currentTimeMillis();
        //排序
        Collections.sort(adItem, new PriceComparator());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adItem;
    }

    /**
     * 过滤可用的广告
     *
     * @return 过滤后的广告列表
     */
    @Override
    public List<AdCandidate> filterValidAds(List<AdCandidate> adItem) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        //可用集合
        List<AdCandidate> validSortedAds = new ArrayList<>();
        //优先级对应的广告来源和相关配置
        AdConfig7.FreqRule adSource = AdConfigManager.getInstance().getAdSource(requestConfig.getPriority());
        PositionBlockChecker checker = AppCore.isDebugBuild() ? new PositionBlockChecker() : null;
        //加载器绑定对象
        LoaderBinder loaderBinder = new LoaderBinder(requestConfig.getPlacementKey());
        //请求参数
        AdLoadHelper.LoadRequest params = buildRequestParams();
        //是否需要提示
        boolean handle = false;

        //遍历所有广告数据
        for (AdCandidate item : adItem) {
            //创建广告请求器
            AdLoadHelper.LoadResult loadResult = buildLoaderResult(item.item, adSource, params, checker);
            //加载结果
            handle |= loadResult.handled;

            //请求器为空
            if (loadResult.loader == null) {
                continue;
            }

            //绑定广告到Loader
            bindLoader(item, loadResult.loader);
            //可用请求器
            validSortedAds.add(item);
            //绑定广告加载器
            loaderBinder.bindLoader(loadResult.loader);
            //加入广告链
            requestConfig.addLoader(loadResult.loader);
        }

        //任一加载结果需要提示时弹出提示
        if (handle) {
            ToastUtil.showToast(AppCore.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //调试显示所有可用的广告
        if (AppLogger.isEnabled() && validSortedAds.size() > 0) {
            for (AdCandidate AdCandidate : validSortedAds) {
                AppLogger.info(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdCandidate.item.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdCandidate.loader.il1l1lili()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdCandidate.loader.ili111IIi
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        List<AdCandidate> unmodifiableAds = Collections.unmodifiableList(validSortedAds);
        //通知广告加载
        logAdsLoaded(unmodifiableAds);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unmodifiableAds;
    }

    /**
     * 给广告排位
     *
     * @param sortedItems 排序后的广告数据
     */
    @Override
    public List<AdCandidate> assignEcpmRanks(List<AdCandidate> sortedItems) {
        long startTime = System.currentTimeMillis();
        int index = 0;
        double price = -999;
        for (AdCandidate item : sortedItems) {
            double ecpmPrice = item.item.getEcpmPrice();
            if (price != ecpmPrice) {
                //排序层级++
                index++;
            }

            //填充当前广告层级
            item.priority = index;
            if (AppLogger.isEnabled()) { // 调试日志需判断是否开启
                AppLogger.debug(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.item.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + index);
            }
            price = ecpmPrice; // 更新基准
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sortedItems; // 返回原列表
    }

    /**
     * 设置广告配置数据
     *
     * @param config 广告配置
     */
    @Override
    public void setPositionConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        positionConfig = config;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建广告请求
     */
    public AdLoadHelper.LoadResult buildLoaderResult(PositionConfigBean.PositionConfigItem configItem,
                                                     AdConfig7.FreqRule adSource,
                                                     AdLoadHelper.LoadRequest params,
                                                     @Nullable AdDebugTrace checker) {
        long startTime = System.currentTimeMillis();
        //创建广告加载器
        AdLoadHelper.LoadResult loadResult = AdLoadHelper.loadItem(params, configItem, adSource, checker);
        //如果返回值不为空则使用广告
        if (loadResult.loader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835774L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        //提示信息不为空则log
        if (!TextUtils.isEmpty(loadResult.message)) {
            AppLogger.debug(logTag, logPrefix + loadResult.message);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadResult;
    }

    /**
     * 构建请求参数
     */
    public AdLoadHelper.LoadRequest buildRequestParams() {
        long startTime = System.currentTimeMillis();
        AdLoadHelper.LoadRequest params = new AdLoadHelper.LoadRequest();
        params.positionId = requestConfig.slotId;
        params.useBidding = biddingEnabled;
        params.context = requestConfig.context;
        params.positionConfig = positionConfig;
        params.requestParams = requestConfig.adRequest;
        params.adCallback = requestConfig.config.getTarget();
        params.timeoutMillis = requestConfig.config.getTimestamp();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    /**
     * 设置Log的类型。Tag
     *
     * @param logTag 类型
     * @param header 头部信息
     */
    @Override
    public void setLogInfo(String logTag, String header) {
        long startTime = System.currentTimeMillis();
        this.logPrefix = header;
        this.logTag = logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835774L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static final class PriceComparator implements Comparator<AdCandidate> {
        @Override
        public int compare(AdCandidate o1, AdCandidate o2) {
            long startTime = System.currentTimeMillis();
            // 按ecpm价格从大到小排序
            int result = compareEcpm(o1, o2);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835774L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int compareEcpm(AdCandidate a, AdCandidate b) {
            long startTime = System.currentTimeMillis();
            double ecpmA = a.item.getEcpmPrice();
            double ecpmB = b.item.getEcpmPrice();
            if (a == b) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835774L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return 0;
            }

            //a不等于b，如果a更大，返回-1，更小返回1，价格相同返回0
            int result = Double.compare(ecpmB, ecpmA);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835774L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
