package unnamed;

/**
 * Holds the global video player config (renamed from the DK player's manager); video views read it when they play.
 */
public final class VideoPlayerManager {

    private static VideoPlayerConfig config;

    private VideoPlayerManager() {
    }

    public static void setConfig(VideoPlayerConfig playerConfig) {
        config = playerConfig;
    }
}
