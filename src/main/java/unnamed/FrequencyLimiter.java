/*
 * Decides whether an ad placement may be shown, using JSON frequency rules kept both in memory and
 * in MMKV storage. updateRules parses a new JSON array into the in-memory map at once, then saves
 * the raw string on a background executor. checkFrequency reads the map through getRules, which
 * reloads it from storage while it is still null. Rules are kept only when the device identifier
 * is non-empty and one of the rule's user groups passes CheckCodeUtils.containsDeviceDigit. A kept
 * rule allows showing while the user's day count is below its day limit and the counter has not
 * passed its show limit.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FrequencyLimiter {
    // --- STATIC CONSTANTS ---
    private static final String reservedValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Storage key under which saveRules writes the raw rules JSON and from which getRules reads it
     * back.
     */
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + FrequencyLimiter.class.getSimpleName();

    // --- INSTANCE FIELDS ---
    private Map<String, FrequencyRule> rules = null;
    /**
     * MMKV store for the rules JSON, obtained once when the singleton instance is built.
     */
    private final MMKV storage = StorageManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    // --- INNER CLASSES AND SINGLETON ---

    /**
     * 静态内部类，用于实现延迟初始化的单例模式，这是线程安全的。
     */
    public static final class InstanceHolder {
        private static final FrequencyLimiter INSTANCE = new FrequencyLimiter();
        private InstanceHolder() {}
        public static FrequencyLimiter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 频率规则实体类。
     * 使用 @JSONField 注解精确映射 fastjson 的字段名。
     */
    public static class FrequencyRule {
        @JSONField(name = "adPlacement")
        public String adPlacement;

        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        /**
         * 分割用户组字符串。
         * @return 分割后的用户组数组，如果 userGroup 为 null 则返回 null。
         */
        public String[] splitUserGroups() {
            return this.userGroup != null ? this.userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        }
    }

    // --- CONSTRUCTORS ---

    /** 私有构造函数，防止外部实例化。 */
    private FrequencyLimiter() {}

    // --- PUBLIC (EFFECTIVELY) METHODS ---

    /**
     * 获取单例实例。
     * @return FrequencyLimiter 实例。
     */
    public static FrequencyLimiter getInstance() {
        return InstanceHolder.getInstance();
    }

    public void updateRules(String newRules) {
        // Null or empty input is ignored, leaving both the in-memory map and the stored JSON
        // unchanged.
        if (TextUtils.isEmpty(newRules)) {
            return;
        }

        // Parsing runs on the caller's thread, so the new rules apply to the next checkFrequency
        // call; if parsing is skipped or fails, the previous map stays in place.
        parseRules(newRules);

        // The raw string is stored even when parseRules kept nothing, so a later getRules with a
        // null map reparses it from storage.
        BackgroundExecutor.getInstance().execute(() -> saveRules(newRules));
    }

    /**
     * 检查指定广告位的频率是否允许展示。
     * @param adPlacement 广告位ID。
     * @return 如果允许展示则返回 true, 否则返回 false。
     */
    public boolean checkFrequency(String adPlacement) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String entryMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});

        // getRules returns null when no rules could be parsed, for example when the device
        // identifier is empty.
        Map<String, FrequencyRule> currentRules = getRules();
        if (currentRules == null) {
            // 未加载到频率规则，不允许展示
            String nullRulesMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String nullRulesResultMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        if (currentRules.isEmpty()) {
            // 频率规则为空，不允许展示
            String emptyRulesMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String emptyRulesResultMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        // Lookup is by exact adPlacement; a placement whose rule was dropped by the user-group
        // filter also ends here.
        FrequencyRule rule = currentRules.get(adPlacement);
        if (rule == null) {
            // 当前广告位没有配置频率规则，不允许展示
            String missingRuleMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String missingRuleResultMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        String configLogMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            // dayAndTimes must hold at least two integer parts, a day limit and a show limit; a
            // null value, a missing part or a non-number throws, and the catch below returns
            // false.
            String[] dayAndTimesParts = rule.dayAndTimes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int requiredStartDays = Integer.parseInt(dayAndTimesParts[0]); // 首次展示限制天数
            int requiredShows = Integer.parseInt(dayAndTimesParts[1]);     // 每日展示次数

            String parsedConfigLogMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + requiredStartDays;
            String requiredShowsLogMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + requiredShows;

            // 计算用户新客天数
            AdConfig6 userInfo = ComponentManager.Companion.getInstance().getUserProvider().getUserInfo();
            long nowTime = System.currentTimeMillis();
            // Without user info the current time stands in for the user's timestamp, so the day
            // count is taken between two near-identical moments.
            long updateTime = (userInfo != null) ? userInfo.timestamp : nowTime;
            long days = DateUtils3.daysBetweenDates(updateTime, System.currentTimeMillis());

            String newUserLogMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + days
                    + StringDecoder.decode(new byte[]{}, new byte[]{});

            // 检查是否在首次展示限制天数内
            if (days < requiredStartDays) {
                String withinDaysMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + days;

                // -1 表示每日展示次数不受限制
                if (requiredShows != -1) {
                    long dayShowCount = AppPreferences.getCounter();
                    String todayShowCountLogMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + dayShowCount
                            + StringDecoder.decode(new byte[]{}, new byte[]{});

                    // The comparison is inclusive: with a limit of 5, a counter of 5 still returns
                    // true and only 6 or more returns false.
                    if (dayShowCount <= requiredShows) {
                        // 在限制天数内，但未达到每日展示上限
                        String allowedLogMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + requiredShows;
                        String allowedResultMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return true;
                    } else {
                        // 在限制天数内，且已达到每日展示上限
                        String blockedLogMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + days;
                        String blockedResultMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return false;
                    }
                } else {
                    // 每日不限制次数
                    String unlimitedShowsMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + requiredShows;
                    String unlimitedResultMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return true;
                }
            } else {
                // 新客天数已超过首次展示限制，不再展示
                String expiredDaysMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + days;
                String expiredResultMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Exception e) {
            // 捕获频率配置解析异常
            String parseErrorMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString();
            String parseErrorResultMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }

    // --- PRIVATE HELPER METHODS ---

    /**
     * 获取频率规则。如果内存中为空，则从本地存储中加载。
     * @return 频率规则的 Map。
     */
    private Map<String, FrequencyRule> getRules() {
        // While the map stays null, every call reads the stored JSON again and reparses it; an
        // absent key yields the empty default.
        if (this.rules == null) {
            // 仅在需要时从存储中解析
            parseRules(storage.decodeString(cacheKey, ""));
        }
        return this.rules;
    }

    /**
     * 从 JSON 字符串解析频率规则。
     * @param rulesValue JSON 字符串。
     */
    private void parseRules(String rulesValue) {
        // 设备标识为空时不解析规则
        if (TextUtils.isEmpty(DeviceInfoBuilder.getDeviceImei(AppHelper.getApplication()))) {
            return;
        }

        if (rulesValue != null) {
            try {
                List<FrequencyRule> parsedRulesList = JSON.parseArray(rulesValue, FrequencyRule.class);
                if (parsedRulesList != null) {
                    // The old map is replaced only after a non-null list is parsed; an exception
                    // thrown by parseArray leaves the previous map untouched.
                    this.rules = new HashMap<>();
                    for (FrequencyRule rule : parsedRulesList) {
                        String[] userGroups = rule.splitUserGroups();
                        // When userGroup is null, splitUserGroups returns null and this loop
                        // throws into the empty catch; because the new map is already assigned,
                        // only the rules added before that point remain.
                        for (String group : userGroups) {
                            if (CheckCodeUtils.containsDeviceDigit(group)) {
                                // A rule is kept if any of its groups matches; rules sharing an
                                // adPlacement overwrite each other, so the last matching one wins.
                                this.rules.put(rule.adPlacement, rule);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 将频率规则的 JSON 字符串保存到本地存储。
     * @param rulesValue JSON 字符串。
     */
    private void saveRules(String rulesValue) {
        try {
            // A failed write is swallowed; the in-memory rules set by updateRules still apply for
            // this process.
            storage.encode(cacheKey, rulesValue);
        } catch (Exception e) {
        }
    }
}
