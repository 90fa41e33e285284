/*
 * Keeps one volatile flag; both getters return it, so every thread sees the latest write.
 */
package unnamed;

/**
 * 运行时调试开关（AppCore 按 AdConfig5.isDebug() 设置）。
 */
public class DebugConfig {

    public static volatile boolean enabled;

    public static boolean isDebug() {
        return enabled;
    }

    public static boolean isDebugEnabled() {
        return enabled;
    }
}
