/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each crash or
 * manual report into a text file of key=value lines. A report gathers package, build, storage,
 * memory and display values plus custom parameters and the stack-trace chain into one shared
 * Properties object, then writes it to a timestamped file under an external-storage directory. The
 * Properties map, the context and the two marker flags are instance state reused across reports,
 * so a key set by one report stays until a later report overwrites it. On an uncaught exception,
 * SILENT mode hands the exception to the handler that was registered before install; other modes
 * log it with the app label and call ProcessPhoenix.Il1l. All keys, markers and messages come from
 * StringDecoder when the class is initialized.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.syvetor.basis.utils.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * getInstance returns one lazily created shared instance, but the public constructor can make
 * others; each has its own properties map and context, while reportUri is static and shared by all
 * of them.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

    private static final String KEY_APP_VERSION;
    private static final String KEY_APP_VERSION_CODE;
    private static final String KEY_ABI;
    private static final String KEY_PACKAGE_NAME;
    private static final String KEY_FILES_DIR;
    private static final String KEY_MODEL;
    private static final String KEY_OS_VERSION;
    private static final String KEY_BOARD;
    private static final String KEY_BRAND;
    private static final String KEY_DEVICE;
    private static final String KEY_DISPLAY;
    private static final String KEY_FINGERPRINT;
    private static final String KEY_HOST;
    private static final String KEY_BUILD_ID;
    private static final String KEY_DEVICE_MODEL;
    private static final String KEY_PRODUCT;
    private static final String KEY_TAGS;
    private static final String KEY_BUILD_TIME;
    private static final String KEY_BUILD_TYPE;
    private static final String KEY_BUILD_USER;
    private static final String KEY_TOTAL_STORAGE;
    private static final String KEY_AVAILABLE_STORAGE;
    private static final String KEY_CUSTOM_DATA;
    private static final String KEY_STACK_TRACE;
    /**
     * FATAL_MARKER, RESTART_MARKER and NATIVE_MARKER are searched for in the stack trace by
     * writeCrashLog. A trace with both of the first two, or else the native one, sets a flag that
     * stops reportException from calling onReportSent.
     */
    private static final String FATAL_MARKER;
    private static final String RESTART_MARKER;
    private static final String NATIVE_MARKER;
    private static final int MAX_RETRY_COUNT = 5;
    private static final String KEY_DEVICE_ID;
    private static final String KEY_SCREEN_DENSITY;
    private static final String KEY_MAX_MEMORY;
    public static final String KEY_CRASH_ID;
    public static final String KEY_CRASH_REASON;
    /**
     * When KEY_CRASH_REASON has a value, writeCrashLog puts this right after the log directory in
     * the file name; allHavePrefix tests names against it.
     */
    public static final String PROPERTY_PREFIX;
    public static final String FILE_SUFFIX;

    public static final String KEY_SESSION_ID;
    private static CrashReporter instance;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static and read by postReport to build the target URL, so setReportUri must have been called
     * before any post.
     */
    private static Uri reportUri;
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Filled by collectDeviceInfo, reportException and reportCustomException, and never cleared in
     * this class, so every value must be a String for storeProperties to cast it.
     */
    private Properties properties = new Properties();
    /**
     * A HashMap, so formatCustomData emits entries in no fixed order; putCustomParam with an
     * existing key replaces its value.
     */
    public Map<String, String> customParams = new HashMap();
    private ReportingInteractionMode reportingMode;
    private Bundle extras;
    private String logDirectory;
    /**
     * Both flags are reset by reportException just before writeCrashLog, so they describe only the
     * trace being written.
     */
    private boolean fatalMarkerFound;
    private boolean nativeMarkerFound;

    /**
     * Multiplies the free-block count by the block size of the data partition, with both widened
     * to long first so the product cannot overflow int; for example 1,000 free blocks of 4,096
     * bytes gives 4,096,000 bytes.
     */
    public static long getAvailableDiskSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = (long)stat.getBlockSize();
        long availableBlocks = (long)stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * Synchronized so that two threads making the first call cannot each create an instance.
     */
    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }

        return instance;
    }

    /**
     * SILENT is the default mode, so uncaughtException forwards to the saved handler unless
     * setReportingMode changes it.
     */
    public CrashReporter() {
        this.reportingMode = ReportingInteractionMode.SILENT;
        this.extras = new Bundle();
        this.logDirectory = null;
        this.fatalMarkerFound = false;
        this.nativeMarkerFound = false;
    }

    /**
     * Any exception is caught and logged as a whole, so keys put before the failing step remain
     * and the later ones are simply absent from the report.
     */
    private void collectDeviceInfo(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                this.properties.put(KEY_APP_VERSION, pi.versionName == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : pi.versionName);
                // The version code is concatenated with an empty string because storeProperties
                // casts every value to String and would throw on an Integer.
                this.properties.put(KEY_APP_VERSION_CODE, "" + pi.versionCode);
            } else {
                // The package name is put again unconditionally just below, so this placeholder is
                // replaced whenever that line is reached.
                this.properties.put(KEY_PACKAGE_NAME, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            this.properties.put(KEY_PACKAGE_NAME, context.getPackageName());
            this.properties.put(KEY_MODEL, Build.MODEL);
            this.properties.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            this.properties.put(KEY_BOARD, Build.BOARD);
            this.properties.put(KEY_BRAND, Build.BRAND);
            this.properties.put(KEY_DEVICE, Build.DEVICE);
            this.properties.put(KEY_DISPLAY, Build.DISPLAY);
            this.properties.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            this.properties.put(KEY_HOST, Build.HOST);
            this.properties.put(KEY_BUILD_ID, Build.ID);
            this.properties.put(KEY_DEVICE_MODEL, Build.MODEL);
            int versionCode = AppUtils3.getVersionCode(context, context.getPackageName());
            // Joins Build.PRODUCT, two decoded pieces and the version code that AppUtils3 returns
            // for this package into one string.
            this.properties.put(KEY_PRODUCT, "" + Build.PRODUCT + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionCode);
            this.properties.put(KEY_TAGS, Build.TAGS);
            this.properties.put(KEY_BUILD_TIME, "" + Build.TIME);
            this.properties.put(KEY_BUILD_TYPE, Build.TYPE);
            this.properties.put(KEY_BUILD_USER, Build.USER);
            this.properties.put(KEY_TOTAL_STORAGE, "" + getTotalDiskSize());
            this.properties.put(KEY_AVAILABLE_STORAGE, "" + getAvailableDiskSize());
            this.properties.put(KEY_FILES_DIR, context.getFilesDir().getAbsolutePath());
            // Built from the context field rather than the parameter; reportException passes that
            // same field, so both are the same object there.
            MemoryInfoReader memoryInfoReader = new MemoryInfoReader(this.context);
            String deviceId = memoryInfoReader.getMemoryReport();
            // A null report is replaced by a decoded default so that the key is always written
            // once this step is reached.
            if (deviceId != null) {
                this.properties.put(KEY_DEVICE_ID, deviceId);
            } else {
                this.properties.put(KEY_DEVICE_ID, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            this.properties.put(KEY_SCREEN_DENSITY, String.valueOf(displayMetrics.density));
            // maxMemory is in bytes and two divisions by 1024 give whole mebibytes, truncated; for
            // example 268,435,456 bytes becomes 256, followed by a decoded suffix.
            this.properties.put(KEY_MAX_MEMORY, Integer.toString((int)(Runtime.getRuntime().maxMemory() / 1024L / 1024L)) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            AppLog.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }

    }

    /**
     * Same calculation as getAvailableDiskSize but with the total block count, so it gives the
     * size of the whole data partition.
     */
    public static long getTotalDiskSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = (long)stat.getBlockSize();
        long totalBlocks = (long)stat.getBlockCount();
        return totalBlocks * blockSize;
    }

    /**
     * Returns the written path, or null if any step throws, including a missing stack-trace value,
     * which makes contains throw a NullPointerException.
     */
    private String writeCrashLog() {
        try {
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long now = System.currentTimeMillis();
            String crashReason = this.properties.getProperty(KEY_CRASH_REASON);
            // The name is the log directory, the prefix when a crash reason is set, a decoded
            // piece, the current millisecond count and FILE_SUFFIX, so two reports in the same
            // millisecond share a name.
            String filename = this.getOrCreateLogDirectory() + (crashReason != null ? PROPERTY_PREFIX : "") + StringDecoder.decode(new byte[]{}, new byte[]{}) + now + FILE_SUFFIX;
            File reportFile = new File(filename);
            // Opened in append mode, so a second report under an existing name is added after the
            // first rather than replacing it.
            FileOutputStream trace = new FileOutputStream(reportFile, true);
            AppLog.info(TAG, filename, this);
            String stackTrace = this.properties.getProperty(KEY_STACK_TRACE);
            // The fatal flag needs both markers; the native marker is checked only when that pair
            // is not present.
            if (stackTrace.contains(FATAL_MARKER) && stackTrace.contains(RESTART_MARKER)) {
                this.fatalMarkerFound = true;
            } else if (stackTrace.contains(NATIVE_MARKER)) {
                this.nativeMarkerFound = true;
            }

            // replaceAll treats the decoded string as a regular expression, and each match becomes
            // a newline before the trace is stored back.
            stackTrace = stackTrace.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n");
            this.properties.setProperty(KEY_STACK_TRACE, stackTrace);
            // storeProperties flushes its writer but does not close the stream, so the stream is
            // flushed and closed here.
            storeProperties(trace, this.properties);
            trace.flush();
            trace.close();
            return filename;
        } catch (Exception e) {
            AppLog.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return null;
        }
    }

    /**
     * Adds three fixed entries to the given properties and posts them as a form through
     * HttpFormSender; a null reportUri makes toString throw before any request is made.
     */
    private static void postReport(Context context, Properties content) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        content.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        content.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        content.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        URL reportUrl = new URL(reportUri.toString());
        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + reportUrl.toString());
        HttpFormSender.postForm(content, reportUrl);
    }

    /**
     * Built once and cached, so the app key from AppCore is read only on the first call; mkdirs is
     * attempted only when the directory is missing, and its result is not checked.
     */
    private String getOrCreateLogDirectory() {
        if (this.logDirectory == null) {
            this.logDirectory = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{});
            String appKey = AppCore.getConfig().getAppKey();
            this.logDirectory = this.logDirectory + appKey + StringDecoder.decode(new byte[]{}, new byte[]{});
            this.logDirectory = this.logDirectory + StringDecoder.decode(new byte[]{}, new byte[]{});
            File logDir = new File(this.logDirectory);
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
        }

        return this.logDirectory;
    }

    /**
     * Reached through uploadCrashLog from UploadThread; it passes the path to
     * ImageFileUtils.readTextFile and getFileName and returns nothing.
     */
    private void sendCrashLog(Context context, String fileName) {
        ImageFileUtils.readTextFile(fileName);
        ImageFileUtils.getFileName(fileName);
    }

    /**
     * Returns an empty string for an empty map.
     */
    private String formatCustomData() {
        String customData = "";
        Map<String, String> cp = this.customParams;

        String key;
        String val;
        // The update clause runs after the body has read each entry, so each entry adds key, a
        // decoded separator, value and a newline; a value of null is appended as the text null.
        for(Iterator iterator = cp.entrySet().iterator(); iterator.hasNext(); customData = customData + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + val + "\n") {
            Map.Entry<String, String> entry = (Map.Entry)iterator.next();
            key = (String)entry.getKey();
            val = (String)entry.getValue();
        }

        return customData;
    }

    /**
     * Returns only names, not paths, from the app's internal files directory, which differs from
     * the external directory writeCrashLog writes to; it gives null before install or
     * attachContext has set a context.
     */
    public String[] listCrashFiles() {
        if (this.context == null) {
            return null;
        } else {
            File dir = this.context.getFilesDir();
            if (dir == null) {
                return null;
            } else {
                FilenameFilter filenameFilter = new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name != null && name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                };
                return dir.list(filenameFilter);
            }
        }
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * An empty array gives true; a null array or a null element throws a NullPointerException.
     */
    public boolean allHavePrefix(String[] pathNames) {
        for (String path : pathNames) {
            if (!path.startsWith(PROPERTY_PREFIX)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Does nothing if install was never called; uncaughtException calls it first, so an exception
     * thrown while reporting goes to the saved handler instead of back to this one.
     */
    public void restoreDefaultHandler() {
        if (this.defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(this.defaultHandler);
        }

    }

    /**
     * Writes a header line of decoded text and the current date, then one key=value line per
     * entry; unlike Properties.store, keys and values are not escaped, so separators inside them
     * are written as they are.
     */
    public synchronized void storeProperties(OutputStream out, Properties properties) throws IOException {
        if (properties != null) {
            // The line separator comes from a system property, with a plain newline as fallback
            // when it is absent.
            String newLine = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (newLine == null) {
                newLine = "\n";
            }

            // One builder is reused for every entry and reset with setLength(0) after each write.
            StringBuilder line = new StringBuilder(200);
            // The charset name is decoded; a name the platform does not support throws
            // UnsupportedEncodingException to the caller.
            OutputStreamWriter writer = new OutputStreamWriter(out, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
            writer.write((new Date()).toString());
            writer.write(newLine);

            for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                line.append((String) entry.getKey());
                line.append('=');
                line.append((String) entry.getValue());
                line.append(newLine);
                writer.write(line.toString());
                line.setLength(0);
            }

            // Flushes but does not close, because the caller owns the stream and closes it.
            writer.flush();
        }
    }

    /**
     * The new thread keeps its fileName and reportPath as null, so its run passes null to
     * uploadCrashLog.
     */
    public void startUploadThread() {
        (new UploadThread()).start();
    }

    /**
     * Synchronized on the instance although the field is static, so instances made through the
     * constructor each use a different lock.
     */
    public synchronized void setReportUri(Uri uri) {
        reportUri = uri;
    }

    /**
     * A null mode falls back to the configured one, and a null exception is replaced by a new
     * Exception with a decoded message, so the rest never sees null.
     */
    public void reportException(Throwable exception, ReportingInteractionMode reportingInteractionMode) {
        if (reportingInteractionMode == null) {
            reportingInteractionMode = this.reportingMode;
        }

        if (exception == null) {
            exception = new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        this.collectDeviceInfo(this.context);
        this.properties.put(KEY_CUSTOM_DATA, this.formatCustomData());
        StringWriter errorStacktrace = new StringWriter();
        PrintWriter err = new PrintWriter(errorStacktrace);
        // PrintWriter.append writes the text null when the exception has no message.
        err.append(exception.getMessage());
        exception.printStackTrace(err);
        AppLog.getStackTrace2(exception);
        Throwable cause = exception.getCause();

        // printStackTrace already prints the cause chain, so each cause is written again in full
        // by this loop.
        while(cause != null) {
            cause.printStackTrace(err);
            cause = cause.getCause();
        }

        this.properties.put(KEY_STACK_TRACE, errorStacktrace.toString());
        err.close();
        this.fatalMarkerFound = false;
        this.nativeMarkerFound = false;
        String filename = this.writeCrashLog();
        AppLog.info(TAG, filename, this);
        // onReportSent is called only when neither marker was found and the mode is SILENT or
        // TOAST; any other mode does nothing further here.
        if (!this.fatalMarkerFound && !this.nativeMarkerFound) {
            if (reportingInteractionMode == ReportingInteractionMode.SILENT || reportingInteractionMode == ReportingInteractionMode.TOAST) {
                this.onReportSent(this.context, null);
                return;
            }

            if (reportingInteractionMode == ReportingInteractionMode.NOTIFICATION) {
                return;
            }
        }

    }

    /**
     * Empty in this class; reportException calls it with the context and a null parameter string.
     */
    public void onReportSent(Context context, String uploadParams) {
    }

    public void reportExceptionDefault(Throwable exception) {
        this.reportException(exception, this.reportingMode);
    }

    /**
     * Reads the current default handler before registering this one; calling it twice would record
     * this reporter itself as the saved handler.
     */
    public void install(Context context) {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.context = context;
    }

    public void setReportingMode(ReportingInteractionMode reportingMode) {
        this.reportingMode = reportingMode;
    }

    /**
     * The crash reason stays in the properties after this call, so later reports also get the
     * prefix in their file names.
     */
    public void reportCustomException(Throwable exception) {
        this.properties.put(KEY_CRASH_REASON, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ReportingInteractionMode mode = ReportingInteractionMode.SILENT;
        this.reportException(exception, mode);
    }

    /**
     * Deletes from the internal files directory the same suffix-matched names that listCrashFiles
     * returns; results of delete are not checked.
     */
    public void deleteCrashFiles() {
        String[] crashFiles = this.listCrashFiles();
        if (crashFiles != null) {
            for (String crashFile : crashFiles) {
                File file = new File(this.context.getFilesDir(), crashFile);
                file.delete();
            }
        }

    }

    public void putCustomParam(String key, String value) {
        this.customParams.put(key, value);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Any exception from reporting is swallowed so that the handler still reaches the
        // mode-specific handling below.
        try {
            this.restoreDefaultHandler();
            this.reportExceptionDefault(e);
        } catch (Exception ignored) {
        }

        // In TOAST mode the crashing thread waits four seconds before continuing.
        if (this.reportingMode == ReportingInteractionMode.TOAST) {
            try {
                Thread.sleep(4000L);
            } catch (InterruptedException interrupted) {
                AppLog.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), interrupted);
            }
        }

        // SILENT mode passes the exception to the handler that install saved.
        if (this.reportingMode == ReportingInteractionMode.SILENT) {
            this.defaultHandler.uncaughtException(t, e);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                // The label lookup can fail with NameNotFoundException, which is only logged; the
                // finally block still logs the process id and calls ProcessPhoenix.Il1l.
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 0);
                CharSequence title = applicationInfo.loadLabel(this.context.getPackageManager());
                String message = title + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
                AppLog.error(TAG, message, e);
            } catch (PackageManager.NameNotFoundException notFound) {
                AppLog.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), notFound);
            } finally {
                // restart the process after logging the crash
                AppLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid(), this);
                ProcessPhoenix.Il1l(this.context);
            }

        }
    }

    /**
     * Static accessor that sets the private context field for UploadThread and returns the same
     * context it was given.
     */
    public static Context attachContext(CrashReporter reporter, Context context) {
        reporter.context = context;
        return context;
    }

    /**
     * Static accessor that gives UploadThread the reporter's private context, which is null until
     * install or attachContext has set it.
     */
    public static Context getContext(CrashReporter reporter) {
        return reporter.context;
    }

    /**
     * Static accessor that lets UploadThread reach the private sendCrashLog.
     */
    public static void uploadCrashLog(CrashReporter reporter, Context context, String fileName) {
        reporter.sendCrashLog(context, fileName);
    }

    static {
        // Runs at class initialization, after TAG, which is initialized earlier in textual order;
        // each key is decoded once and then shared.
        KEY_APP_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_APP_VERSION_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_ABI = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_FILES_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_OS_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_BOARD = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_BRAND = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_DEVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_DISPLAY = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_FINGERPRINT = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_BUILD_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_DEVICE_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_PRODUCT = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_TAGS = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_BUILD_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_BUILD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_BUILD_USER = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_TOTAL_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_AVAILABLE_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_CUSTOM_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_STACK_TRACE = StringDecoder.decode(new byte[]{}, new byte[]{});
        FATAL_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
        RESTART_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
        NATIVE_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_DEVICE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_SCREEN_DENSITY = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_MAX_MEMORY = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_CRASH_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_CRASH_REASON = StringDecoder.decode(new byte[]{}, new byte[]{});
        PROPERTY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
        FILE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_SESSION_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * An inner class tied to the reporter that created it, whose context and private methods it
     * reaches through the static accessors.
     */
    public final class UploadThread extends Thread {
        private String fileName = null;
        private String reportPath = null;

        public UploadThread() {
        }

        /**
         * Sets the context only when none is held, so it never replaces one already set by
         * install.
         */
        public void initContext(Context context) {
            if (CrashReporter.getContext(CrashReporter.this) == null) {
                CrashReporter.attachContext(CrashReporter.this, context);
            }

        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setReportPath(String reportPath) {
            this.reportPath = reportPath;
        }

        /**
         * Uploads the file named by reportPath, not fileName; any exception is logged as a warning
         * and the thread ends.
         */
        @Override
        public void run() {
            try {
                CrashReporter.uploadCrashLog(CrashReporter.this, CrashReporter.getContext(CrashReporter.this), this.reportPath);
            } catch (Exception e) {
                AppLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), "", this);
            }

        }
    }
}
