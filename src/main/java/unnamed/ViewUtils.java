/*
 * Static view helpers for detaching a view from its parent, checking whether nested scrolling is
 * off, and converting dp to pixels using the display density.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 视图小工具
 */
public class ViewUtils {

    /**
     * 从父视图上移除
     * @param v 视图
     */
    public static void detachFromParent(View v) {
        long start = System.currentTimeMillis();
        // A null view, or a parent that is not a ViewGroup such as none at all, makes this a
        // no-op.
        if (v != null) {
            ViewParent parent = v.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(v);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836316L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 视图是否关闭了嵌套滚动（关闭时不再向其子视图查找可滚动内容）
     */
    public static boolean isNestedScrollDisabled(View v) {
        // Unlike detachFromParent, a null view here throws NullPointerException.
        return !v.isNestedScrollingEnabled();
    }

    /**
     * 将Dp 转为 Px
     * @param dp 值
     * @return 值
     */
    public static int dpToPx(Context context, float dp) {
        long start = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        int px = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836316L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return px;
    }

}
