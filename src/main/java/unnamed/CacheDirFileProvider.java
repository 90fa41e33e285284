package unnamed;

import android.content.Context;

import java.io.File;

public class CacheDirFileProvider extends FileProvider2 {

    private File getCacheDirectory() {
        Context context = AppContext2.getContext();
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File file = new File(cacheDir, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return file;
    }

    @Override
    public File getFile(DownloadRequest request) {
        File cacheDir = getCacheDirectory();
        FileUtils3.deleteDir(getCacheDirectory().getAbsolutePath());
        cacheDir.mkdirs();
        return new File(cacheDir, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getKey());
    }

    @Override
    public File getCacheFile(DownloadRequest request) {
        File cacheDir = getCacheDirectory();
        File cacheFile = new File(cacheDir, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getKey());
        if (!cacheFile.exists()) FileUtils3.deleteDir(getCacheDirectory().getAbsolutePath());
        cacheDir.mkdirs();
        return cacheFile;
    }

}
