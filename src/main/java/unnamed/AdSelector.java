package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 广告选择器
 *
 * 根据场景、广告位标识、样式与数值区间，从广告配置中筛选广告项。
 */
public class AdSelector {

    /**
     * 空类型
     */
    private static final int NO_TYPE = -1;

    /**
     * 默认标识键，没有面板带有对应标签时，使用该键进行兜底匹配
     */
    private static final String fallbackKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 广告配置缓存存储
     */
    private static ProtoStrategyController cacheStore;

    /**
     * 获取缓存存储，首次调用时创建
     */
    private static synchronized ProtoStrategyController getCacheStore() {
        long startTime = System.currentTimeMillis();
        if (cacheStore == null) {
            cacheStore = ProtoStrategyController.getInstance();
        }
        ProtoStrategyController store = cacheStore;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return store;
    }

    /**
     * 选择广告，未选中时构建不带面板的兜底项
     */
    @NonNull
    public static AdItem selectAdOrFallback(int scene, @Nullable String frameId, int style, double ecpm, String adSlot) {
        long startTime = System.currentTimeMillis();
        AdItem item = selectAd(scene, frameId, style, ecpm, adSlot);
        if (item == null) {
            item = buildAdItem(frameId, adSlot, null, ecpm);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return item;
    }

    /**
     * 选择最匹配的广告项
     */
    public static AdItem selectAd(int scene, @Nullable String frameId, int style, double ecpm, String adSlot) {
        long startTime = System.currentTimeMillis();
        boolean matched = false;
        AdItem selection = null;
        // 获取广告配置
        Layout layout = PositionConfigCache.loadAdConfig();
        // 查找指定广告源
        Layout.Block adSource = findAdSource(scene, layout, frameId, style);
        if (adSource != null) {
            cacheAdSource(adSource);
        }

        // 特定广告位取值时改用兜底key
        String actualSlot = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adSlot) ? fallbackKey : adSlot;
        if (hasItems(adSource)) {
            for (Layout.Pane range : adSource.getPanes()) {
                if (range.getLabels() != null && range.getLabels().size() > 0) {
                    if (range.getLabels().contains(actualSlot)) {
                        matched = true;
                        if (inRange(ecpm, range.getPriority(), range.getColumns())) {
                            selection = buildAdItem(adSource.getTitle(), adSlot, range, ecpm);
                            break;
                        }
                    }
                }
            }
            if (!matched) {
                for (Layout.Pane range : adSource.getPanes()) {
                    if (range.getLabels() != null && range.getLabels().size() > 0) {
                        if (range.getLabels().contains(fallbackKey)) {
                            if (inRange(ecpm, range.getPriority(), range.getColumns())) {
                                selection = buildAdItem(adSource.getTitle(), adSlot, range, ecpm);
                                break;
                            }
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return selection;
    }

    /**
     * 广告源没有面板时记录日志并刷新其策略
     */
    private static void cacheAdSource(Layout.Block adSource) {
        long startTime = System.currentTimeMillis();
        if (adSource != null && (adSource.getPanes() == null || adSource.getPanes().size() == 0)) {
            AppLogger.warn(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adSource.getTitle() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            getCacheStore().fetchStrategy(adSource.getTitle(), adSource.getFooter());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 检查广告源是否含有面板
     */
    private static boolean hasItems(Layout.Block adSource) {
        long startTime = System.currentTimeMillis();
        boolean result = adSource != null && adSource.getPanes() != null && adSource.getPanes().size() > 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 检查数值是否在两个边界之间（含下限，不含上限）
     */
    private static boolean inRange(double value, double priority, double columns) {
        long startTime = System.currentTimeMillis();
        double maxValue = Math.min(priority, columns);
        double minValue = Math.max(priority, columns);
        boolean result = value >= maxValue && value < minValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 查找数值所处的区间，区间边界以广告项的 weight 为偏移
     */
    @Nullable
    public static Layout.Sizing findMatchedRange(double value, AdItem adItem) {
        long startTime = System.currentTimeMillis();
        Layout.Sizing found = null;
        if (adItem != null && adItem.range != null && adItem.range.getSizings() != null && value >= 0) {
            double id = adItem.weight;
            for (Layout.Sizing item : adItem.range.getSizings()) {
                if (inRange(value, item.getWidth() + id, item.getHeight() + id)) {
                    found = item;
                    break;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return found;
    }

    /**
     * 查找广告源：场景 5 按样式匹配，其余按标识匹配
     */
    @Nullable
    private static Layout.Block findAdSource(int scene, Layout layout, @Nullable String frameId, int style) {
        long startTime = System.currentTimeMillis();
        Layout.Block found = null;
        int validStyle = validateType(style);
        if (scene == 5) {
            if (layout != null && layout.getFooterBlocks() != null && layout.getFooterBlocks().size() > 0) {
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                for (Layout.Block adSource : layout.getFooterBlocks()) {
                    if (validStyle == adSource.getWeight()) {
                        found = adSource;
                        break;
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(frameId) && layout != null && layout.getFooterBlocks() != null) {
                for (Layout.Block adSource : layout.getFooterBlocks()) {
                    if (frameId.equals(adSource.getTitle())) {
                        found = adSource;
                        break;
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return found;
    }

    /**
     * 验证广告样式类型，不支持的样式返回 NO_TYPE
     */
    private static int validateType(int style) {
        long startTime = System.currentTimeMillis();
        int result = style;
        switch (style) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                break;
            default:
                result = NO_TYPE;
                break;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 构建选中的广告项
     */
    private static AdItem buildAdItem(String slotId, String adSlot, Layout.Pane range, double ecpm) {
        long startTime = System.currentTimeMillis();
        AdItem adItem = new AdItem();
        adItem.slotId = slotId;
        adItem.subType = StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(adSlot) ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : adSlot;
        adItem.range = range;
        adItem.weight = ecpm;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adItem;
    }

    /**
     * 检查对应广告源是否有可用面板
     */
    public static boolean hasAd(int scene, String frameId, int style) {
        long startTime = System.currentTimeMillis();
        // 获取广告配置
        Layout layout = PositionConfigCache.loadAdConfig();
        // 查找指定广告源
        Layout.Block adSource = findAdSource(scene, layout, frameId, style);
        if (adSource != null) {
            cacheAdSource(adSource);
        }

        boolean result = hasItems(adSource);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 表示筛选后的广告实例
     */
    public static final class AdItem {
        /**
         * 广告位名称
         */
        public String slotId;
        public String adType;
        public String placement;
        public String subType;
        /**
         * 上限（由调用方定义含义）
         */
        public double maxRange;
        /**
         * 下限（由调用方定义含义）
         */
        public double minRange;
        /**
         * 匹配时使用的数值
         */
        public double weight;
        /**
         * 选中的广告段
         */
        public Layout.Pane range;

        /**
         * 创建广告项实例
         */
        public static AdItem create(String slotId, double minRange, double maxRange, String adType) {
            long startTime = System.currentTimeMillis();
            AdItem adItem = new AdItem();
            adItem.slotId = slotId;
            adItem.minRange = minRange;
            adItem.maxRange = maxRange;
            adItem.adType = adType;
            adItem.placement = adType;
            adItem.subType = adType;
            adItem.weight = minRange;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return adItem;
        }

        /**
         * 生成广告项描述
         */
        public String describe() {
            long startTime = System.currentTimeMillis();
            String text = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + weight + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + (range != null ? range.getPriority() : null) + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + (range != null ? range.getColumns() : null) + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + range;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return text;
        }
    }
}
