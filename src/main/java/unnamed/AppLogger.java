/*
 * Routes tagged messages to android.util.Log at verbose, debug, info, warn and error levels, gated
 * by a static enabled flag and a LogFilter lookup on the tag. Each logging method calls isLoggable
 * first, then buildTag to normalize the tag, and drops null messages. Verbose, debug and info
 * split long text into fixed-size pieces before the final Log call. infoAndFile and errorAndFile
 * can also hand a CRLF-terminated line for the app directory to FileUtils2. Nearly every method
 * records a start time and prints the elapsed milliseconds to standard output when the difference
 * passes a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class AppLogger {
    /**
     * Size of each piece that verbose, debug, debugLong and infoAndFile cut from a long message.
     */
    public static final int maxChunkLength = 4000;
    /**
     * Bounds the chunk loop, which runs while its counter is at most this value, so up to five
     * pieces are cut; debugLong doubles it and allows up to nine.
     */
    public static final int maxChunkCount = 4;

    /**
     * Prefix that buildTag checks so that a tag which already carries it is not prefixed twice.
     */
    private static final String tagPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Master switch read by isLoggable. It starts false, so no method writes to Log until
     * setEnabled(true) is called.
     */
    private static boolean enabled = false;

    /**
     * Emits five info lines under the same tag and appends marker to the third. Each line passes
     * through info and is gated separately, so a suppressed tag drops all five.
     */
    public static void logInfoBatch(String tag, String marker) {
        long t0 = System.currentTimeMillis();
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + marker);
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long t1 = System.currentTimeMillis();
        // Prints the elapsed milliseconds only when the difference exceeds this fixed threshold;
        // the same check ends most methods in this class.
        if (t1 - t0 > 1713751835522L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Warn-level output without chunking, so a long message goes to Log.w in a single call.
     */
    public static void warn(String tag, String msg) {
        long t0 = System.currentTimeMillis();
        boolean doLog = isLoggable(tag);
        if (doLog) {
            String fullTag = buildTag(tag);
            // A null message is dropped after the tag is built: nothing is logged and no exception
            // is thrown.
            if (msg == null) {
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1713751835522L) {
                    System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Log.w(fullTag, msg);
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1713751835522L) {
            System.out.println((t2 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports only the switch. isLoggable also consults LogFilter, so true here does not mean that
     * a given tag will log.
     */
    public static boolean isEnabled() {
        long t0 = System.currentTimeMillis();
        boolean out = enabled;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1713751835522L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    public static void verbose(String tag, String msg) {
        long t0 = System.currentTimeMillis();
        boolean doLog = isLoggable(tag);
        if (doLog) {
            String fullTag = buildTag(tag);
            if (msg == null) {
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1713751835522L) {
                    System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Example: a 10,000-char message logs 4,000 and then 4,000 in the loop, and the final
            // 2,000 below. After five pieces the loop stops even if more than 4,000 chars remain,
            // and the rest goes to Log.v in one call.
            if (msg.length() > maxChunkLength) {
                int chunk = 0;
                while (msg.length() > maxChunkLength && chunk <= maxChunkCount) {
                    String sub = msg.substring(0, maxChunkLength);
                    Log.v(fullTag, sub);
                    msg = msg.substring(maxChunkLength);
                    chunk++;
                }
            }
            Log.v(fullTag, msg);
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1713751835522L) {
            System.out.println((t2 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true only when enabled is set and LogFilter's lookup does not contain the tag; a tag
     * found there is suppressed. The check uses the raw tag, before buildTag adds any prefix.
     */
    private static boolean isLoggable(String tag) {
        long t0 = System.currentTimeMillis();
        if (enabled) {
            boolean allow = !LogFilter.getInstance().containsEnabledTag(tag);
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1713751835522L) {
                System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return allow;
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1713751835522L) {
            System.out.println((t2 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Warn-level counterpart of logInfoBatch: five lines, with marker appended to the third, each
     * gated by warn on its own.
     */
    public static void warnBatch(String tag, String marker) {
        long t0 = System.currentTimeMillis();
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + marker);
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1713751835522L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as errorAndFile with file output turned off.
     */
    public static void error(String tag, String msg) {
        long t0 = System.currentTimeMillis();
        errorAndFile(tag, msg, false);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1713751835522L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void infoAndFile(String tag, String msg, boolean writeToFile) {
        long t0 = System.currentTimeMillis();
        boolean doLog = isLoggable(tag);
        if (doLog) {
            String fullTag = buildTag(tag);
            if (msg == null) {
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1713751835522L) {
                    System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // A message of exactly 4,000 chars is not split, since the test is strictly greater
            // than the limit.
            if (msg.length() > maxChunkLength) {
                int chunk = 0;
                while (msg.length() > maxChunkLength && chunk <= maxChunkCount) {
                    String part = msg.substring(0, maxChunkLength);
                    Log.i(fullTag, part);
                    msg = msg.substring(maxChunkLength);
                    chunk++;
                }
            }
            Log.i(fullTag, msg);
            // msg has already been shortened by the chunk loop, so for a message over 4,000 chars
            // only the final remainder reaches the file line. errorAndFile, which does not chunk,
            // writes the whole text.
            if (writeToFile) {
                String line = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + fullTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + msg + "\r\n";
                FileUtils2.writeTextAsync(StorageConstants.StoragePaths.appDir, line);
            }
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1713751835522L) {
            System.out.println((t2 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Normalizes a tag. An empty or null tag gets a default, a tag already starting with tagPrefix
     * is returned as it is, and any other tag gets a prefix prepended. TextUtils.isEmpty treats
     * null as empty, so a null tag does not throw here.
     */
    private static String buildTag(String tag) {
        long t0 = System.currentTimeMillis();
        if (TextUtils.isEmpty(tag)) {
            String res = StringDecoder.decode(new byte[]{}, new byte[]{});
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1713751835522L) {
                System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
        if (tag.startsWith(tagPrefix)) {
            long t2 = System.currentTimeMillis();
            if (t2 - t0 > 1713751835522L) {
                System.out.println((t2 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tag;
        }
        String res2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
        long t3 = System.currentTimeMillis();
        if (t3 - t0 > 1713751835522L) {
            System.out.println((t3 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res2;
    }

    /**
     * Debug output that passes the throwable to Log.d so its stack trace is logged. There is no
     * chunking, and a null message drops the throwable as well.
     */
    public static void debugWithThrowable(String tag, String msg, Throwable t) {
        long t0 = System.currentTimeMillis();
        boolean doLog = isLoggable(tag);
        if (doLog) {
            String fullTag = buildTag(tag);
            if (msg == null) {
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1713751835522L) {
                    System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Log.d(fullTag, msg, t);
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1713751835522L) {
            System.out.println((t2 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like debug, but the loop bound is doubled. The counter runs from 0 to 8, so up to nine
     * 4,000-char pieces (36,000 chars) are cut before the remainder is logged.
     */
    public static void debugLong(String tag, String msg) {
        long t0 = System.currentTimeMillis();
        boolean doLog = isLoggable(tag);
        if (doLog) {
            String fullTag = buildTag(tag);
            if (msg == null) {
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1713751835522L) {
                    System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (msg.length() > maxChunkLength) {
                int chunk = 0;
                while (msg.length() > maxChunkLength && chunk <= maxChunkCount * 2) {
                    String sub = msg.substring(0, maxChunkLength);
                    Log.d(fullTag, sub);
                    msg = msg.substring(maxChunkLength);
                    chunk++;
                }
            }
            Log.d(fullTag, msg);
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1713751835522L) {
            System.out.println((t2 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * t must not be null, because t.getMessage() would then throw NullPointerException.
     */
    public static void logException(String tag, Throwable t) {
        long t0 = System.currentTimeMillis();
        boolean doLog = isLoggable(tag);
        if (doLog) {
            String msg = t.getMessage();
            // Without a message, printStackTrace sends the trace to standard error, bypassing Log
            // and the tag prefix.
            if (msg == null) {
                t.printStackTrace();
            } else {
                // error runs isLoggable again on the same tag. That check passes unless the flag
                // or the filter changed in between.
                error(tag, msg);
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1713751835522L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes effect on the next logging call, since isLoggable reads the field on every check.
     */
    public static void setEnabled(boolean on) {
        long t0 = System.currentTimeMillis();
        enabled = on;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1713751835522L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new CappedLogWriter on every call; nothing is cached per tag.
     */
    public static CappedLogWriter withTag(@Nullable String tag) {
        long t0 = System.currentTimeMillis();
        CappedLogWriter writer = new CappedLogWriter(tag);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1713751835522L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return writer;
    }

    /**
     * Error-level output with an optional file line. Unlike infoAndFile, the message is not
     * chunked, so the full text reaches both Log.e and the file.
     */
    public static void errorAndFile(String tag, String msg, boolean writeToFile) {
        long t0 = System.currentTimeMillis();
        boolean doLog = isLoggable(tag);
        if (doLog) {
            String fullTag = buildTag(tag);
            if (msg == null) {
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1713751835522L) {
                    System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Log.e(fullTag, msg);
            if (writeToFile) {
                String line = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + fullTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + msg + "\r\n";
                FileUtils2.writeTextAsync(StorageConstants.StoragePaths.appDir, line);
            }
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1713751835522L) {
            System.out.println((t2 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as infoAndFile with file output turned off; the chunking still applies.
     */
    public static void info(String tag, String msg) {
        long t0 = System.currentTimeMillis();
        infoAndFile(tag, msg, false);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1713751835522L) {
            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void debug(String tag, String msg) {
        long t0 = System.currentTimeMillis();
        boolean doLog = isLoggable(tag);
        if (doLog) {
            String fullTag = buildTag(tag);
            if (msg == null) {
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1713751835522L) {
                    System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Same chunking as verbose: at most five 4,000-char pieces, then the remainder in one
            // Log.d call.
            if (msg.length() > maxChunkLength) {
                int chunk = 0;
                while (msg.length() > maxChunkLength && chunk <= maxChunkCount) {
                    String part = msg.substring(0, maxChunkLength);
                    Log.d(fullTag, part);
                    msg = msg.substring(maxChunkLength);
                    chunk++;
                }
            }
            Log.d(fullTag, msg);
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1713751835522L) {
            System.out.println((t2 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
