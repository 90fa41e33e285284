package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils2 {

    public static final String DATE_TIME_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_DATE_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    public static String formatDate(Date date, String formatString, Locale locale){
        long enterMethodTime = System.currentTimeMillis();

        String returnObject;

        String format = TextUtils.isEmpty(formatString) ? DEFAULT_DATE_PATTERN : formatString;
        String out = "";
        SimpleDateFormat simpleDateFormat = getCachedFormat(format,locale);
        if (simpleDateFormat == null){
            long exitMethodTime = System.currentTimeMillis();

            if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
                System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return "";
        }
        try {
            out = simpleDateFormat.format(date);
        } catch (IllegalArgumentException e) {
        }
        returnObject = out;

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnObject;
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        long enterMethodTime = System.currentTimeMillis();

        String returnObject = formatDate(date, pattern, Locale.getDefault());

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnObject;
    }

    public static boolean isBeforeFixedDate(long date) {
        long enterMethodTime = System.currentTimeMillis();

        boolean returnObject;

        try {
            Date startDate = getCachedFormat(DEFAULT_DATE_PATTERN,Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (startDate == null){
                long exitMethodTime = System.currentTimeMillis();

                if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
                    System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
            returnObject = startDate.getTime() < date;
        } catch (ParseException e) {
            long exitMethodTime = System.currentTimeMillis();

            if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
                System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnObject;
    }

    public static String formatDefault(Date date){
        long enterMethodTime = System.currentTimeMillis();

        String returnObject = formatDateWithPattern(date,DEFAULT_DATE_PATTERN);

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnObject;
    }

    public static String formatTimestamp(long timestamp,String patternString){
        long enterMethodTime = System.currentTimeMillis();

        String returnObject;

        String pattern = TextUtils.isEmpty(patternString) ? DEFAULT_DATE_PATTERN : patternString;
        SimpleDateFormat dateFormat = getCachedFormat(pattern,Locale.getDefault());

        String out = "";
        if (dateFormat == null){
            long exitMethodTime = System.currentTimeMillis();

            if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
                System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return "";
        }

        try {
            out = dateFormat.format(timestamp);
        } catch (IllegalArgumentException e){
        }

        returnObject = out;

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnObject;
    }

    private static synchronized SimpleDateFormat getCachedFormat(final String pattern, final Locale locale){
        long enterMethodTime = System.currentTimeMillis();

        ThreadLocal<SimpleDateFormat> loc = formatCache.get(pattern + locale);
        if (loc == null){
            loc = new ThreadLocal<SimpleDateFormat>(){
                public SimpleDateFormat createFormat(){
                    long enterMethodTime = System.currentTimeMillis();

                    SimpleDateFormat returnObject;

                    SimpleDateFormat format = null;
                    try {
                        format = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e1) {
                    }
                    returnObject = format;

                    long exitMethodTime = System.currentTimeMillis();
                    if ((exitMethodTime - enterMethodTime) > 1713751835943L) {
                        System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return returnObject;
                }

                @Override
                public SimpleDateFormat initialValue(){
                    long enterMethodTime = System.currentTimeMillis();

                    SimpleDateFormat returnObject = createFormat();

                    long exitMethodTime = System.currentTimeMillis();
                    if ((exitMethodTime - enterMethodTime) > 1713751835943L) {
                        System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return returnObject;
                }
            };
            // Only cache the pattern when a format could actually be created
            if (loc.get() != null){
                formatCache.put(pattern + locale,loc);
            }
        }

        SimpleDateFormat returnObject = loc.get();

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnObject;
    }

    public static boolean isAfterFixedDate(Date date) {
        long enterMethodTime = System.currentTimeMillis();

        boolean returnObject;

        try {
            Date startDate = getCachedFormat(DEFAULT_DATE_PATTERN,Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            returnObject = date.after(startDate);
        } catch (ParseException e) {
            long exitMethodTime = System.currentTimeMillis();

            if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
                System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnObject;
    }

    public static String formatDateInLocale(Date date, Locale locale){
        long enterMethodTime = System.currentTimeMillis();

        String returnObject = formatDate(date, DEFAULT_DATE_PATTERN, locale);

        long exitMethodTime = System.currentTimeMillis();
        if ((exitMethodTime - enterMethodTime) > 1713751835944L) {
            System.out.println((exitMethodTime - enterMethodTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnObject;
    }
}
