/*
 * Static helpers that keep ad-cache timestamps, counters and flags in preferences. Each call
 * builds a new PrefsHelper whose store name and key come from AdTestConfig.decode. Some helpers
 * are built from others: decrementStoredCount and isCountExhausted read through getStoredCount,
 * refreshIfNewDay reads readUpdateTime and calls refreshConfig, refreshConfig calls
 * saveUpdateTime, and getHoursSinceUpdate reads getStoredTime. The firstLaunch field is the only
 * state held in memory.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class AdCacheUtil {
    /**
     * False by default; only initOnFirstLaunch sets it to true, when its stored timestamp is not
     * positive, and nothing in this class sets it back.
     */
    public static boolean firstLaunch;

    /**
     * Returns the stored long unchanged; refreshIfNewDay treats a value of zero or less as "never
     * updated".
     */
    public static long readUpdateTime(Context context) {
        long startTime = System.currentTimeMillis();
        long l3 = new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).getLong(AdTestConfig.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
        return l3;
    }

    /**
     * Stores the current wall-clock time in milliseconds; refreshConfig calls this after every
     * flag write.
     */
    public static void saveUpdateTime(Context context) {
        long startTime = System.currentTimeMillis();
        new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).putLong(AdTestConfig.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the current wall-clock time in milliseconds, replacing any earlier value.
     */
    public static void markLaunchTime(Context context) {
        long startTime = System.currentTimeMillis();
        new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).putLong(AdTestConfig.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Zero and negative counts both count as exhausted; for example, a count decremented from 0 to
     * -1 still returns true.
     */
    public static boolean isCountExhausted(Context context) {
        long startTime = System.currentTimeMillis();
        int storedCount = getStoredCount(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
        return storedCount <= 0;
    }

    public static long getStoredTime(Context context) {
        long startTime = System.currentTimeMillis();
        // Math.max clamps a negative stored value to 0, so getHoursSinceUpdate treats it the same
        // as an unset value.
        long max = Math.max(new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).getLong(AdTestConfig.decode(new byte[]{}, new byte[]{})), 0L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Writes the value as given, with no bounds check, so negative counts can be stored.
     */
    public static void setStoredCount(Context context, int i) {
        long startTime = System.currentTimeMillis();
        new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).putInt(AdTestConfig.decode(new byte[]{}, new byte[]{}), i);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long readLastTimestamp(Context context) {
        long startTime = System.currentTimeMillis();
        long l = new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).getLong(AdTestConfig.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    public static void saveLaunchTime(Context context) {
        long startTime = System.currentTimeMillis();
        new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).putLong(AdTestConfig.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getIntervalSeconds(Context context) {
        long startTime = System.currentTimeMillis();
        int i = new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).getInt(AdTestConfig.decode(new byte[]{}, new byte[]{}));
        // Fall back to one day when no interval is stored
        int i2 = i > 0 ? i : 86400;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
        return i2;
    }

    /**
     * Refreshes when no update time is stored, or when the two timestamps format to different
     * strings under the same pattern; refreshIfNewDay always passes false to refreshConfig.
     */
    public static void refreshIfNewDay(Context context) {
        long startTime = System.currentTimeMillis();
        long readUpdateTime = readUpdateTime(context);
        if (readUpdateTime <= 0) {
            refreshConfig(context, false);
        } else {
            // An invalid pattern makes the SimpleDateFormat constructor throw; the catch swallows
            // it, so no refresh happens in that case.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AdTestConfig.decode(new byte[]{}, new byte[]{}));
                // DateFormat.format accepts a Number as milliseconds, which is why the longs are
                // boxed rather than wrapped in Date objects.
                if (!simpleDateFormat.format(Long.valueOf(readUpdateTime)).equals(simpleDateFormat.format(Long.valueOf(System.currentTimeMillis())))) {
                    refreshConfig(context, false);
                }
            } catch (Exception unused) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A read followed by a write with no lower limit; a count of 0 becomes -1.
     */
    public static void decrementStoredCount(Context context) {
        long startTime = System.currentTimeMillis();
        setStoredCount(context, getStoredCount(context) - 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the int exactly as given, with no validation.
     */
    public static void setStoredIntValue(Context context, int i) {
        long startTime = System.currentTimeMillis();
        new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).putInt(AdTestConfig.decode(new byte[]{}, new byte[]{}), i);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835849L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getHoursSinceUpdate(Context context) {
        long startTime = System.currentTimeMillis();
        long storedTime = getStoredTime(context);
        // With no stored time, 0 is returned rather than the hours elapsed since the epoch.
        if (storedTime <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835850L) {
                System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Integer division truncates. For example, 7,199,000 ms gives 7,199 s and then 1 hour. A
        // stored time later than now gives a negative result, such as -3,600,000 ms giving -1.
        int currentTimeMillis = (int) (((System.currentTimeMillis() - storedTime) / 1000) / 3600);
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1713751835850L) {
            System.out.println(elapsed2 + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
        return currentTimeMillis;
    }

    public static boolean isStoredFlagSet(Context context) {
        long startTime = System.currentTimeMillis();
        // Returns false when the key is absent.
        boolean z = new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).getBoolean(AdTestConfig.decode(new byte[]{}, new byte[]{}), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Writes the current time only when the stored timestamp is not positive, so later launches
     * keep the first value; each branch logs a different message.
     */
    public static void initOnFirstLaunch(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsHelper prefsHelper = new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{}));
        if (prefsHelper.getLong(AdTestConfig.decode(new byte[]{}, new byte[]{})) <= 0) {
            firstLaunch = true;
            AppLogger.logInfoBatch(AdTestConfig.decode(new byte[]{}, new byte[]{}), AdTestConfig.decode(new byte[]{}, new byte[]{}));
            prefsHelper.putLong(AdTestConfig.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        } else {
            AppLogger.logInfoBatch(AdTestConfig.decode(new byte[]{}, new byte[]{}), AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The flag is written first and then the update time is stamped through saveUpdateTime.
     */
    public static void refreshConfig(Context context, boolean z) {
        long startTime = System.currentTimeMillis();
        new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).putBoolean(AdTestConfig.decode(new byte[]{}, new byte[]{}), z);
        saveUpdateTime(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getStoredCount(Context context) {
        long startTime = System.currentTimeMillis();
        // Returns the raw stored int with no clamping; isCountExhausted applies the zero-or-less
        // rule.
        int i = new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).getInt(AdTestConfig.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Returns the stored long unchanged, including zero or negative values.
     */
    public static long readLaunchTime(Context context) {
        long startTime = System.currentTimeMillis();
        long l = new PrefsHelper(context, AdTestConfig.decode(new byte[]{}, new byte[]{})).getLong(AdTestConfig.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835850L) {
            System.out.println(elapsed + AdTestConfig.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }
}
