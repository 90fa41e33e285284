/*
 * Reads the status bar height and styles an Activity's status bar according to the API level.
 * getStatusBarHeight tries three sources in order: a dimension id read through reflection, a
 * resource identifier lookup and a 36 dp default. It stores the result in a static field shared by
 * all callers, so later calls skip the lookups. getStatusBarHeightIfSupported and
 * setViewHeightToStatusBar use that height. The remaining methods set window flags and colors,
 * with separate paths for 5.0 and later, for 4.4, and for older releases.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class StatusBarUtils {

    // 缓存状态栏高度，单位px
    private static int statusBarHeight;
    // 默认状态栏高度，单位dp
    private static final int defaultHeightDp = 36;

    public static int getStatusBarHeight(Resources resource) {
        long startTime = System.currentTimeMillis();

        // A null Resources skips the cache and returns the default without storing it.
        if (null == resource) {
            // 判空处理，返回默认值
            int result = getDefaultStatusBarHeight();
            long endTime=System.currentTimeMillis()-startTime;
            if (endTime > 1713751836267L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // 尚未计算过时，尝试通过反射读取尺寸资源id
        if (statusBarHeight <= 0) {
            try {
                // Loads a class by decoded name, instantiates it and parses the string form of one
                // of its public fields as a dimension id; any exception, such as a missing class
                // or a non-numeric value, leaves the height at zero so the next fallback runs.
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = c.newInstance();
                Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = resource.getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 反射失败后从资源文件获取状态栏高度
        if (statusBarHeight <= 0) {
            // This lookup returns -1 when no identifier is found, which keeps the next check true.
            statusBarHeight = getStatusBarHeightFromResources(resource);
        }
        // 获取失败则使用默认值
        if (statusBarHeight <= 0) {
            // The default is cached as well, so once it is used, later calls never retry the real
            // lookups.
            statusBarHeight = getDefaultStatusBarHeight();
        }
        int result = statusBarHeight;
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751836267L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取默认状态栏高度
     *
     * @return 默认状态栏高度，单位px
     */
    private static int getDefaultStatusBarHeight() {
        long startTime = System.currentTimeMillis();
        int result = DensityUtils.dpToPx(defaultHeightDp);
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751836267L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 为活动设置状态栏样式
     *
     * @param activity        当前活动
     * @param darkStatusBar   6.0及以上是否使用深色状态栏图标和文字
     * @param lightContentBar 6.0及以上的状态栏背景颜色
     * @param darkContentBar  6.0以下的状态栏背景颜色
     */
    public static void applyStatusBarStyle(@NonNull Activity activity, boolean darkStatusBar, int lightContentBar, int darkContentBar) {
        long startTime = System.currentTimeMillis();
        // 获取当前窗口
        Window window = activity.getWindow();
        // 处理5.0及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 取消设置透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 处理6.0及以上版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On 6.0 and later lightContentBar is the color and darkContentBar is ignored; on
                // 5.x the reverse holds.
                window.setStatusBarColor(lightContentBar);
                // 如需设置深色模式
                if (darkStatusBar) {
                    // 设置状态栏图标和文字颜色为深色
                    setLightStatusBarIcons(activity);
                }
            } else {
                // 处理5.0到6.0之间的版本
                window.setStatusBarColor(darkContentBar);
            }
            // 处理4.4及以上版本
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On 4.4 the translucent bar is tinted through StatusBarCompat; any exception is
            // swallowed, leaving the bar translucent but untinted.
            try {
                StatusBarCompat tintManager = new StatusBarCompat(activity);
                tintManager.setTranslucent(true);
                tintManager.setColor(darkContentBar);
            } catch (Exception e) {
                // 忽略异常
            }
        }
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751836267L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置深色状态栏图标和文字
     *
     * @param activity 活动
     */
    public static void setLightStatusBarIcons(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // The flag is ORed into the current visibility so that flags already set, such as
            // LAYOUT_FULLSCREEN from applyStatusBarStyle, are kept; below 6.0 this method changes
            // nothing.
            decorView.setSystemUiVisibility(systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751836267L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取并返回状态栏高度（如果新安卓版本支持）
     *
     * @param resource 资源
     * @return 状态栏高度，单位px
     */
    public static int getStatusBarHeightIfSupported(Resources resource) {
        long startTime = System.currentTimeMillis();
        // Below 4.4 the result stays 0, so callers can add it as padding without checking the
        // version themselves.
        int result = 0;
        // 处理4.4及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            result = getStatusBarHeight(resource);
        }
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751836267L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 设置视图高度为状态栏高度
     *
     * @param context 上下文
     * @param view    视图
     */
    public static void setViewHeightToStatusBar(Context context, View view) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A view with no layout params yet gets nothing: the height is still computed and
            // cached, but the view is left untouched.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // 获取状态栏高度
            int statusBarHeight = getStatusBarHeight(context.getResources());
            // 判空
            if (null != lp) {
                // 设置视图高度
                lp.height = statusBarHeight;
                view.setLayoutParams(lp);
            }
        }
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751836267L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 为当前活动设置透明状态栏
     *
     * @param activity          当前活动
     * @param needDarkStatusBar 是否需要设置深色状态栏
     */
    public static void setTranslucentStatusBar(Activity activity, boolean needDarkStatusBar) {
        long startTime = System.currentTimeMillis();
        if (null == activity) {
            long endTime=System.currentTimeMillis()-startTime;
            if (endTime > 1713751836267L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 设置带有背景色的半透明状态栏效果
        boolean context = !needDarkStatusBar;
        applyStatusBarStyle(
                activity,
                context,
                0,
                context ? 0x33000000 : 0);
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751836267L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置状态栏透明
     *
     * @param activity 活动
     */
    public static void setStatusBarTransparent(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (null != activity) {
            // The two null checks make this a no-op when the activity or its window is missing.
            Window window = activity.getWindow();
            if (null != window) {
                // 处理5.0及以上版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 取消设置透明状态栏
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // 布局延伸到状态栏下方
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    // 允许绘制系统栏背景
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // 设置状态栏背景透明色
                    window.setStatusBarColor(0x0);
                    // 处理4.4及以上版本
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 透明状态栏
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751836267L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 解决标题栏与状态栏的显示问题,全屏幕
     */
    public static void setFullScreenWindow(Window window) {
        long startTime = System.currentTimeMillis();
        // Below 4.4 the window goes fullscreen and the status bar is hidden; from 4.4 the bar only
        // becomes translucent, so content draws beneath a visible bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { //4.4以下
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else { //4.4及以上
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751836267L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过资源标识符获取状态栏高度
     *
     * @param resource 资源对象
     * @return 状态栏高度(单位：px)， 返回 -1 代表没有找到该资源
     */
    private static int getStatusBarHeightFromResources(Resources resource) {
        long startTime = System.currentTimeMillis();
        // 通过资源标识符获取高度
        int id = resource.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // -1 marks the case where no identifier was found, since getIdentifier gives 0 then;
        // getStatusBarHeight fails its > 0 check on either -1 or 0 and falls back to the default.
        int value = -1;
        if (id > 0) {
            value = resource.getDimensionPixelSize(id);
        }
        long endTime=System.currentTimeMillis()-startTime;
        if (endTime > 1713751836267L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
