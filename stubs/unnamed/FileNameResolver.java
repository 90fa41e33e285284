// Stand-in for a video cache proxy (renamed into package unnamed): resolve(url) gives a url on a local HTTP server
// (127.0.0.1) that fetches the source once, passes the bytes on and keeps them in the cache folder (the partial file
// while it fills, the cache file and its index record once complete); a complete file is handed out as a file url.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileNameResolver {
    private final File cacheDir;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "video-cache-proxy-client");
        t.setDaemon(true);
        return t;
    });
    private ServerSocket server;

    private FileNameResolver(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
        cacheDir.mkdirs();
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public String resolveFileName(String url) {
        return fileNameGenerator.generate(url);
    }

    public File getCacheFile(String url) {
        return new File(cacheDir, resolveFileName(url));
    }

    public File getDataFile(String url) {
        return getCacheFile(url);
    }

    public File getPartialFile(String url) {
        return new File(cacheDir, resolveFileName(url) + ".download");
    }

    public File getIndexFile(String url) {
        return new File(cacheDir, resolveFileName(url) + ".idx");
    }

    public String resolve(String url) {
        File cacheFile = getCacheFile(url);
        if (cacheFile.isFile()) {
            // The cached file is returned without updating its modified time. AndroidVideoCache
            // touches the file here, so its LRU trim keeps recently used files.
            return Uri.fromFile(cacheFile).toString();
        }
        try {
            return "http://127.0.0.1:" + startServer() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    /**
     * The server starts at the first resolve of an uncached url, whereas AndroidVideoCache opens
     * it in the proxy's constructor.
     */
    private synchronized int startServer() throws IOException {
        if (server == null) {
            server = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket socket = server.accept();
                        executor.execute(() -> serve(socket));
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "video-cache-proxy");
            accept.setDaemon(true);
            accept.start();
        }
        return server.getLocalPort();
    }

    private void serve(Socket socket) {
        HttpURLConnection connection = null;
        try (Socket s = socket) {
            String requestLine = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            OutputStream out = s.getOutputStream();
            if (parts.length < 2 || parts[1].length() < 2) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            // Each request fetches the source afresh from its start and ignores the client's Range
            // header. AndroidVideoCache shares one fetch per url and answers partial requests.
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            String type = connection.getContentType();
            out.write(("HTTP/1.1 " + code + " OK\r\n" + (type != null ? "Content-Type: " + type + "\r\n" : "")
                    + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            if (code != 200) {
                return;
            }
            File partial = getPartialFile(url);
            boolean complete = false;
            try (InputStream in = connection.getInputStream(); OutputStream file = new FileOutputStream(partial)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    file.write(buf, 0, n);
                    out.write(buf, 0, n);
                }
                complete = true;
            }
            if (complete && partial.renameTo(getCacheFile(url))) {
                try (OutputStream index = new FileOutputStream(getIndexFile(url))) {
                    index.write(url.getBytes(StandardCharsets.UTF_8));
                }
                trim();
            }
        } catch (IOException ignored) {
            // the client went away or the source failed: what came in stays in the partial file
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private synchronized void trim() {
        File[] files = cacheDir.listFiles();
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= maxCacheSize) break;
            total -= f.length();
            f.delete();
        }
    }

    public static class Builder {
        private final File cacheDir;
        /**
         * The default name is the url's hashCode, unlike AndroidVideoCache, whose default names
         * files by the url's MD5.
         */
        private FileNameGenerator fileNameGenerator = url -> String.valueOf(url.hashCode());
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            this.cacheDir = new File(base, "video-cache");
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public FileNameResolver build() {
            return new FileNameResolver(this);
        }
    }
}
