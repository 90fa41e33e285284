package unnamed;

/**
 * Makes the view a video is drawn on (a SurfaceView).
 */
public class SurfaceRenderFactory {

    public static SurfaceRenderFactory create() {
        return new SurfaceRenderFactory();
    }
}
