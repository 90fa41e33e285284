package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C15 downloads: the answer video's next clip is prefetched (AppContext, PageDownloader) into the video cache. */
@RunWith(RobolectricTestRunner.class)
public class SvcDownloadTest {

    @Test
    public void nextClipIsPrefetchedIntoCache() throws Exception {
        byte[] clip = new byte[300 * 1024];
        new Random(7).nextBytes(clip);
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, clip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(clip);
            }
        });
        host.start();
        try {
            String url = "http://127.0.0.1:" + host.getAddress().getPort() + "/clip" + System.nanoTime() + ".mp4";
            AppContext.getInstance().preload(url, 1);
            TestApp.waitUntil(() -> !AppContext.getInstance().getCachedPlayUrl(url).startsWith("http"));
            String played = AppContext.getInstance().getCachedPlayUrl(url);
            assertTrue(played, new File(played).isFile());
            assertArrayEquals(clip, Files.readAllBytes(new File(played).toPath()));
        } finally {
            host.stop(0);
        }
    }

    /** A clip whose download failed (HTTP 404) is not cached, and a later preload does not fetch it again. */
    @Test
    public void failedClipIsNeitherCachedNorFetchedAgain() throws Exception {
        AtomicInteger missingAsked = new AtomicInteger();
        byte[] clip = new byte[4096];
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            boolean missing = exchange.getRequestURI().getPath().startsWith("/missing");
            if (missing) missingAsked.incrementAndGet();
            exchange.sendResponseHeaders(missing ? 404 : 200, missing ? -1 : clip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (!missing) out.write(clip);
            }
        });
        host.start();
        try {
            String base = "http://127.0.0.1:" + host.getAddress().getPort() + "/";
            String missing = base + "missing" + System.nanoTime() + ".mp4";
            String next = base + "clip" + System.nanoTime() + ".mp4";
            AppContext.getInstance().preload(missing, 1);
            AppContext.getInstance().preload(missing, 1);
            AppContext.getInstance().preload(next, 2); // downloads run in order: once it is cached, both tries ran
            TestApp.waitUntil(() -> new File(AppContext.getInstance().getCachedPlayUrl(next)).isFile());
            assertTrue(new File(AppContext.getInstance().getCachedPlayUrl(next)).isFile());
            assertEquals(1, missingAsked.get());
            assertTrue(AppContext.getInstance().getCachedPlayUrl(missing).startsWith("http"));
        } finally {
            host.stop(0);
        }
    }

    /** A file kept in the download cache is still there when it is looked up again. */
    @Test
    public void cachedFileIsFoundAgain() throws Exception {
        DownloadRequest request = new DownloadRequest("http://127.0.0.1/app.apk", "app" + System.nanoTime());
        CacheDirFileProvider provider = new CacheDirFileProvider();
        File cached = provider.getCacheFile(request);
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        File again = provider.getCacheFile(request);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(again.toPath()));
    }

    /** A download the server answers with an error status is a failure, and nothing is kept in the cache. */
    @Test
    public void errorStatusIsNotCached() throws Exception {
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            byte[] body = "server error".getBytes();
            exchange.sendResponseHeaders(500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        host.start();
        try {
            assertFetchFailsAndNothingIsCached(host);
        } finally {
            host.stop(0);
        }
    }

    /** A download cut off before its end is a failure, and its part is not kept in the cache. */
    @Test
    public void cutDownloadIsNotCached() throws Exception {
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 1000);
            exchange.getResponseBody().write(new byte[10]);
            exchange.getResponseBody().flush();
            exchange.getHttpContext().getServer().stop(0);
        });
        host.start();
        assertFetchFailsAndNothingIsCached(host);
    }

    /** Fetches a file from the given server through FileDownloader and checks that it fails and leaves no cache entry. */
    private static void assertFetchFailsAndNothingIsCached(HttpServer host) throws InterruptedException {
        String key = "table" + System.nanoTime();
        AtomicReference<String> result = new AtomicReference<>();
        new FileDownloader(CacheManager.getInstance()).fetch(key, "http://127.0.0.1:" + host.getAddress().getPort() + "/t", new BidCallback<String>() {
            @Override
            public void onSuccess(String path) {
                result.set("success");
            }

            @Override
            public void onFailure(String error) {
                result.set("failure");
            }
        });
        TestApp.waitUntil(() -> result.get() != null);
        assertEquals("failure", result.get());
        assertNull(CacheManager.getInstance().getValidCacheFile(key));
    }

    /** A second fetch of a file while its download still runs is told the result when that download ends. */
    @Test
    public void secondFetchDuringDownloadIsToldResult() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        byte[] table = "table".getBytes();
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, table.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(table);
            }
        });
        host.start();
        try {
            String key = "table" + System.nanoTime();
            String url = "http://127.0.0.1:" + host.getAddress().getPort() + "/t";
            FileDownloader downloader = new FileDownloader(CacheManager.getInstance());
            AtomicReference<String> first = new AtomicReference<>();
            AtomicReference<String> second = new AtomicReference<>();
            downloader.fetch(key, url, new BidCallback<String>() {
                @Override
                public void onSuccess(String path) {
                    first.set(path);
                }
            });
            downloader.fetch(key, url, new BidCallback<String>() {
                @Override
                public void onSuccess(String path) {
                    second.set(path);
                }
            });
            answer.countDown();
            TestApp.waitUntil(() -> first.get() != null && second.get() != null);
            assertEquals(first.get(), second.get());
        } finally {
            host.stop(0);
        }
    }

    /** A file written to storage is reported as written. */
    @Test
    public void writtenFileIsReportedWritten() {
        assertTrue(FileUtils2.writeFileToStorage(RuntimeEnvironment.getApplication(), "note" + System.nanoTime() + ".txt", "text"));
    }
}
