package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;

import okio.ByteString;
import okio.GzipSource;
import okio.Okio;

public class DiskCacheReader {
    private static final int entryMetadataIndex = 0;
    private static final int entryBodyIndex = 1;

    public static InputStream openCachedStream(File cacheDir, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String fileName = ByteString.encodeUtf8(key.toString()).md5().hex();
        File metadataFile = new File(cacheDir.getAbsolutePath(), fileName + "." + entryMetadataIndex);
        File bodyFile = new File(cacheDir.getAbsolutePath(), fileName + "." + entryBodyIndex);

        if (!metadataFile.exists() || !bodyFile.exists()) {
            return null;
        }

        try {
            boolean isGzipEncoded = false;
            BufferedReader metadataReader = new BufferedReader(new FileReader(metadataFile), 1024);
            String headerLine;
            while ((headerLine = metadataReader.readLine()) != null) {
                if (headerLine.contains("Content-Encoding") && headerLine.contains("gzip")) {
                    isGzipEncoded = true;
                    break;
                }
            }
            metadataReader.close();
            InputStream fileStream = new FileInputStream(bodyFile);
            if (!isGzipEncoded) {
                return fileStream;
            }

            return Okio.buffer(new GzipSource(Okio.source(fileStream))).inputStream();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
