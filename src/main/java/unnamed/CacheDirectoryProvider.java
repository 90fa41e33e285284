/*
 * Resolves download target files inside a named subdirectory of the app cache. Each lookup also
 * starts a background sweep that deletes every other plain file in that directory. getFile and
 * getCacheFile differ only in the prefix put before the request key. Both start the sweep, create
 * the directory and return the file inside it.
 */
package unnamed;

import java.io.File;

public class CacheDirectoryProvider extends FileProvider2 {

    private final String directoryName;

    public CacheDirectoryProvider(String directoryName) {
        this.directoryName = directoryName;
    }

    public static File getCacheFile(String directoryName) {
        // Prefers the external cache and falls back to the internal cache when the external one is
        // null.
        File cacheDir = AppHelper.getApplication().getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = AppHelper.getApplication().getCacheDir();
        }
        return new File(cacheDir.getAbsolutePath() + StringCipher.decrypt(
                new byte[]{},
                new byte[]{}
        ), directoryName);
    }

    public static String toCacheFileName(String fileName) {
        return StringCipher.decrypt(
                new byte[]{},
                new byte[]{}
        ) + fileName;
    }

    public static String toCacheDirName(String dirName) {
        return StringCipher.decrypt(
                new byte[]{},
                new byte[]{}
        ) + dirName;
    }

    // 在后台删除目录中除 fileName 之外的其他文件
    private File cleanOtherFiles(String fileName) {
        final File cacheFile = getCacheFile(directoryName);
        // The deletion runs asynchronously, so the caller may still see old files for a moment
        // after this returns.
        BackgroundExecutor.getInstance().execute(() -> {
            File[] files = cacheFile.listFiles();
            // listFiles gives null when the directory does not exist yet, for example on the first
            // call, which comes before the caller's mkdirs.
            if (files == null || files.length == 0) {
                return;
            }
            for (File file : files) {
                // Subdirectories are kept, as is the one file whose name equals fileName.
                if (!file.isDirectory() && !file.getName().equals(fileName)) {
                    file.delete();
                }
            }
        });
        return cacheFile;
    }

    @Override
    public File getFile(DownloadRequest request) {
        // The same key always maps to the same name, so a repeated request keeps its file while
        // files for other keys are removed.
        final String fileName = toCacheDirName(request.getKey());
        final File cacheFile = cleanOtherFiles(fileName);
        cacheFile.mkdirs();
        return new File(cacheFile, fileName);
    }

    @Override
    public File getCacheFile(DownloadRequest request) {
        String fileName = toCacheFileName(request.getKey());
        File cacheFile = cleanOtherFiles(fileName);
        cacheFile.mkdirs();
        return new File(cacheFile, fileName);
    }
}
