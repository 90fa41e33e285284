package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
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

    public FileDownloader(CacheManager cache) {
        this.cache = cache;
        this.inFlight = Collections.synchronizedSet(new HashSet());
        this.lastRequestTimes = new HashMap();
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
            if (this.inFlight.contains(key)) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            this.inFlight.add(key);
            download(key, url, new BidCallback<String>() {
                @Override
                public void onSuccess(String path) {
                    FileDownloader.this.inFlight.remove(key);
                    if (callback != null) {
                        callback.onSuccess(path);
                    }
                }

                @Override
                public void onFailure(String error) {
                    FileDownloader.this.inFlight.remove(key);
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
                FileDownloader.this.inFlight.remove(key);
            }

            @Override
            public void onFailure(String error) {
                FileDownloader.this.inFlight.remove(key);
            }
        });
    }
}
