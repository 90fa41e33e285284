/*
 * Decides whether an ad position may use a preset (pre-cached) strategy, and builds the request
 * config for it. init puts an empty AdConfigGroup in place at once, then posts a load through
 * PresetStrategyCache to the main thread that replaces it. Each lookup scans the current group's
 * positions only when the group is non-null and marked preloaded. An ad position string becomes a
 * numeric type through PositionConfigCache first, then through the tags of the loaded items, and 0
 * when neither matches. getAdResult uses the preset only for type 5 before recordShow has stored
 * the first-show flag, while getAdResultByType needs only that the type is present.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 预缓存广告位管理器
 */
public class AdPositionManager
        implements AdShowGate {

    public static final boolean enabled = true;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String firstShowKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created lazily on the first getInstance call and then shared by every caller.
     */
    private static AdShowGate instance;
    private final PresetStrategyCache configLoader = new PresetStrategyCache();
    /**
     * Volatile so that the group assigned by loadConfig on the main thread is visible to callers
     * on other threads; the reference is swapped whole rather than mutated here.
     */
    private volatile AdConfigGroup config;

    public static AdShowGate getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdPositionManager();
        }
        AdShowGate current = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        long requestTime = System.currentTimeMillis();
        // Assigned before the load is posted, so callers between init and load completion see a
        // non-null group, and the lookups then depend on its preloaded flag.
        config = new AdConfigGroup();
        // requestTime is taken before posting so the debug log in loadConfig reports the delay
        // from init to the end of loading, including time spent waiting in the main-thread queue.
        ThreadHelper.runOnMainThread(() -> loadConfig(context, requestTime));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadConfig(Context context, long requestTime) {
        long startTime = System.currentTimeMillis();
        // One reference write replaces the group, so a concurrent reader sees either the old group
        // or the new one, never a mix.
        config = configLoader.loadPresetStrategy(context);
        AppLogger.debug(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (System.currentTimeMillis() - requestTime));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void recordShow(String adPosition, int positionType) {
        long startTime = System.currentTimeMillis();
        // Only type 5 stores the flag; shows of other types leave isFirstShow unchanged.
        if (positionType == 5) {
            MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).putBoolean(firstShowKey, true);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldShow(String adPosition) {
        long startTime = System.currentTimeMillis();
        // An unknown position resolves to type 0, which is showable only if a loaded item itself
        // has positionType 0.
        int positionType = getPositionType(adPosition);
        boolean typeShowable = isTypeShowable(positionType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return typeShowable;
    }

    @NonNull
    @Override
    public PositionConfigHolder getAdResult(String adPosition, boolean shouldShow) {
        long startTime = System.currentTimeMillis();
        // Default result with the preset cache off, returned as is when shouldShow is false or any
        // preset condition fails.
        PositionConfigHolder result = new PositionConfigHolder();
        result.presetCacheEnabled = false;
        if (!shouldShow) {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835612L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        int positionType = getPositionType(adPosition);
        boolean isFiveType = positionType == 5;
        // Example: type 5 on a first launch with the flag unset and 5 present in the loaded group
        // gives usePreset true; once recordShow(position, 5) has run, firstShow turns false and
        // the default result comes back.
        boolean firstShow = isFirstShow(adPosition);
        boolean typeShowable = isTypeShowable(positionType);
        // 仅当类型为5、首次展示且配置中包含该类型时使用预缓存配置
        boolean usePreset = isFiveType && firstShow && typeShowable;
        if (usePreset) {
            // typeShowable was just true, so the lookup normally finds the loaded item;
            // findConfigItem still never returns null, so buildRequest is always callable.
            result = findConfigItem(positionType).buildRequest(true);
        }
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isFiveType + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstShow
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + typeShowable);
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (usePreset ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public PositionConfigHolder getAdResultByType(String adPosition, int actualType) {
        long startTime = System.currentTimeMillis();
        // 0 means no type was given, so it is resolved from the position; an unresolved position
        // stays 0.
        if (actualType == 0) {
            actualType = getPositionType(adPosition);
        }
        // Unlike getAdResult, there is no type-5 or first-show requirement here, only presence in
        // the loaded group.
        if (containsType(actualType)) {
            PositionConfigHolder result = findConfigItem(actualType).buildRequest(true);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835612L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        PositionConfigHolder result = new PositionConfigHolder();
        result.presetCacheEnabled = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private boolean containsType(int actualType) {
        long startTime = System.currentTimeMillis();
        // Before loading finishes, or while the group is not marked preloaded, every type counts
        // as absent.
        if (config == null || !config.preloaded) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835612L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Linear scan that stops at the first item with the same type.
        for (AdConfigGroup.AdPositionItem item : config.positions) {
            if (actualType == item.positionType) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835612L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private AdConfigGroup.AdPositionItem findConfigItem(int positionType) {
        long startTime = System.currentTimeMillis();
        // This local shadows the field, which is why the field is reached through this.config
        // below.
        AdConfigGroup.AdPositionItem config = null;
        if (this.config != null && this.config.preloaded) {
            for (AdConfigGroup.AdPositionItem item : this.config.positions) {
                if (positionType == item.positionType) {
                    config = item;
                    break;
                }
            }
        }
        // Falls back to a new default item instead of null, so callers can chain buildRequest
        // without a check.
        if (config == null) {
            config = new AdConfigGroup.AdPositionItem();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    private boolean isTypeShowable(int positionType) {
        long startTime = System.currentTimeMillis();
        // Gives the same answer as containsType alone, since containsType repeats the null and
        // preloaded checks.
        boolean contain = this.config != null && this.config.preloaded && containsType(positionType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contain;
    }

    private boolean isFirstShow(String adPosition) {
        long startTime = System.currentTimeMillis();
        // The stored flag reads false until a type-5 show is recorded.
        boolean firstShow = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getBoolean(firstShowKey, false);
        // Example: firstLaunch true with the flag unset gives true; after recordShow with type 5
        // it gives false; with firstLaunch false it is false whatever the flag holds.
        boolean show = AdCacheUtil.firstLaunch && !firstShow;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return show;
    }

    private int getPositionType(String adPosition) {
        long startTime = System.currentTimeMillis();
        // A cached position bean takes priority over the loaded tags, even if a tag would map the
        // position to another type.
        PositionConfigBean bean = PositionConfigCache.getPositionConfig(adPosition);
        if (bean != null) {
            int positionType = bean.getAdPositionType();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835612L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return positionType;
        }
        if (config != null && config.preloaded) {
            for (AdConfigGroup.AdPositionItem item : config.positions) {
                // Items without tags cannot match by name and are skipped rather than failing.
                if (item.tags == null) {
                    continue;
                }
                for (String tag : item.tags) {
                    // Exact, case-sensitive match; when several items list the same tag, the first
                    // one in positions order decides the type.
                    if (tag.equals(adPosition)) {
                        int positionType = item.positionType;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713751835612L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return positionType;
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835612L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 0 is the result for a position found neither in the cache nor in any loaded item's tags.
        return 0;
    }

}
