/*
 * Keeps one wall-clock timestamp per named phase. Each public recordX method stores the current
 * time under its own fixed phase name through the one synchronized record method.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * When each phase of one network call happened (TaskRegistry, fed by TimingEventListener): the mark parsed from the
 * call's url and a timestamp per recorded phase.
 */
public class LifecycleTimer {
    /**
     * Insertion order is kept, so phases are listed in the order first recorded; recording a phase
     * again replaces its time but not its place.
     */
    private final Map<String, Long> times = new LinkedHashMap<>();
    private long markedAt;

    public void setMarkedAt(long markedAt) {
        this.markedAt = markedAt;
    }

    /**
     * Synchronized so that concurrent record calls don't interleave on the map, which
     * LinkedHashMap alone does not guard.
     */
    private synchronized void record(String phase) {
        // System.currentTimeMillis is wall-clock time, so times can jump if the device clock
        // changes.
        times.put(phase, System.currentTimeMillis());
    }

    public void recordDrawn() {
        record("drawn");
    }

    public void recordCreated() {
        record("created");
    }

    public void recordLayout() {
        record("layout");
    }

    public void recordHidden() {
        record("hidden");
    }

    public void recordWindow() {
        record("window");
    }

    public void recordReady() {
        record("ready");
    }

    public void recordDestroyed() {
        record("destroyed");
    }

    public void recordResumed() {
        record("resumed");
    }

    public void recordView() {
        record("view");
    }

    public void recordLoaded() {
        record("loaded");
    }

    public void recordStarted() {
        record("started");
    }

    public void recordRestarted() {
        record("restarted");
    }

    public void recordShown() {
        record("shown");
    }

    public void recordInit() {
        record("init");
    }

    public void recordPaused() {
        record("paused");
    }

    public void recordStopped() {
        record("stopped");
    }

    public void recordSaved() {
        record("saved");
    }
}
