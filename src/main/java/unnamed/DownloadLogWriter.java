/*
 * Appends timestamped log entries to one log file in the public Downloads area, on a single
 * background thread. writeLog checks a feature flag and hands the entry to appendLog, which queues
 * a task on a shared executor. On Android 10 and above the task finds or creates a MediaStore
 * entry, copies its old text, and writes the new entry after it. On older versions it appends to a
 * plain file under external storage. Either branch starts a new file once the size limit is
 * exceeded, and all failures are swallowed.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadLogWriter {
    /**
     * 512 * 1024 * 1024 = 536,870,912 bytes; on Android 10+ it gates keeping old content, on older
     * versions it triggers deleting the file.
     */
    public static final long MAX_LOG_SIZE = 512L * 1024 * 1024;//日志最大值
    /**
     * Used as a char count, so each read in the copy loop moves up to 524,288 chars.
     */
    private static final int BUFFER_SIZE = 512 * 1024; // 512KB buffer
    /**
     * Built once at class load with the current millis inside it, so the name stays fixed for this
     * process and a new process writes a new file.
     */
    private static final String logFileName = II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + System.currentTimeMillis()
            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
    /**
     * Relative path handed to the MediaStore helper on Android 10+; the older branch builds its
     * own absolute path.
     */
    private static final String logDirPath = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants2.appFolder + File.separator
            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
    /**
     * Created lazily by appendLog; with one thread, writes run one at a time in submission order,
     * off the caller's thread.
     */
    private static ExecutorService writeExecutor;

    /**
     * 获取文件大小
     */
    private static long fileLength(File file) {
        // Returns -1 for a missing path or a directory, so the size check in appendLog is false
        // for those.
        if (!FileUtils.isFile(file)) {
            return -1;
        }
        return file.length();
    }

    private static String formatTimestamp() {
        long timestamp = System.currentTimeMillis();
        // Values shorter than 13 digits are treated as seconds: 1234567890 (10 digits) becomes
        // 1234567890000 ms.
        if (String.valueOf(timestamp).length() < 13) {
            timestamp = timestamp * 1000;
        }
        return new SimpleDateFormat(II1IIl11II.iIiil1(new byte[]{}, new byte[]{})).format(new Date(timestamp));
    }

    public static void writeLog(String tag, String info) {
        // With logging off, nothing is queued and the executor is never created.
        if (!FeatureFlags.isLogEnabled()) {
            return;
        }
        // Passed through as the field that follows the timestamp in the entry format.
        String output = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
        appendLog(output, tag, info);
    }

    private static void appendLog(String prefix, String tag, String info) {
        if (writeExecutor == null) {
            writeExecutor = Executors.newSingleThreadExecutor();
        }
        // All file work happens inside this task, so exceptions in it never reach writeLog's
        // caller.
        writeExecutor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10及以上，通过 ContentResolver 在下载目录写入文件
                Uri content = MediaStoreHelper.getOrInsertDownload(logFileName, logFileName, logDirPath,
                        II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                // With no entry found or inserted there is nowhere to write, so the log line is
                // dropped.
                if (content == null) {
                    return;
                }
                ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                OutputStreamWriter outputStreamWriter = null;
                InputStreamReader inputStreamReader = null;
                try {
                    InputStream in = resolver.openInputStream(content);
                    // The reader stays null when the stream is missing or available() reports the
                    // limit or more; then only the new entry is written.
                    if (in != null && in.available() < MAX_LOG_SIZE) { // 只有文件存在且大小小于512MB时才读取旧内容
                        inputStreamReader = new InputStreamReader(in, StandardCharsets.UTF_8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    OutputStream out = resolver.openOutputStream(content);
                    // If the output stream cannot be opened, the writer stays null and the task
                    // ends without writing.
                    outputStreamWriter = new OutputStreamWriter(new BufferedOutputStream(out), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    // 继续执行
                }
                if (outputStreamWriter != null) {
                    // Fields go into the format in order: timestamp, prefix, tag, info.
                    String content2 = String.format(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), formatTimestamp(), prefix, tag, info);
                    try {
                        // 使用大缓冲区提高读取效率
                        char[] buffer = new char[BUFFER_SIZE];
                        int len;
                        if (inputStreamReader != null) {
                            // Old text is copied first and the new entry last, so each call
                            // rewrites the whole file with the entry at the end.
                            while ((len = inputStreamReader.read(buffer)) != -1) {
                                outputStreamWriter.write(buffer, 0, len);
                            }
                        }
                        outputStreamWriter.write(content2);
                    } catch (IOException e) {
                        // 静默处理，不打印日志
                    } finally {
                        // Closing the writer flushes the buffered stream; skipping it would lose
                        // the buffered bytes.
                        try {
                            if (outputStreamWriter != null) {
                                outputStreamWriter.close();
                            }
                        } catch (IOException e) {
                            // 静默处理
                        }
                        try {
                            if (inputStreamReader != null) {
                                inputStreamReader.close();
                            }
                        } catch (IOException e) {
                            // 静默处理
                        }
                    }
                }
            } else {
                // Android 10以下，使用传统方式
                File logFileExit = new File(Environment.getExternalStorageDirectory() + File.separator
                        + Environment.DIRECTORY_DOWNLOADS
                        + File.separator + AppConstants2.appFolder + File.separator + logFileName);
                // An oversized file is deleted, so this write starts a fresh file holding only
                // this entry.
                if (logFileExit.exists() && fileLength(logFileExit) > MAX_LOG_SIZE) {
                    FileUtils.delete(logFileExit);
                }
                // The final true selects append mode, so existing entries below the limit are
                // kept.
                FileIOUtils.writeFileFromString(logFileExit,
                        String.format(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), formatTimestamp(), prefix, tag, info), true);
            }
        });
    }
}
