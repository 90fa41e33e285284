package unnamed;

import java.io.File;

/**
 * Where a download request's file goes: the file itself and its cache copy (CacheDirFileProvider, CacheDirectoryProvider).
 */
public abstract class FileProvider2 {
    public abstract File getFile(DownloadRequest request);

    public abstract File getCacheFile(DownloadRequest request);
}
