package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class PageDownloader implements Runnable{
    private final String logTag = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final List<String> failedUrls = new ArrayList<>();

    public String url;
    public int pageNumber;
    public FileNameResolver urlResolver;

    private boolean queued, cancelled;

    public void schedule(ExecutorService executor) {
        if (queued) return;
        queued = true;
        executor.submit(this);
    }

    public void cancel() {
        String state = StringDecoder.decode(new byte[]{},new byte[]{}) + pageNumber + StringDecoder.decode(new byte[]{},new byte[]{}) + queued;
        if (queued) cancelled = true;
    }

    @Override
    public void run() {
        if (!cancelled) downloadPage();

        queued = false;
        cancelled = false;
    }

    private void downloadPage() {
        if (failedUrls.contains(url)) return;

        String tag = StringDecoder.decode(new byte[]{},new byte[]{}) + pageNumber;
        String message = "";

        HttpURLConnection connection = null;

        try {
            String resolvedUrl = urlResolver.resolve(url);
            connection = (HttpURLConnection) new URL(resolvedUrl).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);

            InputStream in = new BufferedInputStream(connection.getInputStream());
            byte[] buf = new byte[8192];
            int total = 0;
            for (int n; ((n = in.read(buf)) != -1); ) {
                total += n;

                // keep reading until cancelled or 2 MiB have been read
                if (!cancelled) {
                    Objects.requireNonNull(App.getInstance());
                    if (total < 1024*1024*2) continue;
                }
                if (cancelled) {
                    message = StringDecoder.decode(new byte[]{},new byte[]{}) + pageNumber + StringDecoder.decode(new byte[]{},new byte[]{}) + total + StringDecoder.decode(new byte[]{},new byte[]{});
                    break;
                }
                message = StringDecoder.decode(new byte[]{},new byte[]{}) + pageNumber + StringDecoder.decode(new byte[]{},new byte[]{}) + total + StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            }
        } catch (Exception e) {
            message = StringDecoder.decode(new byte[]{},new byte[]{}) + pageNumber + StringDecoder.decode(new byte[]{},new byte[]{}) + e.getMessage();
            failedUrls.add(url);
        } finally {
            if (connection != null) connection.disconnect();
        }

        String done = StringDecoder.decode(new byte[]{},new byte[]{}) + pageNumber;
    }
}
