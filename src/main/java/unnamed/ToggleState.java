/*
 * enable and disable only stamp or clear the time; callers set active themselves, and refresh acts
 * only when both are set.
 */
package unnamed;

/**
 * ActionGate 的开关状态：记录开启时刻，refresh 时把开启过久（关闭回调丢失）的状态关掉。
 */
public class ToggleState {

    /** 开启状态最长保持的时间 */
    private static final long MAX_ACTIVE_MILLIS = 5 * 60 * 1000L;

    public boolean active;
    private long enabledAt;

    public void enable() {
        enabledAt = System.currentTimeMillis();
    }

    public void disable() {
        enabledAt = 0;
    }

    public void refresh() {
        // For example, a state enabled at t is turned off by a refresh after t + 300,000 ms.
        if (active && enabledAt > 0 && System.currentTimeMillis() - enabledAt > MAX_ACTIVE_MILLIS) {
            active = false;
            enabledAt = 0;
        }
    }
}
