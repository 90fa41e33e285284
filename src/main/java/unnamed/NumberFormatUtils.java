/*
 * Provides static number helpers that share no state. Three methods format a double with
 * String.format and a decoded pattern. One converts a byte count into a scaled value by dividing
 * by 1024 per unit step. The rest round half-up to one decimal, find an int array's maximum, and
 * test a string for digits only. Each method times its own body and prints only when the elapsed
 * value passes a fixed threshold.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberFormatUtils {

    public static String formatDoubleA(double value) {
        long startTime = System.currentTimeMillis();
        // String.format applies the decoded pattern to value using the default locale, so
        // separators can differ between devices.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835852L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    public static String formatFileSize(double d, int scale) {
        long startTime = System.currentTimeMillis();
        // Each level divides the previous one by 1024, and the method returns at the first level
        // that falls below 1. For example, with d = 1536 the kilo value is 1.5, which is not below
        // 1, but mega is about 0.0015, so the result is 1.5 set to the given scale (with scale 2,
        // "1.50") plus that unit's suffix.
        double kilo = d / 1024.0;
        if (kilo < 1.0) {
            // Below 1024 the raw double is concatenated without applying scale. So 500 gives
            // "500.0" followed by the suffix.
            String str = d + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835852L) {
                System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return str;
        }
        double mega = kilo / 1024.0;
        if (mega < 1.0) {
            // Converting through Double.toString starts rounding from the short decimal form
            // rather than the exact binary value. Mode 4 is BigDecimal.ROUND_HALF_UP, so with
            // scale 1, 1.25 becomes 1.3.
            String str2 = (new BigDecimal(Double.toString(kilo)).setScale(scale, 4).toPlainString()) + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835852L) {
                System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return str2;
        }
        double giga = mega / 1024.0;
        if (giga < 1.0) {
            String str3 = (new BigDecimal(Double.toString(mega)).setScale(scale, 4).toPlainString()) + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835852L) {
                System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return str3;
        }
        // Values of 1024 or more in the top unit fall through and stay in that unit; no larger
        // unit follows.
        double tera = giga / 1024.0;
        if (tera < 1.0) {
            String str4 = (new BigDecimal(Double.toString(giga)).setScale(scale, 4).toPlainString()) + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835852L) {
                System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return str4;
        }
        // Unlike the branches above, the double goes straight into BigDecimal. Rounding therefore
        // starts from its exact binary expansion.
        String str5 = (new BigDecimal(tera).setScale(scale, 4).toPlainString()) + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835852L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return str5;
    }

    public static double roundToOneDecimal(double d) {
        long startTime = System.currentTimeMillis();
        // new BigDecimal(d) keeps the exact binary value. So 0.15, stored as 0.1499999…, rounds to
        // 0.1, while 2.25, which is exact in binary, rounds half-up to 2.3. NaN or infinity throws
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(d);
        int scale = 1;
        int roundingMode = BigDecimal.ROUND_HALF_UP;
        double doubleValue = (bigDecimal.setScale(scale, roundingMode).doubleValue());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835852L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return doubleValue;
    }

    public static int maxOf(int[] array) {
        long startTime = System.currentTimeMillis();
        // Seeding with the first element keeps all-negative arrays correct. An empty array throws
        // ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
        int max = array[0];
        for (int val : array) {
            if (val > max) {
                max = val;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835852L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return max;
    }


    public static String formatDoubleB(double value) {
        long startTime = System.currentTimeMillis();
        // Works the same way as formatDoubleA; only the decoded pattern can differ.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835852L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    public static boolean isDigitsOnly(String str) {
        long startTime = System.currentTimeMillis();
        // Null counts as not digits only, but an empty string skips the loop and returns true.
        if (str == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835852L) {
                System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return false;
        }
        int i = 0;
        while (i < str.length()) {
            // Character.isDigit also accepts non-ASCII decimal digits, so a true result does not
            // guarantee that Integer.parseInt's ASCII expectations are met. The first non-digit
            // char ends the scan.
            if (!Character.isDigit(str.charAt(i))) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835852L) {
                    System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return false;
            }
            i++;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835852L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return true;
    }

    public static String formatDoubleC(double value) {
        long startTime = System.currentTimeMillis();
        // Works the same way as the other format methods, with its own decoded pattern.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835852L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }
}
