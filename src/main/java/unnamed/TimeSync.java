/*
 * Keeps a clock anchored to server time: setServerTime stores a server timestamp together with the
 * elapsedRealtime reading taken at that moment, and currentTime adds the time elapsed since then.
 * Before any sync currentTime returns the device wall clock. isSameDayAdjusted compares two
 * timestamps by day with the day boundary at 16:00 UTC.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TimeSync {
    private static final long dayMillis = TimeUnit.DAYS.toMillis(1);
    private static final long hourMillis = TimeUnit.HOURS.toMillis(1);
    // -2147483648L 表示尚未同步服务器时间
    private static long serverTimeMillis = -2147483648L;
    /**
     * Both fields use the same sentinel; a server time exactly equal to it reads as unsynced.
     */
    private static long elapsedBaseRealtime = -2147483648L;

    public static void setServerTime(long millis) {
        long startTime = System.currentTimeMillis();
        serverTimeMillis = millis;
        // elapsedRealtime keeps counting through device clock changes, so later readings are not
        // shifted if the user changes the device time.
        elapsedBaseRealtime = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835518L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 以 UTC 16 点为日界判断两个时间是否同一天
    public static boolean isSameDayAdjusted(long t1, long t2) {
        long startTime = System.currentTimeMillis();
        long day1 = t1 / dayMillis * dayMillis;
        long day2 = t2 / dayMillis * dayMillis;
        // Example: t1 = 1 day + 17h gives hour 17 ≥ 16, so it counts as day 2; t2 = 2 days + 3h
        // stays day 2; both match.
        long realDay1 = t1 % dayMillis / hourMillis >= 16 ? day1 + dayMillis : day1;
        long realDay2 = t2 % dayMillis / hourMillis >= 16 ? day2 + dayMillis : day2;
        boolean isSame = realDay1 == realDay2;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835518L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSame;
    }

    public static long currentTime() {
        long startTime = System.currentTimeMillis();
        if (serverTimeMillis == -2147483648L || elapsedBaseRealtime == -2147483648L) {
            long currentTime = System.currentTimeMillis();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835518L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return currentTime;
        } else {
            long currentElapsedTime = SystemClock.elapsedRealtime() - elapsedBaseRealtime;
            // Example: server time 1,000,000 set at elapsed 500, now elapsed 2,500, gives
            // 1,002,000.
            long currentTime = currentElapsedTime + serverTimeMillis;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1713751835518L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return currentTime;
        }
    }

}
