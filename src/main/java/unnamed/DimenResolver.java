package unnamed;

/**
 * Reads dimension resources of the app.
 */
public final class DimenResolver {

    private DimenResolver() {
    }

    /** The dimension in whole pixels. */
    public static int resolve(int dimenRes) {
        return AppHelper.getApplication().getResources().getDimensionPixelSize(dimenRes);
    }

    public static float getDimension(int dimenRes) {
        return AppHelper.getApplication().getResources().getDimension(dimenRes);
    }
}
