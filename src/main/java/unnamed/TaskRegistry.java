/*
 * Keeps one LifecycleTimer per source string in a static map shared by all callers, and forwards
 * named events to it. register must run first for a key: it creates a fresh timer, pulls a numeric
 * mark out of the key, and stores the timer, replacing any earlier one under that key. Each other
 * event method looks the key up and calls one record method on that timer. When the key is unknown
 * it does nothing, so events sent before register are dropped without error. find hands out the
 * stored timer itself, or null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TaskRegistry {
    /**
     * Keyed by the exact source string given to register. No method here removes an entry, so the
     * map grows with each distinct key.
     */
    private static Map<String, LifecycleTimer> tasks = new HashMap<String, LifecycleTimer>();
    /**
     * Forwards to recordDrawn. Like every event method here, it silently skips keys that were
     * never registered.
     */
    public static void stop(String source) {    
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordDrawn();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordCreated.
     */
    public static void pause(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordCreated();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordLayout.
     */
    public static void resume(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordLayout();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordHidden. No timer is cleared or replaced, despite the method name.
     */
    public static void reset(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordHidden();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the stored timer, not a copy, so changes a caller makes are seen by later events.
     * Returns null when the key was never registered, so callers must check the result.
     */
    public static LifecycleTimer find(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return lifecycleTimer;
    }
    /**
     * Forwards to recordWindow, and the timer stays registered afterwards.
     */
    public static void cancel(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordWindow();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordReady.
     */
    public static void complete(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordReady();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordDestroyed. The entry stays in the map, so later events for the same key
     * still reach this timer.
     */
    public static void skip(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordDestroyed();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Always builds a new timer, even when source is already registered, discarding the old timer
     * and everything recorded on it. A null source makes StringTokenizer throw
     * NullPointerException before anything is stored.
     */
    public static void register(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = new LifecycleTimer();
        // Splits source on the delimiter characters returned by StringCodec.decode. false means
        // the delimiters themselves are not returned as tokens.
        StringTokenizer st = new StringTokenizer(source, StringCodec.decode(new byte[]{}, new byte[]{}), false);
        // Value of the first prefixed token; 0 if none is found or it fails to parse
        long markedAt = 0;
        while (st.hasMoreTokens()) {
            String tok = st.nextToken();
            // Only the first token that starts with the decoded prefix is used. The loop breaks
            // after it whether parsing succeeds or fails, so a later valid token is never tried.
            if (tok != null && tok.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // replace strips every occurrence of the prefix, not only the leading one,
                    // before parsing. A token made of the prefix followed by 1500 yields 1500. A
                    // bare prefix leaves an empty string, which fails to parse.
                    markedAt = Long.parseLong(tok.replace(StringCodec.decode(new byte[]{}, new byte[]{}), ""));
                    break;
                } catch (Exception e) {
                    markedAt = 0;
                    break;
                }
            }
        }
        // The mark is set before the timer goes into the map, so any timer obtained from find
        // already carries it.
        lifecycleTimer.setMarkedAt(markedAt);
        // put overwrites any existing entry for the same source.
        tasks.put(source, lifecycleTimer);
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordResumed.
     */
    public static void start(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordResumed();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordView.
     */
    public static void flush(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordView();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordLoaded.
     */
    public static void rewind(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordLoaded();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordStarted.
     */
    public static void retry(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordStarted();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordRestarted.
     */
    public static void suspend(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordRestarted();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordShown.
     */
    public static void abort(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordShown();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordInit.
     */
    public static void prioritize(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordInit();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordPaused.
     */
    public static void queue(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordPaused();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordStopped.
     */
    public static void defer(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordStopped();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to recordSaved. Like the others, it is a no-op for an unregistered source.
     */
    public static void hold(String source) {
        long timerStart = System.currentTimeMillis();
        LifecycleTimer lifecycleTimer = tasks.get(source);
        if (lifecycleTimer != null) {
            lifecycleTimer.recordSaved();
        }
        long timeDiff = System.currentTimeMillis() - timerStart;
        if (timeDiff > 1713751835499L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
