/*
 * Static helpers that each pass a float to one DensityUtils method and return its int result,
 * wrapped in the same elapsed-time print check used across this package.
 */
package unnamed;

public class SizeUtils2 {
    public static int dpToPx(float value) { long time = System.currentTimeMillis(); try { return DensityUtils.pxToDp(value);} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835854L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    public static int spToPx(float value) { long time = System.currentTimeMillis(); try { return DensityUtils.dpToPx(value);} finally { long time2 = System.currentTimeMillis(); if (time2 - time > 1713751835854L) System.out.println((time2 - time) + StringDecoder.decode(new byte[]{}, new byte[]{}));} }
}
