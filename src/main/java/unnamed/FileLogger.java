/*
 * Records crashes to storage: reportLog registers a callback with CrashReportHelper, and while
 * FeatureFlags is enabled each crash's type, message and stack trace are written to a new file
 * named with a timestamp. On Android Q and later the file is created through MediaStoreHelper
 * under Downloads and written via the ContentResolver. Older versions write to a path under
 * external storage instead. One shared instance is reached through getInstance.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class FileLogger {

    public static FileLogger getInstance(){
        return FileLogger.SingletonHolder.getInstance();
    }

    /**
     * INSTANCE is built when this holder class is first initialised, which is on the first
     * getInstance call, and class initialisation makes that creation thread-safe.
     */
    public static class SingletonHolder {
        private static final FileLogger INSTANCE = new FileLogger();

        private SingletonHolder() {}

        public static FileLogger getInstance() {
            return INSTANCE;
        }
    }

    private static final int MAX_LOG_BYTES = 1024 * 512;//512k

    /** Registers crash reporting; crash details are written to a log file when enabled. */
    public void reportLog(String threadName, String threadGroup, String processName) {
        // FeatureFlags.isEnabled() is read here at registration and again inside the callback, so
        // whether a crash is written follows the flag's value at crash time.
        CrashReportHelper.initCrashReport(AppHelper.getApplication(), threadName, DeviceInfoUtil.getChannelId(AppHelper.getApplication()),
                Build.MODEL, threadGroup, processName, FeatureFlags.isEnabled(), new CrashReportHelper.CrashStartListener() {
                    @Override
                    public Map<String, String> onCrashStart(int crashType, String errorType, String errorMsg, String stackTrace) {
                        if (FeatureFlags.isEnabled()) {
                            String crashMsg = errorType + '\n'
                                    + errorMsg + '\n'
                                    + stackTrace + '\n';
                            // logToDownloads is marked @RequiresApi(Q), so devices below Q must
                            // take the plain-file path.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                                logToDownloads(crashMsg);
                            } else {
                                logToFile(crashMsg);
                            }
                        }
                        return null;
                    }

                });
    }

    private void logToFile(String threadName) {
        writeLogFile(threadName);
    }

    private void writeLogFile(String data) {
        try {
            // System.currentTimeMillis() in the name gives each crash its own file, so append mode
            // matters only when two writes share a millisecond.
            String logFilePath = Environment.getExternalStorageDirectory() + File.separator + AppConstants2.logDirName
                    + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            File file = new File(logFilePath);
            // Creates the missing parent directories and the file, so that the FileOutputStream
            // below can open it.
            FileUtils.createOrExistsFile(file);
            FileOutputStream stream = new FileOutputStream(file, true);
            // replaceAll treats the decoded text as a regular expression and turns every match
            // into a newline before writing.
            writeLogEntry(stream, data.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n"));
            stream.flush();
            // Any exception, including permission or I/O failures, is swallowed, and the crash
            // text is then lost without notice.
            stream.close();
        } catch (Exception e) {}
    }

    private void writeLogEntry(OutputStream stream, String errMsg) throws IOException {
        if (errMsg == null) return;
        // The line ending comes from a system property, with "\n" used when that property is
        // unset.
        String lineEnd = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (lineEnd == null) lineEnd = "\n";
        // The writer is only flushed, which pushes its buffered bytes into stream; the caller then
        // flushes and closes that stream.
        OutputStreamWriter writer = new OutputStreamWriter(stream, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Each entry is laid out as a decoded header, the current date, a line end, then the
        // message.
        writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date date = new Date();
        writer.write(date.toString());
        writer.write(lineEnd);
        writer.write(errMsg);
        writer.flush();
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void logToDownloads(String threadName) {
        writeLogToDownloads(threadName);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void writeLogToDownloads(String data) {
        // Writes the log through MediaStore into the Downloads directory
        String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants2.logDirName + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The timestamp makes this name unique per crash, and it is passed as both of the first
        // two arguments below.
        String uuid = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Uri uri = MediaStoreHelper.getOrInsertDownload(uuid, uuid, relativePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null Uri means no Downloads entry was obtained, and nothing is written.
            if (uri != null) {
                ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                OutputStream outputStream = resolver.openOutputStream(uri);
                OutputStreamWriter writer = new OutputStreamWriter(new BufferedOutputStream(outputStream), StandardCharsets.UTF_8);
                try {
                    writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Date date = new Date();
                    writer.write(date.toString());
                    writer.write("\n");
                    writer.write(data);
                    writer.flush();
                } catch (IOException ignored) {
                } finally {
                    // Closing the writer also closes the buffered stream and the ContentResolver
                    // stream beneath it.
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (Exception e) {
        }

   }

}
