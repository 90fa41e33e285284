/*
 * When ad data arrives, shows the renderer's first image URL in the ImageView given at
 * construction, using the shared ImageLoader with the ImageCacheInitializer config.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

public class ImageViewLoadCallback extends AbstractAspectRatioHolder {

    private ImageView imageView;

    public ImageViewLoadCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onDataLoaded(BaseAdRenderer<?> baseAdRenderer) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null view, null list or empty list leaves the view untouched; URLs after the first are
        // ignored.
        if (this.imageView != null) {
            List<String> imageUrls = baseAdRenderer.getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                ImageLoader.getInstance().displayImage(imageUrls.get(0), this.imageView, ImageCacheInitializer.getConfig());
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835913L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
