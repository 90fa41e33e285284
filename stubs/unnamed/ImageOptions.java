// Stand-in for Universal Image Loader's display options (renamed into package unnamed): memory/disk cache switches.
package unnamed;

public class ImageOptions {
    final boolean cacheInMemory;
    final boolean cacheOnDisk;

    private ImageOptions(Builder builder) {
        this.cacheInMemory = builder.cacheInMemory;
        this.cacheOnDisk = builder.cacheOnDisk;
    }

    public static class Builder {
        private boolean cacheInMemory;
        private boolean cacheOnDisk;

        public Builder setCacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder setCacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}
