/*
 * Provides static decimal arithmetic, rounding, formatting and random-number helpers built on
 * BigDecimal. Double inputs become BigDecimal through Double.toString, so arithmetic works on each
 * double's shortest decimal text rather than its exact binary value, and the result is turned back
 * into a double. String inputs are parsed straight into BigDecimal, and the scaled variants round
 * half-up to the requested scale before returning text.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/** decimal and random arithmetic helpers */

public class DecimalMath {

    /**
     * Scale used by divideDefault and divideStrings: ten digits after the point, so "1" divided by
     * "3" gives "0.3333333333".
     */
    private static final int DEFAULT_SCALE = 10;


    /**
     * Parsing through Double.toString makes 2.675 the decimal 2.675 rather than its binary
     * neighbour 2.67499..., so rounding to 2 places yields 2.68. A negative place count throws
     * before any parsing.
     */
    public static double roundDouble(double value, int places) { // Purpose: round half-up to the given number of places
        if (places < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        BigDecimal bigDecimal = new BigDecimal(Double.toString(value));
        bigDecimal = bigDecimal.setScale(places, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }


    public static double addDouble(double x, double y) { // Purpose: add two doubles with decimal precision
        // Because the operands are decimal text, 0.1 plus 0.2 sums to exactly 0.3 rather than the
        // 0.30000000000000004 that plain double addition gives.
        return new BigDecimal(Double.toString(x)).add(new BigDecimal(Double.toString(y))).doubleValue();
    }

    public static double subtractDouble(double x, double y) {
        return new BigDecimal(Double.toString(x)).subtract(new BigDecimal(Double.toString(y))).doubleValue();
    }

    public static double multiplyDouble(double x, double y) {
        return new BigDecimal(Double.toString(x)).multiply(new BigDecimal(Double.toString(y))).doubleValue();
    }

    public static double divideRounded(double x, double y, int places) {
        if (places < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        // A zero divisor makes BigDecimal throw ArithmeticException; otherwise the quotient is
        // rounded half-up, e.g. 1 and 3 at 2 places give 0.33.
        return new BigDecimal(Double.toString(x)).divide(new BigDecimal(Double.toString(y)), places, RoundingMode.HALF_UP).doubleValue();
    }

    // divide with the default scale
    public static double divideDefault(double x, double y) {
        return divideRounded(x, y, DEFAULT_SCALE);
    }


    public static double multiplyRounded(double x, double y, int places) { // Purpose: multiply two doubles with rounding
        // The product is narrowed to double first, and roundDouble then re-reads it through
        // Double.toString, so rounding acts on that double's text, not the full-precision product.
        BigDecimal p = new BigDecimal(Double.toString(x)).multiply(new BigDecimal(Double.toString(y)));
        return roundDouble(p.doubleValue(), places);
    }

    public static int randomUpTo(int max) {
        // Both bounds are inclusive, so randomUpTo(3) returns 0 to 3.
        return randomInRange(0, max);
    }


    public static boolean greaterThan(String a, String b) { // Purpose: compare two decimal strings for greater-than
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        // compareTo ignores scale, so "2.0" against "2.00" counts as equal and returns false.
        return ba.compareTo(bb) > 0;
    }

    /**
     * Example: "1.234" plus "2.001" at scale 2 is 3.235, rounded half-up to "3.24".
     */
    public static String addToScale(String a, String b, int scale) throws IllegalAccessException { // Purpose: add strings with scale and rounding mode
        if (scale < 0) throw new IllegalAccessException(StringDecoder.decode(new byte[]{},new byte[]{}));
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        BigDecimal result = ba.add(bb);
        result = result.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }

    public static String subtractToScale(String a, String b, int scale) throws IllegalAccessException {
        if (scale < 0) throw new IllegalAccessException(StringDecoder.decode(new byte[]{},new byte[]{}));
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        BigDecimal result = ba.subtract(bb);
        result = result.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }

    public static String multiplyToScale(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        BigDecimal result = ba.multiply(bb);
        result = result.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }

    public static String divideToString(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        // toString may switch to exponent form for tiny results: "0" divided by "5" at scale 10
        // prints "0E-10".
        BigDecimal result = ba.divide(bb, scale, RoundingMode.HALF_UP);
        return result.toString();
    }

    public static String divideStrings(String a, String b) { // Purpose: divide two decimal strings with default scale
        return divideToString(a, b, DEFAULT_SCALE);
    }



    public static String roundString(String value, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String remainderToScale(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        // The remainder keeps the dividend's sign: "-7" and "3" give -1, printed as "-1.00" at
        // scale 2.
        BigDecimal result = ba.remainder(bb);
        result = result.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }

    public static String addFormatted(String a, String b) {
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        BigDecimal sum = ba.add(bb);
        DecimalFormat fmt = new DecimalFormat(StringDecoder.decode(new byte[]{},new byte[]{}));
        // The exact sum is narrowed to double before formatting, so digits beyond double precision
        // are lost.
        return fmt.format(sum.doubleValue());
    }


    public static String formatDouble(double v) { // Purpose: format double with the shared decimal pattern
        DecimalFormat fmt = new DecimalFormat(StringDecoder.decode(new byte[]{},new byte[]{}));
        return fmt.format(v);
    }

    public static String toDecimalString(double v) { // Purpose: alias for formatted double
        return formatDouble(v);
    }

    public static String formatNumber(String number) {
        try {
            // A null argument makes parseDouble throw NullPointerException, which this catch does
            // not handle; only unparseable text falls back to the input.
            double parsedNumber = Double.parseDouble(number);
            DecimalFormat formatter = new DecimalFormat(StringDecoder.decode(new byte[]{},new byte[]{}));
            return formatter.format(parsedNumber);
        } catch (NumberFormatException e) {
            return number; // Return the original string if it can't be parsed
        }
    }


    public static String formatCompact(long v) {
        // Zero and negative values skip the compact form and return a fixed decoded string.
        if (v <= 0) return StringDecoder.decode(new byte[]{},new byte[]{});
        if (v < 10000) return String.valueOf(v);

        // Values of 10000 and above are expressed in units of ten thousand: 12345 becomes 1.2345,
        // rounded below to 1.2, while 100000 prints as 10.0 because Double's own toString builds
        // the text before the suffix.
        double inTenThousands = v / 10000.0;
        // Unlike the rest of the file, this constructor takes the double's exact binary value
        // rather than its decimal text.
        BigDecimal bd = new BigDecimal(inTenThousands);

        // keep one decimal place
        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue() + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static int randomInRange(int min, int max) { // Purpose: get a random int in [min, max]
        if (max == min) return max;
        // Scales Math.random() from [0, 1) to [min, max + 1) and truncates, so min 2 and max 4
        // yields 2, 3 or 4.
        return (int) (Math.random() * ((max - min) + 1) + min);
    }


    public static BigDecimal remainderBig(BigDecimal a, BigDecimal b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        BigDecimal r = a.remainder(b);
        return r.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal addBig(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b));
    }

    public static BigDecimal multiplyBig(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b));
    }

    public static BigDecimal subtractBig(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b));
    }


}
