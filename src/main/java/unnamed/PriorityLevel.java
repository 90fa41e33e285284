/*
 * Keeps a threshold chosen once during construction by matching a decoded string against a chain
 * of decoded candidates, and reports whether a level reaches it. The other two flags are
 * constants.
 */
package unnamed;

public class PriorityLevel {

    private final int maxLevel = 100;
    /**
     * Starts at 100, so with no match only levels of 100 or more pass meetsLevel.
     */
    private int currentLevel = maxLevel;
    private final boolean allowFallback = false;
    private final boolean active = true;

    public PriorityLevel() {
        parseLevel();
    }

    // Maps the configured level string to a numeric threshold; unmatched values keep the default
    private synchronized void parseLevel() {
        String levelStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (levelStr == null) {
            return;
        }
        // The first equal candidate wins, giving a value from 7 down to 2.
        if (levelStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            currentLevel = 7;
        } else if (levelStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            currentLevel = 6;
        } else if (levelStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            currentLevel = 5;
        } else if (levelStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            currentLevel = 4;
        } else if (levelStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            currentLevel = 3;
        } else if (levelStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            currentLevel = 2;
        }
    }

    public final boolean meetsLevel(int level) {
        // Inclusive: with currentLevel 5, level 5 passes and level 4 fails.
        return level >= this.currentLevel;
    }

    public final boolean isEnabled() {
        return this.active;
    }

    public final boolean isLocked() {
        return this.allowFallback;
    }
}
