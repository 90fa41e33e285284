// Stand-in for Universal Image Loader's configuration (renamed into package unnamed): the disk cache and the downloader.
package unnamed;

import android.content.Context;

public class ImageLoaderConfig {
    final DiskCache diskCache;
    final ImageDownloader downloader;

    private ImageLoaderConfig(Builder builder) {
        // An unset disk cache stays null here, so nothing goes to disk. UIL's builder adds a
        // default one.
        this.diskCache = builder.diskCache;
        this.downloader = builder.downloader != null ? builder.downloader : new ImageDownloader(builder.context);
    }

    public static class Builder {
        private final Context context;
        private DiskCache diskCache;
        private ImageDownloader downloader;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDiskCache(DiskCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder setDownloader(ImageDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
