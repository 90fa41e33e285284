/*
 * Resizes the single child of an activity's content frame. The child shrinks to the area left
 * visible while the soft keyboard is up and returns to the frame's height when the keyboard goes
 * away. The constructor takes the content frame and its first child, adds a global layout listener
 * to the child's view tree and keeps the child's FrameLayout.LayoutParams. Each layout pass goes
 * through dispatchLayout to adjustContentHeight. That method compares the visible window height
 * with the last recorded one and rewrites the child's height only on a change. Calling release
 * removes the listener, after which layout passes no longer reach this object.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 描述：键盘覆盖问题优化类
 *
 */
public class AndroidBug5497Workaround {
    /**
     * This is the child's own layout params object. Changing its height and then calling
     * requestLayout on the child is how the resize takes effect.
     */
    private FrameLayout.LayoutParams childLayoutParams;
    // 上次记录的可视高度
    private int lastVisibleHeight;
    private View contentChild;
    private final FrameLayout contentFrame;
    /**
     * The listener is kept so release can unregister the exact instance that was added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public AndroidBug5497Workaround(Activity activity) {
        // android.R.id.content is the frame that holds the view given to setContentView.
        contentFrame = activity.
                findViewById(android.R.id.content);
        // The activity must already have its content view set. With no child, getChildAt returns
        // null and the listener registration below throws.
        contentChild = contentFrame.getChildAt(0);
        //设置监听
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long currentTimeMillis = System.currentTimeMillis();
                // The call goes through the static dispatchLayout, which only forwards to
                // adjustContentHeight.
                AndroidBug5497Workaround.dispatchLayout(AndroidBug5497Workaround.this);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713751835851L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        };
        contentChild.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);

        //获取布局属性
        childLayoutParams = (FrameLayout.LayoutParams)
                contentChild.getLayoutParams();
    }

    /**
     * 释放
     */
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        // The null checks let release be called more than once. After the first call the listener
        // is null, so later calls do nothing.
        if (layoutListener != null && contentChild != null) {
            contentChild.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835851L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 分发Layout
     */
    public static void dispatchLayout(AndroidBug5497Workaround workaround) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null argument throws here, since the private resize is called on it directly.
        workaround.adjustContentHeight();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835851L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 调整高度
     */
    private void adjustContentHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        int visibleHeight = computeVisibleHeight();
        // Skipping unchanged heights avoids calling requestLayout on every pass, which would
        // otherwise keep causing further layout passes.
        if (visibleHeight != lastVisibleHeight) {
            //contentFrame 是activity布局的 框架布局
            //contentHeight 是 框架布局的 测量高度
            int contentHeight = contentFrame.getMeasuredHeight();
            //键盘高度 = 框架布局高度 - 可视高度
            int keyboardHeight = contentHeight - visibleHeight;
            //如果键盘高度 大于 框架布局 的1/4 则视为键盘弹出，压缩内容高度
            if (keyboardHeight > contentHeight / 4) {
                // Worked example: with contentHeight 2000 and visibleHeight 1200, keyboardHeight
                // is 800. That is above 2000/4 = 500, so the child becomes 1200 tall, plus the
                // status bar height on API 19 and later. A visible height of 1900 gives 100, so
                // the child is set back to 2000.
                if (Build.VERSION.SDK_INT >= 19) {
                    // 加上状态栏的高度
                    childLayoutParams.height = (contentHeight - keyboardHeight)
                            + StatusBarUtils.getStatusBarHeight(contentFrame.getResources());
                } else {
                    childLayoutParams.height = contentHeight - keyboardHeight;
                }
                // 否则恢复为框架布局的高度
            } else {
                childLayoutParams.height = contentHeight;
            }
            //更新布局即可
            contentChild.requestLayout();
            // The height is recorded only after a change is applied, so the next pass compares
            // against the height that was acted on.
            lastVisibleHeight = visibleHeight;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835851L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 测量可视高度
    private int computeVisibleHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        Rect rect = new Rect();
        // The rect receives the part of the window that is still visible. Only its height, bottom
        // minus top, is used, so where the visible area begins does not matter.
        contentChild.getWindowVisibleDisplayFrame(rect);
        int i = rect.bottom - rect.top;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835851L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
