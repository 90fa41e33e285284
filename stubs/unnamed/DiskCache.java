// Stand-in for Universal Image Loader's unlimited disk cache (renamed into package unnamed): one file per image uri in
// the cache folder (the reserve folder when that one can't be made), named by the file name generator.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskCache {
    private final File cacheDir;
    private final File reserveCacheDir;
    private final FileNameGenerator fileNameGenerator;

    public DiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    File get(String imageUri) {
        File dir = cacheDir;
        if (!dir.exists() && !dir.mkdirs() && reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
            dir = reserveCacheDir;
        }
        return new File(dir, fileNameGenerator.generate(imageUri));
    }

    File save(String imageUri, InputStream in) throws IOException {
        File file = get(imageUri);
        File tmp = new File(file.getPath() + ".tmp");
        try (InputStream source = in; OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            for (int n; (n = source.read(buf)) != -1; ) out.write(buf, 0, n);
        }
        if (!tmp.renameTo(file)) throw new IOException("can't keep " + file);
        return file;
    }
}
