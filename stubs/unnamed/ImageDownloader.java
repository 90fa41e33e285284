// Stand-in for Universal Image Loader's base image downloader (renamed into package unnamed): opens an http(s) or file
// url, or a plain file path.
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageDownloader {
    protected final Context context;

    public ImageDownloader(Context context) {
        this.context = context;
    }

    public InputStream getStream(String imageUri, Object extra) throws IOException {
        if (imageUri == null || imageUri.isEmpty()) throw new IOException("empty image uri");
        if (imageUri.startsWith("http://") || imageUri.startsWith("https://") || imageUri.startsWith("file:")) {
            return new URL(imageUri).openStream();
        }
        return new FileInputStream(new File(imageUri));
    }
}
