/*
 * Writes log messages as text files on external storage, one folder per day, from a single shared
 * instance. reportWithLevel and uploadJson filter out keys whose tag is in the ignore set and
 * check the log feature flag. They then format a message and pass it through saveLogFile or
 * saveLogMessage to saveLogAsync. saveLogAsync names the file from the key and the time, prepares
 * the day folder, and writes the file on a background thread. Preparing the folder also prunes
 * older day folders.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class LogManager {
    /**
     * Filled once by the static block and only read after that, so it holds tag names that are
     * never logged.
     */
    private static final Set<String> ignoredKeys = new HashSet<>();

    private LogManager() {
    }

    /**
     * A record is saved by reportWithLevel only when its level is at least this value; for
     * example, level 499 is dropped and 500 is saved.
     */
    public static final int MIN_REPORT_LEVEL = 500;

    /**
     * The holder class is loaded only on first access, so the single instance is created lazily,
     * without explicit locking.
     */
    public static class SingletonHolder {
        private static final LogManager INSTANCE = new LogManager();

        private SingletonHolder() {
        }

        public static LogManager getInstance() {
            return INSTANCE;
        }
    }

    public static LogManager getInstance() {
        return SingletonHolder.getInstance();
    }

    static {
        ignoredKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void reportWithLevel(String key, String json, JSONObject body) {
        // extractTagName returns null when the key lacks either marker, so such keys are looked up
        // as null and are not filtered unless null is in the set.
        if (ignoredKeys.contains(extractTagName(key))) {
            return;
        }

        // optInt returns 0 when the field is missing or not a number, so a body without a level is
        // treated as 0 and skipped. A null body throws NullPointerException here.
        int bizLevel = body.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bizLevel >= MIN_REPORT_LEVEL) {
            if (!FeatureFlags.isLogEnabled() ) {
                return;
            }
            saveLogFile(key, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    key, json, bizLevel));
        }
    }

    public void saveLogFile(String key, String msg) {
        final String levelDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        // saveLogFile and saveLogMessage differ only in the level text they prefix to the file
        // name.
        saveLogAsync(levelDesc, key, msg);
    }

    public void uploadJson(String key, String json, JSONObject body) {
        if (ignoredKeys.contains(extractTagName(key))) {
            return;
        }

        // 本地的json拼装
        if (!FeatureFlags.isLogEnabled()) {
            return;
        }
        // Unlike reportWithLevel, every non-ignored key is saved here while logging is enabled,
        // whatever its level, and the whole body is written into the message.
        saveLogMessage(key, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                key, json, body.toString()));
    }

    public void saveLogMessage(String key, String msg) {
        final String levelDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        saveLogAsync(levelDesc, key, msg);
    }

    private void saveLogAsync(final String level, final String key, final String msg) {
        // Each call creates its own cached pool, so the caller never waits on disk work.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String keyMsg = appendSegmentFor(LogManager.this, level, key);
                // The day folder follows TimeSync time, while the time in the file name comes from
                // the device clock, so the two can disagree.
                long currentTime = TimeSync.currentTime();
                String time = DateUtils4.formatDate(new Date(currentTime), DateStyle.YYYY_MM_DD);
                // 作为文件夹
                String logDir = prepareLogDirFor(LogManager.this, time);
                // A null folder means the log root could not be listed, and nothing is written.
                if (logDir != null) {
                    String fileName = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), keyMsg,
                            DateUtils4.formatDate(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE));
                    String path = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logDir,
                            sanitizeFileNameFor(LogManager.this, fileName));
                    FileUtils3.writeStringToFile(path, msg, false);
                }
            }
        });
    }

    /**
     * The level is joined to the part of the key that starts five characters after the first
     * marker and ends at the closing marker. If either marker is missing, the whole key is used.
     */
    private String appendExtracted(String level, String key) {
        String content;
        int start = key.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (start == -1 || key.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
            content = key;
        } else {
            content = key.substring(start + 5, key.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return level + StringDecoder.decode(new byte[]{}, new byte[]{}) + content;
    }

    private String extractTagName(String key) {
        String topTag;
        int start = key.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (start == -1 || key.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
            return null;
        } else {
            // The tag starts six characters after the opening marker and ends at the closing
            // marker.
            topTag = key.substring(start + 6, key.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return topTag;
    }


    /**
     * These static helpers let the anonymous Runnable in saveLogAsync reach the private instance
     * methods.
     */
    public static String sanitizeFileNameFor(LogManager instance, String input) {
        return instance.replaceIllegalChars(input);
    }

    private String replaceIllegalChars(String input) {
        return input.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String appendSegmentFor(LogManager log, String value, String input) {
        return log.appendExtracted(value, input);
    }

    public static String prepareLogDirFor(LogManager obj, String dateStr) {
        return obj.prepareLogDir(dateStr);
    }


    private String prepareLogDir(String timeStr) {
        String logFolder = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File folder = new File(logFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File[] subDirs = folder.listFiles();
        if (subDirs == null) {
            return null;
        }
        // Comparing by the sign of the difference avoids the overflow that casting a long
        // difference to int could cause, and it sorts the oldest entries first.
        Arrays.sort(subDirs, new Comparator<File>() {
            @Override
            public int compare(File y, File o2) {
                long value = y.lastModified() - o2.lastModified();
                if (value > 0) {
                    return 1;
                } else if (value == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        // 删除前面多出来的文件, 保留3个文件
        final int maxSize = 3;
        int count = subDirs.length;
        // Pruning happens before today's folder is made, so with five entries the two oldest are
        // deleted, and adding today's folder can still leave four.
        if (count > maxSize) {
            int deleteCount = count - maxSize;
            for (int i = 0; i < deleteCount; i++) {
                FileUtils3.deleteDir(subDirs[i].getAbsolutePath());
            }
        }
        File today = new File(logFolder + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeStr);
        // The absolute path is returned whether or not mkdirs succeeds.
        if (!today.exists()) {
            if (today.mkdirs()) {
                return today.getAbsolutePath();
            }
        }
        return today.getAbsolutePath();
    }
}
