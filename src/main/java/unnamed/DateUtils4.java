/*
 * Static helpers that parse, format, convert and do arithmetic on dates held either as Date
 * objects or as strings laid out in one of the DateStyle patterns. Most string entry points first
 * call detectDateStyle to find which DateStyle not flagged isShowOnly parses the whole string,
 * then parse with that pattern, compute, and format back. A null anywhere in that chain makes the
 * result null rather than throwing. Every parse and format goes through getSimpleDateFormat, which
 * keeps one strict SimpleDateFormat per thread and re-applies the requested pattern on each call,
 * so a returned format must be used before the same thread asks for another pattern.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 一些常用的时间格式的格式化方法 */
public class DateUtils4 {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /** 缓存格式化日期字符串的 SimpleDateFormat 对象 */
    private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();

    private static final Object formatLock = new Object();

    /** 识别传入的字符串时间是什么格式的时间 */
    public static DateStyle detectDateStyle(String dateStr) {
        // Each eligible style is tried and each successful parse is recorded by its epoch millis;
        // pickClosestTime then chooses one time, and the style that produced it is looked up in
        // map. Two styles that yield the same millis share one map key, so the later style
        // overwrites the earlier.
        Map<Long, DateStyle> map = new HashMap<>();
        List<Long> timers = new ArrayList<>();
        for (DateStyle dateStyle : DateStyle.values()) {
            if (dateStyle.isShowOnly()) {
                continue;
            }
            Date date = null;
            if (dateStr != null) {
                try {
                    // parse with a ParsePosition returns null instead of throwing on failure, and
                    // the index check rejects trailing text the pattern did not consume, so with
                    // leniency off a style matches only when it accounts for the entire string.
                    ParsePosition pos = new ParsePosition(0);
                    date = getSimpleDateFormat(dateStyle.getValue()).parse(dateStr, pos);
                    if (pos.getIndex() != dateStr.length()) {
                        date = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (date != null) {
                timers.add(date.getTime());
                map.put(date.getTime(), dateStyle);
            }
        }
        DateStyle dateStyle = null;
        Date date = pickClosestTime(timers);
        if (date != null) {
            dateStyle = map.get(date.getTime());
        }
        return dateStyle;
    }

    /**
     * Chooses one time from the successful parses, and a single entry is returned as is. When at
     * least three times were parsed, every pair's absolute difference is computed, the smallest is
     * found, and the member of its stored pair with the larger absolute value is kept. For 1000,
     * 4000 and 4500 the differences are 3000, 3500 and 500, so 500 selects the pair (4000, 4500)
     * and 4500 is returned. A null or empty list, or a chosen value of 0, gives null, because 0
     * doubles as the no-result marker.
     */
    private static Date pickClosestTime(List<Long> timers) {
        Map<Long, long[]> map = new HashMap<>();
        List<Long> diffs = new ArrayList<>();
        long closestTimer = 0;
        if (timers != null && timers.size() > 0) {
            if (timers.size() <= 1) {
                closestTimer = timers.get(0);
            } else {
                for (int i = 0; i < timers.size(); i++) {
                    for (int j = i + 1; j < timers.size(); j++) {
                        long tmp = Math.abs(timers.get(i) - timers.get(j));
                        diffs.add(tmp);
                        // Equal differences from different pairs overwrite each other, so the pair
                        // kept for a tied minimum is the last one generated.
                        map.put(tmp, new long[]{timers.get(i), timers.get(j)});
                    }
                }
                long diff = -1;
                if (!diffs.isEmpty()) {
                    diff = diffs.get(0);
                    for (int i = 1; i < diffs.size(); i++) {
                        if (diff > diffs.get(i)) {
                            diff = diffs.get(i);
                        }
                    }
                }
                if (diff != -1) {
                    long[] res = map.get(diff);
                    closestTimer = res[0];
                    if (diffs.size() > 1) {
                        if (Math.abs(closestTimer) <= Math.abs(res[1])) {
                            closestTimer = res[1];
                        }
                    } else {
                        closestTimer = 0;
                    }
                }
            }
        }
        if (closestTimer != 0) {
            return new Date(closestTimer);
        } else {
            return null;
        }
    }

    /** 使用枚举设置的日期字符串的格式, 将传入的字符串改为另一格式的字符串 */
    public static String formatToStyle(String dateStr, DateStyle style) {
        return convertToStyle(dateStr, style);
    }

    /** 将传入格式的字符串日期的表示形式改为另一表示形式的字符串 */
    public static String convertStyle(String dateStr, DateStyle oldStyle, DateStyle newStyle) {
        String dateString = null;
        if (oldStyle != null && newStyle != null) {
            // Returns null when either style is null, for example when detection found no matching
            // style for the input.
            dateString = convertPattern(dateStr, oldStyle.getValue(), newStyle.getValue());
        }
        return dateString;
    }

    /** 将传入格式的字符串日期的表示形式转换为传入表示形式的字符串 */
    public static String convertPattern(String dateStr, String oldPattern, String newPattern) {
        // A null from a failed parse passes straight into formatWithPattern, which returns null
        // for a null date, so a bad input yields null at the end.
        return formatWithPattern(parseWithPattern(dateStr, oldPattern), newPattern);
    }

    public static Date parseWithPattern(String dateStr, String pattern) {
        Date date = null;
        if (dateStr != null) {
            try {
                // Unlike detectDateStyle, DateFormat.parse(String) does not require the whole
                // string to be consumed, so trailing text after a valid date is ignored here; a
                // ParseException is printed and null is returned.
                date = getSimpleDateFormat(pattern).parse(dateStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /** 将传入的字符串转换为传入格式规定的日期格式, 得到的字符串是传入日期字符串的表示方法改为传入格式表示. */
    public static String convertToStyle(String dateStr, DateStyle style) {
        return convertStyle(dateStr, detectDateStyle(dateStr), style);
    }

    /** 将传入的字符串的日期格式改为传入格式规定的日期格式 */
    public static String convertToPattern(String dateStr, String pattern) {
        return convertFromStyle(dateStr, detectDateStyle(dateStr), pattern);
    }

    public static String convertFromStyle(String dateStr, DateStyle startStyle, String endPattern) {
        String dateString = null;
        if (startStyle != null) {
            dateString = convertPattern(dateStr, startStyle.getValue(), endPattern);
        }
        return dateString;
    }

    /** 将传入字符串的日期格式改为指定的格式 */
    public static String convertFromPattern(String dateStr, String startPattern, DateStyle style) {
        String dateString = null;
        if (style != null) {
            dateString = convertPattern(dateStr, startPattern, style.getValue());
        }
        return dateString;
    }

    /** 将传入的日期按指定格式转换为字符串输出 */
    public static String formatWithPattern(Date date, String pattern) {
        String dateStr = null;
        if (date != null) {
            try {
                dateStr = getSimpleDateFormat(pattern).format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /** 将传入的日期按指定格式转换为字符串 */
    public static String formatDate(Date date, DateStyle dateStyle) {
        if (dateStyle != null) {
            return formatWithPattern(date, dateStyle.getValue());
        } else {
            return null;
        }
    }

    /** 将传入的日期字符串转换为 HH_MM_SS 格式的字符串 */
    public static String toTimeString(String dateStr) {
        return convertToStyle(dateStr, DateStyle.HH_MM_SS);
    }

    /** 将传入的日期转换为 HH_MM_SS 格式的字符串 */
    public static String toTimeString(Date date) {
        return formatDate(date, DateStyle.HH_MM_SS);
    }

    /** 将传入的日期字符串转换为 YYYY_MM_DD 格式的字符串 */
    public static String toDateString(String dateStr) {
        return convertToStyle(dateStr, DateStyle.YYYY_MM_DD);
    }

    /** 将传入的日期转换为 YYYY_MM_DD 格式的字符串 */
    public static String toDateString(Date date) {
        return formatDate(date, DateStyle.YYYY_MM_DD);
    }

    /** 将毫秒时长分割为天、小时、分钟、秒 */
    public static long[] splitDuration(long duration) {
        // Each unit takes the remainder left by the next larger unit. For 90061000 ms this gives 1
        // day (86400000); the remainder 3661000 gives 1 hour, 61000 gives 1 minute and 1000 gives
        // 1 second, so the result is {1, 1, 1, 1}. Negative durations give negative parts because
        // Java division truncates toward zero.
        long days = duration / (1000 * 60 * 60 * 24);
        long hours = (duration % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (duration % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (duration % (1000 * 60)) / 1000;
        return new long[]{days, hours, minutes, seconds};
    }

    /** 将时间增加传入的秒数时之后得到的时间的string字符串获取 */
    public static String addSecondsToString(String dateStr, int seconds) {
        return addFieldToString(dateStr, Calendar.SECOND, seconds);
    }

    /** 将时间增加传入的分钟时之后得到的时间的string字符串获取 */
    public static String addMinutesToString(String dateStr, int minutes) {
        return addFieldToString(dateStr, Calendar.MINUTE, minutes);
    }

    /** 将时间增加传入的小时时之后得到的时间的string字符串获取 */
    public static String addHoursToString(String dateStr, int Hours) {
        return addFieldToString(dateStr, Calendar.HOUR_OF_DAY, Hours);
    }

    /** 将时间增加传入的天数时之后得到的时间的string字符串获取 */
    public static String addDaysToString(String dateStr, int days) {
        return addFieldToString(dateStr, Calendar.DAY_OF_MONTH, days);
    }

    /** 将时间增加传入的月份时之后得到的时间的string字符串获取 */
    public static String addMonthsToString(String dateStr, int months) {
        return addFieldToString(dateStr, Calendar.MONTH, months);
    }

    /** 将时间增加传入的年份时之后得到的时间的string字符串获取 */
    public static String addYearsToString(String dateStr, int years) {
        return addFieldToString(dateStr, Calendar.YEAR, years);
    }

    /** 将时间增加传入的秒数时之后得到的时间 */
    public static Date addSeconds(Date date, int seconds) {
        return addField(date, Calendar.SECOND, seconds);
    }

    /** 将时间增加传入的分钟时之后得到的时间 */
    public static Date addMinutes(Date date, int minutes) {
        return addField(date, Calendar.MINUTE, minutes);
    }

    /** 将时间增加传入的小时时之后得到的时间 */
    public static Date addHours(Date date, int Hours) {
        return addField(date, Calendar.HOUR_OF_DAY, Hours);
    }

    /** 将时间增加传入的天数时之后得到的时间 */
    public static Date addDays(Date date, int days) {
        return addField(date, Calendar.DAY_OF_MONTH, days);
    }

    /** 将时间增加传入的月份时之后得到的时间 */
    public static Date addMonths(Date date, int months) {
        return addField(date, Calendar.MONTH, months);
    }

    /** 将时间增加传入的年份时之后得到的时间 */
    public static Date addYears(Date date, int years) {
        return addField(date, Calendar.YEAR, years);
    }

    /** 将时间增加传入的数值对传入的时间单位的数值之后得到的时间的string字符串获取 */
    private static String addFieldToString(String dateStr, int field, int amount) {
        String dateString = null;
        // The result is written back in the same style that was detected, so the output keeps the
        // input's layout; an unrecognized input returns null.
        DateStyle style = detectDateStyle(dateStr);
        if (style != null) {
            Date myDate = parseDate(dateStr, style);
            myDate = addField(myDate, field, amount);
            dateString = formatDate(myDate, style);
        }
        return dateString;
    }

    /** 将时间增加传入的数值对传入的时间单位的数值 */
    private static Date addField(Date date, int field, int amount) {
        Date myDate = null;
        if (date != null) {
            // Calendar.add carries overflow into larger fields and clamps the day when needed, so
            // adding one month to day 31 lands on the last day of a shorter month. The calendar
            // uses the default time zone and locale.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(field, amount);
            myDate = calendar.getTime();
        }
        return myDate;
    }

    /** 将毫秒时长转换为天数 */
    public static long toDays(long duration) {
        return duration / (1000 * 60 * 60 * 24);
    }

    /**
     * Fits in an int, since 86400000 is well under Integer.MAX_VALUE.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /** 将毫秒时间按给定格式格式化后再解析回毫秒数, 失败时返回原值 */
    public static long normalizeMillis(long millis) {
        long result = millis;
        try {
            // Formatting and re-parsing with this pattern drops whatever fields the pattern does
            // not print, because the parse fills missing fields with their defaults; any exception
            // leaves millis unchanged.
            SimpleDateFormat fmt = getSimpleDateFormat(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            String date = fmt.format(new Date(millis));
            result = fmt.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /** 将两个毫秒时间之差转换为天数 */
    public static int daysDiff(long millis1, long millis2) {
        // The long difference is divided before the cast and truncates toward zero, so 172800000
        // ms gives 2 and -90000000 ms gives -1; partial days are discarded.
        return (int) ((millis1 - millis2) / ONE_DAY_MILLIS);
    }

    /** 返回两个日期之间的天数差距 */
    public static int daysBetween(String begin, String end) {
        // Both strings go through parseDate with style detection, and if either is unrecognized
        // the Date overload returns -1.
        return daysBetween(parseDate(begin), parseDate(end));
    }

    /** 返回两个日期之间的天数差距 */
    public static int daysBetween(Date beginDate, Date endDate) {

        // Rendering to YYYY_MM_DD and parsing back drops the time of day, so 11 p.m. on one day
        // and 1 a.m. two days later count as 2 days; a null date passes through as null.
        Date beginD = parseDate(toDateString(beginDate), DateStyle.YYYY_MM_DD);
        Date endD = parseDate(toDateString(endDate), DateStyle.YYYY_MM_DD);

        int days = -1;
        if (beginD != null && endD != null) {
            // The absolute value makes the result independent of argument order; -1 remains only
            // when a date could not be normalized.
            long duration = Math.abs(beginD.getTime() - endD.getTime());
            days = (int) toDays(duration);
        }
        return days;
    }

    /** 判断字符串是否为日期字符串 */
    public static boolean isDate(String dateStr) {
        boolean flag = false;
        if (dateStr != null) {
            if (detectDateStyle(dateStr) != null) {
                flag = true;
            }
        }
        return flag;
    }

    /** 获取表示时间的日期对象的年份 */
    public static int getYear(String dateStr) {
        return getYear(parseDate(dateStr));
    }

    /** 获取表示时间的日期对象的年份 */
    public static int getYear(Date date) {
        return getField(date, Calendar.YEAR);
    }

    /** 获取表示时间的日期对象的月份, 即第几月 */
    public static int getMonth(String dateStr) {
        return getMonth(parseDate(dateStr));
    }

    /** 获取表示时间的日期对象的月份, 即第几月 */
    public static int getMonth(Date date) {
        // Calendar.MONTH counts from 0, hence the +1; for a null date getField returns 0, so this
        // returns 1 rather than signaling failure.
        return getField(date, Calendar.MONTH) + 1;
    }

    /** 获取表示时间的日期对象的一月里的第几天 */
    public static int getDayOfMonth(String dateStr) {
        return getDayOfMonth(parseDate(dateStr));
    }

    /** 获取表示时间的日期对象的一月里的第几天 */
    public static int getDayOfMonth(Date date) {
        return getField(date, Calendar.DAY_OF_MONTH);
    }

    /** 获取表示时间的日期对象在一天中的小时数 */
    public static int getHourOfDay(String dateStr) {
        return getHourOfDay(parseDate(dateStr));
    }

    /** 获取表示时间的日期对象在一天中的小时数 */
    public static int getHourOfDay(Date date) {
        return getField(date, Calendar.HOUR_OF_DAY);
    }

    /** 获取表示时间的日期对象的分钟数 */
    public static int getMinute(String dateStr) {
        return getMinute(parseDate(dateStr));
    }

    /** 获取表示时间的日期对象的分钟数 */
    public static int getMinute(Date date) {
        return getField(date, Calendar.MINUTE);
    }

    /** 获取表示时间的日期对象的秒数 */
    public static int getSecond(String dateStr) {
        return getSecond(parseDate(dateStr));
    }

    /** 获取表示时间的日期对象的秒数 */
    public static int getSecond(Date date) {
        return getField(date, Calendar.SECOND);
    }

    private static int getField(Date date, int field) {
        // Every getter built on this returns 0 for a null date, which cannot be told apart from a
        // real hour, minute or second of 0.
        int result = 0;
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
            result = calendar.get(field);
        }
        return result;
    }

    /** 获取表示时间的字符串的星期 */
    public static Week getWeekday(String dateStr) {
        Week week = null;
        DateStyle style = detectDateStyle(dateStr);
        if (style != null) {
            Date date = parseDate(dateStr, style);
            week = getWeekday(date);
        }
        return week;
    }

    /** 获取表示时间的关于时间的星期 */
    public static Week getWeekday(Date date) {
        Week week = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 maps it onto
        // cases 0 to 6.
        switch (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
            default:
                break;
        }
        return week;
    }

    /** 将传入的string日期字符串转换为与日期字符串相同格式的日期对象 */
    public static Date parseDate(String dateStr) {
        // A string that no style fully matches gives a null style, and parseDate(String,
        // DateStyle) then returns null without parsing.
        return parseDate(dateStr, detectDateStyle(dateStr));
    }

    public static Date parseDate(String dateStr, DateStyle style) {
        Date date = null;
        if (style != null) {
            date = parseWithPattern(dateStr, style.getValue());
        }
        return date;
    }

    /** 获取当前线程缓存的 SimpleDateFormat 对象并应用传入的格式 */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getSimpleDateFormat(String pattern) throws RuntimeException {

        // Each thread gets its own instance, created once and stored in the ThreadLocal, because
        // SimpleDateFormat keeps mutable parsing state.
        SimpleDateFormat dateFormat = formatCache.get();

        if(dateFormat == null){
            synchronized (formatLock){
                dateFormat = new SimpleDateFormat(pattern);
                // Strict mode makes out-of-range values such as month 13 fail instead of rolling
                // over, and detectDateStyle relies on that to reject the wrong styles.
                dateFormat.setLenient(false);
                formatCache.set(dateFormat);
            }
        }
        // The pattern is re-applied on every call, including right after creation, so the shared
        // instance always matches the latest request on this thread.
        dateFormat.applyPattern(pattern);

        return dateFormat;
    }
}
