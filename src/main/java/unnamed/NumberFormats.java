package unnamed;

import java.math.BigDecimal;

/**
 * 数值类工具类
 */
public class NumberFormats {


    /**
     * 自动转换格式
     */
    public static String formatSize(double size, int scale) {
        String showSizeText;
        String temp;
        double kbsize = size / 1024;
        if (kbsize < 1) {
            showSizeText = size + StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            double mbsize = kbsize / 1024;
            if (mbsize < 1) {
                BigDecimal bigDecimalKb = new BigDecimal(Double.toString(kbsize));
                bigDecimalKb = bigDecimalKb.setScale(scale, BigDecimal.ROUND_HALF_UP);
                temp = bigDecimalKb.toPlainString();
                showSizeText = temp + StringDecoder.decode(new byte[] {}, new byte[] {});
            } else {
                double gbsize = mbsize / 1024;
                if (gbsize < 1) {
                    BigDecimal bigDecimalMb = new BigDecimal(Double.toString(mbsize));
                    bigDecimalMb = bigDecimalMb.setScale(scale, BigDecimal.ROUND_HALF_UP);
                    temp = bigDecimalMb.toPlainString();
                    showSizeText = temp + StringDecoder.decode(new byte[] {},
                            new byte[] {});
                } else {
                    double tbsize = gbsize / 1024;
                    if (tbsize < 1) {
                        BigDecimal bigDecimalGb = new BigDecimal(Double.toString(gbsize));
                        bigDecimalGb = bigDecimalGb.setScale(scale, BigDecimal.ROUND_HALF_UP);
                        temp = bigDecimalGb.toPlainString();
                        showSizeText = temp + StringDecoder.decode(new byte[] {}, new byte[] {});
                    } else {
                        BigDecimal bigDecimalTb = new BigDecimal(tbsize);
                        bigDecimalTb = bigDecimalTb.setScale(scale, BigDecimal.ROUND_HALF_UP);
                        temp = bigDecimalTb.toPlainString();
                        showSizeText = temp + StringDecoder.decode(new byte[] {},
                                new byte[] {});
                    }
                }
            }
        }
        return showSizeText;
    }

    /**
     * 四舍五入，保留一位小数 double
     */
    public static double roundToOneDecimal(double value) {
        BigDecimal bd = new BigDecimal(value);
        BigDecimal result = bd.setScale(1, BigDecimal.ROUND_HALF_UP); // 参数1表示保留一位小数
        return result.doubleValue();
    }

    /**
     * 格式化数字
     */
    public static String formatNumber(double value) {
        return String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), value);
    }

    /**
     * 格式化数值
     */
    public static String formatValue(double value) {
        return String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), value);
    }

    /**
     * 格式化数值
     */
    public static String formatDouble(double value) {
        return String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), value);
    }

    /**
     * 判断字符串是否为数字
     */
    public static boolean isNumeric(String str) {
        // 检查字符串是否为null，如果是则返回false
        if (str == null) {
            return false;
        }

        // 遍历字符串中的每一个字符
        for (int i = 0; i < str.length(); i++) {
            // 如果当前字符不是数字，则返回false
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }

        // 如果所有字符都是数字，则返回true
        return true;
    }

    /**
     * 找出最大值
     */
    public static int maxOf(int[] numbers) {
        int maxnum = numbers[0];
        for (int num : numbers) {
            if (num > maxnum)
                maxnum = num;
        }
        return maxnum;
    }
}
