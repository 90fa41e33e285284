package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {
    public static int withAlpha(@ColorInt int i, float f) {
        return applyAlpha(i, f, true);
    }

    public static int blend(@ColorInt int i, @ColorInt int i2, float f) {
        float clamp = CommonUtils.clamp(f, 0.0f, 1.0f);
        int alpha = Color.alpha(i);
        int alpha2 = Color.alpha(i2);
        int red = Color.red(i);
        int red2 = Color.red(i2);
        int green = Color.green(i);
        int green2 = Color.green(i2);
        int blue = Color.blue(i);
        int blue2 = Color.blue(i2);
        return Color.argb(((int) (clamp * (alpha2 - alpha))) + alpha, ((int) (clamp * (red2 - red))) + red, ((int) (clamp * (green2 - green))) + green, ((int) (clamp * (blue2 - blue))) + blue);
    }

    public static String toHexString(@ColorInt int i) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i));
    }

    public static int applyAlpha(@ColorInt int i, float f, boolean z) {
        int alpha = (int) ((z ? 255 : (i >> 24) & 255) * f);
        return (alpha << 24) | (i & 16777215);
    }
}
