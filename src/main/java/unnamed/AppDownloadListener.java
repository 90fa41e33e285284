/*
 * Receives the ad SDK's download and install callbacks through the TTAppDownloadListener
 * interface. The idle, active, paused, failed and finished callbacks do not read their byte counts
 * or names; they only time their own bodies. onInstalled is the one callback with an effect: it
 * joins the file name and app name around a fixed string and sends the result to AppLogger at
 * error level. No state is kept between calls, so the callbacks can arrive in any order.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {

    @Override
    public void onIdle() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751836307L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751836307L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751836307L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751836307L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751836307L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        // The message is fileName, then a fixed separator string from StringDecoder, then appName,
        // with nothing trimmed or checked in between.
        StringBuilder sb = new StringBuilder();
        sb.append(fileName);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(appName);
        // The tag is another fixed string; AppLogger.error is called on every install, not only
        // when something goes wrong.
        AppLogger.error(StringDecoder.decode(new byte[]{},
                new byte[]{}), sb.toString());
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751836307L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
