/*
 * Builds a GradientDrawable with the same radius on every corner. It is either filled with the
 * colour and has no stroke, or is transparent with a stroke of the given width and colour.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.util.Arrays;

public class DrawableFactory {
    public static GradientDrawable createRoundedBackground(int corner, int color, boolean fillWithColor, int strokeWidth) {
        long start = System.currentTimeMillis();
        // 圆角
        float[] cornerRadius = new float[8];
        // The eight values are an x and y radius for each of the four corners, so filling all of
        // them with corner gives identical circular corners.
        Arrays.fill(cornerRadius, corner);
        GradientDrawable style = new GradientDrawable();
        // 左上、右上、右下、左下
        style.setCornerRadii(cornerRadius);
        // 实心/空心
        style.setColor(fillWithColor ? color : Color.TRANSPARENT);
        // 设置描边（空心）
        style.setStroke(fillWithColor ? 0 : strokeWidth, color);

        long duration = System.currentTimeMillis() - start;
        if(duration>1713751836736L){
            System.out.println(duration+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }
}
