package unnamed;

/**
 * Told whether an animation or its fallback image loaded (MediaLoader.loadWithCallback).
 */
public interface LoadCallback {
    void success();

    void error();
}
