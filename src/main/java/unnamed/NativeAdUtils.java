/*
 * Static helpers for presenting Baidu native ad responses: checking whether an ad carries full
 * app-download details, turning a timestamp string into a relative age, and shortening large
 * counts into units of ten thousand.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NativeAdUtils {

    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60;
    private static final long SECONDS_PER_DAY = SECONDS_PER_HOUR * 24;
    /**
     * A month counts as 30 days and a year as 365, with no calendar correction.
     */
    private static final long SECONDS_PER_MONTH = SECONDS_PER_DAY * 30;
    private static final long SECONDS_PER_YEAR = SECONDS_PER_DAY * 365;

    // 判断广告是否是应用类型
    public static boolean isAppDownloadAd(NativeResponse data) {
        // Action type 2 alone is not enough; version, publisher, permission link and privacy link
        // must all be non-empty.
        return data.getAdActionType() == 2
                && !TextUtils.isEmpty(data.getAppVersion())
                && !TextUtils.isEmpty(data.getPublisher())
                && !TextUtils.isEmpty(data.getAppPermissionLink())
                && !TextUtils.isEmpty(data.getAppPrivacyLink());
    }

    // 计算时间差，格式化相对时间
    public static String formatRelativeTime(String time) {
        // t starts as the input, so a parse error or any other throwable, swallowed below, returns
        // the original string unchanged.
        String t = time;
        try {
            SimpleDateFormat f = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
            Date date = f.parse(t);
            if (date == null) {
                return time;
            }
            long tick = date.getTime();
            long now = System.currentTimeMillis();
            // A timestamp in the future also returns the input as is.
            if (now < tick) {
                return time;
            }
            // Whole seconds elapsed; each branch picks the largest unit that fits and truncates.
            // For example, 5400 s is not under 3600 but is under 86400, so it gives 5400/3600 = 1
            // plus the hour suffix.
            long inteval = (now - tick) / 1000;
            if (inteval < SECONDS_PER_MINUTE) {
                t = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (inteval < SECONDS_PER_HOUR) {
                t = (int) (inteval / SECONDS_PER_MINUTE) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (inteval < SECONDS_PER_DAY) {
                t = (int) (inteval / SECONDS_PER_HOUR) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (inteval < SECONDS_PER_MONTH) {
                t = (int) (inteval / SECONDS_PER_DAY) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (inteval < SECONDS_PER_YEAR) {
                // Between 30 and 365 days, months are 30-day blocks, so 360 days gives 12.
                t = (int) (inteval / SECONDS_PER_MONTH) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                t = (int) (inteval / SECONDS_PER_YEAR) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Throwable e) {
        }
        return t;
    }

    public static String formatCount(int count) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Negative counts are shown as 0 after the prefix.
        if (count < 0) {
            sb.append(0);
        } else if (count < 10000) {
            sb.append(count);
        } else {
            // From 10000 upward the count is shown in ten-thousands with one truncated extra
            // digit. For 12345 that is 1, remainder 2345, digit 2; for 10500 the remainder 500
            // still adds the separator and digit 0; 20000 has no remainder and no extra digit.
            sb.append(count / 10000);
            int milli = count % 10000;
            if (milli > 0) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(milli / 1000);
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb.toString();
    }
}
