/*
 * Process-wide filter that decides whether a log tag belongs to an enabled category. The enabled
 * set starts as a copy of the fixed DEFAULT_TAGS. setDisabledTags rebuilds it from those defaults
 * minus the given tags, so each call replaces the previous disable list rather than adding to it.
 * containsEnabledTag then matches the tag against each enabled category's value by substring.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

/**
 * 日志过滤器
 */
public class LogFilter {

    /**
     * Per-instance working set. DEFAULT_TAGS is filled only in the static block, so it can serve
     * as the baseline to reset this set.
     */
    private final Set<LogConfigE> enabledTags = new HashSet<>();

    private final static Set<LogConfigE> DEFAULT_TAGS = new HashSet<>();

    static {
        // 用户相关
        DEFAULT_TAGS.add(LogConfigE.USER_TAG);

        // 广告相关
        DEFAULT_TAGS.add(LogConfigE.AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.AUTO_AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.HIGH_ECPM);
        DEFAULT_TAGS.add(LogConfigE.AD_SOURCE);
        DEFAULT_TAGS.add(LogConfigE.AD_STATIST_LOG);

        // 统计相关
        DEFAULT_TAGS.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        DEFAULT_TAGS.add(LogConfigE.RECORD_AD_SHOW_COUNT);

        // 网络请求
        DEFAULT_TAGS.add(LogConfigE.NET_REQUEST);

        // sensors 日志
        DEFAULT_TAGS.add(LogConfigE.INNER_SENSORS_DATA);
        DEFAULT_TAGS.add(LogConfigE.WIND_CONTROL);
        DEFAULT_TAGS.add(LogConfigE.BEHAVIOR);
        DEFAULT_TAGS.add(LogConfigE.PUSH);
        DEFAULT_TAGS.add(LogConfigE.AD_LOADER_INTERCEPT);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_NOTIFY);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_POOL);
    }

    /**
     * Holder idiom: INSTANCE is created when the holder class is first initialized, and class
     * initialization runs that creation once.
     */
    public static class LogFilterHolder {
        private static final LogFilter INSTANCE = new LogFilter();

        private LogFilterHolder() {}

        public static LogFilter getInstance() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835484L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return INSTANCE;
        }
    }

    /**
     * Returns the same instance as LogFilterHolder.getInstance().
     */
    public static LogFilter getInstance() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return LogFilterHolder.getInstance();
    }

    private LogFilter() {
        enabledTags.addAll(DEFAULT_TAGS);
    }

    /**
     * 集合内不存在的标签都需要过滤掉的日志
     */
    public void setDisabledTags(LogConfigE[] disabledTags) {
        long startTime = System.currentTimeMillis();
        // Refilling from the defaults means a call with null or an empty array re-enables every
        // default category.
        enabledTags.clear();
        enabledTags.addAll(DEFAULT_TAGS);
        if (disabledTags != null) {
            for (LogConfigE tag : disabledTags) {
                // Tags that are not in the defaults are simply not found, so removing them changes
                // nothing.
                enabledTags.remove(tag);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否包含积极标签
     */
    public boolean containsEnabledTag(String logTag){
        long startTime = System.currentTimeMillis();
        // A null tag counts as not enabled.
        if (logTag == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835484L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        for (LogConfigE tag : enabledTags) {
            // This is a substring test, so a tag that merely contains a category value, with text
            // before or after it, also matches. HashSet order decides which category is checked
            // first, but only the boolean result is returned.
            if (logTag.contains(tag.getValue())) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835484L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
