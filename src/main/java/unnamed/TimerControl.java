package unnamed;

/**
 * Start, stop, pause and restart of a timer (UsageTimer).
 */
public interface TimerControl {
    void start();

    void stop();

    void pause();

    void restart();
}
