/*
 * Builds a read-only settings object. The nested builder collects a debug flag and optional player
 * and render factories, and build() passes the builder to the private constructor. The constructor
 * copies those values into final fields and replaces any factory left null with the default from
 * that factory's create().
 */
package unnamed;

/**
 * Global video player settings (renamed from the DK player's config): debug logging, player engine, render view.
 */
public class VideoPlayerConfig {

    public final boolean debugEnabled;
    public final PlayerCoreFactory playerFactory;
    public final SurfaceRenderFactory renderFactory;

    /**
     * The constructor is private, so build() is the only way to get an instance; debugEnabled
     * stays false unless setDebugEnabled(true) was called.
     */
    private VideoPlayerConfig(Builder builder) {
        debugEnabled = builder.debugEnabled;
        // The null check runs at build time, so passing null to setPlayerFactory or never calling
        // it both end in the default factory.
        playerFactory = builder.playerFactory != null ? builder.playerFactory : PlayerCoreFactory.create();
        renderFactory = builder.renderFactory != null ? builder.renderFactory : SurfaceRenderFactory.create();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean debugEnabled;
        private PlayerCoreFactory playerFactory;
        private SurfaceRenderFactory renderFactory;

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setPlayerFactory(PlayerCoreFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public Builder setRenderFactory(SurfaceRenderFactory renderFactory) {
            this.renderFactory = renderFactory;
            return this;
        }

        public VideoPlayerConfig build() {
            return new VideoPlayerConfig(this);
        }
    }
}
