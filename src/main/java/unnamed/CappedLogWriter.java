/*
 * Appends single log lines to one file named at construction, doing the file work on a background
 * IO thread so callers never block. Each write resolves the file in the app's files directory,
 * deletes it first if it has grown past 256 MB, then appends the line with a trailing newline.
 * Writes are dropped silently when no Application is available, and task failure or cancellation
 * only runs the timing check. The static getFileName accessor lets the anonymous background task
 * read the private file name.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

/**
 * 日志文件超过 256MB 时会先删除再写入的 Writer
 */

public class CappedLogWriter {

    /**
     * 256 * 1024 * 1024 = 268,435,456, which still fits in an int, so the product is computed
     * without overflow before widening to long.
     */
    private static final long MAX_FILE_SIZE = 256 * 1024 * 1024;// 256M

    private static final String TAG = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});

    private final String fileName;

    /**
     * A null or empty name falls back to a fixed default, so fileName is never empty afterwards.
     */
    public CappedLogWriter(@Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    public static String getFileName(CappedLogWriter CappedLog) {
        long currentTimeMillis = System.currentTimeMillis();
        String access = CappedLog.fileName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835523L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return access;
    }

    /**
     * 在 IO 线程中写一行日志
     *
     * @param logLine 一行日志
     */
    public void writeLine(String logLine) {
        // Returns as soon as the task is queued; the line is written later on a ThreadUtils IO
        // thread, and this method reports no result or error to the caller.
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long currentTimeMillis = System.currentTimeMillis();
                // Without an Application there is no directory to resolve, so the line is
                // discarded and the task ends normally.
                Application application = ModuleRegistry.get(DeviceInfo.class).getApplication();
                if (application == null) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835523L) {
                        System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                // The directory comes from FileUtils2 for a fixed subfolder name, and the file
                // name is read through the static accessor because this code runs inside the
                // anonymous task.
                File file = new File(FileUtils2.getExternalFilesDirOrInternal(application, II1IIl11II.iIiil1(new byte[]{}, new byte[]{})), CappedLogWriter.getFileName(CappedLogWriter.this));
                long fileSize = FileUtils2.getFileSize(file);
                // The size is checked before the write, so the file can end slightly over the cap
                // by one line; the next write after that deletes it. For example, a
                // 268,435,457-byte file is removed and then holds only the new line.
                if (file.exists() && fileSize > CappedLogWriter.MAX_FILE_SIZE) {
                    FileUtils2.deleteFileIfExists(file.getPath());
                }
                // append is true, so earlier lines are kept until the size cap triggers a delete;
                // the newline is added here, so callers pass lines without one.
                FileIOUtils.writeFileFromString(file, logLine + "\n", true);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835523L) {
                    System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @Override
            public void onCancel() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835523L) {
                    System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            // Write errors end up here and are dropped after the timing check, so a failed line is
            // simply lost.
            @Override
            public void onFail(Throwable th) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835523L) {
                    System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835523L) {
                    System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835523L) {
            System.out.println(elapsed + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
