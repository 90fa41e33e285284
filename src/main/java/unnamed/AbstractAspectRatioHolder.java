/*
 * Abstract holder that records whatever aspect ratio the callback delivers and also exposes a
 * shared default value.
 */
package unnamed;

public abstract class AbstractAspectRatioHolder implements AspectRatioCallback {

    public static final float ASPECT_RATIO_DEFAULT = 1.7777778F;
    public float aspectRatio;

    @Override
    public void setAspectRatio(float aspectRatio) {

        long currentTimeMillis = System.currentTimeMillis();
        // Stored as given, so zero, negative or NaN values are kept without change.
        this.aspectRatio = aspectRatio;
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1713751835913L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
