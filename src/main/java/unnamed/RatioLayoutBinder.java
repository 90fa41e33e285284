/*
 * Extends BannerImageRenderer so that a RatioLayout container is given the renderer's aspect ratio
 * before the base class displays the ad.
 */
package unnamed;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioLayoutBinder extends BannerImageRenderer {

    public RatioLayoutBinder(RatioLayout layout) {
        super(layout);
    }

    @Override
    public void display(BaseAdRenderer<?> renderer) {
        final long timestamp = System.currentTimeMillis();
        final float ratio = this.aspectRatio;
        // A ratio of zero or below, or a container that is not a RatioLayout, leaves the layout
        // unchanged; the ratio is set before super.display so sizing comes first.
        if (ratio > 0 && this.mContainer instanceof RatioLayout) {
            RatioLayout ratioLayout = (RatioLayout) this.mContainer;
            ratioLayout.setRatio(ratio);
        }
        super.display(renderer);
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835913L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
