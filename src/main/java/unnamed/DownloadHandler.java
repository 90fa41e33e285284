package unnamed;

import android.app.Activity;

/**
 * Makes the listener that follows one download; its config says what to do on the top activity once a file is in.
 */
public abstract class DownloadHandler {

    public final Config config = new Config();

    public abstract DownloadListener createListener(DownloadRequest request, Activity activity);

    public interface SuccessHandler {
        void handle(Activity activity);
    }

    public static class Config {
        private SuccessHandler successHandler = activity -> { };

        public SuccessHandler getSuccessHandler() {
            return successHandler;
        }
    }
}
