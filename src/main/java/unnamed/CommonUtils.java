/*
 * Small static helpers for null-tolerant checks, quiet stream closing, digit counting,
 * locale-fixed number formatting and clamping. truncateWithSuffix builds on countDigits to replace
 * numbers that are too long with a placeholder.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 关闭流
     */
    public static void closeQuietly(Closeable closeable) {
        // Only IOException is swallowed, and a null argument does nothing.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static int countDigits(int value) {
        // Zero and negatives count as 0 digits. Otherwise 999 gives log10 2.9996, plus 1,
        // truncated to 3, and 1000 gives 4.
        if (value <= 0) return 0;
        return ((int) (Math.log10(value) + 1));
    }

    public static int countDigits(long value) {
        if (value <= 0) return 0;
        return ((int) (Math.log10(value) + 1));
    }

    public static String formatDouble(double d) {
        // Locale.CHINESE fixes the output format regardless of the device's default locale.
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), d);
    }

    public static boolean equalsSafe(Object o2, Object o1) {
        return o2 == o1 || (o2 != null && o2.equals(o1));
    }

    public static String formatFloat(float f) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), f);
    }

    /**
     * 数值位数超过最大个数时返回替代字符，否则返回数值本身
     *
     * @param data     数值
     * @param maxCount 最大字符个数
     * @return 返回格式化后的字符
     */
    public static String truncateWithSuffix(int data, int maxCount) {
        // Negative data counts as zero digits, so it is returned unchanged whenever maxCount is
        // non-negative. For 12345 with maxCount 3, the count 5 exceeds 3, so the placeholder piece
        // is appended three times, plus one final piece.
        int count = CommonUtils.countDigits(data);
        if (count > maxCount) {
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i <= maxCount; i++) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return sb.toString();
        } else {
            return String.valueOf(data);
        }
    }

    public static int clamp(int value, int min, int max) {
        // Assumes min <= max. If that does not hold, values below min still return min.
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    public static float clamp(float value, float min, float max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }
}
