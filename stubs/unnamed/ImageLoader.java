// Stand-in for Universal Image Loader's ImageLoader (renamed into package unnamed): decodes an image from a
// file path or an http(s)/file URL on a worker thread, keeps it in memory when the options ask, and hands it
// to the ImageView or the listener on the main thread.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This cache holds at most 32 bitmaps, counted by entry and keyed by the bare uri. UIL's
     * default memory cache is sized in bytes, and its keys include the target size.
     */
    private final LruCache<String, Bitmap> memoryCache = new LruCache<>(32);
    private final Map<ImageView, String> pending = Collections.synchronizedMap(new WeakHashMap<>());

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    private volatile ImageLoaderConfig config;

    public void init(ImageLoaderConfig config) {
        this.config = config;
    }

    public void displayImage(String uri, ImageView imageView, ImageOptions options) {
        if (imageView == null) return;
        pending.put(imageView, uri);
        displayImage(uri, options, new DisplayOptions() {
            @Override
            public void onLoadFailed(String imageUri, android.view.View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, android.view.View view, Bitmap bitmap) {
                if (Objects.equals(uri, pending.get(imageView))) imageView.setImageBitmap(bitmap);
            }
        });
    }

    public void displayImage(String uri, ImageOptions options, DisplayOptions listener) {
        Bitmap cached = uri == null ? null : memoryCache.get(uri);
        if (cached != null) {
            if (listener != null) listener.onLoadingComplete(uri, null, cached);
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            Throwable cause = null;
            try (InputStream in = open(uri, options)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                cause = e;
            }
            final Bitmap result = bitmap;
            final Throwable error = cause;
            if (result != null && options != null && options.cacheInMemory) memoryCache.put(uri, result);
            mainHandler.post(() -> {
                if (listener == null) return;
                if (result != null) {
                    listener.onLoadingComplete(uri, null, result);
                } else {
                    listener.onLoadFailed(uri, null, new FailReason(error instanceof IOException
                            ? FailReason.FailType.IO_ERROR : FailReason.FailType.DECODING_ERROR, error));
                }
            });
        });
    }

    private InputStream open(String uri, ImageOptions options) throws IOException {
        ImageLoaderConfig c = config;
        // With no config this stub falls back to a default downloader and no disk cache, whereas
        // UIL's ImageLoader throws IllegalStateException when it is used before init.
        if (c == null) return new ImageDownloader(null).getStream(uri, null);
        File file = c.diskCache != null && options != null && options.cacheOnDisk ? c.diskCache.get(uri) : null;
        if (file != null && file.isFile()) return new FileInputStream(file);
        InputStream in = c.downloader.getStream(uri, null);
        if (in == null) throw new IOException("image not loaded: " + uri);
        return file == null ? in : new FileInputStream(c.diskCache.save(uri, in));
    }
}
