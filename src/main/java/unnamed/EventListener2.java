package unnamed;

/**
 * Told by the stat store that rows are waiting, so that an upload gets scheduled.
 */
public interface EventListener2 {
    void scheduleFlush(int reason);
}
