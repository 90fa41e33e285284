/*
 * Downloads APK files through the system DownloadManager, installs each finished file, and can
 * open a chosen app once the system reports its package. A caller gets the shared instance, whose
 * constructor registers two broadcast receivers on the application context, then calls
 * downloadAsync, which enqueues the request on a new thread and records the package under the
 * returned download id. The completion receiver installs the file and drops the package from
 * pendingPackages; the install receiver launches packages found in persistentPackages. When both
 * lists are empty the instance unregisters its receivers and clears itself, so the next
 * getInstance builds and registers afresh.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AppDownloadManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile AppDownloadManager instance;
    /**
     * Relative folder under the app's external files directory: the standard downloads directory
     * name plus a fixed subfolder.
     */
    private static final String downloadDir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
    private Context appContext;
    private DownloadManager downloadManager;
    private BroadcastReceiver downloadCompleteReceiver;
    private BroadcastReceiver installReceiver;
    /**
     * Package names whose download is still running; downloadAsync's worker thread writes these
     * lists while the receivers remove from them, hence the synchronized lists.
     */
    private List<String> pendingPackages;
    /**
     * Package names to launch as soon as their install broadcast arrives; filled only when
     * shouldMoveToFront is true.
     */
    private List<String> persistentPackages;
    /**
     * Maps a DownloadManager id to the package it delivers, so the completion broadcast, which
     * carries only the id, can find the package; entries are removed only by release.
     */
    private ConcurrentHashMap<Long, String> downloadIdToPackage;

    private AppDownloadManager(Context context) {
        // The application context is kept because receivers registered here must outlive any
        // activity passed in.
        this.appContext = context.getApplicationContext();
        this.pendingPackages = Collections.synchronizedList(new ArrayList<>());
        this.persistentPackages = Collections.synchronizedList(new ArrayList<>());
        this.downloadIdToPackage = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * Only the first caller's context is used; later calls return the same instance until release
     * sets it back to null.
     */
    public static AppDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDownloadManager.class) {
                if (instance == null) {
                    instance = new AppDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Runs enqueueDownload on a fresh thread so the caller returns at once; failures surface only
     * as a toast.
     */
    public void downloadAsync(String fileName, String downloadUrl, String packageName, boolean shouldMoveToFront) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppDownloadManager.this.enqueueDownload(fileName, downloadUrl, packageName, shouldMoveToFront);
            }
        }).start();
    }

    private void registerReceivers() {
        this.installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Reacts only to the action the filter was registered for; the other branch does
                // nothing.
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String installedPackageId = intent.getData().getSchemeSpecificPart();
                    // Packages not requested with shouldMoveToFront are ignored here, so installs
                    // of unrelated apps change nothing.
                    if (persistentPackages.contains(installedPackageId)) {
                        AppUtils3.launchApp(context, installedPackageId);
                        persistentPackages.remove(installedPackageId);
                        releaseIfIdle();
                    }
                }
            }
        };
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        packageFilter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appContext.registerReceiver(installReceiver, packageFilter);
        this.downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // -1 is the fallback when the broadcast carries no id; the query then finds no
                    // row and filePath stays null.
                    long downloadId = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = null;
                    String filePath = null;
                    try {
                        // downloadManager is assigned only in enqueueDownload, so a broadcast
                        // arriving before any enqueue throws here and the catch leaves filePath
                        // null.
                        cursor = AppDownloadManager.this.downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            filePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (filePath != null) {
                        AppHelper.installApk(filePath, AppDownloadManager.this.appContext);
                    }
                    // An id this instance never enqueued yields null, and removing null leaves
                    // pendingPackages unchanged.
                    String installedPackage = (String) AppDownloadManager.this.downloadIdToPackage.get(downloadId);
                    AppDownloadManager.this.pendingPackages.remove(installedPackage);
                    // Example: one download for package p with shouldMoveToFront true gives
                    // pending [p] and persistent [p]; this removal leaves persistent [p], so the
                    // receivers stay until p's install broadcast empties that list too.
                    releaseIfIdle();
                }
            }
        };
        this.appContext.registerReceiver(this.downloadCompleteReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private void releaseIfIdle() {
        if (pendingPackages.isEmpty() && persistentPackages.isEmpty()) {
            // Both lists must be empty, otherwise a pending download or launch would lose its
            // receiver.
            release();
        }
    }

    private void release() {
        appContext.unregisterReceiver(installReceiver);
        appContext.unregisterReceiver(downloadCompleteReceiver);
        pendingPackages.clear();
        persistentPackages.clear();
        downloadIdToPackage.clear();
        // Clearing the static reference makes the next getInstance create a new object that
        // registers its receivers again.
        instance = null;
    }

    public static void releaseInstance() {
        if (instance != null) {
            instance.release();
        }
    }

    private void enqueueDownload(String fileName, String downloadUrl, String packageName, boolean shouldMoveToFront) {
        if (downloadManager == null) {
            // Fetched lazily on the worker thread; the completion receiver relies on this field
            // being set.
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri downloadUri = Uri.parse(downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            // A null name falls back to the current time in milliseconds, so unnamed downloads get
            // distinct file names.
            String targetFileName = fileName == null ? String.valueOf(System.currentTimeMillis()) : fileName;
            if (!targetFileName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                targetFileName = targetFileName + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // getExternalFilesDir can return null when external storage is unavailable; the
            // resulting exception goes to the catch and shows the toast.
            File downloadFile = appContext.getExternalFilesDir(downloadDir + File.separator + targetFileName);
            // Deletes any existing entry at the target path so the new download does not clash
            // with an earlier one.
            if (downloadFile.exists()) {
                downloadFile.delete();
            }
            request.setDestinationInExternalFilesDir(appContext, downloadDir, targetFileName);
            request.setDescription((fileName != null ? fileName : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, keeping the
            // notification visible during and after the download.
            request.setNotificationVisibility(1);
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            long downloadId = downloadManager.enqueue(request);
            // Downloads with an empty package name are not tracked, so their completion still
            // installs the file, and the first completion broadcast releases the instance if no
            // other package is tracked.
            if (!TextUtils.isEmpty(packageName)) {
                downloadIdToPackage.put(downloadId, packageName);
                pendingPackages.add(packageName);
                if (shouldMoveToFront) {
                    persistentPackages.add(packageName);
                }
            }
        } catch (Exception exception) {
            // This method runs on the background thread from downloadAsync, so the toast is posted
            // to the main looper; a null fileName prints as "null".
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.createToast(AppDownloadManager.this.appContext, fileName + StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
                }
            });
        }
    }
}
