package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * TextView 辅助
 */
public class TextViewStyler {

    /**
     * 加粗
     * @param textView TextView
     */
    public static void setBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835517L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清除加粗
     * @param textView TextView
     */
    public static void clearBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835517L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置字体删除线
     * @param textView TextView
     */
    public static void setStrikeThrough(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835517L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置字体描边粗细为 1 像素
     * @param textView TextView
     */
    public static void applyThinStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835517L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置字体描边粗细为 3 像素
     * @param textView TextView
     */
    public static void applyMinStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835517L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置字体描边粗细为 2 像素
     * @param textView TextView
     */
    public static void applyMidStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835517L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置字体描边粗细为 4 像素
     * @param textView TextView
     */
    public static void applyThickStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 4);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835517L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置字体描边粗细
     * @param textView TextView
     * @param px 描边粗细，像素
     */
    public static void applyStroke(TextView textView, int px) {
        long startTime = System.currentTimeMillis();
        if (px < 0) {
            px = 0;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(px);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835517L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resetStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0f);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835517L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
