/*
 * Builds the app's storage layout as string constants: folder and file names come from
 * StringDecoder.decode when each interface or class is first initialized, and StoragePaths chains
 * them into full paths, from externalRoot to baseDir and then to dataDir, appDir and cacheDir,
 * joined with FileUtils2.pathSeparator. refreshPaths rebuilds that whole chain under an
 * app-specific documents directory when the app both targets and runs on Android 11 (R) or later
 * without all-files access. Code that reads StoragePaths before refreshPaths runs sees the default
 * external-storage paths.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * 存储路径常量接口
 */
public interface StorageConstants {
    /**
     * Interface fields are implicitly public static final, so each name is computed once, when the
     * interface is initialized, and is never changed by refreshPaths.
     */
    String rootFolderName = StringDecoder.decode(new byte[]{}, new byte[]{});
    String documentsFolderName = StringDecoder.decode(new byte[]{}, new byte[]{});
    String appFolderName = StringDecoder.decode(new byte[]{}, new byte[]{});
    String cacheFolderName = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 路径分隔符
    String pathSeparator = FileUtils2.pathSeparator;

    /**
     * Only names of app subdirectories are held here; nothing in this interface joins them to any
     * base path.
     */
    interface AppDirectoryNames {
        String rootDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String dataDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String filesDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String imageDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String videoDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String audioDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String docDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String downloadDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tempDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String exportDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String importDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String backupDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String thumbDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String previewDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sharedDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String avatarDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String emojiDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stickerDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fontDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String voiceDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String crashDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String updateDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String pluginDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String patchDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tmpCacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String offlineDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String trashDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String miscDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Only bare file names are held here; callers must combine them with a directory themselves.
     */
    interface FileNames {
        String rootFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String dataFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String settingsFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String imageFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String videoFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String audioFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String docFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String downloadFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tempFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String exportFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String importFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These fields are static but not final, unlike the interface constants, so refreshPaths can
     * reassign them. Static initializers run in textual order, so externalRoot is set before
     * baseDir reads it.
     */
    class StoragePaths {
        /**
         * 存储路径常量类
         * 包含存储根目录和各层级路径
         */
        // 外部存储根目录
        public static String externalRoot = android.os.Environment.getExternalStorageDirectory().getPath();
        // 存储基础路径
        public static String baseDir = externalRoot + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The string is built from baseDir's value at initialization, so a later change to baseDir
         * does not carry over; this is why refreshPaths reassigns every derived field.
         */
        public static String dataDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
        // 以应用包名区分的路径
        public static String appDir = baseDir + pathSeparator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        public static String cacheDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * 刷新存储路径
         *
         * @param context 应用程序上下文
         */
        @android.annotation.TargetApi(android.os.Build.VERSION_CODES.R)
        public static void refreshPaths(android.content.Context context) {
            long startTime = System.currentTimeMillis();
            // Both checks are needed: the targetSdkVersion check limits the switch to apps built
            // for scoped storage, while the runtime SDK_INT check guards isExternalStorageManager,
            // which exists only from API 30.
            if (context.getApplicationInfo().targetSdkVersion >= android.os.Build.VERSION_CODES.R) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    // 无所有文件访问权限时改用文档目录作为根目录
                    if (!android.os.Environment.isExternalStorageManager()) {
                        // The new root is the absolute path of the File returned for the documents
                        // directory type, replacing the getExternalStorageDirectory path.
                        externalRoot = FileUtils2.getExternalFilesDirOrInternal(context, android.os.Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                        // The fields are reassigned in the same order as their declarations,
                        // because dataDir, appDir and cacheDir are all built from the new baseDir.
                        baseDir = externalRoot + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
                        dataDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
                        appDir = baseDir + pathSeparator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                        cacheDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
            // Elapsed wall-clock time covers only the checks and reassignments above.
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            // A message is printed to standard output only when the duration exceeds this
            // constant; otherwise nothing is reported.
            if (duration > 1713751835470L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
