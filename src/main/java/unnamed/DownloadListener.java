package unnamed;

import java.io.File;

/**
 * Progress and outcome of one download (DownloadNotifier.NotificationListener).
 */
public interface DownloadListener {
    void onProgress(long currentBytes, long totalBytes);

    void onSuccess(File file);

    void updateNotification();

    void onFailure(Throwable t);
}
