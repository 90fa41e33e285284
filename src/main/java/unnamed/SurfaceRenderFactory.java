package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

/**
 * Makes the view a video is drawn on (a SurfaceView).
 */
public class SurfaceRenderFactory {

    public static SurfaceRenderFactory create() {
        return new SurfaceRenderFactory();
    }

    public View createRenderView(Context context) {
        return new SurfaceView(context);
    }
}
