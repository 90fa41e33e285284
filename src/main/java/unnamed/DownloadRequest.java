package unnamed;

/**
 * One file to download: its url and the key its local file is named by (CacheDirFileProvider, CacheDirectoryProvider).
 */
public class DownloadRequest {
    private final String url;
    private final String key;

    public DownloadRequest(String url, String key) {
        this.url = url;
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
