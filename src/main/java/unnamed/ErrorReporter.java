package unnamed;

/**
 * Logs a caught failure with a note on what was being done (RomDetector reading the system properties).
 */
public class ErrorReporter {
    public static void report(String tag, Throwable throwable, String message) {
        AppLogger.error(tag, message);
        AppLogger.logException(tag, throwable);
    }
}
