package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppContext {
    private static AppContext instance;
    private final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private ExecutorService downloadExecutor = Executors.newSingleThreadExecutor();
    private ExecutorService cacheExecutor = Executors.newSingleThreadExecutor();
    private LinkedHashMap<String, PageDownloader> downloaders = new LinkedHashMap<>();
    private boolean active = true;
    private FileNameResolver resolver;
    public final int minCacheSize = 2 * 1024 * 1024;

    private AppContext(Context context) {
        this.resolver = CacheHelper.getCache(context);
    }

    public static AppContext getInstance() {
        if (instance == null) {
            synchronized (AppContext.class) {
                if (instance == null) {
                    instance = new AppContext(AppHelper.getApplication());
                }
            }
        }
        return instance;
    }

    private boolean isCached(String rawUrl) {
        File cacheFile = resolver.getCacheFile(rawUrl);
        if (cacheFile.exists()) {
            if (cacheFile.length() >= 1024 && !cacheFile.isDirectory()) {
                return true;
            }
            cacheFile.delete();
            return false;
        }
        File tempFile = resolver.getPartialFile(rawUrl);
        if (tempFile.exists()) {
            return tempFile.length() >= minCacheSize;
        }
        return false;
    }

    private synchronized void addDownloader(String url, int pageNumber) {
        if (isCached(url)) {
            return;
        }

        PageDownloader downloader = new PageDownloader();
        downloader.url = url;
        downloader.pageNumber = pageNumber;
        downloader.urlResolver = resolver;

        String debugInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                pageNumber + StringDecoder.decode(new byte[]{}, new byte[]{}) + url;

        downloaders.put(url, downloader);

        if (active) {
            downloader.schedule(downloadExecutor);
        }
    }

    public String getFileName(String rawUrl) {
        return resolver.resolveFileName(rawUrl);
    }

    public synchronized void resume() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        active = true;
        Iterator<Map.Entry<String, PageDownloader>> iterator = downloaders.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PageDownloader> entry = iterator.next();
            PageDownloader downloader = entry.getValue();
            if (!isCached(downloader.url)) {
                downloader.schedule(downloadExecutor);
            }
        }
    }

    public void preload(final String rawUrl, final int examId) {
        cacheExecutor.execute(() -> addDownloader(rawUrl, examId));
    }

    /** Prefetches a clip of the key pool, under its key id. */
    public void save(String rawUrl, int keyId) {
        preload(rawUrl, keyId);
    }

    /** The url the player opens: through the cache, so that playing fills it. */
    public String getPlayUrl(String rawUrl) {
        return resolver.resolve(rawUrl);
    }

    /** The cached file when the clip is fully cached, else the url through the cache. */
    public String getCachedPlayUrl(String rawUrl) {
        File cacheFile = resolver.getCacheFile(rawUrl);
        if (cacheFile.exists() && cacheFile.length() >= 1024 && !cacheFile.isDirectory()) {
            return cacheFile.getAbsolutePath();
        }
        return getPlayUrl(rawUrl);
    }

    public synchronized void cancelAll() {
        Iterator<Map.Entry<String, PageDownloader>> iterator = downloaders.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PageDownloader> entry = iterator.next();
            entry.getValue().cancel();
            iterator.remove();
        }
    }

    public synchronized void pause() {
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        active = false;
        for (Map.Entry<String, PageDownloader> entry : downloaders.entrySet()) {
            entry.getValue().cancel();
        }
    }

    public synchronized void cancel(String rawUrl) {
        PageDownloader downloader = downloaders.get(rawUrl);
        if (downloader != null) {
            downloader.cancel();
            downloaders.remove(rawUrl);
        }
    }

    public synchronized String removeAndResolve(String rawUrl) {
        PageDownloader downloader = downloaders.get(rawUrl);
        if (downloader != null) {
            downloader.cancel();
            downloaders.remove(rawUrl);
        }
        return resolver.resolveFileName(rawUrl);
    }
}
