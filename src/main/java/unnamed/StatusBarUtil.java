package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtil {

    private static int statusBarHeight = -1;
    /**
     * 设置沉浸式状态栏
     * 此方法会适配不同Android版本，实现透明状态栏效果
     *
     * @param activity Activity实例
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }

        // 仅处理Android 4.4及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Android 5.0+ 使用原生API
                Window window = activity.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                // Android 4.4 使用兼容方案
                try {
                    StatusBarCompat statusBarCompat = new StatusBarCompat(activity);
                    statusBarCompat.setTranslucent(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 适配状态栏，在View顶部应用状态栏高度的padding
     *
     * @param activity Activity实例
     * @param view     需要适配状态栏的视图
     */
    public static void applyStatusBarPadding(Activity activity, View view) {
        if (activity == null) {
            return;
        }

        try {
            int statusBarHeight = getStatusBarHeight(activity);
            // 设置视图的顶部padding为状态栏高度
            view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(),
                    view.getPaddingBottom());

            // 重新布局视图
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为视图增加状态栏高度的高度
     *
     * @param activity            Activity实例
     * @param view                需要调整高度的视图
     * @param originalHeightDimen 视图原始高度（像素）
     */
    public static void addStatusBarHeightToView(Activity activity, View view,
                                                int originalHeightDimen) {
        if (activity == null) {
            return;
        }

        try {
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams params = view.getLayoutParams();

            // 设置新高度 = 原始高度 + 状态栏高度
            params.height = originalHeightDimen + statusBarHeight;

            view.setLayoutParams(params);
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置视图margin适配状态栏（直接给View添加顶部外边距）
     *
     * @param activity Activity实例
     * @param view     需要添加边距的视图
     */
    public static <T extends ViewGroup.MarginLayoutParams> void applyStatusBarMargin(Activity activity, View view) {
        if (activity == null) {
            return;
        }

        try {
            int statusBarHeight = getStatusBarHeight(activity);

            T params = (T) view.getLayoutParams();

            // 给布局添加顶部外边距，值为状态栏高度
            params.topMargin = statusBarHeight;
            view.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置某个View的高度为状态栏高度
     * 这个方法会让视图的高度等于状态栏高度
     *
     * @param activity Activity实例
     * @param view     需要设置高度的视图
     */
    public static void setViewHeightToStatusBar(Activity activity, View view) {
        addStatusBarHeightToView(activity, view, 0);
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity Activity实例
     * @param color    要设置的状态栏颜色
     */
    public static void setStatusBarColor2(Activity activity, int color) {
        if (activity == null) {
            return;
        }

        // 仅处理Android 4.4及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Android 5.0+ 使用原生API
                Window window = activity.getWindow();
                window.setStatusBarColor(color);
            } else {
                // Android 4.4 使用兼容方案
                try {
                    StatusBarCompat statusBarCompat = new StatusBarCompat(activity);
                    statusBarCompat.setTranslucent(true);
                    statusBarCompat.setColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 为内容根视图的第一个子视图设置与状态栏高度一致的顶部外边距(margin)
     * 这样可以确保内容在状态栏下方，不会被状态栏遮挡
     *
     * @param activity Activity实例
     */
    public static void setContentTopMargin(Activity activity) {
        if (activity == null) {
            return;
        }
        int top = getStatusBarHeight(activity);
        // 获取根视图（通常是DecorView的ContentView）
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView instanceof ViewGroup) {
            View child = ((ViewGroup) contentView).getChildAt(0);
            if (child != null) {
                FrameLayout.LayoutParams params =
                        (FrameLayout.LayoutParams) child.getLayoutParams();
                params.topMargin = top;
                child.setLayoutParams(params);
            }
        }
    }

    /**
     * 从内容根视图的第一个子视图的顶部外边距(margin)中减去状态栏高度
     * 这样内容会占据整个屏幕顶部区域，不受状态栏限制
     *
     * @param activity Activity实例
     */
    public static void removeContentTopMargin (Activity activity) {
        if (activity == null) {
            return;
        }
        int top = getStatusBarHeight(activity);
        // 获取根视图（通常是DecorView的ContentView）
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView instanceof ViewGroup) {
            View child = ((ViewGroup) contentView).getChildAt(0);
            if (child != null) {
                FrameLayout.LayoutParams params =
                        (FrameLayout.LayoutParams) child.getLayoutParams();
                if (params != null && params.topMargin >= top) {
                    params.topMargin = params.topMargin - top;
                    child.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * 在Android 6.0及以上版本中设置状态栏为浅色模式（灰色模式）
     * 此方法会调整状态栏文字和图标颜色为深色，适用于浅色背景的状态栏
     *
     * @param activity Activity实例
     */
    public static void setLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }

        // 仅在Android 6.0及以上版本生效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();

            // 添加SYSTEM_UI_FLAG_LIGHT_STATUS_BAR标志来设置浅色状态栏
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    public static void initStatusBarHeight(Activity activity) {
        if (activity == null) {
            return;
        }
        if (statusBarHeight <= 0) {
            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;
            if (statusBarHeight <= 0) {
                // 通过系统资源获取高度
                Resources resources = activity.getResources();
                int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        }
    }
    /**
     * 获取当前状态栏高度
     *
     * @param activity activity
     * @return 状态栏高度（像素）
     */
    public static int getStatusBarHeight(Activity activity) {
        if (statusBarHeight <= 0) {
            initStatusBarHeight(activity);
        }
        return statusBarHeight;
    }

    /**
     * 判断当前状态栏是否为浅色模式
     *
     * @param activity Activity实例
     * @return true表示状态栏为浅色模式，false表示深色模式
     */
    public static boolean isLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }

        // 仅在Android 6.0及以上版本检查
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            return (systemUiVisibility & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) ==
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        // 低版本Android默认认为是深色模式
        return false;
    }

    /**
     * 动态设置状态栏颜色和浅色模式
     * 此方法会根据Android版本自动适配不同的API
     *
     * @param activity Activity实例
     * @param isLightMode 是否设置为浅色模式（仅Android 6.0及以上生效）
     * @param lightModeColor Android 6.0及以上使用的状态栏背景颜色
     * @param darkModeColor Android 6.0以下使用的状态栏背景颜色
     */
    public static void setStatusBar(Activity activity, boolean isLightMode, int lightModeColor, int darkModeColor) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置状态栏为透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // 根据Android版本设置状态栏颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android 6.0+ 支持状态栏文字颜色调整
                window.setStatusBarColor(lightModeColor);

                // 设置状态栏文字颜色为深色
                if (isLightMode) {
                    setLightStatusBar(activity);
                }
            } else {
                // Android 5.0 不支持状态栏文字颜色调整，仅设置背景颜色
                window.setStatusBarColor(darkModeColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Android 4.4 使用兼容方案
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                StatusBarCompat statusBarCompat = new StatusBarCompat(activity);
                statusBarCompat.setTranslucent(true);
                statusBarCompat.setColor(darkModeColor);
            } catch (Exception e) {
            }
        }
    }


    /**
     * 在Android 6.0及以上版本中清除灰色模式，恢复默认状态栏样式
     *
     * @param activity Activity实例
     */
    public static void clearLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }

        // 仅在Android 6.0及以上版本生效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();

            // 移除SYSTEM_UI_FLAG_LIGHT_STATUS_BAR标志，恢复默认状态栏样式
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }
}
