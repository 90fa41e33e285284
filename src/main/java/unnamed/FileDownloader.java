package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloader {
    public static final int CACHE_TTL_MS = 300000; // 5分钟
    private final CacheManager cache;
    private final Set<String> inFlight;
    private final Map<String, Long> lastRequestTimes;
    private final Map<String, List<BidCallback<String>>> waiting; // callers of fetch told when the running download of the key ends

    public FileDownloader(CacheManager cache) {
        this.cache = cache;
        this.inFlight = Collections.synchronizedSet(new HashSet());
        this.lastRequestTimes = new HashMap();
        this.waiting = new HashMap();
    }

    // Keeps callback to be told the result of the running download of key; false if none is running.
    private boolean waitFor(String key, BidCallback<String> callback) {
        synchronized (this.inFlight) {
            if (!this.inFlight.contains(key)) {
                return false;
            }
            if (!this.waiting.containsKey(key)) {
                this.waiting.put(key, new ArrayList());
            }
            if (callback != null) {
                this.waiting.get(key).add(callback);
            }
            return true;
        }
    }

    // Ends the download of key and returns the callbacks kept for it meanwhile.
    private List<BidCallback<String>> finish(String key) {
        synchronized (this.inFlight) {
            this.inFlight.remove(key);
            List<BidCallback<String>> waiters = this.waiting.remove(key);
            return waiters != null ? waiters : new ArrayList();
        }
    }

    private void download(final String key, String url, final BidCallback<String> callback) {
        HttpRequestHelper.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override // okhttp3.Callback
            public void onResponse(Call call, Response response) throws IOException {
                boolean success;
                File cacheFile = FileDownloader.this.cache.getCacheFile(key);
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheFile.getAbsolutePath());
                String message = null;
                BufferedSink sink = null;
                try {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException(String.valueOf(response.code()));
                        }
                        sink = Okio.buffer(Okio.sink(cacheFile));
                        sink.writeAll(response.body().source());
                        sink.close();
                        success = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = e.getMessage();
                        success = false;
                        if (sink != null) {
                            sink.close();
                        }
                        FileDownloader.this.cache.deleteCacheFile(cacheFile);
                    }
                    if (callback != null) {
                        if (success) {
                            callback.onSuccess(cacheFile.getAbsolutePath());
                            return;
                        }
                        callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    }
                } catch (Throwable th) {
                    if (sink != null) {
                        sink.close();
                    }
                    throw th;
                }
            }
        });
    }

    public void fetch(final String key, final String url, final BidCallback<String> callback) {
        File validCacheFile = this.cache.getValidCacheFile(key);
        if (validCacheFile != null) {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onSuccess(validCacheFile.getAbsolutePath());
        } else {
            if (waitFor(key, callback)) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            this.inFlight.add(key);
            download(key, url, new BidCallback<String>() {
                @Override
                public void onSuccess(String path) {
                    for (BidCallback<String> waiter : finish(key)) {
                        waiter.onSuccess(path);
                    }
                    if (callback != null) {
                        callback.onSuccess(path);
                    }
                }

                @Override
                public void onFailure(String error) {
                    for (BidCallback<String> waiter : finish(key)) {
                        waiter.onFailure(error);
                    }
                    if (callback != null) {
                        callback.onFailure(error);
                    }
                }
            });
        }
    }

    public void refresh(final String key, final String url) {
        if (this.inFlight.contains(key)) {
            return;
        }
        long now = System.currentTimeMillis();
        Long l = this.lastRequestTimes.get(key);
        long lastTime = l != null ? l.longValue() : 0L;
        if (now - lastTime < 300000) {
            return;
        }
        this.lastRequestTimes.put(key, Long.valueOf(now));
        this.inFlight.add(key);
        File validCacheFile = this.cache.getValidCacheFile(key);
        if (validCacheFile != null) {
            this.cache.deleteCacheFile(validCacheFile);
        }
        download(key, url, new BidCallback<String>() {
            @Override
            public void onSuccess(String path) {
                for (BidCallback<String> waiter : finish(key)) {
                    waiter.onSuccess(path);
                }
            }

            @Override
            public void onFailure(String error) {
                for (BidCallback<String> waiter : finish(key)) {
                    waiter.onFailure(error);
                }
            }
        });
    }
}
