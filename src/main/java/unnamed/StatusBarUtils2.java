package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * 状态栏相关 方法 工具类
 */
public class StatusBarUtils2 {

    private static int cachedStatusBarHeight = -1;

    /**
     * 设置全面屏刘海屏异形等特殊屏幕使用全屏区域,
     * 即支持刘海模式
     *
     * @param window 窗口
     */
    public static void setCutoutMode(Window window) {
        if ( Build.VERSION.SDK_INT >= 28 ) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
    }


    /**
     * 设置全面屏刘海屏异形等特殊屏幕使用全屏区域,
     * 即支持刘海模式
     *
     * @param activity 活动
     */
    public static void setCutoutMode(Activity activity) {
        setCutoutMode(activity.getWindow());
    }


    /**
     * 通过反射读取系统属性，失败时返回默认值
     *
     * @param propName
     * @param defaultValue
     * @return
     */
    private static String getSystemProperty(String propName, String defaultValue) {


        String value = defaultValue;
        try {
            Class<?> clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = clz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            value = (String) (get.invoke(clz, propName, defaultValue));
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        return value;
    }


    public static void setImmersive(Activity activity) {
        setCutoutMode(activity);
        setStatusBarDark(activity);

    }

    public static void setStatusBarDark(Window window) {
        setMiuiStatusBarDark(window);
    }

    public static void setMiuiStatusBarDark(Window window) {

        int sdkInt = Build.VERSION.SDK_INT;

        if ( sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1 ) {
            if ( Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ) {
                String propKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                String propDefault = StringDecoder.decode(new byte[]{}, new byte[]{});
                if ( getSystemProperty(propKey, propDefault).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ) {

                    try {
                        Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);

                        int darkModeFlag = 768;
                        method.invoke(window, darkModeFlag);
                    } catch ( Exception e ) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        if ( activity == null ) return 0;
        if ( cachedStatusBarHeight == -1 ) {
            cachedStatusBarHeight = DarkModeConfig.computeStatusBarHeight(activity);
        }

        return cachedStatusBarHeight;

    }


    /**
     * 判断有没有刘海
     *
     * @param activity 活动
     * @return
     */
    public static boolean hasCutout(Activity activity) {
        return DarkModeConfig.hasCutoutSupport(activity);
    }

    public static void setStatusBarDark(Activity activity) {

        setStatusBarDark(activity.getWindow());
    }


    public static final int FLAG_LAYOUT_STABLE = 0x00000100;

    public static final int FLAG_HIDE_NAVIGATION = 0x00000200;
    public static final int FLAG_FULLSCREEN = 0x00000400;


}
