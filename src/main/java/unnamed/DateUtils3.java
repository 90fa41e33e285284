package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils3 {
    private static final long oneDayMillis = TimeUnit.DAYS.toMillis(1L);
    private static final long oneHourMillis = TimeUnit.HOURS.toMillis(1L);

    // 16点之后的时间算入下一天的周期
    public static boolean isSameCycle(long d1, long d2) {
        d1 = d1 / oneDayMillis * oneDayMillis + (d1 % oneDayMillis / oneHourMillis >= 16 ? oneDayMillis : 0);
        d2 = d2 / oneDayMillis * oneDayMillis + (d2 % oneDayMillis / oneHourMillis >= 16 ? oneDayMillis : 0);

        return d1 == d2;
    }

    public static long parseDateMillis(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return simpleDateFormat.parse(date, new ParsePosition(0)).getTime();
    }

    public static String minuteOfHour(long currentTimeMillis) {
        long daysValue = 1000 * 3600 * 24;
        long hoursValue = 1000 * 3600;
        long minuteValue = 1000 * 60;

        currentTimeMillis -= currentTimeMillis / daysValue * daysValue;
        currentTimeMillis -= currentTimeMillis / hoursValue * hoursValue;

        return "" + (currentTimeMillis / minuteValue);
    }

    public static Date parseDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return simpleDateFormat.parse(date, new ParsePosition(0));
    }

    public static int daysBetween(Date lastDate, Date currentDate) {
        return (int) ((currentDate.getTime() - lastDate.getTime()) / 1000 / 3600 / 24);
    }

    public static String formatMillis(long millis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(new Date(millis));
    }

    public static String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(date);
    }

    public static boolean isSameDay(long millis1, long millis2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return dateFormat.format(millis1).equals(dateFormat.format(millis2));
    }

    public static long daysBetweenDates(long last, long current) {
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTime(new Date(last));
        lastCalendar.set(Calendar.HOUR_OF_DAY, 0);
        lastCalendar.set(Calendar.MINUTE, 0);
        lastCalendar.set(Calendar.SECOND, 0);
        lastCalendar.set(Calendar.MILLISECOND, 0);

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(current));
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentCalendar.set(Calendar.MINUTE, 0);
        currentCalendar.set(Calendar.SECOND, 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);

        long diffInMillis = currentCalendar.getTime().getTime() - lastCalendar.getTime().getTime();
        long daysut = TimeUnit.DAYS.toMillis(1);

        return Math.abs(Math.round((double) diffInMillis / daysut));
    }

    public static String formatNow() {
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return dateFormat.format(currentDate);
    }

    public static String formatDateTime(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(date);
    }

    public static String formatServerNow() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(TimeSync.currentTime());
    }

    public static String formatEpochMillis(long millis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(new Date(millis));
    }

    public static String formatToday() {
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(currentDate);
    }


    public static String formatServerClock() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(TimeSync.currentTime());
    }

    public static String formatCurrentTime() {
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return dateFormat.format(currentDate);
    }
}
